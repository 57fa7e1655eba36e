/*
 * Integer codes for administrative state: 0 for locked, 1 for unlocked.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimAdminState {

    public static final int ENUMVAL_LOCKED = 0;

    public static final int ENUMVAL_UNLOCKED = 1;



}
