/**
 * Prints one fixed identification text to standard output, ignoring any command-line arguments.
 */
public class What {
   public static void main(String[] args) {
      // The text ends in a newline, so println leaves a blank line after it.
      System.out.println("@(#)/repo/catg2ci/workspace/FOX_05/pm_fwk/iwas1/pmfBl/cppPmApplicationBl/catPmApplicationLmU/build rbsCatoamPmLm jvm ** NONE **\n@(#)CXC2010276/1 R15A01 2017-05-19 18:08:38 CEST 93d60662-c793263e-1885\n");
   }
}
