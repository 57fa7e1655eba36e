package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.util.Hashtable;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.service.Service;
import se.elnolia.wcdma.rbs.bem.common.service.Servicer;

/**
 * Base for wizard helpers. The current page sequence is orderVector, a list of controller class
 * names. A page number is a 1-based position in that list, and 0 means the page is not in the
 * list. Exclusions and restrictions only remove names from orderVector. addSlides and
 * restoreSlideOrder put them back.
 */
public abstract class WizardHelpBase implements WizardHelper {

    protected String DTD_FILE_PATH = "";

    // The path to the package where the Servicer classes are to be found
    protected String servicePackagePath = "";

    // Maps page names to their controller classes
    protected Hashtable translateControllers;

    // Maps page names to their view classes
    protected Hashtable translateViews;

    // Maps controller names to their sub-titles
    protected Hashtable translateSubTitles = null;

    // The slide positions can me manipulated using the services. This Vector contains the current slide positions.
    protected Vector orderVector;

    // Initial value for the order-vector
    protected String[] pageOrder;

    // Slides that are never excluded when slides are filtered
    protected String[] alwaysShownSlides = new String[0];

    // All the services handled by wizard
    protected Class[] allServices = new Class[0];

    // The services permitted by the last call to applyRestrictions
    protected Vector permittedServices = new Vector(0, 1);

    protected String subTitle = "";

    // The lowest page number from which going backward is possible
    protected int backwardPossible = 4;

    // Looks up the class for the page name in the given table
    protected Class getTheClass(String szCurrentClassName, Hashtable hsClasses) {
        if (szCurrentClassName == null || hsClasses == null) {
            return null;
        }

        Class TheClass = null;

        String szOnlyClassName = removePackageName(szCurrentClassName);

        // A page that has an entry in the table but has been excluded from orderVector gets page
        // number 0. Its class is then not returned.
        if (getPageNo(szOnlyClassName) > 0) {
            TheClass = (Class) hsClasses.get(szOnlyClassName);
        }

        return TheClass;
    }

    /**
     * Gets the next page view.
     * @return the next page view or null if not defined
     */
    public Class getNextPageView(String szCurrentPageName) {
        Class TheClass = null;

        String szOnlyClassName = removePackageName(szCurrentPageName);
        int iCurrentPageNo = getPageNo(szOnlyClassName);
        String szTargetPageName = null;

        if (iCurrentPageNo > 0) {
            szTargetPageName = getController(iCurrentPageNo + 1);

            TheClass = getTheClass(szTargetPageName, translateViews);
        }

        return TheClass;
    }

    /**
     * Gets the previous page view or null if going backward is not possible from the current page.
     */
    public Class getPreviousPageView(String szCurrentPageName) {
        Class TheClass = null;
        String szOnlyClassName = removePackageName(szCurrentPageName);
        int iCurrentPageNo = getPageNo(szOnlyClassName);
        String szTargetPageName = null;

        // Pages numbered below backwardPossible have no previous page. With the default of 4,
        // pages 1 to 3 return null, and page 4 goes back to page 3.
        if (iCurrentPageNo >= backwardPossible) {
            // Go backward to the previous slide
            szTargetPageName = getController(iCurrentPageNo - 1);

            TheClass = getTheClass(szTargetPageName, translateViews);
        }

        return TheClass;
    }

    /**
     * Fetch a Class which represents the next PageController Will return null if the next page is outside the allowed
     * bounds
     */
    public Class getNextPageController(String szCurrentPageName) {
        Class TheClass = null;

        String szOnlyClassName = removePackageName(szCurrentPageName);
        int iCurrentPageNo = getPageNo(szOnlyClassName);
        String szTargetPageName = null;

        if (iCurrentPageNo > 0) {
            szTargetPageName = getController(iCurrentPageNo + 1);

            TheClass = getTheClass(szTargetPageName, translateControllers);
        }

        return TheClass;
    }

    /**
     * Gets the previous page controller or null if going backward is not possible from the current page.
     */
    public Class getPreviousPageController(String szCurrentPageName) {
        Class TheClass = null;
        String szOnlyClassName = removePackageName(szCurrentPageName);
        int iCurrentPageNo = getPageNo(szOnlyClassName);
        String szTargetPageName = null;

        if (iCurrentPageNo >= backwardPossible) {
            // Go backward to the previous slide
            szTargetPageName = getController(iCurrentPageNo - 1);

            TheClass = getTheClass(szTargetPageName, translateControllers);
        }

        return TheClass;
    }

