/*
 * Implemented by the dialog's parent controller; the progress dialog calls these on the Swing
 * event thread after marking the wizard stopped.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;

/**
 * The finish page of a wizard, told by its progress dialog how the installation on the node ended.
 */
public interface EmasWorkarounder {

    public void reportInstallerComplete(StringBuffer buffer);

    public void reportInstallerError(WizardException e);

    public void reportInstallerCancelled();
}
