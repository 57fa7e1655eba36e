/*
 * Reply that sendOsaPiu3RestartReq waits for; it holds only the shared header.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to a plug-in unit's restart request: result (1 success, 18 restart not allowed) and froId.
 */
public class OsaPiu3RestartRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10611;

    public OsaPiu3RestartRsp() {
        super(SIGNO);
    }

}
