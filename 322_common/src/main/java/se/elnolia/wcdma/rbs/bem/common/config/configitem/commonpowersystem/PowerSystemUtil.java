/*
 * Holds constants shared by the power system config items: the cabinet limit, the EC/AUX
 * connection type names, the first and second numbers for SUPs, cabinets, climates and EC buses,
 * and the cabinet operation codes. It also has a helper that appends a control domain reference,
 * pointing at one cabinet MO, to a name-value list.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem;

import java.util.ArrayList;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class PowerSystemUtil {
    
    /**
     * Sizes the per-cabinet RI arrays in ClimateManagerBox and bounds its cabinet loops.
     */
    public static final int maxNumberOfCabinets = 7;
    public static final String CONNECTION_TYPE_EC = "EC";
    public static final String CONNECTION_TYPE_AUX = "AUX";
    public static final int FIRST_SUP_NO = 1;
    public static final int SECOND_SUP_NO = 2;
    public static final int FIRST_CAB_NO = 1;
    public static final int SECOND_CAB_NO = 2;
    public static final int FIRST_CLIMATE_NO = 1;
    public static final int SECOND_CLIMATE_NO = 2;
    public static final int FIRST_ECBUS_NO = 1;
    public static final int SECOND_ECBUS_NO = 2;
    public static final int ADD_CABINET = 1;
    public static final int MODIFY_CABINET = 2;
    public static final int DELETE_CABINET = 3;

    /**
     * Builds the cabinet MO name under the equipment MO, using the cabinet number as the RDN
     * value, and resolves it through the MO handler.
     */
    public static void addControlDomainRef(Vector nameValues, String name, int cabinetNumber, Rbs rbs) 
    throws BemException {
        MoInstance enclosureInstance = rbs.getMoiRefs().getEquipmentMoi();
        FixedRdnMoi cabinetMoi = new FixedRdnMoi(enclosureInstance, MimCabinet.MOTYPENAME, String
                .valueOf(cabinetNumber));

        ArrayList cntrlDomRef = new ArrayList();
        cntrlDomRef.add(rbs.getMoHandler().getMo(cabinetMoi.getLdn()));
        // Converting through a typed BemMo array lets the cast succeed; the result always holds
        // exactly one element, the resolved cabinet MO.
        BemMo[] va = (BemMo[]) cntrlDomRef.toArray(new BemMo[0]);
        nameValues.add(Nal.getFactory().getNameValue(name, va));
    }
}
