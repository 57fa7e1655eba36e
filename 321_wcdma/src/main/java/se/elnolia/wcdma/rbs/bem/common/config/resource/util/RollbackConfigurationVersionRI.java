/*
 * Manages one CV with a fixed name across three phases. The creation phase replaces any stored
 * copy with a new one, the setting phase makes it the CV the node starts from, and the deletion
 * phase removes it if it is present. Uninstall runs the same steps as install. Whether the CV
 * exists is read from the stored-versions attribute of the ConfigurationVersion MO.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource.util;

import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.RollbackCVDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * The rollback configuration version: before a configuration changes the node, the present configuration is stored in the CV
 * "RBS_EM_ROLLBACK" (RollbackCVCreationPhase, also when uninstalling); RollbackCVSettingPhase makes it the one the node starts
 * from, and RollbackCVDeletionPhase deletes it once the new configuration is in place.
 */
public class RollbackConfigurationVersionRI extends ConfigurationVersionRI {

    public static final String name = "RollbackConfigurationVersion";

    /** The name of the rollback CV. */
    public static final String ROLLBACK_CV_NAME = "RBS_EM_ROLLBACK";

    private static final String[] myInstallationPhases = { RollbackCVCreationPhase.name, RollbackCVSettingPhase.name,
            RollbackCVDeletionPhase.name };

    public RollbackConfigurationVersionRI(Rbs rbs) {
        // The operator name and comment are fixed, so every rollback CV this RI creates carries
        // the same values.
        super(name, rbs, myInstallationPhases, ROLLBACK_CV_NAME, "", "RBS EM", "Configuration before the change, for a rollback.");
    }

    public void install(String phase) throws BemException {
        if (phase.equals(RollbackCVCreationPhase.name)) {
            // A stored CV of the same name is deleted first, so the create action never meets one.
            // A RBS_EM_ROLLBACK left from an earlier run is replaced by the present configuration.
            if (isRollbackCVsExisting()) {
                deleteCv();
            }
            createCv();
        } else if (phase.equals(RollbackCVSettingPhase.name)) {
            setCvStartable(getCvName());
        } else if (phase.equals(RollbackCVDeletionPhase.name)) {
            // Deletion is skipped when the CV is already gone, so running this phase twice deletes
            // only once.
            if (isRollbackCVsExisting()) {
                deleteCv();
            }
        }
    }

    public void uninstall(String phase) throws BemException {
        install(phase);
    }

    /**
     * Returns true if the node stores the rollback CV.
     */
    public boolean isRollbackCVsExisting() throws BemException {
        // Any value that is not a NalStruct array, null included, counts as no stored CVs and
        // gives false.
        Object stored = getAttribute(getCvMo(), MimConfigurationVersion.ATTRNAME_STOREDCONFIGURATIONVERSIONS);
        if (stored instanceof NalStruct[]) {
            NalStruct[] cvs = (NalStruct[]) stored;
            for (int i = 0; i < cvs.length; i++) {
                try {
                    // Null entries are skipped. A match needs the "name" member to equal the CV
                    // name exactly.
                    if (cvs[i] != null && getCvName().equals(cvs[i].getMemberValue("name"))) {
                        return true;
                    }
                } catch (NoSuchFieldException e) {
                    // A struct without a name member is reported as an error rather than skipped.
                    throw new BemException("A stored configuration version without a name", e);
                }
            }
        }
        return false;
    }

    /**
     * Deletes the rollback CV.
     */
    private void deleteCv() throws BemException {
        NalNameValue[] parameters = new NalNameValue[] { Nal.getFactory().getNameValue(
                MimConfigurationVersion.ACTIONPARAMNAME_DELETE_CONFIGURATIONVERSIONNAME, getCvName()) };
        cvAction(MimConfigurationVersion.ACTIONNAME_DELETE, parameters);
    }
}
