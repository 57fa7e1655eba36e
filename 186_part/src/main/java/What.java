/**
 * Prints one fixed three-line text string to standard output when run, ignoring any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/java_j9_support_jvm_lm java_j9_support_jvm_lm jvm\n@(#)CXC1733266 R95H01 2017-04-05 14:01:58 CEST 868ab062-c792e8dd-dcb6\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
