package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SubrackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Superclass of subrack resource items.
 */
public abstract class AbstractRbsSubrackRI extends AbstractResourceItem implements ResourceItem {

    /** Valid phases that are used at installation. */
    private static final String[] myInstallationPhases = new String[]{
            SubrackCreationPhase.name, };

    /**
     * The value -1 means "noOfSlots is not given at creation". The constructor without a slot
     * count leaves this value in place.
     */
    private static final int DO_NOT_SET_NO_SLOTS = -1;
    private int noSlots = DO_NOT_SET_NO_SLOTS;
    private final String cabinetPosition;
    private final String subrackPosition;

    /**
     * Constructs object.
     * 
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     */
    protected AbstractRbsSubrackRI(String name, Rbs rbs, int noSlots, String cabinetPosition,
            String subrackPosition) {
        super(name, rbs, myInstallationPhases);
        // A caller passing -1 gets the same result as using the constructor without noSlots.
        this.noSlots = noSlots;
        this.cabinetPosition = cabinetPosition;
        this.subrackPosition = subrackPosition;
    }

    /**
     * Constructs object.
     * 
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     */
    protected AbstractRbsSubrackRI(String name, Rbs rbs, String cabinetPosition,
            String subrackPosition) {
        super(name, rbs, myInstallationPhases);
        this.cabinetPosition = cabinetPosition;
        this.subrackPosition = subrackPosition;
    }

    /**
     * Creates the subrack MO if it doesn't exist.
     * 
     * @param phase
     *            the i/u phase name.
     */
    @Override
    public void install(String phase) throws BemException {
        if (super.containsPhase(getInstallationPhases(), phase)) {

            BemMo moi = getMo(getLdn());
            // An existing subrack is left untouched, so position and slot values are only applied
            // when the MO is created.
            if (!isExisting(moi)) {

                Vector vec = new Vector();

                // At -1 only the two position attributes are sent. Any other value, including 0,
                // is sent as noOfSlots.
                if (this.noSlots == DO_NOT_SET_NO_SLOTS) {
                    vec.add(Nal.getFactory().getNameValue("subrackPosition", this.subrackPosition));
                    vec.add(Nal.getFactory().getNameValue("cabinetPosition", this.cabinetPosition));
                } else {
                    vec.add(Nal.getFactory().getNameValue("noOfSlots", new Integer(this.noSlots)));
                    vec.add(Nal.getFactory().getNameValue("subrackPosition", this.subrackPosition));
                    vec.add(Nal.getFactory().getNameValue("cabinetPosition", this.cabinetPosition));
                }
                create(moi, vec);
            }
        }
    }

    /**
     * Gets LDN of this Subrack/SwitchUnit.
     * 
     * @return LDN.
     */
    public abstract String getLdn();

    protected String getCabinetPosition() {
        return this.cabinetPosition;
    }

    protected String getSubrackPosition() {
        return this.subrackPosition;
    }

    protected int getNoOfSlots() {
        return this.noSlots;
    }

    /**
     * Changing the value after the subrack exists has no effect on the MO. Setting -1 leaves
     * noOfSlots out of a later create.
     */
    public void setNoOfSlots(int noSlots) {
        this.noSlots = noSlots;
    }

    /**
     * Equal if Ldns are equal.
     * 
     * @param other
     *            the object to be compared with.
     * @return true if equal.
     */
    @Override
    public boolean equals(Object other) {

        if (other == this) {
            return true;
        }
        if (!(other instanceof AbstractRbsSubrackRI)) {
            return false;
        }

        AbstractRbsSubrackRI o = (AbstractRbsSubrackRI) other;

        // Equality and hashCode are both derived from the LDN alone, so they stay consistent.
        return getLdn().equals(o.getLdn());
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @return hashCode for this object.
     */
    @Override
    public int hashCode() {
        // Multiplying by 11 can overflow and wrap. For example, an LDN hash of 3 gives 33.
        return getLdn().hashCode() * 11;
    }

}
