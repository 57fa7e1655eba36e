/*
 * Collects the col children of a result element in document order and exposes their values as an
 * array.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResultElement extends AbstractSummary
{
	private List /*ColElement*/ columns;

	public ResultElement(Node node)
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
	
	protected Object[] getResultValues()
	{
		Iterator iter = columns.iterator();
		// The array is sized from the list, so it has one slot per col child in the same order,
		// and it is empty when there are none.
		Object[] result = new Object[columns.size()];
		int i = 0;
		while(iter.hasNext())
		{
			result[i] = ((ColElement) iter.next()).getValue();
			i++;
		}
		return result;
	}


}
