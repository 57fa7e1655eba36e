/*
 * Builds an IntegerValueConverter whose factor is read from the first factor child and parsed as
 * an int when the converter is requested.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.IntegerValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class IntElement extends AbstractConverter {

    final String factor;

    public IntElement(Node node) {
        super(node);

        factor = super.getValueOfOneElement("factor"); //$NON-NLS-1$
    }

    /**
     * A missing or unparsable factor is logged with the shared ERROR prefix and falls back to 0.
     * For example, "10" gives 10, while "1.5" fails parseInt and gives 0.
     */
    protected int getFactor() {
        if (factor == null) {
            Trace.warning(this, AbstractConverter.ERROR + " The child element factor to int does NOT exist."); //$NON-NLS-1$
            return 0;
        }

        try {
            return Integer.parseInt(factor);
        } catch (java.lang.NumberFormatException e) {
            Trace.warning(this, AbstractConverter.ERROR
                    + " The child element factorint contains non digits.", e); //$NON-NLS-1$
            return 0;
        }
    }

    protected ValueConverter getConverter() {
        final int fact = getFactor();
        return new IntegerValueConverter(fact);
    }

}
