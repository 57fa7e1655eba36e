/*
 * Describes the PowerDistrSystem managed object as static constants: attribute names, numeric
 * bounds, defaults, and a TYPE_ field per attribute that declares its Java type and is left null.
 * The voltage alarm levels and voltage readings use negative bounds and defaults. Three
 * attributes, currentLoad, systemVoltage and inputVoltage, give their bounds as two-element arrays
 * rather than single values. The mandatory list is empty, so isMandatory returns false for any
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * This class defines a PowerDistrSystem MO
 */
public class MimPowerDistrSystem {
    /**
     * new String yields a separate object from the "PowerDistrSystem" literal; use equals to
     * compare.
     */
    public static final String MOTYPENAME = new String("PowerDistrSystem");

    public static final String ATTRNAME_INPUTUNDERVOLTAGEALARMLEVEL = "inputUndervoltageAlarmLevel";

    /**
     * Because the values are negative, MIN is the more negative number: -500 < -440 (default) <
     * -380.
     */
    public static final Integer MIN_INPUTUNDERVOLTAGEALARMLEVEL = new Integer(-500);

    public static final Integer MAX_INPUTUNDERVOLTAGEALARMLEVEL = new Integer(-380);

    public static final Integer DEFAULT_INPUTUNDERVOLTAGEALARMLEVEL = new Integer(-440);

    /** Integer <br>Range: (VALID_NUMBER;-500..-380) default: -440*/
    public static Integer TYPE_INPUTUNDERVOLTAGEALARMLEVEL;

    public static final String ATTRNAME_POWERDISTRSYSTEMID = "PowerDistrSystemId";

    /** String*/
    public static String TYPE_POWERDISTRSYSTEMID;

    public static final String ATTRNAME_CURRENTLOAD = "currentLoad";

    /**
     * Read index by index with MAX_CURRENTLOAD, these give two ranges: index 0 is -1..-1, a single
     * value, and index 1 is 0..150. The Javadoc Range on TYPE_CURRENTLOAD lists only 0..150, and
     * no default is given.
     */
    public static final Integer[] MIN_CURRENTLOAD = { new Integer(-1), new Integer(0), };

    public static final Integer[] MAX_CURRENTLOAD = { new Integer(-1), new Integer(150), };

    /** Integer <br>Range: (VALID_NUMBER;0..150)*/
    public static Integer TYPE_CURRENTLOAD;

    public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";

    public static final Integer MIN_ALARMSTATUS = new Integer(0);

    public static final Integer MAX_ALARMSTATUS = new Integer(31);

