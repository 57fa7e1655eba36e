/*
 * Resolves, for each configured ATM board slot on a node, the fixed line mapping of the board type
 * in that slot, and answers questions about free lines, standards and termination types from it.
 * The constructor fills a map from board type name to its Mapping. createSlotMappings then maps
 * every slot of each supported type, as returned by getSlotsForBoardType, to that type's Mapping.
 * All per-slot queries read that slot map, so a slot whose type has no entry yields a null
 * mapping. The termination types offered without an explicit standard also depend on the shared
 * static AbstractTerminationRI.loadedStandard.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.CbuMapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm3Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm4Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etmc1Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etmc41Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.AbstractTerminationRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;

public class EtmBoardManager extends AbstractEtmBoardManager {
    /**
     * Maps a board MO type name to its Mapping. The constructor replaces this initial empty map
     * with the result of setupEtmMappings.
     */
    private Map etmMappings = new HashMap();

    public EtmBoardManager(Rbs rbsIn, EtmBoardProvider etmBoardProviderIn) {
        super(rbsIn, etmBoardProviderIn);
        etmMappings = setupEtmMappings();
    }

    /**
     * Registers one mapping per supported board type. A board type listed by the provider but
     * missing here maps its slots to null in createSlotMappings.
     */
    protected Map setupEtmMappings() {
        Map newEtmMappings;
        newEtmMappings = new HashMap();
        newEtmMappings.put(MimCbu.MOTYPENAME, new CbuMapping());
        newEtmMappings.put("Etm1", new Etm1Mapping());
        newEtmMappings.put("Etmc1", new Etmc1Mapping());
        newEtmMappings.put("Etm3", new Etm3Mapping());
        newEtmMappings.put("Etm4", new Etm4Mapping());
        newEtmMappings.put("Etmc41", new Etmc41Mapping());
        return newEtmMappings;
    }

    /**
     * Groups the slot numbers of ATM-capable boards by board type into numerically sorted TreeMaps
     * keyed by Integer with null values. Each supported type starts with an empty tree.
     */
    protected Map createBoardSlots(List boardList) {
        HashMap slotMap = new HashMap();

        String[] supportedTypes = super.getEtmBoardProvider().getSupportedEtmBoardTypesForAtm();
        TreeMap etmBoardSlotNoTree;
        String etmType;
        EtmBoard etmBoard;
        Iterator i;

        for (int typeI = 0; typeI < supportedTypes.length; typeI++) {
            slotMap.put(supportedTypes[typeI], new TreeMap());
        }

        if (boardList != null) {
            i = boardList.iterator();
            int boardNo = 0;
            while (i.hasNext()) {
                etmBoard = (EtmBoard) i.next();
                if ("ATM".equals(etmBoard.getTransportCapabilty())) {
                    etmType = etmBoard.getType();
                    String etmBoardSlotNo = String.valueOf(etmBoard.getSlotNo());
                    etmBoardSlotNoTree = (TreeMap) slotMap.get(etmType);
                    etmBoardSlotNoTree.put(Integer.valueOf(etmBoardSlotNo), null);
                    slotMap.remove(etmType);
                    slotMap.put(etmType, etmBoardSlotNoTree);
                }
                boardNo++;
            }
        }

        return slotMap;
    }

    public String[] getAvailableLines(String boardSlot, TerminationParameterList[] terminationParameterLists, String standard) {
        if ((boardSlot == null) || (standard == null)) {
            return null;
        }

        Set alreadySelectedLines = getAlreadyOccupiedLines(boardSlot, terminationParameterLists);

        String[] availableLines = null;
        ArrayList aListAvailableLines = new ArrayList();

        try {
            Map slotMappings = getSlotMappings();
            Mapping etmMapping = getEtmMapping(boardSlot, slotMappings);

            Integer maxNoOfLines = etmMapping.getMaxNoOfLines(standard);

            for (int lineNo = 1; lineNo <= maxNoOfLines.intValue(); lineNo++) {
                String aLineNo = "" + lineNo;
                if (alreadySelectedLines.contains(aLineNo)) {
                    continue;
                } else {
                    aListAvailableLines.add(aLineNo);
                }
            }
        } catch (Exception e) {
            // On error the lines collected so far are returned.
        }

        availableLines = (String[]) aListAvailableLines.toArray(new String[0]);
        return availableLines;
    }

    public String getStandard(String boardSlot, String standard) {
        Mapping etmMapping;
        Map slotMappings;
        etmMapping = null;
        slotMappings = getSlotMappings();
        etmMapping = getEtmMapping(boardSlot, slotMappings);

        return etmMapping.getStandard(standard);
    }

    /**
     * Fills slotMap with slot number to Mapping for every supported type. A type with no slots,
     * where getSlotsForBoardType returns null, adds nothing.
     */
    protected void createSlotMappings(Map slotMap, EtmBoardProvider etmBoardProviderIn) {
        String[] supportedTypes;
        supportedTypes = etmBoardProviderIn.getSupportedEtmBoardTypesForAtm();
        for (int typeI = 0; typeI < supportedTypes.length; typeI++) {
            String[] slotNos = getSlotsForBoardType(supportedTypes[typeI]);

            if (slotNos != null) {
                for (int slotI = 0; slotI < slotNos.length; slotI++) {
                    slotMap.put(slotNos[slotI], etmMappings.get(supportedTypes[typeI]));
                }
            }
        }
    }

    protected Collection getAllEtmMapping() {
        return etmMappings.values();
    }

    /**
     * Visits the mappings in HashMap order and gathers their standards into one list through
     * AtmAndPtUtil.
     */
    public String[] getAllSupportedStandards() {
        Iterator mappingsIt;
        Mapping etmMapping;
        ArrayList standards;
        standards = new ArrayList();
        for (mappingsIt = getAllEtmMapping().iterator(); mappingsIt.hasNext();) {
            etmMapping = (Mapping) mappingsIt.next();
            AtmAndPtUtil.addSupportedValuesIntoRange(standards, etmMapping.getSupportedStandards());
        }
        return (AtmAndPtUtil.convertListIntoStringArray(standards));
    }

    public String[] getAllSupportedTerminationTypes() {
        Iterator mappingsIt;
        Mapping etmMapping;
        ArrayList terminationTypes;
        terminationTypes = new ArrayList();
        for (mappingsIt = getAllEtmMapping().iterator(); mappingsIt.hasNext();) {
            etmMapping = (Mapping) mappingsIt.next();
            AtmAndPtUtil.addSupportedValuesIntoRange(terminationTypes, etmMapping.getSupportedTerminationTypes());
        }
        return (AtmAndPtUtil.convertListIntoStringArray(terminationTypes));
    }

    /**
     * A plain lookup by slot string. It returns null for a slot that createSlotMappings did not
     * register.
     */
    protected Mapping getEtmMapping(String etmBoardSlot, Map slotMappings) {
        return (Mapping) slotMappings.get(etmBoardSlot);
    }

    /**
     * Returns null when the slot has no mapping. Otherwise it returns the mapping's termination
     * types for the given standard.
     */
    public String[] getAvailableTerminationTypes(String boardSlot, String standard) {
        Mapping etmMapping;
        String[] availableTerminationTypes;
        availableTerminationTypes = null;
        etmMapping = getEtmMapping(boardSlot, super.getSlotMappings());
        if (etmMapping == null) {
            return null;
        } else {
            availableTerminationTypes = etmMapping.getTerminationTypes(standard);
        }
        return availableTerminationTypes;
    }

    /**
     * Returns null for an unmapped slot, unlike the DUW manager, which falls back to every
     * standard.
     */
    public String[] getAvailableStandards(String boardSlot) throws BemException {
        Mapping etmMapping;
        String[] availableStandards;
        etmMapping = getEtmMapping(boardSlot, super.getSlotMappings());
        availableStandards = null;
        if (etmMapping != null) {
            availableStandards = getAvailableStandards(etmMapping);
        }
        return availableStandards;
    }

    public String[] getAvailableTerminationTypes(String boardSlot) throws BemException {
        Mapping etmMapping;
        String[] availableTerminationTypes = null;
        etmMapping = getEtmMapping(boardSlot, super.getSlotMappings());
        if (etmMapping != null) {
            availableTerminationTypes = getAvailableTerminationTypes(etmMapping);
        }
        return availableTerminationTypes;
    }

    /**
     * Depends on the shared static AbstractTerminationRI.loadedStandard. While it is null, every
     * supported type of the mapping is offered; once it is set, only the types for that standard
     * are offered.
     */
    private String[] getAvailableTerminationTypes(Mapping etmMapping) {
        String[] availableTerminationTypes = null;
        if (AbstractTerminationRI.loadedStandard == null) {
            availableTerminationTypes = etmMapping.getSupportedTerminationTypes();
        } else {
            availableTerminationTypes = etmMapping.getTerminationTypes(AbstractTerminationRI.loadedStandard);
        }
        return availableTerminationTypes;
    }
}
