/*
 * Ordered, append-only list of the configurations a sector allows; any object is accepted and
 * duplicates are kept.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations;

import java.util.ArrayList;
import java.util.List;

/**
 * The radio equipment configurations that one sector of an RBS 3000 can have, in the order they are added.
 */
public class SectorCapability {

	private List configurations = new ArrayList();

	public void addConfiguration(Object configuration) {
		configurations.add(configuration);
	}
}
