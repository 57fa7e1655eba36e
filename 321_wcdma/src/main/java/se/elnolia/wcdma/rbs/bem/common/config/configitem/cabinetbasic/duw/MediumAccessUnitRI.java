/*
 * Creates the MediumAccessUnit MO under a given general processor unit, but only in its single
 * creation phase and only when that parent MO already exists. Both LDNs are built once in the
 * constructor by appending `<type>=1` parts, so an existence check and `isInstalled` use the same
 * path.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw;

import se.elnolia.wcdma.rbs.bem.common.config.phase.MediumAccessUnitCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimMediumAccessUnit;

public class MediumAccessUnitRI extends AbstractResourceItem {
    /**
     * Name of resource item as seen in test plan
     */
    private static final String name = "MEDIUM_ACCESS_UNIT";

    private static final String[] myInstallationPhases = {MediumAccessUnitCreationPhase.name};

    private final String parentLdn;

    private final String mediumAccessUnitLdn;

    public MediumAccessUnitRI(final Rbs rbs, final String generalPrcUnitLdn) {
        super(name, rbs, myInstallationPhases);
        // With an input LDN of "A", the parent becomes "A,<GPU type>=1" and the unit "A,<GPU
        // type>=1,<MAU type>=1".
        parentLdn = generalPrcUnitLdn + "," + MimGeneralProcessorUnit.MOTYPENAME + "=1";
        mediumAccessUnitLdn = parentLdn + "," + MimMediumAccessUnit.MOTYPENAME + "=1";
    }

    @Override
    public void install(final String phase) throws BemException {
        // Only one phase is registered, so index 0 is the only name that can match.
        if (myInstallationPhases[0].equals(phase)) {
            createMediumAccessUnitIfNotExisting();
        }
    }

    private void createMediumAccessUnitIfNotExisting() throws BemException {

        // A missing parent means nothing is created and no error is raised; the MO is simply
        // created later if the phase runs again after the parent exists.
        if (super.isExisting(parentLdn)) {
            super.createMoIfNotExisting(mediumAccessUnitLdn);
        }
    }

    public boolean isInstalled() throws BemException {
        return super.isExisting(mediumAccessUnitLdn);
    }

    public String getDisplayName() {
        return name;
    }

    public String getLdn() {
        return mediumAccessUnitLdn;
    }
}
