/*
 * Collects the col children of a row element in document order and returns their values as an
 * array, in the same way as ResultElement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RowElement extends AbstractSummary
{
	/**
	 * Default access, so other classes in this package can reach the list directly.
	 */
	List /*ColElement*/ columns;
	
	public RowElement(Node node)
	{
		super(node);
		columns = new ArrayList();
		NodeList childList = node.getChildNodes();
		for(int k = 0; k < childList.getLength(); k++)
		{
			Node childNode = childList.item(k);
			String nodeName = childNode.getNodeName();
			if(nodeName.equals(SummaryXmlSchemaInfo.COL_ELEMENT))
			{
				ColElement col = new ColElement(childNode);
				columns.add(col);
			}
		}
	}

	protected Object[] getRowValues()
	{
		Iterator iter = columns.iterator();
		List inlist;
		inlist = new ArrayList();
		Object element;
		while(iter.hasNext())
		{
			element = ((ColElement) iter.next()).getValue();
			inlist.add(element);
		}
		// toArray yields an Object[] of the values in col order, and it is empty when the row has
		// no col children.
		return inlist.toArray();
	}
}
