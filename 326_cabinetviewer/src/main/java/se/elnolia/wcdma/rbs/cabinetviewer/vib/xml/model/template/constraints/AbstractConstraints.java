package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.constraints;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.constraints.MoConstraint;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template.TemplateXmlSchemaInfo;

/**
 * Abstract superclass for constraints model objects. All classes that implement this class can be used in
 * templates to represent different conditions that an objects are required to match in order to have a
 * relationship with another object (either as parent or child)
 */
public abstract class AbstractConstraints extends AbstractModel implements TemplateXmlSchemaInfo {

	/**
	 * @param params
	 *            general parameter directed to this element.
	 * @param node
	 *            corresponding node in template.
	 */
	public AbstractConstraints(Hashtable params, Node node) {
		// Subclasses call this first and then scan the node's direct children. The same params
		// table is passed down unchanged to each nested element they build, so one table serves
		// the whole constraint tree.
		super(params, node);
	}

	/**
	 * this method defines what to be produced to produce the MoConstraint conditions based on the assembler and the
	 * node. It will be used by classes that inherits this one to perform the creation process.
	 * 
	 * @param assembler
	 *            assembler holding all mos and attribute values
	 * @return the created model object.
	 */
	public abstract MoConstraint createMoConstraint(MoRelationship assembler);
}
