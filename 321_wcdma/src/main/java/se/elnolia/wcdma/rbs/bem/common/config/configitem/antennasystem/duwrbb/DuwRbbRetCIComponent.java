package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetCIComponent;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CpriProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Common implementation of RET configuration Item.
 */
public class DuwRbbRetCIComponent extends RetCIComponent {

    /**
     * Stays null until a lookup through the Rbs succeeds, then it is reused.
     */
    private CpriProvider cpriProvider;

    /**
     * Constructor.
     *
     * @param ci
     *            Parent Common CI
     * @param isExternal
     *            True if CI is external.
     */
    public DuwRbbRetCIComponent(final AntennaSystemDuwRbbCI ci, final boolean isExternal) {
        super(ci, isExternal);
    }

    /**
     * Get AUX PIU ATF role
     * @param systemModule
     *
     * @return Aux PIU ATF role.
     */
    @Override
    protected String getRetAtfRole(final int systemModule) throws BemException {
        // The lookup is repeated on each call until a CpriProvider is found.
        if (cpriProvider == null) {
            cpriProvider = rbs.getProvider(CpriProvider.class);
        }
        // Throws a BemException when the Rbs has no CpriProvider.
        if (cpriProvider == null) {
            throw new BemException("getRetAtfRole() can not obtain CpriProvider");
        }
        // The RET role is resolved the same way as the ASC and ATMAU roles in the parent CI.
        return cpriProvider.getAtfRoleNameForUnitControlledByCpriLink(systemModule);
    }
}
