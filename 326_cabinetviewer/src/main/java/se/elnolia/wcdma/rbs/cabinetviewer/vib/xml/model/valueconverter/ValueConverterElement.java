/*
 * Reads the root element of the converter configuration, turns each converter child into a
 * ConverterElement, and later builds a name-to-ValueConverter table from them. The constructor
 * only collects the children. createValueConverters must be called to build the converters, which
 * also refills the shared convertersHash field.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class ValueConverterElement extends AbstractConverter {

    /**
     * ConverterElements in the order they appear in the document; the order decides which entry
     * wins when two share a name.
     */
    private List<ConverterElement> converters = new ArrayList<ConverterElement>();

    /**
     * Set only by createValueConverters, so it stays null until that method has been called.
     */
    Hashtable convertersHash;

    public ValueConverterElement(Node node) {
        super(node);
        NodeList nodeList = node.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            if (child.getNodeName().equals(CONVERTER_ELEMENT)) {
                ConverterElement converterElement = new ConverterElement(child);
                converters.add(converterElement);
            }
        }
    }

    /**
     * Each call replaces the table with a new one. If two converters share a name, Hashtable.put
     * keeps the later one. A converter that can't be built, or has no name, is left out and a
     * warning is logged.
     */
    public Hashtable createValueConverters() {
        convertersHash = new Hashtable();
        for (ConverterElement converterElement : converters) {
            ValueConverter valueConverter = converterElement.getConverter();
            if (valueConverter != null) {
                String name = converterElement.getName();
                // Hashtable does not accept null keys, so this check keeps a nameless converter
                // from throwing and stopping the loop.
                if (name != null) {
                    convertersHash.put(name, valueConverter);
                } else {
                    Trace
                            .warning(
                                    this,
                                    "There is an error in \"se/elnolia/wcdma/rbs/cabinetviewer/model/ValueConverter.xml\". The name of the Converter is NOT correctly  specified!");
                }
            } else {
                Trace
                        .warning(
                                this,
                                "There is an error in \"se/elnolia/wcdma/rbs/cabinetviewer/model/ValueConverter.xml\". A Converter is NOT correctly specified!");
            }
        }
        return convertersHash;
    }

}
