/*
 * Manages four-level channelized terminations on one optical port: the port, one path with id 1, a
 * channel for each selected line, and under each channel a termination with id 1. With ANSI, the
 * levels below the port use Sts3CspeTtp, Vt15Ttp and T1Ttp; any other standard gives Vc4Ttp,
 * Vc12Ttp and E1Ttp. Each line value is used as its channel's id. Deletion removes only the
 * channel levels and leaves the port and path in place, and synchronization is always tied to the
 * port.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimE1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSts3CspeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc12Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVt15Ttp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

/**
 * The terminations of a channelized STM-1/OC-3 board: the lines are the E1 (ETSI) or T1 (ANSI)
 * channels of one optical port. Channel n of port p is
 * Os155SpiTtp=pp&lt;p&gt;,Vc4Ttp=1,Vc12Ttp=n,E1Ttp=1 (ANSI: Sts3CspeTtp=1,Vt15Ttp=n,T1Ttp=1).
 * Synchronization uses the optical port.
 */
public class Etmc41TerminationUtil {

    /**
     * The id of the path and of each E1 or T1 termination. Channels take the line value as their
     * id instead.
     */
    private static final String ID = "1";

    private Etmc41TerminationUtil() {
    }

    private static boolean isAnsi(AbstractTerminationRI ri) {
        // Requires an exact match on ANSI; null or any other standard selects the ETSI types.
        return "ANSI".equals(ri.getSelectedStandard());
    }

    private static String getPathLdn(AbstractTerminationRI ri, String port) {
        return ri.generateTerminationLdn(MimOs155SpiTtp.MOTYPENAME, port) + ","
                + (isAnsi(ri) ? MimSts3CspeTtp.MOTYPENAME : MimVc4Ttp.MOTYPENAME) + "=" + ID;
    }

    private static String getChannelLdn(AbstractTerminationRI ri, String line, String port) {
        return getPathLdn(ri, port) + "," + (isAnsi(ri) ? MimVt15Ttp.MOTYPENAME : MimVc12Ttp.MOTYPENAME) + "=" + line;
    }

    public static void createTermination(AbstractTerminationRI ri, String standard, String port) throws BemException {
        // Creation runs top-down: port, then path, then for each line its channel and the
        // termination under it, because each LDN lies under the one before.
        ri.createRiMoIfNotExisting(ri.generateTerminationLdn(MimOs155SpiTtp.MOTYPENAME, port), new Vector());
        ri.createRiMoIfNotExisting(getPathLdn(ri, port), new Vector());
        String[] lines = ri.getSelectedLines();
        for (int i = 0; i < lines.length; i++) {
            ri.createRiMoIfNotExisting(getChannelLdn(ri, lines[i], port), new Vector());
            ri.createRiMoIfNotExisting(generateTerminationLdn(ri, lines[i], port), new Vector());
        }
    }

    /**
     * Deletes the channel terminations of the lines to uninstall that nothing uses.
     */
    public static void deleteTermination(AbstractTerminationRI ri, MoHandler moHandler) throws BemException {
        String[] lines = ri.getLinesToUnInstall();
        if (lines == null) {
            return;
        }
        for (int i = 0; i < lines.length; i++) {
            String ldn = ri.getLdnFromLine(lines[i]);
            // A termination that has children is kept, and so is its channel.
            if (ldn != null && !ri.hasChildren(ldn)) {
                ri.deleteRiMoIfNotExisting(ldn);
                // The channel LDN is the termination LDN without its last RDN. The channel is
                // removed only when it has no children left.
                String channelLdn = ldn.substring(0, ldn.lastIndexOf(','));
                if (!ri.hasChildren(channelLdn)) {
                    ri.deleteRiMoIfNotExisting(channelLdn);
                }
            }
        }
    }

    public static String[] getTerminationLdns(AbstractTerminationRI ri, String port) {
        String[] lines = ri.getSelectedLines();
        String[] ldns = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            ldns[i] = generateTerminationLdn(ri, lines[i], port);
        }
        return ldns;
    }

    /**
     * @return the LDN the line has, else the E1 or T1 termination of the channel
     */
    public static String generateTerminationLdn(AbstractTerminationRI ri, String line, String port) {
        String ldn = ri.getLdnFromLine(line);
        if (ldn == null) {
            ldn = getChannelLdn(ri, line, port) + "," + (isAnsi(ri) ? MimT1Ttp.MOTYPENAME : MimE1Ttp.MOTYPENAME) + "=" + ID;
        }
        return ldn;
    }

    /**
     * @return the optical port, which synchronization uses
     */
    public static String generateSynchTerminationLdn(AbstractTerminationRI ri, String line, String port) {
        // The line is ignored, because every channel uses the port as its sync termination.
        return ri.generateTerminationLdn(MimOs155SpiTtp.MOTYPENAME, port);
    }

    /**
     * @return the channel (the first selected line), the sub line of the ATM port id
     */
    public static String getSubLineId(AbstractTerminationRI ri) {
        String[] lines = ri.getSelectedLines();
        // Returns null when no line is selected.
        return lines.length > 0 ? lines[0] : null;
    }

    public static String getSynchTerminationMoType() {
        return MimOs155SpiTtp.MOTYPENAME;
    }
}
