/*
 * Ties the SAI create answer's signal number to the base response. The decoded froId is what the
 * delete and administrative state requests take.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to the create of a plug-in unit's switch access interface (SAI) FRO on the SPAS: result (1 success) and the FRO's froId.
 */
public class SpasSaiFroCreateRsp extends EquipmentFroRsp {

    public static final int SIGNO = 232449;

    public SpasSaiFroCreateRsp() {
        super(SIGNO);
    }

}
