/*
 * Keeps one sector antenna managed object in step with the customer parameters named by a prefix.
 * In the sector antenna settings phase, install writes changed antenna type and user label values
 * to the MO at ldn, and creates or deletes its single RIU child according to the riuInstalled
 * parameter. setLoadedValues works the other way, reading the MO back into those same parameters.
 * The RIU child LDN is fixed at construction, and uninstall removes only that child, in the aux
 * unit deletion phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SectorAntennaSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRiu;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * RBS Configuration Item for SectorAntenna.
 */
public class SectorAntennaRI extends AbstractResourceItem {

    // Name for specific sector antenna.

    public static final String name = "SectorAntenna";

    /**
     * Phases that install acts on; the constructor passes an equal but separate array to the
     * superclass.
     */
    private static final String[] myInstallationPhases = {SectorAntennaSettingsPhase.name, };

    private final String ldn;

    private final String prefix;

    private final MoInstance riuMoi;

    /**
     * Instantiates a new sector antenna RI.
     * 
     * @param rbs
     *            the rbs
     * @param prefix
     *            the prefix
     * @param ldn
     *            String with the LDN
     */
    public SectorAntennaRI(final Rbs rbs, final String prefix, final String ldn) {
        super(name, rbs, new String[]{SectorAntennaSettingsPhase.name});
        this.ldn = ldn;
        this.prefix = prefix;

        // The RIU child is built once as the child "1" of ldn, so install, setLoadedValues and
        // uninstall all address the same LDN.
        LdnMoi ldnMoi = new LdnMoi(this.ldn);
        this.riuMoi = new SingleChildMoi(ldnMoi, MimRiu.MOTYPENAME, "1");
    }

    /**
     * Check if sectorantenna is installed.
     * 
     * @return true, if is installed
     * @throws BemException
     *             if checking for existing MO failed
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(this.ldn);
    }

    @Override
    public void install(String phaseName) throws BemException {
        // Both checks must hold; if the MO is absent the whole phase does nothing, so no attribute
        // is written to a missing object.
        if (super.containsPhase(myInstallationPhases, phaseName) && getMo(this.ldn).isExisting()) {

            CustomerParameterServer antennaType = rbs.getCustomerParameterServerObject(this.prefix
                    + "antennaType");
            // The value is parsed before hasValueChanged is checked, so a non-numeric value throws
            // NumberFormatException even when it is unchanged.
            Integer intAntennaType = Integer.valueOf((String) antennaType.getValueMom());

            if (antennaType.hasValueChanged()) {
                setAttribute(this.ldn, "antennaType", intAntennaType);
            }

            // MessageFormat with 1 yields "SEQ1_", so a prefix "P_" gives the names
            // "P_SEQ1_antennaType" and "P_SEQ1_userLabel".
            String seq = MessageFormat.format("SEQ{0}_", new Integer(1));
            String antennaTypeParam = this.prefix + seq + "antennaType";
            String userLabelParam = this.prefix + seq + "userLabel";
            
            
            // The sequence antennaType is written after the server one, so when both changed, its
            // value is the one left on the MO.
            if (rbs.isParameterSupported(antennaTypeParam)) {
                CustomerParameter param = rbs.getCustomerParameterObject(antennaTypeParam);
                // Access level 1 skips the write; otherwise only a changed, valid, non-default
                // value is parsed and applied.
                if (param.getAccessLevel() != 1) {
                    if (param.hasValueChanged() && param.isValidValue() && !param.isDefault()) {
                        Integer value = Integer.valueOf(param.getValue());
                        setAttribute(this.ldn, "antennaType", value);
                    }
                }
            }
            if (rbs.isParameterSupported(userLabelParam)) {
                CustomerParameter param = rbs.getCustomerParameterObject(userLabelParam);
                if (param.hasValueChanged()) {
                    setAttribute(this.ldn, "userLabel", param.getValue());
                }
            }

            CustomerParameter riuChild = rbs.getCustomerParameterObject(this.prefix
                        + "riuInstalled");
            // Only the exact values "YES" and "NO" act; any other value leaves the RIU child as it
            // is.
            if (riuChild.getAccessLevel() != 1) {
                if (riuChild.getValue().equals("YES")) {
                    createMoIfNotExisting(this.riuMoi.getLdn());
                } else if (riuChild.getValue().equals("NO")) {
                    deleteMoIfExisting(this.riuMoi.getLdn());
                }
            }


        }
    }

    public void setLoadedValues() throws BemException {
        BemMo mo = getMo(this.ldn);

        // Nothing is loaded when the MO does not exist.
        if (isExisting(mo)) {
            CustomerParameterServer antennaType = rbs.getCustomerParameterServerObject(this.prefix
                    + "antennaType");
            Object attributeObject = getAttribute(mo, "antennaType");
            // The same attribute object is loaded into both the plain and the SEQ1_ antennaType
            // parameters.
            antennaType.setLoadedValue(attributeObject);
            String seq = MessageFormat.format("SEQ{0}_", new Integer(1));
            rbs.getCustomerParameterServerObject(
                    this.prefix + seq + "antennaType")
                    .setLoadedValue(attributeObject);

            attributeObject = getAttribute(mo, "userLabel");
            String userLabelParam = this.prefix + seq + "userLabel";
            // The user label is stored with setValue, unlike the other attributes, which use
            // setLoadedValue.
            rbs.getCustomerParameterObject(userLabelParam).setValue(attributeObject.toString());

            BemMo[] children = mo.getChildren();
            if (isExisting(getMo(this.riuMoi.getLdn()))) {
                rbs.getCustomerParameterServerObject(this.prefix + "riuInstalled").setLoadedValue("YES");
            } else {
                // With no RIU child, "NO" is loaded only when the MO has more than one child; with
                // zero or one child, riuInstalled keeps its current loaded value.
                if (children.length > 1) { 
                    rbs.getCustomerParameterServerObject(this.prefix + "riuInstalled").setLoadedValue("NO");
                }
            }
        }
    }

    public String getLdn() {
        return this.ldn;
    }

    /**
     * Returns the display name.
     * 
     * @return the display name
     */
    public String getDisplayName() {
        return "SectorAntenna: " + getLdn();
    }

    /**
     * Gets the customer parameter prefix.
     * 
     * @return the customer parameter prefix
     */
    public String getPrefix() {
        return this.prefix;
    }

    @Override
    public void uninstall(String phaseName) throws BemException {
        // Only the deletion phase acts, and it removes just the RIU child, not the sector antenna
        // MO.
        if (phaseName.equals(AuxUnitDbControlledDeletionPhase.name)) {
            deleteMoIfExisting(this.riuMoi.getLdn());
        }
    }
}
