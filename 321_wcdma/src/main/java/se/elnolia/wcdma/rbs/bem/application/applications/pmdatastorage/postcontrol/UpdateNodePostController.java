/*
 * Runs as one installer step. For each LDN the configurator reports as modified, it writes that
 * MO's changed attributes in a single setAttributes call and reports progress, then takes a
 * snapshot through the configurator. An interruption or a write failure ends the step, and the
 * snapshot is taken only after every MO was written.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.postcontrol;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model.PmDataStorageModel;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * Writes the storage attributes changed in PM data storage to the RBS, one MO at a time, and
 * takes a new snapshot when done.
 */
public class UpdateNodePostController implements SubInstaller {

    private static final String DESCRIPTION = "Writing the configuration to the RBS";

    private final Installer theInstaller;

    public UpdateNodePostController(Installer installer) {
        theInstaller = installer;
    }

    public boolean install() throws BemException {
        PmDataStorageModel model = PmDataStorageModel.getTheInstance();
        Configurator configurator = model.getConfigurator();
        MoHandler moHandler = model.getMoHandler();
        // A raw list whose entries are LDN strings, as the cast below requires.
        List modifiedMos = configurator.getModifiedMos();
        for (int i = 0; i < modifiedMos.size(); i++) {
            // Checked before each MO, so MOs already written stay written when the step is cut
            // short.
            if (theInstaller.isInterrupted()) {
                return false;
            }
            String ldn = (String) modifiedMos.get(i);
            NalNameValue[] attributes = configurator.getModifiedAttributes(ldn);
            try {
                moHandler.setAttributes(moHandler.getMo(ldn), attributes);
            } catch (MoHandlerException e) {
                // The first failing MO ends the step; later MOs are not tried.
                throw new BemException("Writing the PM data storage attributes of " + ldn, e);
            }
            theInstaller.reportProgress(getTheName(), DESCRIPTION);
        }
        configurator.makeSnapshot();
        return true;
    }

    public String getTheName() {
        // The fully qualified class name serves as the step name in progress reports.
        return getClass().getName();
    }

    public String getTheDescription() {
        return DESCRIPTION;
    }

    /**
     * One report for each MO written: the PM service and the GPEH scanner.
     */
    public int getTotalNoOfProgressReports() {
        return 2;
    }
}
