/*
 * Holds a reference to another MO as that MO's local distinguished name and resolves it through
 * the MoRepository instance on each getValue call. Saving, restoring and getValueAsObject all work
 * on that name string, never on the MO object itself.
 */
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A reference to another MO, kept as that MO's local distinguished name and looked up in the
 * MoRepository when read, so that it survives a restart.
 */
public class ReferenceAttribute extends Attribute {

    /**
     * A null name means no MO is referenced; every setter maps a null MO to null here.
     */
    private String ldn;

    public ReferenceAttribute(String name, boolean notify) {
        this(name, (String) null, notify);
    }

    public ReferenceAttribute(String name, String ldn, boolean notify) {
        super(name, notify);
        this.ldn = ldn;
    }

    public ReferenceAttribute(String name, boolean notify, ManagedObject mo) {
        this(name, mo == null ? null : mo.getLocalDistinguishedName(), notify);
    }

    /**
     * @return the referenced MO, or null when none is referenced or it no longer exists
     */
    public ManagedObject getValue(Coordinator coordinator) {
        return ldn == null ? null : MoRepository.instance().lookup(ldn);
    }

    public void setValue(ManagedObject mo) {
        this.ldn = mo == null ? null : mo.getLocalDistinguishedName();
    }

    public String getReferenceAsLDN() {
        return ldn;
    }

    public void setReferenceAsLDN(String ldn) {
        this.ldn = ldn;
    }

    public Object getValueAsObject() {
        return ldn;
    }

    Object save() {
        return ldn;
    }

    void restore(Object saved) {
        // Restoring a saved null brings back the state with no reference.
        ldn = (String) saved;
    }
}
