package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.loader;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AtmAndPtCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination.TerminationData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDs0Bundle;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimImaLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Loads the ATM ports of the node into the ATM and PT CI: for each AtmPort MO under the transport
 * network, the termination it uses (a line, a fractional Ds0Bundle of a line, or an IMA group of
 * lines), its slot, lines and time slots, and its termination type and standard as the mapping of
 * the board in the slot gives them.
 */
public class TerminationLoader {

    private static final String LINE_PREFIX = "=pp";

    private final AtmAndPtCI atmAndPtCI;

    private final AbstractEtmBoardManager boardManager;

    public TerminationLoader(AtmAndPtCI atmAndPtCI, AbstractEtmBoardManager boardManager, EtmBoardProvider etmBoardProvider) {
        this.atmAndPtCI = atmAndPtCI;
        this.boardManager = boardManager;
    }

    public void loadAllTerminations() throws BemException {
        MoHandler moHandler = atmAndPtCI.getRbs().getMoHandler();
        try {
            BemMo transportNetwork = moHandler.getMo(atmAndPtCI.getRbs().getMoiRefs().getTransportNetworkMoi().getLdn());
            if (!moHandler.isExisting(transportNetwork)) {
                return;
            }
            BemMo[] atmPorts = moHandler.getChildren(transportNetwork, 1, MimAtmPort.MOTYPENAME, "");
            for (int i = 0; atmPorts != null && i < atmPorts.length; i++) {
                Object uses = moHandler.getAttribute(atmPorts[i], MimAtmPort.ATTRNAME_USES);
                if (uses instanceof BemMo) {
                    loadTermination(moHandler, atmPorts[i].getDN(), (BemMo) uses);
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException("Loading the ATM ports failed", e);
        }
    }

    private void loadTermination(MoHandler moHandler, String atmPortLdn, BemMo used) throws BemException,
            MoHandlerException {
        String[] timeSlots = null;
        List lines = new ArrayList();
        BemMo line = used;
        boolean ima = false;
        if (MimDs0Bundle.MOTYPENAME.equals(used.getType())) {
            int[] slots = (int[]) moHandler.getAttribute(used, "listOfTimeSlots");
            timeSlots = BemUtil.convertIntArrayToStringArray(slots);
            line = moHandler.getMo(used.getDN().substring(0, used.getDN().lastIndexOf(',')));
            lines.add(getLine(line.getDN()));
        } else if (MimImaGroup.MOTYPENAME.equals(used.getType())) {
            ima = true;
            BemMo[] links = moHandler.getChildren(used, 1, MimImaLink.MOTYPENAME, "");
            for (int i = 0; links != null && i < links.length; i++) {
                Object linkUses = moHandler.getAttribute(links[i], MimImaLink.ATTRNAME_USES);
                if (linkUses instanceof BemMo) {
                    line = (BemMo) linkUses;
                    lines.add(getLine(line.getDN()));
                }
            }
        } else {
            lines.add(getLine(used.getDN()));
        }
        String slot = BemUtil.extractRdnId(line.getDN(), MimSlot.MOTYPENAME);
        String terminationType = null;
        String standard = null;
        Mapping mapping = slot == null ? null : getMapping(slot);
        if (mapping != null) {
            terminationType = getTerminationType(mapping, line, ima, timeSlots != null,
                    getVc4Standard(moHandler, line));
            standard = terminationType == null ? null : mapping.getStandard(terminationType);
        }
        TerminationData termData = new TerminationData(slot, terminationType, standard,
                (String[]) lines.toArray(new String[0]), timeSlots, ima ? String.valueOf(lines.size()) : null);
        atmAndPtCI.addLoadedTermination(atmPortLdn, standard, terminationType, timeSlots, termData);
    }

    private Mapping getMapping(String slot) throws BemException {
        return boardManager.getEtmMappingForSlot(slot);
    }

    /**
     * @return the termination type of the mapping whose MO type is the line's, IMA or fractional as
     *         the port uses it, and of the line's standard where it has one
     */
    private static String getTerminationType(Mapping mapping, BemMo line, boolean ima, boolean fractional,
            String standard) {
        String[] types = mapping.getSupportedTerminationTypes();
        for (int i = 0; i < types.length; i++) {
            if (line.getType().equals(mapping.getMoTypeName(types[i])) && mapping.isIma(types[i]) == ima
                    && mapping.isFractional(types[i]) == fractional
                    && (standard == null || standard.equals(mapping.getStandard(types[i])))) {
                return types[i];
            }
        }
        return null;
    }

    /**
     * @return the standard of a VC-4 line as the standardMode of its optical port gives it (1 ETSI,
     *         2 TTC), else null
     */
    private static String getVc4Standard(MoHandler moHandler, BemMo line) throws MoHandlerException {
        if (!MimVc4Ttp.MOTYPENAME.equals(line.getType())) {
            return null;
        }
        Object standardMode = moHandler.getAttribute(moHandler.getParent(line),
                MimOs155SpiTtp.ATTRNAME_STANDARDMODE);
        return new Integer(2).equals(standardMode) ? "TTC" : new Integer(1).equals(standardMode) ? "ETSI" : null;
    }

    /**
     * @return the line of a termination LDN ("...=pp3" gives "3"), else its last RDN id
     */
    private static String getLine(String ldn) {
        int index = ldn.lastIndexOf(LINE_PREFIX);
        if (index >= 0) {
            return ldn.substring(index + LINE_PREFIX.length());
        }
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }
}
