/*
 * Creates the single PowerDistribution MO under a caller-given parent during the common power
 * system creation phase, with a control domain reference to domain 1. The LDN is fixed at
 * construction with RDN value "1". install only creates and has no setAttributes branch, so the
 * attributes of an existing MO are not rewritten here.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSystemUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerDistribution;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * Domain specific class responsible for creating PowerDistribution
 */
public class PowerDistributionRI extends AbstractResourceItem {
    private static final String NAME = "PowerDistribution";
    /**
     * Any other phase makes install a no-op; this class defines no uninstall of its own.
     */
    private static final String[] myInstallationPhases = new String[] { "CommonPowerSystemCreationPhase" };
    
    /**
     * Set once by setupMoi in the constructor.
     */
    private String ldn = null;

    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public PowerDistributionRI(final Rbs rbs, MoInstance parent) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        setupMoi(parent);
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#install(java.lang.String)
     */
    public void install(String installationPhase) throws BemException {
        if (super.containsPhase(myInstallationPhases, installationPhase)) {
            final Vector attributes = new Vector(); 
            // The domain number is fixed at 1, whereas ClimateRI passes its own climate number.
            PowerSystemUtil.addControlDomainRef(attributes, "controlDomainRef", 1, rbs);
            // The control domain reference reaches the node only if this call is the one that
            // creates the MO.
            super.createMoIfNotExisting(ldn, attributes);
            super.createMoIfNotExisting(ldn);
        }
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    private void setupMoi(MoInstance parent) throws BemException {
        // Built as a single child of the parent with RDN value "1", so one LDN per parent.
        SingleChildMoi powerDistributionMoi = new SingleChildMoi(parent, MimPowerDistribution.MOTYPENAME, "1");
        ldn = powerDistributionMoi.getLdn();
    }

}
