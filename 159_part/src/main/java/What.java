/**
 * Prints three fixed identification lines to standard output and ignores its arguments.
 */
public class What {

public static void main(String args[]) {
    // Each line begins with the @(#) marker that the Unix what utility searches for.
    System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/orb_emc_lm jacorb_s jvm\n" +
	"@(#)CXC1721556 R105G04 2019-04-10 16:15:41 CEST 868ad7ed-c792fae8-fa8c\n" +
	"@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }

 }
