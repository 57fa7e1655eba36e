/*
 * Fixed set of RBS product constants, one for each rbsType name. The private constructor means no
 * other instances exist, so code can compare products with ==. equals is not overridden, so two
 * references match only when they are the same constant. toString returns the name, so a product
 * that is printed or joined into text shows its rbsType exactly as written here.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions;

/**
 * An RBS product (cabinet type) that the element manager configures, known by its name, the
 * rbsType of the input files (e.g. "RBS3206", "RBS6601W").
 */
public class RbsProduct {

    public static final RbsProduct RBS_3018 = new RbsProduct("RBS3018");

    public static final RbsProduct RBS_3101 = new RbsProduct("RBS3101");

    public static final RbsProduct RBS_3103 = new RbsProduct("RBS3103");

    public static final RbsProduct RBS_3104 = new RbsProduct("RBS3104");

    public static final RbsProduct RBS_3106 = new RbsProduct("RBS3106");

    public static final RbsProduct RBS_3107 = new RbsProduct("RBS3107");

    public static final RbsProduct RBS_3116 = new RbsProduct("RBS3116");

    public static final RbsProduct RBS_3202 = new RbsProduct("RBS3202");

    public static final RbsProduct RBS_3206 = new RbsProduct("RBS3206");

    /**
     * A suffixed name is a separate product: RBS_3206M and RBS_3206 are distinct instances with
     * different names.
     */
    public static final RbsProduct RBS_3206M = new RbsProduct("RBS3206M");

    public static final RbsProduct RBS_3216 = new RbsProduct("RBS3216");

    public static final RbsProduct RBS_3303 = new RbsProduct("RBS3303");

    public static final RbsProduct RBS_3308 = new RbsProduct("RBS3308");

    public static final RbsProduct RBS_3402 = new RbsProduct("RBS3402");

    public static final RbsProduct RBS_3412 = new RbsProduct("RBS3412");

    public static final RbsProduct RBS_3418 = new RbsProduct("RBS3418");

    public static final RbsProduct RBS_3512 = new RbsProduct("RBS3512");

    public static final RbsProduct RBS_3518 = new RbsProduct("RBS3518");

    public static final RbsProduct RBS_3609 = new RbsProduct("RBS3609");

    public static final RbsProduct RBS_3922 = new RbsProduct("RBS3922");

    public static final RbsProduct RBS_3954 = new RbsProduct("RBS3954");

    public static final RbsProduct RBS_3964 = new RbsProduct("RBS3964");

    public static final RbsProduct RBS_3967 = new RbsProduct("RBS3967");

    public static final RbsProduct RBS_3976 = new RbsProduct("RBS3976");

    public static final RbsProduct RBS_3984 = new RbsProduct("RBS3984");

    public static final RbsProduct RBS_3986 = new RbsProduct("RBS3986");

    public static final RbsProduct RBS_6101W = new RbsProduct("RBS6101W");

    public static final RbsProduct RBS_6102W = new RbsProduct("RBS6102W");

    public static final RbsProduct RBS_6110W = new RbsProduct("RBS6110W");

    public static final RbsProduct RBS_6120W = new RbsProduct("RBS6120W");

    public static final RbsProduct RBS_6131W = new RbsProduct("RBS6131W");

    public static final RbsProduct RBS_6201W = new RbsProduct("RBS6201W");

    /**
     * The name is kept exactly as written, inner V2 included; nothing here parses or normalises
     * it.
     */
    public static final RbsProduct RBS_6201V2W = new RbsProduct("RBS6201V2W");

    public static final RbsProduct RBS_6202W = new RbsProduct("RBS6202W");

    public static final RbsProduct RBS_6301W = new RbsProduct("RBS6301W");

    public static final RbsProduct RBS_6302W = new RbsProduct("RBS6302W");

    public static final RbsProduct RBS_6320W = new RbsProduct("RBS6320W");

    public static final RbsProduct RBS_6501W = new RbsProduct("RBS6501W");

    public static final RbsProduct RBS_6601W = new RbsProduct("RBS6601W");

    /** The product's name (rbsType). */
    public final String NAME;

    /**
     * Private, so the constants above are the only instances. The name is stored as given, with no
     * check for null or for a name used twice.
     */
    private RbsProduct(String name) {
        this.NAME = name;
    }

    public String toString() {
        // Returns the public NAME field, so toString and NAME always agree.
        return NAME;
    }
}
