package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import java.util.ArrayList;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationTypeParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TimeSlotsInFractionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.FractionalAndImaTermCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.FractionalAndImaTermDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDs0Bundle;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * The Fractional TME resource item is responsible for the Ds0Bundle MO creation and deletion
 */
public class FractionalRI extends AbstractResourceItem {

    /* Default name for the RI. */
    public static String name = "Ds0Bundle";

    /* Ldn to the Ds0Bundle MO. */
    private static final String DS0BUNDLE_LDN = new StringBuffer().append(",").append(MimDs0Bundle.MOTYPENAME).append("=1")
            .toString();

    /* Name of the installation phase when creation is applicable. */
    private static final String INSTALL_PHASE = FractionalAndImaTermCreationPhase.name;

    /* Name of the installation phase where deletion is applicable. */
    private static final String UNINSTALL_PHASE = FractionalAndImaTermDeletionPhase.name;

    /* The installation Phases in which this resource item contributes. */
    private static final String[] myInstallationPhases = {INSTALL_PHASE, UNINSTALL_PHASE};

    /** ID of the association attribute. */
    public static final String RESERVEDBY = "reservedBy";

    /* Handle to the associated RI that fractional RI is slave to. */
    private AbstractTerminationRI terminationRI = null;

    /* mo ldn for any Ds0bundle that already exists in the RBS. */
    private String loadedLdn = null;

    /* Handle to the terminationTypeParameter. */
    private TerminationTypeParameter terminationTypeParameter = null;

    /* Handle to the timeSlotsParameter. */
    private TimeSlotsInFractionParameter timeSlotsParameter = null;

    /* The MO handler instance. */
    private MoHandler theMoHandler = null;

    /* flag used to signal that the component should be installed. */
    private boolean isToBeInstalled = true;

    /**
     * FractionalRI.
     * 
     * @param myRbs
     *            Reference to the parent RBS
     * @param loadedLdn
     *            discovered
     * @param parameterList
     *            List of parameters associated to this resource item
     */
    public FractionalRI(final Rbs myRbs, final String loadedLdn, final TerminationParameterList parameterList) {
        // Registered for both phases. install and uninstall act only when given their own phase
        // name, and every other phase is ignored.
        super(name, myRbs, myInstallationPhases);
        // A non-null loadedLdn marks a Ds0Bundle already in the RBS. It overrides the generated
        // LDN and is the LDN that deletion works on.
        this.loadedLdn = loadedLdn;
        // Both parameters are read once here, so parameterList must not be null.
        this.terminationTypeParameter = parameterList.getTerminationTypeParameter();
        this.timeSlotsParameter = parameterList.getTimeSlotsInFractionParameter();
        this.theMoHandler = myRbs.getMoHandler();
    }

    /**
     * Set the termination resource item to which this Fractional TME resource item is slave to.
     * 
     * @param terminationRI
     *            the termination resource item
     */
    public void setTerminationRI(final AbstractTerminationRI terminationRI) {
        this.terminationRI = terminationRI;
    }

    /**
     * Installation of the Fractional TME resource.
     * 
     * @param phaseName
     *            the phase name of the installation phase
     * 
     * @throws BemException
     *             If any NAL or MoHandler exception occurs
     */
    public void install(final String phaseName) throws BemException {
        if (phaseName.equals(INSTALL_PHASE)) {
            // setTerminationRI must run before this phase. Without it there is no mapping to tell
            // whether the termination type is fractional.
            if (terminationRI == null) {
                throw new BemException(getClass().getName() + " install()");
            }
            if (isToBeInstalled()) {
                // A Ds0Bundle is created only for fractional termination types.
                if (terminationRI.getMapping().isFractional(getSelectedTerminationType())) {
                    createDs0Bundle();
                }
            }
        }
    }

    /**
     * Create the DS0Bundle MO.
     * 
     * @throws BemException
     *             If any NAL or MoHandler exception occurs
     */
    private void createDs0Bundle() throws BemException {
        // The time slot strings are converted to ints for listOfTimeSlots. tdmMode is always set
        // to false.
        int[] timeslots = BemUtil.convertStringArrayToIntArray(getSelectedTimeSlotsInFraction());
        Vector attributeList = new Vector(0, 1);
        attributeList.add(Nal.getFactory().getNameValue("listOfTimeSlots", timeslots));
        attributeList.add(Nal.getFactory().getNameValue("tdmMode", new Boolean(false)));
        createMoIfNotExisting(getFractionalLdn(), attributeList);
    }

