/*
 * Holds the HwUnit type name, its attribute names, the length and range bounds, the defaults, null
 * static fields typed per attribute, and the name of the restartUnit action. piuType is the one
 * attribute that isMandatory reports as required. productData is typed NalStruct, and the two
 * references piuType and positionRef are typed NalMo.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimHwUnit {
	public static final String MOTYPENAME = new String( "HwUnit" );

	public static final String ATTRNAME_GREENLED = "greenLed";
	public static Integer TYPE_GREENLED;

	public static final String ATTRNAME_PIUTYPE = "piuType";
	public static NalMo TYPE_PIUTYPE;

	public static final String ATTRNAME_POSITIONREF = "positionRef";
	public static NalMo TYPE_POSITIONREF;

	public static final String ATTRNAME_BATTERYFAULTINDICATOR = "batteryFaultIndicator";
	public static Integer TYPE_BATTERYFAULTINDICATOR;

	public static final String ATTRNAME_POSITIONINFORMATION = "positionInformation";
	/**
	 * positionInformation allows lengths up to 255, more than the 128 allowed for userLabel. Both
	 * defaults are the empty string, of length 0, which lies inside both ranges.
	 */
	public static final Integer MINLEN_POSITIONINFORMATION = new Integer(0);
	public static final Integer MAXLEN_POSITIONINFORMATION = new Integer(255);
	public static final String DEFAULT_POSITIONINFORMATION = new String("");
	public static String TYPE_POSITIONINFORMATION;

	public static final String ATTRNAME_PRODUCTDATA = "productData";
	public static NalStruct TYPE_PRODUCTDATA;

	public static final String ATTRNAME_POWERDISTRFAULTINDICATOR = "powerDistrFaultIndicator";
	public static Integer TYPE_POWERDISTRFAULTINDICATOR;

	public static final String ATTRNAME_FAULTINDICATOR = "faultIndicator";
	public static Integer TYPE_FAULTINDICATOR;

	public static final String ATTRNAME_OPERATIONALINDICATOR = "operationalIndicator";
	public static Integer TYPE_OPERATIONALINDICATOR;

	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	/**
	 * The default here is 1, unlike the 0 default of administrativeState in MimGpsSyncRef and
	 * MimHptsiSyncRef. Code that applies defaults across types must therefore read each class's
	 * own constant.
	 */
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);
	public static Integer TYPE_ADMINISTRATIVESTATE;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	public static final String ATTRNAME_REDLED = "redLed";
	public static Integer TYPE_REDLED;

	public static final String ATTRNAME_UNITTYPE = "unitType";
	public static String TYPE_UNITTYPE;

	public static final String ATTRNAME_HWUNITID = "HwUnitId";
	public static String TYPE_HWUNITID;

	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	public static final String ATTRNAME_POSITION = "position";
	/**
	 * position ranges from 0 to 30, and its default 0 sits on the lower bound.
	 */
	public static final Integer MIN_POSITION = new Integer(0);
	public static final Integer MAX_POSITION = new Integer(30);
	public static final Integer DEFAULT_POSITION = new Integer(0);
	public static Integer TYPE_POSITION;

	/**
	 * Holds only the action's name string; this class has no method for the action.
	 */
	public static final String ACTIONNAME_RESTARTUNIT = "restartUnit";

	/**
	 * This is a literal copy of ATTRNAME_PIUTYPE. isMandatory("piuType") is true, while "PiuType"
	 * and null give false, because the scan uses exact, case-sensitive equals on the list entries.
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] { "piuType" };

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
