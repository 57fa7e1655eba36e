package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * This <code>KeyElement</code> corresponds to the <code>
 * <key></code> element in template.
 * 
 */
public class KeyElement extends AbstractModel implements TemplateXmlSchemaInfo {

	/** Key */
	private String key;
	/** Value */
	private String value;

	/**
	 * Constructor
	 * 
	 * @param params
	 *            General parameter directed to this element.
	 * @param keyNode
	 *            corresponding key-node in template.
	 */
	public KeyElement(Hashtable params, Node keyNode) {
		super(params, keyNode);

		// The key is the key node's own first text, while the value comes from its <value>
		// children. Only the first value is kept, and value stays null when there is none.
		key = Helper.getDataInFirstTextNode(params, keyNode);
		List valueList = Helper.getValuesFromNode(params, keyNode, "value");
		if ((valueList != null) && !valueList.isEmpty()) {
			value = (String) valueList.get(0);
		}

	}

	/**
	 * @return key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return value
	 */
	public String getValue() {
		return value;
	}
}
