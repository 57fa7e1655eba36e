/**
 * java what info.
 */
public class What {

    /**
     * Ignores its arguments and only prints identification text.
     */
    public static void main(final String[] args) {
        // Prints three newline-separated lines, each prefixed with "@(#)", the marker that the
        // Unix what command searches for.
        System.out.println("@(#)"+
                "/repo/cpp.sub.0/control/control_dm/oam_nia_jvm_lm"+
                " nia jvm"+
                "\n@(#)"+
                "CXC1730437 R95H01 2017-04-05 14:02:32 CEST 868ab062-c792fc85-dcd8"+
                "\n@(#)"+
                "git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
