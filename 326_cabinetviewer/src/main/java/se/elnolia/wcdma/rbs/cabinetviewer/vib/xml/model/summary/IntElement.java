/*
 * Reads the factor child of an int element from the summary XML and turns it into an
 * IntegerValueConverter; a missing or non-numeric factor is logged and replaced by 0.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.IntegerValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class IntElement extends AbstractSummary
{
	/**
	 * Raw factor text, null when the element has no factor child; it is parsed only when getFactor
	 * is called.
	 */
	private String factor;
	
	public IntElement(Node node)
	{
		super(node);
		factor = super.getValueOfOneElement(SummaryXmlSchemaInfo.FACTOR_ELEMENT);
	}
	
	protected int getFactor()
	{
		if (factor == null) {
			Trace.warning(this, "There is an error in "
					            + "\"Summary.xml\". The child element "
					            + "factor to int does NOT exist.");
			return 0;
		}
		else
		{
			try{ 
				// Integer.parseInt does not trim, so " 12" or "12a" both fall into the catch and
				// give 0.
				return Integer.parseInt(factor);
			}
			catch (NumberFormatException e)
			{
				Trace.warning(this, "There is an error in "
								    + "\"Summary.xml\". The child element "
								    + "factorint contains non digits.",e);
				return 0;
			}
		}
	}

	protected ValueConverter getConverter()
	{
		int factorInt = getFactor();
		return new IntegerValueConverter(factorInt);
	}


}
