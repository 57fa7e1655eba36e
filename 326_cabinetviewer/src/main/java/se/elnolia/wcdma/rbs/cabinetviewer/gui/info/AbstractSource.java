package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Super class to classes holding a source of a set of items
 * 
 */
public abstract class AbstractSource {

    /**
     * @param converter
     *            The optional value converter
     */
    public AbstractSource(ValueConverter converter) {
        // The converter may be null, and Source and SourceGroup then return values unconverted.
        this.converter = converter;
    }

    /**
     * @return The value converter
     */
    protected ValueConverter getValueConverter() {
        return converter;
    }

    /**
     * @param vo
     * @return The extracted value of the source, null for not found or converted value if so.
     */
    public abstract Object getValue(VoData vo);

    /**
     * SourceGroup leaves out a null value only when its source reports optional.
     */
    protected abstract boolean isOptional();

    private ValueConverter converter;
}
