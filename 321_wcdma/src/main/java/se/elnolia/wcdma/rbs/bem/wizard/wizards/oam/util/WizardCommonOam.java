package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;

/**
 * This class. Contains all the static final fileds and methods.
 * </p>
 * 
 *  
 */
public class WizardCommonOam extends WizardCommon {

    /** The constant for the default link. */
    public static final int ENUM_DEFAULT_LINK = 0;

    /** The constant for the redundant link. */
    public static final int ENUM_REDUNDANT_LINK = 1;

    /** The constant for the number of links. */
    public static final int ENUM_NO_OF_LINKTYPES = 2;

    // //////////////////////////////////////////////////////////////////////////////
    //
    // WIZARD_MO_LDN_DEFAULT
    //
    // This hash table mapps link types with the corresponding default LDN.
    //
    // //////////////////////////////////////////////////////////////////////////////
    public static final Hashtable WIZARD_MO_LDN_DEFAULT = new Hashtable();

    //The id which maps to the button help in the RBS Suite help file.
    public static final String OAM_CONFIG_HELP_BUTTON_ID = "OAM_ACCESS_CONFIGURATION_BUTTON_HELP";

    /**
     * {0} and {1} are positional placeholders that the caller must fill before display.
     */
    public static final String OAM_CONFIG_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * Plain header for the welcome page, which has no page numbering.
     */
    public static final String OAM_CONFIG_WELCOME_PAGE_HEADER = "O&M Access Configuration";
}
