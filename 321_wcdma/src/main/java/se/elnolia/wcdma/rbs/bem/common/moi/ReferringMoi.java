/*
 * Follows a reference from another MO instance to find this one: it reads the reference attribute
 * of the referring MO on the node and takes the MO it names, provided that MO lies under the
 * parent and has the type. If the referring MO does not exist, the attribute is not an MO, or the
 * MO lies elsewhere or has another type, generateDefaultLdn gives the LDN under the parent.
 */
package se.elnolia.wcdma.rbs.bem.common.moi;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The child of a given type under the parent MO instance that another MO instance points at with
 * its reference attribute (e.g. the IpInterface that an IpHostLink's ipInterfaceMoRef names), or
 * else a free LDN with the default RDN id.
 */
public class ReferringMoi extends MoInstance {

    private final MoInstance parentMoi;

    private final String moType;

    private final MoInstance referringMoi;

    private final String referenceAttributeName;

    private final String defaultRdnId;

    public ReferringMoi(MoInstance parentMoi, String moType, MoInstance referringMoi,
            String referenceAttributeName, String defaultRdnId) {
        this.parentMoi = parentMoi;
        this.moType = moType;
        this.referringMoi = referringMoi;
        this.referenceAttributeName = referenceAttributeName;
        this.defaultRdnId = defaultRdnId;
    }

    protected String getDiscoveredOrDefaultLdn() throws BemException {
        String parentLdn = parentMoi.getLdn();
        MoHandler moHandler = getMoHandler();
        try {
            // The referring instance is resolved first, which may run its own discovery.
            BemMo referring = moHandler.getMo(referringMoi.getLdn());
            if (moHandler.isExisting(referring)) {
                Object reference = moHandler.getAttribute(referring, referenceAttributeName);
                if (reference instanceof BemMo) {
                    String ldn = ((BemMo) reference).getDN();
                    // Only the LDN prefix and the type are checked, so an MO deeper below the
                    // parent is accepted too, and the referenced MO's own existence is not read.
                    if (ldn.startsWith(parentLdn + RDN_DELIMITER) && moType.equals(((BemMo) reference).getType())) {
                        return ldn;
                    }
                }
            }
        } catch (MoHandlerException e) {
            // A handler failure becomes a BemException that keeps it as the cause.
            throw new BemException("Exception at discovery of LDN: " + e, e);
        }
        return generateDefaultLdn(parentLdn, moType, defaultRdnId);
    }
}
