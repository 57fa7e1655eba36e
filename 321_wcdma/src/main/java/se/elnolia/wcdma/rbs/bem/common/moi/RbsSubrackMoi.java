package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * MoInstance representing an Rbs Subrack container MO.
 * The MoInstance represents the container MO data as LDN (CM paradigm) or ManagedObject Name (NM
 * paradigm) towards the BEM using it.
 * <p>
 * The MoInstance implies the following functionality:
 * <ul>
 * <li> Find a subrack container in which all required MOs are present
 * <li> Otherwise use the container with the defaultRdnId, or generate a free default LDN
 * </ul>
 * <p>
 *
 */
public class RbsSubrackMoi extends MoInstance {

    /**
     * LDN fragments that must be found at most 3 levels below a candidate subrack.
     */
    private final String[] requiredMos;
    private final String defaultRdnId;
    private boolean searchForDefaultRdn;

    /**
     * Construct MOI representing Subrack Container MO.<p>
     * 
     * Does not search for SubRackContainer with the RdnId = defaultRdnId, 
     *          see RbsSubrackMoi(String[] requiredMos, String defaultRdnId, boolean searchForDefaultRdn) 
     *          for such a functionality
     * 
     * @param requiredMos Complety qualified list of MOs (CM paradigm, LDN format) which must exist.
     *            Example: "ManagedElement=1,EquipmentModule=1,SlotBoard=7,CbaDU=1"
     *            Example: "BbProcessingSubrack=CblDUSP20,SubrackJunctionBox=1,DigitalUplink=1"
     * @param defaultRdnId the most probable "idvalue" of the container MO to create if not existing
     */
    public RbsSubrackMoi (final String[] requiredMos, final String defaultRdnId) {

        this.requiredMos = requiredMos;
        this.defaultRdnId = defaultRdnId;
        // By default the first subrack holding all required MOs is taken, whatever its id.
        this.searchForDefaultRdn = false;
    }

    
    /**
     * Construct MOI representing Subrack Container MO.<p>
     * 
     * @param requiredMos Complety qualified list of MOs (CM paradigm, LDN format) which must exist.
     *            Example: "ManagedElement=1,EquipmentModule=1,SlotBoard=7,CbaDU=1"
     *            Example: "BbProcessingSubrack=CblDUSP20,SubrackJunctionBox=1,DigitalUplink=1"
     * @param defaultRdnId the most probable "idvalue" of the container MO to create if not existing
     * @param searchForDefaultRdn true means search for SubRackContainer with RdnId=defaultRdnId 
     *                            false means reuse any found container
     */    
    public RbsSubrackMoi (final String[] requiredMos, final String defaultRdnId, boolean searchForDefaultRdn) {
        
        this(requiredMos, defaultRdnId);
        this.searchForDefaultRdn = searchForDefaultRdn;
    }

    /**
     * Generate or get LDN of the actual  MO requestedRdnId.<p>
     * @throws BemException 
     */
    protected String getDiscoveredOrDefaultLdn() throws BemException {

        String ldnToReturn = null;

        try {

            RootMoi rootMoi = new RootMoi();
            SingleChildMoi equipmentMoi = new SingleChildMoi(rootMoi, MimEquipment.MOTYPENAME, "1");
            final String[] allSubracks = getAllRbsSubracks(equipmentMoi);

            // Subracks are tried in the order getChildren returns them.
            for (int i = 0; i < allSubracks.length; i++) {
                final BemMo rbsSubrackMo = getMoHandler().getMo(allSubracks[i]);

                if (findAllMos(rbsSubrackMo)) {
                    ldnToReturn = allSubracks[i];
                    if (searchForDefaultRdn) {
                        // Matches on the whole id value of the last RDN of the LDN.
                        if (ldnToReturn.endsWith(TYPE_DELIMITER + defaultRdnId)) {
                            break;
                        } else {
                            ldnToReturn = null;
                        }
                    } else {
                        break;
                    }
                }
            }

            // No subrack qualified. An existing subrack named defaultRdnId is reused even without
            // the required MOs; otherwise a free default LDN is generated.
            if (ldnToReturn == null) {
                // Checking if rbsSubrack container already exists before generating default ldn
                ldnToReturn =
                equipmentMoi.getLdn()
                + RDN_DELIMITER + MimRbsSubrack.MOTYPENAME + TYPE_DELIMITER + defaultRdnId;
                BemMo rbsSubrackContainer = getMoHandler().getMo(ldnToReturn);

 
                if (getMoHandler().isExisting(rbsSubrackContainer)) {
                    // Nothing to do here, ldnToReturn already given the correct value
                } //else where not existing, generate new ldn which will be not occupied
                else { 
                    // The plain LDN was just found absent, so generateDefaultLdn normally returns
                    // it unchanged.
                    ldnToReturn = generateDefaultLdn(equipmentMoi.getLdn(), MimRbsSubrack.MOTYPENAME, defaultRdnId);
                }
            }
            return ldnToReturn;

        } catch (BemException e) {
            throw (e);
        } catch (Exception e) {
            // Any other failure, including runtime ones, is wrapped into BemException.
            throw new BemException(e.toString(), e);
        }
    } 


    /**
     * An empty requiredMos gives true, so the first subrack is accepted. Returns false at the
     * first required MO not found.
     */
    private boolean findAllMos(final BemMo rbsSubrack) throws Exception {

        boolean allFound = true;

        for (int i = 0; i < requiredMos.length; i++) {

            // Get child of RbsSubrack container
            final BemMo[] actualChild = getMoHandler().getChildren(rbsSubrack, 3, requiredMos[i], "");

            if (actualChild.length == 0) {
                // Not found which required MO:s
                allFound = false;
                break;
            }
            allFound = true;
        }

        return allFound;
    }

    private String[] getAllRbsSubracks(MoInstance equipmentMoi) throws Exception {
        BemMo equipment = null;
        BemMo[] allRbsSubracks = null;
        final MoHandler moh = getMoHandler();

        equipment = moh.getMo(equipmentMoi.getLdn());

        // Depth 1: only direct RbsSubrack children of Equipment are candidates.
        allRbsSubracks = moh.getChildren(equipment, 1, MimRbsSubrack.MOTYPENAME, "");

        String[] ldns = new String[allRbsSubracks.length];

        for(int i = 0; i < allRbsSubracks.length; i++) {
            ldns[i] = allRbsSubracks[i].getDN();
        }
        return ldns;
    }

}
