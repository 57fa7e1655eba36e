package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.NonProcessingUnitCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.NonProcessingUnitDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Superclass for non processing unit resource items.
 */
public abstract class AbstractNonProcessingUnitRI extends AbstractResourceItem implements
        ResourceItem {
    /**
     * Index order matters. install treats element 0 as the creation phase and uninstall treats
     * element 1 as the deletion phase. The array is shared by all subclasses.
     */
    protected static final String[] installationPhases = new String[]{
            NonProcessingUnitCreationPhase.name, NonProcessingUnitDeletionPhase.name};

    /**
     * Constructor.
     *
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     */
    public AbstractNonProcessingUnitRI(String name, Rbs rbs) {
        super(name, rbs, installationPhases);
    }

    /**
     * Register customer parameter.
     *
     * @param parameter
     *            CustomerParameter
     */
    @Override
    public void registerCustomerParameter(CustomerParameter parameter) {
        rbs.registerCustomerParameter(parameter);
    }

    /**
     * Always returns null.
     *
     * @param parameterKey
     *            the key to identify the customer parameter.
     * @return null.
     */
    @Override
    public String getLoadedValue(String parameterKey) throws BemException {
        return null;
    }

    /**
     * Handles only creation. Delegates to the subclasses the information about the attributes.
     *
     *
     * @param phase
     *            the i/u phase name; only the creation phase is handled.
     */
    @Override
    public void install(String phase) throws BemException {
        // Every other phase is ignored, including phases added by subclasses to their own lists.
        if (installationPhases[0].equals(phase)) {
            String ldn = this.getLdn();
            Vector attributes = getAttributes();
            // A null or empty attribute list takes the create path without attributes.
            if ((attributes != null) && (attributes.size() != 0)) {
                createMoIfNotExisting(ldn, attributes);
            } else {
                createMoIfNotExisting(ldn);
            }
        }
    }

    /**
     * The only delete is done when the deletion phase is passed to this method.
     *
     * @param phase
     *            the i/u phase name.
     */
    @Override
    public void uninstall(String phase) throws BemException {
        // Deletion happens only in this phase. If the MO is already gone, nothing happens.
        if (installationPhases[1].equals(phase)) {
            deleteMoIfExisting(getLdn());
        }
    }

    /**
     * Returns the array of installation phases: the creation phase and the deletion phase.
     *
     * @return the array of installation phases.
     */
    @Override
    public String[] getInstallationPhases() {
        return installationPhases;
    }

    /**
     * Checks if the MO of this resource item currently exists.
     *
     * @return true if installed, false if not.
     * @throws BemException
     *             if problems occur.
     */
    @Override
    public boolean isInstalled() throws BemException {
        BemMo mo = null;
        mo = getMo(getLdn());
        return isExisting(mo);
    }

    /**
     * Equal if Ldns are equal.
     *
     * @param other
     *            AbstractNonProcessingUnitRI
     * @return true if equal
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AbstractNonProcessingUnitRI)) {
            return false;
        }

        AbstractNonProcessingUnitRI o = (AbstractNonProcessingUnitRI) other;

        String oLdn = o.getLdn();
        String thisLdn = this.getLdn();
        // Only the LDNs are compared, so two items of different subclasses with the same LDN are
        // equal. getLdn() must not return null here.
        if (thisLdn.equals(oLdn)) {
            return true;
        }
        return false;
    }

    /**
     * Returns vector of Pair attributes.
     *
     * @return the list of attributes that will be used to create the MO.
     */
    protected Vector getAttributes() {
        // The default empty list makes install create the MO without attributes.
        return new Vector();
    }

    @Override
    public StringBuffer getInstallReport() {
        // No install report is produced for these items.
        return null;
    }
}
