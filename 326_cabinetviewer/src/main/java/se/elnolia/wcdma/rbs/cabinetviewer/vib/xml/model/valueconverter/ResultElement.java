/*
 * Gathers the col children of a result element and returns their values as one array, one entry
 * per column in document order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResultElement extends AbstractConverter {

    final List columns = new ArrayList();

    public ResultElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("col")) { //$NON-NLS-1$
                ColElement element = new ColElement(child);
                columns.add(element);
            }
        }
    }

    /**
     * Each entry comes from ColElement.getValue and may be an Integer, a String or a Not wrapper.
     * That call also replaces the column's stored text with its Integer form when it parses.
     */
    protected Object[] getResultValues() {
        final Iterator cols = columns.iterator();
        final Object[] result = new Object[columns.size()];
        int i = 0;
        while (cols.hasNext()) {
            result[i] = ((ColElement) cols.next()).getValue();
            i++;
        }

        return result;
    }
}
