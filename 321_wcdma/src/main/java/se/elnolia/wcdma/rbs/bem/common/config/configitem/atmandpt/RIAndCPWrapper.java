/*
 * Ties one termination's parameter list to the RIs built from it and answers slot and line
 * questions from those RIs. The constructor and updateRiReferences read the slot and termination
 * type and ask the board provider for the board type in that slot. They build a matching
 * termination RI, then fractional and IMA RIs linked to it, and an ATM port RI when the parameters
 * have one. getRIs and setToBeUnInstalled hand these RIs to RIManager in install order, and the
 * lookup methods answer only for the slot the RIs were made for.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.CbuMapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AtmPortRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.DuwTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.Etm1TerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.Etm3TerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.Etm4TerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.Etmc1TerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.Etmc41TerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.FractionalRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.ImaRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoardDuwCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A termination (ATM port or physical termination) as its parameter list gives it, and its RIs:
 * the termination RI of the board in its slot, the fractional and IMA RIs and, for an ATM port,
 * the ATM port RI. The RIs follow the slot and the termination type: updateRiReferences creates
 * them anew when the parameters change.
 */
public class RIAndCPWrapper {

    private final Rbs rbs;

    private final EtmBoardProvider etmBoardProvider;

    /**
     * Shared with every termination RI and ATM port RI this wrapper creates.
     */
    private final AbstractEtmBoardManager boardManager;

    private final TerminationParameterList paramList;

    /** The LDN of the ATM port on the node, null for a new termination. */
    private final String loadedAtmPortLdn;

    /** The lines of the termination on the node, null for a new termination. */
    private final String[] loadedLines;

    /**
     * All four RIs are null until a slot is set. The termination RI also stays null when the board
     * in the slot has no known type, while the fractional and IMA RIs are still made.
     */
    private AbstractTerminationRI terminationRI = null;

    private FractionalRI fractionalRI = null;

    private ImaRI imaRI = null;

    private AtmPortRI atmPortRI = null;

    /** The slot and termination type the RIs were made for. */
    private String riSlot = null;

    /**
     * Together with riSlot, decides whether updateRiReferences may keep the current RIs; a null
     * termination type never matches, so it always causes a rebuild.
     */
    private String riTerminationType = null;

    public RIAndCPWrapper(Rbs rbs, EtmBoardProvider etmBoardProvider, AbstractEtmBoardManager boardManager,
            TerminationParameterList paramList, String loadedAtmPortLdn, String[] loadedLines) throws BemException {
        this.rbs = rbs;
        this.etmBoardProvider = etmBoardProvider;
        this.boardManager = boardManager;
        this.paramList = paramList;
        this.loadedAtmPortLdn = loadedAtmPortLdn;
        this.loadedLines = loadedLines;
        // The RIs exist from construction on, so the getters already reflect the parameters as
        // given.
        updateRiReferences();
    }

    public TerminationParameterList getParamList() {
        return paramList;
    }

    public AtmPortRI getAtmPortRI() {
        return atmPortRI;
    }

    public ImaRI getImaRI() {
        return imaRI;
    }

    public AbstractTerminationRI getTerminationRI() {
        return terminationRI;
    }

    /**
     * A value counts as set only if it is non-null, non-empty, and neither the undefined marker
     * nor "None".
     */
    private static boolean isSet(String value) {
        return value != null && value.length() > 0 && !CustomerParameter.UNDEFINED_VALUE.equals(value)
                && !"None".equals(value);
    }

    /**
     * Creates the RIs for the slot and termination type of the parameters, if they changed.
     */
    public void updateRiReferences() throws BemException {
        String slot = paramList.getSlotParameter().getValue();
        String terminationType = paramList.getTerminationTypeParameter().getValue();
        // With no slot there is no board to terminate on, so all RIs are dropped; clearing riSlot
        // makes the next set slot always rebuild, even if it is the old one.
        if (!isSet(slot)) {
            terminationRI = null;
            fractionalRI = null;
            imaRI = null;
            atmPortRI = null;
            riSlot = null;
            return;
        }
        // With the same slot and termination type, the existing RIs and any state they hold are
        // kept. For example, slot 1 with type A stays slot 1 with type A and nothing is rebuilt,
        // while a change to type B rebuilds all RIs.
        if (slot.equals(riSlot) && terminationType != null && terminationType.equals(riTerminationType)) {
            return;
        }
        riSlot = slot;
        riTerminationType = terminationType;
        // The board type comes from the provider for the board already in the slot; an
        // unrecognized type gives a null termination RI.
        terminationRI = createTerminationRI(etmBoardProvider.getTypeForExistingBoard(slot));
        // Fractional and IMA RIs are made anew on every rebuild and are linked to the termination
        // RI only when the board type was recognized.
        fractionalRI = new FractionalRI(rbs, null, paramList);
        imaRI = new ImaRI(rbs, null, paramList);
        if (terminationRI != null) {
            fractionalRI.setTerminationRI(terminationRI);
            imaRI.setTerminationRI(terminationRI);
        }
        // The ATM port RI gets the loaded ATM port LDN, so a termination on the node keeps its
        // port. It is linked to the termination RI even when that RI is null.
        if (paramList.hasAtmPort()) {
            atmPortRI = new AtmPortRI(rbs, loadedAtmPortLdn, fractionalRI, imaRI, boardManager, paramList);
            atmPortRI.setTerminationRI(terminationRI);
        } else {
            atmPortRI = null;
        }
    }

