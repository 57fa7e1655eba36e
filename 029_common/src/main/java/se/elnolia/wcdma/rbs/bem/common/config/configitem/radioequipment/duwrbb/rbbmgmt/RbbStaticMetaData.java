/*
 * Parameter object per RBB type, holding its CPRI link count and RF cable set; both are fixed at
 * construction, so one instance can serve every sector of that type.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.AbstractCableSet;

/**
 * Static RBB meta data: the data of one radio building block type. It does not vary between
 * sectors, so that the RBB handler creates the same digital cables and RF filters for each.
 */
public class RbbStaticMetaData {

	private int numberOfCpriLinks;
	private AbstractCableSet cableSet;

	/**
	 * @param numberOfCpriLinks
	 *            the number of CPRI links of the RBB
	 * @param cableSet
	 *            the cable set of the RBB's RF cables, null if it has none
	 */
	public RbbStaticMetaData(int numberOfCpriLinks, AbstractCableSet cableSet) {
		this.numberOfCpriLinks = numberOfCpriLinks;
		this.cableSet = cableSet;
	}

	public int getNumberOfCpriLinks() {
		return numberOfCpriLinks;
	}

	/**
	 * May be null for an RBB without RF cables, so callers must check before using the cable set.
	 */
	public AbstractCableSet getCableSet() {
		return cableSet;
	}
}
