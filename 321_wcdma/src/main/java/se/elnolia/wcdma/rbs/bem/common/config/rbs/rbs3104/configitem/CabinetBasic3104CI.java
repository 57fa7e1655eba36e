/*
 * CabinetBasic3104CI fills an RbsData with the fixed cabinet layout of the RBS 3104 product and
 * hands it to Rbs3CabinetBasicCI. It also builds the common basic resource for that base class on
 * request.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3104.configitem;

import java.util.HashMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.Rbs3CabinetBasicCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.Rbs3CommonBasicCvRI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsProduct;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;

public class CabinetBasic3104CI extends Rbs3CabinetBasicCI {
	
	private static final int noOfSlots = 12;
	private static final String cabinetPos = "1";
	private static final String subrackPos = "1A1";
	/**
	 * Raw map from MO type name to slot strings, filled once by the static block and shared by
	 * every instance: switch core unit in slot 1, timing unit in 2, general processor unit in 4.
	 */
	private static final HashMap BOARD_POS = new HashMap();
	
	private RbsData rbsData;
	private Rbs rbs;
	
	private Rbs3CommonBasicCvRI basicCvRI = null;
	
	private boolean isBbRfSubrack = true;
	
	static {
		BOARD_POS.put(MimSwitchCoreUnit.MOTYPENAME, new String[] {"1"});
		BOARD_POS.put(MimTimingUnit.MOTYPENAME, new String[] {"2"});
		BOARD_POS.put(MimGeneralProcessorUnit.MOTYPENAME, new String[] {"4"});
	}

	public CabinetBasic3104CI (Rbs rbs) {
		super(rbs);
		this.rbs = rbs;
		rbsData = new RbsData(rbs, RbsProduct.RBS_3104); 
		rbsData.setNoOfSlots(noOfSlots);
		rbsData.setCabinetPosition(cabinetPos);
		rbsData.setSubrackPosition(subrackPos);
		rbsData.setBoardPositions(BOARD_POS);
		rbsData.setFcuConfigurable(false);
		super.setRbsData(rbsData);
	}
	
	/**
	 * Builds a new resource on every call and overwrites basicCvRI. It always passes true for
	 * isBbRfSubrack, since nothing here changes that field.
	 */
	protected Rbs3CommonBasicCvRI getCommonBasicCvRI() throws BemException{
		basicCvRI = new Rbs3CommonBasicCvRI(rbs, isBbRfSubrack);
		return basicCvRI;
	}
}
