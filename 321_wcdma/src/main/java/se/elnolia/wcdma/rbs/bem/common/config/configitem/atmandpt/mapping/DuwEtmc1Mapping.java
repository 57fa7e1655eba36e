package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.mim.MimE1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJ1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1PhysPathTerm;

/**
 * Class for ETM C1 mappings
 * 
 * 
 */
public class DuwEtmc1Mapping extends Mapping {
	/*
	 * |------------|---------|--------------|
	 * | E1         | ETSI    | E1           |
	 * | IMA_E1     | ETSI    | E1           |
	 * | J1         | TTC     | J1           |
	 * | IMA_J1     | TTC     | J1           |
	 * | T1         | ANSI    | T1           |
	 * | IMA_T1     | ANSI    | T1           |
	 * |------------|---------|--------------|
	 */

	protected static final String[] ALL_TERMINATION_TYPES = {
			"E1", "IMA_E1",
			"J1", "IMA_J1",
			"T1", "IMA_T1"};
	/**
	 * Each standard listed here is used by at least one row below.
	 */
	protected static final String[] ALL_STANDARDS = {"ETSI",
			"ANSI", "TTC"};

	/**
	 * Constructor
	 */
	public DuwEtmc1Mapping() {
		final ArrayList<MappingInfo> mappingInfos = createMappingInfo();
		for (final MappingInfo info : mappingInfos) {
			addMappingInfo(info);
		}
	}

	/**
	 * Create data structures for different output formats
	 * 
	 * @return ArrayList with MappingInfo
	 */
	protected static ArrayList createMappingInfo() {
		final ArrayList<MappingInfo> infos = new ArrayList<MappingInfo>();
		// Plain rows use the short constructor form with a single PCR and a maximum line number.
		// Each IMA row spells out the full line-number range and passes true as its last boolean,
		// but otherwise matches its plain counterpart.
		infos.add(new MappingInfo("E1",
				"ETSI", MimE1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_E1, MAX_LINE_NO_E1_DUW));
		infos.add(new MappingInfo("IMA_E1",
				"ETSI", MimE1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_E1, MAX_PCR_E1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_E1_DUW, MAX_LINE_NO_E1_DUW, false, false,
				true, null));
		infos.add(new MappingInfo("J1",
				"TTC", MimJ1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_J1, MAX_LINE_NO_J1_DUW));
		infos.add(new MappingInfo("IMA_J1",
				"TTC", MimJ1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_J1, MAX_PCR_J1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_J1_DUW, MAX_LINE_NO_J1_DUW, false, false,
				true, null));
		infos.add(new MappingInfo("T1",
				"ANSI", MimT1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_T1, MAX_LINE_NO_T1_DUW));
		infos.add(new MappingInfo("IMA_T1",
				"ANSI", MimT1PhysPathTerm.MOTYPENAME,
				"lineNo", MAX_PCR_T1, MAX_PCR_T1,
				MIN_LINE_NO_DEFAULT, MAX_LINE_NO_T1_DUW, MAX_LINE_NO_T1_DUW, false, false,
				true, null));

		return infos;
	}

	/**
	 * To get the default termination type for Default OAM link
	 * 
	 * @return "E1"
	 */
	public static String getDefaultTerminationTypeForDefaultOamLink() {
		// E1 is the row whose standard is ETSI, which is what getDefaultStandard returns. Keep
		// these two defaults consistent.
		return "E1";
	}

	/**
	 * To get the default Standard
	 * 
	 * @return "ETSI"
	 */
	public static String getDefaultStandard() {
		return "ETSI";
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
