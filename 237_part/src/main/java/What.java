/**
 * Returns a fixed two-line text, each line marked "@(#)", and main prints it unchanged.
 */
public class What{
 static public String getCadeWhatString() { return "@(#)/local/scratch/builder1/git/root/mpsw/rl8-buildhost01-builder1_builder1_CI_5/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemCli buildBemCli jvm\n@(#)CXC1735865 R130NL 2024-02-04 10:46:59 CET 2024-02-0410:46:59:0471AM";}
 public static void main (String[] args)
 {
  // println adds one line break after the text's own embedded one.
  System.out.println(getCadeWhatString());
 }
}
