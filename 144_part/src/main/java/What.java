/**
 * Used to get what string for tracability
 */
public class What {
	public static void main(String[] args) {
		// Each line starts with @(#), the marker the what tool searches for.
		System.out.println("@(#)/repo/cpp.sub.0/control/atm_tran_dm/atm_view_emc_lm atm_view jvm\n@(#)CXC1725867 R95H01 2017-04-05 14:00:29 CEST 868ab062-c7932f6b-dc5c\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
	}
}
