/*
 * Configures an ET-MFX14 board in a given slot. The setup is the same as for ET-MFX11, but it uses
 * its own name, its own software allocation role, its own repertoire and its own type string.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.AbstractEtmRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminalIp;

/**
 * ET interface board ET-MFX
 *
 */
public class Etmfx14RI extends AbstractEtmRI implements EtmBoard {
	
	public static final String name = ("ET-MFX14");

    /**
     * This role differs from the "RBS_ETMFX" role used for ET-MFX11, so ET-MFX14 boards are
     * allocated under a separate role.
     */
    private static final String SWALLOC_ROLE = "RBS_ETMFX14";

    private static final String REPERTOIRE = "CPP_ETMFX14";

    private static final String TRANSPORT_CAPABILTY = "IPv4";

    private static final String MOTYPENAME = MimExchangeTerminalIp.MOTYPENAME;

    private static final String ETM_TYPE = "Etmfx14";

    public Etmfx14RI(final Rbs rbs, final int slotNo) {
        super(name, rbs, slotNo, MOTYPENAME, TRANSPORT_CAPABILTY);
        super.setRoleForSwAllocation(SWALLOC_ROLE);
        super.setNameForRepertoire(REPERTOIRE);
        super.createPiuAndBoard(true);
    }

    /**
     * This returns "Etmfx14", which separates it from the "Etmfx11" type that both ET-MFX11
     * classes return.
     */
    public String getType() {
        return ETM_TYPE;
    }

}
