/*
 * Ties the subrack create confirmation's signal number to the base response. The decoded froId
 * identifies the new FRO in later requests.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a subrack FRO's create (OSA subrack service, CelloSubrack): result (1 CELLO_SR_OK) and the froId the service gave the FRO.
 */
public class OsaSrCreateCfm extends EquipmentFroRsp {

    public static final int SIGNO = 66041;

    public OsaSrCreateCfm() {
        super(SIGNO);
    }

}
