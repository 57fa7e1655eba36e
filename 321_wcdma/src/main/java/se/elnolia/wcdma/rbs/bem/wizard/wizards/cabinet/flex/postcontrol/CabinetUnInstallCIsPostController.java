/*
 * Ties the generic CI uninstall step to the cabinet wizard: the installer it receives and the
 * shared CabinetFlexModel instance go to the superclass constructor.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.subcontrol.UnInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;

/**
 * Uninstalls what the cabinet wizard's configuration replaces on the node (the uninstallation phases of the cabinet model's Rbs).
 */
public class CabinetUnInstallCIsPostController extends UnInstallCIsPostController {

    public CabinetUnInstallCIsPostController(final Installer theInstaller) {
        super(theInstaller, CabinetFlexModel.getInstance());
    }
}
