/**
 * Prints two fixed identification lines to standard output, ignoring any arguments.
 */
public class What {
    // Prints the SCCS-style build identification lines
    public static void main(String[] args) {
        // The string's trailing newline plus println's own newline leave a blank line after both
        // lines.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/cfeLmU utils jvm \n" +
                "@(#)CXC1322601/27 R509A02 2019-07-04 11:08:14 93d6b02c-c7930e26-c1fe\n");
    }
}
