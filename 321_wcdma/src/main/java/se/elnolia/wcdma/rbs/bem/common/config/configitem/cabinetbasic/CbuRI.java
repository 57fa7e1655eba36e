package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardWaitingForPnpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EcPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTuSyncRef;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents the CBU.
 */
public class CbuRI extends AbstractDeviceBoardRI {

    /**
     * Constant with the name of the configuration item.
     */
    public static String name = "CBU";

    /**
     * The wizard role for the CBU.
     */
    public static final String WIZARD_SWALLOC_ROLE_CBU = "RBS_CBU_Main";

    /**
     * The de-liverable repertoire modeled.
     */
    public static final String WIZARD_REPERTOIRE_CBU = "RBS_MP_Main";

    /**
     * The de-liverable repertoire for FTC.
     */
    public static final String WIZARD_REPERTOIRE_CBU_REDUNDANCY = "Cello_Common_Main_FTC_Redundancy";

    /**
     * The de-liverable repertoire modeled, for RBSs before the change to RBS_MP_Main.
     */
    public static final String WIZARD_REPERTOIRE_CELLO_OLD = "Cello_Common_CBU";

    /**
     * Fixed at construction. DigitalSubrackRI passes false only for the first listed CBU position
     * and true for every later one.
     */
    private final boolean isRedundant; // Indicates if this is a redundant CBU.

    /**
     * Written as the PIU group number during the waiting-for-PnP phase. Every CBU gets group 1.
     */
    private final Integer PIU_GROUP_NUMBER = new Integer(1);

    private BemMo[] tuSyncRefMOs; // TimingUnit & TimeSynchronizationReference;

    private boolean redundancyChanged = false;

    /**
     * Constructs a new CBU non-redundant CBU configuration item.
     */
    public CbuRI(Rbs rbs, int rackPosition, MoInstance equipmentMoi) {
        // Non-redundant, and with no substitute, so the repertoire is RBS_MP_Main.
        this(rbs, rackPosition, equipmentMoi, false, null);
    }

