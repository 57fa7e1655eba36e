/*
 * Manages the single power distribution system MO, whose ldn is the child with rdn id 1 of the
 * equipment MO. The ldn is fixed at construction. install hands it to the inherited
 * createMoIfNotExisting, but only in the power system creation phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.phase.PowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerDistrSystem;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

/**
 * POWER DISTRIBUTION CONFIG
 * 
 * <pre>
 *   -> Power Distribution System
 *  </pre>
 */
public class PowerDistrSystemRI extends AbstractResourceItem
{
    public static String name = "Power Distribution System";

    private static final String[] myInstallationPhases = {PowerSystemCreationPhase.name};

    private String ldn = null;

    public PowerDistrSystemRI( final Rbs rbs ) throws BemException
    {
        super( PowerDistrSystemRI.name, rbs, PowerDistrSystemRI.myInstallationPhases );

        // power distribution system child with rdn id 1 below the equipment MO
        ldn = new SingleChildMoi( rbs.getEquipmentMoi(), MimPowerDistrSystem.MOTYPENAME, "1" ).getLdn();
    }

    /**
     * The phase is checked against this class's own static phase list. Any other phase returns
     * without touching any MO. A repeat call relies on createMoIfNotExisting to leave an existing
     * MO alone.
     */
    public void install( String phase ) throws BemException
    {
        if( super.containsPhase( PowerDistrSystemRI.myInstallationPhases, phase ) )
        {
            super.createMoIfNotExisting( ldn );
        }
    }

    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( PowerDistrSystemRI.name ).append( ": " ).append( getLdn() ).toString();
    }
}
