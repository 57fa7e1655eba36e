/*
 * Fan RI for the RF subrack, named "RF SUBRACK FAN" and using the RF fan controller ATF role.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The fan unit of the RF subrack of an RBS 3000 radio configuration.
 */
public class RfSubrackFanRI extends AbstractSubrackFanRI {

    public static String name = "RF SUBRACK FAN";

    public RfSubrackFanRI(final Rbs rbs, final MoInstance subrack) throws BemException {
        super(RfSubrackFanRI.name, rbs, subrack, "CONTROLLER_OF_FAN_RF");
    }
}
