/*
 * Reads a comma-separated index list from the get child and passes the parsed integers to a
 * ListConverter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ListConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ListElement extends AbstractConverter {

    /**
     * Text of the last get child. It stays null when the element has none.
     */
    private String parameter;

    public ListElement(final Node node) {
        super(node);
        final NodeList children = node.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("get")) { //$NON-NLS-1$
                this.parameter = Helper.getDataInFirstTextNode(null, child);
            }
        }
    }

    /**
     * Splits on commas and keeps, in order, only the tokens that parseInt accepts. For "1,3,x,5"
     * the result is [1, 3, 5]. Empty tokens, as in "1,,2", are skipped by the tokenizer. A space
     * inside a token, as in " 3", makes it fail parsing, so it is dropped.
     */
    private List<Integer> getIndexes() {
        List<Integer> indexes = new ArrayList<Integer>();

        StringTokenizer strTok = new StringTokenizer(this.parameter, ","); //$NON-NLS-1$
        Integer intVal = null;

        while (strTok.hasMoreTokens()) {
            String token = strTok.nextToken();

            try {
                intVal = Integer.parseInt(token);
            } catch (NumberFormatException nfe) {
                // Skip tokens that are not numbers
                continue;
            }

            indexes.add(intVal);
        }

        return indexes;
    }

    public ValueConverter getConverter() {
        return new ListConverter(getIndexes());
    }

}
