/*
 * Creates and deletes the ET-M1 physical termination MOs, one per line. The Etm1Mapping given to
 * the base class supplies the MO type and the line attribute for the selected standard.
 * createTermination and getTerminationLdns walk the selected lines. deleteTermination walks the
 * lines to uninstall and removes only MOs that already exist, are not connected to a synch
 * termination and have no children.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

public class Etm1TerminationRI extends AbstractTerminationRI {

    public static String name = "ET-M1 Termination";

    public Etm1TerminationRI(Rbs myRbs,
            AbstractEtmBoardManager myItem,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, myRbs, myItem, new Etm1Mapping(), parameterList, selectedLines, linesToUninstall);
    }

    public void createTermination() throws BemException {
        // The mapping lookups are done once for the selected standard and reused for every line.
        Mapping m = getMapping();
        String[] selectedLines = getSelectedLines();
        String selectedStandard = getSelectedStandard();
        String lineAttributeName = m.getLineAttributeName(selectedStandard);
        String moType = m.getMoTypeName(selectedStandard);

        for (int line = 0; line < selectedLines.length; line++) {
            // Each line value is parsed with new Integer, so a non-numeric line id throws
            // NumberFormatException; MOs for the lines earlier in the array have already been
            // created by then.
            Vector attributeList = new Vector(0, 1);

            // Add any mandatory attributes
            attributeList.add(Nal.getFactory().getNameValue(lineAttributeName, new Integer(selectedLines[line])));

            // Create the physical termination point in the MO tree
            String ldn = generateTerminationLdn(moType, selectedLines[line]);
            createMoIfNotExisting(ldn, attributeList);
        }
    }

    public void deleteTermination() throws BemException {
        String[] lines = getLinesToUnInstall();

        // A null uninstall list means there is nothing to delete. A null ldn means the line has no
        // existing MO, and that line is skipped.
        if (lines != null) {
            for (int line = 0; line < lines.length; line++) {
                String ldn = getLdnFromLine(lines[line]);
                // If termination exists, is not connected to a synchTermination
                // and has no children, then it is safe to delete it.
                if (ldn != null && !isConnectedToSync(ldn) && !hasChildren(ldn)) {
                    deleteMoIfNotExisting(ldn);
                }
            }
        }
    }

    public String[] getTerminationLdns() {
        String[] lines = getSelectedLines();
        String[] ldns = new String[lines.length];
        for (int line = 0; line < lines.length; line++) {
            // The LDNs come back in the same order as the selected lines, and an empty selection
            // gives an empty array.
            ldns[line] = generateTerminationLdn(lines[line]);
        }
        return ldns;
    }

    public String generateTerminationLdn(String line) {
        Mapping m = null;
        // An LDN already known for the line wins. Only when none exists is one built from the MO
        // type for the selected standard, so a line without an MO still gets a generated LDN.
        String ldn = super.getLdnFromLine(line);
        if (ldn == null) {
            m = getMapping();
            ldn = generateTerminationLdn(m.getMoTypeName(getSelectedStandard()), line);
        }
        return ldn;
    }

    /**
     * Exposes the inherited getLineFromLdn to callers holding this instance.
     */
    public String getLineFromLdnFromBaseClass(String ldn) {
        return super.getLineFromLdn(ldn);
    }

}
