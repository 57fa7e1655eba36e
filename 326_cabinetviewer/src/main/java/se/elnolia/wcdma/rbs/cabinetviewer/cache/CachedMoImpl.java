package se.elnolia.wcdma.rbs.cabinetviewer.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Scope;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Implementation of the <code>CachedMo</code> interface.
 * 
 */
public class CachedMoImpl implements CachedMo, Observer {
    protected final Mo mo;
    protected final CmService cmService;
    protected final String type;
    final String name;
    final String ldn;
    final CachedMo parent;
    final Node node;
    private boolean isInitialCachingDone = false;
    final CachedMoChildren children;
    protected final Map attributes;
    protected final CacheManager manager;
    private static final String NOT_READABLE_MESSAGE = "[Not readable]";

    /**
     * Create a container object for a MO and any cached attributes.
     * 
     * @param cacheManager
     *            the parent cache manager
     * @param parentMo
     *            the parent MO
     * @param mo
     *            the MO to keep
     * @throws Exception
     *             There was an error contacting the RBS.
     */
    public CachedMoImpl(final CacheManager cacheManager, final CachedMo parentMo, final Mo mo)
            throws Exception {
        this.manager = cacheManager;
        this.parent = parentMo;
        this.mo = mo;
        this.node = cacheManager.getNode();
        // The node and CmService are taken once, at construction, so the manager's node must be
        // non-null by then.
        this.cmService = cacheManager.getNode().getCmService();
        this.type = mo.getType();
        this.name = mo.getName();
        this.ldn = mo.getLdn();
        children = new CachedMoChildren();
        // A TreeMap keeps attribute names in sorted order, so reports list them alphabetically.
        attributes = Collections.synchronizedMap(new TreeMap());
    }

    /**
     * Get the MO type for the managed object.
     * 
     * @return the MO type
     */
    public String getMoType() {
        return type;
    }

    /**
     * Returns the MO Name of this object, the RDN value.
     * 
     * @return the MO Name ("LDnVAlue")
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the full LDN rdn of this object, also known as MO Id.
     * 
     * @return the MO LDN
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * Gets the parent object. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @return The parent Mo
     */
    public CachedMo getParent() {
        return parent;
    }

    /**
     * Fetches the list of all child MO's of the given type. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param moType
     *            the MO type to be retrieved
     * @return the list of Mo's
     */
    public List getChildren(final String moType) {
        return children.getList(moType);
    }

    /**
     * Fetches the list of all child MO's of any type. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @return the list of Mo's
     */
    public List getChildren() {
        return children.getList();
    }

    /**
     * Fetches the attribute value for this MO. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param attributeName
     *            the name of the attribute
     * @return the attribute value class
     */
    public Object getAttribute(final String attributeName) {
        return attributes.get(attributeName);
    }

    /**
     * Gets the array of referenced objects for a MO attribute. <br>
     * This operation is synchronous but normally very fast.
     * 
     * @param attributeName
     *            the attribute name
     * @return the Mo array
     */
    public CachedMo[] getReferenced(final String attributeName) {
        // On a cache miss the attribute is read from the MO and stored. Any read failure leaves
        // value null, and the method then returns null.
        Object value = attributes.get(attributeName);

        if (value == null) {
            try {
                value = mo.getAttribute(attributeName, null).getValue();
                attributes.put(attributeName, value);
            } catch (Exception e) {
                // Do nothing, null result as return value below
            }
        }

        // Unwraps a NameValue so the checks below see the MO or MO array itself.
        if (value instanceof NameValue) {
            value = ((NameValue) value).getValue();
        }

        if (value instanceof Mo[]) {
            Mo[] mos = (Mo[]) value;
            // An entry stays null for a referenced MO that is not cached yet; this method never
            // reads it from the node.
            CachedMo[] returnMos = new CachedMoImpl[mos.length];
            try {
                for (int i = 0; i < mos.length; i++) {
                    String moLdn = mos[i].getLdn();
                    returnMos[i] = manager.getCachedMo(moLdn);
                }
                return returnMos;
            } catch (Exception e) {
                Trace.error(this, "Exception at getReferenced() " + e); // NOPMD - Not so critical
            }
        } else if (value instanceof Mo) {
            try {
                Mo mo = (Mo) value;
                CachedMo[] returnMos = new CachedMoImpl[1];
                String moLdn = mo.getLdn();
                // A reference with no LDN gives an empty array, not an array holding a null.
                if (moLdn == null) {
                    return new CachedMo[0];
                }
                returnMos[0] = manager.getCachedMo(moLdn);
                return returnMos;
            } catch (Exception e) {
                Trace.error(this, "Exception at getReferenced() " + e); // NOPMD - Not so critical
            }
        }
        // Also reached when the value is neither Mo nor Mo[], for example the not-readable marker
        // string, or when a lookup threw.
        return null;
    }

