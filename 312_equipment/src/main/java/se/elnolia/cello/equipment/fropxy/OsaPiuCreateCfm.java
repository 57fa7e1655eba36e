/*
 * Header-only reply to sendOsaPiuCreateReq; its froId is what later requests for the FRO take.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's create (OSA PIU service): result (1 success) and the froId the service gave the FRO.
 */
public class OsaPiuCreateCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x10601;

    public OsaPiuCreateCfm() {
        super(SIGNO);
    }

}
