/*
 * Represents the fan of a power supply subrack as a software-loadable auxiliary unit with the
 * product name BB_RF_FAN. The constructor sets up the parent class, marks the unit loadable and
 * uses RBS_FAN as both the software allocation role and the repertoire name. It then derives the
 * ldn of the fan device group below the aux plug-in unit of the subrack. isInstalled asks the
 * parent whether an MO with that ldn exists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFanDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PowerSubrackFanRI extends AbstractDbControlledAuxillaryUnitRI
{
    public static String name = "POWER SUBRACK FAN";

    private String ldn = null;

    public static final String SWALLOC_ROLE = "RBS_FAN";

    public static final String REPERTOIRE = "RBS_FAN";

    private static final String piuTypeProductName = "BB_RF_FAN";

    public PowerSubrackFanRI( final Rbs rbs, final MoInstance powerSupplySubBRack ) throws BemException
    {
        super( PowerSubrackFanRI.name, rbs, 3, PowerSubrackFanRI.piuTypeProductName,
            "CONTROLLER_OF_FAN_PS" );
        setSwLoadable( true );
        setRoleForSwAllocation( SWALLOC_ROLE );
        setNameForRepertoire( REPERTOIRE );

        setupMoi( powerSupplySubBRack );
    }

    /**
     * Each call replaces ldn, so isInstalled and getDisplayName follow the latest subrack passed
     * in.
     */
    public void setupMoi( final MoInstance powerSupplySubBRack ) throws BemException
    {
        // aux plug-in unit 1 below the subrack, then its fan device group 1

        String rdnId = "1";
        MoInstance auxPlugInUnit = new SingleChildMoi( powerSupplySubBRack, MimAuxPlugInUnit.MOTYPENAME, rdnId );
        ldn = new SingleChildMoi( auxPlugInUnit, MimFanDeviceGroup.MOTYPENAME, rdnId ).getLdn();

    }
    
    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( PowerSubrackFanRI.name ).append( ": " ).append( getLdn() ).toString();
    }
    
    
    /**
     * Nothing is cached here; each call passes the current ldn to the inherited isExisting.
     */
    public boolean isInstalled() throws BemException
    {
        return super.isExisting( ldn );
    }

}
