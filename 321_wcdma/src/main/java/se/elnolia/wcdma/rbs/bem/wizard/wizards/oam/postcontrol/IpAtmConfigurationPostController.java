/*
 * Puts the model's IP over ATM link change text into the install report through the install step
 * of the base class, whose progress entry carries the description given here.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * The last step of the O&M access wizard: when the configuration changes the IP over ATM link's address or subnet mask, the install report tells what that does to the connection to the RBS.
 */
public class IpAtmConfigurationPostController extends AbstractChangeReportPostController {

    public IpAtmConfigurationPostController(final Installer theInstaller) {
        super(theInstaller, "Reporting the changes of the IP over ATM link");
    }

    protected String getChangedText(OamCIModel model) {
        return model.getIpOverAtmLinkChangedText();
    }
}
