/*
 * Defines the customer parameter "ipAddress" for the cabinet's O&M Ethernet link, with its values
 * checked by a default IpAddressRange.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;

/**
 * The "ipAddress" parameter: the IP address of the O&M Ethernet link of the cabinet.
 */
public class CabinetIpAddressParameter extends IpAddressParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "ipAddress";

    public CabinetIpAddressParameter() {
        // Each instance gets its own new IpAddressRange.
        super(PARAM_NAME, new IpAddressRange());
    }
}
