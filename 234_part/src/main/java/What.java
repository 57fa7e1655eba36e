/**
 * Prints one fixed text to standard output; Java leaves ${datetime} unexpanded.
 */
public class What {

    public static void main(String args[]) {

        String arr = "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/licensingLmU lic jvm \n@(#)CXC1725686/27 R53A03 ${datetime} 93d6b02c-c792ceb1-eb4a\n";
        // The text already ends in a newline, so println leaves a blank line after it.
        System.out.println(arr);
    }

}