    /**
     * Reads all child MO's of this MO from the RBS and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param scope
     *            scope of MO reads
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheChildren(final int scope, final Observer observer) throws Exception {
        Mo[] child;
        try {
            child = mo.getChildren("", "", convertScope(scope), null);

            for (int i = 0; i < child.length; i++) {
                // The parent is found from the LDN text, not from the node. A child finds its
                // parent only if that parent was cached earlier, including earlier in this same
                // loop.
                String parentToCreateChildrenLdn = getParentLdn(child[i]);
                CachedMoImpl cachedParent = (CachedMoImpl) manager.getCachedMo(
                        parentToCreateChildrenLdn);
                CachedMoImpl cachedMo = new CachedMoImpl(manager, cachedParent, child[i]);
                if (cachedParent == null) {
                    Trace.error(this,
                            "cacheChildren(int,Obeserver) found and ignored children whose parents were not cached");
                } else {
                    cachedParent.addChild(cachedMo);
                }
                // The child is added to the manager even when no parent was found. An earlier
                // entry with the same LDN is replaced in the map, but it stays in any parent's
                // children list.
                manager.addCachedMo(cachedMo);
            }
        } catch (Exception e) {
            throw e;
        } finally {
            observer.done(); // Callback for managing Observer to stop progress monitor
        }
    }

    /**
     * Convert scope.
     * 
     * @param scope
     *            the scope as a int
     * @return the converted scope to a CM class object
     */
    protected Scope convertScope(final int scope) {
        // Values 0 to 3 map to the matching depth, 4 and 5 both map to FIVE_LEVELS, and any other
        // value, including negatives, maps to ALL_LEVELS.
        Scope neal = null;
        switch (scope) {
            case 0: {
                neal = Scope.BASE_ONLY;
                break;
            }
            case 1: {
                neal = Scope.ONE_LEVEL;
                break;
            }
            case 2: {
                neal = Scope.TWO_LEVELS;
                break;
            }
            case 3: {
                neal = Scope.THREE_LEVELS;
                break;
            }
            case 4: {
                neal = Scope.FIVE_LEVELS;
                break;
            }
            case 5: {
                neal = Scope.FIVE_LEVELS;
                break;
            }

            default: {
                neal = Scope.ALL_LEVELS;
                break;
            }
        }
        return neal;
    }

