/**
 * Prints a fixed three-line identification text to standard output, splitting it at the embedded
 * newlines.
 */
public class What {

    /**
     * Ignores args, so every run prints the same output.
     */
    public static void main(String[] args){
	System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/log_mao_conv_aue_lm log_aueconverter jvm\n@(#)CXC1723491 R95H01 2017-04-05 14:08:13 CEST 868ab062-c792df24-de2d\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
