/*
 * Builds a FloatValueConverter whose factor comes from the first factor child and is parsed as a
 * float when the converter is requested.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.FloatValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class FloatElement extends AbstractConverter {

    final String factor;

    public FloatElement(Node node) {
        super(node);

        factor = super.getValueOfOneElement("factor"); //$NON-NLS-1$
    }

    /**
     * Both failure cases log a warning and fall back to a factor of 0, so a bad definition still
     * produces a converter. For example, "0.5" gives 0.5f, while "half" gives 0.
     */
    protected float getFactor() {
        if (factor == null) {
            Trace.warning(this, "The child element factor to float does NOT exist."); //$NON-NLS-1$
            return 0;
        }

        try {
            return Float.parseFloat(factor);
        } catch (java.lang.NumberFormatException e) {
            Trace.warning(this, "The child element factorfloat contains non digits.", e); //$NON-NLS-1$
            return 0;
        }
    }

    protected ValueConverter getConverter() {
        final float fact = getFactor();
        return new FloatValueConverter(fact);
    }
}
