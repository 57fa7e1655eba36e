/*
 * Parses a top-level template element and builds a VoTemplate from it. The element supplies name
 * and revision attributes, general and specific type, a custom label and one topRelation.
 * createVoTemplate first builds the relationship tree from the topRelation and returns null if
 * that yields nothing. Otherwise it wraps the tree with the type and label fields. It then hands
 * over the template's static properties, followed by the caller's extra properties, and finally
 * applies dynamic properties to the root relationship.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class Template extends AbstractTemplate implements TemplateXmlSchemaInfo {

    private String nameOfXML;

    private String revisionOfXML;

    private String generalType;

    private String specificType;

    /**
     * Defaults to an empty string when no customLabel element exists, while the other fields stay
     * null.
     */
    private String customLabel = "";

    private TopRelation topRelation;

    public Template(Hashtable params, Node element) {
        super(params, element);
        // Without name or revision attributes, nameOfXML and revisionOfXML stay null and are
        // passed as such into the VoTemplate.
        if (element.hasAttributes()) {
            NamedNodeMap attributes = element.getAttributes();
            Node name = attributes.getNamedItem(NAME_ATTRIBUTE);
            if (name != null) {
                nameOfXML = name.getNodeValue();
            }

            Node revision = attributes.getNamedItem(REVISION_ATTRIBUTE);
            if (revision != null) {
                revisionOfXML = revision.getNodeValue();
            }
        }
        NodeList childs = element.getChildNodes();

        // Repeated elements overwrite earlier ones, so only the last topRelation is used.
        for (int i = 0; i < childs.getLength(); i++) {

            Node node = childs.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(GENERALTYPE_ELEMENT)) {
                generalType = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(SPECIFICTYPE_ELEMENT)) {
                specificType = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(CUSTOM_LABEL_ELEMENT)) {
                customLabel = Helper.getDataInFirstTextNode(getParams(), node);
            } else if (nodeName.equals(TOP_RELATION_ELEMENT)) {
                topRelation = new TopRelation(getParams(), node);
            }
        }
    }

    /**
     * Returns the general type of the template
     * 
     */
    public String getGeneralType() {
        return generalType;
    }

    /**
     * Returns the specific type of the template
     * 
     */
    public String getSpecificType() {
        return specificType;
    }

    /**
     * Returns the custom label of the template
     * 
     */
    public String getCustomLabel() {
        return customLabel;
    }

    /**
     * Creates VoTemplate
     * 
     */
    @Override
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable addProperties) {
        // Depends on a topRelation element having been parsed. A ModelLoadingException from the
        // RBS type check in TopRelation propagates out of here.
        MoRelationship topMoRelationship = topRelation.createMoRelationship(mim);
        if (null == topMoRelationship) {
            return null;
        }
        VoTemplate voTemplate = new VoTemplate(generalType, specificType, customLabel, topMoRelationship, nameOfXML,
                revisionOfXML);
        PropertyElement propertyElement = getProperty();
        if (propertyElement != null) {
            // Template properties are handed over before the caller's extra properties.
            voTemplate.putProperties(propertyElement.getProperties());
        }

        if (addProperties != null) {
            voTemplate.putProperties(addProperties);
            // Only the caller's extra properties are also put on the root relationship, not the
            // template's own properties.
            topMoRelationship.putProperties(addProperties);
        }

        // Dynamic properties come last, after the extra properties have been applied.
        updateWithDynamicProperties(topMoRelationship);
        return voTemplate;
    }

}
