/*
 * Builds the resource item for a TRX board in one slot. It hands the trx device-group MO type to
 * the base class, sets the allocation role and repertoire name, and only then calls
 * createPiuAndBoard.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTrxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * 
 * ResourceItem representing TRX
 * 
 *
 */
public class TrxRI extends AbstractDeviceBoardRI {

	public final static String name = "TRX";
	/**
	 * The allocation role and the repertoire share the same value but stay separate constants,
	 * because each goes to its own setter.
	 */
	public static final String SWALLOC_ROLE = "RBS_TRXB";
	public static final String REPERTOIRE = "RBS_TRXB";

	public TrxRI(Rbs rbs, int slotPosition, MoInstance moInstance) {
		super(name, rbs, slotPosition, MimTrxDeviceGroup.MOTYPENAME, moInstance, true);
		super.setRoleForSwAllocation(SWALLOC_ROLE);
		super.setNameForRepertoire(REPERTOIRE);
		super.createPiuAndBoard(true);
	}
}
