/*
 * Returns the four MAC-hs layer 1 readings of one communication context as a single named struct.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

/**
 * The answer of the CommContexts action reading a communication context's MAC-hs layer 1
 * parameters: the A-DPCH synchronization state and its mode, the achievable receive quality and its
 * mode.
 */
public class MacHsL1ParamCcStruct extends StructImpl {

    public MacHsL1ParamCcStruct(int aDpchSyncStateMode, int aDpchSyncState, int rxQualAchievableMode,
            int rxQualAchievable) {
        // Each value pairs with the name at the same position, so reordering one array without the
        // other would mislabel the readings; each reading has a mode field beside it.
        super(new String[] { "aDpchSyncStateMode", "aDpchSyncState", "rxQualAchievableMode", "rxQualAchievable" },
                new Object[] { Integer.valueOf(aDpchSyncStateMode), Integer.valueOf(aDpchSyncState),
                        Integer.valueOf(rxQualAchievableMode), Integer.valueOf(rxQualAchievable) });
    }
}
