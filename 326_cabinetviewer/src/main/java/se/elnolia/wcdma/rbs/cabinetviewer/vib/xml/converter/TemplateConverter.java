/*
 * Finds the child element named template under a node, usually a parsed template document, and
 * wraps it with the root attributes in a Template. That Template is then turned into a VoTemplate
 * for the MIM model given at construction. EquipmentConverter reuses one instance, calling load
 * and then createVoTemplate for each template name.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.Template;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

public class TemplateConverter implements Converter, TemplateXmlSchemaInfo {

    private CabinetViewerMimModel model;

    /**
     * Replaced by each successful load; a load that throws leaves the previous template in place.
     */
    private Template template;

    public TemplateConverter(CabinetViewerMimModel model) {
        this.model = model;
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node templateNode) {

        // Only direct children are searched, so for a Document this matches the root element when
        // it is named template.
        Element templateElement = findElement(templateNode, "template");

        if (templateElement == null) {
            throw new ModelException("Element template not found.");     // NOI18N
        }

        if (!templateElement.hasChildNodes()) {
            throw new ModelException("Element template has not any children.");  // NOI18N
        }

        template = new Template(rootTagAttributes, templateElement);
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node templateNode, boolean isMultiConfig) {
        load(rootTagAttributes, templateNode);
    }

    public VoTemplate createVoTemplate(Hashtable keysAndValues) {

        // Null when no load has ever succeeded.
        if (template == null) {
            return null;
        }

        return template.createVoTemplate(model, keysAndValues);
    }

    /**
     * @param parent
     * @param childName
     * @return the first child element with the given name, or null.
     */
    static public Element findElement(Node parent, String childName) {

        // Skips text and comment nodes, trims each name before comparing, and returns the first
        // match, so any later duplicates are ignored.
        NodeList children = parent.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);

            if (child instanceof Element) {
                String name = child.getNodeName();

                if (name != null && name.trim().equals(childName)) {
                    return (Element) child;
                }
            }
        }

        return null;
    }
}
