package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.postcontrol;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;

/**
 * The last step of the O&M access wizard: when the configuration changes the IP over ATM link's address or subnet mask, the install report tells what that does to the connection to the RBS.
 */
public class IpAtmConfigurationPostController implements SubInstaller {

    private final Installer theInstaller;

    private final String theName;

    private final String theDescription = "Reporting the changes of the IP over ATM link";

    public IpAtmConfigurationPostController(final Installer theInstaller) {
        this.theInstaller = theInstaller;
        theName = getClass().getName();
    }

    public boolean install() throws BemException {
        theInstaller.reportProgress(theName, theDescription);
        OamCIModel model = OamCIModel.getInstance();
        String changed = model.getIpOverAtmLinkChangedText();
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
