/*
 * Marks a view as a wizard page's view; it adds nothing to AbstractView.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

/**
 * The view of a wizard page.
 */
public abstract class AbstractWizardView extends AbstractView {

    private static final long serialVersionUID = 1L;
}
