/*
 * Passed unchanged to the scanner factory when a monitoring is made; the PM service itself neither
 * checks nor counts these instances.
 */
package se.elnolia.cello.pms.generic;

/**
 * What a monitoring observes of MO instances: the instances and their attributes (or, for event
 * monitoring, the events).
 */
public class ObservationObject {

    public String[] instance_list;

    public String[] instance_attribute_list;

    public ObservationObject(String[] instanceList, String[] instanceAttributeList) {
        this.instance_list = instanceList;
        this.instance_attribute_list = instanceAttributeList;
    }
}
