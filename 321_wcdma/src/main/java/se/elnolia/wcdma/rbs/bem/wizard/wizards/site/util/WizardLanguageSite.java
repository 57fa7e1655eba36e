package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.util;

/**
 * Class containing keys for language translation.
 */
public class WizardLanguageSite {

    /** Error message when precondition is not fullfilled - NCONF. */
    public static final String NCONF_PRECONDITION = "NCONF_PRECONDITION";

    /** The information text of the Finish page. */
    public static final String NCONF_FINISH_CANCEL_INFO = "Press Finish to complete the installation, "
            + "or Cancel to abort.";

    /** The title of the Site page. It has to be completed by page number and amount of pages. */
    public static final String NCONF_PAGE_HEADER = "Site Equipment Configuration page {0}({1})";

    /** The title of the Site page. It has to be completed by page number and amount of pages. */
    public static final String NCONF_SITE_PAGE_HEADER = "Site Equipment Configuration page {0}({1})";

    /** The window title of the configuration wizard for site equipment. */
    public static final String NCONF_SITE_WIZARD_WINDOW_TITLE = "NCONF_SITE_WIZARD_WINDOW_TITLE";

    /** The window title of the error window. */
    public static final String NCONF_ERROR_WINDOW_TITLE = "NCONF_ERROR_WINDOW_TITLE";

    /** The main heading of the welcome page. */
    public static final String NCONF_WEL_HEADING = "NCONF_WEL_HEADING";
    
    /**
     * Private constructor, not be called.
     */
    private WizardLanguageSite() {
    }
}
