package se.elnolia.wcdma.rbs.bem.wizard.util;

/**
 * Navigation contract for a wizard. Pages are identified by controller class name, and a package
 * prefix is ignored. Page numbers start at one, and zero means the page is not in the current
 * order. Next and previous lookups return null at the ends, for unknown pages, and where going
 * back is not allowed. Exclude, add and restrict operations change the page order that numbering
 * and navigation use. restoreSlideOrder brings back the initial order. Services are given as class
 * names, each resolved within the helper's service package.
 */
public interface WizardHelper {
    /**
     * @param szPageName
     *            The name of the page to retrieve the page number for.
     * @return the page number starting at one for the page with the passed in name, or zero if not found
     */
    public int getPageNumber(String szPageName);

    /**
     * @return The total number of page controllers defined
     */
    public int getTotalPageNumbers();

    /**
     * @param szCurrentPageController
     *            the controller that is currently displayed.
     * @return the next page controller or null if not defined
     */
    public Class getNextPageController(String szCurrentPageController);

    /**
     * @param szCurrentPageController
     *            the name of the controller that is currently displayed.
     * @return the previous page controller or null if not defined
     */
    public Class getPreviousPageController(String szCurrentPageController);

    /**
     * Determine the window title of any page
     */
    public String getWindowTitle();

    /**
     * Determines the wizard window title. The title shows the position of the page in the wizard
     */
    public String getWizardWindowTitle(String szCurrentPageName);

    /**
     * Determines the wizard title label made of the sub title and the position of the page
     */
    public String getWizardTitleLabel(String szCurrentPageName);

    /**
     * @return the next page view or null if not defined
     */
    public Class getNextPageView(String szCurrentPageName);

    /**
     * @return the previous page or null if going backward is not possible.
     */
    public Class getPreviousPageView(String szCurrentPageName);

    /**
     * Removes all the slides from szStartPageName to szStopPageName. NOTE: The page named szStartPageName may not
     * appear after szStopPageName
     */
    public void excludeSlides(String szStartPageName, String szStopPageName);

    /**
     * Removes a slide from the wizard.
     */
    public void excludeSlide(String szPageName);

    /**
     * Adds the slides that appears after pre-mise page name.
     */
    public void addSlides(String szPremisePageName, String szAlso2AddPageName);

    /**
     * Resets the slide positions the initial (default) value.
     */
    public void restoreSlideOrder();

    /**
     * @return all PageController for the wizard
     */
    public Class[] getAllPreControllerClasses();

    /**
     * @return all PostController for the wizard
     */
    public Class[] getAllPostControllerClasses();

    /**
     * @return the DTD-file path specified by the wizard
     */
    public String getDtdFilePath();

    /**
     * Releases the helper instance.
     */
    public void destroyTheInstance();

    /**
     * Sets the input to a file without use of the wizard.
     * Only the slides that are always shown remain.
     */
    public void useInputFileWithoutWizard();

    /**
     * Fetches the class array which consists of the permitted services
     */
    public Class[] getPermittedServices();

    /**
     * Restricts the services and slides to the wanted services.
     */
    public void applyRestrictions(String[] szWantedServices);

    /**
     * Returns the help id of the wizard.
     */
    public String getHelpId();

    /**
     * Returns a sub title of the current page.
     */
    public String getPageSubTitle(String szPageName);

}
