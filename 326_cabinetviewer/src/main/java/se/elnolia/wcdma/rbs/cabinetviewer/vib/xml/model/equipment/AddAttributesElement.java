/*
 * Wraps each moType child of an addAttributes element in a MoTypeElement at construction, then
 * flattens their moType and attribute pairs into one NameValue array on request.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.equipment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;

public class AddAttributesElement extends AbstractEquipment {

    /**
     * Filled only by the constructor, in document order of the moType children.
     */
    List<MoTypeElement> moTypeElements = new ArrayList<MoTypeElement>();

    /**
     * @param params
     * @param node
     */
    public AddAttributesElement(Hashtable params, Node node) {
        super(params, node);
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            String nodeName = child.getNodeName();
            if (nodeName.equals(MO_TYPE)) {
                moTypeElements.add(new MoTypeElement(params, child));
            }
        }
    }

    public NameValue[] getAdditionalAttributes() {
        List additionalAttributes = new ArrayList();
        for (MoTypeElement element : moTypeElements) {
            NameValue[] moTypeAndAttributes = element.getMoTypeAndAttributes();
            // A moType with a null attribute list adds nothing instead of failing the whole call.
            if (moTypeAndAttributes == null) {
                // ignore this moType
                continue;
            }
            for (NameValue nv : moTypeAndAttributes) {
                additionalAttributes.add(nv);
            }
        }
        // Pairs keep element order, then attribute order; e.g. two moTypes with two and one
        // attributes give three entries, and no moTypes give an empty array.
        return (NameValue[]) additionalAttributes
                .toArray(new NameValue[additionalAttributes.size()]);
    }

}
