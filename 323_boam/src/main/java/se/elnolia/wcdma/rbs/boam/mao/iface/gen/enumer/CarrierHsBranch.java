/*
 * Holds plain int constants rather than a Java enum, so a branch is passed around as a bare int.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer;

/**
 * The TX branch of a carrier that an HS downlink test model is sent on (the action
 * startHsDlTestModelTran's hsBranch): branch A or B of a carrier's at most two TX branches. The MO
 * model gives the parameter no values; they are numbered from 0.
 */
public class CarrierHsBranch {

    public static final int BRANCH_A = 0;

    public static final int BRANCH_B = 1;

}