    // removes the package-named part and returns the class-named part
    protected String removePackageName(String szPackageNamedClass) {
        if (szPackageNamedClass == null) {
            return null;
        }

        String szOnlyClassName = szPackageNamedClass;
        // starting at the end of the string to locate where the packagename begins
        int startIndex = szPackageNamedClass.lastIndexOf(".");

        // "a.b.FooController" becomes "FooController". A name without a dot is returned unchanged.
        // So is a name whose only dot comes first, since startIndex is then 0.
        if (startIndex > 0) {
            szOnlyClassName = szPackageNamedClass.substring(startIndex + 1);
        }

        return szOnlyClassName;
    }

    // Calculates which page the argument represents
    protected int getPageNo(String szPageName) {
        String szOnlyClassName = removePackageName(szPageName);

        // indexOf gives -1 for an absent name, so an unknown page yields 0 and the first page
        // yields 1.
        return orderVector.indexOf(szOnlyClassName) + 1;
    }

    // Gets the name of the page that has the incoming pageNo
    protected String getController(int iPageNo) {
        int iVectorIndex = iPageNo - 1;
        int iSize = orderVector.size() - 1;
        String szPageName = null;

        // Positions outside the list give null. For example, asking for the page after the last
        // one gives null, so the next page is null.
        if (iVectorIndex >= 0 && iVectorIndex <= iSize) {
            szPageName = (String) orderVector.elementAt(iVectorIndex);
        }

        return szPageName;
    }

    // put all elements in the String[] into a Vector
    protected Vector createVector(String[] pageOrder) {
        Vector vResult = new Vector();
        int iSize = pageOrder.length;
        for (int i = 0; i < iSize; i++) {
            vResult.add(i, pageOrder[i]);
        }

        return vResult;
    }

    /**
     * Get the number correlated to szPageName
     */
    public int getPageNumber(String szPageName) {
        return getPageNo(removePackageName(szPageName));
    }

    /**
     * The total number of pages in the wizard
     */
    public int getTotalPageNumbers() {
        return orderVector.size();
    }

    /**
     * Employ first part of the page title
     */
    public String getWindowTitle() {
        return "FETCHED FROM MAIN - " + this.subTitle;
    }

    /**
     * Get title of the window dependent on the current position in the wizard
     */
    public String getWizardWindowTitle(String szPageName) {
        String szWindowTitle = getWindowTitle();

        String szPageNumber = String.valueOf(getPageNumber(szPageName));
        String szTotalPageNumbers = String.valueOf(getTotalPageNumbers());

        // For page 3 of 10, this ends with "  page 3(10)". A page not in the order shows as page
        // 0.
        return szWindowTitle + "  page " + szPageNumber + "(" + szTotalPageNumbers + ")";
    }

    /**
     * Get the title label made of the sub title and the current position in the wizard
     */
    public String getWizardTitleLabel(String szPageName) {
        String szPageNumber = String.valueOf(getPageNumber(szPageName));
        String szTotalPageNumbers = String.valueOf(getTotalPageNumbers());

        return this.subTitle + "  page " + szPageNumber + "(" + szTotalPageNumbers + ")";
    }

    // Removes the slide from the OrderVector
    protected void excludeSlideControllers(String[] pageNames) {
        if (pageNames == null) {
            return;
        }

        if (pageNames.length == 0) {
            return;
        }

        for (String pageName : pageNames) {

            // The number must be read before the removal, because afterwards the page is absent
            // and its number would be 0.
            int ipageNo = getPageNo(pageName);

            try {
                orderVector.remove(pageName);

                // For fine handling of the back-button. A page not in the order (number 0) moves
                // nothing; when the page just below the limit goes, the next page takes its place.
                if (ipageNo > 0 && backwardPossible > 0 && ipageNo < (backwardPossible - 1)) {
                    --backwardPossible;
                }
            } catch (Exception ex) {
                System.out.println("WizardHelp.excludeSlide --> ERROR");
            }
        }
    }

    /**
     * Gets the page name
     */
    protected String getPageName(int pageNumber) {
        // No bounds check. A number outside 1..size throws ArrayIndexOutOfBoundsException.
        return (String) (orderVector.elementAt(pageNumber - 1));
    }

