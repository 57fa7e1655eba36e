/**
 * Prints two fixed build identification lines, each starting with the "@(#)" marker that the what
 * utility searches for.
 */
public class What {
	/**
	 * Ignores any arguments, so the output never changes.
	 */
	public static void main(String[] args) {
		System.out.println("@(#)/repo/builduser/workspace/APC_Delivery/repo/sup/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm builduser_PD_CAT_production_buildhost.example_6\n" +
		"@(#)CXC1729046/25 R20L 2016-09-15 08:59:33 CEST 00000000-00000000-0000\n");
	}
}
