/*
 * Configures RBS 6201 radio equipment on top of the generic radio equipment item. The constructor
 * fixes the sector, RU and carrier limits and the TX, RUIF and RAX board positions. open builds
 * the radio interface type range and then delegates to the superclass. The protected hooks create
 * two RUW subracks, one RUIF board, six reserved RUIF connectors and, for each sector, the RB1B,
 * RB4B and RB3B building blocks with the reconfigurations between them. createRadioBuildingBlocks
 * reads ruif[0], ruwSubrack and ruwSubrack1, so createRadioInterfaceBoard and createSubracks must
 * run before it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201.configitem;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.ReservedConnectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuifRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.Ruw8USubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.RuwSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet11;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet12;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.CableSet15;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.cableutil.RbsCableSets;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.GenericRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RB1B;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RB3B;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RB4B;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.RadioBuildingBlock;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations.SectorCapability;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.reconfigurations.DiscBranchBReconfiguration;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.reconfigurations.Reconfiguration;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.reconfigurations.UninitSectorReconfiguration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDigitalCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRaxDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRuifDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTxDeviceGroup;

/**
 * 
 * Radio Equipment class for RBS 6201.
 */
public class RadioEquipment6201CI extends GenericRadioEquipmentCI {

    /**
     * Passed to the superclass as the sector limit; it bounds the per-sector loop in
     * createRadioBuildingBlocks through getMaxNoOfSectors.
     */
    private static final int MAX_NO_OF_SECTORS = 3;

    private static final int MAX_NO_OF_RUS = 0;

    private static final int MAX_NO_OF_CARRIERS = 2;

    /**
     * One-element holders, filled at index 0 by createReservedConnectors and shared by every
     * building block of every sector.
     */
    private ReservedConnectorRI[] connector1 = new ReservedConnectorRI[1];

    private ReservedConnectorRI[] connector2 = new ReservedConnectorRI[1];

    private ReservedConnectorRI[] connector3 = new ReservedConnectorRI[1];

    private ReservedConnectorRI[] connector4 = new ReservedConnectorRI[1];

    private ReservedConnectorRI[] connector5 = new ReservedConnectorRI[1];

    private ReservedConnectorRI[] connector6 = new ReservedConnectorRI[1];

    /**
     * Null until open calls initiateCPRanges.
     */
    private EnumeratedRange radioIfTypeRange;

    /**
     * Constructor.
     * 
     * @param rbsRef
     *            reference to rbs.
     * 
     */
    public RadioEquipment6201CI(Rbs rbsRef) {
        super(rbsRef, MAX_NO_OF_SECTORS, MAX_NO_OF_RUS, MAX_NO_OF_CARRIERS, false);

        // board positions of the plug-in units
        setBoardPositions(MimTxDeviceGroup.MOTYPENAME, new String[] { "10", "11" });
        // The RUIF position 12 matches the board number used in createRadioInterfaceBoard.
        setBoardPositions(MimRuifDeviceGroup.MOTYPENAME, new String[] { "12" });
        // Six RAX positions, 4 to 9.
        setBoardPositions(MimRaxDeviceGroup.MOTYPENAME, new String[] { "4", "5", "6", "7", "8", "9" });
    }

    /**
     * Creates resources.
     * 
     * 
     * @throws BemException
     *             on error.
     * 
     * @return true if the Resource was properly created.
     */
    public boolean open() throws BemException {

        // Built before delegating, so getRadioIfTypeRange returns a range rather than null once
        // the superclass open starts.
        initiateCPRanges();

        return super.open();
    }