    /**
     * Exclude the slides starting from szStartPageName to szStopPageName. <br>
     * NOTE: The page named szStartPageName may not appear after szStopPageName Sort them if necessary so that the call
     * will complete successfully.
     */
    public void excludeSlides(String szStartPageName, String szStopPageName) {
        // Get the page numbers for the incoming parameters
        int iStartPageNumber = getPageNo(szStartPageName);
        int iStopPageNumber = getPageNo(szStopPageName);
        // For pages 2 to 5 this is 4 slides. If the start page comes after the stop page, the
        // count is negative, and the array creation throws the exception reported below.
        int iNumberOfSlidesToExclude = iStopPageNumber - iStartPageNumber + 1;

        try {
            // Get all slides from szStartPageName to szStopPageName and place them in a temporary array
            String[] saPageNames = new String[iNumberOfSlidesToExclude];

            // The names are all collected before anything is removed, because each removal shifts
            // the page numbers of the pages after it.
            for (int i = iStartPageNumber; i <= iStopPageNumber; i++) {
                // If either page is absent, the array entries stay null and nothing named is
                // removed.
                if (orderVector.contains(szStartPageName) && orderVector.contains(szStopPageName)) {
                    saPageNames[i - iStartPageNumber] = getPageName(i);
                }
            }

            // Remove pages by using the excludeSlide method
            excludeSlideControllers(saPageNames);
        } catch (Exception ex) {
            System.out.println("WizardHelp.excludeSlides() --> ERROR : The start page has higher page number than the stop page");
        }
    }

    /**
     * Removes a single slide from the order vector.
     */
    public void excludeSlide(String szToRemovePageName) {
        excludeSlides(szToRemovePageName, szToRemovePageName);
    }

    /**
     * Adds the slides from after premisePageName
     */
    public void addSlides(String szPremisePageName, String szAlso2AddPageName) {
        // Get the page numbers for the incoming parameters
        int iPremisePageNumber = getPageNo(szPremisePageName);
        // If the premise page is absent, its number is 0, so the new slide is inserted at index 0,
        // the front of the order.
        int iAlso2AddPageNumber = iPremisePageNumber + 1;

        try {
            // If page already exists
            if (orderVector.contains(szAlso2AddPageName)) {
                return;
            }

            // Insert the slide right after the premise page
            orderVector.insertElementAt(szAlso2AddPageName, iAlso2AddPageNumber - 1);
        } catch (Exception ex) {
            System.out.println("WizardHelp.addSlides() --> ERROR : The addPageName is " + szAlso2AddPageName);
        }
    }

    /**
     * Restores the page order to the default order
     */
    public void restoreSlideOrder() {
        // A new Vector is built, so later exclusions leave pageOrder unchanged. backwardPossible
        // is not reset here.
        orderVector = createVector(pageOrder);
    }

    /**
     * Get all PageController for the wizard
     */
    public abstract Class[] getAllPreControllerClasses();

    /**
     * Get all PostController for the wizard
     */
    public abstract Class[] getAllPostControllerClasses();

    /**
     * Gets the DTD-file path specified by the wizard
     */
    public String getDtdFilePath() {
        return DTD_FILE_PATH;
    }

    /**
     * Removes all slides except the ones that are always shown.
     */
    public void useInputFileWithoutWizard() {
        Vector vInputOnly = new Vector(0, 1);

        // Names are collected first and removed afterwards, because removing from orderVector
        // while iterating over it would fail.
        for (String pageName : (Vector<String>) orderVector) {
            if (isSlideAlwaysShown(pageName)) {
                // If a slide is intended to be shown in the wizard regardless of what is tested at the moment
                continue;
            }
            vInputOnly.add(pageName);
        }

        String[] allSlides2Remove = (String[]) vInputOnly.toArray(new String[0]);
        excludeSlideControllers(allSlides2Remove);
    }

    // Checks whether the slide is one of the always shown slides
    private boolean isSlideAlwaysShown(String controllerName) {
        boolean bIsSlideAlwaysShown = false;

        for (String alwaysShownSlide : alwaysShownSlides) {
            if (controllerName.equals(alwaysShownSlide)) {
                // If the slide is always to be shown in the wizard
                bIsSlideAlwaysShown = true;
                break;
            }
        }

        return bIsSlideAlwaysShown;
    }

    /**
     * Retrieves the array with services that are permitted
     */
    public Class[] getPermittedServices() {
        return (Class[]) permittedServices.toArray(new Class[0]);
    }

