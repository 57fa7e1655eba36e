/*
 * Holds the five customer parameters of one sector and cell slot, and the restrictions that gate
 * them. createCustomerParameters must run first: it looks up the slot's names in the
 * CustomParaName tables, builds the parameters and sets their start values.
 * initializeCustomerParameterRestrictions then attaches restrictions, several of them shared by a
 * group of parameters, so switching one restriction object affects every parameter it was added
 * to. Later calls only turn restrictions on or off.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.CellIdentityParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.CellRangeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.HsCodeResourceIdParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.NuOfTxBranchesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.UseCellParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.resource.CellAndCarrierRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;

public class SectorAndCellNumber {
    /**
     * Group keys for addCustomerParameterGroupRestrictions; each picks three parameters to receive
     * a restriction, and any other value adds nothing.
     */
    private final static int USECELL_CELLID_CELLRANGE = 3;
    private final static int CELLID_CELLRANGE_HSCODERESOURCEID = 2;
    private int sectorNumber;
    private int cellNumber;
    /**
     * One-value range that limits useCell to NO while a restriction holding it is active.
     */
    public final String[] VALUE_NO_STRING = {"NO"};

    protected boolean cellAndCarrierRI_isInstalled = false;
    protected boolean carrerIsAllocated = false;
    protected boolean unInstallCellAndCarrierRINeeded = false;

    protected CellIdentityParameter cellIdentityParameter;
    protected CellRangeParameter cellRangeParameter;
    public UseCellParameter useCellParameter;
    protected HsCodeResourceIdParameter hsCodeResourceIdParameter;
    private NuOfTxBranchesParameter nuOfTxBranchesPerCarrierParameter;

    protected String cellIdentityName;
    protected String cellRangeName;
    protected String useCellName;
    protected String hsCodeResourceIdName;
    protected String nuOfTxBranchesName;

    protected CellAndCarrierRI cellAndCarrierRI;

    protected ParameterRestriction modifyNotSupportedRestriction;
    protected String modifyNotSupportedRestrictionString = "Modification of already existing carriers is not supported.";

    protected ParameterRestriction notAllowedToAddCellRestriction;
    protected String notAllowedToAddCellRestrictionString =
            "Existing cells online and there is only one TX branch, cell can not be added.";

    protected ParameterRestriction notEquippedCarrierRestriction;
    protected String notEquippedCarrierRestrictionString =
            "Hardware equipment is not installed or configured, carrier can not be used.";

    protected ParameterRestriction cellIsNotUsedRestriction;
    protected String cellIsNotUsedRestrictionString = "The cell is not supposed to be used or created";

    private ParameterRestriction cellExistingRestriction;
    private String cellExistingRestrictionRestrictionString = "The cell is not configured to be existing";

    protected ParameterRestriction notEquippedSectorRestriction;
    protected String notEquippedSectorRestrictionString = "Sector deleted or not equipped, parameter access ignored!";

    protected ParameterRestriction deleteCarrierNotSupportedRestriction;
    protected String deleteCarrierNotSupportedRestrictionString = "Delete carrier is not supported.";

    private String[] hsCodeResourceAllowedRange;
    protected ParameterRestriction hsCodeResourceIdRangeRestriction;
    protected String hsCodeResourceIdRangeRestrictionString = "HsCodeResourceId out of range";



    /**
     * Sector and cell numbers are one-based; getPseudoNames subtracts one from each to index the
     * name tables.
     */
    public SectorAndCellNumber(int sectorNumber, int cellNumber) {
        setSectorNumber(sectorNumber);
        setCellNumber(cellNumber);
    }

    /**
     * The CustomParaName tables must be filled first and the numbers must lie within their bounds,
     * or the name lookup throws. Start values: useCell NO, HS code resource id the MIM default, TX
     * branches its own default.
     */
    public void createCustomerParameters(Rbs rbs, RadioEquipmentProvider radioEquipment) throws BemException {
        getPseudoNames();
        this.cellIdentityParameter = new CellIdentityParameter(this.cellIdentityName);
        this.cellRangeParameter = new CellRangeParameter(this.cellRangeName);
        this.useCellParameter = new UseCellParameter(this.useCellName);
        this.nuOfTxBranchesPerCarrierParameter =
                createNuOfTxBranchesPerCarrierParameter(this.nuOfTxBranchesName, sectorNumber, rbs);
        this.hsCodeResourceIdParameter = new HsCodeResourceIdParameter(this.hsCodeResourceIdName);
        // Plain "NO" string, the same value the NO-only restriction ranges allow.
        this.useCellParameter.setValue("NO");
        this.hsCodeResourceIdParameter.setValue(MimRbsLocalCell.DEFAULT_HSCODERESOURCEID.toString());
        this.nuOfTxBranchesPerCarrierParameter.setDefaultValue();
    }

    /**
     * Protected factory, so a subclass can supply a different TX branch parameter;
     * createCustomerParameters calls it once.
     */
    protected NuOfTxBranchesParameter createNuOfTxBranchesPerCarrierParameter(String name, int sectorNumber, Rbs rbs)
            throws BemException {
        return new NuOfTxBranchesParameter(name, sectorNumber, rbs);
    }

    /**
     * Example: sector 2, cell 1 reads index [1][0], which holds the "S2_C1_" names.
     */
    private void getPseudoNames() {
        this.cellIdentityName = CustomParaName.cellIdentityPseudoNameArray[sectorNumber - 1][cellNumber - 1];
        this.cellRangeName = CustomParaName.cellRangePseudoNameArray[sectorNumber - 1][cellNumber - 1];
        this.useCellName = CustomParaName.useCellPseudoNameArray[sectorNumber - 1][cellNumber - 1];
        this.hsCodeResourceIdName = CustomParaName.hsCodeResourceIdPseudoNameArray[sectorNumber - 1][cellNumber - 1];
        this.nuOfTxBranchesName = CustomParaName.nuOfTxBranchesPseudoNameArray[sectorNumber - 1][cellNumber - 1];
    }

    /**
     * Must follow createCustomerParameters, since every restriction is added to parameter objects
     * built there; calling it earlier throws NullPointerException.
     */
    public void initializeCustomerParameterRestrictions() {

        // hsCodeResourceId always has an active range restriction
        hsCodeResourceIdRangeRestriction = new ParameterRestriction(hsCodeResourceIdRangeRestrictionString);
        this.hsCodeResourceIdParameter.addRestriction(hsCodeResourceIdRangeRestriction);
        hsCodeResourceIdRangeRestriction.setActive(true);

        // The restriction is by default not active. It will be activated when it is needed.
        deleteCarrierNotSupportedRestriction = new ParameterRestriction(deleteCarrierNotSupportedRestrictionString);
        addCustomerParameterGroupRestrictions(deleteCarrierNotSupportedRestriction, USECELL_CELLID_CELLRANGE);
        deleteCarrierNotSupportedRestriction.setActive(false);

        // The restriction is by default not active. It will be activated when it is needed.
        modifyNotSupportedRestriction = new ParameterRestriction(modifyNotSupportedRestrictionString);
        modifyNotSupportedRestriction.setAccessLevel(0);
        // The delete and modify restrictions go on the same three parameters, cell identity, cell
        // range and useCell, and both start off.
        addCustomerParameterGroupRestrictions(modifyNotSupportedRestriction, USECELL_CELLID_CELLRANGE);
        modifyNotSupportedRestriction.setActive(false);

        // Not active by default; when active, useCell is limited to NO.
        notAllowedToAddCellRestriction = new ParameterRestriction(notAllowedToAddCellRestrictionString);
        notAllowedToAddCellRestriction.setRange(YesNoCustomerParameter.newEnumeratedValueRange(VALUE_NO_STRING), true);
        this.useCellParameter.addRestriction(notAllowedToAddCellRestriction);
        notAllowedToAddCellRestriction.setActive(false);

        // Active by default; lifted through setCarrierIsInSupportedRange.
        notEquippedCarrierRestriction = new ParameterRestriction(notEquippedCarrierRestrictionString);
        notEquippedCarrierRestriction.setRange(YesNoCustomerParameter.newEnumeratedValueRange(VALUE_NO_STRING), true);
        this.useCellParameter.addRestriction(notEquippedCarrierRestriction);
        notEquippedCarrierRestriction.setActive(true);

        // Its active state is not set here, so it stays as the ParameterRestriction constructor
        // leaves it until other code changes it.
        cellIsNotUsedRestriction = new ParameterRestriction(cellIsNotUsedRestrictionString);
        cellIsNotUsedRestriction.setAccessLevel(1);
        addCustomerParameterGroupRestrictions(cellIsNotUsedRestriction, CELLID_CELLRANGE_HSCODERESOURCEID);

        // One restriction object covers all five parameters: useCell, the cell identity, cell
        // range and HS code resource id group, and TX branches. It starts inactive.
        notEquippedSectorRestriction = new ParameterRestriction(notEquippedSectorRestrictionString);
        notEquippedSectorRestriction.setAccessLevel(1);
        this.useCellParameter.addRestriction(notEquippedSectorRestriction);
        addCustomerParameterGroupRestrictions(notEquippedSectorRestriction, CELLID_CELLRANGE_HSCODERESOURCEID);
        this.nuOfTxBranchesPerCarrierParameter.addRestriction(notEquippedSectorRestriction);
        notEquippedSectorRestriction.setActive(false);

        // Attached only to the TX branch parameter and switched through
        // setCellExistingRestrictionActive.
        cellExistingRestriction = new ParameterRestriction(cellExistingRestrictionRestrictionString);
        cellExistingRestriction.setAccessLevel(1);
        this.nuOfTxBranchesPerCarrierParameter.addRestriction(cellExistingRestriction);
        setCellExistingRestrictionActive(false);
    }

    /**
     * The restriction exists only after initializeCustomerParameterRestrictions; an earlier call
     * throws NullPointerException.
     */
    public void setCellExistingRestrictionActive(boolean active) {
        cellExistingRestriction.setActive(active);
    }

    /**
     * USECELL_CELLID_CELLRANGE adds the restriction to cell identity, cell range and useCell;
     * CELLID_CELLRANGE_HSCODERESOURCEID puts HS code resource id in place of useCell.
     */
    private void addCustomerParameterGroupRestrictions(ParameterRestriction restriction, int group) {
        switch (group) {
            case USECELL_CELLID_CELLRANGE:
                this.cellIdentityParameter.addRestriction(restriction);
                this.cellRangeParameter.addRestriction(restriction);
                this.useCellParameter.addRestriction(restriction);
                break;
            case CELLID_CELLRANGE_HSCODERESOURCEID:
                this.cellIdentityParameter.addRestriction(restriction);
                this.cellRangeParameter.addRestriction(restriction);
                this.hsCodeResourceIdParameter.addRestriction(restriction);
                break;
            default:
                break;
        }
    }

    private void setSectorNumber(int sectorNumber) {
        this.sectorNumber = sectorNumber;
    }

    private void setCellNumber(int cellNumber) {
        this.cellNumber = cellNumber;
    }

    public int getSectorNumber() {
        return this.sectorNumber;
    }

    public int getCellNumber() {
        return this.cellNumber;
    }

    /**
     * Builds the allowed values as decimal strings from 0 up to and including value: 3 gives
     * {"0","1","2","3"}. A value of -1 gives an empty array, and anything lower throws
     * NegativeArraySizeException.
     */
    public void setHsCodeResourceIdRange(int value) {
        hsCodeResourceAllowedRange = new String[value + 1];
        for (int iValue = 0; iValue <= value; iValue++) {
            hsCodeResourceAllowedRange[iValue] = Integer.toString(iValue);
        }
    }

    /**
     * Returns the stored array itself, or null before setHsCodeResourceIdRange has been called.
     */
    public String[] getHsCodeResourceIdRange() {
        return hsCodeResourceAllowedRange;
    }

    /**
     * Null until createCustomerParameters has run.
     */
    public NuOfTxBranchesParameter getNuOfTxBranchesPerCarrierParameter() {
        return nuOfTxBranchesPerCarrierParameter;
    }

    /**
     * True lifts the notEquippedCarrier restriction, so useCell may take values other than NO;
     * false turns it back on. initializeCustomerParameterRestrictions must have run first.
     */
    public void setCarrierIsInSupportedRange(boolean inSupportedRange) {
        if (inSupportedRange) {
            notEquippedCarrierRestriction.setActive(false);
        } else {
            notEquippedCarrierRestriction.setActive(true);
        }
    }

}
