/*
 * Describes a PDU hardware unit. Its LDN is built from a caller-given parent MO and a number, with
 * RDN value "PDU-<number>". The two updateMoi methods recompute that LDN for a new parent, one of
 * them with a new number as well, so an existing item can be re-homed. getLdn always returns the
 * most recently computed value.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Domain specific class responsible for creating PDU hardware unit
 * 
 * 
 */
public class PduRI extends AbstractHwUnitWithEcPortRI {

    private static final String NAME = "PDU";
    private static final String piuTypeProductName = "PDU";
    private static final String piuTypeProductNumber = "PDUSS000";

    /**
     * Kept so that updateMoi with only a parent can rebuild the RDN with the current number.
     */
    private int number = 0;
    /**
     * Replaced on every setupMoi call.
     */
    private String ldn = null;

    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public PduRI(final Rbs rbs, int number, MoInstance parent) throws BemException {
        super(NAME, rbs, piuTypeProductName, piuTypeProductNumber);
        this.number = number;
        setupMoi(parent);
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    public void updateMoi(MoInstance newParent) throws BemException {
        setupMoi(newParent);
    }

    public void updateMoi(MoInstance newParent, int newNumer) throws BemException {
        // The number is stored before setupMoi runs, so the new RDN uses it.
        number = newNumer;
        setupMoi(newParent);
    }

    private void setupMoi(MoInstance parent) throws BemException {
        // Number 2 gives RDN value "PDU-2"; a negative number such as -1 gives "PDU--1".
        String rdnValue = NAME + "-" + new Integer(number).toString();
        FixedRdnMoi pduRdnMoi = new FixedRdnMoi(parent, MimHwUnit.MOTYPENAME, rdnValue);
        ldn = pduRdnMoi.getLdn();
    }
}
