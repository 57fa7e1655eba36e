/*
 * Reports that a create lacked a mandatory attribute. Every constructor only turns its arguments
 * into the detail list of MoAccessException, so the reason tag is "AttrMissingAtCreate" and
 * getMessage reads, for example, "AttrMissingAtCreateException: ManagedElement=1,Mspg=1,
 * userLabel".
 */
package se.elnolia.cello.moframework;

/**
 * A mandatory attribute was not given at create.
 */
public class AttrMissingAtCreateException extends MoAccessException {

    public AttrMissingAtCreateException() {
        super(new String[0], null);
    }

    public AttrMissingAtCreateException(String detail) {
        super(new String[] { detail }, null);
    }

    public AttrMissingAtCreateException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    public AttrMissingAtCreateException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public AttrMissingAtCreateException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    /**
     * The cause's toString becomes the only detail, or the text "null" when the cause is null.
     */
    public AttrMissingAtCreateException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public AttrMissingAtCreateException(ManagedObject mo) {
        // A null MO gives a null detail, which the base constructor drops, so the message is then
        // the bare class name.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public AttrMissingAtCreateException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}
