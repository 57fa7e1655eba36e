/*
 * Turns one row element of the converter XML into a list of column elements, and later into an
 * array of their values. The constructor walks the direct children once and keeps only col nodes,
 * and getRowValues reads each column's value in that same order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RowElement extends AbstractConverter {

    /**
     * Raw list holding only ColElement objects, in the order their col nodes appear; getRowValues
     * casts each entry back.
     */
    List columns = new ArrayList();

    public RowElement(Node node) {
        super(node);
        NodeList nodeList = node.getChildNodes();
        // Only direct children are checked, so text nodes, other elements and col nodes nested
        // deeper are skipped.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            if (child.getNodeName().equals(COL_ELEMENT)) {
                ColElement column = new ColElement(child);
                columns.add(column);
            }
        }
    }

    /**
     * Builds a new array on each call. A row with no col children gives an empty array, and a row
     * with three cols gives three values in XML order.
     */
    protected Object[] getRowValues() {
        Iterator iter = columns.iterator();
        ArrayList col = new ArrayList();
        while (iter.hasNext()) {
            ColElement column = (ColElement)iter.next();
            col.add(column.getValue());
        }
        return col.toArray();
    }

}
