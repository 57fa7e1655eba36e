package se.elnolia.wcdma.rbs.bem.common.service;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The values of the services read from an input (XML file or GUI), by service and pseudo name,
 * with the warnings about deprecated input that was converted.
 */
public interface BemServiceValue {

    /**
     * @return the names of the services that have values, in the order they were added
     */
    Enumeration getAllServices();

    /**
     * @return the values of the service, empty if it has none
     */
    Vector getValues(String serviceName);

    /**
     * @return the value with this pseudo name, null if none
     */
    ServiceNameValue getAttribute(String pseudoName);

    /**
     * @return the value with the pseudo name made of the prefix and simple name, null if none
     */
    ServiceNameValue getAttribute(String prefix, String simpleName);

    /**
     * @return the text of the value with this pseudo name, null if none
     */
    String getValue(String pseudoName);

    /**
     * @return the values whose pseudo name starts with the text
     */
    Vector getAttributesStartingWith(String start);

    /**
     * @return the values with this simple name, whatever their prefix
     */
    Vector getAllAttributesWithSimpleName(String simpleName);

    /**
     * Adds the value to the service, replacing a value of the service with the same pseudo name.
     */
    void addAttribute(String serviceName, ServiceNameValue attribute);

    /**
     * @param line
     *            the input line of the deprecated value, -1 if unknown
     */
    void addDeprecationWarning(Integer line, String warning);
}
