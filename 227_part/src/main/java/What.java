/**
 * This class is used for giving the CADE information of a package.
 */
public class What {
  //get the CADE WHAT string
  public static String getCadeWhatString() {
    // Each line starts with @(#), the marker the SCCS what tool scans for.
    return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_builduser_CI_1/ABSTRACT/RBS_DM/rbs/sw/dm_7/main/bsm_dm/bem_dm/bem_lm rbsemresources jvm ** NONE **\n@(#)CXC1735867 R9B 2015-09-10 04:31:48 CEST 2015-09-1004:31:48:0377AM";
  }

  /**
   * Running this class prints the string.
   */
  public static void main(String[] args) {
    System.out.println(getCadeWhatString());
  }
}
