/*
 * Defines the DUW mappings for channelized STM1 and OC3 lines: E1 channels under ETSI and T1
 * channels under ANSI, each as a plain and an IMA termination type, all keyed by lineNo on the
 * E1Ttp or T1Ttp MO type. The constructor passes every entry from the static createMappingInfo to
 * addMappingInfo, and DuwMapping calls the same factory and reads ALL_TERMINATION_TYPES to build
 * its combined view.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.mim.MimE1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1Ttp;

/**
 * Class for ETM C4.1 mappings
 * 
 * 
 */
public class DuwEtmc41Mapping extends Mapping {
	/*
	 * ---------------------------------------
	 * | Chan_STM1_E1     | ETSI    | E1      |
	 * | IMA_Chan_STM1_E1 | ETSI    | E1      |
	 * | Chan_OC3_T1      | ANSI    | T1      |
	 * | IMA_Chan_OC3_T1  | ANSI    | T1      |
	 * ---------------------------------------
	 */

	public static final String[] ALL_TERMINATION_TYPES = {
			"Chan_STM1_E1",
			"IMA_Chan_STM1_E1",
			"Chan_OC3_T1",
			"IMA_Chan_OC3_T1"};
	/**
	 * Only ETSI and ANSI are listed, matching the two standards that the entries below use; TTC is
	 * absent.
	 */
	protected static final String[] ALL_STANDARDS = {"ETSI",
			"ANSI"};

	/**
	 * Constructor
	 */
	public DuwEtmc41Mapping() {
		final ArrayList<MappingInfo> mappingInfos = createMappingInfo();
		for (final MappingInfo info : mappingInfos) {
			addMappingInfo(info);
		}
	}

	/**
	 * Create data structures for different output formats.
	 *
	 * @return ArrayList with MappingInfo
	 */
	protected static ArrayList createMappingInfo() {
		final ArrayList<MappingInfo> infos = new ArrayList<MappingInfo>();
		// The four entries differ in standard, MO type, limit constants and the last flag, which
		// is true only for the IMA variants; the flag right after the line-count constant is true
		// in all four, whereas the ETM4 and ETM C1 entries pass false there.
		infos.add(new MappingInfo("Chan_STM1_E1",
				"ETSI", MimE1Ttp.MOTYPENAME,
				"lineNo", MAX_PCR_E1, MAX_PCR_E1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_STM1_E1_DUW, MAX_NO_OF_LINES_STM1_E1_DUW, true,
				false, false, null));
		infos.add(new MappingInfo("IMA_Chan_STM1_E1",
				"ETSI", MimE1Ttp.MOTYPENAME,
				"lineNo", MAX_PCR_E1, MAX_PCR_E1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_STM1_E1_DUW, MAX_NO_OF_LINES_STM1_E1_DUW, true,
				false, true, null));
		infos.add(new MappingInfo("Chan_OC3_T1",
				"ANSI", MimT1Ttp.MOTYPENAME,
				"lineNo", MAX_PCR_T1, MAX_PCR_T1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_OC3_T1_DUW, MAX_NO_OF_LINES_OC3_T1_DUW, true,
				false, false, null));
		infos.add(new MappingInfo("IMA_Chan_OC3_T1",
				"ANSI", MimT1Ttp.MOTYPENAME,
				"lineNo", MAX_PCR_T1, MAX_PCR_T1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_OC3_T1_DUW, MAX_NO_OF_LINES_OC3_T1_DUW, true,
				false, true, null));
		return infos;
	}

	/**
	 * To get the supported termination type
	 * 
	 * @return ALL_TERMINATION_TYPES
	 */
	@Override
	public String[] getSupportedTerminationTypes() {
		return ALL_TERMINATION_TYPES;
	}

	/**
	 * To get the supported standards
	 * 
	 * @return ALL_STANDARDS
	 */
	@Override
	public String[] getSupportedStandards() {
		return ALL_STANDARDS;
	}
}
