/**
 * Prints one fixed three-line text to standard output when run, ignoring any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/log_ma_if log_ma_if jvm\n@(#)CXA1103042 R95H01 2017-04-05 14:05:18 CEST 868ab062-c792df3f-dd7d\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
