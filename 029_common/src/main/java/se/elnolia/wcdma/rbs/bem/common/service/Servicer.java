/*
 * Lets a wizard ask a service for its GUI logic classes.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

/**
 * A service of a wizard: it names the GUI logics (one per wizard page) that handle its values.
 */
public interface Servicer {

    Class[] getGuiLogicClasses();
}
