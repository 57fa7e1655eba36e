/*
 * Ties the subrack fault-ceased indication's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * Tells that a fault of a subrack FRO ceased (result, froId).
 */
public class OsaSrFaultCeasedInd extends EquipmentFroRsp {

    public static final int SIGNO = 66054;

    public OsaSrFaultCeasedInd() {
        super(SIGNO);
    }

}
