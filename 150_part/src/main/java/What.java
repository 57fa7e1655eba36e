//----------------------------------------------------------------------------
// This is the What command.
// Its main method prints the "@(#)" identification strings of this module,
// in the form the what tool looks for.
//----------------------------------------------------------------------------

public class What
{
   public static void main( String[] args )
   {
      // Each line starts with "@(#)" so the what tool finds it; println ends the last line, hence
      // no trailing "\n".
      System.out.println(
"@(#)/repo/cpp.sub.0/control/int_tran_dm/extethswitch_view_emc_lm extethswitch_view jvm\n"
+ "@(#)CXC1726066 R102A02 2018-04-17 09:14:40 GMT+01:00 93d60b5c-c792e093-acf0\n"
+ "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd"

                         );
   }
}
