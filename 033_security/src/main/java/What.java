/**
 * Prints three fixed strings, each starting with "@(#)", on separate lines of standard output; the
 * command-line arguments are ignored and no state is kept.
 */
public class What {

    public static void main(String[] args) {
        String[] info = { "@(#)/repo/cpp.sub.0/control/control_dm/security_ma_if " +
                          "security_ma_if jvm",
                          "@(#)CXA1103235 R95H01 2017-04-05 14:06:40 CEST " +
                          "868ab062-c7931394-ddd0",
                          "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4" };
        System.out.println(info[0] + "\n" + info[1] + "\n" + info[2]);
    }
}
