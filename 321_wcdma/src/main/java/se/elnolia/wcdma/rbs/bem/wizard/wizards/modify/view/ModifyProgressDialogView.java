/*
 * A named subclass of ProgressDialogView with no behaviour of its own.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view;

import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;

/**
 * The progress dialog of the modify wizard's finish.
 */
public class ModifyProgressDialogView extends ProgressDialogView {

    private static final long serialVersionUID = 1L;
}
