package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicProperty;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicVariables;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicVariablesImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.KeysAndValues;

/**
 * Represent a relationship to another MO. First MO type is set then cardinality and then any
 * relationships to MO types, contained inside this MO.
 *
 */
public abstract class MoRelationship {

    public static final int ANY_CARDINALITY = -1;
    public static final int MAX_VALUE_NOT_SET = Integer.MIN_VALUE;
    public static final String ANY_MOTYPE = "ANY_MO_TYPE";
    public static final ArrayList NO_MATCH = null;
    private static final String RAW_CARDINALITY = "rawCardinality";

    private boolean isHidden = false;

    final String moType;

    final int minCardinality;

    final int maxCardinality;

    final CabinetViewerMimModel mimModel;

    final ArrayList relationList = new ArrayList();
    private MoRelationship parent = null;

    final List<MoConstraint> constraints = new ArrayList<MoConstraint>();
    private String moId;
    private Hashtable properties = new Hashtable();
    private DynamicProperty dynamicProperty;
    private DynamicVariables dynamicVariables;
    private Map<String, Object> globalProperties = new HashMap<String, Object>();

    protected Map<String, String> storeAttributes = new HashMap<String, String>();
    protected Map<String, String> storeAttributeAsProperty = new HashMap<String, String>();

    /**
     * Create a relationship to MOs of the given type with the given cardinality.
     *
     * @param moType
     * @param minCard
     * @param maxCard
     * @param mimModel
     */
    public MoRelationship(final String moType, final int minCard, final int maxCard,
            final CabinetViewerMimModel mimModel) {
        this.moType = moType;
        this.minCardinality = minCard;
        this.maxCardinality = maxCard;
        this.mimModel = mimModel;
    }

    /**
     * Get the MO type for this relationship.
     * 
     * @return a MO type name.
     */
    public String getMoType() {
        return moType;
    }

    protected Hashtable getProperties() {
        return properties;
    }

    public void putProperties(final Hashtable newProperties) {
        // Copies entries into the existing table, overwriting keys already present.
        properties.putAll(newProperties);
    }

    public void setDynamicProperty(final DynamicProperty dynamicProperty) {
        this.dynamicProperty = dynamicProperty;
    }

    protected DynamicProperty getDynamicProperty() {
        return dynamicProperty;
    }

    protected void setDynamicVariables(final DynamicVariables dynamicVariables) {
        this.dynamicVariables = dynamicVariables;

    }

    /**
     * Tell that the field from cached MO should be stored in the global properties
     *
     * @param mapNameToKey
     *            maps the MO attribute name to the global property key
     */
    public void setStoreAttribute(final Map<String, String> mapNameToKey) {
        storeAttributes.putAll(mapNameToKey);
    }

    /**
     * Tell that the field from cached MO should be stored when the MO is matched against sub
     * relationships.
     *
     * @param mapNameToKey
     *            maps the MO attribute name to the property key
     */
    public void setStoreAttributeAsProperty(final Map<String, String> mapNameToKey) {
        storeAttributeAsProperty.putAll(mapNameToKey);
    }

    /**
     * Store all the attributes defined by the Map setStoreAttribute
     */
    public void storeAttributes(final CachedMo cmo) {
        if (storeAttributes.size() < 1) {
            return;
        }
        for (String attr : storeAttributes.keySet()) {
            Object value = null;
            // Each attribute is cached before it is read. A failure is logged and the remaining
            // attributes are still stored.
            try {
                cmo.cacheAttribute(attr, null);
                value = cmo.getAttribute(attr);
                putGlobalProperty(storeAttributes.get(attr), value);
            } catch (Exception e) {
                Trace.warning(this, "Unable to store attribute " + attr + " on LDN " + cmo.getLdn(),
                        e);
            }
        }
    }

    /**
     * Store all the attributes defined by the Map setStoreAttributeAsProperty
     */
    public void storeAttributeAsProperty(final CachedMo cmo) {
        if (storeAttributeAsProperty.size() < 1) {
            return;
        }
        for (String attr : storeAttributeAsProperty.keySet()) {
            Object value = null;
            try {
                cmo.cacheAttribute(attr, null);
                value = cmo.getAttribute(attr);
                putGlobalProperty(storeAttributeAsProperty.get(attr), value);
            } catch (Exception e) {
                Trace.warning(this, "Unable to store attribute " + attr + " on LDN " + cmo.getLdn(),
                        e);
            }
        }
    }

