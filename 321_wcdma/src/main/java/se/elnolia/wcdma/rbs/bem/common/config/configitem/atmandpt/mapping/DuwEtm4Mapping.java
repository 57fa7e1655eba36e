package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSts3CspeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Class for ETM4 mappings
 * 
 * 
 */
public class DuwEtm4Mapping extends Mapping {
	/*
	 * |------------|---------|--------------|
	 * | STM1_ETSI  | ETSI    | VC4          |
	 * | STM1_TTC   | TTC     | VC4          |
	 * | OC3        | ANSI    | STS3c-SPE    |
	 * |------------|---------|--------------|
	 */

	public static final String[] ALL_TERMINATION_TYPES = {"STM1_ETSI", "STM1_TTC", "OC3"};
	protected static final String[] ALL_STANDARDS = {"ETSI", "ANSI", "TTC"};

	/**
	 * Constructor
	 */
	public DuwEtm4Mapping() {
		// Every row built by createMappingInfo is registered here, so an instance holds exactly
		// the three rows below.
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
		// The two STM-1 rows share PCR limits and line-number range and differ only in standard.
		// Their names must match ALL_TERMINATION_TYPES.
		infos.add(new MappingInfo("STM1_ETSI",
				"ETSI", MimOs155SpiTtp.MOTYPENAME,
				"lineNo", MAX_PCR_STM1, MAX_PCR_STM1,
				MIN_LINE_NO_STM1_DUW, MAX_LINE_NO_STM1_DUW, MAX_NO_OF_LINES_STM1_DUW,
				false, false, false, null));
		infos.add(new MappingInfo("STM1_TTC",
				"TTC", MimOs155SpiTtp.MOTYPENAME,
				"lineNo", MAX_PCR_STM1, MAX_PCR_STM1,
				MIN_LINE_NO_STM1_DUW, MAX_LINE_NO_STM1_DUW, MAX_NO_OF_LINES_STM1_DUW,
				false, false, false, null));
		infos.add(new MappingInfo("OC3",
				"ANSI", MimOs155SpiTtp.MOTYPENAME,
				"lineNo", MAX_PCR_OC3, MAX_PCR_OC3,
				MIN_LINE_NO_OC3_DUW, MAX_LINE_NO_OC3_DUW, MAX_NO_OF_LINES_OC3_DUW,
				false, false, false, null));
		return infos;
	}

	/**
	 * To get the supported termination types
	 * @return String[] termination types
	 */
	@Override
	public String[] getSupportedTerminationTypes() {
		return ALL_TERMINATION_TYPES;
	}

	/**
	 * To get the supported standards
	 * @return String[] standards
	 */
	@Override
	public String[] getSupportedStandards() {
		return ALL_STANDARDS;
	}

	/**
	 * To get the termination type for an MO
	 *
	 * @param moTypeName MO type name
	 * @param mo the MO
	 * @return String termination type, or null if unknown
	 * @throws MoHandlerException
	 */
	public String getTerminationType(final String moTypeName, final BemMo mo) throws MoHandlerException {
		String terminationType = null;
		// Only the STS3c-SPE and VC4 MO types yield a type. Any other name returns null.
		if (moTypeName.equals(MimSts3CspeTtp.MOTYPENAME)) {
			terminationType = "OC3";
		} else if (moTypeName.equals(MimVc4Ttp.MOTYPENAME)) {
			// VC4 serves both ETSI and TTC, so the parent's standardMode decides between them. Any
			// value other than 1 or 2 leaves the result null. A null attribute fails with
			// NullPointerException on unboxing.
			final MoHandler moHandler = new MoHandlerImpl();
			final BemMo extClkHandlerMo = moHandler.getParent(mo);
			final int stdMode = ((Integer) moHandler.getAttribute(extClkHandlerMo,
					"standardMode")).intValue();
			// standardMode of the parent: 2 is TTC, 1 is ETSI
			if (stdMode == 2) {
				terminationType = "STM1_TTC";
			} else if (stdMode == 1) {
				terminationType = "STM1_ETSI";
			}
		}
		return terminationType;
	}

	/**
	 * To check whether an MO type is supported
	 *
	 * @param moTypeName MO type name
	 * @return boolean
	 */
	@Override
	public boolean supportsMoType(final String moTypeName) {
		boolean supports = false;
		// moTypeName must not be null, or equals throws NullPointerException. Only the VC4 and
		// STS3c-SPE names are accepted.
		if (moTypeName.equals(MimVc4Ttp.MOTYPENAME)
				|| moTypeName.equals(MimSts3CspeTtp.MOTYPENAME)) {
			supports = true;
		}
		return supports;
	}
}
