/*
 * Represents a CU as a software-loadable auxiliary unit. The constructor configures the parent
 * class with the CU product name and a controller string and marks the unit loadable. It sets
 * RBS_CU as both the software allocation role and the repertoire name, then fixes the ldn two
 * levels below the given slot. getLdn and getDisplayName only read that ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs3;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCuDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;

public class CuRI extends AbstractDbControlledAuxillaryUnitRI
{
    public static String name = "CU";

    public static final String SWALLOC_ROLE_CU = "RBS_CU";

    public static final String REPERTOIRE_CU = "RBS_CU";;

    private String ldn = null;

    private static final String piuTypeProductName = "CU";

    public CuRI( Rbs rbs, MoInstance powerSlot ) throws BemException
    {
        super( CuRI.name, rbs, 2, CuRI.piuTypeProductName, "CONTROLLER_OF_CU" );
        super.setSwLoadable( true );
        setRoleForSwAllocation( SWALLOC_ROLE_CU );
        setNameForRepertoire( REPERTOIRE_CU );

        // aux plug-in unit 1 below the slot, then its CU device group 1
        MoInstance auxPlugUnit = new SingleChildMoi( powerSlot, MimAuxPlugInUnit.MOTYPENAME, "1" );
        // The device group is the child of the aux plug-in unit, not of the slot. The order of the
        // two wrappers therefore sets the path: slot, then AuxPlugInUnit 1, then CuDeviceGroup 1.
        ldn = new SingleChildMoi( auxPlugUnit, MimCuDeviceGroup.MOTYPENAME, "1" ).getLdn();
    }

    public String getLdn()
    {
        return ldn;
    }

    public String getDisplayName()
    {
        return new StringBuffer().append( CuRI.name ).append( ": " ).append( getLdn() ).toString();
    }

}
