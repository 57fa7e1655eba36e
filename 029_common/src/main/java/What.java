/**
 * Prints a fixed two-line identification string; each line begins with the SCCS "@(#)" marker that
 * the what utility searches for.
 */
public class What {
  public static String getCadeWhatString() {
    return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemNcl bemncl jvm\n@(#)CXC1735863/8 R1M 2017-06-28 10:39:21 CEST 2017-06-2810:39:20:0989AM";
  }

  public static void main(java.lang.String[] args) {
    System.out.println( getCadeWhatString() );
  }
}
