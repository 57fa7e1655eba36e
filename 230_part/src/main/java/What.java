/**
 * Prints three fixed identification lines, each starting with the "@(#)" marker, to standard
 * output in one println call; any command-line arguments are ignored.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/java_j9_security_jvm_lm java_j9_security_jvm_lm jvm\n" +
                           "@(#)CXC1733334 R103C09 2018-08-16 11:05:25 GMT+01:00 93d60b5c-c792d8d1-4c65\n" +
                           "@(#)git-rev:eb73e71d9ad193a1b03584645caa06ac995ef4fe");
    }
}
