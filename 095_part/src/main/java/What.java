/**
 * Prints fixed identification text to standard output; arguments are ignored.
 */
public class What {
    public static void main(String[] args) {
        // Lines begin with @(#), the marker the what utility searches for.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/maverickLmU maverickSigned jvm \n"
                + "@(#)CXC1729176/27"
                + " R509A02 2019-07-04 11:37:06 93d6b02c-c792edac-c8c2"
                + "\n");
    }
}
