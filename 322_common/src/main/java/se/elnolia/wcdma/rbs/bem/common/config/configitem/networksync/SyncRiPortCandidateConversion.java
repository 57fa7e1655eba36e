/*
 * Converts the port candidate list in both directions: text becomes a list of NalStructs, each
 * holding a DU number and an RI port index, and structs become text again, joined by the ListRange
 * separator. The port letter is stored as its offset from 'A', so "BU2_F" becomes duNumber 2 and
 * duRiPort 5, and those turn back into "BU2_F".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeGroupSyncMember;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSyncRiPort;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * The syncRiPortCandidate parameter, a comma separated list of ports such as "BU1_A,BU1_C", and the
 * syncRiPortCandidate attribute of NodeGroupSyncMember, a list of SyncRiPort structs: "BU1_C" is
 * duNumber 1 and duRiPort 2 (the ports A to F are 0 to 5).
 */
public class SyncRiPortCandidateConversion implements MomConverter {

    private static final String DU_PREFIX = "BU";

    /**
     * @return an ArrayList of SyncRiPort NalStructs, empty for an empty value
     */
    public Object convertToMomValue(String parameterValue) {
        List ports = new ArrayList();
        // Splitting uses ListRange, whose separator convertToParameterValue joins with, so the two
        // directions match.
        String[] values = ListRange.split(parameterValue);
        for (int i = 0; i < values.length; i++) {
            String port = values[i].trim();
            int separator = port.indexOf('_');
            // The DU number is the text between "BU" and the first underscore, so "BU12_B" gives
            // 12. A port with no underscore makes substring throw StringIndexOutOfBoundsException,
            // and non-digits there throw NumberFormatException.
            Integer duNumber = Integer.valueOf(port.substring(DU_PREFIX.length(), separator));
            // Only the character right after the underscore counts: 'D' minus 'A' gives 3, and any
            // later characters are ignored.
            Integer duRiPort = new Integer(port.charAt(separator + 1) - 'A');
            ports.add(Nal.getFactory().getStruct(new NalNameValue[] {
                    Nal.getFactory().getNameValue(MimSyncRiPort.MEMBERNAME_DUNUMBER, duNumber),
                    Nal.getFactory().getNameValue(MimSyncRiPort.MEMBERNAME_DURIPORT, duRiPort)}));
        }
        return ports;
    }

    /**
     * @param momValue
     *            the SyncRiPort structs, as an array or a list
     */
    public String convertToParameterValue(Object momValue) {
        if (momValue == null) {
            return "";
        }
        // Accepts a List or an Object[]; any other type throws ClassCastException.
        Object[] ports = momValue instanceof List ? ((List) momValue).toArray() : (Object[]) momValue;
        StringBuffer value = new StringBuffer();
        try {
            for (int i = 0; i < ports.length; i++) {
                NalStruct port = (NalStruct) ports[i];
                // The separator goes before every port except the first.
                if (value.length() > 0) {
                    value.append(ListRange.SEPARATOR);
                }
                value.append(DU_PREFIX).append(port.getMemberValue(MimSyncRiPort.MEMBERNAME_DUNUMBER)).append('_')
                        .append((char) ('A' + ((Integer) port.getMemberValue(MimSyncRiPort.MEMBERNAME_DURIPORT)).intValue()));
            }
        } catch (NoSuchFieldException e) {
            // A struct lacking the DU number or RI port member is reported as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException("Not a SyncRiPort: " + e.getMessage());
        }
        return value.toString();
    }

    public String getMoTypeName() {
        return MimNodeGroupSyncMember.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimNodeGroupSyncMember.ATTRNAME_SYNCRIPORTCANDIDATE;
    }
}
