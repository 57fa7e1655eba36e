/**
 * Prints a fixed two-line identification text to standard output and ignores any arguments.
 */
public class What {
    public static void main(String[] args) {
        // Each line starts with @(#), the marker that the Unix what command searches for.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/emToolboxLmU emtoolbox jvm \n" +
                "@(#)CXC1725027/27 R53A03 ${datetime} 93d6b02c-c792f207-e7a5\n");
    }
}
