package se.elnolia.wcdma.rbs.bem.common.config.configitem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionConstants;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Base for configuration items: parameters are kept by name here and each registration is also
 * passed to the Rbs.
 */
public abstract class AbstractConfigurationItem implements ConfigurationItem, ExceptionConstants {

    /**
     * Keyed by parameter name; a Hashtable takes no null key or value, so a parameter with a null
     * name cannot be added.
     */
    private final Hashtable parameterHash = new Hashtable();

    protected final Rbs rbs;

    private HashMap sectorUninstall = new HashMap();

    public AbstractConfigurationItem(Rbs rbs) {
        this.rbs = rbs;
    }

    public abstract boolean open() throws BemException;

    /**
     * Called after opening the ci. The default implementation does nothing.
     * 
     * @throws BemException
     */
    public void afterOpen() throws BemException {

    }

    /**
     * If anything needs to be read/changed in RBS before installation, it should be done in this
     * method.
     * 
     * @throws BemException
     */
    public boolean open(ServiceValue serviceValue) throws BemException {
        return false;
    }

    public String[] getAllCustomerParameterNames() {
        // An empty array is returned when nothing is registered; the typed array makes toArray
        // return String[] rather than Object[].
        String[] customerParameterNames = new String[0];
        Set keys = parameterHash.keySet();
        if (!keys.isEmpty()) {
            customerParameterNames = (String[]) keys.toArray(customerParameterNames);
        }
        return customerParameterNames;
    }

    public void addParameter(CustomerParameter p) {
        // Register this CustomerParameter in the parameterHash
        String key = p.getName();
        // A parameter with the same name replaces the earlier one here; the earlier one is not
        // unregistered from the Rbs by this call.
        parameterHash.put(key, p);

        // register p in the rbs
        rbs.registerCustomerParameter(p);
    }

    /**
     * Every element must be a CustomerParameter; another type throws ClassCastException, and the
     * elements before it stay added.
     */
    public void addAllParametes(Collection c) {
        Iterator iter = c.iterator();
        CustomerParameter nextParam;
        while (iter.hasNext()) {
            nextParam = (CustomerParameter) iter.next();
            addParameter(nextParam);
        }
    }

    public void removeParameter(CustomerParameter p) {
        // un-register this CustomerParameter in the parameterHash
        String key = p.getName();
        // Removes by name, so whatever parameter holds that name is removed here, even if it is a
        // different object from p.
        parameterHash.remove(key);
        // un-register p in the rbs
        rbs.unRegisterCustomerParameter(p);
    }

    public CustomerParameter getParameter(String key) {
        if (isParameterSupported(key)) {
            return (CustomerParameter) parameterHash.get(key);
        }
        // An unknown name raises an Error rather than a checked exception; callers that expect
        // absence should call isParameterSupported first.
        throw new Error("Not recognised parameter" + key);
    }

    public List getParameters() {
        Collection values = parameterHash.values();
        // A copy in Hashtable order, which is not stable.
        return new ArrayList(values);
    }

    public TreeSet getParameterNames() {
        Set keys = parameterHash.keySet();
        // A sorted copy of the names in natural string order.
        return new TreeSet(keys);
    }

    public boolean isParameterSupported(String key) {
        if (parameterHash.containsKey(key)) {
            return true;
        }
        return false;
    }

    public Rbs getRbs() {
        return rbs;
    }

    /**
     * Checks whether the configuration item needs to be uninstalled before installation is started.
     * 
     * @return Returns Collection containing all the resource items that need to be uninstalled.
     * @throws BemException
     *             If an error occurs.
     */
    public List getRIsToUninstall() throws BemException {
        return new ArrayList();
    }

