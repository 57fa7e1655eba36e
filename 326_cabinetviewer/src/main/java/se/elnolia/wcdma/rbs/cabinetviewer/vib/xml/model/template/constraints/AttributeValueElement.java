package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.AttributeValueConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * This <code>AttributeValueElement</code> corresponds to the <code>
 * <attributeValue></code> element in
 * template.
 * 
 */
public class AttributeValueElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** Attribute Name */
	private String attributeName;
	/** Attribute value element */
	private ValueElement valueElement;
	/** Converter element */
	private ConverterElement converterElement;

	/**
	 * Constructor
	 * 
	 * @param params
	 *            general parameter directed to this element.
	 * @param attributeValueNode
	 *            corresponding attribute-node in template.
	 */
	public AttributeValueElement(Hashtable params, Node attributeValueNode) {

		super(params, attributeValueNode);
		NodeList childNodes = attributeValueNode.getChildNodes();
		// If a child name is repeated, the last one wins. Other children, including whitespace
		// text, are ignored.
		for (int i = 0; i < childNodes.getLength(); i++) {

			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();

			// Find any attributeName child
			if (nodeName.equals("attributeName")) {
				attributeName = Helper.getDataInFirstTextNode(this.getParams(), node);
				// Find any value child
			} else if (nodeName.equals("value")) {
				valueElement = new ValueElement(this.getParams(), node);
			} else if (nodeName.equals("converter")) {
				converterElement = new ConverterElement(params, node);
			}
		}
	}

	/**
	 * To create the AttributeValueConstraint
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		String valueProperty = valueElement.getAttributeProperty();
		String value = valueElement.getAttributeValue();
		// converter stays null unless a <converter> child was present.
		ValueConverter converter = null;

		if (converterElement != null) {
			converter = converterElement.getConverter();
		}

		MoConstraint constraint = null;
		// A non-empty propertyName inside <value> takes precedence over the literal text, which is
		// used only when no property is given. If both are null or empty, null is returned.
		// ConstraintsElement drops that, but And, Or and Not pass it on.
		if ((valueProperty != null) && !valueProperty.equals("")) {
			// create AttributeValueConstraint from MO Attribute
			constraint = new AttributeValueConstraint(assembler, attributeName, valueProperty, converter);
		} else if ((value != null) && !value.equals("")) {
			// create AttributeValueConstraint from Value
			constraint = new AttributeValueConstraint(value, assembler, attributeName, converter);
		}
		return constraint;
	}
}
