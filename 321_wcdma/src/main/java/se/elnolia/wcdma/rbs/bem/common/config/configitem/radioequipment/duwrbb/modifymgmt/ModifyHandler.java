/*
 * Contract for the modify handlers that ModifyManager calls in turn: each supplies its customer
 * parameter names, checks consistency, updates the sector parameter manager and lists resource
 * items to uninstall, clean up or install.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public interface ModifyHandler {

    public List getAllCpPseudoNames();

    public void checkConsistency() throws BemException;

    public void updateScpmIfAppropriate(SectorCustomerParameterManager sectorCustomerParameterManager) throws BemException;

    public List getRIsToUninstall() throws BemException;

    public List getRIsToRemoveInInstallPhasesAsCleanUp() throws BemException;

    public List getRIsToInstall() throws BemException;
}
