/*
 * Represents a PSU in a numbered slot by the ldn of its PSU child under the slot MO. The
 * constructor stores the slot number before deriving the ldn. getSlotNo and getDisplayName read
 * back that state; getDisplayName returns "PSU: " followed by the ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractNonProcessingUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPsu;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PsuNpuRI extends AbstractNonProcessingUnitRI
{
    public static String name = "PSU";

    private int slotNumber = 0;
    String ldn;

    public PsuNpuRI( Rbs rbs, int slotNumber, MoInstance psuSlot ) throws BemException
    {
        super( name, rbs );
        this.slotNumber = slotNumber;
        setupMoi( psuSlot );
    }

    /**
     * A later call overwrites ldn but leaves the stored slot number unchanged, so the two can then
     * disagree.
     */
    public void setupMoi( MoInstance psuSlot ) throws BemException
    {
        // PSU child with rdn id 1 below the given slot
        ldn = new SingleChildMoi( psuSlot, MimPsu.MOTYPENAME, "1" ).getLdn();
    }

    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( name ).append( ": " ).append( getLdn() ).toString();
    }

    public int getSlotNo()
    {
        return this.slotNumber;
    }

}
