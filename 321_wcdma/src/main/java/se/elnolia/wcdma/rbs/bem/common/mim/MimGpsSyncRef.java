/*
 * Holds, as static members, the GpsSyncRef type name, the name of each attribute, bounds and
 * defaults for some attributes, and one static field per attribute whose declared type records
 * that attribute's Java value type. Callers read these constants and call isMandatory, which
 * checks a name against ATTRLIST_MANDATORY.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimGpsSyncRef {
	/**
	 * Built with new String, so it is a different object from the literal "GpsSyncRef". Compare it
	 * with equals, because == against the literal gives false.
	 */
	public static final String MOTYPENAME = new String( "GpsSyncRef" );

	public static final String ATTRNAME_NOOFSATELLITESINVIEW = "noOfSatellitesInView";
	/**
	 * These bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so every int passes the range
	 * check. They are boxed with new Integer, so compare them by value, never with ==.
	 */
	public static final Integer MIN_NOOFSATELLITESINVIEW = new Integer(-2147483648);
	public static final Integer MAX_NOOFSATELLITESINVIEW = new Integer(2147483647);
	/**
	 * Not assigned in this class, so its value is null and only its declared type carries
	 * information.
	 */
	public static Integer TYPE_NOOFSATELLITESINVIEW;

	public static final String ATTRNAME_LATITUDE = "latitude";
	public static String TYPE_LATITUDE;

	public static final String ATTRNAME_LONGITUDE = "longitude";
	public static String TYPE_LONGITUDE;

	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(0);
	public static Integer TYPE_ADMINISTRATIVESTATE;

	public static final String ATTRNAME_GPSSYNCREFID = "GpsSyncRefId";
	public static String TYPE_GPSSYNCREFID;

	public static final String ATTRNAME_SATELLITEINFORMATION = "satelliteInformation";
	/**
	 * Declared as an array, so this attribute's value type is a NalStruct array rather than a
	 * single value.
	 */
	public static NalStruct[] TYPE_SATELLITEINFORMATION;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_HDOP = "hdop";
	public static String TYPE_HDOP;

	public static final String ATTRNAME_VDOP = "vdop";
	public static String TYPE_VDOP;

	public static final String ATTRNAME_GPSCOMPENSATIONDELAY = "gpsCompensationDelay";
	public static final Integer MIN_GPSCOMPENSATIONDELAY = new Integer(0);
	public static final Integer MAX_GPSCOMPENSATIONDELAY = new Integer(65535);
	public static final Integer DEFAULT_GPSCOMPENSATIONDELAY = new Integer(0);
	public static Integer TYPE_GPSCOMPENSATIONDELAY;

	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;

	public static final String ATTRNAME_GPSREFSTATE = "gpsRefState";
	public static Integer TYPE_GPSREFSTATE;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_ALTITUDE = "altitude";
	public static String TYPE_ALTITUDE;

	public static final String ATTRNAME_OBSERVATIONPOINT = "observationPoint";
	public static Integer TYPE_OBSERVATIONPOINT;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	/**
	 * Empty, so isMandatory returns false for every name. A null argument also gives false,
	 * because equals(null) is false.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	public static boolean isMandatory(String istrAttributeName) {
		boolean blnMandatory = false;
		for (int intI = 0; intI < ATTRLIST_MANDATORY.length; intI++) {
			if (ATTRLIST_MANDATORY[intI].equals(istrAttributeName)) {
				blnMandatory = true;
				break;
			}
		}
		return blnMandatory;
	}
}
