/*
 * Variant of Configuration2External that changes only the cable resource items. It collects the
 * same TRX RF, internal jumper and RFIF/BBIF cable groups, but asks for the internal jumper cables
 * with the branch flag set.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Extends Configuration2External
 */
public class Configuration2ExternalWithBranch extends Configuration2External {
	
	public Configuration2ExternalWithBranch(Rbs rbs, int noOfSectors, ConfigurationData configurationData,
			ConfigurationCableData configurationCableData) throws BemException {
		super(rbs, noOfSectors, configurationData, configurationCableData);						 
	}

	/**
	 * The list follows the order of the add calls: TRX RF cables 1 and 2, then jumpers, then
	 * RFIF/BBIF groups 1 and 2.
	 */
	protected List getCableResourceItems() throws BemException {
		boolean withBranch = true;
		List ris = new ArrayList();
		ris.addAll(getTrxRfCable1());
		ris.addAll(getTrxRfCable2());
		ris.addAll(getIntJumperCables(withBranch));		
		ris.addAll(getRfif_BbifCables1());
		ris.addAll(getRfif_BbifCables2());		
		return ris;
	}
}
