/*
 * Models a power supply subrack together with its slots. The constructor passes the slot count and
 * positions to the subrack base class and keeps the count. setupMoi then builds the subrack child
 * MO plus one slot MO per slot below it. Slots are read back by 1-based number through getMoiSlot,
 * and the subrack ldn serves getLdn and getDisplayName.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRbsSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupplySubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSlot;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class PowerSupplySubrackRI extends AbstractRbsSubrackRI
{
    public static String name = "PowerSupplySubrackRI";

    public String ldn;

    private int noOfSlots = 0;
    
    private MoInstance powerSupplySubrackMoi;

    private final String AUTO_CREATED_RDNID_1 = "1";

    private MoInstance[] rbsSlotMoi;

    /**
     * Holds the slot rdn ids by position, so index 0 gives slot "1". The seven entries cap the
     * usable slot count at seven.
     */
    private final String[] AUTO_CREATED_SLOT_RDNID = {AUTO_CREATED_RDNID_1, "2", "3", "4", "5", "6", "7"};

    public PowerSupplySubrackRI( Rbs rbs, int noOfSlots, String cabinetPosition, String subrackPosition,
        MoInstance powerSupSubRackMoi ) throws BemException
    {
        super( name, rbs, noOfSlots, cabinetPosition, subrackPosition );
        this.noOfSlots = noOfSlots;
        setupMoi( powerSupSubRackMoi );
    }

    public void setupMoi( MoInstance powerSupSubRackMoi ) throws BemException
    {
        // power supply subrack child with rdn id 1 below the given MO
        this.powerSupplySubrackMoi = new SingleChildMoi( powerSupSubRackMoi, MimPowerSupplySubrack.MOTYPENAME,
            AUTO_CREATED_RDNID_1 );

        // one slot MO per slot, with fixed rdn ids
        rbsSlotMoi = new MoInstance[noOfSlots];
        // noOfSlots must already be set, which the constructor ensures by assigning it before it
        // calls setupMoi. A count above seven throws ArrayIndexOutOfBoundsException in this loop.
        for (int i=0; i<noOfSlots; i++){
            rbsSlotMoi[i] = new FixedRdnMoi( this.powerSupplySubrackMoi, MimRbsSlot.MOTYPENAME,
                AUTO_CREATED_SLOT_RDNID[i] );
        }

        ldn = this.powerSupplySubrackMoi.getLdn();
    }

    /**
     * @return the powerSupplySubrackMoi
     */
    public MoInstance getMoiPowerSupplySubrack()
    {
        return powerSupplySubrackMoi;
    }

    /**
     * slotNo is 1-based: slot 3 reads index 2. A slot number of 0, or one above noOfSlots, throws
     * ArrayIndexOutOfBoundsException.
     */
    public MoInstance getMoiSlot( int slotNo )
    {
        return rbsSlotMoi[slotNo-1];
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