    private AbstractTerminationRI createTerminationRI(String boardType) {
        // Every termination RI gets all lines of the line parameter as read now. Board types match
        // exactly, except "Cbu", which ignores case and reuses the Etmc1 RI under the Etmc1 name
        // with a CbuMapping.
        String[] lines = paramList.getLineParameter().getAllLines();
        if (EtmBoardDuwCI.DUW_BOARD_TYPE.equals(boardType)) {
            return new DuwTerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Etm1".equals(boardType)) {
            return new Etm1TerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Etm3".equals(boardType)) {
            return new Etm3TerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Etm4".equals(boardType)) {
            return new Etm4TerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Etmc1".equals(boardType)) {
            return new Etmc1TerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Etmc41".equals(boardType)) {
            return new Etmc41TerminationRI(rbs, boardManager, paramList, lines, null);
        } else if ("Cbu".equalsIgnoreCase(boardType)) {
            return new Etmc1TerminationRI(Etmc1TerminationRI.name, rbs, boardManager, new CbuMapping(), paramList, lines, null);
        }
        // No match, including a null board type, leaves the wrapper without a termination RI.
        return null;
    }

    /**
     * @return the RIs to install, in install order: termination, fractional, IMA, ATM port
     */
    public List getRIs() {
        // Without a termination RI the fractional and IMA RIs are left out too, but an ATM port RI
        // is still returned on its own.
        List ris = new ArrayList();
        if (terminationRI != null) {
            ris.add(terminationRI);
            ris.add(fractionalRI);
            ris.add(imaRI);
        }
        if (atmPortRI != null) {
            ris.add(atmPortRI);
        }
        return ris;
    }

    /**
     * Marks the RIs of a termination on the node to be deleted: the lines it had are uninstalled.
     */
    public List setToBeUnInstalled() {
        // The list holds the same RI objects that are marked below, so the returned RIs carry the
        // marks.
        List ris = getRIs();
        if (terminationRI != null) {
            // The lines loaded from the node take precedence; for a termination not loaded from
            // the node, the currently selected lines are uninstalled instead.
            terminationRI.setLinesToUnInstall(loadedLines != null ? loadedLines : terminationRI.getSelectedLines());
            terminationRI.setToBeUnInstalled();
            fractionalRI.setToBeUnInstalled();
            imaRI.setToBeUnInstalled();
        }
        if (atmPortRI != null) {
            atmPortRI.setToBeUnInstalled();
        }
        return ris;
    }

    private boolean isOnSlot(String slot) {
        // Every slot lookup answers only for the slot the RIs were built for, and only when a
        // termination RI exists; a null slot never matches.
        return terminationRI != null && slot != null && slot.equals(riSlot);
    }

    private boolean isLineSelected(String line) {
        // Needs a termination RI; every caller checks isOnSlot first, which guarantees one.
        String[] lines = terminationRI.getSelectedLines();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].equals(line)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the LDN that the termination has for the line of the slot, null if none
     */
    public String getLdnFromLine(String slot, String line) {
        return isOnSlot(slot) ? terminationRI.getLdnFromLine(line) : null;
    }

    /**
     * @return the LDN of the termination of the line of the slot, null if this termination does not
     *         use it
     */
    public String generateLdnFromSlotAndLine(String slot, String line) throws BemException {
        // Both checks must pass: a termination on slot 2 with lines [1, 3] gives an LDN for (2, 3)
        // but null for (2, 2) or (1, 3).
        return isOnSlot(slot) && isLineSelected(line) ? terminationRI.generateTerminationLdn(line) : null;
    }

    public String generateSynchLdnFromSlotAndLine(String slot, String line) throws BemException {
        return isOnSlot(slot) && isLineSelected(line) ? terminationRI.generateSynchTerminationLdn(line) : null;
    }

    public String getSynchTerminationMoType(String slot, String line) throws BemException {
        // Gives the empty string, not null, when the slot is not this termination's; the line
        // argument plays no part.
        return isOnSlot(slot) ? terminationRI.getSynchTerminationMoType() : "";
    }

    /**
     * @return the line of the termination LDN, null if it is not one of this termination
     */
    public String getConfiguredLine(String terminationLdn) {
        if (terminationRI == null || terminationLdn == null) {
            return null;
        }
        // An LDN the termination RI already knows is looked up first; only if that fails is the
        // line derived from the LDN itself.
        String line = terminationRI.getLineFromLdn(terminationLdn);
        if (line == null) {
            line = terminationRI.generateLineFromLdn(terminationLdn);
        }
        return line;
    }

    /**
     * @return the line of a termination that is no IMA group on the slot, null otherwise
     */
    public String getConfiguredPhysTermLines(String slot) throws BemException {
        // Uses the termination type the RIs were built with, not the parameter's current value,
        // which can differ until updateRiReferences runs.
        if (!isOnSlot(slot) || terminationRI.getMapping().isIma(riTerminationType)) {
            return null;
        }
        String[] lines = terminationRI.getSelectedLines();
        // Only the first selected line is returned; an empty selection gives null.
        return lines.length > 0 ? lines[0] : null;
    }

    /**
     * @return the lines of an IMA group on the slot, null otherwise
     */
    public String[] getConfiguredPhysTermLinesForIma(String slot) throws BemException {
        if (!isOnSlot(slot) || !terminationRI.getMapping().isIma(riTerminationType)) {
            return null;
        }
        return terminationRI.getSelectedLines();
    }

    /**
     * @return the ports that synchronization uses for the lines: the lines themselves, or the
     *         physical port of a channelized termination
     */
    public String[] getSynchPorts(String slot, String[] lines) throws BemException {
        // The lines pass through unchanged unless this is a channelized termination on the slot.
        if (!isOnSlot(slot) || !terminationRI.getMapping().isChannelized(riTerminationType)) {
            return lines;
        }
        String[] ports = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // Every line maps to the same port, the termination RI's line id, so the result keeps
            // the length of lines: [1, 2] becomes [p, p].
            ports[i] = terminationRI.getLineId();
        }
        return ports;
    }
}
