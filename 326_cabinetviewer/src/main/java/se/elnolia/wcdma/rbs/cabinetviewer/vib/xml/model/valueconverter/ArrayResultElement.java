/*
 * Holds the value and result texts of one comparison element of a value converter's array. Both
 * are read once from the node at construction through AbstractConverter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

/**
 * An equals, lessThen or greaterThen element of an array converter: the value compared with and
 * the result given when the comparison holds.
 */
public class ArrayResultElement extends AbstractConverter {

    private final String valueElement;

    private final String resultElement;

    public ArrayResultElement(final Node node) {
        super(node);
        valueElement = getValueOfOneElement("value"); //$NON-NLS-1$
        resultElement = getValueOfOneElement("result"); //$NON-NLS-1$
    }

    protected String getValueElement() {
        return valueElement;
    }

    protected String getResultElement() {
        return resultElement;
    }
}
