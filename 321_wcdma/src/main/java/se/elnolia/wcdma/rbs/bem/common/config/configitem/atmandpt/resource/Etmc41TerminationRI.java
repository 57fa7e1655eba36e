/*
 * Handles an ET-MC41 termination, which is treated as a single line with id "1" (LINE_NO). Create,
 * delete, LDN listing, LDN and synch-LDN generation, the sub-line id and the synch MO type go to
 * static Etmc41TerminationUtil methods, most of which are given LINE_NO. getLineFromLdn reshapes
 * the inherited lookup for port redundancy. An LDN mapped to a selected line resolves to "1", and
 * so does a contained MO whose LDN prefixes a mapped key; any other LDN gives null.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etmc41Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etmc41TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

public class Etmc41TerminationRI extends AbstractTerminationRI {

    public static String name = "ET-MC41 Termination";
    public static final String RESERVEDBY = "reservedBy";

    /** ET-MC41 has only 1 line. Set line id to 1. */
    private static final String LINE_NO = "1";

    /* The MO handler instance. */
    private MoHandler theMoHandler = null;

    public Etmc41TerminationRI(Rbs rbs,
            AbstractEtmBoardManager etmBoardManager,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, rbs, etmBoardManager, new Etmc41Mapping(), parameterList, selectedLines, linesToUninstall);
        // Captured once at construction and reused by deleteTermination.
        theMoHandler = rbs.getMoHandler();
    }

    public void createTermination() throws BemException {
        Etmc41TerminationUtil.createTermination(this, getSelectedStandard(), LINE_NO);
    }

    public void deleteTermination() throws BemException {
        Etmc41TerminationUtil.deleteTermination(this, theMoHandler);
    }

    public String[] getTerminationLdns() throws BemException {

        return Etmc41TerminationUtil.getTerminationLdns(this, LINE_NO);

    }

    public String getLineId() {
        // Always returns "1" without consulting the base class, so getLineFromLdn below and its
        // callers see the same fixed id.
        return LINE_NO;
    }

    public String getLineFromLdnFromBaseClass(String ldn) {
        return super.getLineFromLdn(ldn);
    }

    // Need to override to support port redundancy
    public String getLineFromLdn(String ldn) {
        String line = super.getLineFromLdn(ldn);
        // The base result is used only as a check. A match against a selected line returns "1",
        // while any other line, or a null or empty selection, sets line to null. For example, a
        // base line of "2" with selected {"2"} gives "1", but with selected {"3"} it gives null.
        if (line != null) {
            String[] lineLDNs = getSelectedLines();
            if (lineLDNs != null && lineLDNs.length > 0) {
                //For redundant port, if original line exists return equipment line 1 otherwise null
                for (int i = 0; i < lineLDNs.length; i++) {
                    if (line.equals(lineLDNs[i])) {
                        return getLineId();
                        //Return lineId(1) if termination point is redundant port
                    }
                }
            }
            line = null;
        } else {
            //ldn could be the LDN of an MO contained within ET-MC41
            int index = ldn.lastIndexOf(",");
            int terminationPointIndex = ldn.indexOf(MimOs155SpiTtp.MOTYPENAME, index);
            if (terminationPointIndex - index > 0) {
                //the ldn is for one of the contained MOs within ET-MC41
                Iterator iter = getLdnToLineMapping().keySet().iterator();
                while (iter.hasNext()) {
                    String nameKey = (String) iter.next();
                    // Any mapped LDN equal to or below the given one marks it as a contained MO.
                    // For example, given P,T=1, the key P,T=1,C=1 matches and the line becomes
                    // "1"; with no match, line stays null.
                    if (nameKey.startsWith(ldn)) {
                        line = getLineId();
                        break;
                    }
                }
            }
        }
        return line;
    }

    public String getSubLineId() throws BemException {
        return Etmc41TerminationUtil.getSubLineId(this);
    }

    public String generateTerminationLdn(String line) {
        return Etmc41TerminationUtil.generateTerminationLdn(this, line, LINE_NO);
    }

    public String generateSynchTerminationLdn(String mob) {
        return Etmc41TerminationUtil.generateSynchTerminationLdn(this, mob, LINE_NO);
    }

    public String getSynchTerminationMoType() {
        return Etmc41TerminationUtil.getSynchTerminationMoType();
    }

    public String[] getSynchTerminations(String[] synchTerminationLdn) {
        // The argument is ignored, and the single line id is always returned as a one-element
        // array.
        return new String[] {LINE_NO};
    }

}
