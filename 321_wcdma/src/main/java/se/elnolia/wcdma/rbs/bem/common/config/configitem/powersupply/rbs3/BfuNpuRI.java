/*
 * Represents a BFU unit by the ldn of its BFU child, with rdn id 1, under a given slot MO. The
 * constructor sets up the parent class with the name "BFU" and then derives the ldn, which
 * getDisplayName appends after "BFU: ".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractNonProcessingUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBfu;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class BfuNpuRI extends AbstractNonProcessingUnitRI
{
    public static String name = "BFU";

    private String ldn;

    public BfuNpuRI( Rbs rbs, MoInstance bfSlot ) throws BemException
    {
        super( name, rbs );
        setupMoi( bfSlot );
    }

    /**
     * Each call overwrites ldn, so only the latest slot passed in counts.
     */
    public void setupMoi( MoInstance bfSlot ) throws BemException
    {
        ldn = new SingleChildMoi( bfSlot, MimBfu.MOTYPENAME, "1" ).getLdn();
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
