package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * 
 * Class for the MO type Repertoire.
 * <br><br>
 * Related MO types:
 * <ul>
 * <li>RepertoireRef
 * 
 *
 */
public class MimRepertoire {
	
	/** 
	 * MO Type Name 
	*/
	public static final String MOTYPENAME = new String("Repertoire");

	/** 
	 * name attribute
	 * <br>Name of the repertoire", 
	*/
	public static final String ATTRNAME_NAME = "name";
	/** 
	 * Type: String 
	*/
	public static String TYPE_NAME;
	/** 
	 * info attribute
	 * <br>Extensive information about the repertoire, its content, related branches, etc.", 
	*/
	public static final String ATTRNAME_INFO = "info";
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_INFO = new String("");
	/** 
	 * Type: String 
	*/
	public static String TYPE_INFO;
	/** 
	 * userLabel attribute
	 * <br>"Free text, max 128 characters", 
	*/
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	
	/** 
	 * Type: String 
	*/
	public static final String DEFAULT_USERLABEL = new String("");
	/** 
	 * Type: String 
	 * <br>minLenth: 0 maxLength: 128 
	*/
	public static String TYPE_USERLABEL;
	/** 
	 * RepertoireId attribute
	 * <br>", 
	*/
	public static final String ATTRNAME_REPERTOIREID = "RepertoireId";
	/** 
	 * Type: String 
	*/
	public static String TYPE_REPERTOIREID;
	/** 
	 * reservedBy attribute
	 * <br>"MO(s) that use this MO.", 
	*/
	public static final String ATTRNAME_RESERVEDBY = "reservedBy";
	/** 
	 * Type: Array of NalMo 
	*/
	public static NalMo[] TYPE_RESERVEDBY;
	/** 
	 * piuTypeList attribute
	 * <br>"Types of PlugInUnits that belong to this repertoire.", 
	*/
	public static final String ATTRNAME_PIUTYPELIST = "piuTypeList";
	/** 
	 * Type: Array of NalMo 
	*/
	public static NalMo[] TYPE_PIUTYPELIST;
	
	/**
	 * Attributes mandatory for MO creation but not necessarily readable
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[]{"name"
	};
	
	/**
	 * Returns true if the attribute was found in the list of mandatory fields, false if it was not
	 * @param attrName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
	    // Only "name" is mandatory. info and userLabel have empty-string defaults and are not
	    // listed, and neither are reservedBy, piuTypeList or RepertoireId.
	    boolean found = false;
	    for (int i = 0; i < MimRepertoire.ATTRLIST_MANDATORY.length; i++) {
		// At most one comparison is made. It is case-sensitive, so "Name" returns false. A null
		// argument returns false because equals is called on the entry.
		if (MimRepertoire.ATTRLIST_MANDATORY[i].equals(attrName)) {
		    found = true;
		    break;
		}
	    }
	    // The literal "name" must stay equal to ATTRNAME_NAME, since the list does not refer to
	    // that constant.
	    return found;
	}
}