    /**
     * The default 0 sits at the lower edge of 0..31.
     */
    public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);

    /** Integer <br>Range: (VALID_NUMBER;0..31) default: 0*/
    public static Integer TYPE_ALARMSTATUS;

    public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMLEVEL = "systemOvervoltageAlarmLevel";

    /**
     * The overvoltage bounds -600..-570 lie wholly below the undervoltage bounds -500..-380 of
     * systemUndervoltageAlarmLevel, and the defaults keep that order: -580 versus -440.
     */
    public static final Integer MIN_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-600);

    public static final Integer MAX_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-570);

    public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-580);

    /** Integer <br>Range: (VALID_NUMBER;-600..-570) default: -580*/
    public static Integer TYPE_SYSTEMOVERVOLTAGEALARMLEVEL;

    public static final String ATTRNAME_INPUTOVERVOLTAGEALARMLEVEL = "inputOvervoltageAlarmLevel";

    /**
     * The input overvoltage range -600..-560 reaches 10 higher at its upper end than the system
     * overvoltage range -600..-570, while both defaults are -580.
     */
    public static final Integer MIN_INPUTOVERVOLTAGEALARMLEVEL = new Integer(-600);

    public static final Integer MAX_INPUTOVERVOLTAGEALARMLEVEL = new Integer(-560);

    public static final Integer DEFAULT_INPUTOVERVOLTAGEALARMLEVEL = new Integer(-580);

    /** Integer <br>Range: (VALID_NUMBER;-600..-560) default: -580*/
    public static Integer TYPE_INPUTOVERVOLTAGEALARMLEVEL;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    /** String default: ""*/
    public static String TYPE_USERLABEL;

    public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMLEVEL = "systemUndervoltageAlarmLevel";

    public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-500);

    public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-380);

    /**
     * Same bounds and default as inputUndervoltageAlarmLevel: -500..-380, default -440.
     */
    public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-440);

    /** Integer <br>Range: (VALID_NUMBER;-500..-380) default: -440*/
    public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMLEVEL;

    public static final String ATTRNAME_CURRENTOVERLOADALARMCEASEOFFSET = "currentOverloadAlarmCeaseOffset";

    public static final Integer MIN_CURRENTOVERLOADALARMCEASEOFFSET = new Integer(0);

    public static final Integer MAX_CURRENTOVERLOADALARMCEASEOFFSET = new Integer(5);

    /**
     * A positive range 0..5 with default 2; the currentOverloadAlarmLevel below is also positive,
     * 20..150 with default 110.
     */
    public static final Integer DEFAULT_CURRENTOVERLOADALARMCEASEOFFSET = new Integer(2);

    /** Integer <br>Range: (VALID_NUMBER;0..5) default: 2*/
    public static Integer TYPE_CURRENTOVERLOADALARMCEASEOFFSET;

    public static final String ATTRNAME_CURRENTOVERLOADALARMLEVEL = "currentOverloadAlarmLevel";

    public static final Integer MIN_CURRENTOVERLOADALARMLEVEL = new Integer(20);

    public static final Integer MAX_CURRENTOVERLOADALARMLEVEL = new Integer(150);

    public static final Integer DEFAULT_CURRENTOVERLOADALARMLEVEL = new Integer(110);

    /** Integer <br>Range: (VALID_NUMBER;20..150) default: 110*/
    public static Integer TYPE_CURRENTOVERLOADALARMLEVEL;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    /** Integer*/
    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = "systemOvervoltageAlarmCeaseOffset";

    public static final Integer MIN_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(0);

    public static final Integer MAX_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(50);

    /**
     * All four voltage cease offsets share the bounds 0..50 but differ in defaults: 5 for both
     * system offsets, 10 for input overvoltage and 30 for input undervoltage.
     */
    public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(5);

    /** Integer <br>Range: (VALID_NUMBER;0..50) default: 5*/
    public static Integer TYPE_SYSTEMOVERVOLTAGEALARMCEASEOFFSET;

    public static final String ATTRNAME_SYSTEMVOLTAGE = "systemVoltage";

    /**
     * Paired by index with MAX_SYSTEMVOLTAGE, index 0 gives -600..-380 and index 1 gives the
     * single value -1. The Javadoc Range shows only -600..-380, and the order is the reverse of
     * MIN_CURRENTLOAD, where -1 comes first.
     */
    public static final Integer[] MIN_SYSTEMVOLTAGE = { new Integer(-600), new Integer(-1), };

    public static final Integer[] MAX_SYSTEMVOLTAGE = { new Integer(-380), new Integer(-1), };

    /** Integer <br>Range: (VALID_NUMBER;-600..-380)*/
    public static Integer TYPE_SYSTEMVOLTAGE;

    public static final String ATTRNAME_INPUTVOLTAGE = "inputVoltage";

    /**
     * Same two ranges as systemVoltage, -600..-380 and -1..-1, in the same index order.
     */
    public static final Integer[] MIN_INPUTVOLTAGE = { new Integer(-600), new Integer(-1), };

    public static final Integer[] MAX_INPUTVOLTAGE = { new Integer(-380), new Integer(-1), };

    /** Integer <br>Range: (VALID_NUMBER;-600..-380)*/
    public static Integer TYPE_INPUTVOLTAGE;

    public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = "systemUndervoltageAlarmCeaseOffset";

    public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(0);

    public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(50);

    public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(5);

    /** Integer <br>Range: (VALID_NUMBER;0..50) default: 5*/
    public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET;

    public static final String ATTRNAME_INPUTOVERVOLTAGEALARMCEASEOFFSET = "inputOvervoltageAlarmCeaseOffset";

    public static final Integer MIN_INPUTOVERVOLTAGEALARMCEASEOFFSET = new Integer(0);

    public static final Integer MAX_INPUTOVERVOLTAGEALARMCEASEOFFSET = new Integer(50);

    public static final Integer DEFAULT_INPUTOVERVOLTAGEALARMCEASEOFFSET = new Integer(10);

    /** Integer <br>Range: (VALID_NUMBER;0..50) default: 10*/
    public static Integer TYPE_INPUTOVERVOLTAGEALARMCEASEOFFSET;

    public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";

    /** Integer*/
    public static Integer TYPE_AVAILABILITYSTATUS;

    public static final String ATTRNAME_INPUTUNDERVOLTAGEALARMCEASEOFFSET = "inputUndervoltageAlarmCeaseOffset";

    public static final Integer MIN_INPUTUNDERVOLTAGEALARMCEASEOFFSET = new Integer(0);

    public static final Integer MAX_INPUTUNDERVOLTAGEALARMCEASEOFFSET = new Integer(50);

    public static final Integer DEFAULT_INPUTUNDERVOLTAGEALARMCEASEOFFSET = new Integer(30);

    /** Integer <br>Range: (VALID_NUMBER;0..50) default: 30*/
    public static Integer TYPE_INPUTUNDERVOLTAGEALARMCEASEOFFSET;

    /**
     * A single NalMo reference with no default; since it is not in ATTRLIST_MANDATORY, isMandatory
     * reports it as not mandatory.
     */
    public static final String ATTRNAME_PDDEVICEREF = "pdDeviceRef";

    /** NalMo*/
    public static NalMo TYPE_PDDEVICEREF;

    /**
     * An empty array, so isMandatory below finds no match for any name.
     */
    public static final String[] ATTRLIST_MANDATORY = new String[0];

    /**
     * Checks if the attribute at 'attrName' is mandatory or not.
     * 
     * @param attrName
     *            The attribute to check.
     * 
     * @return 'true' if the attribute is mandatory else 'false'
     */
    public static boolean isMandatory(String attrName) {
        // The loop body never runs on an empty list, so found stays false and every call returns
        // false, even for null.
        boolean found = false;

        for (int i = 0; (i < ATTRLIST_MANDATORY.length); i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                found = true;
                break;
            }
        }

        return found;
    }
}
