public class What {
    // Prints the build identification strings in SCCS "what" format (@(#) markers).
    public static void main(String[] args){
        // Constant concatenation keeps these @(#) lines in the class file, where what can find
        // them.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/inttransport_view_emc_lm inttransport_view jvm\n" +
                "@(#)CXC1725870 R102A02 2018-04-17 09:14:40 GMT+01:00 93d60b5c-c792e09f-acf0\n" +
                "@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
    }
}
