/*
 * Header-only reply that sendOsaPiuDeleteReq waits for.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's delete: result (1 success) and froId.
 */
public class OsaPiuDeleteCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x10603;

    public OsaPiuDeleteCfm() {
        super(SIGNO);
    }

}
