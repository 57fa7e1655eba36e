/*
 * Represents a cascaded ARETU RET unit, passing RetRI a fixed device-group name, PIU type and
 * cascade label. In the two aux-unit creation phases it takes the unit's unique hardware id from a
 * customer parameter before the base install runs. On load it copies the existing unique hardware
 * id and electrical tilt from the MOs back into customer parameters. Both paths build the
 * parameter key the same way: the prefix, plus "SEQ1_" when the unit is not external.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.resource;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.RetRI;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitAuxControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Java representation of the RET PIU.
 */
public class AretuCascadeRI extends RetRI {

    private static final String NAME_DEVICE_GROUP = "ARetuDeviceGroup";
    private static final String PIU_TYPE_NAME = "ARETU";

    public AretuCascadeRI(final Rbs rbs, final String ldn, final String retLdn, final String prefix, final String deviceGroupLdn,
            final boolean isExternal) {
        super(rbs, ldn, retLdn, prefix, deviceGroupLdn, NAME_DEVICE_GROUP, 18, PIU_TYPE_NAME, "ARETU_CASCADE");
        // Read by install and setLoadedValues to decide whether "SEQ1_" is appended to the
        // parameter prefix.
        this.isExternal = isExternal;
    }

    @Override
    public void install(final String phaseName) throws BemException {
        // Take the unique hardware id from the customer parameter
        // before the Aretu cascade is created
        if (super.containsPhase(getInstallationPhases(), phaseName)
                && (phaseName.equals(AuxUnitAuxControlledCreationPhase.name)
                || phaseName.equals(AuxUnitDbControlledCreationPhase.name))) {
            String mPrefix = prefix;
            if (!isExternal) {
                // E.g. prefix "S1_" on a non-external unit gives the key "S1_SEQ1_uniqueHwId"; an
                // external unit would use "S1_uniqueHwId".
                mPrefix += MessageFormat.format("SEQ{0}_", new Integer(1));
            }
            final String uniqueHwId = mPrefix + "uniqueHwId";
            // The parameter value is cast to String, so a value of another type fails here with
            // ClassCastException before the base install runs.
            super.setUniqueHwId((String) rbs.getCustomerParameterServerObject(uniqueHwId).getValueMom());
        }
        // Runs for every phase, not only the two creation phases handled above.
        super.install(phaseName);
    }

    @Override
    public void setLoadedValues() throws BemException {
        final BemMo deviceMo = getMo(ldn);
        // The unique hardware id is read from the device MO's parent, not from the device MO
        // itself.
        final BemMo aku = deviceMo.getParent();
        super.setLoadedValues();
        String mPrefix = prefix;
        if (!isExternal) {
            mPrefix += MessageFormat.format("SEQ{0}_", new Integer(1));
        }
        // Each parameter is loaded only when its MO exists; otherwise it keeps whatever loaded
        // value it had.
        if (aku.isExisting()) {
            final String uduStr = mPrefix + "uniqueHwId";
            rbs.getCustomerParameterServerObject(uduStr).setLoadedValue(
                    getAttribute(aku, "uniqueHwId"));
        }
        final BemMo retMo = getMo(retLdn);
        if (retMo.isExisting()) {
            final String eetStr = mPrefix + "electricalTilt";
            rbs.getCustomerParameterServerObject(eetStr).setLoadedValue(
                    getAttribute(retMo, "electricalAntennaTilt"));
        }
    }
}
