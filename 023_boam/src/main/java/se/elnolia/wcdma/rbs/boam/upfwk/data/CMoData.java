/*
 * MO data that marks collected data purely by its class. WorkingMoData, RecoveryHandler and
 * CommonMoData tell it apart from an MO's data with instanceof, and it changes no MoData
 * behaviour.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.data;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Collected MO data: the stored data of an MO that the BOAM upgrade makes (a device to be
 * created, ...) and that no MO of the running node owns yet. RecoveryHandler finds and cleans it.
 */
public class CMoData extends MoData {

    public CMoData(final String ldn, final String type, final boolean persistent, final Coordinator coordinator)
            throws MoAccessException {
        super(ldn, type, persistent, coordinator);
    }
}
