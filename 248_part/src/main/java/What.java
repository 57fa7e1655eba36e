/** Class that prints installed version.
 **/

public class What{
    /**
     * Ignores its arguments and prints one three-line identification text to standard output.
     */
    public static void main(String[] args){
        // Each printed line starts with the @(#) marker that the what utility searches for.
        System.out.println(
    "@(#)/repo/cpp.sub.0/control/control_dm/swmanagement_mao_conv_aue_lm " +
    "swmanagement_aueconverter " +
    "jvm\n" +
    "@(#)"+"CXC1723342 R95H01 2017-04-05 14:08:21 CEST 868ab062-c792e55e-de35"+"\n" +
    "@(#)"+"git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
