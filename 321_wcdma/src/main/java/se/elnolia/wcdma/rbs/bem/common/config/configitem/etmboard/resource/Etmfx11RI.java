/*
 * Configures an ET-MFX11 board in a given slot. It passes a fixed name, the ExchangeTerminalIp MO
 * type, IPv4 transport, a software allocation role and a repertoire to AbstractEtmRI, then asks it
 * to create the PIU and board.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.AbstractEtmRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminalIp;

/**
 * ET interface board ET-MFX
 */
public class Etmfx11RI extends AbstractEtmRI implements EtmBoard {
	
	 public static final String name = ("ET-MFX11");

    /**
     * This role is shared with DeleteEtmfx11RI, which removes the slot from this allocation.
     */
    private static final String SWALLOC_ROLE = "RBS_ETMFX";

    private static final String REPERTOIRE = "CPP_ETMFX11";

    private static final String TRANSPORT_CAPABILTY = "IPv4";

    private static final String MOTYPENAME = MimExchangeTerminalIp.MOTYPENAME;

    private static final String ETM_TYPE = "Etmfx11";

    public Etmfx11RI(final Rbs rbs, final int slotNo) {
        super(name, rbs, slotNo, MOTYPENAME, TRANSPORT_CAPABILTY);
        super.setRoleForSwAllocation(SWALLOC_ROLE);
        super.setNameForRepertoire(REPERTOIRE);
        // This call comes last, after the role and the repertoire have been set on the superclass.
        super.createPiuAndBoard(true);
    }

    public String getType() {
        return ETM_TYPE;
    }

    /**
     * This only delegates to the inherited check and adds no logic of its own.
     */
    public boolean isInstalled() throws BemException {
        return super.isInstalled();
    }

}
