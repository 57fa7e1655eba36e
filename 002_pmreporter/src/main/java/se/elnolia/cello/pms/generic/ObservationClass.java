/*
 * The PM service looks up object_class_name among the registered MO types and requires each name
 * in class_attribute_list to be one of that type's counters.
 */
package se.elnolia.cello.pms.generic;

/**
 * What a monitoring observes of one MO class: the class and its counters (attributes).
 */
public class ObservationClass {

    public String object_class_name;

    public String[] class_attribute_list;

    public ObservationClass(String objectClassName, String[] classAttributeList) {
        this.object_class_name = objectClassName;
        this.class_attribute_list = classAttributeList;
    }
}
