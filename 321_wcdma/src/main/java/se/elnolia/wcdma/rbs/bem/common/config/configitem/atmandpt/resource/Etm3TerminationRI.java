/*
 * Creates and deletes the ET-M3 physical termination MOs, one per line. The Etm3Mapping given to
 * the base class supplies the MO type and the line attribute for the selected standard.
 * createTermination and getTerminationLdns walk the selected lines, and deleteTermination walks
 * the lines to uninstall. Deletion here checks only that the MO exists and is not connected to a
 * synch termination; unlike the ET-M1 variant, it does not test for child MOs.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm3Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

public class Etm3TerminationRI extends AbstractTerminationRI {

    public static String name = "ET-M3 Termination";

    public Etm3TerminationRI(Rbs myRbs,
            AbstractEtmBoardManager myItem,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, myRbs, myItem, new Etm3Mapping(), parameterList, selectedLines, linesToUninstall);
    }

    public void createTermination() throws BemException {
        // The mapping lookups are made once for the selected standard and shared by every line in
        // the loop.
        Mapping m = getMapping();
        String[] selectedLines = getSelectedLines();
        String selectedStandard = getSelectedStandard();
        String lineAttributeName = m.getLineAttributeName(selectedStandard);
        String moType = m.getMoTypeName(selectedStandard);

        // Each line id is parsed with new Integer, so a non-numeric id throws
        // NumberFormatException partway through; the MOs for the lines before it stay created.
        for (int line = 0; line < selectedLines.length; line++) {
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
        // A null uninstall list skips deletion entirely. Lines that map to no existing LDN are
        // passed over.
        if (lines != null) {
            for (int line = 0; line < lines.length; line++) {
                String ldn = getLdnFromLine(lines[line]);
                // If termination exists and is not connected to a synchTermination
                // then it is safe to delete it.
                if (ldn != null && !isConnectedToSync(ldn)) {
                    deleteMoIfNotExisting(ldn);
                }
            }
        }
    }

    public String[] getTerminationLdns() {
        String[] lines = getSelectedLines();
        String[] ldns = new String[lines.length];
        // The result has one entry per selected line, in the same order; an empty selection gives
        // an empty array.
        for (int line = 0; line < lines.length; line++) {
            ldns[line] = generateTerminationLdn(lines[line]);
        }
        return ldns;
    }

    /**
     * Generates the LDN belonging to a line on the resource item.
     * 
     * @param line
     *            The line identity
     * @return The LDN
     */
    public String generateTerminationLdn(String line) {
        Mapping m = null;
        // The known LDN for the line is preferred, and a new LDN is generated only when the lookup
        // yields null.
        String ldn = super.getLdnFromLine(line);
        if (ldn == null) {
            // Line has not a physical termination object in the MO tree.
            m = getMapping();
            ldn = generateTerminationLdn(m.getMoTypeName(getSelectedStandard()), line);
        }
        return ldn;
    }

    /**
     * Exposes the inherited getLineFromLdn; this class has no override, so both give the same
     * answer.
     */
    public String getLineFromLdnFromBaseClass(String ldn) {
        return super.getLineFromLdn(ldn);
    }

}
