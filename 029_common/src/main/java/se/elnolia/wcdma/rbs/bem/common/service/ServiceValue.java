/*
 * Collects the values read from one input into a LinkedHashMap from service name to a Vector of
 * ServiceNameValue. Services stay in the order first added, and values in the order added. Every
 * lookup by pseudo name, start or simple name flattens all services into a fresh Vector and scans
 * it in a loop. Pseudo names are unique only within a service: addAttribute replaces a match in
 * that service alone, and getAttribute returns the first match in service order. Deprecation
 * warnings are kept apart as text lines for a report.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The values of the services read from one input, kept by service in the order read.
 */
public class ServiceValue implements BemServiceValue {

    /**
     * Static, so shared by every ServiceValue and not reset when a new one is created.
     */
    private static int noOfRoutes = 0;

    private static int noOfAtmPorts = 0;

    private final String source;

    /** Service name to the Vector of its ServiceNameValues. */
    private final Map services = new LinkedHashMap();

    private final List deprecationWarnings = new ArrayList();

    /**
     * @param source
     *            what the values are read from, e.g. "XML" or "GUI"
     */
    public ServiceValue(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /**
     * Counts of the Route and AtmPort elements of the last input read.
     */
    public static void setNoOfRoutes(int count) {
        noOfRoutes = count;
    }

    public static void setNoOfAtmPorts(int count) {
        noOfAtmPorts = count;
    }

    public Enumeration getAllServices() {
        // Copies the keys, so services added while the enumeration is read do not disturb it.
        return new Vector(services.keySet()).elements();
    }

    public Vector getValues(String serviceName) {
        Vector values = (Vector) services.get(serviceName);
        // The stored Vector itself is returned, so changes to it change this ServiceValue. The
        // empty Vector for an unknown service is not stored, so adding to it has no effect here.
        return values == null ? new Vector() : values;
    }

    /**
     * Sets the values of the service, replacing those it had.
     */
    public void addAttributes(String serviceName, Vector attributes) {
        // The caller's Vector is stored as is, not copied, and must hold only ServiceNameValue, as
        // the casts in the other methods expect.
        services.put(serviceName, attributes);
    }

    /**
     * Adds the value to its own service.
     */
    public void addAttribute(ServiceNameValue attribute) {
        addAttribute(attribute.getServiceName(), attribute);
    }

    public void addAttribute(String serviceName, ServiceNameValue attribute) {
        Vector values = (Vector) services.get(serviceName);
        if (values == null) {
            values = new Vector();
            services.put(serviceName, values);
        }
        // A match is replaced in place, so the value keeps its position; a new pseudo name goes to
        // the end.
        for (int i = 0; i < values.size(); i++) {
            if (((ServiceNameValue) values.get(i)).getName().equals(attribute.getName())) {
                values.set(i, attribute);
                return;
            }
        }
        values.add(attribute);
    }

    /**
     * @return every value of every service
     */
    public Vector getAllAttributes() {
        Vector all = new Vector();
        // Built anew on each call, in service order and then in the order added. Changes to the
        // result do not reach the stored values.
        for (Iterator it = services.values().iterator(); it.hasNext();) {
            all.addAll((Vector) it.next());
        }
        return all;
    }

    /**
     * @return the pseudo names of all values
     */
    public String[] getPseudoNames() {
        Vector all = getAllAttributes();
        String[] names = new String[all.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((ServiceNameValue) all.get(i)).getName();
        }
        return names;
    }

    public ServiceNameValue getAttribute(String pseudoName) {
        for (Iterator it = getAllAttributes().iterator(); it.hasNext();) {
            ServiceNameValue nv = (ServiceNameValue) it.next();
            if (nv.getName().equals(pseudoName)) {
                return nv;
            }
        }
        return null;
    }

    public ServiceNameValue getAttribute(String prefix, String simpleName) {
        // E.g. "S1_" and "deleteSector" look up "S1_deleteSector".
        return getAttribute(prefix + simpleName);
    }

    public String getValue(String pseudoName) {
        ServiceNameValue nv = getAttribute(pseudoName);
        return nv == null ? null : nv.getValueAsString();
    }

    public Vector getAttributesStartingWith(String start) {
        Vector found = new Vector();
        for (Iterator it = getAllAttributes().iterator(); it.hasNext();) {
            ServiceNameValue nv = (ServiceNameValue) it.next();
            if (nv.getName().startsWith(start)) {
                found.add(nv);
            }
        }
        return found;
    }

    public Vector getAllAttributesWithSimpleName(String simpleName) {
        Vector found = new Vector();
        for (Iterator it = getAllAttributes().iterator(); it.hasNext();) {
            ServiceNameValue nv = (ServiceNameValue) it.next();
            if (nv.getSimpleName().equals(simpleName)) {
                found.add(nv);
            }
        }
        return found;
    }

    public void addDeprecationWarning(Integer line, String warning) {
        deprecationWarnings.add((line == null || line.intValue() < 0 ? "" : "Line " + line + ": ") + warning);
    }

    public boolean hasDeprecationWarnings() {
        return !deprecationWarnings.isEmpty();
    }

    /**
     * @return the deprecation warnings, one a line
     */
    public String getDeprecationReport() {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = deprecationWarnings.iterator(); it.hasNext();) {
            sb.append(it.next()).append('\n');
        }
        // Empty string when no warnings were added.
        return sb.toString();
    }

    public String toString() {
        return source + " " + services;
    }
}
