package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * This <code>ValueElement</code> corresponds to the <code>
 * <value></code> element in template.
 * 
 */
public class ValueElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** The value of either an MO attribute or a value */
	private String attributeValue;
	/** The attribute property */
	private String attributeProperty;

	/**
	 * Constructor
	 * 
	 * @param params
	 *            General parameter directed to this element.
	 * @param valueNode
	 *            corresponding value-node in template.
	 */
	public ValueElement(Hashtable params, Node valueNode) {
		// The combining elements never create a ValueElement. It serves only as a data holder for
		// AttributeValueElement and PropertyValueElement, which read its two fields.
		super(params, valueNode);

		// The literal text is read even when a <propertyName> child is also present. Both are
		// kept, and the caller decides which takes precedence.
		attributeValue = Helper.getDataInFirstTextNode(params, valueNode);
		NodeList childNodes = valueNode.getChildNodes();

		// Only propertyName children are read; a repeated one overwrites the earlier.
		for (int i = 0; i < childNodes.getLength(); i++) {

			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();
			// Find any propertyName child
			if (nodeName.equals("propertyName")) {
				attributeProperty = Helper.getDataInFirstTextNode(params, node);
			}
		}
	}

	/**
	 * Accessor, to return the attribute value
	 * 
	 * @return attributeValue
	 */
	protected String getAttributeValue() {
		return attributeValue;

	}

	/**
	 * Accessor, to return either null or the attribute property
	 * 
	 * @return attributeProperty
	 */
	protected String getAttributeProperty() {
		return attributeProperty;
	}

	/**
	 * To create the MoConstraint.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {
		// this method is not supposed to do anything
		return null;
	}
}
