/*
 * Configuration item for the exchange terminals of a DUW node. open creates a slot-list parameter
 * for each ET-MFX type, fills its loaded value from the PlugInUnits found in the hub subrack and
 * marks the item open; getNeededRIs then turns the listed slots into one resource item per board.
 * The lookups treat DUW slots first and ET-MFX slots after, and place terminals at fixed RDN "1"
 * under Slot and PlugInUnit. When any slot list changes value, the registered EtmBoardListeners
 * are told.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.resource.Etmfx11RI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.resource.Etmfx14RI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminalIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The exchange terminals of a DUW node: the DUW's own ATM (ExchangeTerminal) and IP
 * (ExchangeTerminalIp) terminals, and the ET-MFX boards that the parameters slotsForETMFX11 and
 * slotsForETMFX14 place in slots of the hub subrack. The listeners are told when the boards
 * change.
 */
public class EtmBoardDuwCI extends AbstractEtmBoardCI implements EtmBoardProvider, CustomerParameterListener {

    public static final String name = "EtmBoardCI";

    /** The board type that carries ATM on a DUW node: the DUW. */
    public static final String DUW_BOARD_TYPE = "DUW";

    /**
     * Parameter names; their index matches BOARD_TYPES, slotParameters and the board names in
     * loadSlots, and getNeededRIs uses index 0 for Etmfx11RI, so the order must stay the same
     * everywhere.
     */
    private static final String[] POSSIBLE_BOARDS = {ServiceCommon.PSEUDO_SLOTS_ETMFX11, ServiceCommon.PSEUDO_SLOTS_ETMFX14};

    /**
     * Board type names returned by getTypeForExistingBoard, in the same order as POSSIBLE_BOARDS.
     */
    private static final String[] BOARD_TYPES = {"Etmfx11", "Etmfx14"};

    private boolean isOpen = false;

    /**
     * Listeners without duplicates, kept in the order they were added.
     */
    private final List listeners = new ArrayList();

    /**
     * Empty until open runs, so lookups before open find no ET-MFX slots.
     */
    private final ListParameter[] slotParameters = new ListParameter[POSSIBLE_BOARDS.length];

    public EtmBoardDuwCI(Rbs rbs) {
        super(rbs);
    }

    public boolean open() throws BemException {
        // A second open does nothing, so parameters are not added twice and slots are not
        // reloaded.
        if (isOpen) {
            return true;
        }
        int noOfSlots = rbs.getHubSubrackNoOfSlots();
        for (int i = 0; i < POSSIBLE_BOARDS.length; i++) {
            // Each element must be a slot number from 1 to the hub subrack's slot count.
            slotParameters[i] = new ListParameter(POSSIBLE_BOARDS[i], new ListRange(new IntegerRange(1, noOfSlots)), 0,
                    noOfSlots, false, true);
            // The default of "" means that no boards of that type are requested.
            slotParameters[i].setDefaultValue("");
            // Registered before loadSlots sets the loaded values, so the listener is in place
            // before any values are set.
            slotParameters[i].addCustomerParameterListener(this);
            addParameter(slotParameters[i]);
        }
        // Reads the boards from the node after the parameters exist, because it sets their loaded
        // values.
        loadSlots();
        isOpen = true;
        return true;
    }

    /**
     * Loads the slots of the ET-MFX 11 and 14 boards from the PlugInUnits of the hub subrack, told
     * apart by the product name of their PiuType ("ET-MFX 11", "ET-MFX 14").
     */
    private void loadSlots() throws BemException {
        MoHandler mh = rbs.getMoHandler();
        String[] boardNames = {Etmfx11RI.name, Etmfx14RI.name};
        String[] slots = {"", ""};
        // Looks two levels down from the hub subrack (Slot, then PlugInUnit) for PlugInUnit MOs.
        BemMo[] pius = mh.getChildren(mh.getMo(new HubSubrackMoi(rbs.getEquipmentMoi()).getLdn()), 2,
                MimPlugInUnit.MOTYPENAME, "");
        for (int p = 0; p < pius.length; p++) {
            try {
                // Follows the PlugInUnit's piuType reference to its productData struct.
                NalStruct productData = (NalStruct) mh.getAttribute((BemMo) mh.getAttribute(pius[p], "piuType"), "productData");
                // Spaces are removed from the product name before it is compared with the RI
                // names.
                String productName = ((String) productData.getMemberValue("productName")).replaceAll(" ", "");
                // The slot number is the id of the Slot RDN in the PlugInUnit's DN.
                String slot = BemUtil.extractRdnId(pius[p].getDN(), MimSlot.MOTYPENAME);
                for (int i = 0; i < boardNames.length; i++) {
                    if (productName.equals(boardNames[i])) {
                        // Slots of the same type are joined with ListRange.SEPARATOR in the order
                        // they are found: boards in slots 3 and 5 give "3", SEPARATOR, then "5".
                        slots[i] = slots[i].length() == 0 ? slot : slots[i] + ListRange.SEPARATOR + slot;
                    }
                }
            } catch (NoSuchFieldException e) {
                // A product data struct without productName stops the whole load with a
                // BemException.
                throw new BemException("No productName in the product data of " + pius[p].getDN(), e);
            }
        }
        for (int i = 0; i < slotParameters.length; i++) {
            // Types with no board found get "", so the parameter shows no slots.
            slotParameters[i].setLoadedValue(slots[i]);
        }
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        // The service value is ignored; this works the same as open().
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    /**
     * @return an RI per ET-MFX board
     */
    public ArrayList getNeededRIs() throws BemException {
        // RIs can only be built after open has created the slot parameters.
        if (!isOpen) {
            throw new BemException("EtmBoardCI is not open.");
        }
        ArrayList ris = new ArrayList();
        for (int i = 0; i < slotParameters.length; i++) {
            String[] slots = slotParameters[i].getAllListValues();
            for (int s = 0; s < slots.length; s++) {
                // Values are parsed as integers; the parameter range only admits slot numbers.
                int slot = Integer.parseInt(slots[s]);
                // Index 0 gives ET-MFX 11 RIs and index 1 gives ET-MFX 14 RIs, so a value "2" plus
                // SEPARATOR plus "4" under slotsForETMFX14 yields two Etmfx14RI objects.
                ris.add(i == 0 ? (Object) new Etmfx11RI(rbs, slot) : new Etmfx14RI(rbs, slot));
            }
        }
        return ris;
    }

    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        // Every parameter of this item is taken from the service value.
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }

