/*
 * Creates a subrack MO once, in its only installation phase, with its slot count and positions as
 * attributes. Creation is skipped when the MO already exists, so running the phase again does not
 * create it twice. The RI also keeps two sets of child RIs. Board RIs are keyed by slot in a
 * sorted map that subclasses fill; other RIs are kept in the order they are added.
 * getSubResourceItems joins the two, boards first.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SubrackCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * A subrack and the RIs of its boards: the subrack MO is created in SubrackCreationPhase with its number of slots and its
 * positions; the board RIs, by slot, and the other RIs of the subrack are installed on their own.
 */
public abstract class AbstractSubrackRI extends AbstractResourceItem implements ResourceItem {

    /**
     * This is the only phase the RI takes part in. install ignores every other phase name.
     */
    private static final String[] myInstallationPhases = new String[] { SubrackCreationPhase.name };

    /** The number of slots. */
    private final int noOfSlots;

    /** The cabinet position. */
    private final String cabinetPosition;

    /** The subrack position. */
    private final String subrackPosition;

    /** The LDN of the subrack MO. */
    private final String ldn;

    /** The RIs of the boards, by slot (Integer). */
    private final Map boardResourceItems = new TreeMap();

    /** The other RIs of the subrack, in the order they are added. */
    private final ArrayList otherResourceItems = new ArrayList();

    protected AbstractSubrackRI(String name, Rbs rbs, int noOfSlots, String cabinetPosition, String subrackPosition, String ldn) {
        super(name, rbs, myInstallationPhases);
        this.noOfSlots = noOfSlots;
        this.cabinetPosition = cabinetPosition;
        this.subrackPosition = subrackPosition;
        this.ldn = ldn;
    }

    public String getLdn() {
        return ldn;
    }

    /**
     * Returns the RIs of the boards, by slot (Integer); the subclasses fill it.
     */
    protected Map getBoardResourceItems() {
        return boardResourceItems;
    }

    /**
     * Adds an RI of the subrack that is no board of a slot of its own.
     */
    protected void addToRIs(Integer position, ResourceItem ri) {
        otherResourceItems.add(ri);
    }

    /**
     * Returns the RI of the board in the slot, or null.
     */
    public ResourceItem getSubResourceItem(Integer slot) {
        // The TreeMap compares keys, so the slot must be an Integer like the stored keys. A slot
        // with no board gives null.
        return (ResourceItem) boardResourceItems.get(slot);
    }

    /**
     * Returns the RIs of the boards, by slot, then the other RIs of the subrack.
     */
    public ArrayList getSubResourceItems() {
        // A new list is built on each call, so changing it does not change the RI's own
        // collections. Boards come in ascending slot order because the map is a TreeMap: boards
        // added for slots 3, 1 and 2 are returned as 1, 2, 3. The other RIs follow in the order
        // they were added.
        ArrayList all = new ArrayList();
        for (Iterator it = boardResourceItems.values().iterator(); it.hasNext();) {
            all.add(it.next());
        }
        all.addAll(otherResourceItems);
        return all;
    }

    /**
     * Creates the subrack MO unless it exists.
     */
    public void install(String phase) throws BemException {
        if (containsPhase(getInstallationPhases(), phase)) {
            BemMo mo = getMo(getLdn());
            // The existence check keeps a repeated run of the phase from creating the MO a second
            // time.
            if (!isExisting(mo)) {
                Vector attributes = new Vector();
                attributes.add(Nal.getFactory().getNameValue("noOfSlots", new Integer(noOfSlots)));
                attributes.add(Nal.getFactory().getNameValue("subrackPosition", subrackPosition));
                attributes.add(Nal.getFactory().getNameValue("cabinetPosition", cabinetPosition));
                create(mo, attributes);
            }
        }
    }
}
