package se.elnolia.cello.managedelement.mom;

// Class for check method
public class EnumDcgDestCheck {

    /**
     * Must list the same values as EnumDcgDest.VALUES_ARRAY, kept in step.
     */
    public static final int[] VALUES_ARRAY = { EnumDcgDest.LOCAL, EnumDcgDest.EXTERNAL };

}
