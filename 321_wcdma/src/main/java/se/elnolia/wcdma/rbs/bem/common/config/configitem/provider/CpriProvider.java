/*
 * Declares two CPRI operations: looking up the role name of the unit a sector's CPRI link
 * controls, and verifying configured sector carrier infos. It also holds line rate and primary or
 * secondary link constants.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public interface CpriProvider {
    String LINE_RATE_EX2 = "Ex2";
    String LINE_RATE_OX2 = "Ox2";
    String LINE_RATE_EX4 = "Ex4";
    String LINE_RATE_OX4 = "Ox4";

    int CPRI_LINK_PRIMARY = 1;
    int CPRI_LINK_SECONDARY = 2;

    String getAtfRoleNameForUnitControlledByCpriLink(int sectorId) throws BemException;

    void verifyConfiguredCpriLinks(ConfiguredSectorCarrierInfo[] configuredInfos) throws BemException;

}
