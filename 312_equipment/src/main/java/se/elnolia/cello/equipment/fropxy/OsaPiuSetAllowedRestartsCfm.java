/*
 * Ties the allowed-restarts confirmation's signal number to the base response, which decodes its
 * result and froId; no fields are added.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's new number of allowed restarts in a row: result (1 success) and froId.
 */
public class OsaPiuSetAllowedRestartsCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x1060B;

    public OsaPiuSetAllowedRestartsCfm() {
        super(SIGNO);
    }

}
