/*
 * Signal numbers for the PnP request, confirm and reject signals, passed to their UnlinkedSignal
 * constructors.
 */
package se.elnolia.crbs.omf.mao.pnp.proxy;

public class OmfMaoPnpSigNo {

	public static final int OMF_MAO_PNP_REQ = 24379936;
	public static final int OMF_MAO_PNP_CFM = 24379937;
	public static final int OMF_MAO_PNP_REJ = 24379938;

}
