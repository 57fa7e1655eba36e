/*
 * Checks the valueConverter node, keeps it as a ValueConverterElement, and later produces the
 * table of value converters from it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter.ValueConverterElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter.ValueConverterXmlSchemaInfo;

public class ValueConverterConverter implements Converter, ValueConverterXmlSchemaInfo {

    /**
     * Set only when load passes both checks.
     */
    private ValueConverterElement valueConverterElement;

    @Override
    public void load(Hashtable rootTagAttributes, Node valueConverterNode) {

        if (valueConverterNode == null) {
            throw new ModelException("Element valueConverter not found.");     // NOI18N
        }

        if (!valueConverterNode.hasChildNodes()) {
            throw new ModelException("Element valueConverter has not any children.");  // NOI18N
        }

        valueConverterElement = new ValueConverterElement(valueConverterNode);
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node valueConverterNode, boolean isMultiConfig) {
        // Ignores the multi-config flag and delegates to the two-argument load.
        load(rootTagAttributes, valueConverterNode);
    }

    public Hashtable createValueConverters() {

        // Unlike the other converters here, an unloaded instance returns an empty Hashtable
        // instead of null, so callers can iterate without a null check.
        if (valueConverterElement == null) {
            return new Hashtable();
        }

        return valueConverterElement.createValueConverters();
    }
}