    /**
     * Put the value as a global property.
     *
     * @param key
     * @param value
     */
    public void putGlobalProperty(final String key, final Object value) {
        if (this instanceof TopMoRelationship) {
            putGlobalPropertyContinued(key, value);
        } else {
            // Requires a TopMoRelationship ancestor; without one, current ends null and the call
            // throws NullPointerException.
            MoRelationship current = parent;
            while (current != null && !(current instanceof TopMoRelationship)) {
                current = current.parent;
            }
            current.putGlobalPropertyContinued(key, value);
        }
    }

    /**
     * Continued implementation of the putGlobalProperty()
     *
     * @param key
     * @param value
     */
    private void putGlobalPropertyContinued(final String key, final Object value) {
        // The value is pushed down to every node of the tree, so getGlobalProperty on any node
        // reads its own copy.
        globalProperties.put(key, value);
        for (Iterator iter = relationList.iterator(); iter.hasNext();) {
            final MoRelationship element = (MoRelationship) iter.next();
            element.putGlobalPropertyContinued(key, value);
        }
    }

    /**
     * Send this to top and start recursion
     */
    public void clearGlobalProperties() {
        if (this instanceof TopMoRelationship) {
            clearGlobalPropertyContinued();
        } else {
            // Same walk to the top as putGlobalProperty, with the same need for a
            // TopMoRelationship ancestor.
            MoRelationship current = parent;
            while (current != null && !(current instanceof TopMoRelationship)) {
                current = current.parent;
            }
            current.clearGlobalPropertyContinued();
        }
    }

    /**
     * Clear all global properties.
     */
    private void clearGlobalPropertyContinued() {
        // Each node gets a new empty map, recursively down the whole tree.
        globalProperties = new HashMap<String, Object>();
        for (Iterator iter = relationList.iterator(); iter.hasNext();) {
            final MoRelationship element = (MoRelationship) iter.next();
            element.clearGlobalPropertyContinued();
        }
    }

    public Object getGlobalProperty(final String key) {
        return globalProperties.get(key);
    }

    public boolean hasGlobalProperty(final String key) {
        return globalProperties.containsKey(key);
    }

    /**
     * Puts a property to a relationship.
     *
     * @param key
     * @param value
     */
    public void putProperty(final String key, final Object value) {
        // Hashtable rejects null keys and values, so a null here throws NullPointerException.
        properties.put(key, value);
    }

    /**
     * Puts a property to a relationship, using the key as value.
     *
     * @param key
     */
    public void putProperty(final String key) {
        properties.put(key, key);
    }

    /**
     * Tell if the relationship has the parameter property.
     *
     * @param key
     * @return
     */
    public boolean hasProperty(final String key) {
        return properties.containsKey(key);
    }

    public Object getProperty(final String key) {
        return properties.get(key);
    }

    /**
     * Replaces the table by reference, so later putProperty calls write into the caller's table.
     */
    public void setProperties(final Hashtable properties) {
        this.properties = properties;
    }

    /**
     * Add a constraint on the MO.
     *
     * @param constraint
     */
    public void addConstraint(final MoConstraint constraint) {
        constraints.add(constraint);
    }

    /**
     * Set the identity of a specific MO following some criteria. If '*' is last in the MO
     * identity, MO names starting with the rest will match; if '*' is first, MO names ending with
     * the rest will match. Do not use several '*' in the same name.
     *
     * @param moId
     */
    public void setMoIdentity(final String moId) {
        this.moId = moId;
    }

    public String getMoIdentity() {
        return moId;
    }

    public int getMinCardinality() {
        return minCardinality;
    }

    public int getMaxCardinality() {
        return maxCardinality;
    }

    public CabinetViewerMimModel getMimModel() {
        return mimModel;
    }

