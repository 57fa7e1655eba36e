/*
 * Binds the generic CI uninstall step to the wizard's single OamCIModel; all behaviour comes from
 * UnInstallCIsPostController, given this installer and that model.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.subcontrol.UnInstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * Uninstalls what the O&M access wizard's configuration replaces on the node (the uninstallation phases of the O&M model's Rbs).
 */
public class OamUnInstallCIsPostController extends UnInstallCIsPostController {

    public OamUnInstallCIsPostController(final Installer theInstaller) {
        super(theInstaller, OamCIModel.getInstance());
    }
}
