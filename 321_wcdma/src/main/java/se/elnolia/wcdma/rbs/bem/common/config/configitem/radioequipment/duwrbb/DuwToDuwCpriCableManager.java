package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.DigitalCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Provides the DigitalCableRI for the duw-duw cable when there are dual DUWs.
 * The electrical delay of this cable is measured by the RBS.
 * 
 */
public class DuwToDuwCpriCableManager {

	/**
	 * Passed as the cable's electrical delay to mark that the RBS measures it itself.
	 */
	private static final int DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS = -1;


	/**
	 * Get all DigitalCableRI according to scenario
	 * 
	 * @param rbs
	 *            The Rbs we should build this for
	 * @return List Contains the needed DigitalCableRI
	 * @throws BemException 
	 */
	static List getNeededRis(Rbs rbs) throws BemException {
		// The list stays empty when there is only one DUW.
		List neededRis = new ArrayList();
		if (DuwUtil.hasDualDuws()) {
			//create one CpriLink between the DU cards
			String primaryDuwPiuLdn = DuwUtil.getPrimaryDuwPiuLdn();
			String secondaryDuwPiuLdn = DuwUtil.getSecondaryDuwPiuLdn();
			String expectedRdn = "1_1_RI_F";
			DigitalCableRI duwToDuwCableRi = new DigitalCableRI(rbs, primaryDuwPiuLdn,
					14, secondaryDuwPiuLdn, 3,
					DuwToDuwCpriCableManager.DC_ELECTRICAL_DELAY_IS_MEASURED_BY_RBS, expectedRdn);
			//double check the RDN for the DigitalCableRi
			if(expectedRdn.equals(BemUtil.getRdn(duwToDuwCableRi.getLdn()))){
				neededRis.add(duwToDuwCableRi);
			}
			
		} 

		return neededRis;
	}
}
