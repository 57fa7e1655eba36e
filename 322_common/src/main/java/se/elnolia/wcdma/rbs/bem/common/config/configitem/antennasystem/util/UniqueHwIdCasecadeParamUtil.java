package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * Stores customer parameters per unit number and index.
 */
public class UniqueHwIdCasecadeParamUtil {
    /**
     * Shared by every caller for the lifetime of the class. Keys have the form "unitNumber:k" and
     * values are lists of parameters in insertion order.
     */
    private static HashMap storage = new HashMap();

    /**
     * Generate a key which consists of unique hardware id and an integer k.
     */
    private static String generateKey(int unitNumber, int k) {
        // For example, unit 3 and k 1 give "3:1". The colon keeps pairs such as (1, 23) and (12,
        // 3) on separate keys.
        StringBuffer sb = new StringBuffer();
        sb.append(unitNumber);
        sb.append(":");
        sb.append(k);
        return sb.toString();
    }

    /**
     * add a customer parameter to a key.
     */
    public static void addCustomerParameter(int unitNumber, int k, CustomerParameter customerParameter) {
        String key = generateKey(unitNumber, k);
        List customerParameterList = (List) storage.get(key);
        if (customerParameterList == null) {
            customerParameterList = new ArrayList(2);
        }
        // Duplicates are kept, so the same parameter class can be stored twice under one key. The
        // lookup below returns the first one added.
        customerParameterList.add(customerParameter);
        storage.put(key, customerParameterList);
    }

    /**
     * remove all customer parameters stored under the key.
     */
    public static void removeCustomerParameter(int unitNumber, int k) {
        String key = generateKey(unitNumber, k);
        storage.remove(key);
    }

    /**
     * get the customer parameter of the given class stored under the key.
     *
     * @return the parameter, or null if none is found
     */
    public static CustomerParameter getCustomerParameter(int unitNumber, int k, Class customerParameterClass) {
        String key = generateKey(unitNumber, k);
        List customerParameterList = (List) storage.get(key);

        if (customerParameterList == null) {
            return null;
        }
        Iterator iterator = customerParameterList.iterator();
        CustomerParameter customerParameter;
        while (iterator.hasNext()) {
            customerParameter = (CustomerParameter) iterator.next();
            // The match is on the exact class, so a subclass of the requested class is not
            // returned. Null entries are skipped.
            if ((customerParameter != null) && (customerParameter.getClass() == customerParameterClass)) {
                return customerParameter;
            }
        }
        return null;
    }
}
