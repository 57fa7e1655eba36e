/*
 * Immutable record of one input value: the owning service, name prefix, simple name, text value
 * and an optional source. The pseudo name is built on each call from the prefix and the simple
 * name. ServiceValue uses it as the key to replace and look up values.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * A value of a service read from the input: the service (XML element) it belongs to, its pseudo
 * name (prefix and simple name, e.g. "S1_" and "deleteSector" give "S1_deleteSector"), its value
 * and where it was read.
 */
public class ServiceNameValue implements NalNameValue {

    private final String serviceName;

    private final String prefix;

    private final String simpleName;

    private final String value;

    private final Source inputSource;

    /**
     * A value that no input gave, such as one a converter adds.
     */
    public ServiceNameValue(String serviceName, String prefix, String simpleName, String value) {
        this(serviceName, prefix, simpleName, value, null);
    }

    public ServiceNameValue(String serviceName, String prefix, String simpleName, String value, Source inputSource) {
        this.serviceName = serviceName;
        // A null prefix becomes "", so a null prefix with "deleteSector" gives the pseudo name
        // "deleteSector", not "nulldeleteSector".
        this.prefix = prefix == null ? "" : prefix;
        this.simpleName = simpleName;
        this.value = value;
        this.inputSource = inputSource;
    }

    /**
     * @return the pseudo name: prefix and simple name
     */
    public String getName() {
        return prefix + simpleName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public Object getValue() {
        return value;
    }

    public String getValueAsString() {
        return value;
    }

    public Source getInputSource() {
        return inputSource;
    }

    public String toString() {
        // E.g. S1_deleteSector="true".
        return getName() + "=\"" + value + "\"";
    }
}
