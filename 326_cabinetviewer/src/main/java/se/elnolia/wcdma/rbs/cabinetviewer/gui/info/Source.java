package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.AttributeExtractor;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.MoAttributeExtractor;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.MultiAttributeExtractor;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.StructMemberExtractor;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Class holding a source of an item
 * 
 */
public class Source extends AbstractSource {

    /**
     * Constructor. Item value is extracted from an attribute of the viewable object.
     */
    public Source(VoData vo, String moName, String attributeName, Restriction restriction,
            ValueConverter converter, boolean isOptional) {
        super(converter);
        // The extractor is built once with the vo given here and is rebound to the vo passed to
        // each getValue call.
        this.attributeExtractor = new MoAttributeExtractor(vo, moName, restriction, attributeName);
        this.isOptional = isOptional;
    }

    /**
     * Constructor. Item value is extracted from a struct member of an attribute of the viewable
     * object.
     * 
     * @param vo
     *            The viewable object to take the value from
     * @param attributeName
     *            The name of the attribute
     * @param structMemberName
     *            The name of the struct member
     * @param restriction
     *            The restriction that shall be used to restrict the set of retrieved MOs.
     * @param moName
     *            The name of the object
     * @param converter
     *            The optional value converter
     */
    public Source(VoData vo, String attributeName, String structMemberName, Restriction restriction,
            String moName, ValueConverter converter, boolean isOptional) {
        super(converter);
        // This constructor takes attributeName before restriction and moName last, which differs
        // from the first constructor.
        this.attributeExtractor = new StructMemberExtractor(vo, attributeName, restriction,
                structMemberName, moName);
        this.isOptional = isOptional;
    }

    /**
     * Constructor. Item value is extracted by a multi attribute extractor.
     */
    public Source(VoData vo, String moName, ValueConverter converter, boolean isOptional) {
        super(converter);
        // The multi attribute extractor gets neither a restriction nor an attribute name.
        this.attributeExtractor = new MultiAttributeExtractor(vo, moName);
        this.isOptional = isOptional;
    }

    /**
     * @param vo
     * @return The extracted value, converted if a converter is set
     */
    public Object getValue(VoData vo) {
        // One extractor is shared across calls, and its vo is replaced before every read, so setVo
        // and get must stay together and in this order.
        attributeExtractor.setVo(vo);
        Object value = attributeExtractor.get();
        ValueConverter valueConverter = getValueConverter();
        if (valueConverter == null) { // No conversion
            return value;
        }
        // The converter receives the raw extracted value, which may be null.
        return valueConverter.convert(value);

    }

    /**
     * When true, SourceGroup drops this source's value if it is null.
     */
    protected boolean isOptional() {
        return isOptional;
    }

    private AttributeExtractor attributeExtractor;
    private boolean isOptional = false;

}
