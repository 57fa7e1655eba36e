/*
 * Creates the CU subrack MO during the subrack creation phase. The constructor stores the cabinet
 * and subrack positions and fixes the MO as the CU subrack child, with rdn id 1, of the equipment
 * MO taken from the Rbs. install later looks the MO up by that ldn and, when it does not exist
 * yet, creates it with the two positions as attributes. Handler failures come out as a
 * BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SubrackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCuSubrack;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * CU Subrack
 */
public class CuSubrackRI extends AbstractResourceItem
{
    public static final String NAME = "CuSubrack";

    private static final String[] myInstallationPhases = {SubrackCreationPhase.name};

    private String ldn;
    private MoInstance moi;
    private String cabinetPosition;
    private String subrackPosition;

    public CuSubrackRI( Rbs rbs, String cabinetPosition, String subrackPosition ) throws BemException
    {
        super( CuSubrackRI.NAME, rbs, CuSubrackRI.myInstallationPhases );
        this.cabinetPosition = cabinetPosition;
        this.subrackPosition = subrackPosition;

        // CU subrack child with rdn id 1 below the equipment MO
        this.moi = new SingleChildMoi( rbs.getEquipmentMoi(), MimCuSubrack.MOTYPENAME, "1" );
        this.ldn = moi.getLdn();
    }

    /**
     * Phases not returned by getInstallationPhases are ignored. Because of the existence check, a
     * repeat call in the same phase sends no second create once the MO exists.
     */
    public void install( String phase ) throws BemException
    {
        if( super.containsPhase( getInstallationPhases(), phase ) )
        {
            MoHandler moHandler = getRbs().getMoHandler();
            BemMo mo = moHandler.getMo( getLdn() );
            try
            {
                if( !moHandler.isExisting( mo ) )
                {
                    // The position attributes are set only at creation, so an MO that already
                    // exists keeps whatever positions it has.
                    moHandler.create( mo, new NalNameValue[] {
                                                              Nal.getFactory().getNameValue( "subrackPosition", subrackPosition ),
                                                              Nal.getFactory().getNameValue( "cabinetPosition", cabinetPosition ) } );
                }
            }
            catch( MoHandlerException e )
            {
                // The handler's action, ldn and additional info are copied into the BemException.
                // "Create CuSubrack" names the step, and the original exception is kept as the
                // cause.
                final String action = e.getAction();
                final String ldn = e.getLdn();
                final String additionalInfo = e.getAdditionalInfo();
                throw new BemException( action, "Create CuSubrack", ldn, additionalInfo, e );
            }
        }
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( NAME ).append( ": " ).append( getLdn() ).toString();
    }

    public String getLdn()
    {
        return this.ldn;
    }

    public MoInstance getMoi()
    {
        return this.moi;
    }

}
