/*
 * Adapts Converter to LDN conversion. The no-argument convert always throws, and convert(Object)
 * casts its argument to BemMo and passes it to the subclass's convertLdn.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.convert;

import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Gives the LDN an MO has on the migrated node, from the MO read on the old one.
 */
public abstract class AbstractLdnConverter implements Converter {

    /**
     * An LDN converter converts an MO, not a held value.
     */
    public Object convert() {
        throw new UnsupportedOperationException("An LDN converter converts a given MO");
    }

    /**
     * @param readValue
     *            the MO (BemMo)
     * @return its LDN on the migrated node, or null to keep the MO's own DN
     */
    public Object convert(Object readValue) {
        // An argument that is not a BemMo throws ClassCastException; null is passed on as is.
        return convertLdn((BemMo) readValue);
    }

    protected abstract String convertLdn(BemMo bemMo);
}
