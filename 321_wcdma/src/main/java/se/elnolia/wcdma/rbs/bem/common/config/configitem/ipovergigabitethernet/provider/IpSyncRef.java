/*
 * Declares an IP sync reference as an id that is always at hand and an LDN whose lookup may fail
 * with a BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * An IP sync reference of the node: its id and LDN.
 */
public interface IpSyncRef {

    String getIpSyncRefId();

    String getIpSyncRefLdn() throws BemException;
}
