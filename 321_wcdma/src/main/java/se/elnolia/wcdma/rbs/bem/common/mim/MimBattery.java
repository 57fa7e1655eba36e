/*
 * Holds, as public static constants, the type name "Battery" and, for each attribute, its name
 * string and either numeric MIN_/MAX_ bounds or string MINLEN_/MAXLEN_ length bounds, mostly with
 * a DEFAULT_ value. Each attribute also has a non-final TYPE_ field whose declared class, Integer
 * or String, records the value type. Callers read the fields directly without creating an
 * instance, and isMandatory checks a name against ATTRLIST_MANDATORY, which is empty here. The
 * only state is these static fields, shared by every caller in the JVM.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimBattery {
    /**
     * Built with new String, so this is a distinct object from the literal "Battery"; comparing a
     * type name with == against it gives false, so compare with equals.
     */
    public static final String MOTYPENAME = new String("Battery");
    public static final String ATTRNAME_MINDAYSBEFORECYCLICCHARGE = "minDaysBeforeCyclicCharge";
    /**
     * Numeric attributes follow a MIN_, MAX_, DEFAULT_ pattern, and each default lies between its
     * bounds, here 16 between 0 and 365.
     */
    public static final Integer MIN_MINDAYSBEFORECYCLICCHARGE = new Integer(0);
    public static final Integer MAX_MINDAYSBEFORECYCLICCHARGE = new Integer(365);
    public static final Integer DEFAULT_MINDAYSBEFORECYCLICCHARGE = new Integer(16);
    /**
     * TYPE_ fields have no initializer and are not final, so each holds null until some code
     * assigns it; only the declared type carries information.
     */
    public static Integer TYPE_MINDAYSBEFORECYCLICCHARGE;
    public static final String ATTRNAME_BATTERYVOLTAGEDEFAULTVALUE = "batteryVoltageDefaultValue";
    /**
     * On negative ranges MIN_ is the more negative number: -545 passes a check of min <= v <= max
     * against -570 and -480, while -600 and -470 both fail.
     */
    public static final Integer MIN_BATTERYVOLTAGEDEFAULTVALUE = new Integer(-570);
    public static final Integer MAX_BATTERYVOLTAGEDEFAULTVALUE = new Integer(-480);
    public static final Integer DEFAULT_BATTERYVOLTAGEDEFAULTVALUE = new Integer(-545);
    public static Integer TYPE_BATTERYVOLTAGEDEFAULTVALUE;
    public static final String ATTRNAME_COMPFACTOR = "compFactor";
    /**
     * Same range and default as tempCompVoltageSlope in MimBatteryBackup: -10000 to 0, default
     * -96.
     */
    public static final Integer MIN_COMPFACTOR = new Integer(-10000);
    public static final Integer MAX_COMPFACTOR = new Integer(0);
    public static final Integer DEFAULT_COMPFACTOR = new Integer(-96);
    public static Integer TYPE_COMPFACTOR;
    public static final String ATTRNAME_FREEDATE3 = "freeDate3";
    /**
     * String attributes carry length bounds instead of value bounds, and the empty default has
     * length 0, which meets MINLEN_ of 0.
     */
    public static final Integer MINLEN_FREEDATE3 = new Integer(0);
    public static final Integer MAXLEN_FREEDATE3 = new Integer(20);
    public static final String DEFAULT_FREEDATE3 = new String("");
    public static String TYPE_FREEDATE3;
    public static final String ATTRNAME_FREEDATE2 = "freeDate2";
    public static final Integer MINLEN_FREEDATE2 = new Integer(0);
    public static final Integer MAXLEN_FREEDATE2 = new Integer(20);
    public static final String DEFAULT_FREEDATE2 = new String("");
    public static String TYPE_FREEDATE2;
    public static final String ATTRNAME_CHARGEOFFSET = "chargeOffset";
    public static final Integer MIN_CHARGEOFFSET = new Integer(0);
    public static final Integer MAX_CHARGEOFFSET = new Integer(15);
    /**
     * The default equals the maximum, 15, but the two are separate Integer objects, so
     * DEFAULT_CHARGEOFFSET == MAX_CHARGEOFFSET is false; compare with equals or intValue.
     */
    public static final Integer DEFAULT_CHARGEOFFSET = new Integer(15);
    public static Integer TYPE_CHARGEOFFSET;
    public static final String ATTRNAME_BATTERYTESTENDLIMIT = "batteryTestEndLimit";
    public static final Integer MIN_BATTERYTESTENDLIMIT = new Integer(-460);
    public static final Integer MAX_BATTERYTESTENDLIMIT = new Integer(-440);
    public static final Integer DEFAULT_BATTERYTESTENDLIMIT = new Integer(-456);
    public static Integer TYPE_BATTERYTESTENDLIMIT;
    public static final String ATTRNAME_FREEDATE1 = "freeDate1";
    public static final Integer MINLEN_FREEDATE1 = new Integer(0);
    public static final Integer MAXLEN_FREEDATE1 = new Integer(20);
    public static final String DEFAULT_FREEDATE1 = new String("");
    public static String TYPE_FREEDATE1;
    public static final String ATTRNAME_CYCLICCHARGEINTERVAL = "cyclicChargeInterval";
    public static final Integer MIN_CYCLICCHARGEINTERVAL = new Integer(0);
    public static final Integer MAX_CYCLICCHARGEINTERVAL = new Integer(365);
    public static final Integer DEFAULT_CYCLICCHARGEINTERVAL = new Integer(30);
    public static Integer TYPE_CYCLICCHARGEINTERVAL;
    public static final String ATTRNAME_INITIALBATTERYTESTSTARTTIME = "initialBatteryTestStartTime";
    public static final Integer MIN_INITIALBATTERYTESTSTARTTIME = new Integer(0);
    public static final Integer MAX_INITIALBATTERYTESTSTARTTIME = new Integer(200);
    /**
     * Here the default sits at the lower bound, 0, so a decrement check on the default would fall
     * outside the range.
     */
    public static final Integer DEFAULT_INITIALBATTERYTESTSTARTTIME = new Integer(0);
    public static Integer TYPE_INITIALBATTERYTESTSTARTTIME;
    public static final String ATTRNAME_BATTERYCAPACITYDEFAULTVALUE = "batteryCapacityDefaultValue";
    public static final Integer MIN_BATTERYCAPACITYDEFAULTVALUE = new Integer(0);
    public static final Integer MAX_BATTERYCAPACITYDEFAULTVALUE = new Integer(9999);
    public static final Integer DEFAULT_BATTERYCAPACITYDEFAULTVALUE = new Integer(60);
    public static Integer TYPE_BATTERYCAPACITYDEFAULTVALUE;
    public static final String ATTRNAME_USERLABEL = "userLabel";
    public static final Integer MINLEN_USERLABEL = new Integer(0);
    /**
     * userLabel allows up to 128 characters, while the freeDate and freeText attributes allow only
     * 20.
     */
    public static final Integer MAXLEN_USERLABEL = new Integer(128);
    public static final String DEFAULT_USERLABEL = new String("");
    public static String TYPE_USERLABEL;
    public static final String ATTRNAME_DISCHARGELIMIT = "dischargeLimit";
    /**
     * The range starts at 60, not 0, so a value of 0 or any value below 60 is out of range; the
     * default is 80.
     */
    public static final Integer MIN_DISCHARGELIMIT = new Integer(60);
    public static final Integer MAX_DISCHARGELIMIT = new Integer(100);
    public static final Integer DEFAULT_DISCHARGELIMIT = new Integer(80);
    public static Integer TYPE_DISCHARGELIMIT;
    public static final String ATTRNAME_REMAININGBACKUPTIME = "remainingBackupTime";
    public static final Integer MIN_REMAININGBACKUPTIME = new Integer(0);
    public static final Integer MAX_REMAININGBACKUPTIME = new Integer(65535);
    public static final Integer DEFAULT_REMAININGBACKUPTIME = new Integer(30);
    public static Integer TYPE_REMAININGBACKUPTIME;
    public static final String ATTRNAME_FREETEXT3 = "freeText3";
    public static final Integer MINLEN_FREETEXT3 = new Integer(0);
    public static final Integer MAXLEN_FREETEXT3 = new Integer(20);
    public static final String DEFAULT_FREETEXT3 = new String("");
    public static String TYPE_FREETEXT3;
    public static final String ATTRNAME_CHARGETIMELIMIT = "chargeTimeLimit";
    /**
     * The lower bound is 10, so 0 and 1 through 9 fall outside the range.
     */
    public static final Integer MIN_CHARGETIMELIMIT = new Integer(10);
    public static final Integer MAX_CHARGETIMELIMIT = new Integer(48);
    public static final Integer DEFAULT_CHARGETIMELIMIT = new Integer(20);
    public static Integer TYPE_CHARGETIMELIMIT;
    public static final String ATTRNAME_FREETEXT4 = "freeText4";
    public static final Integer MINLEN_FREETEXT4 = new Integer(0);
    public static final Integer MAXLEN_FREETEXT4 = new Integer(20);
    public static final String DEFAULT_FREETEXT4 = new String("");
    public static String TYPE_FREETEXT4;
    public static final String ATTRNAME_FREETEXT1 = "freeText1";
    public static final Integer MINLEN_FREETEXT1 = new Integer(0);
    public static final Integer MAXLEN_FREETEXT1 = new Integer(20);
    public static final String DEFAULT_FREETEXT1 = new String("");
    public static String TYPE_FREETEXT1;
    public static final String ATTRNAME_FREETEXT2 = "freeText2";
    public static final Integer MINLEN_FREETEXT2 = new Integer(0);
    public static final Integer MAXLEN_FREETEXT2 = new Integer(20);
    public static final String DEFAULT_FREETEXT2 = new String("");
    public static String TYPE_FREETEXT2;
    public static final String ATTRNAME_TEMPCHARGING = "tempCharging";
    public static final Integer MIN_TEMPCHARGING = new Integer(170);
    public static final Integer MAX_TEMPCHARGING = new Integer(280);
    public static final Integer DEFAULT_TEMPCHARGING = new Integer(250);
    public static Integer TYPE_TEMPCHARGING;
    public static final String ATTRNAME_CHARGELIMIT = "chargeLimit";
    public static final Integer MIN_CHARGELIMIT = new Integer(100);
    public static final Integer MAX_CHARGELIMIT = new Integer(120);
    public static final Integer DEFAULT_CHARGELIMIT = new Integer(104);
    public static Integer TYPE_CHARGELIMIT;
    /**
     * BatteryId has only a name and a TYPE_ field, with no bounds and no default.
     */
    public static final String ATTRNAME_BATTERYID = "BatteryId";
    public static String TYPE_BATTERYID;
    /**
     * Empty, so isMandatory returns false for every name; the array length cannot change because
     * the reference is final.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Scans ATTRLIST_MANDATORY in order with String.equals, which is case-sensitive, and stops at
     * the first match. The list entry is the receiver of equals, so a null attrName simply returns
     * false; any null entry in the list would throw. With the empty list the loop body never runs,
     * so the result is false.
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
