/*
 * Ties the generic CI install step to the cabinet wizard by passing the installer it is given,
 * together with the shared CabinetFlexModel instance, to the superclass.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.subcontrol.InstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.model.CabinetFlexModel;

/**
 * Installs the cabinet wizard's configuration on the node (the installation phases of the cabinet model's Rbs).
 */
public class CabinetInstallCIsPostController extends InstallCIsPostController {

    public CabinetInstallCIsPostController(final Installer theInstaller) {
        super(theInstaller, CabinetFlexModel.getInstance());
    }
}
