/*
 * Ties the subrack fault indication's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * Tells a fault of a subrack FRO (result, froId).
 */
public class OsaSrFaultInd extends EquipmentFroRsp {

    public static final int SIGNO = 66053;

    public OsaSrFaultInd() {
        super(SIGNO);
    }

}
