package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is an implementation which sends the result from
 * one converter to the next converter added by the addConverter() method.
 * The result from the last converter is finally returned by the convert() method.
 */
public class ChainingValueConverter implements ValueConverter {

    /**
     * Applied in insertion order.
     */
    private List converters = new ArrayList();

    public Object convert(Object obj) {
        Iterator it = converters.iterator();

        // An empty chain returns the input unchanged. A null from one converter is passed on to
        // the next.
        Object result = obj;

        ValueConverter converter = null;
        while (it.hasNext()) {
            converter = (ValueConverter) it.next();
            result = converter.convert(result);
        }
        return result;
    }

    /**
     * Adds a converter to the converting chain.
     * 
     * @param converter value converter
     */
    public void addConverter(ValueConverter converter) {
        converters.add(converter);
    }

}
