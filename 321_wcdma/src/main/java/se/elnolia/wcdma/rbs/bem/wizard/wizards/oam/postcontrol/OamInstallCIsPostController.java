/*
 * Binds the generic CI install step to the wizard's single OamCIModel; all behaviour comes from
 * InstallCIsPostController, given this installer and that model.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.subcontrol.InstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * Installs the O&M access wizard's configuration on the node (the installation phases of the O&M model's Rbs).
 */
public class OamInstallCIsPostController extends InstallCIsPostController {

    public OamInstallCIsPostController(final Installer theInstaller) {
        super(theInstaller, OamCIModel.getInstance());
    }
}
