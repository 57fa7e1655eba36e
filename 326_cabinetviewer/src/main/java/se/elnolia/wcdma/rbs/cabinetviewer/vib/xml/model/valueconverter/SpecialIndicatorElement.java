/*
 * Links an XML node to a SpecialIndicatorConverter. The constructor only passes the node to the
 * base class, and getConverter reads nothing from it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.SpecialIndicatorConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class SpecialIndicatorElement extends AbstractConverter {

	public SpecialIndicatorElement(Node node) {
		super(node);
	}
	
	/**
	 * Creates a new instance on each call, so callers never share one converter object.
	 */
	protected ValueConverter getConverter(){
		return new SpecialIndicatorConverter();
	}
}
