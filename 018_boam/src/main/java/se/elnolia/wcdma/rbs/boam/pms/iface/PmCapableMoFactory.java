package se.elnolia.wcdma.rbs.boam.pms.iface;

import se.elnolia.cello.moframework.MoFactory;

/**
 * The factory of an MO class that has PM counters (it registers them as it starts).
 */
public interface PmCapableMoFactory extends MoFactory {
}
