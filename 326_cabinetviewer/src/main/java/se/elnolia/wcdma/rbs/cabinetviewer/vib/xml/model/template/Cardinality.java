/*
 * Reads the min and max children of a cardinality node as text at construction. Its getters parse
 * them into integers on each call.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * The cardinality element: its min and max children give how many MOs a relationship allows.
 */
public class Cardinality extends AbstractModel implements TemplateXmlSchemaInfo {

    private final String min;

    private final String max;

    public Cardinality(Hashtable params, Node node) {
        super(params, node);
        // Uses the params argument as passed to the helper, and keeps only the first value found.
        min = first(Helper.getValuesFromNode(params, node, MIN_ELEMENT));
        max = first(Helper.getValuesFromNode(params, node, MAX_ELEMENT));
    }

    private static String first(List<String> values) {
        // A null list, meaning there is no such child, gives null. The getters then throw
        // NullPointerException. Any values after the first are ignored.
        return values == null ? null : values.get(0);
    }

    /**
     * @throws NullPointerException if there is no min element
     * @throws NumberFormatException if min is not a number
     */
    public int getMinValue() {
        // Trimming allows surrounding whitespace, so " 2 " gives 2, while "*" throws
        // NumberFormatException.
        return Integer.parseInt(min.trim());
    }

    /**
     * @throws NullPointerException if there is no max element
     * @throws NumberFormatException if max is not a number
     */
    public int getMaxValue() {
        return Integer.parseInt(max.trim());
    }
}
