/**
 * Writes a fixed two-line text block to standard output and ignores any arguments.
 */
public class What {
    // Prints the embedded "@(#)" build identification strings.
    public static void main(String[] args) {
        // The trailing newline and println's own line end leave one blank line after the output.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/troubleshootingLmU troubleshooting jvm \n" +
                "@(#)CXC1729068/27 R509A02 2019-07-04 11:40:45 93d6b02c-c7931ab3-c99c\n");
    }
}
