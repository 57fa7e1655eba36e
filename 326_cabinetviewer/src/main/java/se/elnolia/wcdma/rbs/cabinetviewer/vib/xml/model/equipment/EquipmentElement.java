/*
 * Reads an equipment element's children once at construction: the sector moType, an addAttributes
 * block, and the useTemplate and fallbackVoTemplate entries, which the getters then expose. Each
 * child element is wrapped in its own model object built with the same parameter table, and
 * nothing is read from the DOM again afterwards.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class EquipmentElement extends AbstractEquipment {

    private String moTypeForSector;

    private AddAttributesElement addAttributesElement;

    /**
     * Both lists hold every matching child in document order; they start empty and are never
     * reassigned, so their getters never return null.
     */
    private List<UseTemplateElement> useTemplatesElements = new ArrayList<UseTemplateElement>();

    private List<FallBackVoTemplateElement> fallBackVoTemplates = new ArrayList<FallBackVoTemplateElement>();

    /**
     * @param params
     * @param node
     */
    public EquipmentElement(Hashtable params, Node node) {
        super(params, node);

        NodeList nodeList = node.getChildNodes();

        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            String nodeName = child.getNodeName();
            // Only the first moType value is kept; a null or empty list leaves the sector moType
            // null.
            if (nodeName.equals(SET_MOTYPE_FOR_SECTOR_ELEMENT)) {
                List valuesFromNode = Helper.getValuesFromNode(params, child, MO_TYPE);
                if ((valuesFromNode != null) && (valuesFromNode.size() > 0)) {
                    moTypeForSector = (String) valuesFromNode.get(0);
                }
            } else if (nodeName.equals(ADD_ATTRIBUTES_ELEMENT)) {
                // If several addAttributes children appear, the last one replaces the earlier
                // ones.
                addAttributesElement = new AddAttributesElement(getParams(), child);
            } else if (nodeName.equals(USE_TEMPLATE_ELEMENT)) {
                useTemplatesElements.add(new UseTemplateElement(getParams(), child));
            } else if (nodeName.equals(FALL_BACK_VO_TEMPLATE_ELEMENT)) {
                fallBackVoTemplates.add(new FallBackVoTemplateElement(getParams(), child));
            }
        }
    }

    public String getMoTypeForSector() {
        if (moTypeForSector != null) {
            return moTypeForSector;
        }
        return null;
    }

    /**
     * Returns null when there was no addAttributes child, unlike the empty array a present but
     * empty block gives.
     */
    public NameValue[] getAdditionalAttributes() {
        if (addAttributesElement != null) {
            return addAttributesElement.getAdditionalAttributes();
        }
        return null;
    }

    public List<UseTemplateElement> getUseTemplates() {
        return useTemplatesElements;
    }

    /**
     * @return the fallBackVoTemplates
     */
    public List<FallBackVoTemplateElement> getFallbackVoTemplates() {
        return fallBackVoTemplates;
    }

}
