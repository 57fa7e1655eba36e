/*
 * Ties the subrack change indication's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * Tells a change of a subrack FRO (result, froId).
 */
public class OsaSrNotifyInd extends EquipmentFroRsp {

    public static final int SIGNO = 66055;

    public OsaSrNotifyInd() {
        super(SIGNO);
    }

}
