/**
 * @exclude from jdoc.
 */
public class What {

    /**
     * Prints one fixed text to standard output; the args array is never read.
     */
    public static void main(String[] args) {
        String what = "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/nexLmU nex jvm \n@(#)CXC1725037/27 R509A02 2019-07-04 11:26:06 93d6b02c-c792ecda-c62d\n";
        // The text already ends in a newline, so println leaves a blank line after it.
        System.out.println(what);
    }

}
