package se.elnolia.wcdma.rbs.bem.common.service;

/**
 * Where a service value was read from (an XML file line, the GUI, ...).
 */
public interface Source {
}
