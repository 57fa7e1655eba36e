/*
 * Describes the Program managed-object type: its attribute names, numeric ranges, string length
 * limits, defaults, one action name and a mandatory-attribute list. Unlike most classes in this
 * package, ATTRLIST_MANDATORY is not empty, so isMandatory returns true for exactly one name,
 * loadModule. Attributes that refer to other values are typed with the imported NalMo and
 * NalStruct, while the rest use Integer or String.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

public class MimProgram {
    public static final String MOTYPENAME = new String("Program");

    public static final String ATTRNAME_POOLSIZE = "poolSize";

    /**
     * MIN_VALUE and MAX_VALUE span every int, so a range check against this pair rejects no int
     * value; heapSize, restartCounterLimit and restartTimer use the same open range.
     */
    public static final Integer MIN_POOLSIZE = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_POOLSIZE = new Integer(Integer.MAX_VALUE);

    public static final Integer DEFAULT_POOLSIZE = new Integer(0);

    public static Integer TYPE_POOLSIZE = null;

    public static final String ATTRNAME_LOADMODULE = "loadModule";

    /**
     * Typed as a single NalMo rather than an array, and the only attribute listed in
     * ATTRLIST_MANDATORY.
     */
    public static NalMo TYPE_LOADMODULE = null;

    public static final String ATTRNAME_LOADERTYPE = "loaderType";

    /**
     * loaderType and startState carry a default of 0 but no MIN or MAX constants, so no numeric
     * range is declared for them here.
     */
    public static final Integer DEFAULT_LOADERTYPE = new Integer(0);

    public static Integer TYPE_LOADERTYPE = null;

    public static final String ATTRNAME_DEVICELOADERNAME = "deviceLoaderName";

    public static final Integer MINLEN_DEVICELOADERNAME = new Integer(0);

    public static final Integer MAXLEN_DEVICELOADERNAME = new Integer(80);

    public static final String DEFAULT_DEVICELOADERNAME = new String("");

    public static String TYPE_DEVICELOADERNAME = null;

    public static final String ATTRNAME_RESTARTCOUNTERLIMIT = "restartCounterLimit";

    public static final Integer MIN_RESTARTCOUNTERLIMIT = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_RESTARTCOUNTERLIMIT = new Integer(Integer.MAX_VALUE);

    public static final Integer DEFAULT_RESTARTCOUNTERLIMIT = new Integer(3);

    public static Integer TYPE_RESTARTCOUNTERLIMIT = null;

    public static final String ATTRNAME_USERLABEL = "userLabel";

    public static final Integer MINLEN_USERLABEL = new Integer(0);

    public static final Integer MAXLEN_USERLABEL = new Integer(128);

    public static final String DEFAULT_USERLABEL = new String("");

    public static String TYPE_USERLABEL = null;

    public static final String ATTRNAME_RESTARTTIMER = "restartTimer";

    public static final Integer MIN_RESTARTTIMER = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_RESTARTTIMER = new Integer(Integer.MAX_VALUE);

    public static final Integer DEFAULT_RESTARTTIMER = new Integer(60);

    public static Integer TYPE_RESTARTTIMER = null;

    public static final String ATTRNAME_DEVICELOADERINFORMATION = "deviceLoaderInformation";

    public static final Integer MINLEN_DEVICELOADERINFORMATION = new Integer(0);

    public static final Integer MAXLEN_DEVICELOADERINFORMATION = new Integer(255);

    public static final String DEFAULT_DEVICELOADERINFORMATION = new String("");

    public static String TYPE_DEVICELOADERINFORMATION = null;

    public static final String ATTRNAME_STARTSTATE = "startState";

    public static final Integer DEFAULT_STARTSTATE = new Integer(0);

    public static Integer TYPE_STARTSTATE = null;

    public static final String ATTRNAME_HEAPSIZE = "heapSize";

    public static final Integer MIN_HEAPSIZE = new Integer(Integer.MIN_VALUE);

    public static final Integer MAX_HEAPSIZE = new Integer(Integer.MAX_VALUE);

    public static final Integer DEFAULT_HEAPSIZE = new Integer(0);

    public static Integer TYPE_HEAPSIZE = null;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE = null;

    public static final String ATTRNAME_PROGRAMID = "ProgramId";

    public static String TYPE_PROGRAMID = null;

    public static final String ATTRNAME_PROGRAMINSTANCES = "programInstances";

    /**
     * Declared as an array of NalStruct, so programInstances can hold zero or more structured
     * values rather than one.
     */
    public static NalStruct[] TYPE_PROGRAMINSTANCES = null;

    /**
     * No ACTIONPARAMNAME constant is declared for restart, unlike startHwTest in
     * MimPsuDeviceGroup.
     */
    public static final String ACTIONNAME_RESTART = "restart";

    /**
     * The trailing comma is allowed in Java array initialisers and adds no element, so the list
     * has length 1.
     */
    public static final String[] ATTRLIST_MANDATORY = { "loadModule", };

    public static boolean isMandatory(String attrName) {
        boolean retVal = false;

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                retVal = true;
                break;
            }

        return retVal;
    }

}
