/*
 * Holds one node of a tree of view relationships: a general and specific type, a cardinality, a
 * grid position, a property table and an ordered list of child relationships. Children are
 * appended one at a time by addChildRelationship, or copied in bulk from another node's children
 * by addChildRelationshipForMultiCabinet. getChildren and getPropertiess return the live list and
 * table, so callers that change them change this node. The typed accessors at the end read keys
 * defined in VoRelationshipTypes and shape the stored values.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.Cardinality;

public class VoRelationship implements VoRelationshipTypes {

    final String generalType;

    final String specificType;

    final Cardinality cardinality;

    // Used for grid based hierarchy
    private GridMounting gridMouting;

    /**
     * Raw Hashtable, so a null key or a null value passed to putProperty or putProperties throws
     * NullPointerException.
     */
    final Hashtable properiesHash = new Hashtable();

    final List childList = new ArrayList();

    /**
     * Index of the child that addChildRelationshipForMultiCabinet skips; with value 1, the second
     * child is left out.
     */
    final int SECTOR_IN_TOP = 1;

    private boolean useAutoContainment = false;

    public VoRelationship(String generalType, String specificType, GridMounting gridMouting, Cardinality cardinality) {
        this.generalType = generalType;
        this.specificType = specificType;
        this.gridMouting = gridMouting;
        this.cardinality = cardinality;
    }

    public String getGeneralType() {
        return generalType;
    }

    public String getSpecificType() {
        return specificType;
    }

    public Cardinality getCardinality() {
        return cardinality;
    }

    public GridMounting getPosition() {
        return gridMouting;
    }

    /**
     * Delegates to the shared GridMounting instance, so it throws NullPointerException if the
     * constructor was given a null mounting.
     */
    public void increaseGridY() {
        gridMouting.increaseGridY();
    }

    public void addChildRelationship(VoRelationship ve) {
        childList.add(ve);
    }

	/**
	 * Copies the other node's children rather than the node itself. For children [a, b, c] it
	 * appends a and c and skips index 1. A node with one child has that child copied, and a node
	 * with none adds nothing.
	 */
	public void addChildRelationshipForMultiCabinet(VoRelationship ve) {
		List childVes = ve.getChildren();
        for(int i = 0; i < childVes.size(); i++) {
        	if(i != SECTOR_IN_TOP) {
        		childList.add(childVes.get(i));
        	}
        }
    }

    public List getChildren() {
        return childList;
    }

    public void putProperty(String key, Object value) {
        properiesHash.put(key, value);
    }

    public Object getProperty(String key) {
        return properiesHash.get(key);
    }

    public void putProperties(Hashtable hash) {
        properiesHash.putAll(hash);
    }

    public Hashtable getPropertiess() {
        return properiesHash;
    }

    /**
     * Enables or disables auto containment for this relationship.
     * 
     */
    public void setAutoContainment(boolean useAutoContainment) {
        this.useAutoContainment = useAutoContainment;
    }

    public boolean isAutoContainment() {
        return useAutoContainment;
    }

    /**
     * When setting this property, this relationship MO will not be visible if not existing.
     *
     */
    public void setHideIfNotExisting() {
        // Hashtable forbids null values, so a non-null placeholder is stored and only the key's
        // presence carries meaning.
        putProperty(KEY_HIDE_IF_NOT_EXISTING, "");
    }

    /**
     * Returns the first element's text only when the property is a non-empty List. A plain String,
     * an empty list or a missing key all yield null.
     */
    public String getVirtualGeneralType() {
        Object VGT = getProperty(KEY_VIRTUAL_GENERAL_TYPE);
        if (VGT instanceof List) {
            List genTypeList = (List) VGT;
            if (genTypeList.size() >= 1) {
                return genTypeList.get(0).toString();
            }
        }
        return null;
    }

    /**
     * Always returns a list. A non-List value is wrapped in a one-element list, so a missing
     * property gives a list holding a single null rather than an empty list.
     */
    public List getVirtualSpecificTypes() {
        Object VST = getProperty(KEY_VIRTUAL_SPECIFIC_TYPES);
        if (!(VST instanceof List)) {
            List genTypeList = new ArrayList();
            genTypeList.add(VST);
            return genTypeList;
        }
        return (List) VST;
    }

    public Object getMoTypeNameForNoOfSectors() {
        return getProperty(KEY_MOTYPE_NAME_FOR_NO_OF_SECTORS);
    }

}
