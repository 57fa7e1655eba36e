/*
 * Describes the attribute names, default values, bounds and action names of the "Jvm"
 * managed-object type as static constants, with a check for mandatory attributes. Each attribute
 * gets an ATTRNAME_ string, often with a DEFAULT_ value, MIN/MAX or MINLEN/MAXLEN bounds, and a
 * non-final TYPE_ field. The TYPE_ fields are never assigned here, so they stay null unless other
 * code sets them. isMandatory looks a name up in ATTRLIST_MANDATORY, which is empty for this type.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimJvm {
	/**
	 * Built with new String, so this object is not the same reference as the literal "Jvm";
	 * compare it with equals, not ==.
	 */
	public static final String MOTYPENAME = new String("Jvm");

	public static final String ATTRNAME_OPTIONS = "options";
	public static final String DEFAULT_OPTIONS = new String("");
	public static String TYPE_OPTIONS;

    
    public static final String ATTRNAME_RELIABLEPROGRAMUNITER = "reliableProgramUniter";
    public static NalMo TYPE_RELIABLEPROGRAMUNITER;

    
	public static final String ATTRNAME_ADMCLASSPATH = "admClasspath";
	public static NalMo[] TYPE_ADMCLASSPATH;

    
	public static final String ATTRNAME_RESERVEDBYSWALLOCATION = "reservedBySwAllocation";
	public static NalMo[] TYPE_RESERVEDBYSWALLOCATION;

    
	public static final String ATTRNAME_ADMMAIN = "admMain";
	public static final String DEFAULT_ADMMAIN = new String("");
	public static String TYPE_ADMMAIN;

    
	public static final String ATTRNAME_MAIN = "main";
	public static final String DEFAULT_MAIN = new String("");
	public static String TYPE_MAIN;

    
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

    
	public static final String ATTRNAME_CLASSPATH = "classpath";
	public static final String DEFAULT_CLASSPATH = new String("");
	public static String TYPE_CLASSPATH;

    
	public static final String ATTRNAME_JVMID = "JvmId";
	public static String TYPE_JVMID;

    
    public static final String ATTRNAME_PROPERTIES = "properties";
    public static String[] TYPE_PROPERTIES;

    public static final String ATTRNAME_FREEMEMORY = "freeMemory";
    /**
     * The bounds span the whole int range, so every int value for freeMemory lies within them; the
     * same holds for totalMemory below.
     */
    public static final Integer MIN_FREEMEMORY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_FREEMEMORY = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_FREEMEMORY = new Integer(0);
    public static Integer TYPE_FREEMEMORY;
    
    public static final String ATTRNAME_TOTALMEMORY = "totalMemory";
    public static final Integer MIN_TOTALMEMORY = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_TOTALMEMORY = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_TOTALMEMORY = new Integer(0);
    public static Integer TYPE_TOTALMEMORY;
    
    public static final String ATTRNAME_MOPPLETS = "mopplets";
    public static String[] TYPE_MOPPLETS;

    public static final String ATTRNAME_ADMOPTIONS = "admOptions";
    public static String[] TYPE_ADMOPTIONS;

    /**
     * setProperty takes the two parameters named by the next two constants; restart and
     * garbageCollect have no parameter-name constants in this class.
     */
    public static final String ACTIONNAME_SETPROPERTY = "setProperty";

    
    public static final String ACTIONPARAMNAME_SETPROPERTY_NAME = "name";

    
    public static final String ACTIONPARAMNAME_SETPROPERTY_VALUE = "value";

    
    public static final String ACTIONNAME_RESTART = "restart";

    
    public static final String ACTIONNAME_GARBAGECOLLECT = "garbageCollect";

    
    /**
     * Empty, so isMandatory returns false for every name, "options" included.
     */
    public static final String[] ATTRLIST_MANDATORY = {};

    /**
     * Scans the list with case-sensitive String.equals and stops at the first hit; a null argument
     * never matches, so it yields false.
     */
    public static boolean isMandatory(String attrname) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrname)) {
                isMandatory = true;
                break;
            }
        }
        return isMandatory;
    }
}
