package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The Jvm MO: the Java virtual machine of the node's main processor.
 */
public interface JvmMo extends ManagedObject {

    /**
     * @return the plug-in unit that the JVM runs on
     */
    ManagedObject getActivePiuId(Coordinator coordinator) throws MoAccessException;

    /**
     * @return the options the JVM runs with
     */
    String getOptions(Coordinator coordinator) throws MoAccessException;

    /**
     * Sets the options the JVM takes at its next start.
     */
    void setAdmOptions(String[] admOptions, Coordinator coordinator) throws MoAccessException;
}
