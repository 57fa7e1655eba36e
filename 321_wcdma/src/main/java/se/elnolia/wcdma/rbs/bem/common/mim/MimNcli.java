/*
 * Names the Ncli managed-object type, its three attributes and the executeCommandFile action with
 * its commandFilePath parameter; the TYPE fields start as null and no attribute is mandatory.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimNcli {

    public static final String MOTYPENAME = new String("Ncli");

    public static final String ATTRNAME_ADMINISTRATIVESTATE = "administrativeState";

    /**
     * administrativeState defaults to 1 and, unlike operationalState, has a DEFAULT constant.
     */
    public static final Integer DEFAULT_ADMINISTRATIVESTATE = new Integer(1);

    public static Integer TYPE_ADMINISTRATIVESTATE;

    public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";

    public static Integer TYPE_OPERATIONALSTATE;

    public static final String ATTRNAME_NCLIID = "NcliId";

    public static String TYPE_NCLIID;

    public static final String ACTIONNAME_EXECUTECOMMANDFILE = "executeCommandFile";

    /**
     * The parameter name is tied to its action through the constant's name, following the
     * ACTIONPARAMNAME_<action>_<param> pattern.
     */
    public static final String ACTIONPARAMNAME_EXECUTECOMMANDFILE_COMMANDFILEPATH = "commandFilePath";

    public static final String[] ATTRLIST_MANDATORY = new String[] {};

    public static boolean isMandatory(String attrName) {
        boolean isMandatory = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                isMandatory = true;
                break;
            }
        }

        return isMandatory;

    }

}
