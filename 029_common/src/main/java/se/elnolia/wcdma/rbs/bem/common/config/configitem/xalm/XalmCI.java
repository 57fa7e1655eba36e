/*
 * Configuration item built lazily: the constructor makes only the device group RI. open creates
 * the GenericAlarmManager for unit type "Xalm", registers its customer parameters with this CI and
 * has it create the alarm and out device RIs. getNeededRIs then lists the device group RI ahead of
 * the manager's RIs, and setCustomerParameters feeds service-value parameters through the manager.
 * open must run before those methods and getAlarmManager can give useful results.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalAlarmAndControlCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * The external alarms and control ports of an RBS without a DUW: the alarm devices and out
 * devices of the XALM device group (Equipment=1,AuxPlugInUnit=1,XalmDeviceGroup=1), as many as
 * the RBS has external alarms and out ports, managed by a GenericAlarmManager of the unit type
 * "Xalm". The SAU of such an RBS is not part of the program: there is no SAU device group.
 */
public class XalmCI extends AbstractConfigurationItem {

    public static final String name = "AlarmCI";

    private static final String XALM = "Xalm";

    /**
     * Guards open, so the manager and its parameters are created only once per successful open.
     */
    private boolean isOpen = false;

    /**
     * Null until open reaches its first step.
     */
    private GenericAlarmManager xalmAlarmManager;

    /**
     * Built in the constructor, so getXalmDeviceGroupRI returns it even on a CI that is not open.
     */
    private final ResourceItem xalmDeviceGroupRI;

    /**
     * @param siteOnly
     *            alarms are configured at site only
     * @param rbsSupportsSau
     *            the RBS has a SAU
     */
    public XalmCI(Rbs rbs, boolean siteOnly, boolean rbsSupportsSau) {
        super(rbs);
        xalmDeviceGroupRI = new DeviceGroupRI(rbs, new LdnMoi(BemLdn.LDN_XALM_DEVICEGROUP));
    }

    public boolean open() throws BemException {
        if (isOpen) {
            return true;
        }
        // The manager is rooted at the XALM device group LDN and sized by the RBS's maximum
        // numbers of external alarms and out ports.
        xalmAlarmManager = new GenericAlarmManager(rbs, new LdnMoi(BemLdn.LDN_XALM_DEVICEGROUP), XALM,
                rbs.getMaxNumberOfXalms(), rbs.getMaxNumberOfOutPorts());
        for (Iterator it = xalmAlarmManager.getCustomerParameters().iterator(); it.hasNext();) {
            addParameter((CustomerParameter) it.next());
        }
        xalmAlarmManager.createAlmdeviceRIs();
        xalmAlarmManager.createOutDeviceRIs();
        // Set only after every step succeeds, so a failure leaves the CI closed, and a later open
        // starts over with a new manager.
        isOpen = true;
        return true;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        // Ignores the service value and does the same lazy open.
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the device group RI and the RIs of the configured alarm and out devices
     */
    public ArrayList getNeededRIs() throws BemException {
        // Refuses to run while closed, since xalmAlarmManager is still null then.
        if (!isOpen) {
            throw new BemException("XalmCI is not open.");
        }
        ArrayList ris = new ArrayList();
        ris.add(xalmDeviceGroupRI);
        ris.addAll(xalmAlarmManager.getNeededRIs());
        return ris;
    }

    /**
     * Sets the alarm and out device parameters that the service value gives; the devices it gives
     * values for get RIs.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        // Has no open check and relies on open having set the manager. RIs for the devices that
        // the service value covers are created before their parameters are set, alarm devices
        // before out devices.
        xalmAlarmManager.createAlmdeviceRIs(serviceValue);
        xalmAlarmManager.createOutdeviceRIs(serviceValue);
        for (Iterator it = xalmAlarmManager.getAlmDeviceCustomerParameters(serviceValue).iterator(); it.hasNext();) {
            setCustomerParametersFromSV((String[]) it.next(), serviceValue);
        }
        for (Iterator it = xalmAlarmManager.getOutDeviceCustomerParameters(serviceValue).iterator(); it.hasNext();) {
            setCustomerParametersFromSV((String[]) it.next(), serviceValue);
        }
    }

    /**
     * @return the manager of the unit type ("Xalm"), null for a unit this RBS does not have
     */
    public GenericAlarmManager getAlarmManager(String unitType) {
        // Exact, case-sensitive match; also null for "Xalm" before open, as the manager is not
        // built yet.
        return XALM.equals(unitType) ? xalmAlarmManager : null;
    }

    public ResourceItem getXalmDeviceGroupRI() {
        return xalmDeviceGroupRI;
    }

    /**
     * @return null: the RBS has no SAU device group
     */
    public ResourceItem getSauDeviceGroupRI() {
        return null;
    }

    /**
     * Creates the device group MO if it does not exist.
     */
    private static class DeviceGroupRI extends AbstractResourceItem {

        private final MoInstance deviceGroupMoi;

        DeviceGroupRI(Rbs rbs, MoInstance deviceGroupMoi) {
            // Acts in the same creation phase as OutDeviceRI.
            super("XALM_DEVICEGROUP", rbs, new String[] {ExternalAlarmAndControlCreationPhase.name});
            this.deviceGroupMoi = deviceGroupMoi;
        }

        public String getLdn() {
            // getLdn declares no checked exceptions, so a BemException from resolving the MO
            // instance is caught here and an empty string is returned.
            try {
                return deviceGroupMoi.getLdn();
            } catch (BemException e) {
                return "";
            }
        }

        public void install(String phase) throws BemException {
            if (ExternalAlarmAndControlCreationPhase.name.equals(phase)) {
                // Creates only if absent, so a repeated install in this phase leaves an existing
                // device group in place.
                createMoIfNotExisting(getLdn());
            }
        }

        public boolean isInstalled() throws BemException {
            // Checks existence under the same LDN that install creates.
            return isExisting(getLdn());
        }
    }
}
