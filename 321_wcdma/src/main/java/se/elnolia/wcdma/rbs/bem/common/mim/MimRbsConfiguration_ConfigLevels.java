/*
 * Int codes for the RbsConfiguration_ConfigLevels enumeration, running from 0 to 7 without gaps,
 * one per declared level.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 *	Values of the enumeration RbsConfiguration_ConfigLevels
 */
public class MimRbsConfiguration_ConfigLevels {

	/** Not yet configured. */
	public static final int ENUMVAL_UNDEFINED = 0;

	/**
	 * The codes are plain ints, so the compiler cannot stop other integers being passed where a
	 * level is expected.
	 */
	public static final int ENUMVAL_BASIC_CV = 1;

	public static final int ENUMVAL_CABINET_EQUIPMENT = 2;

	public static final int ENUMVAL_SITE_BASIC = 3;

	public static final int ENUMVAL_SITE_EXTERNAL_HW = 4;

	public static final int ENUMVAL_OSS_ACTIVATING_CONFIGURATION = 5;

	public static final int ENUMVAL_OSS_CONFIGURATION_SUCCESSFUL = 6;

	public static final int ENUMVAL_OSS_CONFIGURATION_FAILED = 7;

}
