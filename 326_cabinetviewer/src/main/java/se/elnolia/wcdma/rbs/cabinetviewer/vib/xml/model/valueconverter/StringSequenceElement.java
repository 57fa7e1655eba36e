/*
 * Links an XML node to a StringSequenceConverter. The node goes only to the base class, and no
 * child elements are read here.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.StringSequenceConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class StringSequenceElement extends AbstractConverter {
	
	public StringSequenceElement(Node node) {
		super(node);
	}
	
	/**
	 * Each call creates a separate converter object that reads no data from the node.
	 */
	protected ValueConverter getConverter(){
		return new StringSequenceConverter();
	}
	
}
