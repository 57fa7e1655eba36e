/**
 * Prints a fixed three-line identification block, each line beginning with the "@(#)" marker that
 * SCCS-style what tools search for.
 */
public class What {
    public static void main(String[] args) {
        // The embedded newlines split the single concatenated string into three printed lines.
        System.out.println("@(#)" + "/repo/cpp.sub.0/control/control_dm/oam_tostate_aue_jvm_lm" + " " + "oam_tostate_aue" + " " + "jvm" + "\n" +
                              "@(#)" + "CXC1324872/7 R95H01 2017-04-05 14:08:00 CEST 868ab062-c792d471-de20" + "\n" +
                              "@(#)git-rev:" + "e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
