package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.PmSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/*
 * This class is a Resource Item and is used for creating resource items for the PM_SERVICE Resource Type.
 * 
 */
public class PmServiceRI extends AbstractResourceItem {
    public final static String name = "PM_SERVICE";

    private final String ldn;

    private final static String myInstallationPhases[] = { PmSettingsPhase.name };

    /**
     * The value 100 is written each time the phase runs, overwriting whatever the MO held.
     */
    private final static Integer maxNoOfPmFiles = new Integer(100);

    public PmServiceRI(Rbs rbs, String ldn) {
        super(PmServiceRI.name, rbs, PmServiceRI.myInstallationPhases);
        this.ldn = ldn;
    }

    @Override
    public void install(String phaseCmd) throws BemException {
        // phaseCmd must not be null.
        if (phaseCmd.equals(PmServiceRI.myInstallationPhases[0])) {
            setPmServiceAttributes();
        }
    }

    /**
     * Sets the maximum number of PM files on the PM service MO.
     * 
     * @throws BemException
     */
    private void setPmServiceAttributes() throws BemException {
        super.setAttribute(super.getMo(ldn), "maxNoOfPmFiles", maxNoOfPmFiles);
    }

    /**
     * 
     * @return ldn
     */

    public String getLdn() {
        return ldn;
    }

    /**
     * 
     * @return the name followed by the ldn of pm service
     */

    public String getDisplayName() {
        // For example, "PM_SERVICE:" followed by the PM service LDN.
        return PmServiceRI.name + ":" + getLdn();
    }
}
