/*
 * Turns a relationship XML element into nested relationship templates, an optional constraints
 * element and attribute-to-property mappings, and later into a tree of MoRelationship objects. The
 * constructor walks the element's children in document order, creating Parent, AllChildren,
 * Reference, RepeatedReference or Child templates for matching names. Subclasses implement
 * createMoRelationship and then call addMoRelationship. That call attaches constraints and dynamic
 * properties, then adds each nested template's relationship, so the tree is built depth-first.
 * updateWithProperties copies static properties onto a relationship, lifting moId and KEY_HIDDEN
 * out as dedicated settings.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints.ConstraintsElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public abstract class Relationship extends AbstractTemplate {

    /**
     * Raw list that only ever receives Relationship subclasses; addMoRelationship depends on this
     * when it casts each entry back to Relationship.
     */
    private List moRelations = new ArrayList();

    private ConstraintsElement constraintsElement;

    /**
     * Attribute name to property name; a later storeAttributeAsProperty element with the same
     * attribute name replaces the earlier entry.
     */
    private Map<String, String> storeAttributeAsProperty = new HashMap<String, String>();

    public Relationship(Hashtable params, Node element) {
        // The superclass gets a shallow copy of the caller's params table, not the caller's table
        // itself.
        super(new Hashtable(params), element);

        NodeList childs = element.getChildNodes();

        // Children whose names match none of the cases, such as text and comment nodes, are
        // skipped.
        for (int i = 0; i < childs.getLength(); i++) {
            Node node = childs.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(PARENT_ELEMENT)) {
                // Each nested template receives this template's own params table from getParams().
                Parent parent = new Parent(getParams(), node);
                moRelations.add(parent);
            } else if (nodeName.equals(ALL_CHILDREN_ELEMENT)) {
                AllChildren allchildren = new AllChildren(getParams(), node);
                moRelations.add(allchildren);
            } else if (nodeName.equals(REFERENCE_ELEMENT)) {
                Reference reference = new Reference(getParams(), node);
                moRelations.add(reference);
            } else if (nodeName.equals(REPEATED_REFERENCE_ELEMENT)) {
                RepeatedReference repeatedReference = new RepeatedReference(getParams(), node);
                moRelations.add(repeatedReference);
            } else if (nodeName.equals(CHILD_ELEMENT)) {
                Child child = new Child(getParams(), node);
                moRelations.add(child);
            } else if (nodeName.equals(CONSTRAINTS_ELEMENT)) {
                // If several constraints elements appear, only the last one is kept.
                constraintsElement = new ConstraintsElement(getParams(), node);
            } else if (nodeName.equals(STORE_ATTRIBUTE_AS_PROPERTY_ELEMENT)) {
                List<String> nameValueList = Helper.getValuesFromNode(null, node, ATTRIBUTE_NAME_ELEMENT);
                List<String> propertyList = Helper.getValuesFromNode(null, node, PROPERTY_NAME_ELEMENT);
                // Only the first value of each list is used, and the mapping is skipped when
                // either list is null.
                if (nameValueList != null && propertyList != null) {
                    storeAttributeAsProperty.put(nameValueList.get(0), propertyList.get(0));
                }
            }

        }
    }

    @Override
    public abstract VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable hashtable);

    public abstract MoRelationship createMoRelationship(CabinetViewerMimModel mim);

    /**
     * Order matters: the constraint is added first, then dynamic properties, then nested
     * relationships. The same object that was passed in is returned.
     */
    public MoRelationship addMoRelationship(CabinetViewerMimModel mim, MoRelationship moRelationship) {

        if (constraintsElement != null) {
            MoConstraint moConstraint = constraintsElement.createMoConstraint(moRelationship);
            if (moConstraint != null) {
                moRelationship.addConstraint(moConstraint);
            }
        }

        updateWithDynamicProperties(moRelationship);

        Iterator iterator = moRelations.iterator();
        while (iterator.hasNext()) {
            // RepeatedReference and TopRelation call back into this method from
            // createMoRelationship, so each level finishes its own subtree before returning.
            // Children that yield null are not added.
            Relationship element = (Relationship) iterator.next();
            MoRelationship moRelation = element.createMoRelationship(mim);
            if (moRelation != null) {
                moRelationship.addRelationship(moRelation);
            }
        }
        return moRelationship;
    }

    /**
     * 
     * @param moRelation
     *            the MoRelationship will be modified using the properties of the template
     * @return the MoRelationship with the properties added, the MoRelationship input parameter is also modified
     */
    protected MoRelationship updateWithProperties(MoRelationship moRelation) {
        moRelation.setStoreAttributeAsProperty(storeAttributeAsProperty);

        PropertyElement propertyElement = getProperty();
        if (propertyElement != null) {
            // Works on a copy so that removing moId and KEY_HIDDEN below leaves the template's own
            // property table intact for later calls.
            Hashtable hashtable = new Hashtable(propertyElement.getProperties());
            if (hashtable.containsKey(MOID_ELEMENT)) {
                moRelation.setMoIdentity(hashtable.get(MOID_ELEMENT).toString());
                hashtable.remove(MOID_ELEMENT);
            }
            // The key's presence alone hides the relationship, whatever its value. Example:
            // {moId=1, KEY_HIDDEN=false, color=red} gives identity "1", hidden true, and
            // properties {color=red}.
            if (hashtable.containsKey(KEY_HIDDEN)) {
                moRelation.setHidden(true);
                hashtable.remove(KEY_HIDDEN);
            }
            // Properties are replaced only when a property element exists; otherwise the
            // relationship's properties are left untouched.
            moRelation.setProperties(hashtable);
        }
        return moRelation;
    }

}
