package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

/**
 * Class containing methods for sector customer parameter restrictions.
 * 
 */
public class SectorCustomerParametersUtil {

    // Full Valid Ranges

    // Full valid range for RbbId
    public static String[] FULL_RBB_RANGE = { "", "RBB10_1A",
            "RBB11_1A", "RBB12_1A", "RBB22_1A", "RBB22_1C", "RBB22_2A", "RBB22_1B" };

    // Full valid range for RbbId - Electrical CPRI
    private static String[] FULL_ELECTRICAL_CPRI_RBB_RANGE = { "", "RBB10_1A",
            "RBB11_1A", "RBB12_1A", "RBB22_1A" };

    // Full valid range for RbbId - Electrical CPRI - Sector Number > 3
    private static String[] SECTOR_NUMBER_OVER_3_ELECTRICAL_CPRI_RBB_RANGE = {
            "", "RBB10_1A", "RBB11_1A", "RBB12_1A" };

    // Full valid range for RbbId - Optical CPRI
    private static String[] FULL_OPTICAL_CPRI_RBB_RANGE = {
            "", "RBB12_1A", "RBB22_1A", "RBB22_1C", "RBB22_2A", "RBB22_1B" };
    static {
        // Decided once, when the class loads; a later change to the regression-test flag does not
        // affect these arrays.
        if (RegressionTestInDesigntestUtils.getRegressionTest()) {
            FULL_RBB_RANGE = new String[] { "", "RBB10_1A", "RBB11_1A",
                    "RBB12_1A", "RBB22_1A", "RBB22_1C", "RBB22_2A", "RBB22_1B" };
        }
        // Runs after the regression-test reassignment so that it picks up whichever FULL_RBB_RANGE
        // array is current. From here on the optical range is the very same array as
        // FULL_RBB_RANGE, so optical CPRI offers every RbbId, RBB10_1A and RBB11_1A included.
        FULL_OPTICAL_CPRI_RBB_RANGE = FULL_RBB_RANGE;
    }

    // Full valid range for Sector Sequence
    public static final String[] FULL_SECTOR_SEQUENCE_RANGE = { "", "1", "2",
            "3", "4", "5", "6" };

    // Full valid range for PortId
    public static final String[] FULL_PORT_ID_RANGE = { "", "BU1_A", "BU1_B",
            "BU1_C", "BU1_D", "BU1_E", "BU1_F", "BU2_A", "BU2_B", "BU2_C",
            "BU2_D", "BU2_E" };

    // Allowed range for PortId with a single DUW
    private static String[] allowedPortRangeSingleDuw = { "", "BU1_A", "BU1_B",
            "BU1_C", "BU1_D", "BU1_E", "BU1_F" };

    // Allowed range for PortId with dual DUWs
    private static String[] allowedPortRangeDualDuw = { "", "BU1_A", "BU1_B",
            "BU1_C", "BU1_D", "BU1_E", "BU2_A", "BU2_B", "BU2_C", "BU2_D",
            "BU2_E" };

    // Full valid range for LineRate
    public static final String[] FULL_LINE_RATE_RANGE = { "", "Ex2", "Ex4",
            "Ox2", "Ox4" };

    // Full valid range for RruInstalled
    public static final String[] FULL_RRU_INSTALLED_RANGE = { "", "YES", "NO" };

    // ParameterRestrictions

    /**
     * Get all allowed PortIds.
     * 
     * @throws BemException
     *             when the DUW configuration cannot be reached
     * @return String[] containing the allowed PortIds for single or dual DUW
     */
    public static String[] getAllAllowedPortIds() throws BemException {
        // Returns the shared static array itself, not a copy; writing into the result changes the
        // range for every later caller.
        String[] allowedPortRange = null;
        if (DuwUtil.hasDualDuws()) {
            allowedPortRange = allowedPortRangeDualDuw;
        } else {
            allowedPortRange = allowedPortRangeSingleDuw;
        }
        return allowedPortRange;
    }

