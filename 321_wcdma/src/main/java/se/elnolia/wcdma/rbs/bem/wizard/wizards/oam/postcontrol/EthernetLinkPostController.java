package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * The last steps of the O&M access wizard: when the configuration changes the RBS's IP address or subnet mask (the finish asked the user), the install report tells how to reconnect to the RBS.
 */
public class EthernetLinkPostController implements SubInstaller {

    private final Installer theInstaller;

    private final String theName;

    private final String theDescription = "Reporting the changes of the Ethernet link";

    public EthernetLinkPostController(final Installer theInstaller) {
        this.theInstaller = theInstaller;
        theName = getClass().getName();
    }

    public boolean install() throws BemException {
        theInstaller.reportProgress(theName, theDescription);
        OamCIModel model = OamCIModel.getInstance();
        String changed = model.getEthernetChangedText();
        if (changed != null && changed.length() > 0) {
            theInstaller.extendInstallReport(new StringBuffer(changed));
        }
        return true;
    }

    public String getTheName() {
        return theName;
    }

    public String getTheDescription() {
        return theDescription;
    }

    public int getTotalNoOfProgressReports() {
        return 1;
    }
}