    /**
     * createRadioBuildingBlocks
     * 
     * @throws BemException
     *             on error.
     */
    protected void createRadioBuildingBlocks() throws BemException {

        RuwRI ruwRi;
        RuwRI ruwRi1;
        SectorCapability sectorCap;
        RB1B rb1b;
        RB3B rb3b;
        RB4B rb4b;
        Reconfiguration[] list1;
        Reconfiguration[] list2;

        int noOfSector = getMaxNoOfSectors();
        radioBuildingBlocks = new RadioBuildingBlock[noOfSector];

        // Needs ruif[0] to exist already, because every connector takes its PIU LDN from it.
        createReservedConnectors();
        int slotNo = 0;
        for (int i = 1; i <= noOfSector; i++) {
            slotNo = slotNo + 1;

            sectorCap = new SectorCapability();

            // ruw slot numbers are offset by four from the sector number
            ruwRi = ruwSubrack.getSlot(i + 4);
            // For example, sector 1 takes RUW slot 5 and sector 3 takes slot 7; RB1B and RB4B
            // share that RUW and the single RUIF.
            rb1b = new RB1B(rbs, i, ruwRi, ruif[0], 60);
            rb4b = new RB4B(rbs, i, ruwRi, ruif[0], 60);
            rb1b.setRadioIfConnectors(connector1[0], connector2[0], connector3[0], connector4[0], connector5[0], connector6[0]);
            rb4b.setRadioIfConnectors(connector1[0], connector2[0], connector3[0], connector4[0], connector5[0], connector6[0]);

            // Only odd slots of the second subrack are used: sector 1 gives (1+4)*2-1 = 9, sector
            // 2 gives 11 and sector 3 gives 13.
            ruwRi1 = ruwSubrack1.getSlot((i + 4) * 2 - 1);
            // RB3B pairs the first subrack's RUW with the second subrack's RUW for the same
            // sector.
            rb3b = new RB3B(rbs, i, ruwRi, ruwRi1, ruif[0], 60, 0, 0, 0, 0);
            rb3b.setRadioIfConnectors(connector1[0], connector2[0], connector3[0], connector4[0], connector5[0], connector6[0]);

            // From RB1B, the sector can move to RB3B through a DiscBranchB reconfiguration or to
            // RB4B through an uninit-sector reconfiguration.
            list1 = new Reconfiguration[2];
            list1[0] = new DiscBranchBReconfiguration(getRbs(), rb1b, rb3b, i);
            list1[1] = new UninitSectorReconfiguration(getRbs(), rb1b, rb4b, i);

            // From RB4B, only a move to RB3B is listed; RB3B is added below with no outgoing
            // reconfigurations.
            list2 = new Reconfiguration[1];
            list2[0] = new UninitSectorReconfiguration(getRbs(), rb4b, rb3b, i);

            sectorCap.addConfiguration(rb1b, list1);
            sectorCap.addConfiguration(rb4b, list2);
            sectorCap.addConfiguration(rb3b);
            // Sector capabilities are keyed by the 1-based sector number i.
            addSectorCapability(i, sectorCap);
        }
    }

    /**
     * createRadioInterfaceBoard.
     */
    protected void createRadioInterfaceBoard() {
        // The single RUIF board sits at position 12 under the hub subrack MOI.
        ruif[0] = new RuifRI(rbs, 12, hubSubrackMoi);
    }

    /**
     * createSubracks
     * 
     * @throws BemException
     *             on error.
     */
    protected void createSubracks() throws BemException {
        // The building block loop reads slots 5 to 7 from this subrack.
        ruwSubrack = new RuwSubrackRI(rbs, 7, "", "0Z0", 5);
        // The building block loop reads slots 9, 11 and 13 from this subrack.
        ruwSubrack1 = new Ruw8USubrackRI(rbs, 14, "", "1z1", 9);
    }

    /**
     * getRbsCableSets
     * 
     * @return the RbsCableSets
     */
    protected RbsCableSets getRbsCableSets() {
        // Maps building block names to cable sets; "RB4B" and "RB4Bb" each get their own
        // CableSet12 instance.
        RbsCableSets rbsCableSets = new RbsCableSets();
        rbsCableSets.addCableSet("RB1B", new CableSet11());
        rbsCableSets.addCableSet("RB4B", new CableSet12());
        rbsCableSets.addCableSet("RB4Bb", new CableSet12());
        rbsCableSets.addCableSet("RB3B", new CableSet15());
        return rbsCableSets;
    }

    /**
     * createReservedConnectors
     * 
     */
    private void createReservedConnectors() {
        // All six connectors sit on the same RUIF PIU, numbered 1 to 6, each reserved for the
        // digital cable MO type with the objectAConnector role.
        String digitalCableType = MimDigitalCable.MOTYPENAME;
        String objectA = "objectAConnector";
        // Covers index 0 only, the one slot in each connector array.
        for (int i = 0; i <= 0; i++) {
            connector1[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 1, digitalCableType, objectA);
            connector2[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 2, digitalCableType, objectA);
            connector3[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 3, digitalCableType, objectA);
            connector4[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 4, digitalCableType, objectA);
            connector5[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 5, digitalCableType, objectA);
            connector6[i] = new ReservedConnectorRI(rbs, ruif[i].getPiuLdn(), 6, digitalCableType, objectA);
        }
    }

    /**
     * initiateCPRanges
     * 
     */
    private void initiateCPRanges() {
        // A single entry makes "RUIF" the only allowed radio interface type.
        List list = new ArrayList();
        list.add("RUIF");
        radioIfTypeRange = new EnumeratedRange(list);
    }

    /**
     * getRadioIfTypeRange
     * 
     * @return the EnumeratedRange
     */
    protected EnumeratedRange getRadioIfTypeRange() {
        // Returns null if called before open.
        return radioIfTypeRange;
    }

}
