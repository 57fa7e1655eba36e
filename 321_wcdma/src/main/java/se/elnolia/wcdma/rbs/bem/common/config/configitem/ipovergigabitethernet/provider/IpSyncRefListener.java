/*
 * Declares a single callback for listeners of changes to the IP sync references.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider;

/**
 * Told when the IP sync references change.
 */
public interface IpSyncRefListener {

    void updateIpSyncRef();
}
