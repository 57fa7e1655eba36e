/*
 * Turns off automatically created configuration versions on one ConfigurationVersion MO during the
 * restart escalation phase, and only then. The constructor fixes the MO's LDN and registers the
 * single phase with the base class. install reads the autoCreatedCVIsTurnedOn attribute and writes
 * FALSE unless it is already off. getLdn reports the configured LDN and getDisplayName the fixed
 * item name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.RestartEscalationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item that turns off the automatically created configuration versions
 * (autoCreatedCVIsTurnedOn of the ConfigurationVersion MO) in the restart escalation phase.
 */
public class RestartEscalationRI extends AbstractResourceItem implements ResourceItem {
    final private static String name = "RESTART_ESCALATION";

    /**
     * The only phase this item is registered for; install compares against element 0, so adding
     * phases here would also need changes in install.
     */
    final private static String[] myInstallationPhases = {RestartEscalationPhase.name};

    private final String configurationVersionLdn;

    public RestartEscalationRI(Rbs rbs, String configurationVersionLdn) {
        super(name, rbs, myInstallationPhases);
        this.configurationVersionLdn = configurationVersionLdn;
    }

    /** {@inheritDoc} */
    public void install(String phase) throws BemException {
        // Any other phase passed in is ignored without error.
        if (myInstallationPhases[0].equals(phase)) {
            BemMo cvMo = getMo(configurationVersionLdn);
            // The cast assumes the attribute is read back as a Boolean. A missing value is treated
            // like "on", so null also leads to the write below.
            Boolean autoCv = (Boolean) getAttribute(cvMo, MimConfigurationVersion.ATTRNAME_AUTOCREATEDCVISTURNEDON);
            // Written only when autoCV is on.
            if (autoCv == null || autoCv.booleanValue()) {
                setAttribute(cvMo, MimConfigurationVersion.ATTRNAME_AUTOCREATEDCVISTURNEDON, Boolean.FALSE);
            }
        }
    }

    public String getDisplayName() {
        return name;
    }

    /**
     * Returns the LDN exactly as given to the constructor, even if no such MO exists.
     */
    public String getLdn() {
        return configurationVersionLdn;
    }
}
