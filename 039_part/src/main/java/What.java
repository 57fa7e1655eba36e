/**
 * Prints a fixed identification block to standard output, taking no input and giving the same text
 * on every run.
 */
public class What
{
    public static void main(String[] args)
    {
        // The concatenated literals form one string whose two embedded newlines make three printed
        // lines, each beginning with the same marker.
        System.out.println("@(#)" + "/repo/cpp.sub.0/control/control_dm/java_bouncy_castle_jvm_lm" + " " +
                "" + "java_bouncy_castle_jvm_lm" +
                " " + "" + "jvm" + "\n" +
                "@(#)CXC1734156 R95H01 2017-04-05 14:00:38 CEST 868ab062-c793363d-dc66\n" +
                "@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
