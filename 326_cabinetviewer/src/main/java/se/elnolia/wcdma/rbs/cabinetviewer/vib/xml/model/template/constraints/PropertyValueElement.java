package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.PropertyValueConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * This <code>PropertyValueElement</code> corresponds to the <code>
 * <propertyValue></code> element in
 * template.
 * 
 */
public class PropertyValueElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** PropertyName of typically MoClass having the property */
	private String propertyName;
	/** Property Value element containing either parameter or value */
	private ValueElement valueElement;
	/** Converter element */
	private ConverterElement converterElement;

	/**
	 * Constructor
	 * 
	 * @param params
	 *            general parameter directed to this element.
	 * @param propertyValueNode
	 *            corresponding property-node in template.
	 */
	public PropertyValueElement(Hashtable params, Node propertyValueNode) {

		super(params, propertyValueNode);
		NodeList childNodes = propertyValueNode.getChildNodes();
		// When propertyName, value or converter is repeated, the last one wins; other nodes are
		// ignored. propertyName stays null if absent.
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();

			// Find any propertyName child
			if (nodeName.equals("propertyName")) {
				propertyName = Helper.getDataInFirstTextNode(this.getParams(), node);
				// Find any value child
			} else if (nodeName.equals("value")) {
				valueElement = new ValueElement(this.getParams(), node);
			} else if (nodeName.equals("converter")) {
				converterElement = new ConverterElement(params, node);
			}
		}
	}

	/**
	 * To create the PropertyValueConstraint
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		// Unlike AttributeValueElement, a missing <value> is allowed: both stay null. Both values
		// are handed over, so the choice between property and literal is left to
		// PropertyValueConstraint. This method never returns null.
		String valueAttribute = null; // The name of the property with the value of the property
		String value = null; // Value of the property
		ValueConverter converter = null;

		if (valueElement != null) {
			valueAttribute = valueElement.getAttributeProperty();
			value = valueElement.getAttributeValue();
		}

		if (converterElement != null) {
			converter = converterElement.getConverter();
		}

		return new PropertyValueConstraint(assembler, propertyName, valueAttribute, value, converter);
	}
}
