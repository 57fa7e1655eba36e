/*
 * Models a resource item that initialises or uninitialises one sector MO of an Rbs, acting only in
 * its own named phase. The constructor resolves the sector LDN through an antenna system provider
 * and fetches the sector MO through the Rbs MO handler. install sends initSector with a transmit
 * branch count and the band stored by setBand, while uninstall sends unInitSector. Both act only
 * when the sector MO exists, and their checks rely on isInstalled reading proceduralStatus.
 * isUninstallPossible checks every cell that reserves a carrier under the sector and records a
 * reason when one is not locked.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCarrier;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * 
 * Describes a sector initialisation Resource item
 * 
 */
public class SectorInitialisationRI extends AbstractResourceItem {

    /**
     * Passed to the superclass as the item name and used as the prefix of getDisplayName.
     */
    private static final String name = "SectorInitialisation";

    /**
     * install acts only in the first phase and uninstall only in the second; any other phase
     * string makes them do nothing.
     */
    private final static String[] phases =
        { "SectorInitiationPhase", "SectorUninitiationPhase" };

    /** The MO handler instance */
    private MoHandler theMoHandler;

    /** The MO ldn for the sector */
    private String sectorLdn;

    /** The Sector Mo */
    private BemMo sectorMo;

    /** The Sector number */
    private int sectorNumber;

    /**
     * Selects the lowest bit left after isCellLocked shifts the availability status.
     */
    private int MASK = 1;

    /**
     * Set by isUninstallPossible when an unlocked cell is found, and reset to empty when the check
     * passes.
     */
    private String uninstallNotPossibleReason = "";

    /**
     * Stays null until setBand is called; while null, install logs a message instead of sending
     * initSector.
     */
    private Integer frequencyBand = null;

    /**
     * Creates a resource item for initialising a sector of an Rbs.
     * 
     * @param rbs
     *            The Rbs instance
     * @param sectorNumber
     *            The sector number
     */
    public SectorInitialisationRI(Rbs rbs, int sectorNumber) {
        super(name, rbs, phases);
        theMoHandler = rbs.getMoHandler();
        try {
            int riPolicyIndex = 0;
            // On a hybrid Rbs, sectors 7 and above use provider index 1 and all other sectors use
            // index 0; the same rule is repeated in getInitSectorParameters and getNoOfTxBranches.
            if ((rbs.isPantherHybridRbs()) && ( (sectorNumber >= 7))) {
                riPolicyIndex = 1;
            }
            sectorLdn = rbs.getAntennaSystemProvider(riPolicyIndex).getSectorLdn(sectorNumber);
        }
        catch (BemException e) {
            // The exception is only printed, so construction continues and sectorLdn keeps its
            // default null value.
            System.out.println(e.toString());
        }
        sectorMo = theMoHandler.getMo(sectorLdn);
        this.sectorNumber = sectorNumber;
    }

    /*
     * @see
     * se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#install
     * (java.lang.String)
     */
    public void install(String phase) throws BemException {

        if (phase.equals("SectorInitiationPhase")) {
            try {
                if (theMoHandler.isExisting(sectorMo)) {
                    // isInstalled is true when proceduralStatus is 0, so initSector is sent only
                    // for a sector in any other state.
                    if (!isInstalled()) {
                        if (frequencyBand != null) {
                            NalNameValue[] _initSectorParameters = getInitSectorParameters(sectorNumber);
                            theMoHandler.action(sectorMo, "initSector", _initSectorParameters);
                        }
                        else {
                            BemLog.log(2, "Frequency Band is not set on sector "
                                    + sectorNumber + ".\n" + "It will not be initiated !\n");
                        }
                    }
                }
            }
            catch (MoHandlerException e) {
                // Wraps the handler failure with the failed action and the sector LDN.
                throw new BemException(e.getAction(), sectorLdn, e);
            }
        }

    }

    /*
     * @see
     * se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#uninstall
     * (java.lang.String)
     */
    public void uninstall(String phase) throws BemException {

        if (phase.equals("SectorUninitiationPhase")) {
            try {
                if (theMoHandler.isExisting(sectorMo)) {
                    // unInitSector is sent only when proceduralStatus reads 0, which mirrors the
                    // install check.
                    if (isInstalled()) {
                        theMoHandler.action(sectorMo, "unInitSector", new NalNameValue[] {});
                    }
                }
            }
            catch (MoHandlerException e) {
                throw new BemException(e.getAction(), sectorLdn, e);
            }
        }
    }

