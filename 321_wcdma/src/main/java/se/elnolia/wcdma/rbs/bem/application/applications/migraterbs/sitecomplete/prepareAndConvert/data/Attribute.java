/*
 * Describes one attribute of one MO type and carries it through three steps. filtrate passes the
 * attribute name through a chain of filters to get the name to use. readValue fetches the value
 * under that name from a BemMo. convert turns the read value into the value to write, using an
 * optional Converter. Each step stores its result in a field that the next step reads, so the
 * calls must come in that order.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.convert.Converter;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.filter.AttributeFilter;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.filter.Filterable;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class Attribute implements Filterable, Converter, Cloneable {

    private final String moType;

    private final String attributeName;

    /**
     * Filters are applied in list order and null entries are skipped; after removeAllFilters the
     * list is empty, so filtrate returns the plain attribute name.
     */
    private List<AttributeFilter> listOfAttributeFilters;

    /**
     * Set only by filtrate; readValue and MoData's scripting use it as the name actually read and
     * written.
     */
    private String filteredAttributeName;

    private Converter converter;

    private Object readValue;

    private Object convertedValue;

    public Attribute(final String moType, final String attributeName) {
        this(moType, attributeName, (AttributeFilter) null, null);
    }

    public Attribute(final String moType, final String attributeName, final AttributeFilter attributeFilter) {
        this(moType, attributeName, attributeFilter, null);
    }

    public Attribute(final String moType, final String attributeName, final List<AttributeFilter> listOfAttributeFilters) {
        this(moType, attributeName, listOfAttributeFilters, null);
    }

    /**
     * The single filter is wrapped in a new list; a null filter becomes a null entry that filtrate
     * skips, so the shorter constructors act as unfiltered.
     */
    public Attribute(final String moType, final String attributeName, final AttributeFilter nalNameFilter, final Converter converter) {

        this.moType = moType;
        this.attributeName = attributeName;
        this.listOfAttributeFilters = new ArrayList<AttributeFilter>();
        this.listOfAttributeFilters.add(nalNameFilter);
        this.converter = converter;
    }

    public Attribute(final String moType, final String attributeName, final List<AttributeFilter> listOfAttributeFilters,
            final Converter converter) {

        this.moType = moType;
        this.attributeName = attributeName;
        // The caller's list is stored as is, so later changes to it show through here and in
        // clones.
        this.listOfAttributeFilters = listOfAttributeFilters;
        this.converter = converter;
    }

    public String getMoType() {
        return moType;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setConverter(final Converter converter) {
        this.converter = converter;
    }

    public void removeAllFilters() {
        this.listOfAttributeFilters = new ArrayList<AttributeFilter>();
    }

    /**
     * Each filter gets the name produced by the one before. Example: name "a", a first filter
     * returning "b" and a second returning null give null; once the name is null, no further
     * filter runs.
     */
    public Object filtrate(final MimModel mimModel) {

        filteredAttributeName = attributeName;
        for (final AttributeFilter attributeFilter : listOfAttributeFilters) {
            if (filteredAttributeName == null) {
                return null;
            }
            if (attributeFilter != null) {
                filteredAttributeName = attributeFilter.filtrate(mimModel, moType, filteredAttributeName);
            }
        }

        return filteredAttributeName;
    }

    public String getFilteredAttributeName() {
        return filteredAttributeName;
    }

    public void readValue(final BemMo bemMo) throws NalCmException {

        readValue = bemMo.getAttribute(filteredAttributeName);

        // A referenced BemMo without a DN is treated as no value
        if ((readValue != null) && (readValue instanceof BemMo)) {

            String attributeDN = ((BemMo) readValue).getDN();
            if (((attributeDN != null) && attributeDN.equals("")) || (attributeDN == null)) {
                readValue = (BemMo) null;
            }
        }
    }

    @Override
    public Object convert() {
        return convert(readValue);
    }

    /**
     * The result is also kept in convertedValue for getConvertedValue; without a converter the
     * value passes through unchanged.
     */
    @Override
    public Object convert(final Object readValue) {

        if (converter != null) {
            convertedValue = converter.convert(readValue);
        } else {
            convertedValue = readValue;
        }
        return convertedValue;
    }

    public Object getConvertedValue() {
        return convertedValue;
    }
    
    @Override
    public Attribute clone() {
        // The copy shares this object's filter list and converter and keeps the resolved name, but
        // starts with no read or converted value.
        Attribute clon = new Attribute(moType, attributeName, listOfAttributeFilters, converter);
        clon.filteredAttributeName = new String(this.filteredAttributeName);
        return clon;
    }

}
