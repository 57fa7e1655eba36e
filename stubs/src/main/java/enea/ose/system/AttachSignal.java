/*
 * Stand-in for the node operating system (OSE): the signal that a process gets from a process it
 * attached to when that process ends.
 */
package enea.ose.system;

public class AttachSignal extends InSignal {

    public static final int SIG_NO = 252;

    public AttachSignal() {
        super(SIG_NO);
    }
}
