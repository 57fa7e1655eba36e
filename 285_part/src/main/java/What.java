public class What
{
    /**
     * Ignores args; running it only prints a fixed three-line string to standard output.
     */
    public static void main(String[] args){
	System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/oam_cns_jvm_lm cns jvm\n@(#)CXC1734470 R95H01 2017-04-05 14:03:02 CEST 868ab062-c7930d0f-dcf6\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
