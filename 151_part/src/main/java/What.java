/**
 * Prints a fixed identification text to standard output and ignores any arguments.
 */
public class What
{
  public static void main(String[] args)
  {
	  // Each @(#) prefix marks a line that the Unix what command can find.
	  System.out.println("@(#)" + "/repo/cpp.sub.0/control/int_tran_dm/" + "extethswitch_mao_conv_aue_lm extethswitch_aueconverter jvm\n@(#)CXC1726029 R95H01 2017-04-05 14:08:06 CEST 868ab062-c792d8e3-de25\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
