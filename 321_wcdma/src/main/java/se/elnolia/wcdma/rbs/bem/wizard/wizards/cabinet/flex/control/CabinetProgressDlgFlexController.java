package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.ReconnectingPostProgressDlgController;

/**
 * The progress dialog of the cabinet wizard's finish: runs the wizard's post controllers on the node.
 */
public class CabinetProgressDlgFlexController extends ReconnectingPostProgressDlgController {
}
