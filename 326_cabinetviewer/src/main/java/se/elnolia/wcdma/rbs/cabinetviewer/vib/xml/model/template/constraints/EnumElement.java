/*
 * Reads an enum node from a template, keeping each "key" child as a KeyElement, and turns those
 * keys into an EnumerationConverter on request. The constructor collects the keys once, in
 * document order, and getConverter builds a new key-to-value map from them on each call.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.EnumerationConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * This <code>EnumElement</code> corresponds to the <code>
 * <enum></code> element in template.
 * 
 */
public class EnumElement extends AbstractModel implements TemplateXmlSchemaInfo {

	/** List of key */
	private List<KeyElement> keys = new ArrayList<KeyElement>();

	/**
	 * Constructor
	 * 
	 * @param params
	 *            General parameter directed to this element.
	 * @param enumNode
	 *            corresponding enum-node in template.
	 */
	public EnumElement(Hashtable params, Node enumNode) {
		super(params, enumNode);
		KeyElement keyElement;

		NodeList childNodes = enumNode.getChildNodes();

		for (int i = 0; i < childNodes.getLength(); i++) {

			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();

			// Only children named "key" are kept, so text nodes and other elements are skipped.
			if (nodeName.equals("key")) {
				keyElement = new KeyElement(params, node);
				keys.add(keyElement);
			}
		}
	}

	/**
	 * @return ValueConverter
	 */
	public ValueConverter getConverter() {
		Map<String, String> values = new HashMap<String, String>();

		for (KeyElement key : keys) {
			// Duplicate key text keeps the later value in document order, since put replaces the
			// earlier entry.
			values.put(key.getKey(), key.getValue());
		}

		return new EnumerationConverter(values);
	}
}
