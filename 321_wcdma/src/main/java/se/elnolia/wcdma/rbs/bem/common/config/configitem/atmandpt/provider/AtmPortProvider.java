/*
 * Gives the ATM ports of the node, looked up by pseudo name, together with the termination data,
 * parameters and cell rates of each IP over ATM link, addressed by link index. It also reports the
 * slots and lines still free for new terminations, and whether a type in a slot is fractional or
 * IMA.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination.TerminationData;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The ATM ports of the node, and the terminations and cell rates of the IP over ATM links on them
 * (given by the ATM and PT CI).
 */
public interface AtmPortProvider {

    /**
     * Both this lookup and the cell rate questions below may throw a BemException, so callers must
     * handle it.
     */
    String getAtmPortLdn(String pseudoName) throws BemException;

    TerminationParameterList getIpOverAtmLinkParams(int ipOverAtmIndex);

    TerminationData getIpOverAtmLinkTerminationData(int ipOverAtmIndex);

    Integer getDefaultPeakCellRate(int ipOverAtmIndex) throws BemException;

    Integer getMaxPeakCellRate(int ipOverAtmIndex) throws BemException;

    Integer getMaxMinCellRate(int ipOverAtmIndex) throws BemException;

    /**
     * The slot number is passed as text, in the same form as the slot that TerminationLoader reads
     * from a line DN.
     */
    boolean isFractional(String slotNumber, String terminationType) throws BemException;

    boolean isIma(String slotNumber, String terminationType) throws BemException;

    /** @return the slots whose boards have ATM lines left for a new termination */
    String[] getAvailableSlots() throws BemException;

    /** @return the lines of the board in the slot that are free, new terminations included */
    String[] getAvailableLines(String slotNumber) throws BemException;

    /** @return the lines that the termination type of the default O&M ATM link allows */
    String[] getAllowedLinesMatchingDefaultOamAtmLink() throws BemException;
}
