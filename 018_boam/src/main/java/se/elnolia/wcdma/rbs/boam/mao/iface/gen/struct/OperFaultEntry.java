/*
 * Builds a struct of seven string members by passing StructImpl a name array and a value array
 * that pair up by index.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct;

import se.elnolia.cello.moframework.StructImpl;

public class OperFaultEntry extends StructImpl {

    public OperFaultEntry(String countryCode, String descriptionOfFault, String preparedBy,
            String reference, String stateCode, String timeDate, String trNumber) {
        // Both arrays must keep the same order, or a value lands under the wrong name.
        super(new String[] { "countryCode", "descriptionOfFault", "preparedBy", "reference",
                "stateCode", "timeDate", "trNumber" }, new Object[] { countryCode,
                descriptionOfFault, preparedBy, reference, stateCode, timeDate, trNumber });
    }
}
