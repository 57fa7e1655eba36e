package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Represent the hardware PSU.
 * 
 * 
 */
public class PsuRI extends AbstractHwUnitWithEcPortRI {

    public static String name = "PSU";

    private static final String piuTypeProductName = "PSU";

    private static final String piuTypeProductNumber = "PSUSS000";

    private int number = 0;

    private String ldn = null;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * @param number
     *            number of PSU
     * @param instance
     *            parent MO instance
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */

    public PsuRI(Rbs rbs, int number, MoInstance instance) throws BemException {
        super(name, rbs, piuTypeProductName, piuTypeProductNumber);
        this.number = number;
        // Runs after the number is stored, so getLdn is set, not null, once construction finishes.
        setupMoi(instance);
    }

    /**
     * Get the display name, the name followed by the ldn
     * 
     * @return displayName The display name of this RI
     */

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * Get the Ldn
     * 
     * @return ldn String
     */
    @Override
    public String getLdn() {
        return ldn;
    }

    /**
     * Will update the ldn from the given parent MO instance
     * 
     * @param unit
     *            The real MO instance
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public void updateMoi(MoInstance unit) throws BemException {
        // Keeps the current PSU number, so only the parent part of the ldn can change here.
        setupMoi(unit);
    }

    /**
     * Will update the PSU number and the ldn from the given parent MO instance
     * 
     * @param unit
     *            The real MO instance
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public void updateMoi(MoInstance unit, int number) throws BemException {
        // The number must be assigned before setupMoi, because the RDN is built from it. In the
        // other order the ldn would still carry the old number.
        this.number = number;
        setupMoi(unit);
    }

    /**
     * This method will setup the Moi
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    private void setupMoi(MoInstance unit) throws BemException {
        // The RDN is the name plus the PSU number; number 2 gives "PSU-2". The ldn is then taken
        // from a FixedRdnMoi under the given parent instance.
        String rdn = new String(name + "-" + new Integer(number).toString());
        ldn = new FixedRdnMoi(unit, MimHwUnit.MOTYPENAME, rdn).getLdn();
    }

}