    /**
     * Get RbbId restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * @param sectorNumber
     *            the sector number
     * @return ParameterRestriction containing 1. EnumeratedRange with String[]
     *         containing current valid range of RbbId, 2. description message
     *         and 3. status (active) of restriction; or null if the CPRI mode
     *         is neither electrical nor optical
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getRbbRestriction(
            final RbbManager rbbManager, final int sectorNumber)
            throws BemException {
        ParameterRestriction parameterRestriction = null;
        // Mode 1 is electrical CPRI and mode 2 optical CPRI, as the messages below state. Any
        // other mode matches no branch, and the method returns null.
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        String[] validRbbRange = FULL_RBB_RANGE;
        String customParameterRestrictionMessage = "";
        String rangeString = "";
        if (cpriLineRateMode == 1) {
            validRbbRange = FULL_ELECTRICAL_CPRI_RBB_RANGE;
            rangeString = getRangeAsCommaSeparatedString(validRbbRange);
            customParameterRestrictionMessage = "For electrical CPRI, allowed choise of RBB's is limited."
                    + " Valid range: " + rangeString + ".";
            // Only sectors above 3 can narrow the electrical range further; the RBS type test
            // decides whether that narrowing is skipped.
            if (sectorNumber > 3
                    && rbbManager.getRbs().getRbsType() != RbsInfo.RBS_6201V2W.NAME
                    && rbbManager.getRbs().getRbsType() != RbsInfo.RBS_6102W.NAME) {
                validRbbRange = SECTOR_NUMBER_OVER_3_ELECTRICAL_CPRI_RBB_RANGE;
                rangeString = getRangeAsCommaSeparatedString(validRbbRange);
                customParameterRestrictionMessage = "For electrical CPRI and Sector number > 3, "
                        + " only RBB's with one RU are supported. Valid range: "
                        + rangeString + ".";
            }
            EnumeratedRange enumeratedRange = new EnumeratedRange(validRbbRange);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
            parameterRestriction.setActive(true);

        } else if (cpriLineRateMode == 2
                && rbbManager.getRbs().getRbsStep()
                        .equals(RbsSteps.STEP_CABINET)) {
            // This branch must stay ahead of the plain optical branch, which tests only the mode
            // and would otherwise catch the cabinet step too. A range holding only the empty
            // string lets the cabinet step leave RbbId blank and nothing else.
            validRbbRange = new String[] { "" };
            customParameterRestrictionMessage = "Radio building blocks are not configured in Cabinet wizard for optical CPRI";
            EnumeratedRange enumeratedRange = new EnumeratedRange(validRbbRange);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
            parameterRestriction.setActive(true);

        } else if (cpriLineRateMode == 2) {
            // After the static block this is the same array as FULL_RBB_RANGE, so the message
            // lists all seven RbbIds.
            validRbbRange = FULL_OPTICAL_CPRI_RBB_RANGE;
            rangeString = getRangeAsCommaSeparatedString(validRbbRange);
            customParameterRestrictionMessage = "For optical CPRI, allowed choise of RBB's is limited."
                    + " Valid range: " + rangeString + ".";
            EnumeratedRange enumeratedRange = new EnumeratedRange(validRbbRange);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
            parameterRestriction.setActive(true);

        }

        return parameterRestriction;
    }

    /**
     * Get allowed range as a comma-separated string.
     * 
     * @param range
     *            the range of String allowed
     * @return a string containing allowed non-empty values separated by one
     *         comma
     */
    private static String getRangeAsCommaSeparatedString(final String[] range) {
        // Empty entries are skipped and commas go only between kept values, e.g. { "", "RBB10_1A",
        // "RBB11_1A" } gives "RBB10_1A,RBB11_1A". A null or empty array, or one holding only empty
        // strings, gives "". A null entry makes equals() throw.
        String rangeString = "";
        if (range != null) {
            if (range.length > 0) {
                boolean hasPrevious = false;
                for (String value : range) {
                    if (!value.equals("")) {
                        if (hasPrevious) {
                            rangeString += ",";
                        }
                        rangeString += value;
                        hasPrevious = true;
                    }
                }
            }
        }
        return rangeString;
    }

