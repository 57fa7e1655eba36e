/*
 * Reads an array converter definition. The constructor sorts the element's children into an
 * operation string and three lists of comparison entries, and getConverter turns those entries
 * into ComparatorResult objects for an ArrayConverter. The lists are filled once at construction
 * and only read afterwards, so repeated getConverter calls build fresh, equal converters.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ArrayConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ComparatorResult;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ArrayElement extends AbstractConverter {

    /**
     * Each list keeps its entries in document order, and together the three lists hold every
     * equals, lessThen and greaterThen child.
     */
    private List<ArrayResultElement> equalsElements = new ArrayList<ArrayResultElement>();
    private List<ArrayResultElement> lessThenElements = new ArrayList<ArrayResultElement>();
    private List<ArrayResultElement> greaterThenElements = new ArrayList<ArrayResultElement>();
    /**
     * Text of the operation child. If several are present the last one wins, and it stays null
     * when there is none.
     */
    private String operationElement;

    public ArrayElement(final Node node) {
        super(node);

        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);
            String name = child.getNodeName();
            if (name.equals("operation")) { //$NON-NLS-1$
                operationElement = Helper.getDataInFirstTextNode(null, child);
            } else if (name.equals("equals")) { //$NON-NLS-1$
                equalsElements.add(new ArrayResultElement(child));
            } else if (name.equals("lessThen")) { //$NON-NLS-1$
                lessThenElements.add(new ArrayResultElement(child));
            } else if (name.equals("greaterThen")) { //$NON-NLS-1$
                greaterThenElements.add(new ArrayResultElement(child));
            }
        }
    }

    protected ValueConverter getConverter() {
        // Results are grouped by kind, not by document order: all equals entries first, then
        // lessThen, then greaterThen. For children greaterThen followed by equals, the array still
        // holds the equals result before the greaterThen one.
        final List<ComparatorResult> resultList = new ArrayList<ComparatorResult>();

        if (equalsElements != null) {
            for (ArrayResultElement element : equalsElements) {
                resultList.add(getComparatorResult("equals", element)); //$NON-NLS-1$
            }
        }

        if (lessThenElements != null) {
            for (ArrayResultElement element : lessThenElements) {
                resultList.add(getComparatorResult("lessThen", element)); //$NON-NLS-1$
            }
        }

        if (greaterThenElements != null) {
            for (ArrayResultElement element : greaterThenElements) {
                resultList.add(getComparatorResult("greaterThen", element)); //$NON-NLS-1$
            }
        }

        final ComparatorResult[] results =
                resultList.toArray(new ComparatorResult[resultList.size()]);

        return new ArrayConverter(this.operationElement, results);
    }

    /**
     * The ComparatorResult constructor takes the operation, then the value, then the result, while
     * the element is read result first.
     */
    protected ComparatorResult getComparatorResult(String operation, ArrayResultElement element) {
        final String result = element.getResultElement();
        final String value = element.getValueElement();
        return new ComparatorResult(operation, value, result);
    }

}
