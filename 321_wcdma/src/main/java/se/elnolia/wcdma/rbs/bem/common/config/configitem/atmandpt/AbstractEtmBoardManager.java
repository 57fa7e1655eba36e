/*
 * Keeps a per-node picture of the exchange terminal boards that carry ATM and answers what each
 * slot's board allows when terminations are configured. loadAllEtmsFromNode must run first: it
 * asks the ET board provider for the board type in every hub subrack slot and keeps the boards of
 * the ATM types. It then has the subclass build the board type to slots map and fill the slot to
 * mapping map. Every later query finds the slot's Mapping through the subclass's getEtmMapping and
 * reads lines, standards, time slots and cell rates from it. Before loading, all three collections
 * are empty and no board is known.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.CbuMapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.termination.TerminationData;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.EtmBoard;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The exchange terminal boards of the node that carry ATM, found through the ET board provider,
 * and what their termination mappings allow per slot: standards, termination types, lines, time
 * slots and cell rates. The subclasses give the mappings of their boards.
 */
public abstract class AbstractEtmBoardManager {

    /** The time slots of an E1 that a fractional termination may use. */
    private static final int MAX_TIME_SLOTS_E1 = 31;

    /** The time slots of a T1 or J1. */
    private static final int MAX_TIME_SLOTS_T1 = 24;

    private final Rbs rbs;

    private final EtmBoardProvider etmBoardProvider;

    /** The ATM boards found on the node (EtmBoard). */
    private List boardList = new ArrayList();

    /** Board type to the TreeMap of its slot numbers (Integer). */
    private Map boardSlots = new HashMap();

    /** Slot (String) to the Mapping of its board. */
    private Map slotMappings = new HashMap();

    public AbstractEtmBoardManager(Rbs rbs, EtmBoardProvider etmBoardProvider) {
        this.rbs = rbs;
        this.etmBoardProvider = etmBoardProvider;
    }

    protected Rbs getRbs() {
        return rbs;
    }

    protected EtmBoardProvider getEtmBoardProvider() {
        return etmBoardProvider;
    }

    /**
     * Returns the live map itself, so the subclass sees the one that loadAllEtmsFromNode filled
     * last.
     */
    protected Map getSlotMappings() {
        return slotMappings;
    }

    /**
     * Finds the boards of the supported ATM types in the slots of the hub subrack.
     */
    public void loadAllEtmsFromNode() throws BemException {
        // Slots run from 1 to the subrack's slot count inclusive and are passed to the provider as
        // strings, e.g. "1" to "28" for 28 slots; a null type is skipped.
        List boards = new ArrayList();
        String[] atmTypes = etmBoardProvider.getSupportedEtmBoardTypesForAtm();
        int noOfSlots = rbs.getHubSubrackNoOfSlots();
        for (int slot = 1; slot <= noOfSlots; slot++) {
            String type = etmBoardProvider.getTypeForExistingBoard(String.valueOf(slot));
            if (type != null && BemUtil.isStringInArray(type, atmTypes)) {
                boards.add(new AtmBoard(type, slot));
            }
        }
        // The new list replaces the old one only after every slot was read, so a provider
        // exception leaves the previous boards and maps in place; the two maps are then rebuilt
        // from the new list, in this order.
        boardList = boards;
        boardSlots = createBoardSlots(boardList);
        slotMappings = new HashMap();
        // The subclass fills the fresh map in place; nothing it added to the old map survives.
        createSlotMappings(slotMappings, etmBoardProvider);
    }

    public boolean isEtmBoardsExistingOnNode() {
        return !boardList.isEmpty();
    }

    /**
     * @return the slots of the boards of the type, null if there are none
     */
    protected String[] getSlotsForBoardType(String boardType) {
        // Keys come out in the TreeMap's order, ascending for Integer slots; a type with no boards
        // gives null, not an empty array.
        TreeMap slots = (TreeMap) boardSlots.get(boardType);
        if (slots == null || slots.isEmpty()) {
            return null;
        }
        String[] slotNos = new String[slots.size()];
        int i = 0;
        for (Iterator it = slots.keySet().iterator(); it.hasNext();) {
            slotNos[i++] = it.next().toString();
        }
        return slotNos;
    }

    /**
     * @return the slots of all ATM boards, in slot order
     */
    public String[] getAllSupportedSlots() {
        // A TreeSet of Integer sorts numerically and drops duplicates, so boards in slots 10 and 2
        // give {"2", "10"}, where sorting the strings would put "10" first; no boards give an
        // empty array.
        TreeSet slots = new TreeSet();
        for (Iterator it = boardList.iterator(); it.hasNext();) {
            slots.add(new Integer(((EtmBoard) it.next()).getSlotNo()));
        }
        String[] slotNos = new String[slots.size()];
        int i = 0;
        for (Iterator it = slots.iterator(); it.hasNext();) {
            slotNos[i++] = it.next().toString();
        }
        return slotNos;
    }

