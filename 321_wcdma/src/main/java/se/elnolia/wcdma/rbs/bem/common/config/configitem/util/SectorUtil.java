package se.elnolia.wcdma.rbs.bem.common.config.configitem.util;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/*
Utility class that contains the RDNs for all Sector instances.

It is not the responsibility of this class to perform any validation 
of the input data, e.g. the sectorIndex.
The client is responsible that correct values are used.
*/
public class SectorUtil {

    /**
     * Zero-based array with one-based contents: sector n maps to SECTOR_RDN[n - 1].
     */
    public static final String[] SECTOR_RDN = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" };

    private static final String AUTO_CREATED_RDNID_1 = "1";

    /**
     * Provides the LDN for a sector given its number.
     * Note: 
     *      - all sector MO's are children of NodeBFunctionMoi.
     *      - NodeBFunctionMoi.moiId is 1, and is known.
     * @param sectorIndex 1..12
     * @return instance LDN for Sector
     * @throws BemException
     */
    public static String getSectorLdn(int sectorIndex) throws BemException {
        return getSectorLdn(sectorIndex, getNodeBFunctionMoi());
    }

    /**
     * Provides the LDN for a sector given its number
     * @param sectorIndex 1..12
     * @param parentMoi the parent (NodeBFunction) MO for the Sector instances.
     * @return instance LDN for Sector
     * @throws BemException
     */
    public static String getSectorLdn(int sectorIndex, MoInstance parentMoi) throws BemException {
        // For example, index 3 with parent LDN P gives P + "," + MimSector.MOTYPENAME + "=3". An
        // index outside 1..12 throws ArrayIndexOutOfBoundsException.
        return parentMoi.getLdn() + "," + MimSector.MOTYPENAME + "=" + SECTOR_RDN[sectorIndex - 1];
    }

    private static MoInstance getNodeBFunctionMoi() throws BemException {
        try {
            RootMoi root = new RootMoi();
            // A fresh root and a NodeBFunction instance with id "1" are built on every call. Any
            // failure is wrapped in a BemException.
            return new SingleChildMoi(root, MimNodeBFunction.MOTYPENAME, AUTO_CREATED_RDNID_1);
        } catch (Exception e) {
            throw new BemException("Can not read NodeBFunction MO", e);
        }
    }

    /**
     * Make a Sector Number from Sector Index.
     * 
     * @param sectorIndex
     * @param startingSectorNumber
     * @return sectorNumber
     */
    public static int getSectorNumberFromSectorIndex(final int sectorIndex,
            final int startingSectorNumber) {
        // Example: index 0 with startingSectorNumberOnSDuw (7) gives sector 7; index 2 with
        // startingSectorNumberOnPDuw (1) gives sector 3.
        return sectorIndex + startingSectorNumber;
    }

}
