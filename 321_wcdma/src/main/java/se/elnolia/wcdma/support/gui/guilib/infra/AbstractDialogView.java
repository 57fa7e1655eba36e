/*
 * Marks a view as a dialog's view; it adds nothing to AbstractView.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

/**
 * The view of a dialog that a controller starts with startDialog.
 */
public abstract class AbstractDialogView extends AbstractView {

    private static final long serialVersionUID = 1L;
}
