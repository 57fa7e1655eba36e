/*
 * Wraps the two bounds of the dynamic rise over thermal range as one named struct for the
 * attribute's value.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

/**
 * The RbsLocalCell attribute eulDynRotRange: the lowest and highest dynamic rise over thermal of
 * the cell's enhanced uplink (MimEulDynRotRangeStruct).
 */
public class EulDynRotRangeStruct extends StructImpl {

    public EulDynRotRangeStruct(int eulDynRotMin, int eulDynRotMax) {
        // Nothing here checks that the min is no greater than the max.
        super(new String[] { "eulDynRotMin", "eulDynRotMax" }, new Object[] { Integer.valueOf(eulDynRotMin),
                Integer.valueOf(eulDynRotMax) });
    }
}
