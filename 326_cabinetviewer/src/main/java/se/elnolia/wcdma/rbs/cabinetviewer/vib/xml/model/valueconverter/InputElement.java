/*
 * Collects the row children of an input element and turns them into a matrix with one row of
 * values per RowElement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InputElement extends AbstractConverter {

    /**
     * Raw list that holds only RowElement objects; getResultMatrix relies on this when it casts.
     */
    private List rows = new ArrayList();

    public InputElement(Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("row")) { //$NON-NLS-1$
                RowElement element = new RowElement(child);
                rows.add(element);
            }
        }
    }

    /**
     * Rows keep document order, and each entry is whatever that row's getRowValues returns. With
     * no row children the result is an empty array.
     */
    protected Object[][] getResultMatrix() {
        final Iterator theRows = rows.iterator();
        final Object[][] result = new Object[rows.size()][];
        int i = 0;
        while (theRows.hasNext()) {
            result[i] = ((RowElement) theRows.next()).getRowValues();
            i++;
        }

        return result;
    }
}
