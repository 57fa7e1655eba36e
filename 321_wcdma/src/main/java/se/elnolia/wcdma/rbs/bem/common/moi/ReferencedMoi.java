/*
 * Uses ChildWithAttributeValues with one criterion: the reference attribute must equal the
 * referenced instance, whose resolved LDN is compared with the DN of the MO the attribute holds.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

/**
 * The child of a given type under the parent MO instance whose reference attribute points at
 * another MO instance (e.g. the RbsLocalCell whose carrierRef is a given Carrier), or else a free
 * LDN with the default RDN id.
 */
public class ReferencedMoi extends ChildWithAttributeValues {

    public ReferencedMoi(MoInstance parentMoi, String moType, String referenceAttributeName,
            MoInstance referencedMoi, String defaultRdnId) {
        super(parentMoi, moType, referenceAttributeName, referencedMoi, defaultRdnId);
    }
}
