/*
 * Puts the model's Ethernet link change text into the install report through the install step of
 * the base class, whose progress entry carries the description given here.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * The last steps of the O&M access wizard: when the configuration changes the RBS's IP address or subnet mask (the finish asked the user), the install report tells how to reconnect to the RBS.
 */
public class EthernetLinkPostController extends AbstractChangeReportPostController {

    public EthernetLinkPostController(final Installer theInstaller) {
        super(theInstaller, "Reporting the changes of the Ethernet link");
    }

    protected String getChangedText(OamCIModel model) {
        return model.getEthernetChangedText();
    }
}