    /**
     * Reads all attribute values for this MO and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param attributeNames
     *            array of attribute names
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheAttributes(final String[] attributeNames, final Observer observer)
            throws Exception {

        try {
            // A batch read is tried first. On any failure, every name is read again one by one,
            // and values already put by the partial batch are kept.
            NameValue[] attrs = mo.getAttributes(attributeNames, null);
            for (int i = 0; i < attrs.length; i++) {
                attributes.put(attrs[i].getName(), attrs[i].getValue());
            }
        } catch (Exception e) {
            // Fall back to reading the attributes one by one
            for (int i = 0; i < attributeNames.length; i++) {
                try {
                    NameValue nv = mo.getAttribute(attributeNames[i], null);
                    attributes.put(nv.getName(), nv.getValue());
                } catch (Exception e1) {
                    // A marker string is stored instead of nothing. getAttribute() then returns
                    // the marker, and getRemainingAttributes() treats the name as cached, so it is
                    // not retried at initial start.
                    attributes.put(attributeNames[i], NOT_READABLE_MESSAGE);
                    Trace.warning(this, "Unable to read attribute: " + attributeNames[i] + "  "
                            + ldn + "    Details: " + e1.toString());
                }
            }
        } finally {
            // Unlike the other cache methods, a null observer is allowed here.
            if (observer != null) {
                observer.done(); // Callback for managing Observer to stop progress monitor
            }
        }
    }

    /**
     * Reads all single a attribute for this MO and stores it in the cache. <br>
     * This operation is SYNCHRONOUS which means that it can take a very long time to complete!
     * 
     * @param attributeName
     *            attribute name
     * @param observer
     *            Observer to be notified when caching is done
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheAttribute(final String attributeName, final Observer observer)
            throws Exception {
        cacheAttributes(new String[] {attributeName}, observer);
    }

    public void cacheAllAttributesAtInitialStart(final Observer observer) throws Exception {
        if (isInitialCachingDone) {
            return;
        }

        String[] attrs = manager.getAttributeNamesAsArray(type);
        if (attrs == null || attrs.length == 0) {
            return;
        }

        cacheAttributesAtInitialStart(attrs, observer);
        // Set only after a successful read. An exception leaves it false, so a later call retries.
        // A null or empty MIM list returns without setting it, so each call asks the MIM model
        // again.
        isInitialCachingDone = true;
    }

    public void cacheAttributesAtInitialStart(final String[] attrs, final Observer observer)
            throws Exception {
        // This method never sets the flag itself; only cacheAllAttributesAtInitialStart() does.
        if (isInitialCachingDone) {
            return;
        }

        if (attributes.isEmpty()) {
            cacheAttributes(attrs, observer);
        } else {
            // Only reads names not yet in the map. For example, with attrs {a, b, c} and a already
            // cached, it reads {b, c}. If all are cached, an empty array is passed on.
            cacheAttributes(getRemainingAttributes(attrs), observer);
        }
    }

    private String[] getRemainingAttributes(final String[] attrs) {
        List list = new ArrayList();
        for (String attr : attrs) {
            if (!attributes.containsKey(attr)) {
                list.add(attr);
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    public boolean isInitialCachingDone() {
        return isInitialCachingDone;
    }

    /**
     * Reads a referenced MO from the RBS and stores it in the cache. <br>
     * 
     * @param attributeName
     *            attribute name
     * @param observer
     *            observer
     * @throws Exception
     *             any problem to access the RBS objects
     */
    public void cacheReferencedMo(final String attributeName, final Observer observer)
            throws Exception {
        try {
            Transaction txn = cmService.createNullTransaction();
            // The attribute value must be a String LDN; any other type throws ClassCastException.
            String objLdn = (String) mo.getAttribute(attributeName, null).getValue();
            Mo readMo = cmService.getMo(objLdn);

            Mo parentMo = readMo.getParent(txn);
            CachedMo parentCachedMo = null;
            if (parentMo != null) {
                String parentRdn = parentMo.getLdn();
                if (manager.getCachedMo(parentRdn) == null) {
                    // this is passed as the observer; its done() does nothing, so only the
                    // caller's observer is notified.
                    manager.cacheMo(parentRdn, this); // Call recursively up to first cached parent
                                                      // MO
                }
                parentCachedMo = manager.getCachedMo(parentRdn);
            }
            // The referenced MO is stored in the manager only; unlike cacheMo(), it is not linked
            // into its parent's children.
            final CachedMoImpl cachedReferenceMo = new CachedMoImpl(manager, parentCachedMo, readMo);
            manager.addCachedMo(cachedReferenceMo);
        } catch (Exception e) {
            throw e;
        } finally {
            // The observer must be non-null.
            observer.done(); // Callback for managing Observer to stop progress monitor
        }
    }