    /**
     * Get PortId restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * 
     * @return ParameterRestriction containing 1. EnumeratedRange with String[]
     *         containing current valid range of PortId, depending on single or
     *         dual DUW, 2. description message and 3. status (active) of
     *         restriction
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getPrimaryPortIdRestriction(
            final RbbManager rbbManager) throws BemException {
        ParameterRestriction parameterRestriction = null;
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        // The single DUW range is the default. The dual range drops BU1_F and adds BU2_A to BU2_E.
        String[] allowedPortRange = allowedPortRangeSingleDuw;
        String customParameterRestrictionMessage = "Range restricted by single DUW";
        if (DuwUtil.hasDualDuws()) {
            customParameterRestrictionMessage = "Range restricted by dual DUW";
            allowedPortRange = allowedPortRangeDualDuw;
        }
        // Modes 0 and 2 choose from the DUW range; mode 1 gets a restriction built with 1 instead
        // of a range. Any other mode leaves the restriction null here.
        if (cpriLineRateMode == 0
                || cpriLineRateMode == 2) {
            EnumeratedRange enumeratedRange = new EnumeratedRange(
                    allowedPortRange);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
        } else {
            if (cpriLineRateMode == 1) {
                customParameterRestrictionMessage = "Range restricted by Electrical CPRI";
                parameterRestriction = new ParameterRestriction(
                        customParameterRestrictionMessage, 1);
            }
        }

        // Must come after the mode checks, since in the cabinet step it replaces whatever they
        // built for every mode except 1.
        if (cpriLineRateMode != 1
                && rbbManager.getRbs().getRbsStep()
                        .equals(RbsSteps.STEP_CABINET)) {
            customParameterRestrictionMessage = "Only Electrical CPRI configurations are made in Cabinet wizard";
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, 1);
        }

        parameterRestriction.setActive(true);
        return parameterRestriction;
    }

    /**
     * Get SectorSequence restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * @return ParameterRestriction for electrical CPRI, where no sector
     *         cascading is allowed, or null otherwise
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getSectorSequenceRestriction(
            final RbbManager rbbManager) throws BemException {
        ParameterRestriction parameterRestriction = null;
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        // Only electrical CPRI, mode 1, forbids cascading; every other mode returns null, meaning
        // no restriction.
        if (cpriLineRateMode != 0
                && cpriLineRateMode != 2) {
            if (cpriLineRateMode == 1) {
                String customParameterRestrictionMessage = "No sector cascading with Electrical CPRI";
                parameterRestriction = new ParameterRestriction(
                        customParameterRestrictionMessage, 1);
                parameterRestriction.setActive(true);
            }
        }
        return parameterRestriction;
    }

    /**
     * Get LineRate restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * @return ParameterRestriction containing 1. EnumeratedRange with String[]
     *         containing current valid range of LineRate, sg. { "", "Ex2",
     *         "Ex4", "Ox2", "Ox4"}, 2. description message and 3. status
     *         (active) of restriction
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getLineRateRestriction(
            final RbbManager rbbManager) throws BemException {
        ParameterRestriction parameterRestriction = null;
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        // Mode 0 allows the full line rate range
        if (cpriLineRateMode == 0) {
            String customParameterRestrictionMessage = "Allowed range for optical CPRI is empty or Ex2, Ex4, Ox2, Ox4";
            EnumeratedRange enumeratedRange = new EnumeratedRange(
                    FULL_LINE_RATE_RANGE);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
        } else if (cpriLineRateMode == 2) {
            String[] range = { "", "Ox2", "Ox4" };
            String customParameterRestrictionMessage = "Allowed range for optical CPRI is empty or Ox2, Ox4";
            EnumeratedRange enumeratedRange = new EnumeratedRange(range);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
        } else if (cpriLineRateMode == 1) {
            String[] range = { "", "Ex2", "Ex4" };
            String customParameterRestrictionMessage = "Allowed range for electrical CPRI is empty or Ex2, Ex4";
            EnumeratedRange enumeratedRange = new EnumeratedRange(range);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
        }

        // Unlike the mode checks above, this tests the mode the RBS supports, not the one in use.
        // It runs last so that, in the cabinet step, an RBS supporting mode 2 gets this
        // restriction in place of the range built above.
        if (rbbManager.getCpriLineRateModeSupportedByRbs() == 2
                && rbbManager.getRbs().getRbsStep()
                        .equals(RbsSteps.STEP_CABINET)) {
            String customParameterRestrictionMessage = "Only Electrical CPRI configurations are made in Cabinet wizard";
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, 1);
        }
        parameterRestriction.setActive(true);
        return parameterRestriction;
    }

    /**
     * Get SecondaryPortId restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * 
     * @return ParameterRestriction containing 1. EnumeratedRange with String[]
     *         containing current valid range of SecondaryPortId, depending on
     *         single or dual DUW, 2. description message and 3. status
     *         (active) of restriction
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getSecondaryPortIdRestriction(
            final RbbManager rbbManager) throws BemException {
        ParameterRestriction parameterRestriction = null;
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        // Same rules as getPrimaryPortIdRestriction: both port fields draw from the same DUW
        // range, and the cabinet override below likewise spares only mode 1.
        String[] allowedPortRange = allowedPortRangeSingleDuw;
        String customParameterRestrictionMessage = "Range restricted by single DUW";
        if (DuwUtil.hasDualDuws()) {
            customParameterRestrictionMessage = "Range restricted by dual DUW";
            allowedPortRange = allowedPortRangeDualDuw;
        }
        if (cpriLineRateMode == 0
                || cpriLineRateMode == 2) {
            EnumeratedRange enumeratedRange = new EnumeratedRange(
                    allowedPortRange);
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, enumeratedRange, true);
        } else {
            if (cpriLineRateMode == 1) {
                customParameterRestrictionMessage = "Range restricted by Electrical CPRI";
                parameterRestriction = new ParameterRestriction(
                        customParameterRestrictionMessage, 1);
            }
        }

        if (cpriLineRateMode != 1
                && rbbManager.getRbs().getRbsStep()
                        .equals(RbsSteps.STEP_CABINET)) {
            customParameterRestrictionMessage = "Only Electrical CPRI configurations are made in Cabinet wizard";
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, 1);
        }

        parameterRestriction.setActive(true);
        return parameterRestriction;
    }

    /**
     * Get RruInstalled restriction.
     * 
     * @param rbbManager
     *            the RBB manager, object queried for CPRI mode
     * @return ParameterRestriction with description message and active status,
     *         or null if no restriction applies
     * @throws BemException
     *             when the configuration cannot be reached
     */
    public static ParameterRestriction getRruInstalledRestriction(
            final RbbManager rbbManager) throws BemException {
        ParameterRestriction parameterRestriction = null;
        int cpriLineRateMode = rbbManager.getCpriLineRateModeCurrentlyInUse();

        // Modes 0 and 2 restrict RruInstalled only in the cabinet step; every other mode, 1
        // included, is always restricted.
        if (cpriLineRateMode == 0
                || cpriLineRateMode == 2) {
            if (rbbManager.getRbs().getRbsStep()
                    .equals(RbsSteps.STEP_CABINET)) {
                String customParameterRestrictionMessage = "RRU22 radio units can not be configured in Cabinet Equipment Wizard";
                parameterRestriction = new ParameterRestriction(
                        customParameterRestrictionMessage, 1);
            }
        } else {
            String customParameterRestrictionMessage = "RRU22 radio units can only be configured with optical CPRI";
            parameterRestriction = new ParameterRestriction(
                    customParameterRestrictionMessage, 1);
        }
        // Null here means mode 0 or 2 outside the cabinet step, where RruInstalled is left free.
        if (parameterRestriction != null) {
            parameterRestriction.setActive(true);
        }
        return parameterRestriction;
    }

