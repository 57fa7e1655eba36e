/*
 * Models a battery fuse subrack as a subrack resource item. The constructor hands the cabinet
 * position and subrack rdn id to the subrack base class. setupMoi then builds the battery fuse
 * subrack child below the given MO and keeps it together with its ldn. getMoi, getLdn and
 * getDisplayName read from that stored state; the last returns "BatteryFuseSubrackRI: " followed
 * by the ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBfSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class BatteryFuseSubrackRI extends AbstractRbsSubrackRI
{
    public static String name = "BatteryFuseSubrackRI";

    private String ldn;

    private int noOfSlots = 0;

    private MoInstance batteryFuseSubrackMoi;

    /**
     * Battery Fuse Subrack
     * 
     * @param rbs
     * @param cabinetPosition
     * @param subRackRdnId
     * @param bFuseSubrackMoi
     * @throws BemException
     */

    public BatteryFuseSubrackRI( Rbs rbs, String cabinetPosition, String subRackRdnId, MoInstance bFuseSubrackMoi )
        throws BemException
    {
        super( name, rbs, -1, cabinetPosition, subRackRdnId );
        setupMoi( bFuseSubrackMoi );
    }

    /**
     * This method is public, so calling it again after construction points both the stored MO and
     * the ldn at the child of the new parent. ldn is read from the MO just stored, which keeps the
     * two consistent.
     */
    public void setupMoi( MoInstance bFuseSubrackMoi ) throws BemException
    {
        // battery fuse subrack child with rdn id 1 below the given MO
        this.batteryFuseSubrackMoi = new SingleChildMoi( bFuseSubrackMoi, MimBfSubrack.MOTYPENAME, "1" );
        ldn = this.batteryFuseSubrackMoi.getLdn();
    }

    public MoInstance getMoi()
    {
        return batteryFuseSubrackMoi;
    }

    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {

        return new StringBuffer().append( name ).append( ": " ).append( getLdn() ).toString();
    }

    public int getNoOfSlots()
    {
        return noOfSlots;
    }
}
