/*
 * Rewrites deprecated RBS parameters in a BemServiceValue into their current forms, and records a
 * deprecation warning for each rewrite. The only public entry point is convert, which runs a fixed
 * sequence of steps against the one service value. Each step looks up attributes by name, by
 * simple name or by prefix and simple name. Most steps then build a new ServiceNameValue that
 * keeps the source's service name, prefix and input source, and add it back to the same object.
 * Every step only adds attributes and warnings, so a later step can read what an earlier step
 * added. The RU position step can throw BemXmlException, which stops the whole conversion.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.AuUnitType;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlSource;
import se.elnolia.wcdma.rbs.bem.common.service.gen.RBSPseudoDef;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Holds no fields, so all state lives in the BemServiceValue passed to convert.
 */
public class DeprecationConverter {

	/**
	 * Order matters here. Frequency band edges are converted before band, so band 0 can read
	 * fqBandLowEdgeBranchA and fqBandHighEdgeBranchA. tmaType runs before configureRet, so a
	 * configureRet created from tmaType RET is seen by the typeOfRet step. rruInstalled runs
	 * before the needRuPositionAllocation steps, because those steps read auUnitType.
	 */
	public void convert(BemServiceValue serviceValue) throws BemXmlException {
		// auHubType is no longer supported and only gives a warning
		if ((null != serviceValue.getValue("auHubType"))) {
			// Only a warning is recorded, and nothing is copied, so auHubType has no effect on any
			// later step.
			serviceValue.addDeprecationWarning(getSourceLineInfo(serviceValue
					.getAttribute("auHubType")),
					"auHubType=\"" + serviceValue.getValue("auHubType")
							+ "\"" + " is ignored");
		}
		// Convert the 'ethernetIpAddress' parameter to 'ipAddress'
		ServiceNameValue nameVal = serviceValue
				.getAttribute("ethernetIpAddress");
		// The value is copied unchanged to an ipAddress with an empty prefix, and no warning is
		// recorded for it.
		if (nameVal != null) {
			convertIpOverEtherNetIpAdressInOam(serviceValue, nameVal);
		}

		// ETM 'slotsForETMFX' is copied to 'slotsForETMFX11'
		nameVal = serviceValue
				.getAttribute("slotsForETMFX");
		if (nameVal != null) {
			convertSlotsForEtmfx(serviceValue, nameVal);
		}

		// Convert the 'ethernetSubnetMask' parameter to 'subnetMask'
		nameVal = serviceValue
				.getAttribute("ethernetSubnetMask");
		// Same pattern as the ipAddress copy: the value goes unchanged to a service-level
		// subnetMask, without a warning.
		if (nameVal != null) {
			convertIpOverEtherNetSubnetMaskInOam(serviceValue, nameVal);
		}

		// Convert slotsForHsdpa to hsSlotX_numHsCodeResources
		nameVal = serviceValue.getAttribute(RBSPseudoDef
				.getPseudoName("slotsForHsdpa"));
		// This lookup uses the pseudo name from RBSPseudoDef rather than the plain name, as do the
		// other getPseudoName lookups below.
		if (nameVal != null) {
			convertHsdpa(serviceValue, nameVal);
		}
		// Convert FreqBandHi/Lo to fqBandHighEdge/fqBandLowEdge

		convertFreqBandHiAndLoEdge(serviceValue);

		// mixed mode radio building blocks are converted and get mixedModeRadio
		Vector nameVals = serviceValue.getAllAttributesWithSimpleName(RBSPseudoDef
				.getPseudoName("radioBuildingBlock"));
		// Every radioBuildingBlock in every sector is visited, and values outside the four
		// mixed-mode values stay as they are.
		for (Enumeration en = nameVals.elements(); en.hasMoreElements();) {
			nameVal = (ServiceNameValue) en.nextElement();
			if (nameVal != null) {
				convertRadioBuildingBlock(serviceValue, nameVal);
			}
		}
		// band 0 is converted to band 1, 2 or 5 depending on the
		// branch A frequency band edges
		nameVals = serviceValue.getAllAttributesWithSimpleName(RBSPseudoDef
				.getPseudoName("band"));

		// Only a band value of "0" is rewritten, and a band whose edges match no known band stays
		// "0".
		for (Enumeration en = nameVals.elements(); en.hasMoreElements();) {
			nameVal = (ServiceNameValue) en.nextElement();
			if (nameVal != null) {
				convertBand(serviceValue, nameVal);
			}
		}
		// remove numberOfSectors
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("numberOfSectors"));
		if (nameVal != null) {
			// numberOfSectors only gets a warning; no replacement attribute is created.
			ignoreAttribute(serviceValue, nameVal);
		}

		// redundantMP, redundantTiming and redundantSwitching to
		// redundantControlSystem

