/**
 * Class used to print an SCCS-like "what string" (ident string) to
 * standard out.
 * <p>
 * The ident string will help us identify the exact build.
 */
public class What {
    /**
     * Arguments are ignored.
     */
    public static void main(String[] _args) {
        // Each line begins with "@(#)", the marker the SCCS what tool scans for.
        System.out.println(""
                + "@(#)/repo/cpp.sub.0/control/control_dm/ssu_jvm_lm ssu jvm" + "\n"
                + "@(#)CXC1721554 R102A02 2018-04-17 09:14:34 GMT+01:00 93d60b5c-c792de65-ace9" + "\n" 
                + "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
