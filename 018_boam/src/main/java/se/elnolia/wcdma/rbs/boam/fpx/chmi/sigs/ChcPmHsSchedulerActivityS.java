/*
 * Groups one int and five int arrays of counters. The no-argument constructor sizes the arrays 28,
 * 5, 3, 5 and 5 in field order and leaves sumNonEmptyUserBuffers at zero. The six-argument
 * constructor takes its values in field order and stores whatever arrays it receives, without
 * length checks.
 */
package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

public class ChcPmHsSchedulerActivityS {
    public ChcPmHsSchedulerActivityS() {
        this.averageUserRate = new int[28];
        this.noOfHsUsersPerTti = new int[5];
        this.remainingResourceCheck = new int[3];
        this.pmNoOfMcSecUsersPerTti = new int[5];
        this.pmNoOfHsUsersPerTtiHsFach = new int[5];
    }

    public int[] averageUserRate;
    public int sumNonEmptyUserBuffers;
    public int[] noOfHsUsersPerTti;
    public int[] remainingResourceCheck;
    public int[] pmNoOfMcSecUsersPerTti;
    public int[] pmNoOfHsUsersPerTtiHsFach;

    public ChcPmHsSchedulerActivityS(final int[] averageUserRate, final int sumNonEmptyUserBuffers, final int[] noOfHsUsersPerTti, final int[] remainingResourceCheck, final int[] pmNoOfMcSecUsersPerTti, final int[] pmNoOfHsUsersPerTtiHsFach) {
        this.averageUserRate = averageUserRate;
        this.sumNonEmptyUserBuffers = sumNonEmptyUserBuffers;
        this.noOfHsUsersPerTti = noOfHsUsersPerTti;
        this.remainingResourceCheck = remainingResourceCheck;
        this.pmNoOfMcSecUsersPerTti = pmNoOfMcSecUsersPerTti;
        this.pmNoOfHsUsersPerTtiHsFach = pmNoOfHsUsersPerTtiHsFach;
    }
}
