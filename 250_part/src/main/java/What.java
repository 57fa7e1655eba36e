/**
 * Prints a fixed three-line identification text to standard output and does nothing else.
 */
public class What {
    public static void main(String[] args) {
        // The embedded newline escapes split the text into three lines, each starting with the
        // "@(#)" marker.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_mao_conv_aue_lm synchronization_aueconverter jvm\n@(#)CXC1723350 R103F01 2018-10-01 13:32:42 GMT+01:00 93d60b5d-c792d00d-13ea\n@(#)git-rev:1a29793f76d85927ce50c9dd43650a7a32941a78");
    }
}
