/*
 * Ties the administrative state confirmation's signal number to the base response, which decodes
 * its result and froId.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The confirmation of a plug-in unit FRO's new administrative state: result (1 success) and froId.
 */
public class OsaPiuSetAdmStateCfm extends EquipmentFroRsp {

    public static final int SIGNO = 0x10607;

    public OsaPiuSetAdmStateCfm() {
        super(SIGNO);
    }

}
