package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The element class represents the element object as defined in the DTD and corresponding XML
 * syntax.
 * 
 */

public class NormalElement extends AbstractXmlElement {

	/**
	 * Constructor of the class.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param dtdInfo
	 *            Information on all the elements under DTD
	 * @param rbs
	 *            Information on Rbs level
	 * @throws BemException
	 *             If element is not avaialble in Dtd information Or not associated with the
	 *             parent
	 */
	public NormalElement(String elementName, AbstractDtdInfo dtdInfo, Rbs rbs) throws BemException {
		// Uses an empty parent name, which the parameter docs describe as an element without a
		// parent.
		this(elementName, dtdInfo, rbs, "");
	}

	/**
	 * Constructor of the class.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param dtdInfo
	 *            Information on all the elements under DTD
	 * @param rbs
	 *            Information on Rbs level
	 * @param parentName
	 *            The element name of the element's parent. Empty string if the element doesn't have
	 *            any parent
	 * @throws BemException
	 *             If element is not avaialble in Dtd information Or not associated with the
	 *             parent
	 */
	public NormalElement(String elementName, AbstractDtdInfo dtdInfo, Rbs rbs, String parentName) throws BemException {
		// All checks against the DTD tables, and any resulting BemException, come from the
		// superclass constructor; this class adds no behaviour of its own.
		super(elementName, dtdInfo, rbs, parentName);
	}

	/**
	 * Constructor of the class.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param dtdInfo
	 *            Information on all the elements under DTD
	 * @param rbs
	 *            Information on Rbs level
	 * @param parentName
	 *            The element name of the element's parent. Empty string if the element doesn't have
	 *            any parent
	 * @param prefix
	 *            The elements PO identification prefix
	 * @throws BemException
	 *             If element is not avaialble in Dtd information Or not associated with the parent
	 */
	public NormalElement(String elementName, AbstractDtdInfo dtdInfo, Rbs rbs, String parentName, String prefix) throws BemException {
		super(elementName, dtdInfo, rbs, parentName, prefix);
	}

	/**
	 * Constructor of the class.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param dtdInfo
	 *            Information on all the elements under DTD
	 * @param rbs
	 *            Information on Rbs level
	 * @param parentName
	 *            The element name of the element's parent. Empty string if the element doesn't have
	 *            any parent
	 * @param prefix
	 *            The elements PO identification prefix
	 * @param positionInList
	 *            In they ID, this is the position in the list
	 * @throws BemException
	 *             If element is not avaialble in Dtd information Or not associated with the parent
	 */
	public NormalElement(String elementName, AbstractDtdInfo dtdInfo, Rbs rbs, String parentName, String prefix, String[] positionInList)
			throws BemException {
		// Overload taking the list position as an array. It differs from the next constructor only
		// in this parameter type, so a call passing a bare null there is ambiguous and will not
		// compile without a cast.
		super(elementName, dtdInfo, rbs, parentName, prefix, positionInList);
	}

	/**
	 * Constructor of the class.
	 * 
	 * @param elementName
	 *            Name of the element
	 * @param dtdInfo
	 *            Information on all the elements under DTD
	 * @param rbs
	 *            Information on Rbs level
	 * @param parentName
	 *            The element name of the element's parent. Empty string if the element doesn't have
	 *            any parent
	 * @param prefix
	 *            The elements PO identification prefix
	 * @param positionInList
	 *            In they ID, this is the position in the list
	 * @throws BemException
	 *             If element is not avaialble in Dtd information Or not associated with the parent
	 */
	public NormalElement(String elementName, AbstractDtdInfo dtdInfo, Rbs rbs, String parentName, String prefix, String positionInList)
			throws BemException {
		// Overload taking a single position string; it forwards to the matching superclass
		// constructor, as the array form does.
		super(elementName, dtdInfo, rbs, parentName, prefix, positionInList);
	}

}
