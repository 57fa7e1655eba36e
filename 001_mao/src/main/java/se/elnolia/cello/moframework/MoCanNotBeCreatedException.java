/*
 * Reports that an MO cannot be created. The constructors turn their arguments into the detail list
 * of MoAccessException, so the reason tag is "MoCanNotBeCreated" and the details follow the class
 * name in getMessage.
 */
package se.elnolia.cello.moframework;

/**
 * The MO cannot be created.
 */
public class MoCanNotBeCreatedException extends MoAccessException {

    public MoCanNotBeCreatedException() {
        super(new String[0], null);
    }

    public MoCanNotBeCreatedException(String detail) {
        super(new String[] { detail }, null);
    }

    public MoCanNotBeCreatedException(String detail1, String detail2) {
        super(new String[] { detail1, detail2 }, null);
    }

    /**
     * For example, ("Mspg", "1", "no free slot") gives "MoCanNotBeCreatedException: Mspg, 1, no
     * free slot".
     */
    public MoCanNotBeCreatedException(String detail1, String detail2, String detail3) {
        super(new String[] { detail1, detail2, detail3 }, null);
    }

    public MoCanNotBeCreatedException(String detail, Throwable cause) {
        super(new String[] { detail }, cause);
    }

    public MoCanNotBeCreatedException(Throwable cause) {
        super(new String[] { String.valueOf(cause) }, cause);
    }

    /**
     * @param mo the MO that the error concerns
     */
    public MoCanNotBeCreatedException(ManagedObject mo) {
        // The MO's local distinguished name becomes the detail; a null MO gives none.
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName() }, null);
    }

    /**
     * @param mo the MO that the error concerns
     * @param detail the attribute or text
     */
    public MoCanNotBeCreatedException(ManagedObject mo, String detail) {
        super(new String[] { mo == null ? null : mo.getLocalDistinguishedName(), detail }, null);
    }
}
