/**
 * Small class which prints out some build and version information.
 */
public class What {

    public static void main(String[] args) {
        // Each line starts with @(#) so the what utility can find it in the class file.
        System.out.println(
            "@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_mao_conv_aue_lm sctp_aueconverter jvm\n"
          + "@(#)CXC1723358 R101C01 2018-02-08 15:22:03 GMT+01:00 93d60b5d-c7930007-5d0b\n"
          + "@(#)git-rev:5b6c92e5bf6c54e3b0737673520a1f82468feb6a");
    }
}
