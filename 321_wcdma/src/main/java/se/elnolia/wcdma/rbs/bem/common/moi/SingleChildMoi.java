package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * The one child of a given type under the parent MO instance: the existing one, whatever its id,
 * or else a free LDN with the default RDN id.
 */
public class SingleChildMoi extends ChildWithAttributeValues {

    public SingleChildMoi(MoInstance parentMoi, String moType, String defaultRdnId) {
        super(parentMoi, moType, new NalNameValue[0], defaultRdnId);
    }
}
