/**
 * Prints a fixed three-line identification text to standard output, each line beginning with the
 * @(#) marker.
 */
public class What {
    /**
     * Ignores any arguments and joins the lines with newlines into a single println call.
     */
    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/swmanagement_ma_if swmanagement_ma_if jvm" 
           + "\n@(#)CXA1103237 R95H01 2017-04-05 14:06:56 CEST 868ab062-c7931d76-dddf"
           + "\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4"
                );
    }
}
