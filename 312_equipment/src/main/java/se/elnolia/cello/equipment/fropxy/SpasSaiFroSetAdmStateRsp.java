/*
 * Ties the SAI administrative state answer's signal number to the base response, which decodes
 * everything.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to an SAI FRO's new administrative state: result (1 success) and froId.
 */
public class SpasSaiFroSetAdmStateRsp extends EquipmentFroRsp {

    public static final int SIGNO = 232453;

    public SpasSaiFroSetAdmStateRsp() {
        super(SIGNO);
    }

}
