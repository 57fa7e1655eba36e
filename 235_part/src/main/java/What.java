/**
 * Class displays a set of strings which uniquely defines the source for
 * this jar file.
 */
public class What {
    public static void main(String [] args) {
        final String [] traceStrings =
            {"/repo/cpp.sub.0/control/control_dm/licensing_mao_conv_aue_lm licensing_aueconverter jvm",
             "CXC1723340 R95H01 2017-04-05 14:08:13 CEST 868ab062-c792dede-de2d", 
             "git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4"};
        final StringBuilder what = new StringBuilder();
        for (final String traceString : traceStrings) {
            // Lines are separated, not terminated; println adds the final newline
            if (what.length() > 0) {
                what.append('\n');
            }
            // The what utility prints text that follows the "@(#)" marker, so every line carries
            // that prefix.
            what.append("@(#)");
            what.append(traceString);
        }
        // An empty array would print only a blank line.
        System.out.println(what.toString());
    }
}
