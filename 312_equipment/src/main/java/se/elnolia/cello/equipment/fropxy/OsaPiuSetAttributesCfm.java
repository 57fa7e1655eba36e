/*
 * Ties the attributes confirmation's signal number to the base response, which decodes its result
 * and froId; no fields are added.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's new attributes (product data, group number, restarts, role): result (1 success) and froId.
 */
public class OsaPiuSetAttributesCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x1060D;

    public OsaPiuSetAttributesCfm() {
        super(SIGNO);
    }

}
