/*
 * Ties the SAI delete answer's signal number to the base response, which decodes everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to the delete of an SAI FRO: result (1 success) and froId.
 */
public class SpasSaiFroDeleteRsp extends EquipmentFroRsp {

    public static final int SIGNO = 232451;

    public SpasSaiFroDeleteRsp() {
        super(SIGNO);
    }

}
