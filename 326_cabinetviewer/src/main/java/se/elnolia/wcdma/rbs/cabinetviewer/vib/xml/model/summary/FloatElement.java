package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.FloatValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class FloatElement extends AbstractSummary {

    private String factor;

    /**
     * Constructor of FloatElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     */
    public FloatElement(final Node node) {
        super(node);
        // Only the first direct <factor> child is read.
        factor = super.getValueOfOneElement("factor");
    }

    /**
     * Tolerant if no factor exists.<br>
     * Tolerant if factor exists but an invalid factor is in <factor> element
     *
     * @return a valid factor or 0 if not existed
     */
    protected float getFactor() {
        // Both a missing and an unparsable factor fall back to 0 after a warning, e.g. "2.5" gives
        // 2.5 while "x" gives 0.
        float factor_ = 0;
        if (factor == null) {
            Trace.warning(this, "The child element " + "factor"
                    + " to " + "float" + " does NOT exist.");
        } else {
            try {
                factor_ = Float.parseFloat(factor);
            } catch (NumberFormatException e) {
                Trace.warning(this, "The child element " + "factor" + "float"
                        + " contains non digits.", e);
            }
        }
        return factor_;
    }

    protected ValueConverter getConverter() {
        float factor = getFactor();
        // The converter is built even when the factor fell back to 0.
        FloatValueConverter converter = new FloatValueConverter(factor);
        return converter;
    }
}
