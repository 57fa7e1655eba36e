package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.ReconnectingPostProgressDlgController;

/**
 * The progress dialog of the modify wizard's finish: runs the wizard's post controllers on the node.
 */
public class ModifyPostProgressDlgController extends ReconnectingPostProgressDlgController {
}
