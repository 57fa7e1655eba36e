/**
 * Prints a fixed three-line identification text to standard output and exits; any command-line
 * arguments are ignored.
 */
public class What {
    public static void main(final String[] args) {
        System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/ip_tran_dm/sctp_ma_if sctp_ma_if jvm\n" +
                           "@(#)CXA1103294 R88N01 2015-08-27 13:37:02 GMT+01:00 93d60b5f-c792d674-046c\n" +
                           "@(#)git-rev:ea2ae4f0d491fe9056055acd4f86fd3e95c07469");
    }
}
