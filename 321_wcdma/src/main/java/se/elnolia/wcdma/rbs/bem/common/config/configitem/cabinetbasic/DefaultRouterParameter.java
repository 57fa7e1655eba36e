/*
 * An IP address parameter with the fixed name defaultRouter, built with a new IpAddressRange that
 * takes no arguments. Any checking of the value is left to the superclass.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;

/**
 * The "defaultRouter" parameter: the IP address of the default router of the O&M network (the next hop of the default route).
 */
public class DefaultRouterParameter extends IpAddressParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "defaultRouter";

    public DefaultRouterParameter() {
        super(PARAM_NAME, new IpAddressRange());
    }
}
