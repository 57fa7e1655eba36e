/** Prints the build identification strings in what(1) format. */

public class What {
    /**
     * Ignores any arguments and exits after printing one block of text.
     */
    public static void main(String[] args) {
        // Each of the three lines starts with the @(#) marker, which what(1) searches for, so
        // scanning this class file finds them too.
        System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/cr_viewl_mao_jvm_lm viewfilecreator jvm\n" +
        "@(#)CXC1726067 R85D02 2014-01-29 21:12:42 GMT+01:00 93d60c29-c792c0d1-60b8\n" +
        "@(#)git-rev:64c3cabbd01330dbbd58348463aac7bfdfb63cdd");
    };
}
