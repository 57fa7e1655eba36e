/*
 * Builds one element of an XML export tree from a DTD description and the RBS customer parameters,
 * then renders it and its children as text. The constructor has a factory build the child elements
 * first. It then reads each DTD attribute, from a dedicated source or from a prefixed customer
 * parameter, and runs rules that can flag the element as one not to write. Existence is decided
 * once: an element exists if it is not flagged and has either a real value on a non-counted
 * attribute or at least one existing child. printElement walks the tree, writing only existing
 * elements and dropping undefined, zero or empty values according to the static lists.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.util.Arrays;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.PhysicalTerminationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.AbstractRbs3RadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.IubUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

public abstract class AbstractXmlElement {

	/**
	 * Attributes marked supported without asking the RBS support table; their values come from the
	 * dedicated branches in getAttribute, or from the normal lookup if no branch matches.
	 */
	private static final String[] specialAttributes = { "rbsType",
			"revision", "npcTestConfig", "sectorNumber",
			"sequenceNumber", "cellNumber", "portId",
			"slot", "name", "ethernetIpAddress", "ethernetSubnetMask" };

	/**
	 * These attributes take countedValue. A value here never makes the element exist by itself, so
	 * an element whose only value is its index is not written.
	 */
	private static final String[] countedAttributes = { "sectorNumber",
			"cellNumber", "portId", "slot" };

	/**
	 * Attributes left out of the output when their value is exactly "0".
	 */
	private static final String[] supressWhenValueIsZeroAttributes = { "slotsForETM1",
			"slotsForETMC1", "slotsForETM3", "slotsForETM4", "slotsForETMC41s",
			"slotsForETMFX11", "slotsForETMFX14", "numberOfCarriers",
			"numberOfRu" };

	/**
	 * Attributes left out of the output when their value is exactly the empty string.
	 */
	private static final String[] supressWhenEmptyStringAttributes = {
			"secondaryPortId",
			"dhcpServerPrimaryIpAddress",
			"dhcpServerSecondaryIpAddress",
			"singleLogonServer",
			"primaryNtpServerIpAddress",
			"secondaryNtpServerIpAddress",
			"timeSlotsInFraction" };

	/**
	 * Names skipped entirely by getAttributes: their value stays null, their supported flag stays
	 * false and no special-case rule runs for them. Must not be null, because isValueInStringArray
	 * iterates it.
	 */
	private String[] ignoredAttributes;

	/**
	 * Raw list of child elements. Entries are cast to AbstractXmlElement wherever they are used.
	 */
	private List containedElements;

	/**
	 * attributeNames, attributeValues and attributeSupported are parallel arrays in DTD order. All
	 * three stay null when the DTD lists no attributes for this element.
	 */
	private String[] attributeNames;

	private String[] attributeValues;

	private boolean attributeSupported[];

	private String elementName;

	private AbstractDtdInfo dtdInfo;

	private Rbs rbs;

	/**
	 * Prepended to an attribute name to form the customer parameter name, so prefix "s1_" with
	 * attribute "x" reads parameter "s1_x".
	 */
	private String pseudoPrefix;

	/**
	 * Parsed as an int in filterStepDependentRadioParameters, so it must be empty, null or
	 * numeric.
	 */
	private String countedValue;

	private String secondCountedValue;

	private boolean exist;

	/**
	 * Set by filterSpecialCases and never reset. Once true, checkIfExisting returns false whatever
	 * values or children exist.
	 */
	private boolean elementShouldNotExist = false;

	/**
	 * Appended after the element header, after each attribute and after the footer.
	 */
	private final String NEWLINE = "\n\r";

	/**
	 * <code>AbstractXmlElement</code> class.
	 * 
	 * @param elementName
	 *            the name of the element.
	 * @param dtdInfo
	 *            the dtd info.
	 * @param rbs
	 *            the rbs.
	 * @param pseudoPrefix
	 *            the pseudo prefix.
	 * @param countedValue
	 *            the counted value.
	 * @param secondCountedValue
	 *            the second counted value.
	 * @param ignoredAttributes
	 *            the ignored attributes.
	 * @throws BemException
	 *             if there is any internal bem exception.
	 */
	public AbstractXmlElement(final String elementName, final AbstractDtdInfo dtdInfo,
			final Rbs rbs, final String pseudoPrefix,
			final String countedValue, final String secondCountedValue,
			final String[] ignoredAttributes) throws BemException {
		this.elementName = elementName;
		this.dtdInfo = dtdInfo;
		this.rbs = rbs;
		this.pseudoPrefix = pseudoPrefix;
		this.countedValue = countedValue;
		this.secondCountedValue = secondCountedValue;
		// Children are built before this element reads its own attributes. Each child computes its
		// own exist flag in its constructor, so checkIfContainedElementsExisting can rely on those
		// flags.
		this.containedElements = XmlElementFactory.createContainedElements(this, this.dtdInfo,
				this.rbs);
		// Must be assigned before getAttributes runs, because isIgnoredAttribute reads it.
		this.ignoredAttributes = ignoredAttributes;

		this.getAttributes();
		// Runs after getAttributes because it depends on the values and on elementShouldNotExist
		// filled in there.
		this.exist = this.checkIfExisting();
	}

	/**
	 * <code>AbstractXmlElement</code> class.
	 * 
	 * @param elementName
	 *            the name of the element.
	 * @param dtdInfo
	 *            the dtd info.
	 * @param rbs
	 *            the rbs.
	 * @param pseudoPrefix
	 *            the pseudo prefix.
	 * @param countedValue
	 *            the counted value.
	 * @param secondCountedValue
	 *            the second counted value.
	 * @throws BemException
	 *             if there is any internal bem exception.
	 */
	public AbstractXmlElement(final String elementName, final AbstractDtdInfo dtdInfo,
			final Rbs rbs, final String pseudoPrefix,
			final String countedValue, final String secondCountedValue) throws BemException {
		this(elementName, dtdInfo, rbs, pseudoPrefix, countedValue, secondCountedValue,
				new String[] {});
	}

	/**
	 * <code>AbstractXmlElement</code> class.
	 * 
	 * @param elementName
	 *            the name of the element.
	 * @param dtdInfo
	 *            the dtd info.
	 * @param rbs
	 *            the rbs.
	 * @param pseudoPrefix
	 *            the pseudo prefix.
	 * @throws BemException
	 *             if there is any internal bem exception.
	 */
	public AbstractXmlElement(final String elementName, final AbstractDtdInfo dtdInfo,
			final Rbs rbs, final String pseudoPrefix) throws BemException {
		// Empty counted values mean no index: countedNumber stays 0 in the radio filter, and
		// portId falls back to countedValue.
		this(elementName, dtdInfo, rbs, pseudoPrefix, "", "", new String[] {});
	}

	/**
	 * <code>AbstractXmlElement</code> class.
	 * 
	 * @param elementName
	 *            the name of the element.
	 * @param dtdInfo
	 *            the dtd info.
	 * @param rbs
	 *            the rbs.
	 * @param pseudoPrefix
	 *            the pseudo prefix.
	 * @param countedValue
	 *            the counted value.
	 * @param ignoredAttributes
	 *            the ignored attributes.
	 * @throws BemException
	 *             if there is any internal bem exception.
	 */
	public AbstractXmlElement(final String elementName, final AbstractDtdInfo dtdInfo,
			final Rbs rbs, final String pseudoPrefix,
			final String countedValue, final String[] ignoredAttributes) throws BemException {
		this(elementName, dtdInfo, rbs, pseudoPrefix, countedValue, "", ignoredAttributes);
	}

	/**
	 * <code>AbstractXmlElement</code> class.
	 * 
	 * @param elementName
	 *            the name of the element.
	 * @param dtdInfo
	 *            the dtd info.
	 * @param rbs
	 *            the rbs.
	 * @param pseudoPrefix
	 *            the pseudo prefix.
	 * @param countedValue
	 *            the counted value.
	 * @throws BemException
	 *             if there is any internal bem exception.
	 */
	public AbstractXmlElement(final String elementName, final AbstractDtdInfo dtdInfo,
			final Rbs rbs, final String pseudoPrefix,
			final String countedValue) throws BemException {
		this(elementName, dtdInfo, rbs, pseudoPrefix, countedValue, "", new String[] {});
	}

	public String getElementName() {
		return this.elementName;
	}

	public String getPrefix() {
		return this.pseudoPrefix;
	}

	/**
	 * Example: values sectorNumber="1" and x=null. sectorNumber is a counted attribute and x is
	 * null, so the loop finds nothing and the result depends on the children alone.
	 */
	private boolean checkIfExisting() {
		boolean exists = false;

		if (this.elementShouldNotExist) {
			return false;
		}

		if ((this.attributeValues != null) && (this.attributeValues.length > 0)) {
			for (int i = 0; i < this.attributeValues.length; i++) {
				String value = this.attributeValues[i];
				// "##UNDEFINED" is treated the same as a missing value.
				if ((value != null) && !value.equals("##UNDEFINED")) {
					if (!this.isValueInStringArray(this.attributeNames[i],
							AbstractXmlElement.countedAttributes)) {
						exists = true;

						break;
					}
				}
			}
		}

		if (!exists) {
			exists = this.checkIfContainedElementsExisting();
		}

		return exists;
	}

	/**
	 * Returns true at the first existing child. A null or empty list gives false.
	 */
	private boolean checkIfContainedElementsExisting() {
		boolean exists = false;
		if (this.containedElements != null) {
			for (int i = 0; i < this.containedElements.size(); i++) {
				if (((AbstractXmlElement) this.containedElements.get(i)).getExist()) {
					return true;
				}
			}
		}
		return exists;
	}

	private boolean getExist() {
		return this.exist;
	}

	String getCountedValue() {
		return this.countedValue;
	}

	String getSecondCountedValue() {
		return this.secondCountedValue;
	}

	/**
	 * Fills the three parallel arrays for every DTD attribute of this element, logging each
	 * decision at trace level.
	 */
	private void getAttributes() throws BemException {
		this.emasLog("=========================================================");
		this.emasLog("AbstractXmlElement--> Element=<" + this.elementName + ">  PseudoPrefix=<"
				+ this.pseudoPrefix + "> " + "dtdInfo.generatorName="
				+ this.dtdInfo.generatorName);
		// If this is null, the arrays stay null. checkIfExisting and printElement both handle that
		// case.
		this.attributeNames = this.dtdInfo.getContainedAttributes(this.elementName);
		if (this.attributeNames != null) {
			this.attributeValues = new String[this.attributeNames.length];
			this.attributeSupported = new boolean[this.attributeNames.length];
			for (int i = 0; i < this.attributeNames.length; i++) {
				String attributeName = this.attributeNames[i];
				String attributeValue = null;

				String logPrefix = "attributeName=" + attributeName + "  ";
                boolean specialAttribute = this.isSpecialAttribute(attributeName);
                if (!this.isIgnoredAttribute(attributeName)) {
					String logMessage = null;
                    if (specialAttribute) { // no checking about if the attribute in customer param
											// is needed , it's virtual create
						logMessage = logPrefix + "  SPECIAL_TREATED_ATTRIBUTE ";
						this.attributeSupported[i] = true;
					} else {
						String pseudoName = this.pseudoPrefix + attributeName;
						// Support is checked under the prefixed name, matching the name
						// getAttributeNormalWay later reads.
						this.attributeSupported[i] = this.rbs.isParameterSupported(pseudoName);
						logMessage = logPrefix + "  pseudoName=" + pseudoName
								+ "  attributeSupported=" + this.attributeSupported[i];
					}
                    if (this.attributeSupported[i]) {
						attributeValue = this.getAttribute(attributeName);
						this.attributeValues[i] = attributeValue;

						logMessage = logMessage + " value=<" + attributeValue + ">";
					} else {
						this.attributeValues[i] = null;
					}

					// Runs for unsupported attributes too, with a null value, because several
					// rules hide the element precisely when an attribute is unsupported.
					this.filterSpecialCases(attributeName, attributeValue, i);
					this.emasLog(logMessage);
				}
			}
		}
		this.emasLog("ELEMENT=" + this.elementName + "  elementShouldNotExist="
				+ this.elementShouldNotExist + " (if true-->the element will be filtered)");
	}

	/**
	 * Drops a trailing "b" unless the value starts with "RBB". For example, "12b" becomes "12"
	 * while "RBB22b" is kept as is.
	 */
	private String radioBuildingBlockGetter(final String prefix, final String attributeName)
			throws BemException {
		String attributeNormalWay = this.getAttributeNormalWay(prefix, attributeName);
		if ((attributeNormalWay != null) && attributeNormalWay.endsWith("b")) {
			if (!attributeNormalWay.startsWith("RBB")) {
				attributeNormalWay = attributeNormalWay.substring(0, attributeNormalWay
						.length() - 1);
			}
		}
		return attributeNormalWay;
	}

	/**
	 * Returns null when the prefixed parameter is unsupported or has access level 1. Otherwise
	 * returns the customer parameter value.
	 */
	private String getAttributeNormalWay(final String prefix, final String attributeName)
			throws BemException {
		String value = null;
		String parameterName = prefix + attributeName;
		if (this.rbs.isParameterSupported(parameterName)
				&& !this.isCustomerParameterIgnored(parameterName)) {
			value = this.rbs.getCustomerParameter(parameterName);
		}
		return value;
	}

	private boolean isCustomerParameterIgnored(final String parameterName) throws BemException {
		boolean ignored = false;

		// Access level 1 marks a parameter as ignored. The rfCableSet rule in filterSpecialCases
		// uses the same test.
		if (this.rbs.getCustomerParameterObject(parameterName).getAccessLevel() == 1) {
			ignored = true;
		}

		return ignored;
	}

	private String getAttribute(final String attributeName) throws BemException {
		String value = null;

		// Branch order matters. sequenceNumber, and portId when secondCountedValue is non-empty,
		// take secondCountedValue before the counted-attribute branch is reached. Otherwise portId
		// gets countedValue.
		if (attributeName.equals(this.dtdInfo.getRbsTypeAttributeName())) {
			value = this.rbs.getRbsType();
		} else if (attributeName.equals(this.dtdInfo.getRevisionAttributeName())) {
			value = this.dtdInfo.getRevision();
		} else if (attributeName.equals(this.dtdInfo.getRadioBuildingBlockAttributeName())) {// radioBuildingBlock
			value = this.radioBuildingBlockGetter(this.pseudoPrefix, attributeName);
		} else if (attributeName.equals(this.dtdInfo.getNpcTestConfigAttributeName())) {
			// npcTestConfig is reported as supported but is never given a value, so it is never
			// printed.
			value = null;
		} else if (attributeName.equals(this.dtdInfo.getNumberOfCarriersAttributeName())) { // numberOfCarriers
																							// is only
																							// read for
																							// OBIF or
																							// RBS3 radio
																							// equipment
			value = this.handleNumberOfCarriersAttribute(this.pseudoPrefix, attributeName);
		} else if (attributeName.equals(this.dtdInfo.getSequenceNumberAttributeName())
				|| (attributeName.equals(this.dtdInfo.getPortIdAttributeName()) && !this.secondCountedValue
						.equals(""))) {
			value = this.secondCountedValue;
		} else if (this.isCountedAttribute(attributeName)) {
			// sectorNumber, cellNumber, portId and slot attributes
			value = this.countedValue;
		} else if (attributeName.equals("name")) {
			// Uses the first customer parameter whose name starts with the prefix and returns the
			// prefix minus its last character, so "s1_" yields "s1". If no parameter matches, the
			// value stays null.
			CustomerParameter[] customerParameterObjects = this.rbs.getCustomerParameterObjects();
			for (int i = 0; i < customerParameterObjects.length; i++) {
				if (customerParameterObjects[i].getName().startsWith(this.pseudoPrefix)) {
					int length = this.pseudoPrefix.length();
					value = this.pseudoPrefix.substring(0, length - 1);
					break;
				}
			}
		} else if (attributeName.equals("ethernetIpAddress")) {
			// The Ethernet values come from fixed, unprefixed parameter names.
			value = this.rbs.getCustomerParameter("ipAddress");
		} else if (attributeName.equals("ethernetSubnetMask")) {
			value = this.rbs.getCustomerParameter("subnetMask");
		} else {
			value = this.getAttributeNormalWay(this.pseudoPrefix, attributeName);
		}

		// The step filter below can still turn a value read here into null.
		if (value != null) {
			value = this.filterStepDependentRadioParameters(attributeName, value);
		}

		return value;
	}

	private String handleNumberOfCarriersAttribute(final String prefix,
			final String attributeName) throws BemException {
		String value = null;

		// For an RBS3 radio equipment provider, the value is read normally. Otherwise it is read
		// only when the unprefixed radioIfType parameter is supported and equals "OBIF", and stays
		// null in every other case.
		if (!(this.rbs.getRadioEquipmentProvider() instanceof AbstractRbs3RadioEquipmentCI)) {
			String radioIfTypeAttributeName = this.dtdInfo.getRadioIfTypeAttributeName();
			if (this.rbs.isParameterSupported(radioIfTypeAttributeName)
					&& this.rbs.getCustomerParameter(radioIfTypeAttributeName).equals("OBIF")) {
				value = this.getAttributeNormalWay(prefix, attributeName);
			}
		} else {
			value = this.getAttributeNormalWay(prefix, attributeName);
		}

		return value;
	}

	/**
	 * 
	 * @return the names of the attributes to filter
	 * */
	private String[] getAttributeNamesToFilter() {
		// Entries 0 and 1 come from the DTD info and may be null. Callers skip null entries.
		String[] names = new String[3];
		names[0] = this.dtdInfo.getRadioBuildingBlockAttributeName();
		names[1] = this.dtdInfo.getNumberOfCarriersAttributeName();
		names[2] = "cpriLineRate";
		return names;
	}

	private String filterStepDependentRadioParameters(final String attributeName, String value)
			throws BemException {
		String[] attributeNamesToFilter = this.getAttributeNamesToFilter();
		String radioIfTypeAttributeName = this.dtdInfo.getRadioIfTypeAttributeName();
		String isLocalRbs = null;
		// The radioIfType parameter is looked up under the literal prefixes "1" and "2", not under
		// pseudoPrefix.
		if (this.rbs.isParameterSupported("1" + radioIfTypeAttributeName)) {
			isLocalRbs = this.rbs.getCustomerParameter("1" + radioIfTypeAttributeName);
		}
		String rfBranchTypeFirstBranch = null;
		if (this.rbs.isParameterSupported("2" + radioIfTypeAttributeName)) {
			rfBranchTypeFirstBranch = this.rbs.getCustomerParameter("2" + radioIfTypeAttributeName);
		}

		int countedNumber = 0;
		if ((this.countedValue != null) && !this.countedValue.equals("")) {
			countedNumber = Integer.valueOf(this.countedValue).intValue();
		}

		// Three cases choose the first branch: a main remote RBS with no "1" radioIfType
		// parameter; that parameter equal to "OBIF"; or the "2" parameter equal to "OBIF" with
		// countedValue above 6. For example, countedValue "7" gives 7 > 6.
		if (((this.rbs.getRadioEquipmentProvider().mainRemoteRbs()) && (isLocalRbs == null))
				|| ((isLocalRbs != null) && isLocalRbs.equals("OBIF"))
				|| ((rfBranchTypeFirstBranch != null) && rfBranchTypeFirstBranch.equals("OBIF") && (countedNumber > 6))) {
			// In the first branch, the listed radio attributes are removed only under a Cabinet
			// root.
			if (this.dtdInfo.getRoot().equals("Cabinet")) {
				for (int j = 0; j < attributeNamesToFilter.length; j++) {
					String name = attributeNamesToFilter[j];
					if (name != null && attributeName.equals(name)) {
						value = null;
						break;
					}
				}
			}
		} else {
			// In the second branch, the listed attributes are removed only under a Site root.
			if (this.dtdInfo.getRoot().equals("Site")) {
				for (int j = 0; j < attributeNamesToFilter.length; j++) {
					String name = attributeNamesToFilter[j];
					if (name != null) {
						// For RBS_3018 with a non-null radio building block name at index 0, the
						// loop breaks at j=0, so no attribute at all is removed.
						if (RbsInfo.RBS_3018.NAME.equals(this.rbs.getRbsType())
								&& name.equals(this.dtdInfo.getRadioBuildingBlockAttributeName())) {
							break;
						} else if (attributeName.equals(name)) {
							value = null;
							break;
						}
					}

				}
			}
		}

		return value;
	}

	/**
	 * Each branch can only set elementShouldNotExist, never clear it. Branches are chosen by
	 * attribute name, and the first matching test wins.
	 */
	private void filterSpecialCases(final String attributeName, final String value, final int i)
			throws BemException {
		if (attributeName.equals(this.dtdInfo.getCellCreatedAttributeName())) {
			if ((this.attributeSupported[i] && (value != null)) && value.equals("NO")) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals(this.dtdInfo.getRfCableSetAttributeName())) {
			if (this.attributeSupported[i]) {
				String pseudoName = this.pseudoPrefix + attributeName;
				if (this.rbs.getCustomerParameterObject(pseudoName).getAccessLevel() == 1) {
					this.elementShouldNotExist = true;
				}
			} else {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals(this.dtdInfo.getNumEulResourcesAttributeName())) {
			if (this.attributeSupported[i]) {
				if ((value == null) || value.equals("0")) {
					this.elementShouldNotExist = true;
				}
			} else {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals(this.dtdInfo.getNumHsCodeResourcesAttributeName())
				&& !this.rbs.getRbsStep().equals(RbsSteps.STEP_MIGRATE_RBS)) {
			if (this.attributeSupported[i]) {
				if ((value == null) || value.equals("0")) {
					this.elementShouldNotExist = true;
				}
			} else {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals(this.dtdInfo.getCreateSectorAttributeName())) {
			if ("NO".equals(value)) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals("configureRet")) {
			if (this.attributeSupported[i]) {
				String pseudoName = this.pseudoPrefix + "tmaType";
				// This applies only when the prefixed tmaType parameter is absent from the support
				// table and tmaType is one of the DTD attributes. "YES" forces tmaType to be
				// supported, defaulting its value to "NONE". Any other value hides the element.
				if (!this.rbs.isParameterSupported(pseudoName)) { // this is the case when
					// support table is not filled with tmaType
					int indexOfValueInStringArray = this.getIndexOfValueInStringArray("tmaType",
							this.attributeNames);
					if (indexOfValueInStringArray != -1) {
						if ("YES".equals(value)) {
							// This override survives only if tmaType comes before configureRet in
							// attributeNames. A later pass over tmaType in getAttributes would
							// rewrite both of its slots.
							this.attributeSupported[indexOfValueInStringArray] = true;
							if (this.attributeValues[indexOfValueInStringArray] == null) {
								this.attributeValues[indexOfValueInStringArray] = "NONE";
							}
						} else {
							this.elementShouldNotExist = true;
						}
					}
				}
			}
		} else if (attributeName.equals(this.dtdInfo.getUniqueHwIdAttributeName())) {
			if (!this.attributeSupported[i] || (value == null) || value.equals("##UNDEFINED")) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals(this.dtdInfo.getuserLabelName())) {
			// userLabel depends on uniqueHwId read under the same prefix. If that value is null,
			// "##UNDEFINED" or empty, the element is hidden.
			String attributeNormalWay = this.getAttributeNormalWay(this.getPrefix(),
					"uniqueHwId");
			if (attributeNormalWay == null) {
				this.elementShouldNotExist = true;
			} else if (attributeNormalWay.equals("##UNDEFINED")
					|| attributeNormalWay.equals("")) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals("synchSlot")) {
			// A slot of "-" hides the element. On an IP node with a CBU board in that slot, a
			// synchPort of "1" to "4" also hides it.
			if ((value == null) || value.equals("-")) {
				this.elementShouldNotExist = true;
			} else if (IubUtil.isIpNode()) {
				PhysicalTerminationProvider configItem = (PhysicalTerminationProvider) this.rbs
						.getConfigItem("AtmAndPtCI");
				if ((configItem != null) && configItem.isCbuBoard(value)) {
					// synchPort is resolved through the full getAttribute dispatch, including the
					// step filter, so it can come back null and then it does not hide the element.
					String portValue = this.getAttribute("synchPort");
					if (Arrays.asList(
							new String[] { "1", "2",
									"3", "4" })
							.contains(portValue)) {
						this.elementShouldNotExist = true;
					}
				}
			}
		} else if (attributeName.equals("etIPSynchSlot")) {
			if ((value == null) || value.equals("0")) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals("syncIpAddress")) {
			if ((value == null) || value.equals("##UNDEFINED")) {
				this.elementShouldNotExist = true;
			}
		} else if (attributeName.equals("vlan")) {
			// vlan and portNo are hidden when DuwUtil.hasDuw() is true, or when both
			// slotsForETMFX11 and slotsForETMFX14 read "0".
			if (DuwUtil.hasDuw()) {
				this.elementShouldNotExist = true;
			} else {
				if (this.rbs.getCustomerParameterObject("slotsForETMFX11").getValue().equals("0")
						&& this.rbs.getCustomerParameterObject("slotsForETMFX14").getValue().equals(
								"0")) {
					this.elementShouldNotExist = true;
				}
			}
		} else if (attributeName.equals("portNo")) {
			if (DuwUtil.hasDuw()) {
				this.elementShouldNotExist = true;
			} else {
				if (this.rbs.getCustomerParameterObject("slotsForETMFX11").getValue().equals("0")
						&& this.rbs.getCustomerParameterObject("slotsForETMFX14").getValue().equals(
								"0")) {
					this.elementShouldNotExist = true;
				}
			}
		} else if (attributeName.equals("gigaBitEthernetPort")) {
			// gigaBitEthernetPort applies only the slot check, and only when DuwUtil.hasDuw() is
			// false.
			if (!DuwUtil.hasDuw()) {
				if (this.rbs.getCustomerParameterObject("slotsForETMFX11").getValue().equals("0")
						&& this.rbs.getCustomerParameterObject("slotsForETMFX14").getValue().equals(
								"0")) {
					this.elementShouldNotExist = true;
				}
			}
		} else if (attributeName.equals("hubPosition") && (value != null)) {
			if (value.equals("")) {
				this.elementShouldNotExist = true;
			}
		}
	}

	private boolean isSpecialAttribute(final String attributeName) {
		return this.isValueInStringArray(attributeName, AbstractXmlElement.specialAttributes);
	}

	private boolean isIgnoredAttribute(final String attributeName) {
		return this.isValueInStringArray(attributeName, this.ignoredAttributes);
	}

	private boolean isCountedAttribute(final String attributeName) {
		return this.isValueInStringArray(attributeName, AbstractXmlElement.countedAttributes);
	}

	/**
	 * Linear scan with equals on value. The method returns false for an empty array.
	 */
	private boolean isValueInStringArray(final String value, final String[] values) {
		boolean found = false;

		for (int i = 0; i < values.length; i++) {
			if (value.equals(values[i])) {
				found = true;

				break;
			}
		}

		return found;
	}

	/**
	 * Returns the first matching index, or -1 when the value is absent.
	 */
	private int getIndexOfValueInStringArray(final String value, final String[] values) {
		int index = -1;

		for (int j = 0; j < values.length; j++) {
			if (value.equals(values[j])) {
				index = j;
				break;
			}
		}

		return index;
	}

	/**
	 * A non-existing element returns an empty string, so its children are never printed either.
	 * With attributes and children, the output is header, attributes, ">", children, then the
	 * closing tag. With attributes only, it is header, attributes, then "/>".
	 */
	public String printElement() throws BemException {
		StringBuffer buffer = new StringBuffer();
		if (this.exist) {
			// True whenever the DTD lists attributes, even if printAllAttributes later suppresses
			// every value.
			boolean hasAttributes = this.attributeNames != null;
			boolean hasContainedElements = (this.containedElements != null)
					&& (this.containedElements.size() > 0);
			// print element header
			this.printElementHeader(hasAttributes, buffer);
			if (hasAttributes) {
				buffer.append(this.printAllAttributes());
				if (hasContainedElements) {
					this.printElementHeaderEnding(buffer);
				}
			}
			// loop and print contained elements
			if (hasContainedElements) {
				for (int i = 0; i < this.containedElements.size(); i++) {
					buffer.append(((AbstractXmlElement) this.containedElements.get(i))
							.printElement());

				}
			}
			// print element footer
			this.printElementFooter(hasContainedElements, buffer);
		}
		return buffer.toString();
	}

	/**
	 * With attributes, the start tag is left open so the attribute lines can follow. Without them,
	 * it is closed right away.
	 */
	private void printElementHeader(final boolean hasAttributes, final StringBuffer buffer) {
		if (hasAttributes) {
			buffer.append("\n\r<" + this.elementName + this.NEWLINE);
		} else {
			buffer.append("\n\r<" + this.elementName + ">" + this.NEWLINE);
		}

	}

	private void printElementHeaderEnding(final StringBuffer buffer) {
		buffer.append(">" + this.NEWLINE);
	}

	/**
	 * An element with children gets a full end tag. Otherwise the tag is self-closed.
	 */
	private void printElementFooter(final boolean hasContainedElements, final StringBuffer buffer) {
		if (hasContainedElements) {
			buffer.append("</" + this.elementName + ">" + this.NEWLINE);
		} else {
			buffer.append("/>" + this.NEWLINE);
		}
	}

	/**
	 * A value is written only if it passes three checks in turn: it must not be null or
	 * "##UNDEFINED", must not be "0" for the zero-suppressed names, and must not be empty for the
	 * empty-suppressed names.
	 */
	private String printAllAttributes() throws BemException {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < this.attributeNames.length; i++) {
			String value = this.attributeValues[i];
			String name = this.attributeNames[i];

			if ((value != null) && !value.equals("##UNDEFINED")) { // null & undefined filter first
				if (!((this.isValueInStringArray(name, AbstractXmlElement.supressWhenValueIsZeroAttributes)) && value
						.equals("0"))) { // zero filter
					if (!((this
							.isValueInStringArray(name,
									AbstractXmlElement.supressWhenEmptyStringAttributes)) && value
							.equals(""))) { // empty filter
						buffer.append(this.attributeNames[i] + "=\"" + value + "\"" + this.NEWLINE);
					}
				}
			}
		}

		return buffer.toString();
	}

	private void emasLog(final String message) {
		// Writes at trace level 5 through the Nal log factory, tagged with the runtime class.
		Nal.getFactory().getLog().nalTrace(5, this.getClass(), message + "     ");
	}

}
