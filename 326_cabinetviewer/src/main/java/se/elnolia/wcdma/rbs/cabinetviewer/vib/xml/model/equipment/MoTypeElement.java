/*
 * Takes one moType element's first text as the type name and its attribute children as values,
 * then pairs the type name with each attribute.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class MoTypeElement extends AbstractEquipment {
    private String moType;

    /**
     * The constructor replaces this with whatever Helper returns, so it may end up null.
     */
    private List<String> attributes = new ArrayList<String>();

    /**
     * @param params
     * @param node
     */
    public MoTypeElement(Hashtable params, Node node) {
        super(params, node);
        moType = Helper.getDataInFirstTextNode(getParams(), node);
        attributes = Helper.getValuesFromNode(getParams(), node, ATTRIBUTE_ELEMENT);
    }

    /**
     * One NameValue per attribute, all sharing moType; e.g. attributes a and b give (moType, a)
     * and (moType, b).
     */
    public NameValue[] getMoTypeAndAttributes() {
        if (attributes == null) {
            return null;
        }
        int i = 0;
        NameValue[] nvs = new NameValue[attributes.size()];
        for (String attribute : attributes) {
            nvs[i++] = new NameValue(moType, attribute);
        }
        return nvs;
    }
}
