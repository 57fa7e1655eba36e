/**
 * Returns a fixed two-line identification string, and prints it to standard output when run as a
 * program.
 */
public class What 
{
   /**
    * Every call returns the same constant, and each of its lines starts with @(#).
    */
   public static String getCadeWhatString()
   {
      return "@(#)/local/scratch/builduser/git/root/mpsw/buildhost.example_fem003_builduser_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemHlp bemhelp jvm\n@(#)CXC1735864/14 R1AF 2019-10-24 11:54:21 CEST 2019-10-2411:54:20:0665AM";
   }

   /**
    * Any arguments are ignored.
    */
   public static void main(String[] args)
   {
      System.out.println(getCadeWhatString());
   }
}
