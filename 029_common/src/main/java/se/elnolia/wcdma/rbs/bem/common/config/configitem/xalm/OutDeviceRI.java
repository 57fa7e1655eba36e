/*
 * Resource item mirroring the two customer parameters of one OutDevice MO. setLoadedValues copies
 * the MO's current attribute values into the parameters as loaded values, and install writes back
 * only the parameter values that differ from the MO. The parameter names share a prefix built once
 * in the constructor, and two parallel arrays pair each name suffix with its MO attribute.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalAlarmAndControlCreationPhase;
import java.text.MessageFormat;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOutDevice;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.PrefixUtil;

/**
 * Resource item for one control port (OutDevice MO) of an alarm unit, acting only in
 * ExternalAlarmAndControlCreationPhase. Its customer parameters are the ones GenericAlarmManager names:
 * the first cabinet's prefix, the unit type, "ControlPort", the RDN id and "_", then
 * "equipmentName" or "normallyOpen".
 */
public class OutDeviceRI extends AbstractResourceItem {

    public static final String name = "XALM_OUTDEVICE";

    /**
     * install compares the phase only with element 0 of this array.
     */
    private static final String[] myInstallationPhases = {ExternalAlarmAndControlCreationPhase.name};

    /** pseudos[i] names the customer parameter of MO attribute attributeNames[i]. */
    private static final String[] pseudos = {"equipmentName", "normallyOpen"};

    /**
     * Must keep the same length and order as pseudos, since both loops index the two arrays
     * together.
     */
    private static final String[] attributeNames = {MimOutDevice.ATTRNAME_EQUIPMENTNAME,
            MimOutDevice.ATTRNAME_NORMALLYOPEN};

    private final String ldn;

    private final String prefix;

    private final String auType;

    public OutDeviceRI(final Rbs rbs, final String ldn, final String auType) {
        super(name, rbs, myInstallationPhases);
        this.ldn = ldn;
        this.auType = auType;
        // Looks up the MO here to take its id: with auType "Xalm" and id 3, the prefix is the
        // first cabinet prefix followed by XalmControlPort3_, and the parameters are that prefix
        // plus equipmentName or normallyOpen.
        prefix = PrefixUtil.getFirstCabinetPrefix().concat(auType).concat(
                MessageFormat.format("ControlPort{0}_", getMo(ldn).getId()));
    }

    public void setLoadedValues() throws BemException {
        final BemMo outDeviceMo = getMo(ldn);
        for (int i = 0; i < pseudos.length; i++) {
            // Reads the MO once, then for each pair stores the attribute value as the loaded value
            // of the matching parameter.
            rbs.getCustomerParameterServerObject(prefix.concat(pseudos[i])).setLoadedValue(
                    getAttribute(outDeviceMo, attributeNames[i]));
        }
    }

    /**
     * Sets the attributes whose customer parameter values differ from the MO's, if the OutDevice
     * exists.
     */
    public void install(final String phase) throws BemException {
        // Does nothing in any other phase or when the MO does not exist; this RI never creates the
        // OutDevice.
        if (!myInstallationPhases[0].equals(phase) || !isExisting(ldn)) {
            return;
        }
        final BemMo outDeviceMo = getMo(ldn);
        final Vector settings = new Vector();
        for (int i = 0; i < pseudos.length; i++) {
            final Object value = rbs.getCustomerParameterServerObject(prefix.concat(pseudos[i])).getValueMom();
            final Object loaded = getAttribute(outDeviceMo, attributeNames[i]);
            // A null parameter value is skipped, so an unset parameter never clears the attribute,
            // and equal values are skipped too; e.g. normallyOpen TRUE against a loaded FALSE adds
            // one name-value pair.
            if (value != null && !value.equals(loaded)) {
                settings.add(Nal.getFactory().getNameValue(attributeNames[i], value));
            }
        }
        // All changed attributes go to the MO in one setAttributes call, and no call is made when
        // nothing differs.
        if (!settings.isEmpty()) {
            setAttributes(outDeviceMo, settings);
        }
    }

    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return new StringBuffer().append(name).append(": ").append(getLdn()).toString();
    }

    public String getAuType() {
        return auType;
    }
}
