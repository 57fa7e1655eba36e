/*
 * Keeps the managed element's autoConfigurationAllowed attribute equal to the boolean given at
 * construction, acting only in the subrack creation phase. install reads the current value and
 * writes the requested one only when the two differ, so a value that already matches causes no
 * write.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SubrackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item that keeps the autoConfigurationAllowed attribute of the
 * managed element in line with the requested setting.
 */
public class AutoConfigRI extends AbstractResourceItem implements ResourceItem {
	/**
	 * Serves both as the resource item name passed to the superclass and as the display name.
	 */
	final private static String name = "AUTO_CONFIG";

	/**
	 * The single phase this item takes part in; install compares the phase argument against
	 * element 0.
	 */
	final private static String[] myInstallationPhases = {SubrackCreationPhase.name}; 

	private final boolean  autoConfig;

	public AutoConfigRI(Rbs rbs, boolean autoConfig,String managedElementLdn) {
		super(name, rbs, myInstallationPhases);
		this.autoConfig = autoConfig;
	}
	
    /** {@inheritDoc} */
	@Override
	public void install(String phase) throws BemException {
		
		// Calls for any other phase do nothing.
		if (myInstallationPhases[0].equals(phase)) {
			MoInstance root = getRbs().getRootMoi();
			// Builds the LDN of the ManagedElement child with id "1" directly under the root MO
			// instance.
			SingleChildMoi mansys = new SingleChildMoi(root, MimManagedElementData.MOTYPENAME, "1");
			BemMo managedElementMo = getMo(mansys.getLdn());
			// The value is unboxed in the test below, so the attribute must be present and
			// non-null.
			Boolean ac = (Boolean) getAttribute(managedElementMo, "autoConfigurationAllowed");
			// Example: the MO holds false and autoConfig is true, so true is written; if both are
			// true or both are false, nothing is written.
			if (!ac && autoConfig) {
				setAttribute(managedElementMo, "autoConfigurationAllowed", new Boolean(true));
			}else if (ac && !autoConfig) {
				setAttribute(managedElementMo, "autoConfigurationAllowed", new Boolean(false));
			}
		}
	}

    /** 
     * @return the name
     */
    
	public String getDisplayName() {
		return name;
	}

    public String getLdn() {
        // Always an empty string, whatever LDN was passed to the constructor.
        return "";
    }

}
