/*
 * Holds the fixed description of the "PowerSupply" managed object type as static constants. Each
 * attribute has a name string, and most also have a minimum, a maximum and a default. Each
 * attribute also has a TYPE_ field whose declared Java type gives the value type. isMandatory
 * compares a name against ATTRLIST_MANDATORY, which is empty here, so it returns false for every
 * name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimPowerSupply {

	/* Managed object type */
	public static final String MOTYPENAME = new String("PowerSupply");

	/* Managed object attributes */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * These are length bounds for the label text. The empty default has length 0, which equals
	 * MINLEN_USERLABEL.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	/**
	 * This field is not initialized here, so it holds null; its declared type, String, is what
	 * sets it apart from the Integer TYPE_ fields.
	 */
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMLEVEL = "systemUndervoltageAlarmLevel";
	/**
	 * The bounds are negative, so MIN is the more negative number: the range is -480 up to -380 in
	 * numeric order, and the default -440 lies inside it.
	 */
	public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-480);
	public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-380);
	public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-440);
	public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMLEVEL;

	public static final String ATTRNAME_POWERSUPPLYID = "PowerSupplyId";
	public static String TYPE_POWERSUPPLYID;

	public static final String ATTRNAME_NOMINALVOLTAGE = "nominalVoltage";
	public static final Integer MIN_NOMINALVOLTAGE = new Integer(-570);
	public static final Integer MAX_NOMINALVOLTAGE = new Integer(-480);
	public static final Integer DEFAULT_NOMINALVOLTAGE = new Integer(-545);
	public static Integer TYPE_NOMINALVOLTAGE;

	public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = "systemOvervoltageAlarmCeaseOffset";
	public static final Integer MIN_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(0);
	public static final Integer MAX_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(50);
	public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(5);
	public static Integer TYPE_SYSTEMOVERVOLTAGEALARMCEASEOFFSET;

	public static final String ATTRNAME_SYSTEMVOLTAGE = "systemVoltage";
	/**
	 * Read this array index by index together with MAX_SYSTEMVOLTAGE: index 0 spans -600 to -380,
	 * and index 1 has an equal min and max, so it allows only -1.
	 */
	public static final Integer[] MIN_SYSTEMVOLTAGE = { new Integer(-600), new Integer(-1) };
	/**
	 * The trailing comma is legal Java and adds no element, so this array has length 2, the same
	 * as MIN_SYSTEMVOLTAGE.
	 */
	public static final Integer[] MAX_SYSTEMVOLTAGE = { new Integer(-380), new Integer(-1), };
	public static Integer TYPE_SYSTEMVOLTAGE;

	public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = "systemUndervoltageAlarmCeaseOffset";
	public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(0);
	public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(50);
	public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(30);
	public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET;

	public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMLEVEL = "systemOvervoltageAlarmLevel";
	public static final Integer MIN_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-600);
	public static final Integer MAX_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-530);
	public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-575);
	public static Integer TYPE_SYSTEMOVERVOLTAGEALARMLEVEL;

	/* Mandatory create managed object attributes */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Scans the mandatory list in order and stops at the first exact, case-sensitive match. With
	 * an empty list the loop never runs and the method returns false.
	 */
	public static boolean isMandatory(String attributeName) {
		boolean ret = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			// The list entry is the receiver of equals, so a null attributeName gives false rather
			// than a NullPointerException.
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
}
