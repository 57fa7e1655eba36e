// Prints the embedded build identification strings.
public class What {
	  /**
	   * Arguments are ignored, so every run prints the same text.
	   */
	  public static void main(String[] args) {
	    // One string holds three "@(#)"-prefixed lines split by embedded newlines; println ends
	    // the last one.
	    System.out.println(
	        "@(#)/repo/cpp.sub.2/control/int_tran_dm/extethswitch_mao_conv_aue_lm extethswitch_aueconverter jvm\n@(#)CXC1726029 R105G03 2019-04-10 16:20:21 CEST 868ad7ed-c7932968-fba5\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f"
        );
    }
}
