/*
 * Routes every termination operation of a DuwTerminationRI to one of three helper classes. The
 * helper is chosen again on each call from the termination type parameter: types supported by the
 * ETM4 mapping go to Etm4TerminationUtil, types supported by the ETMC41 mapping go to
 * Etmc41TerminationUtil, and all other values go to Etmc1TerminationUtil. The mappings are shared
 * static instances, and every method tests the choice by reference equality with them. Channelized
 * terminations always use optical port 1, and their sync terminations point at that port. Queries
 * with no special case fall back to the resource item's base-class methods.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.duwterminationutil;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtm4Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtmc1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.DuwEtmc41Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.DuwTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etm4TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etmc1TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etmc41TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The terminations of the DUW's own exchange terminal, which has E1/T1/J1 lines, STM-1/OC-3 ports
 * and channelized STM-1/OC-3 ports: the termination type selects the mapping and the way the
 * termination MOs are built, as on the ET-MC1, ET-M4 and ET-MC41 boards.
 */
public class DuwTerminationHandlerManager {

    /** The optical port of a channelized termination. */
    private static final String CHANNELIZED_PORT = "1";

    /**
     * Every method compares these mappings by identity, so each one must remain a single shared
     * instance.
     */
    private static final Mapping ETMC1 = new DuwEtmc1Mapping();

    private static final Mapping ETM4 = new DuwEtm4Mapping();

    private static final Mapping ETMC41 = new DuwEtmc41Mapping();

    /**
     * Supplies the selected lines, the standard and existing LDNs to the helpers, and its
     * base-class methods serve as the fallbacks.
     */
    private final DuwTerminationRI ri;

    private final TerminationParameterList parameterList;

    private final MoHandler moHandler;

    public DuwTerminationHandlerManager(DuwTerminationRI ri, Rbs rbs, AbstractEtmBoardManager boardManager,
            TerminationParameterList parameterList, String[] selectedLines, String[] linesToUninstall) {
        this.ri = ri;
        this.parameterList = parameterList;
        this.moHandler = rbs.getMoHandler();
    }

    /**
     * @return the mapping of the selected termination type, the E1/T1/J1 one when none is selected
     */
    public Mapping getMapping() {
        // The type is read on every call, so after the parameter changes, the next operation uses
        // the new mapping.
        String terminationType = parameterList.getTerminationTypeParameter().getValue();
        // ETM4 is tested first, so a type listed by both mappings selects ETM4. A missing or
        // unknown type falls through to ETMC1.
        if (BemUtil.isStringInArray(terminationType, ETM4.getSupportedTerminationTypes())) {
            return ETM4;
        }
        if (BemUtil.isStringInArray(terminationType, ETMC41.getSupportedTerminationTypes())) {
            return ETMC41;
        }
        return ETMC1;
    }

    public void createTermination() throws BemException {
        Mapping mapping = getMapping();
        if (mapping == ETM4) {
            Etm4TerminationUtil.createTermination(ri, mapping);
        } else if (mapping == ETMC41) {
            // The channelized helper takes the standard and the fixed port directly instead of a
            // mapping.
            Etmc41TerminationUtil.createTermination(ri, ri.getSelectedStandard(), CHANNELIZED_PORT);
        } else {
            Etmc1TerminationUtil.createTermination(ri, mapping);
        }
    }

    public void deleteTermination() throws BemException {
        Mapping mapping = getMapping();
        if (mapping == ETM4) {
            // Only the ETM4 and ETMC41 deletions receive the MO handler.
            Etm4TerminationUtil.deleteTermination(ri, moHandler);
        } else if (mapping == ETMC41) {
            Etmc41TerminationUtil.deleteTermination(ri, moHandler);
        } else {
            Etmc1TerminationUtil.deleteTermination(ri);
        }
    }

    public String[] getTerminationLdns() throws BemException {
        Mapping mapping = getMapping();
        if (mapping == ETM4) {
            return Etm4TerminationUtil.getTerminationLdns(ri);
        } else if (mapping == ETMC41) {
            return Etmc41TerminationUtil.getTerminationLdns(ri, CHANNELIZED_PORT);
        }
        return Etmc1TerminationUtil.getTerminationLdns(ri, mapping);
    }

    public String generateTerminationLdn(String line) throws BemException {
        Mapping mapping = getMapping();
        if (mapping == ETM4) {
            return Etm4TerminationUtil.generateTerminationLdn(ri, line);
        } else if (mapping == ETMC41) {
            return Etmc41TerminationUtil.generateTerminationLdn(ri, line, CHANNELIZED_PORT);
        }
        return Etmc1TerminationUtil.generateTerminationLdn(ri, line, mapping);
    }

    public String generateSynchTerminationLdn(String line) throws BemException {
        // Only channelized terminations sync on a different MO, the optical port. All other types
        // use their own termination LDN.
        if (getMapping() == ETMC41) {
            return Etmc41TerminationUtil.generateSynchTerminationLdn(ri, line, CHANNELIZED_PORT);
        }
        return generateTerminationLdn(line);
    }

    /**
     * @return the port of a channelized termination, else the first line
     */
    public String getLineId() throws BemException {
        // For a channelized termination the line id is port 1 and the selected channel becomes the
        // sub line id. Other types use the base-class values.
        return getMapping() == ETMC41 ? CHANNELIZED_PORT : ri.getLineIdFromBaseClass();
    }

    /**
     * @return the channel of a channelized termination, else none
     */
    public String getSubLineId() throws BemException {
        return getMapping() == ETMC41 ? Etmc41TerminationUtil.getSubLineId(ri) : ri.getSubLineIdFromBaseClass();
    }

    public String getSynchTerminationMoType() throws BemException {
        Mapping mapping = getMapping();
        if (mapping == ETM4) {
            return Etm4TerminationUtil.getSynchTerminationMoType();
        } else if (mapping == ETMC41) {
            return Etmc41TerminationUtil.getSynchTerminationMoType();
        }
        return ri.getSynchTerminationMoTypeFromBaseClass();
    }

    public String[] getSynchTerminations(String[] synchTerminationLdns) throws BemException {
        // Works the same way for every mapping and delegates straight to the resource item.
        return ri.getSynchTerminationsFromBaseClass(synchTerminationLdns);
    }
}