    /**
     * Uninstallation of the Fractional TME resource.
     * 
     * @param phaseName
     *            the name of the uninstallation phase
     * @throws BemException
     *             If any NAL or MoHandler exception occurs
     */
    public void uninstall(final String phaseName) throws BemException {
        if (phaseName.equals(UNINSTALL_PHASE)) {
            // Same precondition as install: the termination RI must be set first.
            if (terminationRI == null) {
                throw new BemException(getClass().getName() + " uninstall()");
            }
            if (isToBeUnInstalled()) {
                if (terminationRI.getMapping().isFractional(getSelectedTerminationType())) {
                    deleteDs0Bundle();
                }
            }
        }
    }

    /**
     * Deleter the DS0Bundle MO.
     * 
     * @throws BemException
     *             If any NAL or MoHandler exception occurs
     */
    private void deleteDs0Bundle() throws BemException {
        // A bundle still reserved by any MO is kept. It is deleted only when no references remain.
        final ArrayList refs = getReferencesToOtherMOs(loadedLdn);
        if (refs.isEmpty()) {
            // Works on the loaded LDN, not on getFractionalLdn.
            deleteMoIfNotExisting(loadedLdn);
        }
    }

    /**
     * Get a list line with references to other MOs.
     * 
     * @param ldn
     * @return a list of references MO names
     * @throws BemException
     */
    private ArrayList getReferencesToOtherMOs(final String ldn) throws BemException {
        // A null LDN yields an empty list.
        final ArrayList references = new ArrayList();
        if (ldn != null) {
            final BemMo theMo = theMoHandler.getMo(ldn);
            try {
                // Only a BemMo[] value counts. Any other type or a null value means no references.
                final Object attValue = theMoHandler.getAttribute(theMo, RESERVEDBY);
                if (attValue != null && attValue instanceof BemMo[]) {
                    final BemMo[] refsArr = (BemMo[]) attValue;
                    for (int i = 0; i < refsArr.length; i++) {
                        // Entries with a null DN are not counted.
                        if (refsArr[i].getDN() != null) {
                            references.add(refsArr[i].getDN());
                        }
                    }
                }
            } catch (final MoHandlerException moex) {
                // If mo does not have the reservedBy attribuite, don't worry
            }
        }
        return references;
    }

    /**
     * Determine if the RI is marked to be installed.
     * 
     * @return if the RI is marked to be installed.
     */
    public boolean isToBeInstalled() {
        // Defaults to true. One flag drives both states, so an RI is never marked for install and
        // uninstall at once.
        return isToBeInstalled;
    }

    /**
     * Determine if the RI is marked to be un-installed.
     * 
     * @return if the RI is marked to be un-installed.
     */
    public boolean isToBeUnInstalled() {
        return !isToBeInstalled;
    }

    /**
     * Set the RI to be installed.
     */
    public void setToBeInstalled() {
        this.isToBeInstalled = true;
    }

    /**
     * Set the RI to be un-installed.
     */
    public void setToBeUnInstalled() {
        this.isToBeInstalled = false;
    }

    /**
     * Gets the selected time slots in fraction parameter.
     * 
     * @return the time slots in fraction parameter
     * 
     */
    protected String[] getSelectedTimeSlotsInFraction() {
        return timeSlotsParameter.getAllTimeSlots();
    }

    /**
     * getSelectedTerminationType.
     * 
     * @return the selected termination type parameter.
     * 
     */
    protected String getSelectedTerminationType() {
        return terminationTypeParameter.getValue();
    }

    public String getDisplayName() {
        return getName();
    }

    /**
     * Resolution order: the loaded LDN first, otherwise derived from the termination RI's LDNs.
     */
    public String getFractionalLdn() throws BemException {
        String fractionlLdn = "";
        if (loadedLdn != null) {
            fractionlLdn = loadedLdn;
        } else if (terminationRI != null) {
            String[] ldns = terminationRI.getTerminationLdns();

            if (ldns != null && ldns.length > 0) {
                // Only the first termination LDN is used, even with several lines, e.g. "T"
                // becomes "T," + the Ds0Bundle type name + "=1".
                fractionlLdn = new StringBuffer().append(ldns[0]).append(DS0BUNDLE_LDN).toString();
            }
        }
        return fractionlLdn;
    }

    public String getLdn() {
        return "";
    }

}
