/*
 * Merges the ETM4, ETM C1 and ETM C4.1 DUW mappings into one. The constructor registers the
 * entries of all three static createMappingInfo factories. The two getters lazily combine the
 * subclasses' termination type and standard arrays into static caches, which are built on the
 * first call and reused afterwards.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Class for DUW mappings
 * 
 * 
 */
public class DuwMapping extends Mapping {
	private static String[] ALL_TERMINATION_TYPES = null;
	private static String[] ALL_STANDARDS = null;

	/**
	 * Constructor
	 */
	public DuwMapping() {
		// Entries are added in ETM4, C1, C4.1 order, and this list makes no duplicate check across
		// the three sources.
		final ArrayList<MappingInfo> sMappingInfos = new ArrayList<MappingInfo>();
		sMappingInfos.addAll(DuwEtm4Mapping.createMappingInfo());
		sMappingInfos.addAll(DuwEtmc1Mapping.createMappingInfo());
		sMappingInfos.addAll(DuwEtmc41Mapping.createMappingInfo());
		final ArrayList<MappingInfo> mappingInfos = sMappingInfos;

		for (final MappingInfo info : mappingInfos) {
			addMappingInfo(info);
		}
	}

	/**
	 * To get the supported termination types
	 * 
	 * @return String[] termination types
	 */
	@Override
	public String[] getSupportedTerminationTypes() {
		if (ALL_TERMINATION_TYPES == null) {
			int slot = 0;
			// Sized to the sum of the three arrays, 3 + 6 + 4 = 13; slot runs 0 to 2 for ETM4, 3
			// to 8 for C1 and 9 to 12 for C4.1, so source order is kept.
			ALL_TERMINATION_TYPES = new String[DuwEtm4Mapping.ALL_TERMINATION_TYPES.length
					+ DuwEtmc1Mapping.ALL_TERMINATION_TYPES.length
					+ DuwEtmc41Mapping.ALL_TERMINATION_TYPES.length];

			for (int i = 0; i < DuwEtm4Mapping.ALL_TERMINATION_TYPES.length; i++) {
				ALL_TERMINATION_TYPES[slot++] = DuwEtm4Mapping.ALL_TERMINATION_TYPES[i];
			}

			for (int i = 0; i < DuwEtmc1Mapping.ALL_TERMINATION_TYPES.length; i++) {
				ALL_TERMINATION_TYPES[slot++] = DuwEtmc1Mapping.ALL_TERMINATION_TYPES[i];
			}

			for (int i = 0; i < DuwEtmc41Mapping.ALL_TERMINATION_TYPES.length; i++) {
				ALL_TERMINATION_TYPES[slot++] = DuwEtmc41Mapping.ALL_TERMINATION_TYPES[i];
			}
		}
		return ALL_TERMINATION_TYPES;
	}

	/**
	 * To get the supported standards
	 * 
	 * @return String[] standards
	 */
	@Override
	public String[] getSupportedStandards() {
		if (ALL_STANDARDS == null) {
			// The set drops repeated standards so each appears once, but its iteration order, and
			// thus the array order, is not fixed.
			final Set<Object> set = new HashSet<Object>();
			for (int i = 0; i < DuwEtm4Mapping.ALL_STANDARDS.length; i++) {
				set.add(DuwEtm4Mapping.ALL_STANDARDS[i]);
			}
			for (int i = 0; i < DuwEtmc1Mapping.ALL_STANDARDS.length; i++) {
				set.add(DuwEtm4Mapping.ALL_STANDARDS[i]);
			}
			for (int i = 0; i < DuwEtmc41Mapping.ALL_STANDARDS.length; i++) {
				set.add(DuwEtm4Mapping.ALL_STANDARDS[i]);
			}
			ALL_STANDARDS = new String[set.size()];
			set.toArray(ALL_STANDARDS);
		}
		return ALL_STANDARDS;
	}
}
