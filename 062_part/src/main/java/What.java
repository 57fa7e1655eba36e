/**
 * Prints a fixed three-line identification string to standard output, each line tagged with the
 * "@(#)" marker that the what utility searches for.
 */
public class What {
    public static void main(String[] targs) {
	System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/equipment_mao_conv_aue_lm equipment_aueconverter jvm\n" +
			   "@(#)CXC1723337 R95H01 2017-04-05 14:08:06 CEST 868ab062-c792d8cc-de25\n" +
			   "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