    /**
     * Constructs a new CBU configuration item.
     */
    public CbuRI(Rbs rbs, int rackPosition, MoInstance equipmentMoi,
            boolean isRedundant, String substituteRepertoire) {

        super(name, rbs, rackPosition, MimCbu.MOTYPENAME, equipmentMoi, false);
        this.isRedundant = isRedundant;
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_CBU);
        if (substituteRepertoire == null) {
            super.setNameForRepertoire(WIZARD_REPERTOIRE_CBU);
        } else {
            // When a substitute is given, it is set together with the old Cello repertoire name.
            // The default repertoire is not set.
            super.setSubstituteRepertiore(substituteRepertoire,
                    WIZARD_REPERTOIRE_CELLO_OLD);
        }
        // Called last, after the role and the repertoire have been set on the base class.
        super.createPiuAndBoard(true);

    }

    /**
     * Constructs a new CBU configuration item.
     */
    public CbuRI(Rbs rbs, int rackPosition, MoInstance equipmentMoi,
            boolean isRedundant, String substituteRepertoire,
            String repertoireName) {

        super(name, rbs, rackPosition, MimCbu.MOTYPENAME, equipmentMoi, false);
        this.isRedundant = isRedundant;
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_CBU);
        if (substituteRepertoire == null) {
            // repertoireName is used only when no substitute is given. Otherwise it is ignored.
            super.setNameForRepertoire(repertoireName);
        } else {
            super.setSubstituteRepertiore(substituteRepertoire,
                    WIZARD_REPERTOIRE_CELLO_OLD);
        }
        super.createPiuAndBoard(true);

    }

    /**
     * returns an array of the TimingUnit & TimeSynchronizationReferences
     * 
     * @return the TuSyncRef MOs, or null if the TimingUnit does not exist
     * @throws BemException
     */
    private BemMo[] getTuSyncRefMOs() throws BemException {
        // The result is cached after the first successful lookup. If the TimingUnit does not
        // exist, the field stays null and the lookup repeats on every call.
        if (tuSyncRefMOs == null) {
            // The TimingUnit LDN is built as PIU, then board type with id "1", then TimingUnit
            // with id "1".
            SingleChildMoi piuChild = new SingleChildMoi(piuMoi,
                    super.getBoardType(), "1");
            SingleChildMoi tuChild = new SingleChildMoi(piuChild,
                    MimTimingUnit.MOTYPENAME, "1");
            BemMo tu = getMo(tuChild.getLdn());

            if (isExisting(tu)) {
                tuSyncRefMOs = getChildren(tu, 2,
                        MimTuSyncRef.MOTYPENAME, "");
            }
        }
        return tuSyncRefMOs;
    }

    /**
     * Installs the configuration item specified by the installationPhase.
     * 
     * @param installationPhase
     *            A String specifying the phase in which this configuration
     *            should be installed.
     * @throws BemException
     */
    public void install(String installationPhase) throws BemException {

        // This runs before super.install, so the FTC redundancy repertoire is already removed from
        // SW allocation when the base creation step runs.
        if (installationPhase.equals(DeviceBoardCreationPhase.name)) {
            super.deleteRepFromSwAllocationIfExisting(WIZARD_REPERTOIRE_CBU_REDUNDANCY);
        }

        super.install(installationPhase);

        // Runs after the base creation step, and only for a non-redundant CBU whose redundancy has
        // changed.
        if (installationPhase.equals(DeviceBoardCreationPhase.name)
                && redundancyChanged && !isRedundant) {
            reconfigureProgramPrepare();
        }

        if (installationPhase.equals(DeviceBoardWaitingForPnpPhase.name)) {
            setPiuGroupNumberAttribute(PIU_GROUP_NUMBER);
            // The board is unlocked only at the cabinet step. At other steps the group number is
            // still set, but the board is not unlocked.
            if (this.rbs.getRbsStep().equals(RbsSteps.STEP_CABINET)) {
                unlockDeviceBoard();
            }
        }

        if (installationPhase.equals(EcPortCreationPhase.name)) {
            super.installEcPort(name);
        }

        // This phase is matched by a literal name rather than a phase constant.
        if (installationPhase.equals("UpdateConfigurationFor3303Phase")) {
            super.updateConfigurationFor3303();
        }

    }

    /**
     * Checks if the configuration item is installed in the RBS.
     * 
     * @return returns true if data has been successfully installed in this
     *         configuration item in the RBS, otherwise false.
     * @throws BemException
     */
    public boolean isInstalled() throws BemException {
        return super.isExisting(getLdn());
    }

    /**
     * Get the TuSyncRef IDs.
     * 
     * @return an array with the ID's of the TuSynchRef object
     * @throws BemException
     */
    public String[] getTuSynchRefLdns() throws BemException {

        // Callers always get an array, never null. It is empty when there is no TimingUnit or no
        // sync refs.
        String[] resultArray = new String[0];
        ArrayList result = new ArrayList();
        BemMo[] tuSynchMOs = getTuSyncRefMOs();

        if (tuSynchMOs != null) {
            for (int i = 0; i < tuSynchMOs.length; i++) {
                result.add(tuSynchMOs[i].getDN());
            }
        }

        if (result.size() > 0) {
            // The zero-length typed array makes toArray return a String[] of the right size.
            resultArray = (String[]) result.toArray(resultArray);
        }

        return resultArray;
    }

    /**
     * Check if Tu is Synch Ref.
     * 
     * @return true if TU is sync. ref.
     * @throws BemException
     */
    public boolean isTuSynchRef() throws BemException {
        boolean result = false;

        // True whenever the lookup returns non-null. The number of sync refs is not checked.
        BemMo[] tuSynchs = getTuSyncRefMOs();
        if (tuSynchs != null) {
            result = true;
        }

        return result;
    }

}
