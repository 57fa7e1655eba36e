/*
 * Stand-in for the 3GPP Performance Management IRP IDL module PerformanceIRPConstDefs (3GPP TS
 * 32.41x, the Java classes an IDL compiler makes of it), which no Maven Central package serves:
 * only the members the BOAM's predefined GPEH scanner calls.
 */
package PerformanceIRPConstDefs;

/**
 * IDL struct ObservationClass: an observed class and its attributes.
 */
public final class ObservationClass {

    public String object_class_name;
    public String[] class_attribute_list;

    public ObservationClass(String object_class_name, String[] class_attribute_list) {
        this.object_class_name = object_class_name;
        this.class_attribute_list = class_attribute_list;
    }
}
