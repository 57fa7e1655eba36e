public class What {
    /**
     * Each printed line begins with @(#), the marker the what command searches for.
     */
    public static void main(String [] args) {
        System.out.println(
            "@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/java_j9_support_jvm_lm java_j9_support_jvm_lm jvm\n" +
            "@(#)CXC1733266 R88N01 2015-03-25 11:58:50 CET 93d60b5a-c792f080-94e8\n" +
            "@(#)git-rev:fedc8d10ab4317cd4185c02c4b7bb60e303e729c");
    }
};
