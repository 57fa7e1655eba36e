package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.AndConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;

/**
 * This <code>ConstraintsElement</code> corresponds to the <code>
 * <constraints></code> element in
 * template.
 * 
 */
public class ConstraintsElement extends AbstractConstraints {

	/** List of Constraint elements */
	private List<AbstractConstraints> elements = new ArrayList<AbstractConstraints>();
	/** Boolean value which indicates whether the failTemplateOnContraints tag has been found by the parser */
	private boolean failTemplateOnConstraints;

	/**
	 * Constructor
	 * 
	 * @param params
	 *            general parameter directed to this element.
	 * @param constraintsNode
	 *            corresponding Constraints-node in template.
	 */
	public ConstraintsElement(Hashtable params, Node constraintsNode) {
		super(params, constraintsNode);

		// Unlike AndElement and OrElement, this level also accepts <not>. The presence of
		// failTemplateOnConstraints alone sets the flag; its content and its position among
		// siblings do not matter. Unknown and text nodes are ignored.
		NodeList childNodes = constraintsNode.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++) {

			Node node = childNodes.item(i);
			String nodeName = node.getNodeName();

			if (nodeName.equals("attributeValue")) {
				elements.add(new AttributeValueElement(this.getParams(), node));
			} else if (nodeName.equals("propertyValue")) {
				elements.add(new PropertyValueElement(params, node));
			} else if (nodeName.equals("or")) {
				elements.add(new OrElement(params, node));
			} else if (nodeName.equals("and")) {
				elements.add(new AndElement(params, node));
			} else if (nodeName.equals("not")) {
				elements.add(new NotElement(params, node));
			} else if (nodeName.equals("failTemplateOnConstraints")) {
				// if this tag is found then save it as we will fail the template if one or more of it's immediate
				// children return false.
				failTemplateOnConstraints = true;
			}
		}
	}

	/**
	 * To create the AndConstraint.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return created model object.
	 */
	public MoConstraint createMoConstraint(MoRelationship assembler) {

		// The top level always combines its children with AND. Null results are left out, so a
		// child yielding no constraint neither passes nor fails the check. With no usable children
		// an empty list is passed.
		List<MoConstraint> moConstraints = new ArrayList<MoConstraint>();
		MoConstraint constraint;

		for (AbstractConstraints element : elements) {
			constraint = element.createMoConstraint(assembler);

			// The ConstraintElement.createMoConstraint method can return null so check this before adding
			// it to the list
			if (constraint != null) {
				moConstraints.add(constraint);
			}
		}

		return new AndConstraint(assembler, moConstraints, failTemplateOnConstraints);
	}
}
