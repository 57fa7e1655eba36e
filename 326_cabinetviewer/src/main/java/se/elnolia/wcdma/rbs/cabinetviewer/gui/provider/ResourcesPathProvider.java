/*
 * Defines shared string constants for the cabinet viewer GUI: slash-rooted image resource paths,
 * unit type names, and admin and operational state values, each paired with the image that goes
 * with it. Almost every image path is built by appending a file name, sometimes with a subfolder,
 * to GUI_RESOURCES_IMAGES. Changing that one prefix therefore moves every image reference at once.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.provider;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

/**
 * Interface fields are implicitly public, static and final, so code can read these constants
 * directly or by implementing the interface.
 */
public interface ResourcesPathProvider {
	/**
	 * Constant specifying the location of image icons in vob.
	 */
	public final static String IMAGE_LOCATION_IN_VOB = Utils.BLOCK_ROOT + "/cabinetViewerBl/applicationSwu/client/src";

	/**
	 * The trailing slash lets a bare file name be appended directly. For example, appending
	 * "RET.gif" gives "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/RET.gif".
	 */
	public static final String GUI_RESOURCES_IMAGES = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/";

	// CV Constants
	public static final String ANTENNA_BRANCH_SPECIFIC_TYPE = "AntennaBranch";
	/**
	 * Unlike the branch, ASC, RET, RRU and TMA types, this type has no image constant of its own
	 * here.
	 */
	public static final String ANTENNA_UNIT_SPECIFIC_TYPE = "AntennaUnit";
	public static final String ANTENNA_BRANCH_IMAGE_NAME = GUI_RESOURCES_IMAGES + "AntennaBranch.gif";

	public static final String ASC_SPECIFIC_TYPE = "ASC";
	public static final String ASC_IMAGE_NAME = GUI_RESOURCES_IMAGES + "AntennaSystemControl.gif";
	/**
	 * This top-level EmptyImage.gif is a different path from the state/EmptyImage.gif used by the
	 * state constants below.
	 */
	public static final String EMPTY_IMAGE_NAME = GUI_RESOURCES_IMAGES + "EmptyImage.gif";
	public static final String EMPTY_IMAGE_NAME_50x30 = GUI_RESOURCES_IMAGES + "EmptyImage50x30.gif";
	/**
	 * This is the empty counterpart of TECHNICIAN_PRESENT, which is declared at the end of the
	 * interface.
	 */
	public static final String TECHNICIAN_PRESENT_EMPTY = GUI_RESOURCES_IMAGES + "TechnicianPresent_20px_empty.png";

	public static final String ERICSSON_ICON_FULLY_QUALIFIED_NAME = GUI_RESOURCES_IMAGES + "Ericsson.gif";

	public static final String RET_SPECIFIC_TYPE = "RET";
	public static final String RET_IMAGE_NAME = GUI_RESOURCES_IMAGES + "RET.gif";

	public static final String RRU_SPECIFIC_TYPE = "RRU";
	public static final String RRU_IMAGE_NAME = GUI_RESOURCES_IMAGES + "RRU.gif";

	/**
	 * The LTE legend below is a separate image with a narrower tool tip, which mentions cascaded
	 * units only.
	 */
	public static final String LEGEND_IMAGE_NAME = GUI_RESOURCES_IMAGES + "SectorViewerLegend.png";
	public static final String LEGEND_IMAGE_TOOL_TIP = "Colors set on branches and cascaded units";

	public static final String LEGEND_IMAGE_NAME_LTE = GUI_RESOURCES_IMAGES + "SectorViewerLegendLte.png";
	public static final String LEGEND_IMAGE_TOOL_TIP_LTE = "Color set on cascaded units";

	/**
	 * Both ExternalTma and ATMA type strings are declared, but only one TMA image path exists for
	 * them.
	 */
	public static final String TMA_SPECIFIC_TYPE = "ExternalTma";
	public static final String ATMA_SPECIFIC_TYPE = "ATMA";
	public static final String TMA_IMAGE_NAME = GUI_RESOURCES_IMAGES + "TMA.gif";

	// Admin state values
	public static final String STATE_ADMIN_UNAVAILABLE = "Unavailable";
	/**
	 * Unavailable and Unlocked admin states resolve to the same state/EmptyImage.gif, so only
	 * Locked and Shutting down point to a visible state image.
	 */
	public static final String STATE_ADMIN_UNAVAILABLE_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";

	public static final String STATE_ADMIN_UNLOCKED = "Unlocked";
	public static final String STATE_ADMIN_UNLOCKED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";

	public static final String STATE_ADMIN_LOCKED = "Locked";
	public static final String STATE_ADMIN_LOCKED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/AdminStateLocked.gif";

	public static final String STATE_ADMIN_SHUTTING_DOWN = "Shutting down";
	/**
	 * Shutting down reuses the Locked image path, so the two admin states share one picture.
	 */
	public static final String STATE_ADMIN_SHUTTING_DOWN_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/AdminStateLocked.gif";

	// Availability state values

	public static final String STATE_AV_UNAVAILABLE_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";
	/**
	 * The availability section declares image paths only, with no matching state value strings.
	 * Unavailable and no-status both resolve to state/EmptyImage.gif.
	 */
	public static final String STATE_AV_NO_STATUS_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";
	public static final String STATE_AV_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/AvailState.gif";
	public static final String STATE_AV_DEPENDENCY_LOCKED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/AvailStateDependencyLocked.gif";

	// Operational state values
	public static final String STATE_OP_UNAVAILABLE = "Unavailable";
	/**
	 * STATE_OP_UNAVAILABLE has the same value, "Unavailable", as STATE_ADMIN_UNAVAILABLE, so a
	 * string comparison cannot tell the two kinds of state apart.
	 */
	public static final String STATE_OP_UNAVAILABLE_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";

	public static final String STATE_OP_ENABLED = "Enabled";
	/**
	 * Enabled shares the empty image, so only Disabled and Enabled but degraded resolve to
	 * distinct operational state images.
	 */
	public static final String STATE_OP_ENABLED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/EmptyImage.gif";

	public static final String STATE_OP_DISABLED = "Disabled";
	public static final String STATE_OP_DISABLED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/OpStateDisabled.gif";

	public static final String STATE_OP_ENABLED_BUT_DEGRADED = "Enabled but degraded";
	public static final String STATE_OP_ENABLED_BUT_DEGRADED_IMAGE_NAME = GUI_RESOURCES_IMAGES + "state/OpStateEnabledButDegraded.gif";

	/**
	 * The LED images sit in the led subfolder, one file per colour plus a separate not_available
	 * image.
	 */
	public static final String LED_COLOUR_GREEN = GUI_RESOURCES_IMAGES + "led/led_green.gif";
	public static final String LED_COLOUR_RED = GUI_RESOURCES_IMAGES + "led/led_red.gif";
	public static final String LED_COLOUR_YELLOW = GUI_RESOURCES_IMAGES + "led/led_yellow.gif";
	public static final String LED_COLOUR_BLUE = GUI_RESOURCES_IMAGES + "led/led_blue.gif";
	public static final String LED_COLOUR_GRAY = GUI_RESOURCES_IMAGES + "led/led_gray.gif";
	public static final String LED_COLOUR_WHITE = GUI_RESOURCES_IMAGES + "led/led_white.gif";
	public static final String LED_NOT_AVAILABLE = GUI_RESOURCES_IMAGES + "led/not_available.gif";

	public static final String TECHNICIAN_PRESENT = GUI_RESOURCES_IMAGES + "TechnicianPresent_20px.png";

}
