/*
 * Models an ACCU subrack as a subrack resource item. The constructor passes the cabinet number and
 * subrack rdn to the subrack base class, then setupMoi builds the child MO below the given parent
 * and keeps both the MO and its ldn. getMoi and getLdn return that stored state, and
 * getDisplayName puts "AccuSubrackRI: " in front of the ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAccuSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class AccuSubrackRI extends AbstractRbsSubrackRI
{
    public static String name = "AccuSubrackRI";

    private String ldn;

    private int noOfSlots = 0;

    MoInstance accuSubrackMoi;

    /**
     * ACCU Subrack
     * 
     * @param rbs
     * @param cabinetNo
     * @param subRackRmo
     * @param accuSubBRackMo
     * @throws BemException
     */

    public AccuSubrackRI( final Rbs rbs, final String cabinetNo, final String subRackRmo, final MoInstance accuSubBRackMo )
        throws BemException
    {
        super( name, rbs, -1, cabinetNo, subRackRmo );
        setupMoi( accuSubBRackMo );
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. ldn is then read from the MO just stored, which keeps the two in
     * step.
     */
    public void setupMoi( MoInstance accuSubrackMoi ) throws BemException
    {
        // ACCU subrack child with rdn id 1 below the given MO
        this.accuSubrackMoi = new SingleChildMoi( accuSubrackMoi, MimAccuSubrack.MOTYPENAME, "1" );
        ldn = this.accuSubrackMoi.getLdn();
    }

    public MoInstance getMoi()
    {
        return accuSubrackMoi;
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
        return noOfSlots;
    }
}
