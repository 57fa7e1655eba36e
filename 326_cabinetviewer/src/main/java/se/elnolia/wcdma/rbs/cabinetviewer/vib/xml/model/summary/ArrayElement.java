/*
 * Turns an array element into an ArrayConverter. The constructor sorts the direct children by tag
 * into an operation string and three lists of comparison cases, each case wrapped in an
 * ArrayResultElement. getConverter later flattens those lists into ComparatorResult objects tagged
 * with their comparison name and hands them, with the operation, to the converter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ArrayConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ComparatorResult;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class ArrayElement extends AbstractSummary {

    /**
     * Text of the last <operation> child. It stays null when there is none and is passed to
     * ArrayConverter as is.
     */
    private String operationElement;
    private List<ArrayResultElement> equalsElements = new ArrayList<ArrayResultElement>();
    private List<ArrayResultElement> lessThenElements = new ArrayList<ArrayResultElement>();
    private List<ArrayResultElement> greaterThenElements = new ArrayList<ArrayResultElement>();

    /**
     * Constructor of ArrayElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public ArrayElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String name = item.getNodeName();
            if (name.equals("operation")) {
                operationElement = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("equals")) {
                equalsElements.add(new ArrayResultElement(item));
            } else if (name.equals("lessThen")) {
                lessThenElements.add(new ArrayResultElement(item));
            } else if (name.equals("greaterThen")) {
                greaterThenElements.add(new ArrayResultElement(item));
            }
        }
    }

    /**
     * Builds a new converter on each call. Results are grouped by kind, not by document order:
     * children equals, greaterThen, equals give the results [equals, equals, greaterThen].
     */
    protected ValueConverter getConverter() {

        List list = new ArrayList();

        if (equalsElements != null)
            for (ArrayResultElement element : equalsElements)
                list.add(getComparatorResult("equals", element));
        if (lessThenElements != null)
            for (ArrayResultElement element : lessThenElements)
                list.add(getComparatorResult("lessThen", element));
        if (greaterThenElements != null)
            for (ArrayResultElement element : greaterThenElements)
                list.add(getComparatorResult("greaterThen", element));

        ComparatorResult[] results = (ComparatorResult[]) list
                .toArray(new ComparatorResult[list.size()]);

        return new ArrayConverter(operationElement, results);
    }

    /**
     * The comparison name is passed first, then the case's value and then its result, so the
     * ComparatorResult argument order differs from the order the getters are called in.
     */
    protected ComparatorResult getComparatorResult(String comparison,
            ArrayResultElement element) {
        String result = element.getResultElement();
        String value = element.getValueElement();
        return new ComparatorResult(comparison, value, result);
    }
}
