/*
 * Holds the attribute names, defaults and bounds of the "LoadModule" managed-object type as static
 * constants, with a check for its two mandatory attributes. Most attributes pair an ATTRNAME_
 * string with a DEFAULT_ value, some add MIN/MAX or MINLEN/MAXLEN bounds, and each has a non-final
 * TYPE_ field. The TYPE_ fields are never assigned here, so they stay null until other code sets
 * them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimLoadModule {
	public static final String MOTYPENAME = new String("LoadModule");

	public static final String ATTRNAME_FILEFORMAT = "fileFormat";
	public static final String DEFAULT_FILEFORMAT = new String("");
	public static String TYPE_FILEFORMAT;


	public static final String ATTRNAME_PROGRAMMUSTBESINGLETON = "programMustBeSingleton";
	/**
	 * new Boolean("false") yields false; the String constructor gives true only for "true" in any
	 * letter case, so a misspelled string here would quietly become false.
	 */
	public static final Boolean DEFAULT_PROGRAMMUSTBESINGLETON = new Boolean("false");
	public static Boolean TYPE_PROGRAMMUSTBESINGLETON;






    public static final String ATTRNAME_PRODUCTDATA = "productData";
    public static NalStruct TYPE_PRODUCTDATA;

	public static final String ATTRNAME_RELIABLEPROGRAMLABEL = "reliableProgramLabel";
	public static final String DEFAULT_RELIABLEPROGRAMLABEL = new String("");
	public static String TYPE_RELIABLEPROGRAMLABEL;

    public static final String ATTRNAME_OSEPROGRAMHEAPSIZE = "oseProgramHeapSize";
    /**
     * The heap size bounds cover every int value, so no int falls outside them, and the default is
     * 0; oseProgramPoolSize below has the same bounds and default.
     */
    public static final Integer MIN_OSEPROGRAMHEAPSIZE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_OSEPROGRAMHEAPSIZE = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_OSEPROGRAMHEAPSIZE = new Integer(0);
    public static Integer TYPE_OSEPROGRAMHEAPSIZE;

	public static final String ATTRNAME_ISDIRECTORY = "isDirectory";
	public static final Boolean DEFAULT_ISDIRECTORY = new Boolean("false");
	public static Boolean TYPE_ISDIRECTORY;

	public static final String ATTRNAME_LOADMODULEFILEPATH = "loadModuleFilePath";
	/**
	 * loadModuleFilePath has no DEFAULT_ constant and is one of the two entries in
	 * ATTRLIST_MANDATORY.
	 */
	public static String TYPE_LOADMODULEFILEPATH;

	public static final String ATTRNAME_DEVICELOADERNAME = "deviceLoaderName";
	public static final Integer MINLEN_DEVICELOADERNAME = new Integer(0);
	/**
	 * The device loader name allows 0 to 80 characters, while deviceLoaderInformation below allows
	 * 0 to 255; both default to the empty string, which fits the lower bound.
	 */
	public static final Integer MAXLEN_DEVICELOADERNAME = new Integer(80);
	public static final String DEFAULT_DEVICELOADERNAME = new String("");
	public static String TYPE_DEVICELOADERNAME;

	public static final String ATTRNAME_LOADERTYPE = "loaderType";
	public static final Integer DEFAULT_LOADERTYPE = new Integer(0);
	public static Integer TYPE_LOADERTYPE;

	public static final String ATTRNAME_RESERVEDBYUPGRADEPACKAGE = "reservedByUpgradePackage";
	public static final Boolean DEFAULT_RESERVEDBYUPGRADEPACKAGE = new Boolean("false");
	public static Boolean TYPE_RESERVEDBYUPGRADEPACKAGE;

	public static final String ATTRNAME_OSEPROGRAMLOADCLASS = "oseProgramLoadClass";
	/**
	 * The default 500 equals MimLoadClass.ENUMVAL_APPLICATION.
	 */
	public static final Integer DEFAULT_OSEPROGRAMLOADCLASS = new Integer(500);
	public static Integer TYPE_OSEPROGRAMLOADCLASS;

	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	public static final String ATTRNAME_DEVICELOADERINFORMATION = "deviceLoaderInformation";
	public static final Integer MINLEN_DEVICELOADERINFORMATION = new Integer(0);
	public static final Integer MAXLEN_DEVICELOADERINFORMATION = new Integer(255);
	public static final String DEFAULT_DEVICELOADERINFORMATION = new String("");
	public static String TYPE_DEVICELOADERINFORMATION;

	public static final String ATTRNAME_OTHERLOADERNAME = "otherLoaderName";
	public static final String DEFAULT_OTHERLOADERNAME = new String("");
	public static String TYPE_OTHERLOADERNAME;

	public static final String ATTRNAME_LOADMODULEID = "LoadModuleId";
	public static String TYPE_LOADMODULEID;

	public static final String ATTRNAME_MOPPLETENTRIES = "moppletEntries";
	public static String[] TYPE_MOPPLETENTRIES;

	public static final String ATTRNAME_PRELOAD = "preLoad";
	/**
	 * preLoad and loaderType both default to 0 and declare no bounds; fileState below has neither
	 * a default nor bounds.
	 */
	public static final Integer DEFAULT_PRELOAD = new Integer(0);
	public static Integer TYPE_PRELOAD;

	public static final String ATTRNAME_FILESTATE = "fileState";
	public static Integer TYPE_FILESTATE;

    public static final String ATTRNAME_OSEPROGRAMPOOLSIZE = "oseProgramPoolSize";
    public static final Integer MIN_OSEPROGRAMPOOLSIZE = new Integer(Integer.MIN_VALUE);
    public static final Integer MAX_OSEPROGRAMPOOLSIZE = new Integer(Integer.MAX_VALUE);
    public static final Integer DEFAULT_OSEPROGRAMPOOLSIZE = new Integer(0);
    public static Integer TYPE_OSEPROGRAMPOOLSIZE;

	public static final String ATTRNAME_FUNCID = "funcId";
	public static String TYPE_FUNCID;

    
    /**
     * These literal names must stay equal to ATTRNAME_PRODUCTDATA and ATTRNAME_LOADMODULEFILEPATH;
     * productData is the NalStruct attribute.
     */
    public static final String[] ATTRLIST_MANDATORY = {"productData", "loadModuleFilePath" };

    /**
     * Case-sensitive scan that stops at the first match: "loadModuleFilePath" returns true on the
     * second comparison, and "LoadModuleId" returns false after both.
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
