package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Enumeration values of TransmissionType.
 */
public class MimTransmissionType {
	/** ATM transmission. */
	public static final int ENUMVAL_ATM_TRANSMISSION = 1;

	/** Ethernet with bandwidth 10Gbit/s. */
	public static final int ENUMVAL_ETHERNET10G = 2;

	/** Ethernet cable. */
	public static final int ENUMVAL_ETHERNET_CABLE = 3;

	/** Ethernet with bandwidth 1Gbit/s or 10Gbit/s. */
	public static final int ENUMVAL_ETHERNET_1G_10G = 4;
}
