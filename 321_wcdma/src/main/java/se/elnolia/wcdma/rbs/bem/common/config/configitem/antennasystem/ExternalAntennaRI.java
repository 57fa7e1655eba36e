/*
 * Creates, deletes and reads back one ExternalAntenna MO at a fixed ldn, tied to a sector MO. In
 * the creation phase, install builds the MO only if it is missing. It reads antennaType and
 * userLabel from customer parameters whose keys start with the prefix, and sets sectorRef to the
 * sector MO. setLoadedValues goes the other way: it copies an existing MO's antennaType and
 * userLabel back into those same customer parameters. In the deletion phase, uninstall hands the
 * ldn to deleteMoIfNotExisting.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalAntennaCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.ExternalAntennaDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents an ExternalAntennaRI
 * 
 */
public class ExternalAntennaRI extends AbstractResourceItem {
    
    public static String name = "ExternalAntenna";
    
    /**
     * The phases in which install does any work; it holds the same single creation phase passed to
     * the superclass in the constructor.
     */
    private final static String[] myInstallationPhases = { ExternalAntennaCreationPhase.name };

    private final String sectorLdn;

    private final String ldn;

    /**
     * Prepended to the customer parameter keys, giving prefix + "antennaType" and prefix +
     * "userLabel" in both install and setLoadedValues.
     */
    private final String prefix;

    /**
     * @param rbs
     * @param prefix
     * @param ldn
     * @param sectorLdn
     */
    public ExternalAntennaRI(Rbs rbs, String prefix, String ldn, String sectorLdn) {
        super(name, rbs, new String[] { ExternalAntennaCreationPhase.name });
        this.ldn = ldn;
        this.prefix = prefix;
        this.sectorLdn = sectorLdn;
    }

    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(ldn);
    }

    @Override
    public void install(String phase) throws BemException {
        if (super.containsPhase(myInstallationPhases, phase)) {
            BemMo externalFeeder = getMo(this.ldn);
            // An MO that already exists is left untouched, so a repeated install does not
            // overwrite its attributes.
            if (!externalFeeder.isExisting()) {
                Vector attributes = new Vector(0);
                CustomerParameterServer cps = rbs.getCustomerParameterServerObject(prefix + "antennaType");
                CustomerParameterServer cpsUserLabel = rbs.getCustomerParameterServerObject(prefix + "userLabel");

                // The customer parameter value is cast to String and parsed, so "2" becomes 2. A
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                Integer antennaTypeValue = Integer.valueOf((String) cps.getValueMom());
                String userLabelValue = (String) cpsUserLabel.getValueMom();
                attributes.addElement(Nal.getFactory().getNameValue("antennaType", antennaTypeValue));
                BemMo sectorLdnBemMo = getMo(sectorLdn);
                // sectorRef is given the sector's BemMo rather than its ldn string.
                attributes.addElement(Nal.getFactory().getNameValue("sectorRef", sectorLdnBemMo));
                attributes.addElement(Nal.getFactory().getNameValue("userLabel", userLabelValue));
                create(externalFeeder, attributes);
            }
        }
    }

    @Override
    public void uninstall(String phase) throws BemException {
        if (phase.equals(ExternalAntennaDeletionPhase.name)) {
            deleteMoIfNotExisting(ldn);
        }
    }

    /**
     * @throws BemException
     */
    public void setLoadedValues() throws BemException {
        BemMo externalAntenna = getMo(ldn);
        // When the MO is absent, nothing is copied and the customer parameters keep their current
        // values.
        if (isExisting(externalAntenna)) {
            rbs.getCustomerParameterServerObject(prefix + "antennaType").setLoadedValue(getAttribute(externalAntenna, "antennaType"));
            rbs.getCustomerParameterServerObject(prefix + "userLabel").setLoadedValue(getAttribute(externalAntenna, "userLabel"));
        }
    }

    /**
     * returns the ldn
     * 
     * @return ldn
     */
    public String getLdn() {
        return ldn;
    }

    /**
     * @return the name shown for this external antenna
     */
    public String getDisplayName() {
        // For example, an ldn of "X" gives "ExternalAntenna: X".
        return name + ": " + getLdn();
    }

    /**
     * @return the customer parameter prefix
     */
    public String getPrefix() {
        return prefix;
    }
}