    /**
     * Checks the consistency of the parameters for this configuration item. Fails on the first
     * changed parameter that has an invalid value.
     * 
     * @throws CustomerParameterException
     *             If some parameter is wrong
     * @throws BemException
     *             If any other error occurs
     */
    public void checkConsistency() throws BemException {
        // Fails only on a parameter that is both invalid and changed, so an invalid value that was
        // never changed is accepted. Iteration order is not fixed, so with several bad parameters
        // the one reported can vary.
        Object o;
        CustomerParameter p;
        Iterator it = getParameters().iterator();
        while (it.hasNext()) {
            o = it.next();
            if (o instanceof CustomerParameter) {
                p = (CustomerParameter) o;
                if (!p.isValidValue() && p.hasValueChanged()) {
                    // Log a detailed message to help trouble shooting
                    Nal.getFactory().getLog().nalTrace(
                            7,
                            getClass(),
                            "Invalid CustomerParam: " + p.getName() + " (cont):" + "\n   RBS class="
                                    + rbs.getClass().getName() + "\n       maxNoOfSectors="
                                    + rbs.getMaxNumberOfSectors() + "\n   Checked ConfigurationItem="
                                    + getName() + "\n   ParameterNames=" + getParameterNames() + "\n  ");

                    throw new CustomerParameterException(p);
                }
            }
        }
    }

    /**
     * Directly sets customer parameters from the service value input.
     * 
     * @param cpNames
     *            - The names of the customer parameters to set.
     * @param sv
     *            - service value.
     * @throws BemException
     */
    protected void setCustomerParametersFromSV(String[] cpNames, ServiceValue sv)
            throws BemException {
        for (int i = 0; i < cpNames.length; i++) {
            String cpName = cpNames[i];
            String cpValue = sv.getValue(cpName);
            // Names missing from the service value are skipped and keep their current value.
            if (cpValue != null) {
                setCustomerParameter(cpName, cpValue);
            }
        }
    }

    /**
     * Directly sets a value to a customer parameter. Throws an BemException if a customer parameter
     * is not found.
     * 
     * @param name
     *            - The name of the customer parameters to set
     * @param value
     *            - the new value of a customer parameter
     * @throws BemException
     */
    protected void setCustomerParameter(String name, String value) throws BemException {
        // The lookup goes through the Rbs, not this item, so parameters registered by other items
        // can be set too.
        CustomerParameter cp = rbs.getCustomerParameterObject(name);
        if (cp == null) {
            throw new BemException(
                    "setCustomerParameter(): A customer parameter is not found with name=" + name);
        }
        cp.setValue(value);
    }

    /**
     * For given parameters checks the consistency to determine whether they are valid or not.
     * 
     * @param pNames
     *            - A list of the parameters' names to be checked.
     * @throws CustomerParameterException
     *             If some parameters are wrong.
     * @throws BemException
     *             If any other error occurs.
     */
    public void checkConsistency(List pNames) throws CustomerParameterException, BemException {
        // Unlike the form without arguments, this fails on any invalid value, changed or not;
        // names not registered in this item are skipped.
        String pName;
        CustomerParameter p;
        Iterator i = pNames.iterator();
        while (i.hasNext()) {
            pName = (String) i.next();
            if (!isParameterSupported(pName)) {
                continue;
            }
            p = getParameter(pName);
            if (!p.isValidValue()) {
                throw new CustomerParameterException(p);
            }
        }
    }

    /**
     * Sets the sectorUninstall to uninstalled or not.
     * 
     * @param sectorType
     * @param uninstalled
     */

    protected void setSectorUninstall(int sectorType, boolean uninstalled) {
        // A later call for the same sector type overwrites the earlier flag.
        sectorUninstall.put(new Integer(sectorType), new Boolean(uninstalled));

    }

    public boolean isSectorUninstalledBeforeAddCarrier(int sectorType) {
        if (sectorUninstall.isEmpty()) {
            return false;
        } else {
            // a sector type without an entry counts as not uninstalled
            return Boolean.TRUE.equals(sectorUninstall.get(new Integer(sectorType)));
        }
    }

    /**
     * Invokes configuration check. The default implementation is to return an empty report.
     * Placeholder for eventual subclass functionality.
     * 
     * @return A <code>ConfigurationCheckReport</code> containing entries indicating the consistency
     *         of this CI.
     * 
     */
    public ConfigurationCheckReport checkConfiguration() throws BemException {
        return new ConfigurationCheckReport();
    }

    public String toString() {
        // Items print under their name in lists and logs.
        return getName();
    }
}
