/*
 * Models a GPB board in a sub rack and installs it in phases. The constructor sets up the PIU and
 * board, names the software allocation role and repertoire, and decides once, from the PIU's
 * productData, whether the board qualifies for IP. install(phaseName) is then called for each
 * phase and acts only on the phases it recognises. For a non-redundant, IP-capable board, the IP
 * creation, configuration and start phases add repertoires and reliable program uniters, prepare
 * the program reconfiguration and then start it. The board MO itself is created in the device
 * board creation phase, after the superclass install.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpCapableGpbConfigurationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpCapableGpbCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpCapableGpbStartPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SecondTuSyncRefCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * GpbRI extends AbstractDeviceBoardRI.
 */
public class GpbRI extends AbstractDeviceBoardRI {

    /**
     * Board name passed to the superclass constructor.
     */
    private static final String name = "GPB";

    public static final String WIZARD_SWALLOC_ROLE_MAIN_GPB = "RBS_GPB_Main";

    private static final String WIZARD_REPERTOIRE_GPB = "RBS_MP_Main";

    /**
     * Set as the old repertoire name at the start of every install call, whatever the phase.
     */
    private static final String WIZARD_REPERTOIRE_GPB_REDUNDANCY = "Cello_Common_Main_FTC_Redundancy";

    /**
     * This repertoire and the next one are added to software allocation only for a non-redundant
     * board found to be IP capable.
     */
    private static final String WIZARD_REPERTOIRE_CELLO_FUNCTION_ADM1_RBS_SIGTRAN = "Cello_Function_Adm1_RBS_Sigtran";

    private static final String WIZARD_REPERTOIRE_SCTP_IP_MP = "Cello_SCTP_IP_MP";

    /**
     * Labels of the six reliable program uniters built by createRPU. Each label serves as both the
     * reliableProgramLabel attribute and the key of its MO.
     */
    private static final String RPU_ACT_AAL5_DYNAMIC_ADM_SCTP_ADM = "act_aal5_dynamic_adm";

    private static final String RPU_SCTP_ADM = "sctp_adm";

    private static final String RPU_IPAC_IPADM = "ipac_ipadm";

    private static final String RPU_IPCP_IPADM = "ipcp_ipadm";

    private static final String RPU_EXS_EXHADM = "exs_exhadm";

    private static final String RPU_SCTP_HOST = "sctp_host";

    /**
     * Cutoff for 8-digit YYYYMMDD dates: a date passes only when it is strictly later than this
     * year, month and day taken together, so 20061017 fails and 20061018 passes.
     */
    private static final int VALID_YEAR = 2006;

    private static final int VALID_MONTH = 10;

    private static final int VALID_DAY = 17;

    /**
     * Cutoff for 5-character YY:WW dates: a year above 6 passes, and year 6 passes from week 42
     * on, so 06:42 passes and 06:41 fails.
     */
    private static final int VALID_YEAR_2 = 6;

    private static final int VALID_WEEK = 42;

    /**
     * Value written as the PIU group number in the second TU sync reference creation phase.
     */
    private static final Integer PIU_GROUP_NUMBER = new Integer(1);

    /**
     * Computed once in the constructor and gates all three IP phases in install; a lookup failure
     * leaves it false.
     */
    private boolean configureGpbForIp;

    /**
     * When true, install skips the IP phases and the creation of the GPB MO itself, leaving the
     * superclass install and the phases not tied to this flag.
     */
    private final boolean redundantGpb;

    private boolean redundancyChanged = false;

