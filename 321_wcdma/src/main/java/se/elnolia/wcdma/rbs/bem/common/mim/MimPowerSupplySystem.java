/*
 * Holds the constant schema of the "PowerSupplySystem" managed object type. For each attribute it
 * gives a name string and, where one applies, a minimum, a maximum and a default. A TYPE_ field
 * then declares the value type: Integer, String, Boolean, NalMo, or NalMo[] for a list of
 * references. Two action names sit beside the attributes. Several attributes share names with the
 * PowerSupply schema, but their constants are separate copies, and for systemOvervoltageAlarmLevel
 * the default differs. The mandatory list is empty, so isMandatory returns false for any name.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimPowerSupplySystem {

	/* Managed object type */
	public static final String MOTYPENAME = new String("PowerSupplySystem");

	/* Managed object attributes */
	public static final String ATTRNAME_BATTERYOVERTEMPALARMLEVEL = "batteryOvertempAlarmLevel";
	/**
	 * This gives an inclusive-looking range of 20 to 70, and the default of 58 falls inside it;
	 * the other scalar attributes in this class follow the same MIN/MAX/DEFAULT pattern.
	 */
	public static final Integer MIN_BATTERYOVERTEMPALARMLEVEL = new Integer(20);
	public static final Integer MAX_BATTERYOVERTEMPALARMLEVEL = new Integer(70);
	public static final Integer DEFAULT_BATTERYOVERTEMPALARMLEVEL = new Integer(58);
	public static Integer TYPE_BATTERYOVERTEMPALARMLEVEL;

	public static final String ATTRNAME_BFDEVICEREF = "bfDeviceRef";
	/**
	 * This reference attribute has no bounds or default, and its declared type is a single NalMo.
	 */
	public static NalMo TYPE_BFDEVICEREF;

	public static final String ATTRNAME_PSDEVICEREF = "psDeviceRef";
	/**
	 * Declared as a NalMo array, unlike the single-valued bfDeviceRef and acDeviceRef.
	 */
	public static NalMo[] TYPE_PSDEVICEREF;

	public static final String ATTRNAME_BATTERYOVERTEMPALARMCEASEOFFSET = "batteryOvertempAlarmCeaseOffset";
	public static final Integer MIN_BATTERYOVERTEMPALARMCEASEOFFSET = new Integer(0);
	public static final Integer MAX_BATTERYOVERTEMPALARMCEASEOFFSET = new Integer(20);
	public static final Integer DEFAULT_BATTERYOVERTEMPALARMCEASEOFFSET = new Integer(5);
	public static Integer TYPE_BATTERYOVERTEMPALARMCEASEOFFSET;

	public static final String ATTRNAME_TEMPERATUREDISCONNECTCEASEOFFSET = "temperatureDisconnectCeaseOffset";
	public static final Integer MIN_TEMPERATUREDISCONNECTCEASEOFFSET = new Integer(1);
	public static final Integer MAX_TEMPERATUREDISCONNECTCEASEOFFSET = new Integer(20);
	public static final Integer DEFAULT_TEMPERATUREDISCONNECTCEASEOFFSET = new Integer(5);
	public static Integer TYPE_TEMPERATUREDISCONNECTCEASEOFFSET;

	public static final String ATTRNAME_MONTHBATTERYTEST = "monthBatteryTest";
	public static final Integer MIN_MONTHBATTERYTEST = new Integer(0);
	/**
	 * The range runs from 0 to 4095, and the default of 2340 lies within it.
	 */
	public static final Integer MAX_MONTHBATTERYTEST = new Integer(4095);
	public static final Integer DEFAULT_MONTHBATTERYTEST = new Integer(2340);
	public static Integer TYPE_MONTHBATTERYTEST;

	public static final String ATTRNAME_ACDEVICEREF = "acDeviceRef";
	public static NalMo TYPE_ACDEVICEREF;

	public static final String ATTRNAME_PRIORITYLOADUNDERVOLTAGEDISCONNECT = "priorityLoadUndervoltageDisconnect";
	public static final Integer MIN_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-480);
	public static final Integer MAX_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-400);
	public static final Integer DEFAULT_PRIORITYLOADUNDERVOLTAGEDISCONNECT = new Integer(-405);
	public static Integer TYPE_PRIORITYLOADUNDERVOLTAGEDISCONNECT;

	public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMLEVEL = "systemOvervoltageAlarmLevel";
	public static final Integer MIN_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-600);
	public static final Integer MAX_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-530);
	/**
	 * The PowerSupply schema defaults this same attribute to -575, while this class uses -570;
	 * both values fall inside the shared range of -600 to -530.
	 */
	public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMLEVEL = new Integer(-570);
	public static Integer TYPE_SYSTEMOVERVOLTAGEALARMLEVEL;

	public static final String ATTRNAME_MAINLOADUNDERVOLTAGEDISCONNECT = "mainLoadUndervoltageDisconnect";
	public static final Integer MIN_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-480);
	public static final Integer MAX_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-400);
	public static final Integer DEFAULT_MAINLOADUNDERVOLTAGEDISCONNECT = new Integer(-410);
	public static Integer TYPE_MAINLOADUNDERVOLTAGEDISCONNECT;

	public static final String ATTRNAME_SYSTEMPOWERLOAD = "systemPowerLoad";
	/**
	 * Read this array index by index with MAX_SYSTEMPOWERLOAD: index 0 allows only -1, and index 1
	 * spans 0 to 100.
	 */
	public static final Integer[] MIN_SYSTEMPOWERLOAD = { new Integer(-1), new Integer(0) };
	public static final Integer[] MAX_SYSTEMPOWERLOAD = { new Integer(-1), new Integer(100) };
	public static Integer TYPE_SYSTEMPOWERLOAD;

	public static final String ATTRNAME_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = "systemOvervoltageAlarmCeaseOffset";
	public static final Integer MIN_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(0);
	public static final Integer MAX_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(50);
	public static final Integer DEFAULT_SYSTEMOVERVOLTAGEALARMCEASEOFFSET = new Integer(5);
	public static Integer TYPE_SYSTEMOVERVOLTAGEALARMCEASEOFFSET;

	public static final String ATTRNAME_SYSTEMVOLTAGE = "systemVoltage";
	public static final Integer[] MIN_SYSTEMVOLTAGE = { new Integer(-600), new Integer(-1) };
	/**
	 * As in PowerSupply, the trailing comma adds no element, so both systemVoltage arrays have
	 * length 2.
	 */
	public static final Integer[] MAX_SYSTEMVOLTAGE = { new Integer(-380), new Integer(-1), };
	public static Integer TYPE_SYSTEMVOLTAGE;

	public static final String ATTRNAME_TEMPERATUREDISCONNECT = "temperatureDisconnect";
	public static final Integer MIN_TEMPERATUREDISCONNECT = new Integer(40);
	public static final Integer MAX_TEMPERATUREDISCONNECT = new Integer(70);
	public static final Integer DEFAULT_TEMPERATUREDISCONNECT = new Integer(60);
	public static Integer TYPE_TEMPERATUREDISCONNECT;

	public static final String ATTRNAME_SECURETRANSMBATTERYBACKUPTIMELIMIT = "secureTransmBatteryBackupTimeLimit";
	public static final Integer MIN_SECURETRANSMBATTERYBACKUPTIMELIMIT = new Integer(0);
	/**
	 * The default of 30 lies within the range of 0 to 65535.
	 */
	public static final Integer MAX_SECURETRANSMBATTERYBACKUPTIMELIMIT = new Integer(65535);
	public static final Integer DEFAULT_SECURETRANSMBATTERYBACKUPTIMELIMIT = new Integer(30);
	public static Integer TYPE_SECURETRANSMBATTERYBACKUPTIMELIMIT;

	public static final String ATTRNAME_MAINPRIOCURRENTLOAD = "mainPrioCurrentLoad";
	/**
	 * This attribute has a range of -1 to 150 but no default constant.
	 */
	public static final Integer MIN_MAINPRIOCURRENTLOAD = new Integer(-1);
	public static final Integer MAX_MAINPRIOCURRENTLOAD = new Integer(150);
	public static Integer TYPE_MAINPRIOCURRENTLOAD;

	public static final String ATTRNAME_SECURETRANSMENABLE = "secureTransmEnable";
	/**
	 * The Boolean(String) constructor yields true only for the text "true", ignoring case, so this
	 * default is false.
	 */
	public static final Boolean DEFAULT_SECURETRANSMENABLE = new Boolean("false");
	public static Boolean TYPE_SECURETRANSMENABLE;

	public static final String ATTRNAME_CYCLICBATTTESTSTARTTIME = "cyclicBattTestStartTime";
	/**
	 * MINLEN and MAXLEN are both 5, so only texts of exactly five characters pass, and the default
	 * "03:00" has exactly that length.
	 */
	public static final Integer MINLEN_CYCLICBATTTESTSTARTTIME = new Integer(5);
	public static final Integer MAXLEN_CYCLICBATTTESTSTARTTIME = new Integer(5);
	public static final String DEFAULT_CYCLICBATTTESTSTARTTIME = new String("03:00");
	public static String TYPE_CYCLICBATTTESTSTARTTIME;

	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	/**
	 * The range is 0 to 31, and the default sits at the lower bound.
	 */
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	public static final String ATTRNAME_POWERSUPPLYSYSTEMID = "PowerSupplySystemId";
	public static String TYPE_POWERSUPPLYSYSTEMID;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_BATTERYVOLTAGE = "batteryVoltage";
	public static final Integer[] MIN_BATTERYVOLTAGE = { new Integer(-600), new Integer(-1), new Integer(0) };
	/**
	 * With MIN_BATTERYVOLTAGE this makes three index ranges: -600 to -380, then exactly -1, then
	 * exactly 0.
	 */
	public static final Integer[] MAX_BATTERYVOLTAGE = { new Integer(-380), new Integer(-1), new Integer(0) };
	public static Integer TYPE_BATTERYVOLTAGE;

	public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMLEVEL = "systemUndervoltageAlarmLevel";
	public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-480);
	public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-380);
	public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMLEVEL = new Integer(-440);
	public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMLEVEL;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	/**
	 * This attribute has no bounds or default in this class, and the same is true of
	 * availabilityStatus.
	 */
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_UNDERVOLTAGEDISCONNECTCEASEOFFSET = "undervoltageDisconnectCeaseOffset";
	public static final Integer MIN_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(10);
	public static final Integer MAX_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(100);
	public static final Integer DEFAULT_UNDERVOLTAGEDISCONNECTCEASEOFFSET = new Integer(40);
	public static Integer TYPE_UNDERVOLTAGEDISCONNECTCEASEOFFSET;

	public static final String ATTRNAME_BATTERYCURRENT = "batteryCurrent";
	/**
	 * Index 0 spans -200 to 200, and index 1 has an equal min and max, so it allows only -9999.
	 */
	public static final Integer[] MIN_BATTERYCURRENT = { new Integer(-200), new Integer(-9999) };
	public static final Integer[] MAX_BATTERYCURRENT = { new Integer(200), new Integer(-9999) };
	public static Integer TYPE_BATTERYCURRENT;

	public static final String ATTRNAME_BATTERYTESTENABLE = "batteryTestEnable";
	public static final Boolean DEFAULT_BATTERYTESTENABLE = new Boolean("false");
	public static Boolean TYPE_BATTERYTESTENABLE;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = "systemUndervoltageAlarmCeaseOffset";
	public static final Integer MIN_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(0);
	public static final Integer MAX_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(50);
	public static final Integer DEFAULT_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET = new Integer(30);
	public static Integer TYPE_SYSTEMUNDERVOLTAGEALARMCEASEOFFSET;

	/* Managed object actions */
	public static final String ACTIONNAME_STOPBATTERYTEST = "stopBatteryTest";
	/**
	 * These are action names rather than attributes, so no bounds, defaults or TYPE_ fields go
	 * with them.
	 */
	public static final String ACTIONNAME_STARTBATTERYTEST = "startBatteryTest";

	/* Mandatory create managed object attributes */
	public static final String[] ATTRLIST_MANDATORY = {};

	/**
	 * Because the mandatory array has length 0, the loop body never executes and the method
	 * returns false for every input, including null.
	 */
	public static boolean isMandatory(String attributeName) {
		boolean ret = false;
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attributeName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}
}
