/*
 * Ties the disk limit answer's signal number to the base response, which decodes its result and
 * froId.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to the new lowest free space of a general processor's volume D: result (1 success) and froId.
 */
public class OsaPiuSetDiskLimitRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10619;

    public OsaPiuSetDiskLimitRsp() {
        super(SIGNO);
    }

}