    /**
     * Keeps only the wanted services, found in the service package, and the slides their gui logics use.
     */
    public void applyRestrictions(String[] szWantedServices) {
        if (servicePackagePath == "") {
            System.out.println("WizardHelp: No service package path");
            return;
        }

        // Both tables are used as sets. Only the keys matter, and the values are placeholders.
        Hashtable hsAllowedSvcs = new Hashtable(); // hold services
        Hashtable hsAllowedPages = new Hashtable(); // hold pages

        // Keep services from initiating their gui logics while they are instantiated.
        Service.setInitGuiLogicFlag(false);

        // Loop to create supported services!
        for (String currentService : szWantedServices) {
            // For example, package "p.svc" and service "Cell" load class "p.svc.Cell".
            String servicePath = servicePackagePath + "." + currentService;

            try {
                Class currentServicerClass = Class.forName(servicePath);
                hsAllowedSvcs.put(currentServicerClass, ""); // Used to exclude not allowed services
                // Use to exclude not allowed pages

                getSlidesToShow(hsAllowedPages, (Servicer) currentServicerClass.newInstance());
            } catch (ClassNotFoundException e) {
                System.out.println("WizardHelp applyRestrictions():");
                System.out.println("Service " + servicePath + " is not found");
            } catch (Exception ex) {
                System.out.println("Not possible to instantiate service " + servicePath);
            }
        }

        // Let services initiate their gui logics again.
        Service.setInitGuiLogicFlag(true);

        // The permitted list keeps the order of allServices. A wanted service that is not listed
        // in allServices is not included.
        setPermittedServices(hsAllowedSvcs);
        // This only removes slides. Slides removed earlier are not brought back even if they are
        // now allowed.
        showSlides(hsAllowedPages);
    }

    // Adds the controller names of all gui logics of the service to hsAllowedPages
    private void getSlidesToShow(Hashtable hsAllowedPages, Servicer currentServiceClass) {
        Class[] serviceLogicsClasses = currentServiceClass.getGuiLogicClasses();

        for (Class currentLogic : serviceLogicsClasses) {
            String szLogicName = currentLogic.getName();
            String szPageName = getControllerNameFromLogic(szLogicName);

            // hsAllowedPages can now be used as an input data structure to the hide
            // method. Exclude the pages not allowed
            hsAllowedPages.put(szPageName, "");
        }
    }

    // Removes the slides in orderVector that are neither allowed nor always shown.
    private void showSlides(Hashtable hsAllowedPages) {
        Vector vInputOnly = new Vector(0, 1);
        for (String pageName : (Vector<String>) orderVector) {
            if (hsAllowedPages.containsKey(pageName)) {
                continue; // If a slide is used by an allowed service, show the slide in the wizard
            }
            if (isSlideAlwaysShown(pageName)) {
                continue; // If a slide is intended to be shown in the wizard regardless of the services
            }

            vInputOnly.add(pageName);
        }

        String[] allSlides2Remove = (String[]) vInputOnly.toArray(new String[0]);
        excludeSlideControllers(allSlides2Remove);
    }

    /**
     * Derives the controller name by cutting the simple logic name at the first "Logic".
     * "x.CellLogic" and "x.CellLogicImpl" both give "CellController". A name without "Logic" gets
     * "Controller" appended whole.
     */
    private String getControllerNameFromLogic(String szLogicName) {
        String szOnlyLogicName = removePackageName(szLogicName);
        String szOnlyControllerName = "";
        int startIndex = szOnlyLogicName.indexOf("Logic");

        if (startIndex != -1) {
            szOnlyControllerName = szOnlyLogicName.substring(0, startIndex);
        }
        szOnlyControllerName += "Controller";
        return szOnlyControllerName;
    }

    /**
     * Sets the Hashtable to the vector permittedServices
     */
    private void setPermittedServices(Hashtable hsPermittedSvcs) {
        // Rebuilt from scratch, so only the services from the latest applyRestrictions call
        // remain.
        permittedServices.removeAllElements();

        for (Class currentService : allServices) {
            if (hsPermittedSvcs.containsKey(currentService)) {
                permittedServices.add(currentService);
            }
        }
    }

    /**
     * Get the sub title for the controller
     */
    public String getPageSubTitle(String szPageName) {
        String szSubTitle = "";
        String szOnlyControllerName = removePackageName(szPageName);

        // translateSubTitles is null unless a subclass sets it. It must be set before this is
        // called. Names without an entry give "".
        if (translateSubTitles.containsKey(szOnlyControllerName)) {
            szSubTitle = ((String) translateSubTitles.get(szOnlyControllerName)).toString();
        }
        return szSubTitle;
    }
}
