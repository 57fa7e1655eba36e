/*
 * Ties the write answer's signal number to the base response, which decodes every field; this
 * class adds no fields of its own.
 */
package se.elnolia.cello.equipment.fropxy;

/**
 * The answer to the write of a plug-in unit's repair delivery note: result (21 written, 22 a note exists already, 23 no hardware log) and froId.
 */
public class OsaPiuOperatorWriteRsp extends EquipmentFroRsp {

    public static final int SIGNO = 0x10613;

    public OsaPiuOperatorWriteRsp() {
        super(SIGNO);
    }

}
