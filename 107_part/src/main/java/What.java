/**
 * Prints a fixed three-line identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/neal_server_jvm_lm neal_server jvm\n@(#)CXC1730627 R95H01 2017-04-05 14:05:50 CEST 868ab062-c792f1d6-dd9d\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
