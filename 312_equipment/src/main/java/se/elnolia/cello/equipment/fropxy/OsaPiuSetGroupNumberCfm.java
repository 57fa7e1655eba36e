/*
 * Ties the group number confirmation's signal number to the base response, which decodes its
 * result and froId.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's new group number: result (1 success) and froId.
 */
public class OsaPiuSetGroupNumberCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x10609;

    public OsaPiuSetGroupNumberCfm() {
        super(SIGNO);
    }

}
