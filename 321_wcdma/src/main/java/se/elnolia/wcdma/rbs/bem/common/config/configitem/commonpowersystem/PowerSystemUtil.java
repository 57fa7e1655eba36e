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

/**
 * The Class PowerSystemUtil.
 */
public class PowerSystemUtil {
    /** The Constant maxNumberOfCabinets. */
    public static final int maxNumberOfCabinets = 7;

    /** The Constant CONNECTION_TYPE_EC. */
    public static final String CONNECTION_TYPE_EC = "EC";

    /** The Constant CONNECTION_TYPE_AUX. */
    public static final String CONNECTION_TYPE_AUX = "AUX";

    /** The Constant FIRST_SUP_NO. */
    public static final int FIRST_SUP_NO = 1;

    /** The Constant SECOND_SUP_NO. */
    public static final int SECOND_SUP_NO = 2;

    /** The Constant FIRST_CAB_NO. */
    public static final int FIRST_CAB_NO = 1;

    /** The Constant SECOND_CAB_NO. */
    public static final int SECOND_CAB_NO = 2;

    /** The Constant FIRST_CLIMATE_NO. */
    public static final int FIRST_CLIMATE_NO = 1;

    /** The Constant SECOND_CLIMATE_NO. */
    public static final int SECOND_CLIMATE_NO = 2;

    /** The Constant FIRST_ECBUS_NO. */
    public static final int FIRST_ECBUS_NO = 1;

    /** The Constant SECOND_ECBUS_NO. */
    public static final int SECOND_ECBUS_NO = 2;

    /** The Constant ADD_CABINET. */
    public static final int ADD_CABINET = 1;

    /** The Constant MODIFY_CABINET. */
    public static final int MODIFY_CABINET = 2;

    /** The Constant DELETE_CABINET. */
    public static final int DELETE_CABINET = 3;

    /**
     * Adds the control domain reference name value to the list.
     * 
     * @param attrName
     *            String name of the control domain attribute
     * @param cabinetNo
     *            int The number of the cabinet to add or modify
     * @param rbs
     *            the rbs
     * @param nvList
     *            List of name-values
     * 
     * @throws BemException
     *             If failed to create controlDomainRef for a cabinet.
     */
    public static void addControlDomainRef(final Vector nvList, final String attrName, final int cabinetNo, final Rbs rbs)
            throws BemException {
        // The cabinet MO is looked up under the node's Equipment MO. It is not looked up under the
        // caller's own parent.
        MoInstance equipMoi = rbs.getMoiRefs().getEquipmentMoi();
        FixedRdnMoi cabinetMoi;

        // The cabinet number becomes the identifier of the Cabinet MO. For example, FIRST_CAB_NO
        // (1) always names the first cabinet.
        cabinetMoi = new FixedRdnMoi(equipMoi, MimCabinet.MOTYPENAME, String.valueOf(cabinetNo));
        final String ldn = cabinetMoi.getLdn();

        ArrayList mos = new ArrayList();
        mos.add(rbs.getMoHandler().getMo(ldn));
        // The reference attribute takes an array of MOs. Here it always holds exactly one element,
        // the cabinet MO. That MO is used whether or not it exists yet.
        BemMo ctrlDomainMo[] = (BemMo[]) mos.toArray(new BemMo[0]);
        // This appends to the caller's list. Calling it twice with the same attrName adds two
        // entries.
        nvList.add(Nal.getFactory().getNameValue(attrName, ctrlDomainMo));
    }
}
