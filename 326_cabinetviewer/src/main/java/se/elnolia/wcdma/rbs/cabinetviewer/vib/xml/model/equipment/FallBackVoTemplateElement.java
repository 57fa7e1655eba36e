/*
 * Reads a fallbackVoTemplate node and keeps its useTemplate child as a UseTemplateElement for
 * callers to fetch. The node must not be null, because its children are read right after the base
 * constructor merges its attributes.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The fallbackVoTemplate element: the template used for MOs of its moType (attribute) that no
 * other template takes, given by its useTemplate child.
 */
public class FallBackVoTemplateElement extends AbstractEquipment {

    private UseTemplateElement templateToUse;

    public FallBackVoTemplateElement(Hashtable params, Node node) {
        super(params, node);
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            if (child.getNodeName().equals(USE_TEMPLATE_ELEMENT)) {
                // The child gets this element's merged parameters, so its own attributes add to
                // the fallback's. When there are several useTemplate children, the last one is
                // kept.
                templateToUse = new UseTemplateElement(getParams(), child);
            }
        }
    }

    /** The useTemplate child, or null if there is none. */
    public UseTemplateElement getTemplateToUse() {
        return templateToUse;
    }
}
