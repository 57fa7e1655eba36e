/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL struct ObservationObject: the instances observed and their attributes.
 */
public final class ObservationObject {

    public String[] instance_list;
    public String[] instance_attribute_list;

    public ObservationObject(String[] instance_list, String[] instance_attribute_list) {
        this.instance_list = instance_list;
        this.instance_attribute_list = instance_attribute_list;
    }
}
