/**
 * Prints three fixed lines, each beginning with the @(#) marker, to standard output.
 */
public class What {
    public static void main(String args[]) {
		// The embedded \n separators turn this one println into three output lines.
		System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_mao_conv_aue_lm synchronization_aueconverter jvm\n@(#)CXC1723350 R95H01 2017-04-05 14:08:15 CEST 868ab062-c792dfe6-de2e\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
