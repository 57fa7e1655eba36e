/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL struct Filter: attribute names and the values they are filtered on.
 */
public final class Filter {

    public String[] attribute_name;
    public String[] attribute_value;

    public Filter(String[] attribute_name, String[] attribute_value) {
        this.attribute_name = attribute_name;
        this.attribute_value = attribute_value;
    }
}
