/*
 * Mutable per-RBS holder of cabinet layout data. The product is fixed at construction, while the
 * slot count, positions, board positions and hub subrack LDN are filled in afterwards through
 * setters. Values are stored as given, and the maps are returned as the live objects, so callers
 * that change them change this RbsData.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The cabinet data of an RBS, which the cabinet basic CI of its type sets when it is created: the
 * product, the slots and positions of the hub subrack, and the board positions per MO type.
 * <p>
 * The product number and revision, the substitute board repertoires and the carrier allocation
 * mode support are product data that this program does not hold: empty number and revision, no
 * substitute repertoires, no carrier allocation modes.
 */
public class RbsData {

    private final RbsProduct product;

    /**
     * Zero until setNoOfSlots is called; the two positions below stay null until their setters
     * run.
     */
    private int noOfSlots;

    private String cabinetPosition;

    private String subrackPosition;

    /** MO type name to the String[] of the positions of such boards. */
    private HashMap boardPositions = new HashMap();

    private String hubSubrackLdn;

    /**
     * True unless setFcuConfigurable changes it.
     */
    private boolean fcuConfigurable = true;

    /** Board MO type name to the repertoire that replaces the default one. */
    private final Map repertoireMap = new HashMap();

    public RbsData(Rbs rbs, RbsProduct product) {
        this.product = product;
    }

    /**
     * @return true for a product of the RBS 6000 family
     */
    public boolean isRbs6000() {
        // Delegates to RbsInfo by product name, so it is true only when that name is in
        // RbsInfo.RBS_6K.
        return RbsInfo.isRbs6000Type(product.NAME);
    }

    /**
     * @return the product name, number and revision
     */
    public String[] getProductData() {
        // A new array on every call, in the order name, number, revision, so a caller may change
        // it without affecting later results.
        return new String[] {product.NAME, "", ""};
    }

    public Map getRepertoireMap() {
        // Returned live: entries one caller puts in are seen by every later caller.
        return repertoireMap;
    }

    public boolean getSupportsCarrierAllocationModes() {
        // Constant false, whatever the product.
        return false;
    }

    public int getNoOfSlots() {
        return noOfSlots;
    }

    public void setNoOfSlots(int noOfSlots) {
        this.noOfSlots = noOfSlots;
    }

    public String getCabinetPosition() {
        return cabinetPosition;
    }

    public void setCabinetPosition(String cabinetPosition) {
        this.cabinetPosition = cabinetPosition;
    }

    public String getSubrackPosition() {
        return subrackPosition;
    }

    public void setSubrackPosition(String subrackPosition) {
        this.subrackPosition = subrackPosition;
    }

    public HashMap getBoardPositions() {
        return boardPositions;
    }

    public void setBoardPositions(HashMap boardPositions) {
        // Keeps the caller's map itself, not a copy, so later changes to it show through
        // getBoardPositions.
        this.boardPositions = boardPositions;
    }

    public void setHubSubrackLDN(String hubSubrackLdn) {
        this.hubSubrackLdn = hubSubrackLdn;
    }

    public void setFcuConfigurable(boolean fcuConfigurable) {
        this.fcuConfigurable = fcuConfigurable;
    }
}
