package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AbstractAntennaSystemCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.AntennaSystemTmaCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetCIComponent;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The Class AntennaSystemDuwRbbCI is a configuration item holding the feeder cable,MaCommunication MO and Tma.
 */
public class AntennaSystemDuwRbbCI extends AntennaSystemTmaCI {

	/**
	 * Resolved on the first call of any of the three ATF role getters and reused by all of them
	 * afterwards. It stays null until a lookup succeeds.
	 */
	private CpriProvider cpriProvider;

	/**
	 * The Constructor.
	 * 
	 * @param rbsArg
	 *        The Radio Base Station instance.
	 * @param externalArg
	 *        When true configuration data is handled in MOM, when false configuration data is handled in generated based MOMs and the Auxiliary plug-in
	 *        subsystem is managed by the auxiliary subsystem configuration application plug-in (AUXSC).
	 */
	public AntennaSystemDuwRbbCI(final Rbs rbsArg, final boolean externalArg) {
		// Items built this way start at sector number 1.
		this(rbsArg, externalArg, 1);
	}

	/**
	 * Constructor to be used for additional Multi-Ret configuration items
	 * 
	 * @param rbsArg
	 *        The RBS instance
	 * @param externalArg
	 *        When true the item configuration is handled in MOM, when false configuration data is handled in generated based MOMs and the Auxiliary Manager
	 *        function is managed by the Auxiliary Subsystem Configurer function.
	 * @param startingSectorNumberArg
	 *        The first sector number number. Multiple Ret and/or Feeder cable configuration items for different sector number can be used to support multiple cells of an
	 *        antenna. Each configuration item in this configuration item must use the same starting sector number.
	 */
	public AntennaSystemDuwRbbCI(final Rbs rbsArg, final boolean externalArg, final int startingSectorNumberArg) {
		super(rbsArg, externalArg, startingSectorNumberArg);
	}

	/**
	 * AtfRole for ASC
	 * 
	 * @param cpriLinkNumber
	 *        index of the CpriLink for which a come from ATF role should be constructed
	 * @return the ATF role as a String
	 * @throws BemException
	 *         if a ATF Role cannot be found
	 */
	@Override
	protected String getAscAtfRole(final int cpriLinkNumber) throws BemException {
		// The lookup runs only while no provider is cached. A failed lookup is therefore retried
		// on the next call instead of being remembered.
		if (cpriProvider == null) { // retrieve CpriProvider configuration item from top-level configuration item
			if (rbs.isPantherHybridRbs()) {
				// A hybrid RBS asks for the provider with the extra argument 1, and every other
				// RBS uses the single-argument lookup. All three getters must keep this branch
				// identical.
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class, 1);
			} else {
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class);
			}
		}
		// Having no provider is an error here, so callers never get a role built without one.
		if (cpriProvider == null) {
			throw new BemException("getAscAtfRole() can not obtain CpriProvider");
		}
		// The role depends only on the CPRI link number. For the same link, the ASC, ATMAU and TMF
		// getters return the same name.
		final String ascAtfRole = cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(cpriLinkNumber);
		return ascAtfRole;
	}

	/**
	 * AtfRole for AtmauRI
	 * 
	 * @param cpriLinkNumber
	 *        index of the CpriLink for which a come from ATF role should be constructed
	 * @return the ATF role as a String
	 * @throws BemException
	 *         if a ATF Role cannot be found
	 */
	@Override
	protected String getAtmauAtfRole(final int cpriLinkNumber) throws BemException {
		if (cpriProvider == null) { // retrieve CpriProvider configuration item from top-level configuration item
			if (rbs.isPantherHybridRbs()) {
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class, 1);
			} else {
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class);
			}
		}
		if (cpriProvider == null) {
			throw new BemException("getAtmauAtfRole() can not obtain CpriProvider");
		}

		// Same provider call as the ASC role, so this result matches it for the same link.
		final String atmauAtfRole = cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(cpriLinkNumber);
		return atmauAtfRole;
	}

	/**
	 * AtfRole for TmfRI
	 * 
	 * @param cpriLinkNumber
	 *        the link number used for the TmfRI
	 * @return the ATF role as a String
	 * @throws BemException
	 *         if a ATF Role cannot be found
	 */
	@Override
	protected String getTmfAtfRole(final int cpriLinkNumber) throws BemException {
		if (cpriProvider == null) { // retrieve CpriProvider configuration item from top-level configuration item
			if (rbs.isPantherHybridRbs()) {
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class, 1);
			} else {
				cpriProvider = (CpriProvider) rbs.getProvider(CpriProvider.class);
			}
		}
		if (cpriProvider == null) {
			throw new BemException("getTmfAtfRole() can not obtain CpriProvider");
		}

		// Same provider call as the ASC and ATMAU roles.
		final String tmfAtfRole = cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(cpriLinkNumber);
		return tmfAtfRole;
	}

	@Override
	protected RetCIComponent getRetCIComponent(final AbstractAntennaSystemCI toCi, final boolean externalArg) {
		// toCi is ignored. The component always uses this item's own starting sector number.
		return new DuwRbbRetCIComponent(this, externalArg, startingSectorNumber);
	}
}