    /**
     * If set to hidden, MOs found using this MO will not be added to the MO list, nor get the
     * relationship properties. Dynamic properties are still executed.
     *
     * @param isHidden
     */
    public void setHidden(final boolean isHidden) {
        this.isHidden = isHidden;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Add new relationship to some MO type MO.
     *
     * @param moRel
     * @return the MO relation instance.
     */
    public MoRelationship addRelationship(final MoRelationship moRel) {
        // The added relationship's parent becomes this one; re-adding it elsewhere moves its
        // parent link but not its list entry.
        relationList.add(moRel);
        moRel.setParent(this);
        return moRel;
    }

    public ArrayList getRelationships() {
        return relationList;
    }

    protected void setParent(final MoRelationship parent) {
        this.parent = parent;
    }

    public MoRelationship getParent() {
        return parent;
    }

    /**
     * The method returns true if the number of elements in the list mos does not disturb
     * cardinality rule constraint.
     *
     * @param mos
     * @param consumer
     *
     * @return
     */
    private boolean isCardinalityMatching(final List mos, final MoRelationConsumer consumer) {
        final int numberOfMos = mos.size();
        final int minCardinality = getMinCardinality();
        final int maxCardinality = getMaxCardinality();

        // ANY_CARDINALITY switches off the lower bound. With min 2 and one MO a mismatch is
        // reported, which MoListHelper turns into NO_MATCH.
        if (ANY_CARDINALITY != minCardinality && numberOfMos < minCardinality) {
            if (consumer != null) {
                consumer.mismatch("Minimum cardinality mismatched: found " + numberOfMos
                        + ", expected  " + minCardinality);
            }
            return false;
        }
        // The upper bound is skipped for both ANY_CARDINALITY and MAX_VALUE_NOT_SET, so min 1, max
        // 2 with 3 MOs fails.
        if (ANY_CARDINALITY != maxCardinality && MAX_VALUE_NOT_SET != maxCardinality
                && numberOfMos > maxCardinality) {
            if (consumer != null) {
                consumer.mismatch("Maximum cardinality mismatched: found " + numberOfMos
                        + ", expected  " + maxCardinality);
            }
            return false;
        }
        return true;
    }

    /**
     * Filter the list mos based on relationship properties, MO ID, MO type and
     * other constraints.
     *
     * @param mos
     *            contains a list of MOs.
     */
    protected List filterMos(final List mos) {
        // Records the unfiltered input size, even when the list is returned unchanged below.
        properties.put(RAW_CARDINALITY, mos.size());
        // With neither type nor ID set, or with type ANY_MOTYPE, constraints are not applied.
        if (moType == null && moId == null) {
            return mos;
        }
        if (ANY_MOTYPE.equals(moType)) {
            return mos;
        }
        final List matchedList = new ArrayList();
        for (Iterator iterator = mos.iterator(); iterator.hasNext();) {
            final CachedMo mo = (CachedMo) iterator.next();

            boolean isMoMatching = true;
            if (moType != null) {
                isMoMatching &= moType.equals(mo.getMoType());
            }
            if (moId != null && isMoMatching) {
                // "Slot*" matches "Slot1" and "*Port" matches "RfPort", using only the text before
                // the first '*' as prefix. The ID is checked only on an MO of the right type.
                if (moId.endsWith("*") && mo.getName().startsWith(moId.substring(0, moId.indexOf("*")))) {
                    isMoMatching = true;
                } else if (moId.startsWith("*") && mo.getName().endsWith(moId.substring(1))) {
                    isMoMatching = true;
                } else if (moId.equals(mo.getName())) {
                    isMoMatching = true;
                } else {
                    isMoMatching = false;
                }
            }
            // Every constraint is checked, and any one failing excludes the MO whatever the type
            // and ID gave.
            Iterator constraint = constraints.iterator();
            while (constraint.hasNext()) {
                if (!((MoConstraint) constraint.next()).check(mo)) {
                    isMoMatching = false;
                }
            }
            if (isMoMatching) {
                matchedList.add(mo);
            }
        }
        return matchedList;

    }

    /**
     * The method does match generic cached MO to this relationship.
     *
     * @param mo
     * @param consumer
     */
    protected boolean matchToRelationship(final CachedMo mo, final MoRelationConsumer consumer) {
        // begin and endRelationship bracket the match so MoListHelper knows the current
        // relationship when beginMo runs.
        consumer.beginRelationship(this);
        final boolean matched = doMatching(mo, consumer);
        consumer.endRelationship(this);
        return matched;
    }

    /**
     * Match each MO in the list against the sub relationships.
     *
     * @param mos
     * @param me
     * @return
     */
    protected boolean matchToSubRelationships(final List mos, final MoRelationConsumer me) {
        int numberOfOkMo = 0;
        // Check subrelationships to each mo in list
        final ArrayList relationships = getRelationships();
        for (final Iterator it = mos.iterator(); it.hasNext();) {
            // flag is used to see if mo has all relationships
            int subRelationshipCounter = 0;
            final CachedMo mo = (CachedMo) it.next();
            storeAttributeAsProperty(mo);
            // If mo is already consumed but the monistance has
            // unique key flag ignore this mo otherwise take it
            // Problem is mo is consumed too many times and the
            // callback has to be able to see that this was in fact
            // a new Mo. So we hope that properties gathered from mo
            // and parents is enough to distingush correct mo from
            // failure mo from this assumption.
            if (!me.isMoConsumed(mo) || !properties.containsKey("KEY_UNIQUE")) {
                me.beginMo(mo);
                for (final Iterator it2 = relationships.iterator(); it2.hasNext();) {
                    final MoRelationship ms = (MoRelationship) it2.next();
                    ms.setDynamicVariables(this.dynamicVariables);
                    if (ms.matchToRelationship(mo, me)) {
                        subRelationshipCounter++;
                    } else if (maxCardinality != MAX_VALUE_NOT_SET) {
                        // if true number of mo must be at least one.
                        me.endMo(mo);
                        return false;
                    }

                }
                me.endMo(mo);
                // Only if current mo contains all sub relationships it
                // has been successful
                if (relationships.size() == subRelationshipCounter) {
                    numberOfOkMo++;
                }
                // For an open maximum, reaching the last MO with at least minCardinality fully
                // matched MOs succeeds. It also clears the mismatch flag raised by failing sub
                // relationships. Example: min 1 and 3 MOs, of which only 1 matched, returns true.
                if (maxCardinality == MAX_VALUE_NOT_SET && numberOfOkMo >= minCardinality
                        && true != it.hasNext()) {
                    me.clearMismatchFlag();
                    return true;
                }
            }
        }

        if (maxCardinality == MAX_VALUE_NOT_SET && numberOfOkMo >= minCardinality) {
            return true;
        } else if (maxCardinality != MAX_VALUE_NOT_SET && numberOfOkMo == mos.size()) {
            return true;
        }
        return false;
    }

    /**
     * Match the parent MO against the sub relationships, if KEY_INCLUDE_PARENT_MO is set.
     */
    protected boolean matchToParentRelationships(final CachedMo parentMo,
            final MoRelationConsumer me) {

        final ArrayList relationships = getRelationships();
        // Without KEY_INCLUDE_PARENT_MO the parent is accepted without checking sub relationships.
        if (this.getProperty("KEY_INCLUDE_PARENT_MO") == null) {
            return true;
        }
        storeAttributeAsProperty(parentMo);
        me.beginMo(parentMo);
        for (final Iterator it2 = relationships.iterator(); it2.hasNext();) {
            final MoRelationship ms = (MoRelationship) it2.next();
            ms.setDynamicVariables(this.dynamicVariables);
            // The first failing sub relationship stops the match; the rest are not tried.
            if (!ms.matchToRelationship(parentMo, me)) {
                // if a sub relationship does not match, this parent mo mathing must come to an end
                return false;
            }

        }
        me.endMo(parentMo);
        return true;
    }

    protected abstract boolean doMatching(CachedMo mo, final MoRelationConsumer consumer);

    /**
     *
     * @param mos
     * @param me
     * @return true if rules are valid , false otherwise
     */
    public boolean checkRules(final List mos, final MoRelationConsumer me) {
        boolean rulesAreOk = true;

        rulesAreOk = rulesAreOk && isCardinalityMatching(mos, me);

        return rulesAreOk;

    }

    public MoMatchedData getMoMatchedData(final CachedMo cachedMo) {
        final MoListHelper helper = new MoListHelper();
        // Fresh variables for each call. matchToSubRelationships and matchToParentRelationships
        // hand them to each sub relationship before it matches.
        this.dynamicVariables = new DynamicVariablesImpl();
        helper.findMos(this, cachedMo);
        final List mos = new ArrayList();

        final List matchedList = helper.getContainedMos();
        final Hashtable moToProperties = helper.getMoToProperties();
        final Hashtable propertiesToMoAndValue = helper.getPropertiesToMoAndValue();
        // NO_MATCH is null, so a mismatch yields an empty MO list rather than an exception.
        if (matchedList != NO_MATCH) {
            for (Iterator iter = matchedList.iterator(); iter.hasNext();) {
                final CachedMo matchedMo = (CachedMo) iter.next();
                if (matchedMo == null) {
                    continue;
                }
                final Hashtable props = (Hashtable) moToProperties.get(matchedMo);
                // Hashtable.contains tests values, not keys, so this finds a property whose value
                // is KEY_REMOVE, as putProperty(key) stores it.
                if (props != null && props.contains("KEY_REMOVE")) {
                    continue;
                }
                boolean foundDuplicate = false;
                // Duplicates are judged by LDN, keeping the first occurrence and its position.
                for (Iterator iterator = mos.iterator(); iterator.hasNext();) {
                    final CachedMo uniqMo = (CachedMo) iterator.next();
                    if (matchedMo.getLdn().equals(uniqMo.getLdn())) {
                        foundDuplicate = true;
                    }
                }
                if (!foundDuplicate) {
                    mos.add(matchedMo);
                }
            }
        }
        return new MoMatchedData(mos, propertiesToMoAndValue, moToProperties,
                this.cloneGlobalProperties());
    }

    /**
     * Shallow copy: keys are new String objects, values stay shared with the tree.
     */
    private Map<String, Object> cloneGlobalProperties() {
        final Map<String, Object> hashMap = new HashMap<String, Object>();
        for (final String key : globalProperties.keySet()) {
            final Object value = globalProperties.get(key);
            hashMap.put(new String(key), value);
        }
        return hashMap;
    }

    @Override
    public String toString() {
        // moType and moId are joined without a separator, and an unset one prints as null.
        return super.toString() + "(" + moType + moId + ")";
    }

    /**
     * Collects matched MOs and their properties for one getMoMatchedData call. A mismatch leaves
     * containedMoList null, so an instance is not reused.
     */
    class MoListHelper implements MoRelationConsumer {

        static final String INDENT = "    ";
        private int indentLevel = 0;
        private List<CachedMo> containedMoList = new ArrayList<CachedMo>();
        private boolean isMismatched = false;
        static final boolean isDebug = false;

        private MoRelationship currentRelationship;
        final Stack relStack = new Stack();
        final Hashtable<String, Hashtable<CachedMo, Object>> propertyToMoAndValue =
            new Hashtable<String, Hashtable<CachedMo, Object>>();
        final Hashtable<CachedMo, Hashtable<String, Object>> moToProperty =
            new Hashtable<CachedMo, Hashtable<String, Object>>();

        /**
         * Match the cached MO against the relationship and collect the matched MOs.
         *
         * @param moRel
         * @param cachedMo
         */
        public void findMos(final MoRelationship moRel, final CachedMo cachedMo) {
            // A false result, or a mismatch not cleared later, turns the result into NO_MATCH.
            if (!moRel.matchToRelationship(cachedMo, this) || isMismatched) {
                containedMoList = NO_MATCH;
            }
        }

        /**
         * @return null if no list at all has been collected, or list of found elements. Empty list if
         *         it was a hidden relationship with no content.
         */
        public List<CachedMo> getContainedMos() {
            if (isMismatched) {
                containedMoList = NO_MATCH;
            }
            return containedMoList;
        }

        public Hashtable<String, Hashtable<CachedMo, Object>> getPropertiesToMoAndValue() {
            return propertyToMoAndValue;
        }

        public Hashtable<CachedMo, Hashtable<String, Object>> getMoToProperties() {
            return moToProperty;
        }

        public Hashtable<String, Object> getProperties(final CachedMo cachedMo) {
            return moToProperty.get(cachedMo);
        }

        /**
         * The enclosing relationship is pushed so endRelationship can restore it. The outermost
         * one stays current after its own end.
         */
        public void beginRelationship(final MoRelationship moRel) {
            if (currentRelationship != null) {
                relStack.push(currentRelationship);
            }
            currentRelationship = moRel;

        }

        public boolean isMoConsumed(final CachedMo cmo) {
            // Relies on CachedMo equality through List.contains.
            if (containedMoList.contains(cmo)) {
                return true;
            }
            return false;
        }

        public void beginMo(final CachedMo cachedMo) {
            // Hidden relationships add neither the MO nor static properties, but dynamic
            // properties still run below.
            if (!currentRelationship.isHidden()) {
                containedMoList.add(cachedMo);
                addAllProperties(currentRelationship, cachedMo);
            }
            executeDynamicProperties(currentRelationship, cachedMo);

        }

        public void endMo(final CachedMo cachedMo) {

        }

        public void endRelationship(final MoRelationship moRel) {
            if (!relStack.isEmpty()) {
                currentRelationship = (MoRelationship) relStack.pop();
            }
        }

        public void mismatch(final String message) {
            isMismatched = true;

        }

        public int getSizeOfCurrentMatchedElements() {
            return containedMoList.size();
        }

        public void clearMismatchFlag() {
            isMismatched = false;
        }

        public void setSizeOfMatchedElements(final int newSize) {
            // Truncates from the end, so size 5 with newSize 3 removes indices 4 and 3. A newSize
            // of 0 or less, or not smaller than the size, leaves the list alone.
            if (newSize > 0 && newSize < containedMoList.size()) {
                // Change size to newSize
                for (int i = containedMoList.size(); i > newSize; i--) {
                    containedMoList.remove(i - 1);
                }
            }

        }

        private void executeDynamicProperties(final MoRelationship moRel, final CachedMo cachedMo) {
            final DynamicProperty dynProp = moRel.getDynamicProperty();
            // Uses the variables handed down by the parent relationship, shared by every
            // relationship in one match.
            final DynamicVariables dynamicVars = moRel.dynamicVariables;
            if (dynProp != null) {
                dynProp.execute(dynamicVars);
            } else {
                return;
            }
            final KeysAndValues keysAndValues = dynProp.getCopyOfKeysAndValues();
            // Each dynamic key goes into both lookup tables, replacing an earlier value for the
            // same MO.
            for (Iterator iter = keysAndValues.keySet().iterator(); iter.hasNext();) {
                final String key = (String) iter.next();
                final List value = keysAndValues.get(key);
                addProperty(key, cachedMo, value);
                addToMoToProperty(cachedMo, key, value);
            }
        }

        /**
         * @param relationship
         * @param cachedMo
         */
        private void addAllProperties(final MoRelationship relationship, final CachedMo cachedMo) {
            final Hashtable properties = relationship.properties;
            for (Iterator iter = properties.keySet().iterator(); iter.hasNext();) {
                final String property = (String) iter.next();
                final Object value = properties.get(property);
                addProperty(property, cachedMo, value);
                addToMoToProperty(cachedMo, property, value);
            }
        }

        private void addToMoToProperty(final CachedMo cachedMo, final String property,
                final Object value) {
            Hashtable<String, Object> props = null;
            if (moToProperty.containsKey(cachedMo)) {
                props = moToProperty.get(cachedMo);
            } else {
                props = new Hashtable<String, Object>();
                moToProperty.put(cachedMo, props);
            }
            props.put(property, value);

        }

        /**
         * Adds a new property with it's associated cachedMo to the matchedData.
         *
         * @param property
         * @param cachedMo
         * @param value
         */
        private void addProperty(final String property, final CachedMo cachedMo, final Object value) {
            Hashtable<CachedMo, Object> foundMos;
            // Maps property name to MO to value; a later value for the same property and MO
            // replaces the earlier one.
            if (propertyToMoAndValue.containsKey(property)) {
                foundMos = propertyToMoAndValue.get(property);
            } else {
                foundMos = new Hashtable<CachedMo, Object>();
                propertyToMoAndValue.put(property, foundMos);
            }
            foundMos.put(cachedMo, value);

        }

        private String getIndent() {
            final StringBuffer sb = new StringBuffer();
            sb.append("MODEL;");
            for (int i = 0; i < indentLevel; i++) {
                sb.append(INDENT);
            }
            return sb.toString();
        }

    }

}
