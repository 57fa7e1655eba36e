/**
 * Prints a three-line identification block, each line starting with the @(#) marker that the what
 * utility searches for.
 */
public class What {
    public static void main(String[] args) {
	// The @(#) marker is written only once here, so this first line gets its marker from this
	// literal and the later lines carry their own.
	System.out.println("@(#)"
			   +"/repo/cpp.sub.0/control/control_dm/cr_viewl_mao_jvm_lm viewfilecreator jvm\n"
			   +"@(#)CXC1726067 R95H01 2017-04-05 14:07:17 CEST 868ab062-c7932d98-ddf5\n"
			   +"@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
    }
}
