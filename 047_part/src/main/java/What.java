/**
 * Returns a fixed two-line identification text and, when run as a program, prints it to standard
 * output.
 */
public class What {
  public static String getCadeWhatString() {
    return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemViews bemviews jvm\n" +
           "@(#)CXC1735866/8 R1M 2017-06-28 10:39:21 CEST 2017-06-2810:39:21:0015AM";
  }

  /**
   * Ignores any arguments and prints the string once, ending with a line separator.
   */
  public static void main(String args[]) {
    System.out.println(getCadeWhatString());
  }
}
