/*
 * Parses a summary element into converter, form panel, tabbed panel and table panel definitions,
 * then builds the Swing panels on demand. createSummaryPanels first stores each named converter
 * into the caller's hash table, so the panels built afterwards can look converters up by name. It
 * then returns the panels grouped by kind: form panels first, then tabbed, then table panels, each
 * group in document order.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.FormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TabbedFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TablePanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.ViewFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class SummaryElement extends AbstractSummary
{
	private List<ConverterElement> converters;
	private List<FormPanelElement> formPanels;
	private List<TabbedPanelElement> tabbedPanels;
	private List<TablePanelElement> tablePanels;
	private boolean isMultiConfig;
	/**
	 * Set by createSummaryPanels to the caller's table, which is filled in place, so the caller
	 * also sees the registered converters.
	 */
	Hashtable convertersHash;

	public SummaryElement(Node node, boolean isMultiConfig)
	{
		super(node);
		converters = new ArrayList<ConverterElement>();
		formPanels = new ArrayList<FormPanelElement>();
		tabbedPanels = new ArrayList<TabbedPanelElement>();
		tablePanels = new ArrayList<TablePanelElement>();

		NodeList childList = node.getChildNodes();
		for(int j = 0; j < childList.getLength(); j++)
		{
			Node childNode = childList.item(j);
			String nodeName = childNode.getNodeName();
			if(nodeName.equals(SummaryXmlSchemaInfo.CONVERTER_ELEMENT))
			{
				converters.add(new ConverterElement(childNode));
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.FORM_PANEL_ELEMENT))
			{
				// The isMultiConfig flag is handed to each form panel element as it is parsed.
				formPanels.add(new FormPanelElement(childNode, isMultiConfig));
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.TABBED_PANEL_ELEMENT))
			{
				tabbedPanels.add(new TabbedPanelElement(childNode));
			}
			else if(nodeName.equals(SummaryXmlSchemaInfo.TABLE_PANEL_ELEMENT))
			{
				tablePanels.add(new TablePanelElement(childNode));
			}
		}
	}

	public JPanel[] createSummaryPanels(Hashtable convertersHash)
	{
		this.convertersHash = convertersHash;
		// Sized for one slot per panel definition; a form panel element whose info panel is
		// neither a ViewFormPanel nor a FormPanel fills no slot, which leaves a null at the end of
		// the array.
		JPanel[] returnObjects = new JPanel[formPanels.size() + tabbedPanels.size() + tablePanels.size()];
		int index = 0;

		for(ConverterElement converterElement : converters)
		{
			ValueConverter vc = converterElement.getConverter();
			// Hashtable rejects null keys and values, so both the converter and its name are
			// checked before put; a converter with the same name as an earlier one replaces it.
			if(vc != null)
			{
				String converterName = converterElement.getName();
				if(converterName != null)
				{
					convertersHash.put(converterName, vc);
				}
				else
					Trace.warning(this, "There is an error in " + "\"Summary.xml\". The name of the Converter is NOT correctly "
							+ " specified!");
			}
			else
				Trace.warning(this, "There is an error in " + "\"Summary.xml\". A Converter is NOT correctly specified!");
		}

		for(FormPanelElement formPanelElement : formPanels)
		{
			InfoPanel returnObj = formPanelElement.getInfoPanel(convertersHash);
			if(returnObj instanceof ViewFormPanel)
			{
				returnObjects[index++] = (ViewFormPanel) returnObj;
			}
			else if(returnObj instanceof FormPanel)
			{
				returnObjects[index++] = (FormPanel) returnObj;
			}
		}

		for(TabbedPanelElement tabbedPanel : tabbedPanels)
		{
			TabbedFormPanel tfp = tabbedPanel.getTabbedFormPanel(convertersHash);
			returnObjects[index++] = tfp;
		}

		for(TablePanelElement tablePanel : tablePanels)
		{
			TablePanel tablePan = tablePanel.getTablePanel();
			returnObjects[index++] = tablePan;
		}

		return returnObjects;
	}

}
