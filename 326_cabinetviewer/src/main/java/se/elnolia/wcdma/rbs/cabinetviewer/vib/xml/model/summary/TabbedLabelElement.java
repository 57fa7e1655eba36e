/*
 * Parses a tabbedLabel element into a label and a restriction and, when both are present, adds the
 * label to a TabbedFormPanel through addTabbedlabel.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TabbedFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions.RestrictionElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TabbedLabelElement extends AbstractSummary
{
	private String label;
	/**
	 * Stays null when there is no restriction child; a later restriction child replaces an earlier
	 * one.
	 */
	private RestrictionElement restrictionElement;
	
	public TabbedLabelElement(Node node){
		super(node);
		NodeList childList = node.getChildNodes();
		for (int i = 0; i < childList.getLength(); i++ )
		{
			Node childNode = childList.item(i);
			String nodeName = childNode.getNodeName();
			if (nodeName.equals(SummaryXmlSchemaInfo.LABEL_ELEMENT))
			{
				label = Helper.getDataInFirstTextNode(null,childNode);
			}
			else if (nodeName.equals(SummaryXmlSchemaInfo.RESTRICTION_ELEMENT))
			{
				restrictionElement = new RestrictionElement(childNode);
			}
		}
	}
	
	protected void addTabbedLabelItems(TabbedFormPanel tabbedFormPanel, Hashtable convertersHash)
	{
		
		// A missing label is logged through Trace.error, not the warning used elsewhere in this
		// package, and nothing is added.
		if(label == null) {
			Trace.error(this, "There is an error in " 
					+ "\"Summary.xml\". The xml element <" + SummaryXmlSchemaInfo.LABEL_ELEMENT 
					+ "> under xml element <" + SummaryXmlSchemaInfo.TABBED_LABEL_ELEMENT + "> is Empty!");
		}
		else
		{
			// A label without a restriction is skipped with no log entry.
			if(restrictionElement != null)
			{
				tabbedFormPanel.addTabbedlabel(label, restrictionElement.getRestriction());
			}
		}
	}
}
