/**
 * Prints three build identification lines, each tagged with the SCCS "@(#)" marker that the what
 * utility searches for.
 */
public class What {
    public static void main(String[] args) {
        // Each embedded newline starts the next "@(#)"-tagged line.
        System.out.println("@(#)" + "/repo/cpp.sub.2/control/ip_tran_dm/iptransport_rbs_view_jvm_lm iptransport_rbs_view jvm" + "\n@(#)" + "CXC1737764 R105G04 2019-04-10 16:15:28 CEST 868ad7ed-c792f863-fa80\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
