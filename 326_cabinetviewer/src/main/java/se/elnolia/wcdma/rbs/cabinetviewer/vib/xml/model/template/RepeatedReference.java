/*
 * Reads a repeatedReference XML element and builds a RepeatedReferencedMoRelationship from it. It
 * reads a reference id to reuse, or else a reference id with MO type, attribute name or name
 * choices, critical attribute name and cardinality, plus stored attributes. The parent constructor
 * has already taken nested relationships, constraints and attribute-to-property mappings from the
 * same children. This constructor scans them again for its own fields. With useRefId the
 * relationship is built from that id alone. Otherwise cardinality is required and its min must
 * parse. Both paths set stored attributes, apply static properties, then run the shared
 * nested-relationship step.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.RepeatedReferencedMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class RepeatedReference extends Relationship implements TemplateXmlSchemaInfo {

    private String useRefId;

    private String refId;

    private String attributeName;

    /**
     * Stays null unless an attributeNameChoice element appears. While null, the single
     * attributeName form of the constructor is used.
     */
    private List<String> attributeNameChoice = null;

    private String criticalAttributeName;

    /**
     * Attribute name to property name from storeAttribute children; duplicates keep the last
     * mapping.
     */
    private Map<String, String> storeAttributes = new HashMap<String, String>();

    public RepeatedReference(Hashtable params, Node element) {
        // The parent scans the same children first; the element names handled here do not overlap
        // with the parent's.
        super(params, element);
        NodeList childs = element.getChildNodes();

        for (int i = 0; i < childs.getLength(); i++) {

            Node node = childs.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(USE_REF_ID_ELEMENT)) {
                useRefId = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(REF_ID_ELEMENT)) {
                refId = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(MOTYPE_ELEMENT)) {
                setMoType(Helper.getDataInFirstTextNode(getParams(), node));
            } else if (nodeName.equals(ATTRIBUTENAME_ELEMENT)) {
                attributeName = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(CRITICAL_ATTRIBUTENAME_ELEMENT)) {
                criticalAttributeName = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(ATTRIBUTE_NAME_CHOICE_ELEMENT)) {
                attributeNameChoice = Helper.getValuesFromNode(getParams(), node, ATTRIBUTE_CHOICE_ELEMENT);
            } else if (nodeName.equals(CARDINALITY_ELEMENT)) {
                setCardinality(new Cardinality(getParams(), node));
            } else if (nodeName.equals(STORE_ATTRIBUTE_ELEMENT)) {
                List<String> nameValueList = Helper.getValuesFromNode(null, node, ATTRIBUTE_NAME_ELEMENT);
                List<String> propertyList = Helper.getValuesFromNode(null, node, PROPERTY_NAME_ELEMENT);
                if (nameValueList != null && propertyList != null) {
                    storeAttributes.put(nameValueList.get(0), propertyList.get(0));
                }
            }
        }

    }

    @Override
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable hashtable) {

        // Always null; this template only contributes relationships.
        return null;
    }

    @Override
    public MoRelationship createMoRelationship(CabinetViewerMimModel mim) {
        MoRelationship repeatedMoRelationship = null;

        // useRefId takes precedence, so refId, cardinality and the attribute fields are ignored on
        // this path.
        if (useRefId != null) {
            repeatedMoRelationship = new RepeatedReferencedMoRelationship(useRefId);
            repeatedMoRelationship.setStoreAttribute(storeAttributes);
            updateWithProperties(repeatedMoRelationship);
            super.addMoRelationship(mim, repeatedMoRelationship);
            return repeatedMoRelationship;
        }

        Cardinality cardinality = getCardinality();

        // A missing cardinality element makes this path fail with ModelException.
        if (cardinality == null) {
            throw new ModelException("The xml element cardinality is NOT found.");
        }
        // The min sentinel never reaches the constructor, because a failed parse throws. The max
        // sentinel does whenever max cannot be read.
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        try {
            min = cardinality.getMinValue();
        } catch (NullPointerException e) {
            throw new ModelException("The child element min to cardinality is NOT found.", e);
        } catch (NumberFormatException e) {
            throw new ModelException("The child element min to cardinality contains non digits.", e);
        }

        // max is optional. If getMaxValue throws NullPointerException or NumberFormatException,
        // for example because max is absent or reads "many", Integer.MIN_VALUE is passed on.
        try {
            max = cardinality.getMaxValue();
        } catch (NullPointerException e) {
            // missing max keeps Integer.MIN_VALUE
        } catch (NumberFormatException e) {
            // unparsable max keeps Integer.MIN_VALUE
        }
        // A choice list wins over attributeName, and criticalAttributeName is only passed in the
        // single-name form.
        if (attributeNameChoice != null) {
            repeatedMoRelationship = new RepeatedReferencedMoRelationship(refId, getMoType(), attributeNameChoice, min,
                    max, mim);
        } else {
            repeatedMoRelationship = new RepeatedReferencedMoRelationship(refId, getMoType(), attributeName,
                    criticalAttributeName, min, max, mim);
        }

        // Same order as the useRefId path: stored attributes, static properties, then constraints,
        // dynamic properties and nested relationships.
        repeatedMoRelationship.setStoreAttribute(storeAttributes);
        updateWithProperties(repeatedMoRelationship);
        super.addMoRelationship(mim, repeatedMoRelationship);
        return repeatedMoRelationship;
    }
}
