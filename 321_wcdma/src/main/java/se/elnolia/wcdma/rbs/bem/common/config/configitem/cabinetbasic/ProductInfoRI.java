/*
 * Writes the product name, number and revision onto the root MO during the device board creation
 * phase. The three values are fixed at construction and sent together in one setAttributes call.
 * isInstalled always returns true and getLdn returns an empty string.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/*
 * This class is a Resource Item and is used for creating resource items for the PRODUCT-INFO ResourceType.
 * 
 */
public class ProductInfoRI extends AbstractResourceItem implements ResourceItem {
    public static final String name = "PRODUCT-INFO";

    private final static String[] myInstallationPhases = { DeviceBoardCreationPhase.name };

    private final String productName;

    private final String productNumber;

    private final String productRevision;

    /**
     * productionDate is accepted but not stored.
     */
    public ProductInfoRI(Rbs rbs, String productName, String productNumber, String productRevision, int productionDate) {
        super(ProductInfoRI.name, rbs, ProductInfoRI.myInstallationPhases);
        this.productName = productName;
        this.productNumber = productNumber;
        this.productRevision = productRevision;
    }

    @Override
    public void install(String phaseCmd) throws BemException {
        // Any other phase string does nothing.
        if (ProductInfoRI.myInstallationPhases[0].equals(phaseCmd)) {
            setProductInfo();
        }
    }

    /**
     * Sets the product name, number and revision on the root MO.
     * 
     * @throws BemException
     */
    private void setProductInfo() throws BemException {
        BemMo mo = getMo(rbs.getRootMoi().getLdn());
        // Collecting the three name-values lets them be written to the root MO in a single
        // setAttributes call instead of three separate writes.
        Vector nameValues = new Vector();
        nameValues.add(Nal.getFactory().getNameValue("productName", productName));
        nameValues.add(Nal.getFactory().getNameValue("productNumber", productNumber));
        nameValues.add(Nal.getFactory().getNameValue("productRevision", productRevision));
        setAttributes(mo, nameValues);
    }

    /**
     * 
     * @return true
     */
    @Override
    public boolean isInstalled() {
        // Returns true without checking the root MO's current product values.
        return true;
    }

    /**
     * 
     * @return ProductInfoRI.name
     */
    public String getDisplayName() {
        return ProductInfoRI.name;
    }

    /**
     * 
     * @return ""
     */

    public String getLdn() {
        // The values go on the root MO, so this item has no LDN of its own.
        return "";
    }
}
