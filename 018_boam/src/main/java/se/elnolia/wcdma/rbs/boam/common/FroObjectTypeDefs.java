package se.elnolia.wcdma.rbs.boam.common;

import java.lang.reflect.Field;
import java.util.HashMap;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.reflect.common.Fields;

public class FroObjectTypeDefs {
    /**
     * Used as the log source for every trace in this class.
     */
    private static final Class SELF = FroObjectTypeDefs.class;

    // Constants
    public static final int UN_DEF_FRO_ID = -1;

    /**
     * Every int constant here is read by reflection into MO_TYPE_NAMES under its PascalCase name.
     * getFroObjectType also looks constants up by name. Renaming a constant therefore changes both
     * the MO type name it maps to and the name it is found by.
     */
    public static final int DEVICE_GROUP = 49552;
    public static final int ACCU = 99;
    public static final int ANTENNA_BRANCH = 100;
    public static final int CARRIER = 27;
    public static final int DOWNLINK_BASE_BAND_POOL = 43;
    public static final int EXTERNAL_TMA = 47;
    public static final int RBS_LOCAL_CELL = 279;
    public static final int AC_DEVICE = 11;
    public static final int AC_DEVICE_SET = 49763;
    public static final int AI_DEVICE = 7;
    public static final int AI_DEVICE_SET = 49759;
    public static final int AIU_DEVICE_GROUP = 49570;
    public static final int ALM_DEVICE = 15;
    public static final int ALM_DEVICE_SET = 49767;
    public static final int ANT_FEEDER_CABLE = 50155;
    public static final int ASC_DEVICE_GROUP = 800004;
    public static final int AUX_PLUG_IN_UNIT = 49152;
    public static final int BBIF_BOARD = 50352;
    public static final int BCH = 21;
    public static final int BF_DEVICE = 10;
    public static final int BF_DEVICE_SET = 49762;
    public static final int BFU_DEVICE_GROUP = 49567;
    public static final int BFU = 49167;
    public static final int CL_DEVICE = 12;
    public static final int CL_DEVICE_SET = 49764;
    public static final int CLU_DEVICE_GROUP = 49568;
    public static final int CLU = 49168;
    public static final int CU_DEVICE_GROUP = 49554;
    public static final int DBCC_DEVICE = 3;
    public static final int DBCC_DEVICE_SET = 49755;
    public static final int DBCH_DEVICE = 2;
    public static final int DBCH_DEVICE_SET = 49754;
    public static final int DIGITAL_CABLE = 50165;
    public static final int DPCL_DEVICE = 5;
    public static final int DPCL_DEVICE_SET = 49757;
    public static final int E_DBCH_DEVICE_SET = 20;
    public static final int E_SC_DEVICE_SET = 49777;
    public static final int FACH = 48;
    public static final int FAN_DEVICE_GROUP = 49555;
    public static final int FCU_DEVICE_GROUP = 49565;
    public static final int FU_DEVICE_GROUP = 49564;
    public static final int GAMMA_CABLE = 50160;
    public static final int HI_POW_TX_CABLE = 50154;
    public static final int HS_DBCH_DEVICE_SET = 19;
    public static final int INTER_SUB_TIMING_CABLE = 50158;
    public static final int INT_JUMPER_CABLE = 50157;
    public static final int INTRA_CAB_TIMING_CABLE = 50159;
    public static final int LO_POW_TX_CABLE = 50153;
    public static final int MCPA_DEVICE_GROUP = 49553;
    public static final int MCPA_SUBRACK = 49153;
    public static final int NBAP_COMMON = 62;
    public static final int NBAP_DEDICATED = 63;
    public static final int NODE_B_FUNCTION = 24577;
    public static final int NODE_SYNCH_TP = 65;
    public static final int OBIF_DEVICE_GROUP = 49576;
    public static final int OPTICAL_INTERFACE_LINK = 50164;
    public static final int OPTO_COMM_CABLE = 50162;
    public static final int OUT_DEVICE = 16;
    public static final int OUT_DEVICE_SET = 49768;
    public static final int PAU_DEVICE_GROUP = 49560;
    public static final int PCCPCH = 72;
    public static final int PCH = 73;
    public static final int PCU_DEVICE_GROUP = 49556;
    public static final int PD_DEVICE = 13;
    public static final int PD_DEVICE_SET = 49765;
    public static final int PICH = 78;
    public static final int POWER_DISTR_SYSTEM = 79;
    public static final int POWER_SUPPLY_SYSTEM = 81;
    public static final int PREDEF_RBS_SCANNER_GPEH = 83;
    public static final int PS_DEVICE = 9;
    public static final int PS_DEVICE_SET = 49761;
    public static final int PSU = 49166;
    public static final int PSU_DEVICE_GROUP = 49566;
    public static final int RAX_DEVICE_GROUP = 49571;
    public static final int RBS_SYNCHRONIZATION = 95;
    public static final int RET_DEVICE = 17;
    public static final int RET_DEVICE_SET = 49769;
    public static final int RETU_DEVICE_GROUP = 49559;
    public static final int RF_CABLE = 50163;
    public static final int RFIF_DEVICE_GROUP = 49574;
    public static final int RRU_DEVICE_GROUP = 49562;
    public static final int RU_DEVICE_GROUP = 49563;
    public static final int RUIF_DEVICE_GROUP = 49577;
    public static final int RUW_DEVICE_GROUP = 49579;
    public static final int SAIU_DEVICE_GROUP = 49561;
    public static final int SCCPCH = 106;
    public static final int SECTOR = 108;
    public static final int STRX_DEVICE_GROUP = 49575;
    public static final int TIM_DEVICE = 1;
    public static final int TIM_DEVICE_SET = 49773;
    public static final int TMA_DEVICE = 14;
    public static final int TMA_DEVICE_SET = 49766;
    public static final int TPA_DEVICE = 8;
    public static final int TPA_DEVICE_SET = 49760;
    public static final int TR_DEVICE = 4;
    public static final int TR_DEVICE_SET = 49756;
    public static final int TRX_DEVICE_GROUP = 49572;
    public static final int TRX_RF_CABLE = 50156;
    public static final int TU_DEVICE_GROUP = 49569;
    public static final int TX_DEVICE_GROUP = 49573;
    public static final int UBCH_DEVICE = 6;
    public static final int UBCH_DEVICE_SET = 49758;
    public static final int UPLINK_BASE_BAND_POOL = 124;
    public static final int XALM_DEVICE_GROUP = 49558;
    public static final int XP_PROGRAM = 126;

