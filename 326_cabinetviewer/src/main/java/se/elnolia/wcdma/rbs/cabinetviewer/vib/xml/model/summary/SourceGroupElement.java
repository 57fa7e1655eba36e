/*
 * Parses a sourceGroup element into either a union, which is a list of attribute names, or a list
 * of SourceElement children, and adds the group to a FormPanel under one label. A union child
 * takes precedence in addSource: when one is present the sources are not used.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.Attribute;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.FormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class SourceGroupElement extends AbstractSummary
{	
	private List union;
	private boolean isUnion;
	private List<SourceElement> sourceElements;

	public SourceGroupElement(Node node)
	{
		super(node);
		union = new ArrayList();
		isUnion = false;
		sourceElements = new ArrayList<SourceElement>();
		NodeList childList = node.getChildNodes();
		for(int i = 0; i < childList.getLength(); i++)
		{
			Node childNode = childList.item(i);
			String nodeName = childNode.getNodeName();
			if(nodeName.equals(SummaryXmlSchemaInfo.SOURCE_ELEMENT))
			{
				sourceElements.add(new SourceElement(childNode));
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.UNION_ELEMENT))
			{
				// A later union child replaces an earlier one.
				union = Helper.getValuesFromNode(null, childNode, SummaryXmlSchemaInfo.ATTRIBUTE_ELEMENT);
				isUnion = true;
			}
		}
	}	
	
	protected void addSource(FormPanel formPanel, ValueConverter converter, String label, boolean optional)
	{
		if(isUnion)
		{
			String[] unions = (String[]) union.toArray(new String[union.size()]);
			if(label == null)
			{
				Trace.warning(this, "There is an error in "
						            + "\"Summary.xml\". The xml element <"
						            + SummaryXmlSchemaInfo.LABEL_ELEMENT + "> under xml element <"
						            + SummaryXmlSchemaInfo.ITEM_ELEMENT + "> is missing!");
			}
			else
				formPanel.add(label, unions);
			
			// The converter is registered under every union attribute name, even when the label is
			// missing and no field was added.
			if(converter != null)
			{
			    for(String tempStr : unions)
				    formPanel.addConverter(tempStr, converter);
			}
		}
		else{ //if sourcegroup is not a union, the attributes are built from the sources
			// Each source yields one Attribute in document order; the converter is then registered
			// only under the last one's moAttributeName, so sources for a, b and c register it
			// under c alone.
			Attribute[] attributes = new Attribute[sourceElements.size()];
			String tempStr = ""; // last moAttribute name.
			for(int i = 0; i < sourceElements.size(); i++)
			{
				attributes[i] = sourceElements.get(i).getAttribute();
				tempStr = attributes[i].moAttributeName;
			}
			formPanel.addAttributes(label, attributes);
			formPanel.addConverter(tempStr, converter);
		}
	}

	
	
}
