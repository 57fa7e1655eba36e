/*
 * Subclasses supply the preconditions to check. install sends a single progress report under the
 * subclass's simple name, runs PreconditionsCheck, and throws with the check's message when the
 * preconditions are not met. getTotalNoOfProgressReports returns 1 to match that single report.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.precontrol;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.Preconditions;
import se.elnolia.wcdma.rbs.bem.wizard.util.PreconditionsCheck;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * The base of the first step of a wizard: the RBS must fulfil the wizard's preconditions.
 */
public abstract class AbstractPreconditionsPreController implements SubInstaller {

    private final Installer installer;

    private final Preconditions preconditions;

    private final String name;

    private final String description = "Checking the preconditions of the RBS";

    protected AbstractPreconditionsPreController(final Installer installer, final Preconditions preconditions) {
        this.installer = installer;
        this.preconditions = preconditions;
        String temp = getClass().getName();
        // The subclass's simple name, e.g. "SitePreconditionsPreController", used as the progress
        // header.
        name = temp.substring(temp.lastIndexOf(".") + 1);
    }

    /**
     * @throws WizardException
     *             with the result of the check when the RBS does not fulfil the preconditions
     */
    public boolean install() throws BemException {
        installer.reportProgress(name, description);
        // The check gives its answer as a Preconditions object that carries the fulfilled flag and
        // the result message.
        Preconditions result = new PreconditionsCheck().checkPreconditions(preconditions);
        if (!result.getPreconditionsFullfilled()) {
            throw new WizardException(result.getResultMessage());
        }
        return true;
    }

    public String getTheName() {
        return name;
    }

    public String getTheDescription() {
        return description;
    }

    public int getTotalNoOfProgressReports() {
        // Matches the single reportProgress call in install.
        return 1;
    }
}
