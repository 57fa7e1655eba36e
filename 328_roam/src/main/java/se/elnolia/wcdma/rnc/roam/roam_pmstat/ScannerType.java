package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.AbstractEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.EnumIterator;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

public class ScannerType extends AbstractEnum {
    private static final long serialVersionUID = 1L;

    /**
     * Must stay declared before the constants. Static fields initialize in textual order and each
     * constructor registers into this list and counts into nEnums. Placed later, the list would be
     * null and nEnums would be reset to 0.
     */
    private static List enums = new ArrayList();
    private static int nEnums = 0;

    /**
     * getByOrdinal indexes this list directly. Note that the declaration order differs from the
     * ordinal order here: INTER is 4 but is declared before SOFT_SOFTER, which is 3.
     */
    public final static ScannerType ILLEGAL = new ScannerType("ILLEGAL", 0);

    public final static ScannerType UNINITIALIZED = new ScannerType("UNINITIALIZED", 1);

    public final static ScannerType CN_HARD = new ScannerType("CN_HARD", 2);

    public final static ScannerType INTER = new ScannerType("INTER", 4);

    public final static ScannerType SOFT_SOFTER = new ScannerType("SOFT_SOFTER", 3);

    public final static ScannerType OTHER = new ScannerType("OTHER", 5);

    // ////////////////////////////////////////////////////////////////////////
    // / Private class constructor
    // ////////////////////////////////////////////////////////////////////////
    private ScannerType(String str, int i) {
        super(str, i, enums);
        nEnums++;
    }

    // ////////////////////////////////////////////////////////////////////////
    // / Public methods
    // ////////////////////////////////////////////////////////////////////////

    /**
     * Returns the number of enums
     * @return number of enums
     */
    public int getNumberOfEnums() {
        return nEnums;
    }

    /**
     * Standard iterator method
     * @return Iterator
     */
    public EnumIterator getEnumIterator() {
        return getIterator(enums);
    }

    /**
     * Standard method for returning list of enums
     * @return List of enums
     */
    protected List getEnums() {
        return enums;
    }

    /**
     * Returns true if there is a relation type for this scanner type.
     * @return boolean
     */
    public boolean isUtranRelationType() {
        // The three relation types are the ordinals 2 to 4.
        return (this == SOFT_SOFTER) || (this == INTER) || (this == CN_HARD);
    }

    /**
     * Returns the scanner type for the measurement counter id
     * @param id measurement counter id
     * @return ScannerType
     */
    public static ScannerType getByCounterId(int id) {
        // Relation measurement counter ids start at 151552.
        if (id >= 151552
                && id < (151552 + RoamIfPmCounters.utranRelationFunctionType.length)) {
            // Example: id 151552 reads entry 0 of the table. The table value is used as an
            // ordinal, and a value outside the list range makes List.get throw
            // IndexOutOfBoundsException.
            return getByOrdinal(RoamIfPmCounters.utranRelationFunctionType[id - 151552]);
        }
        return OTHER;
    }

    /**
     * Returns a ScannerType enum by ordinal.
     * @param ord
     * @return ScannerType
     */
    public static ScannerType getByOrdinal(int ord) {
        return (ScannerType) enums.get(ord);
    }

    /**
     * Returns a text description of the enum.
     * @return String
     */
    public String toString() {
        return super.toString();
    }
}
