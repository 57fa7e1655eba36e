/** This enables the 'SCCS FILE' reference
 */
public class What
{
    /**
     * Ignores any command-line arguments.
     */
    public static void main(String[] args){
        // Prints one constant string; its embedded newlines split it into three output lines.
        System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/atm_view_emc_lm atm_view jvm\n@(#)CXC1725867 R102A02 2018-04-17 09:14:34 GMT+01:00 93d60b5c-c792de50-ace9\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
