/**
 * Prints a fixed multi-line text block to standard output when run as a program.
 */
public class What
{
   /**
    * Ignores its arguments, so every run prints the same text.
    */
   public static void main (String[] args)
   {
      System.out.println ("@(#)/repo/catg2ci/workspace/APC_Delivery/repo/sup/lm/crbsSsAue2LmU/build crbsSsAue2Lm jvm catg2ci_PD_CAT_production_buildhost.example_6\n@(#)CXC1729047/25 R20L 2016-09-15 08:59:45 CEST 00000000-00000000-0000\n"); 
   }
}
