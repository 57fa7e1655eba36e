/*
 * Customer parameter that chooses between the Basic and Advanced carrier allocation modes and
 * defaults to Basic.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class CarrierAllocationModeParameter extends Enumeration {

	public static final String VALUE_BASIC = "Basic";

	public static final String VALUE_ADVANCED = "Advanced";

	public CarrierAllocationModeParameter(String pseudoName, Rbs rbs) throws BemException {
		super(pseudoName, new String[] { VALUE_BASIC, VALUE_ADVANCED });
		setDefaultValue(VALUE_BASIC);

		// When the RBS data reports no support for the modes, a restriction is attached whose
		// message carries the RBS type, so the parameter stays defined but restricted.
		if (!rbs.getRbsData().getSupportsCarrierAllocationModes()) {
			addRestriction(new ParameterRestriction("RBS type " + rbs.getRbsType() + " does not support carrier allocation modes.", 0));
		}
	}
}