    public static final int IUB = 127;

    public static final int SECTOR_ANTENNA = 128;

    /**
     * FAN_GROUP shares -1 with UN_DEF_FRO_ID. Only one of the two names survives under key -1,
     * depending on the order the fields are read.
     */
    public static final int FAN_GROUP = -1;

    public static final int CABINET = 129;
    public static final int TMA_DEVICE_GROUP = 49557;
    public static final int DUI_DEVICE_GROUP = 49582;

    // Used to map between string names of MO classes and the froTypes or moTypes
    private static final HashMap MO_TYPE_NAMES = new HashMap();

    static {
        // Must run before the redefine and add calls, because both check entries already in the
        // map. A RuntimeException thrown from either call makes initialisation of this class fail.
        setupMoTypeNames();
        redefineEntry(DUI_DEVICE_GROUP, "DeviceGroup");
        redefineEntry(RUW_DEVICE_GROUP, "DeviceGroup");
        // fro type without a constant of its own
        addEntry(49578, "DeviceGroup");
    }

    /**
     *
     * @idempotent This method is idempotent.
     */
    public static int getFroObjectType(final String moTypeName) {
        // The name is turned into constant case and looked up as a field name. A name that has no
        // constant here yields null.
        Integer fieldValue = (Integer) Fields.getConstValue(FroObjectTypeDefs.class,
                                Strings.toConstantCase(moTypeName));

        if (fieldValue == null) {
            MessageLog.traceError(SELF, "getFroObjectType(): unknown MO name: "
                    + moTypeName);
            // No constant here is 0, so callers can treat 0 as an unknown MO name.
            return 0;
        }

        return (fieldValue);
    }

