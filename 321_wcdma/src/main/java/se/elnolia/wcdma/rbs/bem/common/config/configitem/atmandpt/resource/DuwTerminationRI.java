/*
 * Represents the DUW termination as a resource item that hands almost all of its work to a
 * DuwTerminationHandlerManager. The manager is built from this object and the same Rbs, board
 * manager, parameters and line lists. Termination create and delete, LDN generation, line and
 * sub-line ids, synch-termination queries and the mapping are all routed to that manager. The
 * FromBaseClass methods expose the inherited AbstractTerminationRI implementations, which the
 * overrides here otherwise hide, so code holding this instance can still reach them.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwMapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.duwterminationutil.DuwTerminationHandlerManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class DuwTerminationRI extends AbstractTerminationRI {

    /**
     * Used as the resource item name passed to the super constructor.
     */
    public static String name = "DUW Termination";

    private DuwTerminationHandlerManager duwTerminationUtilManager;

    public DuwTerminationRI(Rbs myRbs,
            AbstractEtmBoardManager myItem,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, myRbs, myItem, new DuwMapping(), parameterList, selectedLines, linesToUninstall);
        // The manager receives this object plus the same arguments. The field is assigned only
        // after the super constructor returns, so none of the delegating overrides can work before
        // then.
        duwTerminationUtilManager = new DuwTerminationHandlerManager(this,
                myRbs,
                myItem,
                parameterList,
                selectedLines,
                linesToUninstall);
    }

    public void createTermination() throws BemException {
        duwTerminationUtilManager.createTermination();

    }

    public void deleteTermination() throws BemException {
        duwTerminationUtilManager.deleteTermination();

    }

    public String[] getTerminationLdns() throws BemException {
        return duwTerminationUtilManager.getTerminationLdns();
    }

    public String generateTerminationLdn(String line) throws BemException {
        return duwTerminationUtilManager.generateTerminationLdn(line);
    }

    public String generateSynchTerminationLdn(String mob) throws BemException {
        return duwTerminationUtilManager.generateSynchTerminationLdn(mob);

    }

    public String getLineId() throws BemException {
        return duwTerminationUtilManager.getLineId();
    }

    /**
     * Calls the inherited getLineId. The plain getLineId goes to the manager, so anyone needing
     * the base result must use this variant; the same holds for the other FromBaseClass methods
     * below.
     */
    public String getLineIdFromBaseClass() throws BemException {
        return super.getLineId();
    }

    public String getSubLineId() throws BemException {
        return duwTerminationUtilManager.getSubLineId();
    }

    public String getSubLineIdFromBaseClass() throws BemException {
        return super.getSubLineId();
    }

    public String getSynchTerminationMoType() throws BemException {
        return duwTerminationUtilManager.getSynchTerminationMoType();
    }

    public String getSynchTerminationMoTypeFromBaseClass() throws BemException {
        return super.getSynchTerminationMoType();
    }

    public String[] getSynchTerminations(String[] synchTerminationLdn) throws BemException {
        return duwTerminationUtilManager.getSynchTerminations(synchTerminationLdn);
    }

    public String[] getSynchTerminationsFromBaseClass(String[] synchTerminationLdn) throws BemException {
        return super.getSynchTerminations(synchTerminationLdn);
    }

    /**
     * This class does not override getLineFromLdn, so this gives the same result as calling
     * getLineFromLdn directly.
     */
    public String getLineFromLdnFromBaseClass(String ldn) {
        return super.getLineFromLdn(ldn);
    }

    /**
     * Callers get the manager's mapping, not the inherited getMapping result, even though a
     * DuwMapping is passed to the super constructor.
     */
    public Mapping getMapping() {
        return duwTerminationUtilManager.getMapping();
    }
}
