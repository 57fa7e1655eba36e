/*
 * Defines the subnet mask parameter as an IP address parameter whose supported range is a
 * SubnetRange allowing every prefix length from 0 to 32. It can also read its current value back
 * as a prefix length through SubnetRange.prefixLength.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The "subnetMask" parameter: an IPv4 subnet mask.
 */
public class SubnetMaskParameter extends IpAddressParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "subnetMask";

    public SubnetMaskParameter() {
        this(PARAM_NAME);
    }

    /** A subnet mask parameter of another name (IpIubTestConfiguration_subnetMask). */
    public SubnetMaskParameter(String name) {
        super(name, new SubnetRange());
    }

    /**
     * Returns the prefix length of the mask (24 for 255.255.255.0), or null if the value is no subnet mask.
     */
    public Integer getNetworkPrefixLengthValue() {
        int length = SubnetRange.prefixLength(getValue());
        return length < 0 ? null : new Integer(length);
    }

}
