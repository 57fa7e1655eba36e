package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.ReconnectingPostProgressDlgController;

/**
 * The progress dialog of the O&M wizard's finish: runs the wizard's post controllers on the node.
 */
public class OamPostProgressDlgController extends ReconnectingPostProgressDlgController {
}
