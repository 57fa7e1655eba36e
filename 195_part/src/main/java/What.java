/**
 * Util class that prints "what" info.
 */
public class What {

    /**
     * Prints "what" info.
     */
    public static void main(String[] args) {
        // Each printed line starts with "@(#)", the marker the what tool searches for.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/mimparser_emc_lm mimparser jvm\n"
                + "@(#)CXC1724231 R102A02 2018-04-17 09:14:47 GMT+01:00 " + "93d60b5c-c792e33c-acf7"
                + "\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
