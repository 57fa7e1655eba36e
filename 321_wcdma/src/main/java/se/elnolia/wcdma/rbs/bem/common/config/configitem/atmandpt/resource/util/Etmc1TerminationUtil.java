/*
 * Creates, lists and deletes single-level line terminations: one MO per selected line. The MO type
 * comes from the mapping for the selected standard, and the MO carries the line number in the
 * mapping's line attribute. An LDN already recorded for a line is reused instead of a generated
 * one.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The terminations of a board with E1, T1 or J1 lines: a physical path termination MO of the
 * standard's type per line (e.g. E1PhysPathTerm=pp3 for line 3), with the line number.
 */
public class Etmc1TerminationUtil {

    private Etmc1TerminationUtil() {
    }

    public static void createTermination(AbstractTerminationRI ri, Mapping mapping) throws BemException {
        String standard = ri.getSelectedStandard();
        String lineAttributeName = mapping.getLineAttributeName(standard);
        String[] lines = ri.getSelectedLines();
        for (int i = 0; i < lines.length; i++) {
            Vector attributes = new Vector();
            // Line strings must be numeric, because they are parsed into an Integer.
            attributes.add(Nal.getFactory().getNameValue(lineAttributeName, new Integer(lines[i])));
            ri.createRiMoIfNotExisting(generateTerminationLdn(ri, lines[i], mapping), attributes);
        }
    }

    /**
     * Deletes the terminations of the lines to uninstall that no sync reference or child uses.
     */
    public static void deleteTermination(AbstractTerminationRI ri) throws BemException {
        String[] lines = ri.getLinesToUnInstall();
        // Null means there are no lines to uninstall.
        if (lines == null) {
            return;
        }
        for (int i = 0; i < lines.length; i++) {
            // Only lines with a recorded LDN are deleted. A line without one is skipped; no LDN is
            // generated for it.
            String ldn = ri.getLdnFromLine(lines[i]);
            // A termination that is still a sync reference or has children is kept.
            if (ldn != null && !ri.isConnectedToSync(ldn) && !ri.hasChildren(ldn)) {
                ri.deleteRiMoIfNotExisting(ldn);
            }
        }
    }

    public static String[] getTerminationLdns(AbstractTerminationRI ri, Mapping mapping) {
        String[] lines = ri.getSelectedLines();
        String[] ldns = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // The result matches the selected lines in order and in length.
            ldns[i] = generateTerminationLdn(ri, lines[i], mapping);
        }
        return ldns;
    }

    /**
     * @return the LDN the line has, else a new one of the standard's MO type
     */
    public static String generateTerminationLdn(AbstractTerminationRI ri, String line, Mapping mapping) {
        String ldn = ri.getLdnFromLine(line);
        if (ldn == null) {
            ldn = ri.generateTerminationLdn(mapping.getMoTypeName(ri.getSelectedStandard()), line);
        }
        return ldn;
    }
}
