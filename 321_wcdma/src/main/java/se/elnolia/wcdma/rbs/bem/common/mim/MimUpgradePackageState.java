package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Upgrade Package State class. Enumeration values of the UpgradePackage state.
 */
public class MimUpgradePackageState {
	/** State Enumeration: Not Installed */
	public static final int ENUMVAL_NOT_INSTALLED = 0;
	/** State Enumeration: Install Completed */
	public static final int ENUMVAL_INSTALL_COMPLETED = 1;
	/** State Enumeration: Upgrade Executing */
	public static final int ENUMVAL_UPGRADE_EXECUTING = 2;
	/** State Enumeration: Awaiting Confirmation */
	public static final int ENUMVAL_AWAITING_CONFIRMATION = 3;
	/** State Enumeration: Only Deleteable */
	public static final int ENUMVAL_ONLY_DELETEABLE = 4;
	/** State Enumeration: Install Executing */
	public static final int ENUMVAL_INSTALL_EXECUTING = 5;
	/** State Enumeration: Install Not Completed */
	public static final int ENUMVAL_INSTALL_NOT_COMPLETED = 6;
	/** State Enumeration: Upgrade Completed */
	public static final int ENUMVAL_UPGRADE_COMPLETED = 7;
	/** State Enumeration: Restore SU Executing */
	public static final int ENUMVAL_RESTORE_SU_EXECUTING = 8;
	/** State Enumeration: Verification Executing */
	public static final int ENUMVAL_VERIFICATION_EXECUTING = 9;

}
