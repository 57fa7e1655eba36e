/*
 * Constants for the AuxPlugInUnit managed object type: attribute names with their defaults,
 * numeric ranges and string length ranges, the mandatory attribute list, and the names of four
 * actions plus the parameter names of one of them. TYPE_ fields are static, non-final and
 * unassigned in this class, so they stay null and serve only through their declared types.
 * isMandatory is the only method and reads ATTRLIST_MANDATORY, which names piuType, auType and
 * plugInUnitRef1.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimAuxPlugInUnit {
	
	public static final String MOTYPENAME = new String("AuxPlugInUnit");

	// Attribute: greenLed
	public static final String ATTRNAME_GREENLED = "greenLed";
	/**
	 * LED and indicator attributes such as greenLed carry only an Integer TYPE_ field, with no
	 * default or range declared here.
	 */
	public static Integer TYPE_GREENLED;

	// Attribute: piuType
	public static final String ATTRNAME_PIUTYPE = "piuType";
	/**
	 * A single NalMo reference, like positionRef and both plugInUnitRef fields; reservedBy below
	 * is the only NalMo[] here.
	 */
	public static NalMo TYPE_PIUTYPE;

	// Attribute: productName
	public static final String ATTRNAME_PRODUCTNAME = "productName";
	public static final Integer MINLEN_PRODUCTNAME = new Integer(0);
	/**
	 * Length bounds for the string attribute. productName may be 0 to 12 characters, so a
	 * 13-character name falls outside the range.
	 */
	public static final Integer MAXLEN_PRODUCTNAME = new Integer(12);
	public static final String DEFAULT_PRODUCTNAME = new String("");
	public static String TYPE_PRODUCTNAME;

	// Attribute: uniqueHwId
	public static final String ATTRNAME_UNIQUEHWID = "uniqueHwId";
	public static final Integer MINLEN_UNIQUEHWID = new Integer(0);
	public static final Integer MAXLEN_UNIQUEHWID = new Integer(19);
	public static final String DEFAULT_UNIQUEHWID = new String("");
	public static String TYPE_UNIQUEHWID;

	// Attribute: positionInformation
	public static final String ATTRNAME_POSITIONINFORMATION = "positionInformation";
	public static final Integer MINLEN_POSITIONINFORMATION = new Integer(0);
	public static final Integer MAXLEN_POSITIONINFORMATION = new Integer(255);
	public static final String DEFAULT_POSITIONINFORMATION = new String("");
	public static String TYPE_POSITIONINFORMATION;

	// Attribute: faultIndicator
	public static final String ATTRNAME_FAULTINDICATOR = "faultIndicator";
	public static Integer TYPE_FAULTINDICATOR;

	// Attribute: yellowLed
	public static final String ATTRNAME_YELLOWLED = "yellowLed";
	public static Integer TYPE_YELLOWLED;

	// Attribute: operationalIndicator
	public static final String ATTRNAME_OPERATIONALINDICATOR = "operationalIndicator";
	public static Integer TYPE_OPERATIONALINDICATOR;

	// Attribute: auType
	public static final String ATTRNAME_AUTYPE = "auType";
	public static Integer TYPE_AUTYPE;

	// Attribute: AuxPlugInUnitId
	public static final String ATTRNAME_AUXPLUGINUNITID = "AuxPlugInUnitId";
	public static String TYPE_AUXPLUGINUNITID;

	// Attribute: reservedBy
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	public static NalMo[] TYPE_RESERVEDBY;

	// Attribute: unitType
	public static final String ATTRNAME_UNITTYPE = "unitType";
	/**
	 * The only MINLEN_ above 0 in this class, and unitType has no DEFAULT_ constant, so no default
	 * is declared here to satisfy the bound.
	 */
	public static final Integer MINLEN_UNITTYPE = new Integer(1);
	public static final Integer MAXLEN_UNITTYPE = new Integer(12);
	public static String TYPE_UNITTYPE;

	// Attribute: maintenanceIndicator
	public static final String ATTRNAME_MAINTENANCEINDICATOR = "maintenanceIndicator";
	public static Integer TYPE_MAINTENANCEINDICATOR;

	// Attribute: positionRef
	public static final String ATTRNAME_POSITIONREF = "positionRef";
	public static NalMo TYPE_POSITIONREF;

	// Attribute: administrativeState
	public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";
	public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);
	public static Integer TYPE_ADMINISTRATIVESTATE;

	// Attribute: alarmStatus
	public static final String ATTRNAME_ALARMSTATUS = "alarmStatus";
	/**
	 * The range is 0 to 31 with a default of 0 at the lower bound, so the default passes a range
	 * check; 32 would fall outside.
	 */
	public static final Integer MIN_ALARMSTATUS = new Integer(0);
	public static final Integer MAX_ALARMSTATUS = new Integer(31);
	public static final Integer DEFAULT_ALARMSTATUS = new Integer(0);
	public static Integer TYPE_ALARMSTATUS;

	// Attribute: productNumber
	public static final String ATTRNAME_PRODUCTNUMBER = "productNumber";
	public static final Integer MINLEN_PRODUCTNUMBER = new Integer(0);
	public static final Integer MAXLEN_PRODUCTNUMBER = new Integer(24);
	public static final String DEFAULT_PRODUCTNUMBER = new String("");
	public static String TYPE_PRODUCTNUMBER;

	// Attribute: productType
	public static final String ATTRNAME_PRODUCTTYPE = "productType";
	/**
	 * productType has a default but no MINLEN_ or MAXLEN_ constants, so no length bounds are
	 * declared for it here.
	 */
	public static final String DEFAULT_PRODUCTTYPE = new String("HW");
	public static String TYPE_PRODUCTTYPE;

	// Attribute: userLabel
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	// Attribute: productionDate
	public static final String ATTRNAME_PRODUCTIONDATE = "productionDate";
	public static final Integer MINLEN_PRODUCTIONDATE = new Integer(0);
	public static final Integer MAXLEN_PRODUCTIONDATE = new Integer(8);
	/**
	 * The default has exactly 8 characters, equal to MAXLEN_PRODUCTIONDATE, so it sits at the
	 * upper length bound.
	 */
	public static final String DEFAULT_PRODUCTIONDATE = new String("00000000");
	public static String TYPE_PRODUCTIONDATE;

	// Attribute: operationalState
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	// Attribute: serialNumber
	public static final String ATTRNAME_SERIALNUMBER = "serialNumber";
	public static final Integer MINLEN_SERIALNUMBER = new Integer(0);
	public static final Integer MAXLEN_SERIALNUMBER = new Integer(13);
	public static final String DEFAULT_SERIALNUMBER = new String("");
	public static String TYPE_SERIALNUMBER;

	// Attribute: productRevision
	public static final String ATTRNAME_PRODUCTREVISION = "productRevision";
	public static final Integer MINLEN_PRODUCTREVISION = new Integer(0);
	public static final Integer MAXLEN_PRODUCTREVISION = new Integer(7);
	public static final String DEFAULT_PRODUCTREVISION = new String("");
	public static String TYPE_PRODUCTREVISION;

	// Attribute: redLed
	public static final String ATTRNAME_REDLED = "redLed";
	public static Integer TYPE_REDLED;

	// Attribute: hubPosition
	public static final String ATTRNAME_HUBPOSITION = "hubPosition";
	/**
	 * Default 99 has no MIN_ or MAX_ pair here, so no range is declared that it must fall within.
	 */
	public static final Integer DEFAULT_HUBPOSITION = new Integer(99);
	public static Integer TYPE_HUBPOSITION;

	// Attribute: plugInUnitRef2
	public static final String ATTRNAME_PLUGINUNITREF2 = "plugInUnitRef2";
	/**
	 * plugInUnitRef2 is absent from ATTRLIST_MANDATORY, so isMandatory returns false for it, while
	 * plugInUnitRef1 returns true.
	 */
	public static NalMo TYPE_PLUGINUNITREF2;

	// Attribute: availabilityStatus
	public static final String ATTRNAME_AVAILABILITYSTATUS = "availabilityStatus";
	public static Integer TYPE_AVAILABILITYSTATUS;

	// Attribute: plugInUnitRef1
	public static final String ATTRNAME_PLUGINUNITREF1 = "plugInUnitRef1";
	public static NalMo TYPE_PLUGINUNITREF1;

	// Attribute: position
	public static final String ATTRNAME_POSITION = "position";
	/**
	 * position ranges from 0 to 30 inclusive, and its default of 0 lies at the lower bound.
	 */
	public static final Integer MIN_POSITION = new Integer(0);
	public static final Integer MAX_POSITION = new Integer(30);
	public static final Integer DEFAULT_POSITION = new Integer(0);
	public static Integer TYPE_POSITION;
	/**
	 * The C-style declarator gives the same String[] type as in the other classes. final fixes the
	 * reference only, so changing an element would change isMandatory's answers.
	 */
	public static final String ATTRLIST_MANDATORY[] = { ATTRNAME_PIUTYPE, ATTRNAME_AUTYPE, ATTRNAME_PLUGINUNITREF1, };


	// Action: writeRepairDelivNote
	public static final String ACTIONNAME_WRITEREPAIRDELIVNOTE = "writeRepairDelivNote";
	/**
	 * Parameter names exist for writeRepairDelivNote only; the three actions that follow declare a
	 * name constant but no parameter constants.
	 */
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_PREPAREDBY = "preparedBy";
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_COUNTRYCODE = "countryCode";
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_STATECODE = "stateCode";
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_DESCRIPTIONOFFAULT = "descriptionOfFault";
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_TRNUMBER = "trNumber";
	public static final String ACTIONPARAMNAME_WRITEREPAIRDELIVNOTE_REFERENCE = "reference";

	// Action: restartAuxUnit
	public static final String ACTIONNAME_RESTARTAUXUNIT = "restartAuxUnit";

	// Action: readRepairDelivNote
	public static final String ACTIONNAME_READREPAIRDELIVNOTE = "readRepairDelivNote";

	// Action: reconfigureProgramPrepare
	public static final String ACTIONNAME_RECONFIGUREPROGRAMPREPARE = "reconfigureProgramPrepare";

	/**
	 * Scans the three entries with case-sensitive equals and returns on the first match. "auType"
	 * returns true, while "AuType" and null return false.
	 */
	public static boolean isMandatory(String attrName) {
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				return true;
			}
		}
		return false;
	}

}
