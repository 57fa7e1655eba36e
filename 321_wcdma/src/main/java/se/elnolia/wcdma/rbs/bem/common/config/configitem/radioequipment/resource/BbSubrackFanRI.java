/*
 * Fan RI for the BB subrack, named "BB SUBRACK FAN" and using the BB fan controller ATF role.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * The fan unit of the BB subrack of an RBS 3000 radio configuration.
 */
public class BbSubrackFanRI extends AbstractSubrackFanRI {

    public static String name = "BB SUBRACK FAN";

    public BbSubrackFanRI(final Rbs rbs, final MoInstance subrack) throws BemException {
        super(BbSubrackFanRI.name, rbs, subrack, "CONTROLLER_OF_FAN_BB");
    }
}