    public String[] getAvailableSlots() throws BemException {
        return getAvailableSlots(null, null);
    }

    /**
     * @return the slots of the ATM boards whose mapping supports the standard (any, if null) and
     *         that have a line that the termination lists do not use
     */
    public String[] getAvailableSlots(TerminationParameterList[] terminationParameterLists, String standard)
            throws BemException {
        String[] all = getAllSupportedSlots();
        List slots = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            Mapping mapping = getEtmMapping(all[i], slotMappings);
            // A slot is skipped if its board has no mapping or, when a standard is given, if the
            // mapping does not support that standard.
            if (mapping == null || (standard != null && !BemUtil.isStringInArray(standard, mapping.getSupportedStandards()))) {
                continue;
            }
            // Without a standard, or when the mapping sets no line limit, every mapped slot
            // counts. Otherwise the slot needs a free line: with a limit of 4 and lines "1" and
            // "2" used there, 2 < 4 keeps it, and with four lines used it is dropped.
            Integer maxNoOfLines = standard == null ? null : mapping.getMaxNoOfLines(standard);
            if (maxNoOfLines == null
                    || getAlreadyOccupiedLines(all[i], terminationParameterLists).size() < maxNoOfLines.intValue()) {
                slots.add(all[i]);
            }
        }
        return (String[]) slots.toArray(new String[0]);
    }

    /**
     * @return the lines of the slot that the termination lists use
     */
    protected Set getAlreadyOccupiedLines(String boardSlot, TerminationParameterList[] terminationParameterLists) {
        // A set, so a line used by two termination lists counts once; null lists give an empty
        // set, and only lists whose slot parameter equals the slot are counted.
        Set lines = new HashSet();
        if (terminationParameterLists != null) {
            for (int i = 0; i < terminationParameterLists.length; i++) {
                if (boardSlot.equals(terminationParameterLists[i].getSlotParameter().getValue())) {
                    String[] used = terminationParameterLists[i].getLineParameter().getAllLines();
                    for (int l = 0; l < used.length; l++) {
                        lines.add(used[l]);
                    }
                }
            }
        }
        return lines;
    }

    protected String[] getAvailableStandards(Mapping etmMapping) {
        return etmMapping.getSupportedStandards();
    }

    /**
     * Throwing form of the lookup for the per-slot queries below; getEtmMappingForSlot is the
     * null-returning one.
     */
    private Mapping getMapping(String slot) throws BemException {
        Mapping mapping = getEtmMapping(slot, slotMappings);
        if (mapping == null) {
            throw new BemException("No ATM board in slot " + slot);
        }
        return mapping;
    }

    /**
     * @return the mapping of the board in the slot, null if there is none
     */
    public Mapping getEtmMappingForSlot(String slot) throws BemException {
        return getEtmMapping(slot, slotMappings);
    }

    public Integer getMaxNoOfLines(String slot, String standard) throws BemException {
        return getMapping(slot).getMaxNoOfLines(standard);
    }

    public IntegerRange getLineRange(String slot, String terminationType) throws BemException {
        Mapping mapping = getMapping(slot);
        return new IntegerRange(mapping.getMinLineNumberForTerminationType(terminationType).intValue(), mapping
                .getMaxLineNumberForTerminationType(terminationType).intValue());
    }

    public boolean isFractional(String slot, String terminationType) throws BemException {
        return getMapping(slot).isFractional(terminationType);
    }

    public boolean isIma(String slot, String terminationType) throws BemException {
        return getMapping(slot).isIma(terminationType);
    }

    /**
     * @return the time slots of the termination type: 31 for E1, 24 for T1 and J1
     */
    public Integer getMaxNoOfTimeSlots(String slot, String terminationType) throws BemException {
        String standard = getMapping(slot).getStandard(terminationType);
        // Only the standard "ETSI" gives 31; every other standard, null included, gives 24.
        return new Integer("ETSI".equals(standard) ? MAX_TIME_SLOTS_E1 : MAX_TIME_SLOTS_T1);
    }

    /**
     * @return the peak cell rate of the termination: the rate of a line of its type, times the
     *         lines of an IMA group, or the share of the time slots of a fractional termination
     */
    public Integer getPeakCellRate(TerminationData termData, String argument, String serviceCategoryPseudo)
            throws BemException {
        // Without a slot or a termination type the rate is 0, and no mapping is looked up.
        if (termData.getSlotNumber() == null || termData.getTerminationType() == null) {
            return new Integer(0);
        }
        Mapping mapping = getMapping(termData.getSlotNumber());
        String terminationType = termData.getTerminationType();
        int pcr = mapping.getMaxPcr(terminationType);
        // IMA is tested first, so a type that is both IMA and fractional uses the line count; e.g.
        // a line rate of 4000 on an IMA group of 3 lines gives 12000.
        if (mapping.isIma(terminationType) && termData.getLineNumbers() != null) {
            pcr = pcr * termData.getLineNumbers().length;
        } else if (mapping.isFractional(terminationType) && termData.getTimeSlotsInFraction() != null) {
            int maxTimeSlots = getMaxNoOfTimeSlots(termData.getSlotNumber(), terminationType).intValue();
            // Multiplying before dividing keeps the share: 4000 * 10 time slots / 31 on E1 = 40000
            // / 31 = 1290 after integer division, while 10 / 31 first would give 0. The product
            // must fit in an int.
            pcr = pcr * termData.getTimeSlotsInFraction().length / maxTimeSlots;
        }
        return new Integer(pcr);
    }

    /**
     * @return the highest minimum cell rate of the termination, its peak cell rate
     */
    public Integer getMinCellRate(TerminationData termData, String serviceCategory) throws BemException {
        // Delegates to getPeakCellRate and passes the service category on, so both rates are
        // equal.
        return getPeakCellRate(termData, serviceCategory, null);
    }

    public String getEtmLdn(String slot) {
        // A provider failure is caught and returned as null, so callers must check for null.
        try {
            return etmBoardProvider.getExchangeTerminalMoi(slot).getLdn();
        } catch (BemException e) {
            return null;
        }
    }

    /**
     * @return the id of the hub subrack, the first part of the ATM port ids
     */
    public String getSubrackId(String slot) throws BemException {
        // The id is taken at the Subrack RDN of the hub subrack's LDN, which is built from the
        // equipment MO; the result does not depend on the slot.
        return BemUtil.extractRdnId(new HubSubrackMoi(rbs.getEquipmentMoi()).getLdn(), MimSubrack.MOTYPENAME);
    }

    public boolean isCbu(String slot) throws BemException {
        // instanceof is false for null, so a slot with no mapping is not a CBU.
        return getEtmMapping(slot, slotMappings) instanceof CbuMapping;
    }

    /**
     * Checks the combination of the boards' terminations; nothing to check by default.
     */
    public void checkBoardCombinationConsistency() throws BemException {
    }

    /**
     * @return the lines that a termination must use to match the default O&amp;M ATM link; none by
     *         default
     */
    public String[] getAllowedLinesMatchingDefaultOamAtmLink() throws BemException {
        return new String[0];
    }

    /**
     * Called by loadAllEtmsFromNode with the new board list; must return board type to a TreeMap
     * keyed by slot, since getSlotsForBoardType casts each value to TreeMap.
     */
    protected abstract Map createBoardSlots(List boardList);

    /**
     * Works in place on the given empty map, adding the slot to Mapping entries.
     */
    protected abstract void createSlotMappings(Map slotMap, EtmBoardProvider etmBoardProviderIn);

    /**
     * Must return null when the slot has no board; getMapping, getAvailableSlots and isCbu rely on
     * that.
     */
    protected abstract Mapping getEtmMapping(String etmBoardSlot, Map slotMappings) throws BemException;

    public abstract String[] getAvailableLines(String boardSlot, TerminationParameterList[] terminationParameterLists,
            String standard) throws BemException;

    public abstract String getStandard(String boardSlot, String terminationType) throws BemException;

    public abstract String[] getAllSupportedStandards();

    public abstract String[] getAllSupportedTerminationTypes();

    public abstract String[] getAvailableTerminationTypes(String boardSlot, String standard) throws BemException;

    public abstract String[] getAvailableStandards(String boardSlot) throws BemException;

    public abstract String[] getAvailableTerminationTypes(String boardSlot) throws BemException;

    /**
     * An ATM board found on the node.
     */
    private static class AtmBoard implements EtmBoard {

        private final String type;

        private final int slotNo;

        AtmBoard(String type, int slotNo) {
            this.type = type;
            this.slotNo = slotNo;
        }

        public String getType() {
            return type;
        }

        public int getSlotNo() {
            return slotNo;
        }

        /**
         * Always "ATM", since only boards of the provider's ATM types are created here.
         */
        public String getTransportCapabilty() {
            return "ATM";
        }
    }
}
