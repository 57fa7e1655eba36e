/*
 * Models an exchange terminal board in a hub subrack slot as a device board that waits for the
 * node's auto configuration. It moves board creation from the normal device board phase to the ETM
 * board phase: the EtmBoardCreationPhase call runs the base class's DeviceBoardCreationPhase
 * logic, and the ordinary DeviceBoardCreationPhase call is ignored. All other phases go straight
 * to the base class.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EtmBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;

/**
 * An exchange terminal board in a slot of the hub subrack: a device board whose board MO is of the given type (ExchangeTerminal,
 * ExchangeTerminalIp, ...), which the plug and play of the node configures.
 */
public abstract class AbstractEtmRI extends AbstractDeviceBoardRI implements EtmBoard {

    /** What the board carries: "ATM" or "IPv4". */
    private final String transportCapability;

    public AbstractEtmRI(String name, Rbs rbs, int slotNo, String boardMoTypeName, String transportCapability) {
        // The parent MO is always the hub subrack under the RBS equipment, so a slot number refers
        // to a slot of that subrack.
        super(name, rbs, slotNo, boardMoTypeName, new HubSubrackMoi(rbs.getEquipmentMoi()), WAIT_FOR_AUTO_CONFIGURATION);
        this.transportCapability = transportCapability;
    }

    /** The board is created in its own phase, after the other device boards (PhaseOrder, CreateEtm). */
    public void install(String action) throws BemException {
        // Runs the device board creation logic, but only when the ETM board phase arrives.
        if (action.equals(EtmBoardCreationPhase.name)) {
            super.install(DeviceBoardCreationPhase.name);
        } else if (!action.equals(DeviceBoardCreationPhase.name)) {
            super.install(action);
        }
    }

    /**
     * Returns the value given to the constructor, unchecked.
     */
    public String getTransportCapabilty() {
        return transportCapability;
    }
}
