/*
 * Collects the <row> children of an input element as RowElement objects and exposes their values
 * as a row-by-column matrix.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InputElement extends AbstractSummary {

    private List rows = new ArrayList();

    public InputElement(final Node node) {
        super(node);

        NodeList children = node.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            if (item.getNodeName().equals("row")) {
                RowElement rowElement = new RowElement(item);
                rows.add(rowElement);
            }
        }

    }

    /**
     * @return a matrix (row, columns) of values in each cell.
     */
    protected Object[][] getResultMatrix() {
        // Gives one matrix row per <row> child, in document order, each holding the array
        // RowElement returns, so rows may differ in length. No rows gives a zero-length matrix.
        Iterator iterator = rows.iterator();

        Object[][] rowColMatrix = new Object[rows.size()][];

        int i = 0;
        while (iterator.hasNext()) {
            RowElement element = (RowElement) iterator.next();
            rowColMatrix[i++] = element.getRowValues();
        }

        return rowColMatrix;
    }
}
