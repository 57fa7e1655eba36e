/*
 * Header-only indication, observed by OsaPiuMgmntProxy and passed to the MO registered for its
 * froId.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * Tells that a plug-in unit FRO that was shutting down is locked now (result, froId).
 */
public class OsaPiuAutoLockInd extends EquipmentFroRsp {

    public static final int SIGNO = 0x10620;

    public OsaPiuAutoLockInd() {
        super(SIGNO);
    }

}
