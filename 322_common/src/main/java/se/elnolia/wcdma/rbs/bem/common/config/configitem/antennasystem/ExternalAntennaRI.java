/*
 * Creates, reads back and deletes one managed object for an external antenna at a given LDN. In
 * its creation phase, install builds the object from two customer parameters named by the prefix:
 * antennaType, parsed as an integer, and userLabel, a string. It also adds a reference to the
 * sector object. setLoadedValues copies the object's current antennaType and userLabel attributes
 * back into those same parameters. uninstall acts only in a deletion phase, which it matches by a
 * string literal.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class ExternalAntennaRI extends AbstractResourceItem {
    public static final String name = "ExternalAntenna";

    private final String ldn;

    private final String sectorLdn;

    private final String prefix;

    /**
     * Only phase in which install acts; the same array is also handed to the superclass.
     */
    private static final String[] myInstallationPhases = new String[] { "ExternalAntennaCreationPhase" };

    public ExternalAntennaRI(final Rbs rbs, final String prefix, final String ldn, final String sectorLdn) {
        super(name, rbs, myInstallationPhases);
        this.ldn = ldn;
        this.prefix = prefix;
        this.sectorLdn = sectorLdn;
    }

    public boolean isInstalled() throws BemException {
        return super.isExisting(this.ldn);
    }

    public void install(final String installationPhase) throws BemException {
        if (super.containsPhase(myInstallationPhases, installationPhase)) {
            BemMo me = getMo(this.ldn);
            // Creation is skipped when the object already exists, so repeated install calls in
            // this phase leave it untouched.
            if (!me.isExisting()) {
                Vector newAttributes = new Vector (0);
                CustomerParameterServer antennaTypeParam = rbs.getCustomerParameterServerObject(this.prefix + "antennaType");
                CustomerParameterServer userLabelParam = rbs.getCustomerParameterServerObject(this.prefix + "userLabel");
                // The antennaType MOM value must be a numeric string, for example "3" becomes 3;
                // anything else throws NumberFormatException before any object is created.
                Integer valueIntegerMom = Integer.valueOf((String) antennaTypeParam.getValueMom());
                String valueStringMom = (String) userLabelParam.getValueMom();
                newAttributes.addElement(Nal.getFactory().getNameValue("antennaType", valueIntegerMom));
                // sectorRef is given the sector's object itself, not its LDN string.
                BemMo parent = getMo(this.sectorLdn);
                newAttributes.addElement(Nal.getFactory().getNameValue("sectorRef", parent));
                newAttributes.addElement(Nal.getFactory().getNameValue("userLabel", valueStringMom));
                this.create(me, newAttributes);
            }
        }
    }
    
    public void uninstall(final String uninstallationPhase) throws BemException {
        // The deletion phase is not in myInstallationPhases, so it is matched separately; a null
        // phase throws NullPointerException here.
        if (uninstallationPhase.equals("ExternalAntennaDeletionPhase")) {
            this.deleteMoIfNotExisting(this.ldn);
        }
    }

    public void setLoadedValues() throws BemException {
        BemMo me = getMo(this.ldn);
        // When the object is absent, both parameters keep whatever loaded values they already had.
        if (isExisting(me)) {
            CustomerParameterServer antennaType = rbs.getCustomerParameterServerObject(this.prefix + "antennaType");
            antennaType.setLoadedValue(getAttribute(me, "antennaType"));
            CustomerParameterServer userLabel = rbs.getCustomerParameterServerObject(this.prefix + "userLabel");
            userLabel.setLoadedValue(getAttribute(me, "userLabel"));
        }
    }

    public String getLdn() {
        return this.ldn;
    }

    public String getDisplayName() {
        // For example, an LDN of "X" gives "ExternalAntenna: X".
        return new StringBuffer().append(name).append(": ").append(this.getLdn()).toString();
    }

    public String getPrefix() {
        return this.prefix;
    }
}
