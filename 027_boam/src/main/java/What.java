/***************************************************************
Class containing CADE what String
***************************************************************/
public class What
{
  /**
   * Returns a fixed string literal that main prints, so the value can be read by running this
   * class on its own.
   */
  public static String getCadeWhatString() {
    return "@(#)/local/scratch/builder1/git/root/mpsw/rl8-buildhost01-builder1_builder1_CI_3/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoamAue boamaue jvm\n@(#)CXC1735797 R130SY 2024-02-04 10:47:04 CET 2024-02-0410:47:04:0485AM";
  }

  public static void main (String [] args)
  {
    // Writes the string and a line separator to standard output.
    System.out.println(getCadeWhatString());
  }
}