		ServiceNameValue rm = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("redundantTiming"));

		ServiceNameValue rt = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("redundantSwitching"));

		ServiceNameValue rp = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("redundantMP"));

		// The array order sets precedence: rp (redundantMP) is checked first, then rm (which holds
		// redundantTiming), then rt (which holds redundantSwitching).
		ServiceNameValue[] redundantServices = { rp, rm, rt };
		// YES wins over NO. For example, redundantMP=NO with redundantTiming=YES gives
		// redundantControlSystem=YES, built from the redundantTiming attribute, so it takes that
		// attribute's prefix and source line.
		ServiceNameValue toService = findFirstSetTo(redundantServices, "YES");

		if (toService != null) {
			convertTo(serviceValue, toService,
					RBSPseudoDef
							.getPseudoName("redundantControlSystem"),
					"YES");
		} else {
			// This runs only when none of the three is YES. If none is YES or NO, or all three are
			// absent, no redundantControlSystem is added.
			toService = findFirstSetTo(redundantServices, "NO");
			if (toService != null) {
				convertTo(serviceValue, toService,
						RBSPseudoDef
								.getPseudoName("redundantControlSystem"),
						"NO");
			}
		}

		// useInternalPower to configurePowerSupply in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("useInternalPower"));
		if (nameVal != null) {
			// The useInternalPower value is passed through unchanged as the configurePowerSupply
			// value.
			convertTo(serviceValue, nameVal, "configurePowerSupply", nameVal
					.getValueAsString());
		}

		// typeOfPowerSupply to configurePowerSupply in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("typeOfPowerSupply"));
		if (nameVal != null) {
			String value = "YES";
			// The mapping is inverted and case-sensitive: only MINUS_48VDC gives NO, and any other
			// value, such as minus_48vdc, gives YES.
			if (nameVal.getValue().equals("MINUS_48VDC")) {
				value = "NO";
			}
			// useInternalPower, typeOfPowerSupply and useExternalPowerSupply each add a
			// configurePowerSupply in that order, and each adds its own warning.
			convertTo(serviceValue, nameVal, "configurePowerSupply", value);
		}
		// batteryBackup to configureBatteryBackup in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("batteryBackup"));
		if (nameVal != null) {
			convertTo(serviceValue, nameVal, "configureBatteryBackup",
					nameVal.getValueAsString());
		}

		// isXalmInstalled to configureXalm in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef.getPseudoName("isXalmInstalled"));
		if (nameVal != null) {
			convertTo(serviceValue, nameVal, "configureXalm",
					nameVal.getValueAsString());
		}

		// useExternalPowerSupply to configurePowerSupply in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("useExternalPowerSupply"));
		if (nameVal != null) {
			convertTo(serviceValue, nameVal, "configurePowerSupply", nameVal
					.getValueAsString());
		}

		// useExternalBatteryBackup to configureBatteryBackup in RBS
		nameVal = serviceValue
				.getAttribute(RBSPseudoDef
						.getPseudoName("useExternalBatteryBackup"));
		if (nameVal != null) {
			convertTo(serviceValue, nameVal, "configureBatteryBackup", nameVal
					.getValueAsString());
		}

		// If tmaType = RET then set tmaType = ASC and configureRet = YES
		nameVals = serviceValue.getAllAttributesWithSimpleName("tmaType");
		for (Enumeration en = nameVals.elements(); en.hasMoreElements();) {
			nameVal = (ServiceNameValue) en.nextElement();
			// The comparison is case-sensitive, so only the exact value RET is rewritten.
			if (nameVal.getValue().equals("RET")) {
				convertTo(serviceValue, nameVal, "tmaType", "ASC");
				// Both new attributes keep the source prefix. For example, S2_tmaType=RET yields
				// S2_tmaType=ASC and S2_configureRet=YES.
				convertTo(serviceValue, nameVal, "configureRet", "YES");
			}
		}

		// If configureRet == YES then we XXX_typeOfRet = {RETU|ARETU}
		nameVals = serviceValue.getAllAttributesWithSimpleName("configureRet");
		for (Enumeration en = nameVals.elements(); en.hasMoreElements();) {

			nameVal = (ServiceNameValue) en.nextElement();
			if (nameVal.getValue().equals("YES")) {
				Enumeration typeOfRetenum = serviceValue
						.getAllAttributesWithSimpleName("typeOfRet").elements();
				ServiceNameValue typeOfValue = null;
				for (; typeOfRetenum.hasMoreElements();) {
					typeOfValue = (ServiceNameValue) typeOfRetenum
							.nextElement();
					// typeOfRet is paired with configureRet by prefix. If there is no typeOfRet
					// with the same prefix, nothing is added for that configureRet.
					if (typeOfValue.getPrefix().equals(nameVal.getPrefix())) {
						// Any typeOfRet other than ARETU becomes RETU. The new attribute is built
						// from the configureRet attribute, so its warning points at the
						// configureRet line.
						if (typeOfValue.getValueAsString().equals("ARETU")) {
							convertTo(serviceValue, nameVal, "typeOfRet",
									"ARETU");
						} else {
							convertTo(serviceValue, nameVal, "typeOfRet",
									"RETU");

						}
						// Only the first typeOfRet with a matching prefix is used.
						break;
					}
				}
			}
		}
		// convert dlJumperAttenuationBranchA to dlFeederAttenuationBranchA
		// convert dlJumperDelayBranchA to dlFeederDelayBranchA
		String[] srcSimpleNames = { "dlJumperAttenuationBranchA",
				"ulJumperAttenuationBranchA",
				"dlJumperDelayBranchA",
				"ulJumperDelayBranchA",
				"dlJumperAttenuationBranchB",
				"ulJumperAttenuationBranchB",
				"dlJumperDelayBranchB",
				"ulJumperDelayBranchB" };

		String[] dstSimpleNames = { "dlFeederAttenuationBranchA",
				"ulFeederAttenuationBranchA",
				"dlFeederDelayBranchA",
				"ulFeederDelayBranchA",
				"dlFeederAttenuationBranchB",
				"ulFeederAttenuationBranchB",
				"dlFeederDelayBranchB",
				"ulFeederDelayBranchB" };

		// The two arrays are paired by index, so they must keep the same length and order: index j
		// in one names the feeder target of index j in the other.
		for (int j = 0; j < srcSimpleNames.length; j++) {
			convertJumperCableParam(serviceValue, srcSimpleNames[j],
					dstSimpleNames[j]);
		}

		// ignore parameters frequencyPlanes and frequencyPlane
		Enumeration enumIt = serviceValue.getAllAttributesWithSimpleName(
				"frequencyPlanes").elements();
		// frequencyPlanes and frequencyPlane entries only get warnings; their values are not
		// carried over.
		while (enumIt.hasMoreElements()) {
			nameVal = (ServiceNameValue) enumIt.nextElement();
			if (nameVal != null) {
				ignoreAttribute(serviceValue, nameVal);
			}

		}
		enumIt = serviceValue.getAllAttributesWithSimpleName("frequencyPlane")
				.elements();
		while (enumIt.hasMoreElements()) {
			nameVal = (ServiceNameValue) enumIt.nextElement();
			if (nameVal != null) {
				ignoreAttribute(serviceValue, nameVal);
			}

		}

		// merge numberOfRu and numberOfCarriers to radioBuildingBlock
		for (int i = 1; i <= 6; i++) {
			// Builds the prefixes S1_ to S6_, so sectors beyond six are not merged.
			String prefix = MessageFormat.format("S{0}_", new Integer(i));
			ServiceNameValue nrOfRus = serviceValue
					.getAttribute(prefix + "numberOfRu");

			ServiceNameValue nrOfCarriers = serviceValue
					.getAttribute(prefix + "numberOfCarriers");

			// radioIfType is read without a sector prefix, so one service-level value decides the
			// result for all six sectors.
			ServiceNameValue radioIfType = serviceValue
					.getAttribute("radioIfType");

			// Both numberOfRu and numberOfCarriers must be present. A sector that has only one of
			// them is left without a warning or a radioBuildingBlock.
			if (nrOfRus != null && nrOfCarriers != null) {
				if (radioIfType != null
						&& radioIfType.getValue().equals("OBIF")) {
					serviceValue.addDeprecationWarning(
							getSourceLineInfo(nrOfRus), nrOfRus + " and "
									+ nrOfCarriers + " are ignored");
				} else {
					convertNoOfRusAndCarriers(serviceValue, nrOfRus,
							nrOfCarriers);
				}
			}
		}

		// productName productNumber productRevision productionDate
		// serialNumber will be ignored
		String[] names = {
				"productName",
				"productNumber",
				"productRevision",
				"productionDate",
				"serialNumber"
		};
		// Only the unprefixed attribute of each name is looked up, and it is warned about but not
		// converted.
		for (int j = 0; j < names.length; j++) {
			ServiceNameValue name = serviceValue.getAttribute(names[j]);
			if (name != null) {
				ignoreAttribute(serviceValue, name);
			}
		}

		// rruInstalled is changed to auUnitType
		convertRruInstalledParam(serviceValue);

		// There is two corner cases
		// 1 add sector wizard also update with auUnitType range
		// 2 for modify from auUnitType of less range to range and from macro to
		// none macro we have to convert needRuPosition
		convertNeedRuPositionAllocationParam(serviceValue);
		// This must follow convertNeedRuPositionAllocationParam: for ModifySector it adds NO
		// wherever RU position data or a non-macro auUnitType is present.
		updateNeedRuPositionAllocation(serviceValue);
	}

	/**
	 * Creates one radioBuildingBlock in the numberOfRu attribute's service and prefix, with its
	 * source, and records one warning that names both inputs.
	 */
	private void convertNoOfRusAndCarriers(BemServiceValue serviceValue,
			ServiceNameValue nrOfRus, ServiceNameValue nrOfCarriers) {
		String srcRus = nrOfRus.getValueAsString();
		String srcCarrirers = nrOfCarriers.getValueAsString();
		String serviceName = nrOfRus.getServiceName();
		String prefix = nrOfRus.getPrefix();
		Source source = nrOfRus.getInputSource();
		String newSimpleName = "radioBuildingBlock";
		// The value is null when the RU and carrier combination has no mapping, and it is still
		// added.
		String newVal = getRadioBuildingBlock(srcRus, srcCarrirers);
		ServiceNameValue destSnv = new ServiceNameValue(serviceName, prefix,
				newSimpleName, newVal, source);

		serviceValue.addDeprecationWarning(getSourceLineInfo(nrOfRus), nrOfRus
				+ " and " + nrOfCarriers + "\n" + "was converted to " + destSnv);

		serviceValue.addAttribute(serviceName, destSnv);
	}

	private String getRadioBuildingBlock(String srcRus, String srcCarrirers) {
		// A non-numeric numberOfRu makes the Integer constructor throw NumberFormatException,
		// which propagates out of convert. Carriers are compared as text, so "02" does not match
		// "2".
		Integer nrOfRus = new Integer(srcRus);
		// The mapping is: 1 RU with 1 carrier gives RB1, 1 RU with 2 carriers gives RB4, 2 RUs
		// with 2 carriers gives RB3, and every other pair gives null.
		switch (nrOfRus.intValue()) {
		case 1:
			if (srcCarrirers.equals("1")) {
				return "RB1";
			} else if (srcCarrirers.equals("2")) {
				return "RB4";
			}
			break;
		case 2:
			if (srcCarrirers.equals("2")) {
				return "RB3";
			}
			break;
		default:
			break;
		}
		// TODO should we throw bem exception???
		return null;

	}

	private void convertHsdpa(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		ServiceNameValue srcSnv = nameVal;
		String slotsForHsdpaValue = nameVal.getValueAsString();
		ArrayList list = new ArrayList();
		StringTokenizer subTok = new StringTokenizer(slotsForHsdpaValue, ",");

		while (subTok.hasMoreTokens()) {
			list.add(subTok.nextToken());
		}

		String[] slots = (String[]) list.toArray(new String[0]);
		String serviceName = nameVal.getServiceName();
		ServiceNameValue destSnv;
		String simpleName = "numHsCodeResources";
		String value = "1";
		Source source = nameVal.getInputSource();
		String prefix = "";

		for (int i = 0; i < slots.length; i++) {
			// Slot "0" is skipped. For example, "0,2,3" yields hsSlot2_numHsCodeResources=1 and
			// hsSlot3_numHsCodeResources=1, each with its own warning at the slotsForHsdpa line.
			// An empty value yields no tokens, so nothing is added.
			if (!slots[i].equals("0")) {
				// MessageFormat inserts a String argument as it is, so the slot token text becomes
				// part of the prefix.
				prefix = MessageFormat.format("hsSlot{0}_", slots[i]);
				destSnv = new ServiceNameValue(serviceName, prefix,
						simpleName, value, source);
				serviceValue.addDeprecationWarning(
						getSourceLineInfo(srcSnv), srcSnv
								+ "\n" + "was converted to " + destSnv);
				serviceValue.addAttribute(serviceName, destSnv);
			}
		}

	}

	private void convertSlotsForEtmfx(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		// Add the new parameter and keep the source, the old parameter
		// slotsForETMFX cannot be deleted at this stage.

		String slotsForETMFXValue = nameVal.getValueAsString();
		// "0" means no slots, so nothing is added. This conversion records no warning, unlike
		// convertTo.
		if (!slotsForETMFXValue.equals("0")) {
			String serviceName = nameVal.getServiceName();
			ServiceNameValue destSnv;
			String simpleName;

			simpleName = "slotsForETMFX11";

			String value = slotsForETMFXValue;
			Source source = nameVal.getInputSource();
			// The empty prefix makes the copy service-level, whatever prefix the source had.
			destSnv = new ServiceNameValue(serviceName, "",
					simpleName, value, source);

			serviceValue.addAttribute(serviceName, destSnv);
		}
	}

	private void convertIpOverEtherNetIpAdressInOam(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		String adressVal = nameVal.getValueAsString();
		String serviceName = nameVal.getServiceName();
		ServiceNameValue destSnv;
		String simpleName = "ipAddress";
		String value = adressVal;
		Source source = nameVal.getInputSource();
		destSnv = new ServiceNameValue(serviceName, "",
				simpleName, value, source);

		serviceValue.addAttribute(serviceName, destSnv);

	}

	private void convertIpOverEtherNetSubnetMaskInOam(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		String subnetMaskVal = nameVal.getValueAsString();
		String serviceName = nameVal.getServiceName();
		ServiceNameValue destSnv;
		String simpleName = "subnetMask";
		String value = subnetMaskVal;
		Source source = nameVal.getInputSource();
		destSnv = new ServiceNameValue(serviceName, "",
				simpleName, value, source);
		serviceValue.addAttribute(serviceName, destSnv);

	}

	/**
	 * Each of the four mixed-mode values is replaced under the same simple name and prefix, and a
	 * flag is added. For example, S3_radioBuildingBlock=RBB22_4B becomes RBB22_2B, plus
	 * S3_mixedModeRadio=TRUE in SectorData.
	 */
	private void convertRadioBuildingBlock(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		String stringVal = nameVal.getValueAsString();

		if (stringVal.equals("RBB12_2A")) {
			convertTo(serviceValue, nameVal, nameVal.getSimpleName(), "RBB12_1A");
			setMixedModeRadio(serviceValue, nameVal);
		} else if (stringVal.equals("RBB22_2C")) {
			convertTo(serviceValue, nameVal, nameVal.getSimpleName(), "RBB22_1B");
			setMixedModeRadio(serviceValue, nameVal);
		} else if (stringVal.equals("RBB22_4B")) {
			convertTo(serviceValue, nameVal, nameVal.getSimpleName(), "RBB22_2B");
			setMixedModeRadio(serviceValue, nameVal);

		} else if (stringVal.equals("RBB42_4A")) {
			convertTo(serviceValue, nameVal, nameVal.getSimpleName(), "RBB42_2D");
			setMixedModeRadio(serviceValue, nameVal);
		}

	}

	/**
	 * The service name is fixed to SectorData whatever service the building block came from. The
	 * prefix is copied so that the flag lands on the same sector.
	 */
	private void setMixedModeRadio(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		String serviceName = "SectorData";
		String sectorNdx = nameVal.getPrefix();
		ServiceNameValue mixedModeSnv;
		String simpleName = "mixedModeRadio";
		String value = "TRUE";
		Source source = nameVal.getInputSource();
		mixedModeSnv = new ServiceNameValue(serviceName,
				sectorNdx, simpleName, value, source);
		serviceValue.addAttribute(serviceName, mixedModeSnv);

	}

	private void convertBand(BemServiceValue serviceValue, ServiceNameValue nameVal) {

		// band 1 low edge range
		IntegerRange band1LoEdge = new IntegerRange(21100, 21650);

		// band 2 low edge range
		IntegerRange band2LoEdge = new IntegerRange(19300, 19850);

		// band 5 low edge range
		IntegerRange band5LoEdge = new IntegerRange(8690, 8890);

		// band 1 high edge range
		IntegerRange band1HiEdge = new IntegerRange(21150, 21700);

		// band 2 high edge range
		IntegerRange band2HiEdge = new IntegerRange(19350, 19900);

		// band 5 high edge range
		IntegerRange band5HiEdge = new IntegerRange(8740, 8940);

		// The same index i in loRanges, hiRanges and bands describes one band, so the three arrays
		// must keep the same order.
		IntegerRange[] loRanges = { band1LoEdge, band2LoEdge, band5LoEdge };
		IntegerRange[] hiRanges = { band1HiEdge, band2HiEdge, band5HiEdge };
		String[] bands = { "1", "2", "5" };

		String stringVal = nameVal.getValueAsString();
		// Only band "0" is converted, and any other band value is left untouched.
		if (stringVal.equals("0")) {
			ServiceNameValue hiVal = serviceValue.getAttribute(nameVal.getPrefix(),
					"fqBandHighEdgeBranchA");
			if (hiVal != null) {
				String hiEdge = hiVal.getValueAsString();
				ServiceNameValue loVal = serviceValue.getAttribute(nameVal.getPrefix(),
						"fqBandLowEdgeBranchA");
				// Both branch A edges must exist under the band's own prefix; if either is
				// missing, the band stays "0".
				if (loVal != null) {
					String loEdge = loVal.getValueAsString();
					for (int i = 0; i < loRanges.length; i++) {
						IntegerRange hiRange = hiRanges[i];
						boolean hiMatch = hiRange.isValueInRange(hiEdge);
						IntegerRange loRange = loRanges[i];
						boolean loMatch = loRange.isValueInRange(loEdge);
						// Both edges must fit the same band, and the first match in the order 1,
						// 2, 5 wins. For example, low 21200 and high 21300 fall in band 1's ranges
						// and give "1". Low 21200 with high 8800 matches no band, so the band
						// stays "0".
						if (loMatch && hiMatch) {
							convertTo(serviceValue, nameVal, nameVal.getSimpleName(),
									bands[i]);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Runs two passes. The first rewrites attributes whose names start with the old stem, parsing
	 * the name itself. The second rewrites fixed per-branch simple names through convertTo.
	 */
	private void convertFreqBandHiAndLoEdge(BemServiceValue serverValue) {
		String[][] convertPairs = {
				{ "freqBandHiEdge", "fqBandHighEdgeBranch" },
				{ "freqBandLoEdge", "fqBandLowEdgeBranch" },
		};
		for (int i = 0; i < convertPairs.length; i++) {
			String[] pair = convertPairs[i];
			String srcPrefix = pair[0];
			String dstPrefix = pair[1];
			Vector atributes = serverValue.getAttributesStartingWith(srcPrefix);
			for (Iterator itt = atributes.iterator(); itt.hasNext();) {
				ServiceNameValue nameVal = (ServiceNameValue) itt.next();
				StringTokenizer st = new StringTokenizer(nameVal.getName(),
						"_");
				// Names that do not split into exactly three underscore-separated parts are
				// skipped. For a name A_B_C, "A_" becomes the prefix and the new simple name is
				// the destination stem plus "B", for example fqBandHighEdgeBranchB; the third part
				// is dropped.
				if (st.countTokens() == 3) {
					String prefix = st.nextToken() + "_";
					String postFix = st.nextToken();
					String serviceName = nameVal.getServiceName();
					String vStr = nameVal.getValueAsString();
					String newVal = vStr;
					if (vStr != null && !vStr.equals("")) {
						try {
							// the numeric value is doubled
							Integer val = new Integer(vStr);
							// Numeric values are doubled, so 10 becomes "20". Non-numeric text is
							// kept, and null or empty values pass through unchanged.
							Integer val2 = new Integer(val.intValue() * 2);
							newVal = val2.toString();
						} catch (NumberFormatException e) {
							// non-numeric values are kept as they are
						}
					}
					// The attribute is added directly rather than through convertTo, so this pass
					// records no deprecation warning.
					serverValue.addAttribute(serviceName,
							new ServiceNameValue(serviceName, prefix, dstPrefix
									+ postFix, newVal, nameVal
									.getInputSource()));
				}
			}
		}

		String[][] convertPairsWithSimpleName = {
				{ "freqBandHiEdgeBranchA", "fqBandHighEdgeBranchA" },
				{ "freqBandLoEdgeBranchA", "fqBandLowEdgeBranchA" },
				{ "freqBandHiEdgeBranchB", "fqBandHighEdgeBranchB" },
				{ "freqBandLoEdgeBranchB", "fqBandLowEdgeBranchB" },
				{ "freqBandHiEdgeBranchC", "fqBandHighEdgeBranchC" },
				{ "freqBandLoEdgeBranchC", "fqBandLowEdgeBranchC" },
				{ "freqBandHiEdgeBranchD", "fqBandHighEdgeBranchD" },
				{ "freqBandLoEdgeBranchD", "fqBandLowEdgeBranchD" },
				{ "freqBandHiEdgeBranchE", "fqBandHighEdgeBranchE" },
				{ "freqBandLoEdgeBranchE", "fqBandLowEdgeBranchE" },
				{ "freqBandHiEdgeBranchF", "fqBandHighEdgeBranchF" },
				{ "freqBandLoEdgeBranchF", "fqBandLowEdgeBranchF" },
		};
		// Each pair maps an old per-branch simple name to its new one, across every prefix where
		// the old name occurs.
		for (int i = 0; i < convertPairsWithSimpleName.length; i++) {
			String[] paramNames = convertPairsWithSimpleName[i];
			String srcSimpleName = paramNames[0];
			String dstSimpleName = paramNames[1];
			convertFqBandEgdeWithSimpleName(serverValue, srcSimpleName,
					dstSimpleName);

		}

	}

	private void convertFqBandEgdeWithSimpleName(BemServiceValue serviceValue, String srcSimpleName, String dstSimpleName) {
		Vector nameVals = serviceValue.getAllAttributesWithSimpleName(srcSimpleName);
		ServiceNameValue nameVal;
		for (Iterator itt = nameVals.iterator(); itt.hasNext();) {
			nameVal = (ServiceNameValue) itt.next();

			String vStr = (String) nameVal.getValue();
			String newVal = vStr;
			if (vStr != null && !vStr.equals("")) {
				try {
					// the numeric value is doubled
					Integer val = new Integer(vStr);
					Integer val2 = new Integer(val.intValue() * 2);
					newVal = val2.toString();
				} catch (NumberFormatException e) {
					// non-numeric values are kept as they are
				}
			}
			// convertTo keeps the prefix and source and records a warning. The value is doubled as
			// in the first pass, so 8700 becomes "17400".
			this.convertTo(serviceValue, nameVal, dstSimpleName, newVal);

		}
	}

	private void convertJumperCableParam(BemServiceValue serviceValue, String jumperAttVal, String feederAttVal) {
		Enumeration attrIt = null;
		ServiceNameValue nameVal = null;

		attrIt = serviceValue.getAllAttributesWithSimpleName(jumperAttVal).elements();

		// Each prefixed jumper attribute is merged separately into the feeder attribute with the
		// same prefix.
		while (attrIt.hasMoreElements()) {
			nameVal = (ServiceNameValue) attrIt.nextElement();
			if (nameVal != null) {
				addToListParamater(serviceValue, nameVal, feederAttVal);
			}
		}

	}

	private void convertRruInstalledParam(BemServiceValue serviceValue) {
		convertRruInstalledWithSimpleName(serviceValue);
	}

	private void convertRruInstalledWithSimpleName(BemServiceValue serviceValue) {
		ServiceNameValue nameVal = null;
		Vector enuAtt = serviceValue.getAllAttributesWithSimpleName("rruInstalled");
		for (Iterator iter = enuAtt.iterator(); iter.hasNext();) {
			nameVal = (ServiceNameValue) iter.next();
			// Only YES is converted, so S1_rruInstalled=YES gives S1_auUnitType=RRU22, and any
			// other value adds nothing.
			if (nameVal.getValueAsString().equals("YES")) {
				this.convertTo(serviceValue, nameVal, "auUnitType", "RRU22");
			}

		}

	}

	/**
	 * Only a warning with the source line is recorded; the attribute itself is not touched here.
	 */
	private void ignoreAttribute(BemServiceValue serviceValue, ServiceNameValue nameVal) {
		serviceValue.addDeprecationWarning(getSourceLineInfo(nameVal),
				nameVal + "\n is no longer used and will be ignored. ");
	}

	/**
	 * The shared helper for most steps: it adds a new attribute with the source's service, prefix
	 * and input source, then records a warning linking the old and new values. A null source
	 * returns silently, so callers may pass lookup results unchecked.
	 */
	private void convertTo(BemServiceValue serviceValue, ServiceNameValue srcSnv, String simpleName, String value) {

		if (null == srcSnv) {
			return;
		}
		String serviceName = srcSnv.getServiceName();
		String prefix = srcSnv.getPrefix();
		Source source = srcSnv.getInputSource();
		ServiceNameValue destSnv = new ServiceNameValue(serviceName, prefix,
				simpleName, value, source);
		serviceValue.addAttribute(serviceName, destSnv);
		serviceValue.addDeprecationWarning(getSourceLineInfo(srcSnv), srcSnv + "\n"
				+ "was converted to " + destSnv);
	}

	/**
	 * Folds a jumper value into the feeder parameter of the same prefix, creating the feeder
	 * parameter when it is absent.
	 */
	private void addToListParamater(BemServiceValue serviceValue, ServiceNameValue srcSnv,
			String feederAttValStr) {

		// Check if we already have a feeder ServiceNameValue object with the
		// same prefix as the source. If so the source value is added to each
		// of its list values.

		String prefix = srcSnv.getPrefix();
		String serviceName = srcSnv.getServiceName();
		Source source = srcSnv.getInputSource();

		ServiceNameValue destSnv = serviceValue
				.getAttribute(prefix, feederAttValStr);
		// With no feeder yet for this prefix, the feeder is created from the jumper value
		// unchanged.
		if (destSnv == null) {
			String value = srcSnv.getValueAsString();
			destSnv = new ServiceNameValue(serviceName, prefix,
					feederAttValStr, value, source);
			serviceValue.addDeprecationWarning(getSourceLineInfo(srcSnv), srcSnv + "\n"
					+ "was converted to " + destSnv);
		} else {
			// The jumper value must parse as an int, otherwise NumberFormatException propagates
			// out of convert.
			int arg = Integer.parseInt(srcSnv.getValueAsString());
			String prevTxStr = destSnv.getValueAsString();
			String[] txStr = BemUtil.getStringArray(prevTxStr);
			int[] transducerList = BemUtil.convertStringArrayToIntArray(txStr);
			for (int i = 0; i < transducerList.length; i++) {
				// Entries of -1 are kept as they are. For example, a feeder list 10, -1, 12 with a
				// jumper value of 3 becomes 13, -1, 15.
				if (transducerList[i] != -1) {
					transducerList[i] += arg;
				}
			}

			String newValue = BemUtil.getCommaSeparatedValueString(transducerList);

			destSnv = new ServiceNameValue(serviceName, prefix,
					feederAttValStr, newValue, source);
			serviceValue.addDeprecationWarning(getSourceLineInfo(srcSnv), srcSnv + "\n"
					+ " was merged to " + destSnv);
		}
		serviceValue.addAttribute(serviceName, destSnv);
	}

	/**
	 * Returns the first entry whose value equals checkVal, scanning in array order. With a
	 * non-null checkVal, null entries are skipped.
	 */
	private ServiceNameValue findFirstSetTo(ServiceNameValue[] nameVals, String checkVal) {

		for (int i = 0; i < nameVals.length; i++) {
			// if 'nameVals[i]' is null it implies that the attribute doesn't
			// exist in
			// the service meaning that we should return null if checkVal is
			// null.
			if (nameVals[i] == null) {
				if (checkVal == null) {
					return nameVals[i];
				}
			} else {
				if (nameVals[i].getValue().equals(checkVal)) {
					return nameVals[i];
				}
			}
		}

		return null;
	}

	/**
	 * Gives the XML line of the source for warnings, or -1 when the source is not an XmlSource.
	 */
	private Integer getSourceLineInfo(ServiceNameValue snv) {
		Source inputSource = snv.getInputSource();
		if (inputSource instanceof XmlSource) {
			return ((XmlSource) inputSource).getLine();
		} else {
			return new Integer(-1);
		}
	}

	private void convertCpriLineRateParam(BemServiceValue serviceValue) {
		List nameVals = serviceValue.getAllAttributesWithSimpleName("cpriLineRate");

		for (int i = 0; i < nameVals.size(); i++) {
			ServiceNameValue nameVal = (ServiceNameValue) nameVals.get(i);
			if (nameVal != null) {
				String stringVal = nameVal.getValueAsString();
				// if cpriLineRate starts with E or O, the letter is removed,
				// and if no auUnitType is given it is set depending on the
				// letter
				if (!"".equals(stringVal)
						&& (stringVal.startsWith("E") || stringVal
								.startsWith("O"))) {
					// A leading E or O, checked case-sensitively, is removed and the rest is
					// upper-cased, so "Ex" becomes "X".
					this.convertTo(serviceValue,
							nameVal,
							nameVal.getSimpleName(),
							stringVal.substring(1).toUpperCase());

					ServiceNameValue auUnitType = serviceValue.getAttribute(
							nameVal.getPrefix(), "auUnitType");
					// auUnitType at the same prefix is set only when it is absent or empty. It
					// becomes RUWRUS for E and RRUWRRUS for O, and an existing value is kept.
					if (null == auUnitType
							|| (null != auUnitType && "".equals(auUnitType.getValueAsString())))
					{
						this.convertTo(
								serviceValue,
								nameVal,
								"auUnitType",
								(stringVal.startsWith("E") ? "RUWRUS"
										: "RRUWRRUS"));
					}
				}
			}
		}
	}

	private void convertNeedRuPositionAllocationParam(BemServiceValue serviceValue) throws BemXmlException {
		Vector nameVals = serviceValue.getAllAttributesWithSimpleName("auUnitType");
		for (Enumeration en = nameVals.elements(); en.hasMoreElements();) {
			ServiceNameValue nameVal = (ServiceNameValue) en.nextElement();

			// isModifyWizard checks the whole service value, not this attribute's service. The
			// service name is then checked separately below.
			if (AuUnitType.isMacroAuUnitType(nameVal.getValueAsString())
					&& isModifyWizard(serviceValue)) {
				String sectorPrefix = nameVal.getPrefix();
				ServiceNameValue ruPosPortNameVal = serviceValue.getAttribute(sectorPrefix, "primaryPortId");
				ServiceNameValue secondaryPortIdNameVal = serviceValue.getAttribute(sectorPrefix, "secondaryPortId");
				ServiceNameValue cabinetNumberNameVal = serviceValue.getAttribute(sectorPrefix, "cabinetNumber");
				if (nameVal.getServiceName().equals("AddSector")) {
					if (null == ruPosPortNameVal) {
						if (null == secondaryPortIdNameVal && null == cabinetNumberNameVal) {
							// This four-argument constructor passes no input source, and no
							// warning is recorded for the added flag.
							ServiceNameValue srcSnv = new ServiceNameValue(nameVal.getServiceName(),
									nameVal.getPrefix(),
									"needRuPositionAllocation", "YES");
							serviceValue.addAttribute(nameVal.getServiceName(), srcSnv);
						} else {
							// primaryPortId is missing but secondaryPortId or cabinetNumber is
							// given. The exception aborts convert, so
							// updateNeedRuPositionAllocation does not run.
							throw new BemXmlException("add " + sectorPrefix
									+ "Sector, cabinetNumber and secordaryProtId "
									+ "must be null when primary is null ");
						}
					}
				} else if (nameVal.getServiceName().equals("ModifySector")) {
					ServiceNameValue srcSnv;
					// For ModifySector, YES is added only when all three RU position values are
					// missing; giving any one of them yields NO.
					if (null == ruPosPortNameVal && null == secondaryPortIdNameVal
							&& null == cabinetNumberNameVal) {

						srcSnv = new ServiceNameValue(nameVal.getServiceName(),
								nameVal.getPrefix(),
								"needRuPositionAllocation", "YES");
					} else {
						// Ru position information is given, so no
						// allocation is needed.
						srcSnv = new ServiceNameValue(nameVal.getServiceName(),
								nameVal.getPrefix(),
								"needRuPositionAllocation", "NO");
					}
					serviceValue.addAttribute(nameVal.getServiceName(), srcSnv);
				}
			}

		}
	}

	private void updateNeedRuPositionAllocation(BemServiceValue serviceValue) {
		List result = new ArrayList();
		result.addAll(serviceValue.getAllAttributesWithSimpleName("primaryPortId"));
		result.addAll(serviceValue.getAllAttributesWithSimpleName("secondaryPortId"));
		result.addAll(serviceValue.getAllAttributesWithSimpleName("cabinetNumber"));
		result.addAll(serviceValue.getAllAttributesWithSimpleName("auUnitType"));
		for (Iterator it = result.iterator(); it.hasNext();) {
			ServiceNameValue nameVal = (ServiceNameValue) it.next();
			if (nameVal.getServiceName().equals("ModifySector")) {
				// Only a macro auUnitType is skipped. For example, in ModifySector,
				// S2_cabinetNumber or a non-macro S2_auUnitType adds
				// S2_needRuPositionAllocation=NO.
				if (!nameVal.getSimpleName().equals("auUnitType")
						|| !AuUnitType.isMacroAuUnitType(nameVal.getValueAsString()))
				{
					ServiceNameValue snv = new ServiceNameValue(nameVal.getServiceName(),
							nameVal.getPrefix(),
							"needRuPositionAllocation", "NO");
					serviceValue.addAttribute(nameVal.getServiceName(), snv);
				}
			}
		}
	}

	private boolean isModifyWizard(BemServiceValue serviceValue) {
		// Returns true as soon as any service in the value is named AddSector or ModifySector.
		Enumeration en = serviceValue.getAllServices();
		while (en.hasMoreElements()) {
			String serviceName = (String) en.nextElement();
			if ("AddSector".equals(serviceName) || "ModifySector".equals(serviceName)) {
				return true;
			}
		}
		return false;
	}

}