    /**
     * The parameter shadows the field; install passes the field. The method returns two
     * name-values, numberOfTxBranches and band.
     */
    public NalNameValue[] getInitSectorParameters(int sectorNumber) throws BemException,
            MoHandlerException {
        NalNameValue[] values = new NalNameValue[2];

        int noOfTxBranches = getNoOfTxBranches();

        RadioEquipmentProvider theRadioEquipmentProvider = null;
        if ((this.rbs.isPantherHybridRbs()) && ( (sectorNumber >= 7))) {
            theRadioEquipmentProvider = getRbs().getRadioEquipmentProvider(1);
        }
        else {
            theRadioEquipmentProvider = getRbs().getRadioEquipmentProvider(0);
        }
        int hardwareNoOfTxBranches =
                theRadioEquipmentProvider.getNumberOfSupportedTxBranches(sectorNumber);
        // Keeps the smaller of the two counts. For example, 4 from getNoOfTxBranches and 2 from
        // the hardware provider gives 2.
        if (hardwareNoOfTxBranches < noOfTxBranches) {
            noOfTxBranches = hardwareNoOfTxBranches;
        }

        values[0] = Nal.getFactory().getNameValue("numberOfTxBranches", new Integer(noOfTxBranches));
        // Stores the Integer from setBand; install calls this method only when that value is
        // non-null.
        values[1] = Nal.getFactory().getNameValue("band", frequencyBand);

        return values;
    }

    /**
     * Uses the sectorNumber field with the same provider index rule as the constructor.
     */
    private int getNoOfTxBranches() throws BemException {

        int riPolicyIndex = 0;
        if ((this.rbs.isPantherHybridRbs()) && ( (sectorNumber >= 7))) {
            riPolicyIndex = 1;
        }
        return rbs.getRadioEquipmentProvider(riPolicyIndex).getNumberOfSupportedTxBranches(
                sectorNumber);
    }

    /*
     * @see
     * se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#isInstalled
     * ()
     */
    public boolean isInstalled() throws BemException {
        boolean retVal = false;
        try {
            // Queries the MO directly rather than through the handler, so its NalCmException is
            // caught separately below.
            if (sectorMo.isExisting()) {
                Integer proceduralStatus =
                        ((Integer) theMoHandler.getAttribute(sectorMo,
                                "proceduralStatus"));
                if (proceduralStatus != null) {
                    // A null status or any value other than 0 leaves the result false.
                    if (proceduralStatus.intValue() == 0) {
                        retVal = true;
                    }
                }
            }
        }
        catch (MoHandlerException e) {
            throw new BemException(e.getAction(), sectorLdn, e);
        }
        catch (NalCmException e) {
            throw new BemException("Sector:" + sectorLdn + e);
        }
        return retVal;
    }

    /*
     * @see
     * se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#isUninstallPossible
     * ()
     */
    public boolean isUninstallPossible() throws BemException {
        BemMo[] cells = null;

        try {
            // Collects the carrier children of the sector at scope 1 with an empty value filter.
            cells =
                    theMoHandler.getChildren(sectorMo, 1,
                            MimCarrier.MOTYPENAME, "");
            // A null child list means there are no carriers, so uninitialising is allowed.
            if (cells == null) {
                return true;
            }
            else {
                for (int i = 0; i < cells.length; i++) {
                    BemMo[] reservedBy =
                            (BemMo[]) theMoHandler.getAttribute(cells[i],
                                    "reservedBy");
                    // Every MO in each carrier's reservedBy list is checked, and the first one
                    // that is not locked ends the check with false.
                    for (int u = 0; u < reservedBy.length; u++) {
                        if (isCellLocked(reservedBy[u]) == false) {
                            uninstallNotPossibleReason =
                                    "All cells in sector " + sectorNumber + " must be offline";
                            return false;
                        }
                    }
                }
            }
        }
        catch (MoHandlerException e) {
            // Wraps any handler failure raised while reading the children or their attributes.
            throw new BemException("Checking preconditions for uninitiating sector",
                    "Is cell offline", "", "Cell must be offline", e);
        }

        // Clears any reason left from an earlier failed check.
        uninstallNotPossibleReason = "";
        return true;
    }

    public String getUninstallNotPossibleReason() {
        return uninstallNotPossibleReason;
    }

    private boolean isCellLocked(final BemMo carrierMo) throws MoHandlerException {
        Integer availabilityStatus =
                ((Integer) theMoHandler.getAttribute(carrierMo, "availabilityStatus"));

        // Bit 3 of the availability status tells whether the cell is locked
        int temp = availabilityStatus.intValue() >> 3;
        // For example, a status of 8 (binary 1000) shifted right by 3 gives 1, so the cell is
        // locked; a status of 4 gives 0, so it is not.
        if ( ((temp & MASK) == 1)) {
            return true;
        }
        return false;
    }

    /*
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#getLdn()
     */
    public String getLdn() {
        return sectorLdn;

    }

    /*
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem#getDisplayName()
     */
    public String getDisplayName() {
        // For example, an LDN of X gives "SectorInitialisation:X".
        return name + ":" + sectorLdn;
    }

    public void setBand(String band) {
        // Integer parses the text as a decimal number and throws NumberFormatException if the text
        // is not numeric.
        frequencyBand = new Integer(band);
    }

    public String getFrequencyBand() {
        // Works only after setBand has been called; before that, frequencyBand is null.
        return frequencyBand.toString();
    }
}
