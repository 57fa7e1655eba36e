package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.AndConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * This <code>AndElement</code> corresponds to the <code>
 * <and></code> element in template.
 * 
 */
public class AndElement extends AbstractConstraints implements TemplateXmlSchemaInfo {

	/** the decendnat list */
	private List<AbstractConstraints> elements = new ArrayList<AbstractConstraints>();

	/**
	 * @param params
	 *            general parameter directed to this element.
	 * @param andNode
	 *            corresponding and-node in template.
	 */
	public AndElement(Hashtable params, Node andNode) {

		super(params, andNode);

		// Only direct children are scanned; nested <and> and <or> recurse through their own
		// constructors. A <not> child is not recognised here and is skipped, as are text, comment
		// and any other nodes.
		NodeList childNodes = andNode.getChildNodes();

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

			// element lives outside the loop, so it must be reset after each add. Otherwise a
			// later unrecognised node, such as whitespace text, would add the previous element
			// again.
			if (element != null) {
				elements.add(element);
				element = null;
			}
		}
	}

	/**
	 * To create the AndConstraint and decendnat object by decendnat objects creation.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		// A null child result is added as it is; only ConstraintsElement drops nulls.
		List<MoConstraint> moConstraints = new ArrayList<MoConstraint>();
		for (AbstractConstraints element : elements) {
			moConstraints.add(element.createMoConstraint(assembler));
		}

		return new AndConstraint(assembler, moConstraints);
	}
}
