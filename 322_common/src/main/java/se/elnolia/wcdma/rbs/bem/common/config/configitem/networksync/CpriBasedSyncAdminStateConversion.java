/*
 * Maps the parameter text LOCKED/UNLOCKED to the integer administrativeState of
 * NodeGroupSyncMember and back; null passes through as null in both directions.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeGroupSyncMember;

/**
 * Converts "LOCKED"/"UNLOCKED" of the CPRI based synchronization (NodeGroupSyncMember) to its administrativeState (0/1) and back.
 */
public class CpriBasedSyncAdminStateConversion implements MomConverter {

    public Object convertToMomValue(String parameterValue) {
        if (parameterValue == null) {
            return null;
        }
        // Any value other than exactly "UNLOCKED", lowercase or misspelled text included, becomes
        // 0.
        return new Integer("UNLOCKED".equals(parameterValue) ? 1 : 0);
    }

    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return null;
        }
        // Only 1 reads as UNLOCKED and every other number as LOCKED; text that is not an integer
        // throws NumberFormatException.
        return Integer.parseInt(momValue.toString().trim()) == 1 ? "UNLOCKED" : "LOCKED";
    }

    public String getMoTypeName() {
        return MimNodeGroupSyncMember.MOTYPENAME;
    }

    public String getAttributeName() {
        return "administrativeState";
    }
}
