//@(#)CXC1730626 R102A02 2018-04-17 09:16:02 GMT+01:00 93d60b5c-c792f4b0-ad41
//@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd
public class What {
    /**
     * Ignores its arguments, writes a fixed three-line text to standard output, and returns.
     */
    public static void main(String[] args){
        // The last joined line has no trailing newline of its own because println adds it.
        System.out.println(
                "@(#)/repo/cpp.sub.0/control/control_dm/neal_emc_lm neal_c jvm\n" +
                "@(#)CXC1730626 R102A02 2018-04-17 09:16:02 GMT+01:00 93d60b5c-c792f4b0-ad41\n" +
                "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd"
        );
    }
}
