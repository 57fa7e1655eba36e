package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimDiffieHellmanGroup {
	// enum values for member type: DiffieHellmanGroup:
    // GROUP_2
    // GROUP_14
    
    public static final int ENUMVAL_GROUP_2 = 0;
    /**
     * The values are zero-based positions, not group numbers: GROUP_14 is 1.
     */
    public static final int ENUMVAL_GROUP_14 = 1;
    
}
