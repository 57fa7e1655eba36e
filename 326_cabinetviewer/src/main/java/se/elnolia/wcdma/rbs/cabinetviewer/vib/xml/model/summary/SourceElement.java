/*
 * Parses one source element of the summary XML into an attribute name, an optional MO type, an
 * optional struct member and an optional struct filter name and value. addSource picks which
 * FormPanel.add overload to call based on which of these are present. It registers the given
 * converter under the struct member name if there is one, else under the attribute name.
 * getAttribute builds the same reference as an Attribute for SourceGroupElement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.Attribute;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.FormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class SourceElement extends AbstractSummary
{
	private MoTypeElement moTypeElement;
	private String attributeName;
	private String structMemberName;
	private String structFilterNumberName;
	private String structFilterNumberValue;
	/**
	 * Placeholder label used when the item gives no label, so the field is still added.
	 */
	public static final String TEMP_LABEL = "A label";

	public SourceElement(Node node)
	{
		super(node);
		moTypeElement = null;
		structFilterNumberName = null;
		structFilterNumberValue = null;
		NodeList childList = node.getChildNodes();
		// A child that appears twice replaces the earlier value; unknown children are ignored.
		for(int i = 0; i < childList.getLength(); i++)
		{
			Node childNode = childList.item(i);
			String nodeName = childNode.getNodeName();
			if(nodeName.equals(SummaryXmlSchemaInfo.MOTYPE_ELEMENT))
			{
				moTypeElement = new MoTypeElement(childNode);
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.ATTRIBUTE_ELEMENT))
			{
				attributeName = Helper.getDataInFirstTextNode(null, childNode);
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.STRUCT_MEMBER_ELEMENT))
			{
				structMemberName = Helper.getDataInFirstTextNode(null, childNode);
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.STRUCT_FILTER_MEMBER_ELEMENT))
			{
				structFilterNumberName = Helper.getDataInFirstTextNode(null, childNode);
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.STRUCT_FILTER_MEMBER_VALUE_ELEMENT))
			{
				structFilterNumberValue = Helper.getDataInFirstTextNode(null, childNode);
			}
		}

	}

	protected void addSource(FormPanel formPanel, ValueConverter converter, String label, boolean optional)
	{
		if(label == null)
		{
			Trace.warning(this, "There is an error in " 
					+ "\"Summary.xml\". The xml element <" 
					+ SummaryXmlSchemaInfo.LABEL_ELEMENT + "> under xml element <" 
					+ SummaryXmlSchemaInfo.ITEM_ELEMENT + "> is Empty!");
			label = TEMP_LABEL;
		}
		// Without an attribute name nothing reaches the panel, not even the optional label or the
		// converter.
		if(attributeName == null)
		{
			Trace.warning(this, "There is an error in " 
					+ "\"Summary.xml\". The xml element <" 
					+ SummaryXmlSchemaInfo.ATTRIBUTE_ELEMENT + "> under xml element <" 
					+ SummaryXmlSchemaInfo.SOURCE_ELEMENT + "> is Empty!");
		}
		else
		{
			if(optional)
				formPanel.addOptionalLabel(label);
			// Plain attribute: the converter is keyed by the attribute name, and the MO type with
			// its restriction is passed along only when present.
			if(structMemberName == null)
			{
				if(converter != null)
					formPanel.addConverter(attributeName, converter);
				if(moTypeElement == null)
					formPanel.add(label, attributeName);
				else
				{
					formPanel.add(label, moTypeElement.getMoTypeName(),moTypeElement.getRestriction() ,attributeName);
				}
			}
			else
			{
				// Struct member: the converter is keyed by the member name and is registered
				// before the MO type check, so it stays registered even when the field itself is
				// not added below.
				if(converter != null)
					formPanel.addConverter(structMemberName, converter);

				if(moTypeElement == null)
				{
					Trace.warning(this, "There is an error in " 
							+ "\"Summary.xml\". The xml element <" 
							+ SummaryXmlSchemaInfo.MOTYPE_ELEMENT + "> under xml element <" 
							+ SummaryXmlSchemaInfo.SOURCE_ELEMENT + "> is Empty!");
				}
				else if (structFilterNumberName != null)
				{
					// The filter value is passed as found and may be null when only the filter
					// member name is given.
					formPanel.add(label, moTypeElement.getMoTypeName(),moTypeElement.getRestriction() ,attributeName, structMemberName, structFilterNumberName, structFilterNumberValue);
				}
				else
					formPanel.add(label, moTypeElement.getMoTypeName(),moTypeElement.getRestriction(), attributeName, structMemberName);
			}
		}
	}

	protected Attribute getAttribute(){
		String moName = null;
		Attribute attribute = null;
		if (moTypeElement != null)
			moName = moTypeElement.getMoTypeName();

		// A struct member gives the three-part Attribute; moName stays null when no moType child
		// exists.
		if(structMemberName != null)
			attribute = new Attribute(moName, structMemberName, attributeName);
		else
			attribute = new Attribute(moName, attributeName);

		return attribute;
	}

}
