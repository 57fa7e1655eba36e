/*
 * Parses one form item: a label, a source and/or a source group, any number of converter names,
 * and an optional flag. addFormPanelItems resolves the names against the supplied table, chaining
 * them when there are several. It then lets the source or source group add itself to the form
 * panel with that converter, the label and the flag.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.FormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ChainingValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class FormItemElement extends AbstractSummary {

    private String label;
    private SourceGroupElement sourceGroup;
    private SourceElement sourceElement;
    /**
     * Converter names in document order, which is also the order they are chained in.
     */
    private List<String> nameOfConverters = new ArrayList<String>();
    /**
     * Set by the mere presence of an <optional> child; its text is not read.
     */
    private boolean optional = false;

    /**
     * Constructor of FormItemElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public FormItemElement(final Node node) {
        super(node);
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {

            Node item = children.item(i);
            String name = item.getNodeName();

            if (name.equals("label")) {
                label = Helper.getDataInFirstTextNode(null, item);
            } else if (name.equals("sourceGroup")) {
                sourceGroup = new SourceGroupElement(item);
            } else if (name.equals("source")) {
                sourceElement = new SourceElement(item);
            } else if (name.equals("converter")) {
                nameOfConverters.add(Helper.getDataInFirstTextNode(null, item));
            } else if (name.equals("optional")) {
                optional = true;
            }
        }
    }

    protected void addFormPanelItems(FormPanel formPanel, Hashtable converters) {
        ValueConverter converter = null;

        // A single name is used directly and may resolve to null; zero names leave the converter
        // null. With names a, b and c where b is missing, the chain holds a and then c.
        if (nameOfConverters.size() == 1) {
            converter = findConverter(nameOfConverters.get(0), converters);
        } else if (nameOfConverters.size() > 0) {
            ChainingValueConverter multiConverter = new ChainingValueConverter();
            for (String convertName : nameOfConverters) {
                // converters that are not found are skipped
                converter = findConverter(convertName, converters);
                if (converter != null) {
                    multiConverter.addConverter(converter);
                }
            }
            // The chain replaces whatever the loop left in converter, even when no name resolved
            // and the chain is empty.
            converter = multiConverter;
        }

        // Both branches can run, so an item with both a source and a source group adds both with
        // the same converter and label.
        if (sourceGroup != null) {
            sourceGroup.addSource(formPanel, converter, label, optional);
        }
        if (sourceElement != null) {
            sourceElement.addSource(formPanel, converter, label, optional);
        }
    }

    /**
     * Returns the table entry for the name, or null after logging a warning when there is none.
     */
    private ValueConverter findConverter(String nameOfConverter, Hashtable converters) {
        Object converter = converters.get(nameOfConverter);
        if (converter != null && converter instanceof ValueConverter) {

        } else {
            StringBuffer warning = new StringBuffer();
            warning.append(ERROR);
            warning.append(" The Converter \"");
            warning.append(nameOfConverter);
            warning.append("\" is NOT found ");
            warning.append(" in xml element <");
            warning.append("converter");
            warning.append(">.");
            Trace.warning(this, warning.toString());
        }
        return (ValueConverter) converter;
    }
}
