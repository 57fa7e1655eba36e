/*
 * Looks up the MIM class named after an LDN's MO type and reads its attribute name constants by
 * reflection.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What the MIM classes (se.elnolia.wcdma.rbs.bem.common.mim.Mim&lt;type&gt;) say about the MO
 * class of an LDN.
 */
public class MimClassInfo {

    /** Package of the MIM classes. */
    public static final String MIM_PACKAGE = "se.elnolia.wcdma.rbs.bem.common.mim";

    /**
     * Null when no MIM class exists for the type.
     */
    private final Class mimClass;

    /**
     * @param ldn
     *            an MO's LDN; its last RDN names the MO class
     */
    public MimClassInfo(String ldn) {
        String lastRdn = ldn.substring(ldn.lastIndexOf(',') + 1);
        // For ManagedElement=1,RbsLocalCell=S1C1 the type is RbsLocalCell and the class looked up
        // is MimRbsLocalCell in MIM_PACKAGE; a last RDN without '=' is used whole.
        String type = lastRdn.indexOf('=') < 0 ? lastRdn : lastRdn.substring(0, lastRdn.indexOf('='));
        Class c = null;
        try {
            // forName also initializes the class; a missing class is not an error here and leaves
            // mimClass null.
            c = Class.forName(MIM_PACKAGE + ".Mim" + type);
        } catch (ClassNotFoundException e) {
            c = null;
        }
        mimClass = c;
    }

    /**
     * @return the attribute names, in the order the MIM class declares them; none when no MIM class
     *         describes the MO class
     */
    public String[] getAttributeNames() {
        List names = new ArrayList();
        if (mimClass == null) {
            return new String[0];
        }
        // getFields returns public fields, inherited ones included; kept are static String fields
        // whose name starts with ATTRNAME_, each read with a null target since it is static.
        Field[] fields = mimClass.getFields();
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            if (f.getName().startsWith("ATTRNAME_") && Modifier.isStatic(f.getModifiers())
                    && String.class.equals(f.getType())) {
                try {
                    names.add(f.get(null));
                } catch (IllegalAccessException e) {
                    // Only the exception's text is kept, not the exception as its cause.
                    throw new IllegalStateException(e.toString());
                }
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }
}
