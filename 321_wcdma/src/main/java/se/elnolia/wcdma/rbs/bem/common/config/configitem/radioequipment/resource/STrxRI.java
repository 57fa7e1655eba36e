/*
 * Builds the resource item for an sTRX board in one slot. It passes the strx device-group MO type
 * to the device-board base class, then sets the software-allocation role and repertoire name
 * before asking the base to create the PIU and board.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDeviceBoardRI;
import se.elnolia.wcdma.rbs.bem.common.mim.MimStrxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

public class STrxRI extends AbstractDeviceBoardRI {
  	public final static String name = "sTRX";

  	/**
  	 * The role and the repertoire name hold the same string, but they are set through separate
  	 * base-class calls.
  	 */
  	public static final String SWALLOC_ROLE_STRXB = "RBS_STRXB";
  	public static final String REPERTOIRE_STRXB = "RBS_STRXB";

  	public STrxRI(Rbs rbs, int slotPosition, MoInstance moInstance) {
  		super(name, rbs, slotPosition, MimStrxDeviceGroup.MOTYPENAME, moInstance, true);
  		super.setRoleForSwAllocation(SWALLOC_ROLE_STRXB);
  		super.setNameForRepertoire(REPERTOIRE_STRXB);
  		super.createPiuAndBoard(true);
  	}
}
