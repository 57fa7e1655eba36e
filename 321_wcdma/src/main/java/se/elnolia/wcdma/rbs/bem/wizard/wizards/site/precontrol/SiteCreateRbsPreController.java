/*
 * Creates the RBS for the site step and opens its site configuration items. The constructor hands
 * the base class the installer, the shared SiteCIModel instance and the site step, and the
 * override below supplies the opening of the CIs.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractCreateRbsPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;

/**
 * Pre-controller that creates the RBS for the site step and opens the site configuration items.
 */
public class SiteCreateRbsPreController extends AbstractCreateRbsPreController implements
        SubInstaller {

    /**
     * Constructor.
     */
    public SiteCreateRbsPreController(Installer theInstaller) {
        // The model is the SiteCIModel singleton, so every instance of this pre-controller works
        // on the same model object.
        super(theInstaller, SiteCIModel.getInstance(), RbsSteps.STEP_SITE);
    }

    @Override
    protected void openConfigurationItems(Rbs rbs) throws BemException {
        // Any BemException from opening the site CIs propagates to the caller.
        OpenCIs.openSiteCIs(rbs);
    }
}
