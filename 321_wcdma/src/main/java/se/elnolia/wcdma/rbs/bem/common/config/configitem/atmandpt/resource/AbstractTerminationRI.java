/*
 * Abstract base for resource items that create a physical path termination in the creation phase
 * and delete it in the deletion phase, with subclasses supplying the MO work and the termination
 * ldns. The constructor takes the slot, standard and line parameters from a
 * TerminationParameterList and builds two lookup maps between the given ldns and lines. The
 * isToBeInstalled flag, flipped by setToBeInstalled and setToBeUnInstalled, decides whether
 * install or uninstall acts at all. Helpers query the MO handler for existence, children,
 * references and sync reservation, and build termination ldns from the board manager's ETM ldn.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.EtbSlotParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.PhysicalLineParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.StandardParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhysPathTermCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.PhysPathTermDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public abstract class AbstractTerminationRI extends AbstractResourceItem {

    /**
     * Both phase names go to the superclass, so this item takes part in the creation phase and the
     * deletion phase.
     */
    private final static String[] myInstallationPhases = { PhysPathTermCreationPhase.name, PhysPathTermDeletionPhase.name };

    // set to the selected standard when a termination is installed for the first time
    public static String loadedStandard = null;

    /**
     * Attribute name read by isConnectedToSync.
     */
    public static final String RESERVEDBY_SYNC = "reservedBySync";

    private EtbSlotParameter slotParameter = null;

    private StandardParameter standardParameter = null;

    private PhysicalLineParameter lineParameter = null;

    /**
     * Copy of the lines passed to setLinesToUnInstall, or null when none were set.
     */
    private String[] linesToUnInstall = null;

    private AbstractEtmBoardManager boardManager = null;

    private Mapping mapping = null;

    /**
     * Both maps are filled only by createMappingTables and are never null after construction,
     * though they may be empty.
     */
    private HashMap lineToLdnMapping = null;

    private HashMap ldnToLineMapping = null;

    /**
     * Placed between the MO type and the position by generateTerminationLdn, and searched for by
     * generateLineFromLdn to recover the position.
     */
    private final String MO_ID_PREFIX = "=pp";

    private MoHandler theMoHandler = null;

    private boolean isToBeInstalled = true;

    /**
     * ldnsIn and linesIn are paired by index, so ldnsIn[i] belongs to linesIn[i].
     */
    public AbstractTerminationRI(String nameStr, Rbs rbsIn, AbstractEtmBoardManager boardManagerIn, Mapping mappingIn,
            TerminationParameterList parameterListIn, String[] ldnsIn, String[] linesIn) {
        super(nameStr, rbsIn, myInstallationPhases);
        boardManager = boardManagerIn;
        mapping = mappingIn;
        slotParameter = parameterListIn.getSlotParameter();
        standardParameter = parameterListIn.getStandardParameter();
        lineParameter = parameterListIn.getLineParameter();
        createMappingTables(ldnsIn, linesIn);
        theMoHandler = rbsIn.getMoHandler();
    }

    public void install(String phaseName) throws BemException {
        // Other phases are ignored, and nothing happens if the item was marked for uninstall.
        if (phaseName.equals(PhysPathTermCreationPhase.name) && isToBeInstalled()) {
            createTermination();
            // loadedStandard is static, so only the first install of any instance sets it and
            // later ones keep that value.
            if (loadedStandard == null) {
                loadedStandard = getSelectedStandard();
            }
        }
    }

    protected abstract void createTermination() throws BemException;

    public void uninstall(String phaseName) throws BemException {
        // Acts only when setToBeUnInstalled was called, so an item is never both created and
        // deleted.
        if (phaseName.equals(PhysPathTermDeletionPhase.name) && isToBeUnInstalled()) {
            deleteTermination();
        }
    }

    protected abstract void deleteTermination() throws BemException;

    /*
     * Checks if the existing MO with the given ldn has its reservedBySync attribute
     * set to an MO with a DN.
     * 
     * return true if the MO is reserved by a sync reference, otherwise false
     */
    public boolean isConnectedToSync(String ldn) throws BemException {
        BemMo termMo = theMoHandler.getMo(ldn);

        boolean flag = false;
        try {
            if (theMoHandler.isExisting(termMo)) {
                // The result is true only when the attribute holds a BemMo with a non-null DN; a
                // missing MO, a null value or any other type gives false.
                Object bemMo = theMoHandler.getAttribute(termMo, RESERVEDBY_SYNC);
                if (bemMo != null && bemMo instanceof BemMo) {
                    BemMo bemMo2 = (BemMo) bemMo;
                    if (bemMo2.getDN() != null) {
                        flag = true;
                    }
                }

            }

        } catch (MoHandlerException e) {
            // A handler failure is rethrown as BemException carrying only the original exception's
            // text.
            throw new BemException(e.toString());
        }
        return flag;
    }

    /**
     * Returns true only when more than one child is reported; a handler failure is swallowed and
     * gives false.
     */
    public boolean hasChildren(String ldn) throws BemException {
        BemMo mo = theMoHandler.getMo(ldn);
        BemMo[] children = null;
        try {
            children = theMoHandler.getChildren(mo);
        } catch (MoHandlerException e) {
        }
        if (children != null && children.length > 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns the ldn cut just before the first comma after rdnType; e.g. "A=1,B=2,C=3" with "B="
     * starts at 4, finds the comma 3 further on and returns "A=1,B=2". It is null for a null ldn,
     * an absent rdnType, or an rdnType in the last component.
     */
    public String getSubLdn(String ldn, String rdnType) {

        int subLdnStartIndex = -1;
        int subLdnEndIndex = -1;

        if (ldn != null) {
            subLdnStartIndex = ldn.indexOf(rdnType);
            if (subLdnStartIndex != -1) {
                subLdnEndIndex = ldn.substring(subLdnStartIndex).indexOf(",");
                if (subLdnEndIndex != -1) {
                    return ldn.substring(0, subLdnStartIndex + subLdnEndIndex);
                }
            }
        }
        return null;
    }

    /*
     * Collects the DNs of the MOs referenced by the given attribute of the MO with the given ldn.
     * 
     * @param String nameattrIN the attribute name pointing to other mos
     * 
     * return a list of the referenced DNs, empty if there are none or the lookup fails
     */
    public ArrayList getReferencesToOtherMOs(String ldn, String nameattrIN) throws BemException {
        ArrayList tmpArrayList = new ArrayList();

        if (ldn != null) {
            BemMo bemMo = theMoHandler.getMo(ldn);
            try {

                Object value = theMoHandler.getAttribute(bemMo, nameattrIN);
                if (value != null) {
                    // A single reference yields at most one DN and an array yields one per
                    // element; references with a null DN are skipped and any other value type is
                    // ignored.
                    if (value instanceof BemMo) {
                        BemMo referedMo = (BemMo) value;
                        if (referedMo.getDN() != null) {
                            tmpArrayList.add(referedMo.getDN());
                        }
                    } else if (value instanceof BemMo[]) {
                        BemMo[] referedMos = (BemMo[]) value;
                        for (int i = 0; i < referedMos.length; i++) {
                            if (referedMos[i].getDN() != null) {
                                tmpArrayList.add(referedMos[i].getDN());
                            }
                        }
                    }
                }

            } catch (MoHandlerException e) {
            }
        }

        return tmpArrayList;
    }

    /**
     * Builds "<ETM ldn>,<type>=pp<position>"; e.g. ETM ldn "E", type "Ttp" and position "3" give
     * "E,Ttp=pp3".
     */
    public String generateTerminationLdn(String terminationMoType, String positionStr) {

        String etbPrefix = new StringBuffer().append(boardManager.getEtmLdn(getSelectedSlot())).append(",").toString();
        String terminationPrefix = new StringBuffer().append(etbPrefix).append(terminationMoType).append(MO_ID_PREFIX).toString();
        String ldn = new StringBuffer().append(terminationPrefix).append(positionStr).toString();

        return ldn;
    }

    public abstract String[] getTerminationLdns() throws BemException;

    public void setLinesToUnInstall(String[] linesIn) {
        if (linesIn != null) {
            // The array is copied, so later changes to the caller's array do not affect it.
            linesToUnInstall = new String[linesIn.length];
            for (int i = 0; i < linesIn.length; i++) {
                linesToUnInstall[i] = linesIn[i];
            }
        } else {
            linesToUnInstall = null;
        }
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public String[] getLinesToUnInstall() {
        if (linesToUnInstall != null) {
            return linesToUnInstall;
        }
        return null;
    }

    public String[] getAllLines() {
        return lineParameter.getAllLines();
    }

    protected String getSelectedSlot() {
        return slotParameter.getValue();
    }

    /**
     * Gives the same array as getAllLines.
     */
    public String[] getSelectedLines() {
        return lineParameter.getAllLines();
    }

    public String getSelectedStandard() {
        return standardParameter.getValue();
    }

    public Mapping getMapping() {
        return mapping;
    }

    /**
     * Uses the first selected line, or "" when no line is selected.
     */
    public String getLineId() throws BemException {
        String lineId = "";
        String[] lines = getSelectedLines();
        if (lines.length > 0) {
            lineId = lines[0];
        }
        return lineId;
    }

    /**
     * The base gives null, which makes AtmPortRI leave the sub-line part out of a generated port
     * id.
     */
    public String getSubLineId() throws BemException {
        return null;
    }

    /**
     * Method to be used for checking if installation has already been done.
     * 
     * @return true if all termination MOs exist, otherwise false
     * @exception BemException
     */
    public boolean isInstalled() throws BemException {
        // Stops at the first missing MO; an empty ldn array also yields false because the flag
        // starts false.
        boolean installedFlag = false;

        String[] ldns = getTerminationLdns();
        for (int i = 0; i < ldns.length; i++) {
            if (isExisting(ldns[i])) {
                installedFlag = true;
            } else {
                installedFlag = false;
                break;
            }
        }

        return installedFlag;
    }

    public boolean isToBeInstalled() {
        return isToBeInstalled;
    }

    /**
     * Always the opposite of isToBeInstalled, since both read the same flag.
     */
    public boolean isToBeUnInstalled() {
        return !isToBeInstalled;
    }

    public void setToBeInstalled() {
        isToBeInstalled = true;
    }

    public void setToBeUnInstalled() {
        isToBeInstalled = false;
    }

    public String getDisplayName() {
        return getName();
    }

    public String getLdn() {
        return "";
    }

    /**
     * The loop length comes from ldnsIn, so linesIn must be at least as long. A repeated ldn or
     * line keeps its last partner, and a null array leaves both maps empty.
     */
    private void createMappingTables(String[] ldnsIn, String[] linesIn) {
        lineToLdnMapping = new HashMap();
        ldnToLineMapping = new HashMap();

        if ((ldnsIn != null) && (linesIn != null)) {
            int size = ldnsIn.length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    lineToLdnMapping.put(linesIn[i], ldnsIn[i]);
                    ldnToLineMapping.put(ldnsIn[i], linesIn[i]);
                }
            }
        }

    }

    public String getLineFromLdn(String ldnIn) {
        return (String) (ldnToLineMapping.get(ldnIn));
    }

    /**
     * Follows HashMap key order, which is not the order the ldns were given in.
     */
    public String[] getConfiguredLdns() {
        Set ldnsSet = ldnToLineMapping.keySet();
        return (String[]) ldnsSet.toArray(new String[0]);
    }

    /**
     * Returns the live map, so changes made by the caller show up in getLineFromLdn and
     * getConfiguredLdns.
     */
    public HashMap getLdnToLineMapping() {
        return ldnToLineMapping;
    }

    /**
     * Takes the text after the last "=pp" and returns it only if it parses as an int; e.g.
     * "E,Ttp=pp12" gives "12". A null ldn or a non-numeric suffix such as "12a" is caught and
     * gives null.
     */
    public String generateLineFromLdn(String ldnIn) {
        String returnStr = null;

        try {
            String lineStr = ldnIn.substring(ldnIn.lastIndexOf(MO_ID_PREFIX) + MO_ID_PREFIX.length());
            Integer.parseInt(lineStr);
            returnStr = lineStr;
        } catch (Exception e) {
            // not a numeric line, return null
        }
        return returnStr;
    }

    public String getLdnFromLine(String lineIn) {
        String ldn = null;
        if (lineToLdnMapping != null) {
            ldn = (String) (lineToLdnMapping.get(lineIn));
        }
        return ldn;
    }

    public abstract String generateTerminationLdn(String id) throws BemException;

    /**
     * By default the sync termination ldn is the same as the normal one; subclasses can override
     * this.
     */
    public String generateSynchTerminationLdn(String id) throws BemException {
        return generateTerminationLdn(id);
    }

    public String getSynchTerminationMoType() throws BemException {
        return "";
    }

    /**
     * The base returns the given ldns unchanged.
     */
    public String[] getSynchTerminations(String[] ldns) throws BemException {

        return ldns;
    }

    /**
     * Public final wrappers give outside callers the superclass create and delete helpers, and
     * subclasses cannot override them.
     */
    public final void createRiMoIfNotExisting(String lDN, Vector attrs) throws BemException {
        super.createMoIfNotExisting(lDN, attrs);
    }

    public final void deleteRiMoIfNotExisting(String ldn) throws BemException {
        super.deleteMoIfNotExisting(ldn);
    }

    public CustomerParameter getSlotCp() {
        return slotParameter;
    }

}
