/*
 * Builds, lists and deletes two-level optical terminations. For each selected line there is a port
 * MO, and under it one path termination with id 1 whose MO type follows the standard. An LDN the
 * resource item already knows for a line takes precedence over a generated one, so lookups and
 * deletions use the node's names. Deletion works upward from path to port and removes each level
 * only when nothing depends on it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSts3CspeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * The terminations of an STM-1/OC-3 board: per line the optical port (Os155SpiTtp=pp&lt;line&gt;)
 * and under it the VC-4 (ETSI, TTC) or STS-3c (ANSI) path termination, id 1, which the ATM port
 * uses. Synchronization uses the optical port.
 */
public class Etm4TerminationUtil {

    private static final String PATH_ID = "1";

    private Etm4TerminationUtil() {
    }

    private static String getPathMoType(String standard) {
        // Only the exact string ANSI selects the Sts3CspeTtp type. Any other standard, including
        // null, selects Vc4Ttp.
        return "ANSI".equals(standard) ? MimSts3CspeTtp.MOTYPENAME : MimVc4Ttp.MOTYPENAME;
    }

    private static String getPortLdn(AbstractTerminationRI ri, String line) {
        return ri.generateTerminationLdn(MimOs155SpiTtp.MOTYPENAME, line);
    }

    public static void createTermination(AbstractTerminationRI ri, Mapping mapping) throws BemException {
        String standard = ri.getSelectedStandard();
        String[] lines = ri.getSelectedLines();
        for (int i = 0; i < lines.length; i++) {
            Vector attributes = new Vector();
            // The line string is parsed into an Integer for the mapping's line attribute; a line
            // that is not numeric throws NumberFormatException.
            attributes.add(Nal.getFactory().getNameValue(mapping.getLineAttributeName(standard), new Integer(lines[i])));
            // The port is created first and the path second, because the path LDN lies under the
            // port.
            ri.createRiMoIfNotExisting(getPortLdn(ri, lines[i]), attributes);
            ri.createRiMoIfNotExisting(generateTerminationLdn(ri, lines[i]), new Vector());
        }
    }

    /**
     * Deletes the path terminations of the lines to uninstall that nothing uses, and their ports
     * that no sync reference uses.
     */
    public static void deleteTermination(AbstractTerminationRI ri, MoHandler moHandler) throws BemException {
        String[] lines = ri.getLinesToUnInstall();
        // Null means there are no lines to uninstall.
        if (lines == null) {
            return;
        }
        for (int i = 0; i < lines.length; i++) {
            String pathLdn = generateTerminationLdn(ri, lines[i]);
            // A path that has children is still in use, so both it and its port are kept.
            if (ri.isExisting(pathLdn) && !ri.hasChildren(pathLdn)) {
                ri.deleteRiMoIfNotExisting(pathLdn);
                // The port LDN is the path LDN without its last RDN.
                String portLdn = pathLdn.substring(0, pathLdn.lastIndexOf(','));
                // A port that serves as a sync reference, or still has children, is kept even
                // after its path has been removed.
                if (!ri.isConnectedToSync(portLdn) && !ri.hasChildren(portLdn)) {
                    ri.deleteRiMoIfNotExisting(portLdn);
                }
            }
        }
    }

    public static String[] getTerminationLdns(AbstractTerminationRI ri) {
        String[] lines = ri.getSelectedLines();
        String[] ldns = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            ldns[i] = generateTerminationLdn(ri, lines[i]);
        }
        return ldns;
    }

    /**
     * @return the LDN the line has, else the path termination under the line's optical port
     */
    public static String generateTerminationLdn(AbstractTerminationRI ri, String line) {
        String ldn = ri.getLdnFromLine(line);
        if (ldn == null) {
            ldn = getPortLdn(ri, line) + "," + getPathMoType(ri.getSelectedStandard()) + "=" + PATH_ID;
        }
        return ldn;
    }

    public static String getSynchTerminationMoType() {
        return MimOs155SpiTtp.MOTYPENAME;
    }
}
