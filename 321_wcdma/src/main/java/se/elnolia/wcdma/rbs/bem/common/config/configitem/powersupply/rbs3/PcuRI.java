/*
 * Represents a PCU as a software-loadable auxiliary unit tied to a slot number. The constructor
 * configures the parent class and stores the slot number. It then derives the ldn of the PCU
 * device group under the aux plug-in unit in the given slot. Two flags, set by callers before the
 * phases run, change the inherited phase handling: one can skip deletion, and the other replaces
 * the normal unlock handling with a call to unlock that is given the name administrativeState.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPcuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PcuRI extends AbstractDbControlledAuxillaryUnitRI
{
    public static String name = "PCU";

    public static final String SWALLOC_ROLE_PCU = "RBS_PCU";

    public static final String REPERTOIRE_PCU = "RBS_PCU";

    private int slotNumber = 0;

    private String ldn;
    /**
     * Defaults to true, so deletion follows the parent's handling unless a caller turns it off.
     */
    private boolean isDeleteUnitRequested = true;
    /**
     * Defaults to false, so the parent's unlock handling runs unless a caller asks for a forced
     * unlock.
     */
    private boolean isForcedUnlockRequested = false;

    private static final String piuTypeProductName = "PCU";

    public PcuRI( Rbs rbs, int slotnumber, MoInstance powerSlot ) throws BemException
    {
        super( PcuRI.name, rbs, 4, PcuRI.piuTypeProductName,
            "CONTROLLER_OF_PCU" );
        this.slotNumber = slotnumber;
        super.setSwLoadable( true );

        setRoleForSwAllocation( SWALLOC_ROLE_PCU );
        setNameForRepertoire( REPERTOIRE_PCU );
        setupMoi( powerSlot );
    }

    public void setupMoi( MoInstance powerSlot ) throws BemException
    {
        // aux plug-in unit 1 below the slot, then its PCU device group 1

        String rdnId = "1";
        MoInstance auxPlugUnit = new SingleChildMoi( powerSlot, MimAuxPlugInUnit.MOTYPENAME, rdnId );
        ldn = new SingleChildMoi( auxPlugUnit, MimPcuDeviceGroup.MOTYPENAME, rdnId ).getLdn();
    }

    @Override
    public String getLdn()
    {
        return ldn;
    }

    @Override
    public String getDisplayName()
    {
        return new StringBuffer().append( name ).append( ": " ).append( getLdn() ).toString();
    }

    public int getSlotNo()
    {
        return this.slotNumber;
    }

    public void setDeleteUnitRequested( boolean isDeleteUnitRequested )
    {
        this.isDeleteUnitRequested = isDeleteUnitRequested;
    }

    public void setForceUnlockRequested( boolean isForcedUnlockRequested )
    {
        this.isForcedUnlockRequested = isForcedUnlockRequested;
    }

    /**
     * When the flag is false, the deletion phase does nothing for this unit.
     */
    @Override
    protected void handleDeletionPhase() throws BemException
    {
        if( this.isDeleteUnitRequested )
        {
            super.handleDeletionPhase();
        }
    }

    /**
     * The forced branch skips the parent's handleUnlockPhase entirely and calls the inherited
     * unlock with the attribute name administrativeState.
     */
    @Override
    protected void handleUnlockPhase() throws BemException
    {
        if( this.isForcedUnlockRequested )
        {
            super.unlock( "administrativeState" );
        }
        else
        {
            super.handleUnlockPhase();
        }
    }

}
