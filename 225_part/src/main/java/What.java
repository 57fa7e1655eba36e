/**
 * Prints three fixed identification lines, each starting with the @(#) marker that the what
 * utility searches for.
 */
public class What {
    public static void main(String[] args) {
        // Command-line arguments are ignored; the output never changes.
        System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/extethswitch_ma_if extethswitch_ma_if jvm\n" + "@(#)CXA1103747 R95H01 2017-04-05 14:07:15 CEST 868ab062-c7932b65-ddf2\n" + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
