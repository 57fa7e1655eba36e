/*
 * Static string and reflection helpers. One splits a distinguished name down to its last RDN's
 * type, and one strips the extension from an extended MO type. getFroId calls an MO's FRO-id
 * getter found by reflection and turns every lookup or call failure into an operation-104
 * exception.
 */
package se.elnolia.cello.pmapp.fropxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Reads the parts of an MO's distinguished name that the PM FROs are keyed by, and the FRO of an
 * MO that a PM FRO counts for.
 */
public final class Mo2FroIdTranslator {

    private Mo2FroIdTranslator() {
    }

    /**
     * The MO type: the attribute name of the last RDN, as E1PhysPathTerm in
     * "ManagedElement=1,...,E1PhysPathTerm=2".
     */
    public static String extractMoTypeFromDistinguishedName(String distinguishedName) {
        // With no comma, lastIndexOf gives -1, so the whole name is the last RDN:
        // "E1PhysPathTerm=2" alone still yields "E1PhysPathTerm".
        String last = distinguishedName.substring(distinguishedName.lastIndexOf(',') + 1);
        int equals = last.indexOf('=');
        // With no '=', the whole RDN is returned, trimmed.
        return (equals < 0 ? last : last.substring(0, equals)).trim();
    }

    /** The MO type of an (extended) MO type: "moType" of "moType:pmInterface". */
    public static String plainType(String moType) {
        int separator = moType.indexOf(GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR);
        return separator < 0 ? moType : moType.substring(0, separator);
    }

    /**
     * The FRO id of the MO for the PM FRO of the (extended) MO type: for an extended type
     * "moType:pmInterface" of an MO with PM FROs of its own (a getPmFroId(String, Coordinator), as
     * GenPmMao has) its PM FRO of that type, else the MO's own FRO (its getFroId(Coordinator), as
     * committed).
     *
     * @throws GenericPmFroProxyException (result code 26) when the MO has no FRO id to give
     */
    public static int getFroId(ManagedObject mo, String moType) {
        int separator = moType.indexOf(GenericPmFroProxy.EXTENDED_MOTYPE_SEPARATOR);
        try {
            if (separator >= 0) {
                try {
                    Method getPmFroId = mo.getClass().getMethod("getPmFroId", new Class[] { String.class,
                            Coordinator.class });
                    // The full extended type string is handed to the MO, and the coordinator
                    // argument is passed as null.
                    return ((Integer) getPmFroId.invoke(mo, new Object[] { moType, null })).intValue();
                } catch (NoSuchMethodException e) {
                    // no PM FROs of its own: its FRO
                }
            }
            // Reached for plain types, and for extended types whose MO has no getPmFroId.
            Method getFroId = mo.getClass().getMethod("getFroId", new Class[] { Coordinator.class });
            return ((Integer) getFroId.invoke(mo, new Object[] { null })).intValue();
        } catch (NoSuchMethodException e) {
            // Only a missing getFroId reaches this outer catch; a missing getPmFroId was already
            // caught above.
            throw new GenericPmFroProxyException(104, 26, mo.getLocalDistinguishedName() + " has no FRO");
        } catch (IllegalAccessException e) {
            throw new GenericPmFroProxyException(104, 26, mo.getLocalDistinguishedName() + ": " + e);
        } catch (InvocationTargetException e) {
            // Unwraps the MO's own exception so the message shows the cause thrown inside the
            // getter.
            throw new GenericPmFroProxyException(104, 26, mo.getLocalDistinguishedName() + ": "
                    + e.getTargetException());
        }
    }
}
