/*
 * Ties the subrack delete confirmation's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a subrack FRO's delete: result (1 CELLO_SR_OK) and froId.
 */
public class OsaSrDeleteCfm extends EquipmentFroRsp {

    public static final int SIGNO = 66052;

    public OsaSrDeleteCfm() {
        super(SIGNO);
    }

}
