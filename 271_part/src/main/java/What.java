/**
 * Prints three identification lines to standard output, each starting with the @(#) marker that
 * the Unix what command searches for.
 */
public class What 
{
    public static void main (String ss[]) 
    {
      System.out.println(
       "@(#)" + "/repo/cpp.sub.2/control/control_dm/csu_server_jvm_lm csus jvm\n" 
      +"@(#)" + "CXC1721553 R105G04 2019-04-10 16:17:09 CEST 868ad7ed-c79306d4-fae4\n"
      +"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"); 
    }
}
