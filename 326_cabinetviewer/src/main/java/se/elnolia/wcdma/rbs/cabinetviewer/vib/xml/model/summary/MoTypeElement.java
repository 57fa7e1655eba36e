/*
 * Holds an MO type entry from the summary XML: the type name taken from the element's own first
 * text node, plus an optional restriction parsed from a restriction child, which SourceElement
 * passes on to the form panel.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions.RestrictionElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class MoTypeElement extends AbstractSummary
{
	private String moTypeName;
	private RestrictionElement restrictionElement;

	public MoTypeElement(Node node)
	{
		super(node);
		moTypeName = Helper.getDataInFirstTextNode(null, node);
		NodeList childList = node.getChildNodes();
		for(int k = 0; k < childList.getLength(); k++)
		{
			Node childNode = childList.item(k);
			String nodeName = childNode.getNodeName();
			// If several restriction children appear, each one replaces the previous, so only the
			// final one is kept.
			if(nodeName.equals(SummaryXmlSchemaInfo.RESTRICTION_ELEMENT))
				restrictionElement = new RestrictionElement(childNode);
		}
	}

	public String getMoTypeName()
	{
		return moTypeName;
	}
	
	public Restriction getRestriction()
	{
		if (restrictionElement == null)
		{
			return null;
		}
		return restrictionElement.getRestriction();
	}
}
