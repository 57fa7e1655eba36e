/*
 * Keeps an in-memory copy of MO attribute values keyed by LDN; values are loaded into it, then
 * changed, and only the differences are read back. The expected order is loading (setLoadedMo,
 * setLoadedAttributes), then makeSnapshot, then modifications. getModifiedMos and
 * getModifiedAttributes compare the current maps with the snapshot. Anything loaded after the
 * snapshot is reported as changed, and before any snapshot every stored attribute counts as
 * changed.
 */
package se.elnolia.wcdma.rbs.bem.application.common.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * The configuration an application works on: the MOs and attribute values loaded from the RBS,
 * and the changes made to them. A snapshot taken after loading tells which attributes were
 * changed, and so what is to be written to the RBS.
 */
public class Configurator {

    /** LDN to its attribute values (name to value), in load order. */
    private final Map configuredMos = new LinkedHashMap();

    /** The values as they were when the snapshot was made. */
    private Map snapshot = new LinkedHashMap();

    /**
     * Records an MO as loaded, without attributes.
     */
    public void setLoadedMo(String ldn) {
        // A repeat call keeps the values already stored, so loading an MO twice merges its values
        // rather than clearing them.
        if (!configuredMos.containsKey(ldn)) {
            configuredMos.put(ldn, new LinkedHashMap());
        }
    }

    /**
     * Records an MO as loaded with the values read from the RBS.
     * 
     * @param attributes
     *            NalNameValue of each attribute
     */
    public void setLoadedAttributes(String ldn, Vector attributes) {
        setLoadedMo(ldn);
        Map values = (Map) configuredMos.get(ldn);
        for (int i = 0; i < attributes.size(); i++) {
            NalNameValue nameValue = (NalNameValue) attributes.get(i);
            // A name that is read again replaces its earlier value.
            values.put(nameValue.getName(), nameValue.getValue());
        }
    }

    /**
     * Remembers the values as they are now: what differs from them later is a change.
     */
    public void makeSnapshot() {
        // Each MO's map is copied, so later puts do not reach the snapshot; the values themselves
        // are shared references.
        snapshot = copy(configuredMos);
    }

    /**
     * @return true when the MO is part of the configuration
     */
    public boolean isConfiguredMoExisting(String ldn) {
        return configuredMos.containsKey(ldn);
    }

    /**
     * @param parentLdn
     *            the LDN below which to search
     * @param depth
     *            how many levels below it to search
     * @param moType
     *            the MO type
     * @return the LDNs of the configured MOs of the type, in load order
     */
    public Vector getConfiguredChildren(String parentLdn, int depth, String moType) {
        Vector children = new Vector();
        // The trailing comma keeps A=10 from matching as a child of A=1.
        String prefix = parentLdn + ",";
        for (Iterator it = configuredMos.keySet().iterator(); it.hasNext();) {
            String ldn = (String) it.next();
            if (ldn.startsWith(prefix)) {
                String below = ldn.substring(prefix.length());
                String lastRdn = ldn.substring(ldn.lastIndexOf(',') + 1);
                // Depth counts the RDNs below the parent, and only the last RDN's type is checked.
                // Below A=1, the LDN A=1,B=2,C=3 has 2 levels, so it matches type C at depth 2 or
                // more, but not at depth 1.
                if (below.split(",").length <= depth && lastRdn.startsWith(moType + "=")) {
                    children.add(ldn);
                }
            }
        }
        return children;
    }

    /**
     * @return the attribute's name and configured value
     * @throws BemException
     *             when the MO or the attribute is not in the configuration
     */
    public NalNameValue getConfiguredAttribute(String ldn, String attributeName) throws BemException {
        Map values = getValues(ldn);
        // This uses containsKey rather than a null check, so an attribute stored with a null value
        // is returned rather than rejected.
        if (!values.containsKey(attributeName)) {
            throw new BemException("Attribute " + attributeName + " of " + ldn + " is not in the configuration");
        }
        return Nal.getFactory().getNameValue(attributeName, values.get(attributeName));
    }

    /**
     * Changes an attribute value of a configured MO.
     * 
     * @throws BemException
     *             when the MO is not in the configuration
     */
    public void modifyConfiguredAttribute(String ldn, NalNameValue attribute) throws BemException {
        // An attribute name that was not loaded before is added, and it is then reported as
        // modified.
        getValues(ldn).put(attribute.getName(), attribute.getValue());
    }

    /**
     * Changes attribute values of a configured MO.
     * 
     * @param attributes
     *            NalNameValue of each attribute
     * @throws BemException
     *             when the MO is not in the configuration
     */
    public void modifyConfiguredAttributes(String ldn, Vector attributes) throws BemException {
        // Every entry uses the same LDN, so a missing MO fails on the first entry before any
        // change is made; an empty Vector does nothing and throws nothing.
        for (int i = 0; i < attributes.size(); i++) {
            modifyConfiguredAttribute(ldn, (NalNameValue) attributes.get(i));
        }
    }

    /**
     * @return the LDNs of the MOs with attributes changed since the snapshot, in load order
     */
    public List getModifiedMos() {
        List modified = new ArrayList();
        for (Iterator it = configuredMos.keySet().iterator(); it.hasNext();) {
            String ldn = (String) it.next();
            if (getModifiedAttributes(ldn).length > 0) {
                modified.add(ldn);
            }
        }
        return modified;
    }

    /**
     * @return the attributes of the MO changed since the snapshot, with their new values
     */
    public NalNameValue[] getModifiedAttributes(String ldn) {
        // An LDN that is not in the configuration gives an empty array.
        Map values = (Map) configuredMos.get(ldn);
        Map before = (Map) snapshot.get(ldn);
        List modified = new ArrayList();
        if (values != null) {
            for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                // If the snapshot has no entry for the MO, or no entry for the attribute, the
                // attribute counts as modified whatever its value.
                Object old = before == null ? null : before.get(entry.getKey());
                boolean known = before != null && before.containsKey(entry.getKey());
                if (!known || !equal(old, entry.getValue())) {
                    modified.add(Nal.getFactory().getNameValue((String) entry.getKey(), entry.getValue()));
                }
            }
        }
        return (NalNameValue[]) modified.toArray(new NalNameValue[modified.size()]);
    }

    private Map getValues(String ldn) throws BemException {
        Map values = (Map) configuredMos.get(ldn);
        if (values == null) {
            throw new BemException("MO " + ldn + " is not in the configuration");
        }
        return values;
    }

    /**
     * Values are compared by their text, as the fields give them (an Integer 5 and "5" are
     * equal).
     */
    private static boolean equal(Object a, Object b) {
        // Two nulls are equal; null and any non-null value are not.
        return a == null ? b == null : b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static Map copy(Map mos) {
        Map copy = new LinkedHashMap();
        for (Iterator it = mos.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            copy.put(entry.getKey(), new LinkedHashMap((Map) entry.getValue()));
        }
        return copy;
    }
}
