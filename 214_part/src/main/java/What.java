/**
 * Holds a fixed two-line identification string, each line prefixed with the "@(#)" marker, which
 * main prints to standard output.
 */
public class What {
  public static String getCadeWhatString() {
    return "@(#)/local/scratch/builduser/git/root/mpsw/rl8-buildhost-builduser_builduser_CI_5/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemViews bemviews jvm\n" +
"@(#)CXC1735866 R130NL 2024-02-04 10:47:00 CET 2024-02-0410:46:59:0945AM";
  }

  public static void main(String[] args) {
    System.out.println(What.getCadeWhatString());
  }
}
