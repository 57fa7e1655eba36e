package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.Preconditions;
import se.elnolia.wcdma.rbs.bem.wizard.util.PreconditionsCheck;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;

/**
 * The first step of the modify wizard: the RBS to modify must have its cabinet configured (the
 * managed element has a valid RBS product name), as the site wizard also requires.
 */
public class CheckPreconditionsPreController implements SubInstaller {

    private final Installer installer;

    private final String name;

    private final String description = "Checking the preconditions of the RBS";

    public CheckPreconditionsPreController(final Installer installer) {
        this.installer = installer;
        String temp = getClass().getName();
        name = temp.substring(temp.lastIndexOf(".") + 1);
    }

    /**
     * @throws WizardException
     *             with the result of the check when the RBS does not fulfil the preconditions
     */
    public boolean install() throws BemException {
        installer.reportProgress(name, description);
        Preconditions result = new PreconditionsCheck().checkPreconditions(WizardCommon.WIZARD_PRECONDITIONS_SITE);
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
        return 1;
    }
}
