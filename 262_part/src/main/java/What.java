public class What {

    // Prints the build identification strings in SCCS what(1) format.
    public static void main(String[] args) {

        // Each line starts with @(#), the marker what(1) searches for, so keep it on every line.
        System.out.println(
                "@(#)/repo/cpp.sub.1/control/control_dm/java_j9_support_jvm_lm java_j9_support_jvm_lm jvm\n" +
                        "@(#)CXC1733266 R103C09 2018-08-16 11:05:47 GMT+01:00 93d60b5c-c792de33-4c7b\n" +
                        "@(#)git-rev:eb73e71d9ad193a1b03584645caa06ac995ef4fe");
    }
}
