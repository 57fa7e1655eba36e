/*
 * Parses one item of a tabbed panel into a label, an attribute name, an optional struct member, an
 * optional converter name and an optional restriction, and adds it to a TabbedFormPanel.
 * addTabbedItems first resolves the converter by name in the shared converter table filled by
 * SummaryElement, registers it, and then adds the field. Each missing piece is logged and skipped
 * rather than thrown.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TabbedFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions.RestrictionElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TabbedItemElement extends AbstractSummary
{
	private String label;
	private String attributeName;
	private String structMemberName;
	/**
	 * Name used as the key into the converter table, not the converter itself.
	 */
	private String nameOfConverter;
	private RestrictionElement restrictionElement;
	
	public TabbedItemElement(Node node){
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
			else if (nodeName.equals(SummaryXmlSchemaInfo.ATTRIBUTE_ELEMENT))
			{
				attributeName = Helper.getDataInFirstTextNode(null,childNode);
			}
			else if (nodeName.equals(SummaryXmlSchemaInfo.STRUCT_MEMBER_ELEMENT))
			{
				structMemberName = Helper.getDataInFirstTextNode(null,childNode);
			}
			else if (nodeName.equals(SummaryXmlSchemaInfo.CONVERTER_ELEMENT))
			{
				nameOfConverter = Helper.getDataInFirstTextNode(null,childNode);
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.RESTRICTION_ELEMENT))
			{
				restrictionElement = new RestrictionElement(childNode);
			}
		}
	}
	
	protected void addTabbedItems(TabbedFormPanel tabbedFormPanel, Hashtable convertersHash, boolean isMultiConfig)
	{
		ValueConverter vc = null;
		Object o = null;
		if(nameOfConverter != null)
		{
			// An unknown name is logged and the item is still added, only without a converter.
			o = convertersHash.get(nameOfConverter);
			if (o != null)
				vc = (ValueConverter) o;
			else
				Trace.warning(this, "There is an error in " 
								  + "\"Summary.xml\". The Converter " + "\"" + nameOfConverter + "\"" 
								  + " is misspelled or NOT found " 
								  + " under xml element <" + SummaryXmlSchemaInfo.TABBED_PANEL_ELEMENT 
								  + ">.");
		}
		if(attributeName == null) {
			Trace.warning(this, "There is an error in " 
					            + "\"Summary.xml\". The xml element <" + SummaryXmlSchemaInfo.ATTRIBUTE_ELEMENT 
					            + "> under xml element <" + SummaryXmlSchemaInfo.TABBED_PANEL_ELEMENT + "> is Empty!");
		}
		else
		{
			if(vc != null)
			{
				// The converter is keyed by the struct member when there is one, otherwise by the
				// attribute name; with no attribute name no converter is registered at all.
				if(structMemberName != null)
				{
					tabbedFormPanel.addConverter(structMemberName, vc, isMultiConfig);
				}
				else
				{
					tabbedFormPanel.addConverter(attributeName, vc, isMultiConfig);
				}
			}
		}
		if(label == null) {
			Trace.warning(this, "There is an error in " 
					            + "\"Summary.xml\". The xml element <" + SummaryXmlSchemaInfo.LABEL_ELEMENT 
					            + "> under xml element <" + SummaryXmlSchemaInfo.TABBED_PANEL_ELEMENT + "> is Empty!");
		}
		else
		{
			// The order of choice is struct member, then attribute, then restriction, so an item
			// with only a restriction still logs the missing-attribute warning above before being
			// added here; an item with none of the three adds nothing.
			if(structMemberName != null)
			{
				tabbedFormPanel.add(label, attributeName, structMemberName, isMultiConfig);
			}
			else if(attributeName != null)
			{
				tabbedFormPanel.add(label, attributeName, isMultiConfig);
			}
			else if( restrictionElement != null)
			{
				tabbedFormPanel.add(label, restrictionElement.getRestriction());
			}
		}
	}
}
