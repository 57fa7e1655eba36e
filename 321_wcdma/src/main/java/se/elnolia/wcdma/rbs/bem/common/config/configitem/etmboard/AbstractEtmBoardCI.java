/*
 * Base class of the configuration items for an RBS's exchange terminal boards; it fixes the
 * registration name "EtmBoardCI" and passes the Rbs to the generic configuration item.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The configuration item of an RBS's exchange terminal boards, registered as "EtmBoardCI".
 */
public abstract class AbstractEtmBoardCI extends AbstractConfigurationItem {

    public static final String name = "EtmBoardCI";

    /**
     * Holds no state of its own; subclasses supply the parameters and resource items.
     */
    public AbstractEtmBoardCI(Rbs rbs) {
        super(rbs);
    }
}
