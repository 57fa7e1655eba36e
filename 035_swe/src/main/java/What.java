/**
 * Prints a fixed two-line identification string to standard output and exits.
 */
public class What {


    public static void main(String[] args) {
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/swEmbedLmU swembed jvm \n@(#)CXC1725616/27 R400A43 ${datetime} 93d6b094-c792fbc9-c821\n");

    }
}
