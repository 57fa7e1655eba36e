/**
 * Returns a fixed two-line text, and prints it to standard output when run directly.
 */
public class What {

  /**
   * Each call returns the same literal; its embedded newline yields two printed lines.
   */
  public static String getCadeWhatString() {
    return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_0/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemRetProfiles bemretprofiles jvm\n@(#)CXC1735892/14 R1B 2018-10-25 05:43:51 CEST 2018-10-2505:43:50:0168AM";
  }

  public static void main(String[] args) {
    System.out.println(getCadeWhatString());
  }
}