    /**
     * Construct an instance of this class
     * 
     * @param rbs
     *            the rbs data
     * @param index
     *            the slot position in the sub rack
     * @param subRackMoi
     *            the sub rack moi that should have this as child
     * @param isRedundant
     */
    public GpbRI(Rbs rbs, int index, MoInstance subRackMoi, boolean isRedundant) {
        // GPB
        super(name, rbs, index, MimGeneralProcessorUnit.MOTYPENAME, subRackMoi, isRedundant);
        super.setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_MAIN_GPB);
        redundantGpb = isRedundant;
        // The PIU and board are set up before the IP check below, which reads productData from
        // this board's grandparent MO.
        super.createPiuAndBoard(true);
        super.setNameForRepertoire(WIZARD_REPERTOIRE_GPB);
        try {
            configureGpbForIp = checkIfIpCapableGpbBoard();
        } catch (BemException e) {
            // A BemException, such as one caused by missing productData members, makes the board
            // count as not IP capable instead of failing construction.
            configureGpbForIp = false;
        }
    }

    /**
     * Install logic for GPB. Install the primary GBP always and the second GPB is redundant mode is
     * used and if the second GPB is present when install called.
     * 
     * @throws BemException
     *             if installation fails
     */
    @Override
    public void install(String phaseName) throws BemException {

        super.setNameForOldRepertoire(WIZARD_REPERTOIRE_GPB_REDUNDANCY);

        // Each branch compares the given phase name, so a call runs at most one IP branch. Across
        // phases the IP steps go in this order: add repertoires and uniters, then prepare the
        // program reconfiguration, then start it.
        if (phaseName.equals(IpCapableGpbCreationPhase.name) && configureGpbForIp && !redundantGpb) {
            addRepertoriesForIPCapleGpbBoard();
            createRPU();

            String piuLDN = super.getPiuMoi().getLdn();
            // The PIU type is installed only when the PIU MO already exists; its current piuType
            // attribute is passed in with false as the second argument.
            if (isExisting(piuLDN)) {
                BemMo piuMo = getMo(piuLDN);
                super.installPiuTypeIfNeeded((BemMo) getAttribute(piuMo, "piuType"), false);
            }
        }

        if (phaseName.equals(IpCapableGpbConfigurationPhase.name) && configureGpbForIp && !redundantGpb) {
            super.reconfigureProgramPrepare();
        }

        if (phaseName.equals(IpCapableGpbStartPhase.name) && configureGpbForIp && !redundantGpb) {
            startImmediateActionOnProgramMos();
        }

        // The superclass install runs for every phase, after the IP steps and before the
        // board-specific steps below, so createGpb follows whatever the superclass does in the
        // device board creation phase.
        super.install(phaseName);

        // Need to make special handling when reconfiguring to redundant GPB
        // Once created then start the reconfiguration of the repertoire
        if (phaseName.equals(DeviceBoardCreationPhase.name) && redundancyChanged && !redundantGpb) {
            super.reconfigureProgramPrepare();
            startImmediateActionOnProgramMos();
        }

        if (phaseName.equals(DeviceBoardCreationPhase.name) && !redundantGpb) {
            createGpb();
        }
        // Applies to redundant and non-redundant boards alike.
        if (phaseName.equals(SecondTuSyncRefCreationPhase.name)) {
            setPiuGroupNumberAttribute(PIU_GROUP_NUMBER);
        }
        
        // This phase is matched by a literal name rather than by a phase class constant.
        if (phaseName.equals("UpdateConfigurationFor3303Phase")) {
            super.updateConfigurationFor3303();
        }
    }

    private void addRepertoriesForIPCapleGpbBoard() throws BemException {
        super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_CELLO_FUNCTION_ADM1_RBS_SIGTRAN);
        super.addRepToSwAllocationIfExisting(WIZARD_REPERTOIRE_SCTP_IP_MP);
    }

    /**
     * Builds the SwManagement=1 parent under a new root, then one ReliableProgramUniter per label.
     * Each uniter gets the same admActiveSlot, which is the grandparent of this board's MO. Every
     * uniter is passed to createMoIfNotExisting with its LDN and its own two-attribute vector.
     */
    private void createRPU() throws BemException {
        // Create RPUs with admActiveSlot set to the PIU
        RootMoi root = new RootMoi();
        SingleChildMoi rpuMoi = new SingleChildMoi(root, MimSwManagement.MOTYPENAME, "1");
        BemMo piuMoi = getMo(getLdn()).getParent().getParent();
        // RPU: act_aal5_dynamic_adm
        Vector attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_ACT_AAL5_DYNAMIC_ADM_SCTP_ADM));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        ChildWithAttributeValues moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_ACT_AAL5_DYNAMIC_ADM_SCTP_ADM,
                RPU_ACT_AAL5_DYNAMIC_ADM_SCTP_ADM);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
        // RPU: sctp_adm
        attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_SCTP_ADM));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_SCTP_ADM, RPU_SCTP_ADM);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
        // RPU: ipac_ipadm
        attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_IPAC_IPADM));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_IPAC_IPADM, RPU_IPAC_IPADM);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
        // RPU: exs_exhadm
        attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_EXS_EXHADM));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_EXS_EXHADM, RPU_EXS_EXHADM);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
        // RPU: sctp_host
        attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_SCTP_HOST));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_SCTP_HOST, RPU_SCTP_HOST);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
        // RPU: ipcp_ipadm
        attributes = new Vector();
        attributes.add(Nal.getFactory().getNameValue("reliableProgramLabel", RPU_IPCP_IPADM));
        attributes.add(Nal.getFactory().getNameValue("admActiveSlot", piuMoi));
        moiRPU = new ChildWithAttributeValues(rpuMoi, MimReliableProgramUniter.MOTYPENAME,
                "reliableProgramLabel", RPU_IPCP_IPADM, RPU_IPCP_IPADM);
        super.createMoIfNotExisting(moiRPU.getLdn(), attributes);
    }

    /**
     * Reads productionDate and productRevision from the productData struct of this board's
     * grandparent MO. The revision must pass first. After that, a null or empty date accepts the
     * board, and a set date must be late enough. A missing struct member surfaces as a
     * BemException, which the constructor turns into false.
     */
    private boolean checkIfIpCapableGpbBoard() throws BemException {
        BemMo piuMoi = getMo(getLdn()).getParent().getParent();
        String productionDate = null;
        String productRevision = null;
        try {
            NalStruct productData = (NalStruct) getAttribute(piuMoi, "productData");
            productionDate = (String) productData.getMemberValue("productionDate");
            productRevision = (String) productData.getMemberValue("productRevision");
        } catch (NoSuchFieldException e) {
            throw new BemException(getName(), e);
        }
        boolean canBeUsedForIp = false;
        // Has the GPB the right product revision?
        if (checkProductRevision(productRevision)) {
            // Has it a production date?
            if (checkIfProductDateIsSet(productionDate)) {
                canBeUsedForIp = checkProductionDate(productionDate);
            } else {
                canBeUsedForIp = true;
            }
        } else {
            canBeUsedForIp = false;
        }

        return canBeUsedForIp;
    }

    /**
     * Accepts a revision whose first character is R or r and whose second character is a digit of
     * 2 or more. So R2 and r3A pass, while R1B, P5 and RX fail, and null or empty gives false.
     * Characters after the second are ignored.
     */
    private boolean checkProductRevision(String productRevision) {
        if (productRevision != null && !productRevision.equals("")) {
            String firstChar = productRevision.substring(0, 1);
            String secondChar = productRevision.substring(1, 2);
            int revisionNumber;
            try {
                revisionNumber = Integer.parseInt(secondChar);
            } catch (Exception e) {
                return false;
            }
            if (!(firstChar.equals("R") || firstChar.equals("r"))
                    || revisionNumber < 2) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Tries the YY:WW form, then the YYYYMMDD form. They need lengths 5 and 8, so at most one can
     * match, and any other length returns false. It is only called with a non-null, non-empty
     * date.
     */
    private boolean checkProductionDate(String productionDate) {
        if (checkIfProductDateIsFormat1(productionDate)) {
            int year;
            int week;
            String yearString = productionDate.substring(0, 2);
            String weekString = productionDate.substring(3, 5);
            try {
                year = Integer.parseInt(yearString);
                week = Integer.parseInt(weekString);
            } catch (Exception e) {
                return false;
            }

            // The two-digit year is compared directly with 6, so 07:01 passes regardless of the
            // week.
            if (year > VALID_YEAR_2) {
                return true;
            } else if (year == VALID_YEAR_2) {
                if (week >= VALID_WEEK) {
                    return true;
                }
            }
        }
        // Check if 8 digits
        if (checkIfProductDateIsFormat2(productionDate)) {
            int year;
            int month;
            int day;
            String yearString = productionDate.substring(0, 4);
            String monthString = productionDate.substring(4, 6);
            String dayString = productionDate.substring(6, 8);
            try {
                year = Integer.parseInt(yearString);
                month = Integer.parseInt(monthString);
                day = Integer.parseInt(dayString);

            } catch (Exception e) {
                return false;
            }
            if (year > VALID_YEAR) {
                return true;
            } else if (year == VALID_YEAR) {
                if (month > VALID_MONTH) {
                    return true;
                } else if (month == VALID_MONTH && day > VALID_DAY) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkIfProductDateIsSet(String productionDate) {
        if (productionDate != null && !productionDate.equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Requires exactly five characters with digits at positions 0-1 and 3-4. The middle character
     * is not checked, so 06-42 also counts. Parse failures are logged at level 7.
     */
    private boolean checkIfProductDateIsFormat1(String productionDate) {
        // Check format YY:WW
        if (productionDate.length() == 5) {
            try {
                String yearString = productionDate.substring(0, 2);
                String weekString = productionDate.substring(3, 5);
                Integer.parseInt(yearString);
                Integer.parseInt(weekString);
                return true;
            } catch (NumberFormatException nFE) {
                BemLog.log(7, "checkifProductDateIsFormat1()", nFE);
                return false;
            }
        }
        return false;
    }

    /**
     * Requires eight characters that parse as one int; checkProductionDate splits them into year,
     * month and day afterwards.
     */
    private boolean checkIfProductDateIsFormat2(String productionDate) {
        // YYYYMMDD
        if (productionDate.length() == 8) {
            try {
                Integer.parseInt(productionDate);
                return true;
            } catch (NumberFormatException nFE) {
                BemLog.log(7, "checkIfProductDateIsFormat2()", nFE);
                return false;
            }
        }
        return false;
    }

    /**
     * Creates the GPB ManagedObject.
     * 
     * @throws BemException
     *             failed to create ManagedObjects
     */
    private void createGpb() throws BemException {
        // Reached only in the device board creation phase, and only for a non-redundant board.
        createMoIfNotExisting(getLdn());
    }

    /**
     * Returns whether the GPB ManagedObject exists.
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Checks only the board's own MO, not the PIU or the uniters.
        return super.isExisting(getLdn());
    }
}
