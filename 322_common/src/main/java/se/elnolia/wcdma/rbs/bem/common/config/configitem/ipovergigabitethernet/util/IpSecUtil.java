/*
 * Rejects an IPsec configuration when the primary DUW is v1 and a child SA transform's
 * integrity-algorithm customer parameter holds the SHA-2 256 value. The single static check reads
 * parameters from the given Rbs and reports failure by throwing BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.util;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IntegrityAlgorithmConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class IpSecUtil {

    /**
     * This util method will check if IPsec SHA-2 256 integrity algorithm is selected for DUW v1
     * 
     * @param rbs
     * @param cpPrefix The prefix of Customer Parameter
     * @throws BemException
     */
    public static void checkIpSecSha2CpsOnDuwV1(Rbs rbs, String cpPrefix) throws BemException {
        if (DuwUtil.hasDuw() && DuwUtil.isPrimaryDuwV1()) {
            // Covers transform indexes 1 through 11; with prefix "X" and i=0 the name becomes
            // "XIpSecTunnel_ChildSaTf_1_integrityAlgorithm".
            for (int i = 0; i < 11; ++i) {
                String cpName =
                        MessageFormat.format(cpPrefix
                                + "IpSecTunnel_ChildSaTf_{0}_integrityAlgorithm", new Integer(i+1));
                CustomerParameter cp = rbs.getCustomerParameterObject(cpName);
                // Absent parameters are skipped, and the first matching index throws, so later
                // indexes go unchecked.
                if (cp != null && cp.getValue().equals(IntegrityAlgorithmConversion.HMAC_SHA2_256_128)) {
                    String errStr = "IpSec turnnel integrity algorithm is configured with" + cp.getValue() + ":\n"
                            + "For DUWV1,IpSec tunnel SHA-2 256 bits algorithm is not supported.\n";
                    throw new BemException(errStr);
                }
            }
        }
    }
}