    /**
     * Derive the DuwPiuLdn of a sector in Electric CPRI mode.
     * <p>
     * With dual DUWs, sectors 1-3 use the primary DUW and sectors 4-6 the
     * secondary DUW. With a single DUW the primary DUW is always used.
     * 
     * @param sectorNumber
     *            the sector number
     * @return DuwPiuLdn of the sector
     * @throws BemException
     *             when the configuration cannot be reached or the sector
     *             number is out of range with dual DUWs
     */
    public static String getPrimaryDuwPiuLdnElectricCpri(final int sectorNumber)
            throws BemException {
        String duwPiuLdn = null;

        // Sector numbers are checked only with dual DUWs; with a single DUW any number, 0 or 7 for
        // instance, yields the primary DUW.
        if (DuwUtil.hasDualDuws()) {
            if (sectorNumber >= 1 && sectorNumber <= 3) {
                duwPiuLdn = DuwUtil.getPrimaryDuwPiuLdn();
            } else if (sectorNumber >= 4 && sectorNumber <= 6) {
                duwPiuLdn = DuwUtil.getSecondaryDuwPiuLdn();
            } else {
                throw new BemException(
                        "getPrimaryDuwPiuLdnElectricCpri() can not obtain corresponding DUW PIU LDN. sectorNumber="
                                + sectorNumber);
            }
        } else {
            duwPiuLdn = DuwUtil.getPrimaryDuwPiuLdn();
        }

        return duwPiuLdn;
    }

}
