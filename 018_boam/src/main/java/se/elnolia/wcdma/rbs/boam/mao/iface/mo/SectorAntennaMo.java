package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenSectorAntennaMo;

/**
 * Interface for class SectorAntennaMo. Read and set methods of attribute and operations of the class.
 */
public interface SectorAntennaMo extends GenSectorAntennaMo, MaoHasFro {

    /**
     * Deletes an SectorAntennaMo.
     * 
     * @param coord
     *            the coordinator for the transaction
     * @throws MoAccessException
     *             if the operation fails
     */
    public void delete(Coordinator coord) throws MoAccessException;

    /**
     * Returns if this sector antenna includes an ATMAU device group.
     * 
     * @return true if this sector antenna includes an ATMAU device group
     */
    boolean hasAtmauDevice();

}
