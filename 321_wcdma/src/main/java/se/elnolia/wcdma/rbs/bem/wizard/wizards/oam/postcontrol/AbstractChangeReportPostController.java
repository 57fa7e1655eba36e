/*
 * Gives the last steps of the wizard one shared install step. install reports one progress entry,
 * asks the subclass for its text from the single OamCIModel, and appends that text to the install
 * report only when it is non-empty. Subclasses supply only the description and the model getter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * The base of a last step of the O&M access wizard: when the configuration changes a link to the
 * RBS, the install report gets the model's text about that change.
 */
public abstract class AbstractChangeReportPostController implements SubInstaller {

    private final Installer theInstaller;

    private final String theName;

    private final String theDescription;

    protected AbstractChangeReportPostController(final Installer theInstaller, final String theDescription) {
        this.theInstaller = theInstaller;
        this.theDescription = theDescription;
        // getClass returns the concrete subclass, so each subclass reports under its own fully
        // qualified class name.
        theName = getClass().getName();
    }

    /**
     * @return the model's text about the change, null or empty when there is none
     */
    protected abstract String getChangedText(OamCIModel model);

    public boolean install() throws BemException {
        theInstaller.reportProgress(theName, theDescription);
        String changed = getChangedText(OamCIModel.getInstance());
        if (changed != null && changed.length() > 0) {
            theInstaller.extendInstallReport(new StringBuffer(changed));
        }
        // Always succeeds; a missing text just leaves the report unchanged.
        return true;
    }

    public String getTheName() {
        return theName;
    }

    public String getTheDescription() {
        return theDescription;
    }

    public int getTotalNoOfProgressReports() {
        // Matches the single reportProgress call in install.
        return 1;
    }
}