    /**
     * Not that each moTypeName maps to at least one froType. However if multiple froTypes correspond to
     * the same MO type then this method does not guarantee which value is returned.
     * Use addEntry() when adding a previously not defined mapping
     * Use redefineEntry() when redefining an already existing mapping
     *
     * @idempotent This method is idempotent.
     */
    public static String getMoTypeName(final int froType) {
        // Values are PascalCase constant names or names set by redefineEntry and addEntry. When
        // several froTypes share a name, the reverse lookup in getFroObjectType finds only the one
        // constant carrying that name.
        Object moTypeName = MO_TYPE_NAMES.get(new Integer(froType));

        if (moTypeName == null) {
            MessageLog.traceError(FroObjectTypeDefs.class, "getMoTypeName(): unknown froType: "
                    + froType);
            // An unknown froType is logged and yields "", never null.
            return "";
        }

        return ((String) moTypeName);

    }


    private static void setupMoTypeNames() {
        Field[] allFields = Fields.getConstFields(FroObjectTypeDefs.class,
                int.class, null);

        for (int i = 0; i < allFields.length; i++) {
            try {
                // For a static field, Field.get ignores the object argument, so passing the field
                // itself is harmless. A later field with an equal value overwrites the earlier
                // entry.
                MO_TYPE_NAMES.put(allFields[i].get(allFields[i]), Strings
                        .toPascalCase(allFields[i].getName()));
            } catch (IllegalAccessException iae) {
                // Refers to a field that is not public and hence not a fro type.
                // Therefore we ignore it.
            }
        }
    }

    /**
     * Use this method when adding a previously not defined mapping. If the mapping already exist this method will throw
     * a RuntimeException. If the moTypeName does not exist as a constant declaration in this file then it will also
     * throw an exception.
     *
     * @param froType
     *                the froType to map from
     * @param moTypeName
     *                the name of the MO Type to map to
     * @throws RuntimeException
     *                 if the mapping already exists
     * @postcondition new mapping is added
     *
     */
    static void addEntry(final int froType, final String moTypeName) {
        Integer froTypeKey = new Integer(froType);

        Object existingTypeName = MO_TYPE_NAMES.get(froTypeKey);

        if (existingTypeName != null) {
            // This is an error since a mapping already exists and should be
            // redefined instead.
            MessageLog.traceError(SELF, "mapping already exists for froType "
                    + froType + ", consider using redefineEntry()");
            throw new RuntimeException();
        }

        // The name must already appear among the mapped values. addEntry(49578, "DeviceGroup") is
        // accepted only because an existing entry already carries that name. The check scans all
        // values.
        if (!MO_TYPE_NAMES.values().contains(moTypeName)) {
            MessageLog.traceError(SELF, "no constant declaration exists for "
                    + moTypeName + ", consider adding one");
            throw new RuntimeException();
        }

        // Reached only when froType had no entry and moTypeName already maps from some other
        // froType.
        MO_TYPE_NAMES.put(froTypeKey, moTypeName);
    }

    /**
     * Use this method when redefining an already existing mapping. If no previous mapping exists this method will throw
     * a RuntimeException. If the froType already maps to the given moTypeName then it will also throw an exception.
     *
     * @param froType
     *                the froType to map from
     * @param moTypeName
     *                the name of the MO Type to map to
     * @throws RuntimeException
     *                 if the mapping does not exist
     * @postcondition new mapping is added
     *
     */
    static void redefineEntry(final int froType, final String moTypeName) {
        Integer froTypeKey = new Integer(froType);

        Object existingTypeName = MO_TYPE_NAMES.get(froTypeKey);

        if (existingTypeName == null) {
            MessageLog.traceError(SELF, "no previous mapping for froType: "
                    + froType + ", consider using addEntry()");
            throw new RuntimeException();
        }

        // A null moTypeName throws NullPointerException here before any logging. Redefining to the
        // current name is rejected so that a redefinition always changes something.
        if (moTypeName.equals(existingTypeName)) {
            // Check to see if new MO Type is the same as existing MO type
            MessageLog.traceError(SELF, "mapping of froType " + froType
                    + " to " + moTypeName + " already exists");
            throw new RuntimeException();
        }

        // Logged at trace level 2 only. A successful redefinition is not treated as an error.
        MessageLog.trace(2, SELF,
                "redefining mapping of froType: " + froType + "; old mapping: "
                        + existingTypeName + ", new mapping: " + moTypeName);
        MO_TYPE_NAMES.put(froTypeKey, moTypeName);

    }

}
