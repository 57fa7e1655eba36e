/*
 * Final page of the site wizard: it shows a text summary of the site equipment configuration built
 * from the Rbs and starts the download when the user finishes. The constructor hands the shared
 * site model and the wizard helper to AbstractFlexFinishController. init binds the view and the
 * Rbs, and afterVisible fills in the summary after the superclass's own display steps. finish()
 * runs the superclass finish, logs the start of the procedure and opens a ProgressDialogView run
 * by SitePostProgressDlgController.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view.FinishViewer;

/**
 * This class initializes the FinishView.
 */
public class SiteFinishController extends AbstractFlexFinishController {
    private FinishViewer myView = null;
    private Rbs rbs = null;

    public SiteFinishController() {
        super(SiteCIModel.getInstance(), WizardHelp.getTheInstance());
    }

    @Override
    protected void init() {
        myView = (FinishViewer) getView();
        super.setFlexModel(SiteCIModel.getInstance());
        super.init();
        rbs = SiteCIModel.getInstance().getRbs();
        super.init();
    }

    @Override
    protected void afterVisible() {
        super.afterVisible();
        try {
            InformativeText iText = new InformativeText(rbs);

            // The summary is a heading, the InformativeText output for the Rbs, then instructions
            // for the finish, cancel and previous buttons, with lines indented by tabs.
            String content = "\n\tSite equipment configuration\n" + "\t============================\n" + iText.getInformativeText() + "\n" + "\n" + "\n"
                    + "\t" + "==================================================================\n" + "\t" + "Pressing <finish> downloads the configuration to the RBS. \n"
                    + " " + "\t" + "Pressing <cancel> cancels the configuration. \n" + " " + "\t"
                    + "Pressing <previous> makes it possible to change the configuration. ";
            myView.setSiteConfiguration(content);
        } catch (Exception e) {
            // If building the summary fails, the error is shown and the view's summary is not set.
            displayError(new WizardException("FinishController", "afterVisible()", null, "Getting changed customer parameters", e));
        }
    }

    @Override
    protected void setWindowTitle() {
        String currentClass = getClass().getName();
        String currentPageNr = String.valueOf(wizardHelp.getPageNumber(currentClass));
        String totalPageNr = String.valueOf(wizardHelp.getTotalPageNumbers());
        // The header is built from this class's page number and the total, as on the other site
        // pages.
        myView.setHeaderText(MessageFormat.format("Site Equipment Configuration page {0}({1})", currentPageNr, totalPageNr));
    }

    protected boolean finish() {
        try {
            super.finish();

            BemLogAndScriptUtil.getInstance().logStartConfigurationProcedure("SiteEquipment");

            startDialog(false, "NCONF_SITE_WIZARD_WINDOW_TITLE", null, ProgressDialogView.class, SitePostProgressDlgController.class);

            // Cancel is disabled only after startDialog returns without throwing.
            setCancelEnabled(false);
        } catch (Exception e) {
            displayError(new WizardException("FinishController", "finish()", null, "Performing finish action", e));
        }
        // Returns false on every path, including after the progress dialog has been started.
        return false;
    }

    public String getWizardName() {
        return "Site";
    }

}
