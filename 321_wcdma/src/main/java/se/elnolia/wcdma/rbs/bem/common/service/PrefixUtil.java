/*
 * Builds parameter-name prefixes from a sector number, an element index and a type or attribute;
 * for example, sector 1, cell 2 and attr "x" give "S1_C2_x". The methods keep no state, and
 * getCellsPrefix repeats getCellPrefix over a range.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.text.MessageFormat;

public class PrefixUtil {

    /**
     * Covers cell indexes startIndex through endIndex inclusive; for 2..4, i runs 1..3 into slots
     * 0..2, giving C2, C3 and C4. endIndex equal to startIndex minus one gives an empty array, and
     * anything lower throws NegativeArraySizeException.
     */
    public static String[] getCellsPrefix(int sectorNo, int startIndex, int endIndex, String attr) {
        String[] prefixes = new String[endIndex - startIndex + 1];
        for (int i = startIndex - 1; i < endIndex; i++) {
            prefixes[i - startIndex + 1] = getCellPrefix(sectorNo, i + 1, attr);
        }
        return prefixes;
    }

    public static String getCellPrefix(int sectorNo, int index, String attr) {
        // MessageFormat formats Integer arguments with locale grouping, so 1000 becomes "1,000" in
        // an English locale.
        String prefix = MessageFormat.format("S{0}_", new Integer(sectorNo));
        prefix += MessageFormat.format("C{0}_", new Integer(index));
        prefix += attr;
        return prefix;
    }

    public static String getRadioDotPrefix(int sectorNo, int index) {
        String prefix = MessageFormat.format("S{0}_", new Integer(sectorNo));
        prefix += MessageFormat.format("RD{0}_", new Integer(index));
        return prefix;
    }

    public static String getHwGroupPrefix(int index) {
        // index counts from zero, so 0 yields "HwGroup1_".
        return MessageFormat.format("HwGroup{0}_", new Integer(index + 1));
    }

    public static String getPosPrefix(int sectorNo, String type, int index) {
        String pos = MessageFormat.format("S{0}_", new Integer(sectorNo));
        String prefix = "";
        if ("RadioUnit".equals(type)) {
            prefix = MessageFormat.format("RadioUnit{0}_", String.valueOf(index));
        } else if ("Antenna".equals(type)) {
            prefix = MessageFormat.format("Antenna{0}_", String.valueOf(index));
        } else {
            // Unrecognised types yield "" without even the sector part.
            return "";
        }
        return pos + prefix;
    }

    /**
     * The prefix of the parameters of the first cabinet. The cabinet parameters of the element
     * manager carry no cabinet part (e.g. "SauExternalAlarm1_alarmSlogan", "supportSystemControl"),
     * so the prefix is empty.
     */
    public static String getFirstCabinetPrefix() {
        return "";
    }
}
