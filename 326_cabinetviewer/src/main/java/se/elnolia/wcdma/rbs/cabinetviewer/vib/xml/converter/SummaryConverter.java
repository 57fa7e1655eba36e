/*
 * Checks the summary node and keeps it as a SummaryElement, from which Swing summary panels are
 * built on request using the given state converters.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import javax.swing.JPanel;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary.SummaryElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary.SummaryXmlSchemaInfo;

public class SummaryConverter implements Converter, SummaryXmlSchemaInfo {

    private SummaryElement summaryElement;

    /**
     * Defaults to false and persists, so a two-argument load after a three-argument one reuses the
     * earlier flag.
     */
    private boolean isMultiConfig;

    @Override
    public void load(Hashtable rootTagAttributes, Node summaryNode) {

        if (summaryNode == null) {
            throw new ModelException("Element summary not found."); // NOI18N
        }

        if (!summaryNode.hasChildNodes()) {
            throw new ModelException("Element summary has not any children.");  // NOI18N
        }

        summaryElement = new SummaryElement(summaryNode, isMultiConfig);

    }

    @Override
    public void load(Hashtable rootTagAttributes, Node summaryNode, boolean isMultiConfig) {
        // Set before delegating, because the two-argument load passes it into the SummaryElement.
        this.isMultiConfig = isMultiConfig;
        load(rootTagAttributes, summaryNode);
    }

    public JPanel[] createSummaryPanels(Hashtable stateConverters) {

        // Returns null rather than an empty array until a load has succeeded.
        if (summaryElement == null) {
            return null;
        }

        return summaryElement.createSummaryPanels(stateConverters);
    }
}
