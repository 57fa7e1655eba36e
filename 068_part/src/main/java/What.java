public class What {
    // Prints the SCCS "what" identification strings for this build.
    public static void main(String[] args) {
        // Each line keeps its own @(#) marker so the what tool finds every line.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/esa_jvm_lm esa jvm" +
                "\n" + "@(#)CXC1729858 R95H01 2017-04-05 14:07:23 CEST 868ab062-c79333d3-ddfa" +
                "\n" + "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
