/*
 * Adds a DUW-specific step after the inherited completion handling: once super.reportComplete has
 * updated the view, the DUW sector options slide is excluded when the RBS is not main-remote.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.site.model.SiteCIModel;

public class NodeResultDuwController extends NodeResultController {

	public void reportComplete(StringBuffer s) {
		super.reportComplete(s);
		// Errors here are displayed so they do not undo the completion already shown.
		try {
			hideSlides();
		} catch (Exception e) {
			displayError(e);
		}
	}

	private void hideSlides() throws BemException {
		if (DuwUtil.hasDuw()) {
			hideSectorOptionsSlideIfNotMainRemote();
		}
	}

	private void hideSectorOptionsSlideIfNotMainRemote() throws BemException {
		if (DuwUtil.hasDuw()) {
			Rbs rbs = SiteCIModel.getInstance().getRbs();
			try {
				if (!(rbs.getRadioEquipmentProvider()).mainRemoteRbs()) {
					wizardHelp.excludeSlides("SectorOptionsDuwController", "SectorOptionsDuwController");

				}
			} catch (Exception e) {
				displayError(e);
			}
		}

	}

}
