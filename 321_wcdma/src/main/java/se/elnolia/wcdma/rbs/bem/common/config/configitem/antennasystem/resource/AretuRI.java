/*
 * Plain ARETU RET resource that only fixes the device-group name, aux type and PIU type passed to
 * RetRI, with no install or load behaviour of its own.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetRI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * Java representation of the RET PIU.
 */
public class AretuRI extends RetRI {

    private static final String nameDeviceGroup = "ARetuDeviceGroup";
    private static final String piuTypeName = "ARETU";
    private static final int auxType = 18;

    public AretuRI(final Rbs rbs, final String ldn, final String retLdn, final String prefix, final String deviceGroupLdn) {
        super(rbs, ldn, retLdn, prefix, deviceGroupLdn, nameDeviceGroup, auxType, piuTypeName);
    }
}