    /**
     * Returns the string form of the underlying MO.
     * 
     * @return the MO as a string
     */
    public String toString() {
        return mo.toString();
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer#done()
     */
    public void done() {
        // Observer not implemented by base class!
    }

    /**
     * Add the subject child CacheMo object to the list of children.
     * 
     * @param cachedMo
     *            the child object to be added
     */
    public void addChild(final CachedMo cachedMo) {
        children.put(cachedMo);
    }

    /**
     * Get Parent LDN.
     * 
     * @param childMo
     *            the child Mo
     * @return the LDN as String
     * @throws Exception
     *             the exception
     */
    protected String getParentLdn(final Mo childMo) throws Exception {
        String childLdn = childMo.getLdn();
        // The parent is everything before the last comma, for example "A=1,B=2,C=3" gives
        // "A=1,B=2". An LDN without a comma has no parent and gives null.
        int parentLdnEnd = childLdn.lastIndexOf(',');
        if (parentLdnEnd == -1) {
            return null;
        }
        return childLdn.substring(0, parentLdnEnd);
    }

    /**
     * Return map containing attributes and values.
     * 
     * @return the Map of attributes and values.
     */
    public Map getAttributesMap() {
        return attributes;
    }

    /**
     * Return all cached attributes and their values.
     * 
     * @return String with details of all attributes and values
     */
    public synchronized String getAttributesReport() {
        String report = "";
        String pre = "  ";
        Set attrKeySet = attributes.keySet();
        if (attrKeySet.isEmpty()) {
            return "\n[No attributes found]";
        }
        // A synchronized map must be locked by hand while it is iterated; the emptiness check
        // above runs without this lock.
        synchronized (attributes) {
            Iterator attrKeys = attrKeySet.iterator();
            try {
                while (attrKeys.hasNext()) {
                    Object key = attrKeys.next();
                    String value = getValueReport(attributes.get(key), pre + "   ");
                    report += "\n" + pre + key + " = " + value;
                }
            } catch (Exception e) {
                // On an error, the partial report built so far is logged and then returned.
                Trace.error(this, "Error while reading attribute values!" + "\n LDN: " + ldn
                        + "\n No of Attributes: " + attrKeySet.size() + "\n Attribute and values: "
                        + report, e);
            }
        }
        return report;
    }

    /**
     * Gets the value report for the input object.
     * 
     * @param item
     *            the object to be analyzed
     * @param pre
     *            the white space prefix to the rows
     * @return the string to be added and printed
     */
    private String getValueReport(final Object item, final String pre) {

        String report = "";
        // Return special text for not readable
        if (item == null) {
            // A missing value is shown with the same marker as a failed read.
            return NOT_READABLE_MESSAGE;
        }
        // Arrays
        if (item.getClass().isArray()) {
            if (item instanceof Mo[]) {
                Mo[] mos = (Mo[]) item;
                for (int i = 0; i < mos.length; i++) {
                    report += "\n" + pre + mos[i].getLdn();
                }
                return report;

            } else if (item instanceof Struct[]) {
                Struct[] structs = (Struct[]) item;
                for (int i = 0; i < structs.length; i++) {
                    report += getValueReport(structs[i], pre) + "\n";
                }
                return report;

            } else if (item instanceof String[]) {
                String[] strings = (String[]) item;
                for (int i = 0; i < strings.length; i++) {
                    String res = strings[i];
                    if ("".equals(res)) {
                        // Shows an empty string as "" so it can be told apart from a missing line.
                        res = "\"\""; // Prettify empty value
                    }
                    report += "\n" + pre + res;
                }
                return report;
            } else if (item instanceof int[]) {
                int[] array = (int[]) item;
                for (int i = 0; i < array.length; i++) {
                    report += "\n" + pre + array[i];
                }
                return report;
            } else if (item instanceof long[]) {
                long[] array = (long[]) item;
                for (int i = 0; i < array.length; i++) {
                    report += "\n" + pre + array[i];
                }
                return report;
            } else if (item instanceof boolean[]) {
                boolean[] array = (boolean[]) item;
                for (int i = 0; i < array.length; i++) {
                    report += "\n" + pre + array[i];
                }
                return report;
            } else if (item instanceof float[]) {
                float[] array = (float[]) item;
                for (int i = 0; i < array.length; i++) {
                    report += "\n" + pre + array[i];
                }
                return report;
            } else if (item instanceof NameValue[]) {
                NameValue[] array = (NameValue[]) item;
                report = "{\n";
                for (int i = 0; i < array.length; i++) {
                    // Nested levels are indented three more spaces than their parent.
                    report += pre + getValueReport(array[i], pre + "   ") + "\n";
                }
                return report + pre + "}";
            } else {
                Trace.error(this, "getValueReport() encountered an unrecognised array type:" + item
                        + " : " + item.getClass().getName());
                return item.toString();
            }
        }
        // Simple object types
        if (item instanceof Mo) {
            Mo mo = (Mo) item;
            return mo.getLdn();
        } else if (item instanceof NameValue) {
            NameValue nv = (NameValue) item;
            return pre + getValueReport(nv.getValue(), pre + "   ");
        } else if (item instanceof Struct) {
            Struct struct = (Struct) item;
            String[] structNames = struct.getMemberNames();
            report = "\n" + pre + "{ \n";
            for (int i = 0; i < structNames.length; i++) {
                NameValue sv = struct.getMember(structNames[i]);
                String svName = sv.getName();
                Object svValue = sv.getValue();
                report += pre + pre + svName + " = " + getValueReport(svValue, pre + "   ") + "\n";
            }
            return report + pre + "}";
        } else if (item instanceof String) {
            // Prettify string for empty value
            if ("".equals(item)) {
                return "\"\"";
            }
            report += item.toString();
            return report;

        } else if (item instanceof Integer) {
            Integer integer = (Integer) item;
            return integer + "";
        } else if (item instanceof Long) {
            Long longInteger = (Long) item;
            return longInteger + "";
        } else if (item instanceof Float) {
            Float floatVal = (Float) item;
            return floatVal + "";
        } else if (item instanceof Boolean) {
            Boolean bool = (Boolean) item;
            return bool + "";
        }
        Trace.error(this, "getValueReport() encountered an unrecognised type:" + item);
        return item.toString();
    }

    public void printAll() {
        printAll("");
    }

    public CacheManager getCacheManager() {
        return manager;
    }

    private void printAll(final String pre_add) {
        String pre = pre_add;
        // Each level of children is indented one more space; the line is printed using the MO's
        // own toString().
        System.out.println(pre + this);
        Iterator mos = children.getList().iterator();
        pre = pre + " ";
        while (mos.hasNext()) {
            Object child = mos.next();
            if (child instanceof CachedMoImpl) {
                ((CachedMoImpl) child).printAll(pre);
            } else {
                System.out.println(pre + "??? child to " + this);
            }
        }
    }

    @SuppressWarnings("unused")
    private CmService getCmService() {
        return cmService;
    }

    /**
     * This class' purpose is to sort out and merge a bunch of CMO instances into more manageable
     * units per MO type.
     */
    private class CachedMoChildren {

        final Map<String, List<CachedMo>> map;
        final List<CachedMo> allCachedChildren;

        /**
         * A new map with all the children cached.
         */
        public CachedMoChildren() {
            map = new TreeMap<String, List<CachedMo>>();
            allCachedChildren = new ArrayList<CachedMo>();
        }

        /**
         * Puts the cache MO value.
         * 
         * @param value
         *            the cached value
         */
        public synchronized void put(final CachedMo value) {
            // A child with a null type is dropped from both the per-type list and the full list.
            String type = value.getMoType();
            if (type == null) {
                return;
            }
            // There is no duplicate check, so adding the same MO twice lists it twice.
            List list = (List) map.get(type);
            if (list == null) {
                list = new ArrayList();
                list.add(value);
                map.put(type, list);
                allCachedChildren.add(value);
            } else {
                list.add(value);
                allCachedChildren.add(value);
            }
        }

        /**
         * Gets the list of all members of the supplied type.
         * 
         * @param type
         *            the type of MO requested
         * @return the list of MO's
         */
        public synchronized List getList(final String type) {
            List list = (List) map.get(type);
            if (list == null) {
                // Unknown types get a new empty list. Known types get the live internal list, not
                // a copy, so later calls to put() show through in it.
                return new ArrayList(0);
            }
            return list;
        }

        /**
         * Gets all children at the level.
         * 
         * @return all children
         */
        public synchronized List getList() {
            // This is the live list, not a copy.
            return allCachedChildren;
        }
    }
}
