/*
 * Creates a rollback configuration version as a SubInstaller step before the delete. It builds the
 * Rbs from the MO handler shared by ExportDeleteModel at the site step, then installs a
 * RollbackConfigurationVersionRI under the rollback CV creation phase. It keeps that object so
 * that getRollBackCvName can report the CV's name afterwards.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.postcontrol;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.model.ExportDeleteModel;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.RollbackConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * Creates the rollback CV before the delete, so that the node can be restarted on the
 * configuration it had if the delete fails.
 */
public class ExportDeleteRollBackCvPostController implements SubInstaller {

    private static final String DESCRIPTION = "Creating Rollback CV";

    private final Installer theInstaller;

    /**
     * Set only after the install has returned, so it stays null when the install throws or the
     * step is interrupted.
     */
    private RollbackConfigurationVersionRI rollbackCv = null;

    public ExportDeleteRollBackCvPostController(Installer installer) {
        theInstaller = installer;
    }

    /**
     * Creates the rollback CV (an earlier one of the same name is replaced).
     */
    public boolean install() throws BemException {
        // When interrupted, nothing is created and the result is false.
        if (theInstaller.isInterrupted()) {
            return false;
        }
        // ExportDeleteModel.getMoHandler gives the handler that the export and delete also use,
        // and creates it when needed.
        RollbackConfigurationVersionRI cv =
            new RollbackConfigurationVersionRI(RbsFactory.getRbs(ExportDeleteModel.getMoHandler(), RbsSteps.STEP_SITE));
        cv.install(RollbackCVCreationPhase.name);
        rollbackCv = cv;
        // The single progress report, matching getTotalNoOfProgressReports.
        theInstaller.reportProgress(getTheName(), DESCRIPTION);
        return true;
    }

    /**
     * @return the name of the rollback CV created, null before it is created
     */
    public String getRollBackCvName() {
        // null until install has completed.
        return rollbackCv == null ? null : rollbackCv.getCvName();
    }

    public String getTheName() {
        return getClass().getName();
    }

    public String getTheDescription() {
        return DESCRIPTION;
    }

    public int getTotalNoOfProgressReports() {
        return 1;
    }
}
