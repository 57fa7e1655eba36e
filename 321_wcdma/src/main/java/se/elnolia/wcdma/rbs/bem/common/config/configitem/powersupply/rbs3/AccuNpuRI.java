/*
 * Represents an ACCU unit as a resource item whose identity is the ldn of the ACCU child under a
 * given slot MO. The constructor registers the name with the parent class and then derives that
 * ldn. getDisplayName joins the name and the ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractNonProcessingUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAccu;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class AccuNpuRI extends AbstractNonProcessingUnitRI
{
    public static String name = "ACCU";

    private String ldn;

    public AccuNpuRI( Rbs rbs, MoInstance accuSlot ) throws BemException
    {
        super( name, rbs );
        setupMoi( accuSlot );
    }

    /**
     * This method is public, so it can be called again after construction. Each call overwrites
     * ldn with the one derived from the slot passed in.
     */
    public void setupMoi( MoInstance accuSlot ) throws BemException
    {
        // ACCU child with rdn id 1 below the given slot
        ldn = new SingleChildMoi( accuSlot, MimAccu.MOTYPENAME, "1" ).getLdn();
    }

    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( name ).append( ": " ).append( getLdn() ).toString();
    }
}
