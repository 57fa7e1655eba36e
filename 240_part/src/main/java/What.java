/**
 * Prints three fixed identification lines to standard output and ignores any command-line
 * arguments.
 */
public class What
{
   public static void main(String[] args)
   {
      // The embedded newlines split this text into three lines, each beginning with the @(#)
      // marker.
      System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/netwsync_view_emc_lm synchronization_view jvm\n"+
            "@(#)CXC1725874 R105G04 2019-04-10 16:15:40 CEST 868ad7ed-c792fac1-fa8b\n"+
            "@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
   }
}
