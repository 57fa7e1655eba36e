package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.OrConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * This <code>OrElement</code> corresponds to the <code>
 * <or></code> element in template.
 * 
 */
public class OrElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** List of elements */
	private List<AbstractConstraints> elements = new ArrayList<AbstractConstraints>();

	/**
	 * Constructor
	 * 
	 * @param params
	 *            General parameter directed to this element.
	 * @param orNode
	 *            corresponding or-node in template.
	 */
	public OrElement(Hashtable params, Node orNode) {

		super(params, orNode);

		NodeList childNodes = orNode.getChildNodes();

		// A <not> child is not recognised here and is skipped. element is reset after each add;
		// without that, a later unrecognised node, such as whitespace between tags, would add the
		// previous element twice.
		AbstractConstraints element = null;
		for (int i = 0; i < childNodes.getLength(); i++) {
			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();

			if (nodeName.equals("propertyValue")) {
				element = new PropertyValueElement(params, node);
			} else if (nodeName.equals("attributeValue")) {
				element = new AttributeValueElement(params, node);
			} else if (nodeName.equals("or")) {
				element = new OrElement(params, node);
			} else if (nodeName.equals("and")) {
				element = new AndElement(params, node);
			}

			if (element != null) {
				elements.add(element);
				element = null;
			}
		}
	}

	/**
	 * To create the OrConstraint and decendnat object by decendnat objects creation.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		// Null child results are passed on as they are; only ConstraintsElement filters them out.
		// An <or> without recognised children yields an empty list.
		List<MoConstraint> moConstraints = new ArrayList<MoConstraint>();
		for (AbstractConstraints element : elements) {
			moConstraints.add(element.createMoConstraint(assembler));
		}

		return new OrConstraint(assembler, moConstraints);
	}
}