    public String[] getAllPossibleEtmBoards() {
        // Returns a copy, so callers cannot change the static array.
        return POSSIBLE_BOARDS.clone();
    }

    public String[] getSupportedEtmBoardTypesForAtm() {
        return new String[] {DUW_BOARD_TYPE};
    }

    /**
     * @return "DUW" for a DUW slot, the ET-MFX type that the parameters place in the slot, or null
     */
    public String getTypeForExistingBoard(String slot) throws BemException {
        // DUW slots take priority over the ET-MFX lists; the secondary slot counts only on a node
        // with dual DUWs.
        if (DuwUtil.hasDuw() && (slot.equals(DuwUtil.getSlotNumberForPrimaryDuw())
                || (DuwUtil.hasDualDuws() && slot.equals(DuwUtil.getSlotNumberForSecondaryDuw())))) {
            return DUW_BOARD_TYPE;
        }
        for (int i = 0; i < slotParameters.length; i++) {
            // If a slot appears in both lists, the first type (Etmfx11) is returned. The null
            // check covers calls made before open.
            if (slotParameters[i] != null && isIn(slot, slotParameters[i].getAllListValues())) {
                return BOARD_TYPES[i];
            }
        }
        return null;
    }

    private static boolean isIn(String value, String[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the ATM exchange terminal of the board in the slot (the DUW's own for a DUW slot)
     */
    public MoInstance getExchangeTerminalMoi(String slot) throws BemException {
        // The primary DUW slot uses the DUW's own ATM terminal LDN.
        if (DuwUtil.hasDuw() && slot.equals(DuwUtil.getSlotNumberForPrimaryDuw())) {
            return new LdnMoi(DuwUtil.getPrimaryExchangeTerminalLdn());
        }
        // The secondary DUW slot counts only when there are dual DUWs.
        if (DuwUtil.hasDualDuws() && slot.equals(DuwUtil.getSlotNumberForSecondaryDuw())) {
            return new LdnMoi(DuwUtil.getSecondaryExchangeTerminalLdn());
        }
        // Any other slot gives ExchangeTerminal=1 under that slot's PlugInUnit=1, whether or not a
        // board is there.
        return new FixedRdnMoi(getPiuMoi(slot), MimExchangeTerminal.MOTYPENAME, "1");
    }

    /**
     * @return the IP exchange terminal of the node: the DUW's own (the O&M and IP access of a DUW
     *         node, whose Ethernet interface is the DUW's), else that of the first ET-MFX board,
     *         null on a node with neither
     */
    public MoInstance getExchangeTerminalIpMoi() throws BemException {
        // Any DUW makes the primary DUW's IP terminal the answer, whatever the slot lists hold.
        if (DuwUtil.hasDuw()) {
            return new LdnMoi(DuwUtil.getPrimaryExchangeTerminalIpLdn());
        }
        for (int i = 0; i < slotParameters.length; i++) {
            // Otherwise the first non-empty list is used, ET-MFX 11 before 14, and the first slot
            // in that list.
            if (slotParameters[i] != null && slotParameters[i].getAllListValues().length > 0) {
                return new FixedRdnMoi(getPiuMoi(slotParameters[i].getAllListValues()[0]),
                        MimExchangeTerminalIp.MOTYPENAME, "1");
            }
        }
        return null;
    }

    private MoInstance getPiuMoi(String slot) {
        // Builds the LDN chain hub subrack, Slot=<slot>, PlugInUnit=1 without checking that the
        // MOs exist.
        return new FixedRdnMoi(new FixedRdnMoi(new HubSubrackMoi(rbs.getEquipmentMoi()), MimSlot.MOTYPENAME, slot),
                MimPlugInUnit.MOTYPENAME, "1");
    }

    public void addEtmBoardListener(EtmBoardListener listener) {
        // Adding a listener twice has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * A change of the boards is told to the listeners.
     */
    public void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event) {
        // Only value changes notify the listeners; other property events are ignored.
        if (event.isValueChanged()) {
            // Goes over a copy, so a listener may add listeners during update without breaking the
            // loop.
            for (Iterator it = new ArrayList(listeners).iterator(); it.hasNext();) {
                ((EtmBoardListener) it.next()).update();
            }
        }
    }
}
