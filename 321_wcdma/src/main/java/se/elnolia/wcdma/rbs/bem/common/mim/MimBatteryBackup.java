/*
 * Holds, as public static constants, the type name "BatteryBackup" and, for each attribute, its
 * name and whatever bounds and default it has. These are Integer MIN_/MAX_ values, string
 * MINLEN_/MAXLEN_ lengths, Integer arrays of paired bounds, or a default with no bounds. Non-final
 * TYPE_ fields record each attribute's value class, one of them an Integer array. After the
 * attributes come the names of six actions and the parameter names two of them take. isMandatory
 * checks a name against the empty ATTRLIST_MANDATORY list, as in MimBattery, and every field is
 * static and shared by all callers.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBatteryBackup {
    /**
     * A distinct String object, so type names must be compared to it with equals, not ==.
     */
    public static final String MOTYPENAME = new String("BatteryBackup");
    public static final String ATTRNAME_CHARGINGMODE = "chargingMode";
    /**
     * chargingMode has a default of 0 but no MIN_ or MAX_ fields, so nothing here limits its
     * values.
     */
    public static final Integer DEFAULT_CHARGINGMODE = new Integer(0);
    public static Integer TYPE_CHARGINGMODE;
    public static final String ATTRNAME_BATTERYTESTISRUNNING = "batteryTestIsRunning";
    /**
     * batteryTestIsRunning is Boolean-typed and has neither bounds nor a default here.
     */
    public static Boolean TYPE_BATTERYTESTISRUNNING;
    public static final String ATTRNAME_BATTERYBACKUPID = "BatteryBackupId";
    public static String TYPE_BATTERYBACKUPID;
    public static final String ATTRNAME_INTERMITTENTCHARGECONNECTVOLTAGE = "intermittentChargeConnectVoltage";
    /**
     * Both bounds are negative: -530 is the lower one, so -500 lies inside the range, -540 lies
     * below it, and -450 lies above it.
     */
    public static final Integer MIN_INTERMITTENTCHARGECONNECTVOLTAGE = new Integer(-530);
    public static final Integer MAX_INTERMITTENTCHARGECONNECTVOLTAGE = new Integer(-460);
    public static final Integer DEFAULT_INTERMITTENTCHARGECONNECTVOLTAGE = new Integer(-500);
    public static Integer TYPE_INTERMITTENTCHARGECONNECTVOLTAGE;
    public static final String ATTRNAME_BATTERYINSTALLATIONDATE = "batteryInstallationDate";
    /**
     * MINLEN_ and MAXLEN_ are both 8, so only strings of exactly 8 characters fit; the default
     * "00000000" has 8 characters.
     */
    public static final Integer MINLEN_BATTERYINSTALLATIONDATE = new Integer(8);
    public static final Integer MAXLEN_BATTERYINSTALLATIONDATE = new Integer(8);
    public static final String DEFAULT_BATTERYINSTALLATIONDATE = new String("00000000");
    public static String TYPE_BATTERYINSTALLATIONDATE;
    public static final String ATTRNAME_TEMPCOMPMINVOLTAGE = "tempCompMinVoltage";
    public static final Integer MIN_TEMPCOMPMINVOLTAGE = new Integer(-570);
    public static final Integer MAX_TEMPCOMPMINVOLTAGE = new Integer(-480);
    /**
     * The default, -528, lies inside -570 to -480.
     */
    public static final Integer DEFAULT_TEMPCOMPMINVOLTAGE = new Integer(-528);
    public static Integer TYPE_TEMPCOMPMINVOLTAGE;
    public static final String ATTRNAME_CHARGEMAXCURRENT = "chargeMaxCurrent";
    public static final Integer MIN_CHARGEMAXCURRENT = new Integer(20);
    public static final Integer MAX_CHARGEMAXCURRENT = new Integer(270);
    public static final Integer DEFAULT_CHARGEMAXCURRENT = new Integer(125);
    public static Integer TYPE_CHARGEMAXCURRENT;
    public static final String ATTRNAME_TEMPCOMPVOLTAGESLOPE = "tempCompVoltageSlope";
    /**
     * Same range and default as compFactor in MimBattery.
     */
    public static final Integer MIN_TEMPCOMPVOLTAGESLOPE = new Integer(-10000);
    public static final Integer MAX_TEMPCOMPVOLTAGESLOPE = new Integer(0);
    public static final Integer DEFAULT_TEMPCOMPVOLTAGESLOPE = new Integer(-96);
    public static Integer TYPE_TEMPCOMPVOLTAGESLOPE;
    public static final String ATTRNAME_MINIMUMSTATEOFHEALTH = "minimumStateOfHealth";
    public static final Integer MIN_MINIMUMSTATEOFHEALTH = new Integer(0);
    public static final Integer MAX_MINIMUMSTATEOFHEALTH = new Integer(100);
    public static final Integer DEFAULT_MINIMUMSTATEOFHEALTH = new Integer(70);
    public static Integer TYPE_MINIMUMSTATEOFHEALTH;
    public static final String ATTRNAME_BOOSTCHARGETRIGGERVOLTAGE = "boostChargeTriggerVoltage";
    public static final Integer MIN_BOOSTCHARGETRIGGERVOLTAGE = new Integer(-500);
    public static final Integer MAX_BOOSTCHARGETRIGGERVOLTAGE = new Integer(-420);
    public static final Integer DEFAULT_BOOSTCHARGETRIGGERVOLTAGE = new Integer(-470);
    public static Integer TYPE_BOOSTCHARGETRIGGERVOLTAGE;
    public static final String ATTRNAME_BATTERYDISCONNECTTEMPCEASEOFFSET = "batteryDisconnectTempCeaseOffset";
    /**
     * The lower bound is 1, so 0 is outside the range.
     */
    public static final Integer MIN_BATTERYDISCONNECTTEMPCEASEOFFSET = new Integer(1);
    public static final Integer MAX_BATTERYDISCONNECTTEMPCEASEOFFSET = new Integer(20);
    public static final Integer DEFAULT_BATTERYDISCONNECTTEMPCEASEOFFSET = new Integer(5);
    public static Integer TYPE_BATTERYDISCONNECTTEMPCEASEOFFSET;
    public static final String ATTRNAME_BATTERYTYPE = "batteryType";
    /**
     * batteryType, like chargingMode and testMode, has only a default here, 1, and no bounds.
     */
    public static final Integer DEFAULT_BATTERYTYPE = new Integer(1);
    public static Integer TYPE_BATTERYTYPE;
    public static final String ATTRNAME_EQUALIZECHARGECYCLICINTERVAL = "equalizeChargeCyclicInterval";
    public static final Integer MIN_EQUALIZECHARGECYCLICINTERVAL = new Integer(0);
    public static final Integer MAX_EQUALIZECHARGECYCLICINTERVAL = new Integer(365);
    public static final Integer DEFAULT_EQUALIZECHARGECYCLICINTERVAL = new Integer(30);
    public static Integer TYPE_EQUALIZECHARGECYCLICINTERVAL;
    public static final String ATTRNAME_SHAREDBATTERY = "sharedBattery";
    /**
     * new Boolean("true") parses the string and yields true, but as a new object, so compare with
     * equals or booleanValue rather than == against Boolean.TRUE.
     */
    public static final Boolean DEFAULT_SHAREDBATTERY = new Boolean("true");
    public static Boolean TYPE_SHAREDBATTERY;
    public static final String ATTRNAME_NEXTSCHEDULEDTESTDATE = "nextScheduledTestDate";
    /**
     * Same exact-length rule as batteryInstallationDate: 8 characters, default "00000000".
     */
    public static final Integer MINLEN_NEXTSCHEDULEDTESTDATE = new Integer(8);
    public static final Integer MAXLEN_NEXTSCHEDULEDTESTDATE = new Integer(8);
    public static final String DEFAULT_NEXTSCHEDULEDTESTDATE = new String("00000000");
    public static String TYPE_NEXTSCHEDULEDTESTDATE;
    public static final String ATTRNAME_TESTSTARTDAY = "testStartDay";
    /**
     * Valid values run from 1 to 31, and the default is 25.
     */
    public static final Integer MIN_TESTSTARTDAY = new Integer(1);
    public static final Integer MAX_TESTSTARTDAY = new Integer(31);
    public static final Integer DEFAULT_TESTSTARTDAY = new Integer(25);
    public static Integer TYPE_TESTSTARTDAY;
    public static final String ATTRNAME_INCREASEDCHARGEVOLTAGE = "increasedChargeVoltage";
    public static final Integer MIN_INCREASEDCHARGEVOLTAGE = new Integer(-585);
    public static final Integer MAX_INCREASEDCHARGEVOLTAGE = new Integer(-555);
    public static final Integer DEFAULT_INCREASEDCHARGEVOLTAGE = new Integer(-564);
    public static Integer TYPE_INCREASEDCHARGEVOLTAGE;
    public static final String ATTRNAME_REFERENCEBATTERYCAPACITY = "referenceBatteryCapacity";
    /**
     * The lower bound is -1, the only negative value the range allows, and no DEFAULT_ is declared
     * for this attribute.
     */
    public static final Integer MIN_REFERENCEBATTERYCAPACITY = new Integer(-1);
    public static final Integer MAX_REFERENCEBATTERYCAPACITY = new Integer(999999);
    public static Integer TYPE_REFERENCEBATTERYCAPACITY;
    public static final String ATTRNAME_BOOSTCHARGETIME = "boostChargeTime";
    public static final Integer MIN_BOOSTCHARGETIME = new Integer(0);
    /**
     * The range goes up to 48, with a default of 5.
     */
    public static final Integer MAX_BOOSTCHARGETIME = new Integer(48);
    public static final Integer DEFAULT_BOOSTCHARGETIME = new Integer(5);
    public static Integer TYPE_BOOSTCHARGETIME;
    public static final String ATTRNAME_EQUALIZECHARGETIME = "equalizeChargeTime";
    public static final Integer MIN_EQUALIZECHARGETIME = new Integer(0);
    public static final Integer MAX_EQUALIZECHARGETIME = new Integer(24);
    public static final Integer DEFAULT_EQUALIZECHARGETIME = new Integer(4);
    public static Integer TYPE_EQUALIZECHARGETIME;
    public static final String ATTRNAME_TESTSTARTTIME = "testStartTime";
    /**
     * The length is fixed at 5, and the default "01:00" has exactly 5 characters, counting the
     * colon.
     */
    public static final Integer MINLEN_TESTSTARTTIME = new Integer(5);
    public static final Integer MAXLEN_TESTSTARTTIME = new Integer(5);
    public static final String DEFAULT_TESTSTARTTIME = new String("01:00");
    public static String TYPE_TESTSTARTTIME;
    public static final String ATTRNAME_TESTMODE = "testMode";
    /**
     * testMode has only a default, 2, and no bounds.
     */
    public static final Integer DEFAULT_TESTMODE = new Integer(2);
    public static Integer TYPE_TESTMODE;
    public static final String ATTRNAME_TEMPCOMPMAXVOLTAGE = "tempCompMaxVoltage";
    public static final Integer MIN_TEMPCOMPMAXVOLTAGE = new Integer(-570);
    public static final Integer MAX_TEMPCOMPMAXVOLTAGE = new Integer(-480);
    /**
     * The default, -569, is one above the lower bound of -570.
     */
    public static final Integer DEFAULT_TEMPCOMPMAXVOLTAGE = new Integer(-569);
    public static Integer TYPE_TEMPCOMPMAXVOLTAGE;
    public static final String ATTRNAME_CHARGINGVOLTAGE = "chargingVoltage";
    public static final Integer MIN_CHARGINGVOLTAGE = new Integer(-570);
    public static final Integer MAX_CHARGINGVOLTAGE = new Integer(-480);
    /**
     * Same range and default as batteryVoltageDefaultValue in MimBattery: -570 to -480, default
     * -545.
     */
    public static final Integer DEFAULT_CHARGINGVOLTAGE = new Integer(-545);
    public static Integer TYPE_CHARGINGVOLTAGE;
    public static final String ATTRNAME_BATTERYDISCONNECTTEMP = "batteryDisconnectTemp";
    public static final Integer MIN_BATTERYDISCONNECTTEMP = new Integer(40);
    public static final Integer MAX_BATTERYDISCONNECTTEMP = new Integer(70);
    public static final Integer DEFAULT_BATTERYDISCONNECTTEMP = new Integer(60);
    public static Integer TYPE_BATTERYDISCONNECTTEMP;
    public static final String ATTRNAME_INTERMITTENTCHARGECONNECTTIME = "intermittentChargeConnectTime";
    public static final Integer MIN_INTERMITTENTCHARGECONNECTTIME = new Integer(0);
    public static final Integer MAX_INTERMITTENTCHARGECONNECTTIME = new Integer(72);
    /**
     * The default equals the upper bound, 72.
     */
    public static final Integer DEFAULT_INTERMITTENTCHARGECONNECTTIME = new Integer(72);
    public static Integer TYPE_INTERMITTENTCHARGECONNECTTIME;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_BATTERYVOLTAGE = "batteryVoltage";
    /**
     * The bounds here are arrays although TYPE_BATTERYVOLTAGE is a single Integer. Read index by
     * index against MAX_BATTERYVOLTAGE, index 0 gives -600 to -380, while indices 1 and 2 have
     * equal min and max, so each admits only -1 or 0.
     */
    public static final Integer[] MIN_BATTERYVOLTAGE = {new Integer(-600), new Integer(-1), new Integer(0)};
    public static final Integer[] MAX_BATTERYVOLTAGE = {new Integer(-380), new Integer(-1), new Integer(0)};
    public static Integer TYPE_BATTERYVOLTAGE;
    public static final String ATTRNAME_INTERMITTENTCHARGEDISCONNECTTIME = "intermittentChargeDisconnectTime";
    public static final Integer MIN_INTERMITTENTCHARGEDISCONNECTTIME = new Integer(0);
    /**
     * The upper bound, 2400, is far above the default of 12.
     */
    public static final Integer MAX_INTERMITTENTCHARGEDISCONNECTTIME = new Integer(2400);
    public static final Integer DEFAULT_INTERMITTENTCHARGEDISCONNECTTIME = new Integer(12);
    public static Integer TYPE_INTERMITTENTCHARGEDISCONNECTTIME;
    public static final String ATTRNAME_TESTSTARTMONTHS = "testStartMonths";
    /**
     * TYPE_TESTSTARTMONTHS is the only array-typed TYPE_ field, and no bounds or default are
     * declared for it.
     */
    public static Integer[] TYPE_TESTSTARTMONTHS;
    public static final String ATTRNAME_BATTERYCURRENT = "batteryCurrent";
    /**
     * Read index by index, index 0 admits only -9999, because min equals max, and index 1 gives
     * -200 to 200.
     */
    public static final Integer[] MIN_BATTERYCURRENT = {new Integer(-9999), new Integer(-200)};
    public static final Integer[] MAX_BATTERYCURRENT = {new Integer(-9999), new Integer(200)};
    public static Integer TYPE_BATTERYCURRENT;
    public static final String ATTRNAME_NOMINALTEMP = "nominalTemp";
    public static final Integer MIN_NOMINALTEMP = new Integer(170);
    public static final Integer MAX_NOMINALTEMP = new Integer(280);
    public static final Integer DEFAULT_NOMINALTEMP = new Integer(250);
    public static Integer TYPE_NOMINALTEMP;
    public static final String ATTRNAME_MINIMUMBACKUPTIME = "minimumBackupTime";
    public static final Integer MIN_MINIMUMBACKUPTIME = new Integer(0);
    public static final Integer MAX_MINIMUMBACKUPTIME = new Integer(1080);
    public static final Integer DEFAULT_MINIMUMBACKUPTIME = new Integer(60);
    public static Integer TYPE_MINIMUMBACKUPTIME;
    public static final String ATTRNAME_BATTERYTEMPERATURE = "batteryTemperature";
    /**
     * Read index by index, index 0 gives -55 to 125, and index 1 admits only 999.
     */
    public static final Integer[] MIN_BATTERYTEMPERATURE = {new Integer(-55), new Integer(999)};
    public static final Integer[] MAX_BATTERYTEMPERATURE = {new Integer(125), new Integer(999)};
    public static Integer TYPE_BATTERYTEMPERATURE;
    /**
     * Action names follow the attributes. A parameter name constant follows the action it belongs
     * to, and only readBatteryTestResult and startBatteryTest have one here.
     */
    public static final String ACTIONNAME_STOPEQUALIZECHARGING = "stopEqualizeCharging";
    public static final String ACTIONNAME_STOPBATTERYTEST = "stopBatteryTest";
    public static final String ACTIONNAME_READBATTERYTESTRESULT = "readBatteryTestResult";
    /**
     * This is the parameter name for readBatteryTestResult.
     */
    public static final String ACTIONPARAMNAME_READBATTERYTESTRESULT_TESTTYPE = "testType";
    public static final String ACTIONNAME_STARTEQUALIZECHARGING = "startEqualizeCharging";
    public static final String ACTIONNAME_READBATTERYTESTSTATUS = "readBatteryTestStatus";
    public static final String ACTIONNAME_STARTBATTERYTEST = "startBatteryTest";
    /**
     * This is the parameter name for startBatteryTest.
     */
    public static final String ACTIONPARAMNAME_STARTBATTERYTEST_FORCED = "forced";
    /**
     * Empty, so isMandatory here also returns false for any name.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Works like MimBattery.isMandatory: a case-sensitive equals scan that stops at the first
     * match, returns false for a null name, and never enters the loop while the list is empty.
     */
    public static boolean isMandatory(String attrName) {
        boolean found = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
