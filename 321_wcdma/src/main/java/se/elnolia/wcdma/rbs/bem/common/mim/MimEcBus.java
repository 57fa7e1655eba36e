/*
 * Holds the constant attribute metadata of one managed object type, including attributes typed as
 * NalMo references. isMandatory answers whether a name is in the type's one-entry mandatory list.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

public class MimEcBus {

    public static final String MOTYPENAME = new String("EcBus");

    public static final String ATTRNAME_RESERVEDBY = "reservedBy";
    /**
     * An array of NalMo, so this attribute can refer to several objects, while
     * TYPE_ECBUSCONNECTORREF holds a single one.
     */
    public static NalMo[] TYPE_RESERVEDBY;

    public static final String ATTRNAME_CONNECTIONTYPE = "connectionType";
    public static final String DEFAULT_CONNECTIONTYPE = new String("");
    public static String TYPE_CONNECTIONTYPE;

    public static final String ATTRNAME_ECBUSCONNECTORREF = "ecBusConnectorRef";
    public static NalMo TYPE_ECBUSCONNECTORREF;

    public static final String ATTRNAME_ECBUSID = "EcBusId";
    public static String TYPE_ECBUSID;

    /**
     * Only ecBusConnectorRef is listed, so isMandatory("ecBusConnectorRef") is true, while
     * "reservedBy" or "EcBusConnectorRef" (different case) gives false.
     */
    public static final String[] ATTRLIST_MANDATORY = { "ecBusConnectorRef" };

    /**
     * Returns if an attribute is mandatory.
     * 
     * @param attrName
     *            The name of the attribute.
     * @return Whether the attribute is mandatory or not.
     */
    public static boolean isMandatory(String attrName) {

        for (int i = 0; i < ATTRLIST_MANDATORY.length; i += 1) {
            if (ATTRLIST_MANDATORY[i].equals(attrName)) {
                return true;
            }
        }
        return false;
    }
}
