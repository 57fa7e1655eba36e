/*
 * Binds the shared installation post controller to the site model's singleton, so it installs from
 * the same model that the site pages fill.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.subcontrol.InstallCIsPostController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;

/**
 * Installs the site wizard's configuration on the node (the installation phases of the site model's Rbs).
 */
public class SiteInstallCIsPostController extends InstallCIsPostController {

    public SiteInstallCIsPostController(final Installer theInstaller) {
        super(theInstaller, SiteCIModel.getInstance());
    }
}
