package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.NotConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * This <code>NotElement</code> corresponds to the <code>
 * <not></code> element in template.
 * 
 */
public class NotElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** List of elements */
	private List<AbstractConstraints> elements = new ArrayList<AbstractConstraints>();

	/**
	 * Constructor
	 * 
	 * @param params
	 *            General parameter directed to this element.
	 * @param notNode
	 *            corresponding not-node in template.
	 */
	public NotElement(Hashtable params, Node notNode) {

		super(params, notNode);

		NodeList childNodes = notNode.getChildNodes();

		AbstractConstraints element = null;
		// Accepts the same children as AndElement, plus nested <not>. element is reset after each
		// add, so a following unrecognised or text node does not add the previous element a second
		// time.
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
			} else if (nodeName.equals("not")) {
				element = new NotElement(params, node);
			}

			if (element != null) {
				elements.add(element);
				element = null;
			}
		}
	}

	/**
	 * To create the NotConstraint and decendnat object by decendnat objects creation.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		// Every child result, including null, is handed to NotConstraint in template order. A
		// <not> without recognised children gives an empty list.
		List<MoConstraint> moConstraints = new ArrayList<MoConstraint>();
		for (AbstractConstraints element : elements) {
			moConstraints.add(element.createMoConstraint(assembler));
		}

		return new NotConstraint(assembler, moConstraints);
	}

}
