/*
 * Ties the subrack set-attributes confirmation's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a subrack FRO's new attributes: result (1 CELLO_SR_OK) and froId.
 */
public class OsaSrSetAttributesCfm extends EquipmentFroRsp {

    public static final int SIGNO = 66043;

    public OsaSrSetAttributesCfm() {
        super(SIGNO);
    }

}
