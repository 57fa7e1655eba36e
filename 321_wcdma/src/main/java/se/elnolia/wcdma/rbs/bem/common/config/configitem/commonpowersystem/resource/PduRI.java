package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Hardware unit item for a PDU. Its MO is a HwUnit whose rdn is built from the PDU number.
 */
public class PduRI extends AbstractHwUnitWithEcPortRI {

	public static String name = "PDU";
	private int number = 0;
	private String ldn = null;
	private static final String piuTypeProductName = "PDU";
	private static final String piuTypeProductNumber = "PDUSS000";

	public PduRI(final Rbs rbs, final int piu, final MoInstance parent) throws BemException {
		super(name, rbs, piuTypeProductName, piuTypeProductNumber);

		number = piu;
		setupMoi(parent);
	}

	public String getDisplayName() {
		return PduRI.name + ": " + getLdn();
	}

	@Override
	public String getLdn() {
		return this.ldn;
	}

	/**
	 * Function used to update the Moi. MoInstance parent objects are treated as
	 * immuteable objects, so after this operation the old MoiRef object is
	 * invalid.
	 * @param parent
	 *            The parent MoInstance
	 * @throws BemException
	 *             if an error occurs.
	 */
	public void updateMoi(final MoInstance parent) throws BemException {
		setupMoi(parent);
	}

	/**
	 * Function used to update the MoiRef. MoInstance parent objects are treated
	 * as immuteable objects, so after this operation the old MoiRef object is
	 * invalid.
	 * @param parent
	 *            The parent MoInstance
	 * @param piu
	 *            The new number of the PDU
	 * @throws BemException
	 *             if an error occurs.
	 */
	public void updateMoi(final MoInstance parent, final int piu) throws BemException {
		// The number must be assigned before setupMoi, because the rdn is derived from it.
		number = piu;
		setupMoi(parent);
	}

	/**
	 * Recomputes the ldn from the current number and parent, e.g. number 1 gives rdn "PDU-1".
	 * Callers that kept the previous ldn hold a stale value afterwards.
	 */
	private void setupMoi(final MoInstance parent) throws BemException {
		final String rdn = new String(PduRI.name + "-" + new Integer(number).toString());
		final FixedRdnMoi moi = new FixedRdnMoi(parent, MimHwUnit.MOTYPENAME, rdn);
		this.ldn = moi.getLdn();
	}

}
