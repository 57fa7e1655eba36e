/*
 * Handles ET-MC1 terminations by delegating create, delete, LDN listing and LDN generation to
 * static Etmc1TerminationUtil methods. Every call passes this item, and every call except delete
 * also passes the mapping. The first constructor fixes the name and an Etmc1Mapping. The second
 * lets the caller choose both, so the same delegation can run with another mapping.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etmc1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etmc1TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class Etmc1TerminationRI extends AbstractTerminationRI {

    public static String name = "ET-MC1 Termination";

    public Etmc1TerminationRI(Rbs myRbs,
            AbstractEtmBoardManager myItem,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, myRbs, myItem, new Etmc1Mapping(), parameterList, selectedLines, linesToUninstall);
    }

    /**
     * Overloaded constructor
     * 
     * @param name
     * @param myRbs
     * @param myItem
     * @param mapping
     * @param parameterList
     * @param selectedLines
     * @param linesToUninstall
     */
    public Etmc1TerminationRI(String name, Rbs myRbs, AbstractEtmBoardManager myItem, Mapping mapping,
            TerminationParameterList parameterList, String[] selectedLines, String[] linesToUninstall) {
        // Unlike the first constructor, no Etmc1Mapping is created here; the caller's name and
        // mapping go to the base class unchanged.
        super(name, myRbs, myItem, mapping, parameterList, selectedLines, linesToUninstall);
    }

    public void createTermination() throws BemException {
        Etmc1TerminationUtil.createTermination(this, getMapping());
    }

    public void deleteTermination() throws BemException {
        // Delete is the only util call that does not receive the mapping.
        Etmc1TerminationUtil.deleteTermination(this);
    }

    public String[] getTerminationLdns() {
        // The mapping is fetched on each call and passed in rather than cached in this class.
        return Etmc1TerminationUtil.getTerminationLdns(this, getMapping());
    }

    /**
     * Generates the LDN belonging to a line on the resource item.
     * 
     * @param line
     *            The line identity
     * @return The LDN
     */
    public String generateTerminationLdn(String line) {
        return Etmc1TerminationUtil.generateTerminationLdn(this, line, getMapping());
    }

    /**
     * Exposes the inherited getLineFromLdn; with no override here, both give the same answer.
     */
    public String getLineFromLdnFromBaseClass(String ldn) {
        return super.getLineFromLdn(ldn);
    }
}
