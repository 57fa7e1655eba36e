package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import se.elnolia.wcdma.rbs.bem.wizard.control.ReconnectingPostProgressDlgController;

/**
 * The progress dialog of the site wizard's finish: runs the wizard's post controllers on the node.
 */
public class SitePostProgressDlgController extends ReconnectingPostProgressDlgController {
}
