package se.elnolia.wcdma.rbs.cabinetviewer.gui.info;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Class holding a set of sources from which the item is extracted.
 * 
 */
public class SourceGroup extends AbstractSource {

    /**
     * The contructor
     * 
     * @param converter
     *            The optional value converter
     */
    public SourceGroup(ValueConverter converter) {
        super(converter);
        sources = new ArrayList<AbstractSource>();
    }

    /**
     * Add a union source to the group.
     * 
     * @param source
     *            the source to add
     */
    public void addUnionSource(Source source) {
        // Union sources are stored exactly like those added with addSource and are combined the
        // same way.
        sources.add(source);
    }

    /**
     * Add a source group to the group.
     * 
     * @param sourceGroup
     *            the source group to add
     */
    public void addSourceGroup(SourceGroup sourceGroup) {
        sources.add(sourceGroup);
    }

    /**
     * Add a source to the group
     * 
     * @param source
     *            the source to add
     */
    public void addSource(Source source) {
        sources.add(source);
    }

    /**
     * @param vo
     * @return The single value or an array of the values of the sources, converted if a converter
     *         is set; null if no values
     */
    public Object getValue(VoData vo) {
        List values = new ArrayList();
        Iterator it = sources.iterator();
        while (it.hasNext()) {
            AbstractSource source = (AbstractSource) it.next();
            Object value = source.getValue(vo);
            // A non-optional source's null stays in the list, so positions follow the sources.
            // Nested groups are never optional, so their null is always kept.
            if (!source.isOptional() || value != null) {
                values.add(value);
            }
        }
        // No sources, or only optional ones that returned null, give null, and the converter is
        // not called.
        if (values.size() <= 0) {
            return null;
        }
        Object value = null;
        // One kept value is returned as is, while three become an Object[3], so a converter must
        // accept both a single value and an array.
        if (values.size() == 1) {
            value = values.get(0);
        } else if (values.size() > 1) {
            value = values.toArray(new Object[1]);
        }
        ValueConverter valueConverter = getValueConverter();
        if (valueConverter == null) { // No conversion
            return value;
        }
        return valueConverter.convert(value);

    }

    protected boolean isOptional() {
        return false;
    }

    private List<AbstractSource> sources;

}
