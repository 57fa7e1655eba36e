/**
 * Prints a fixed three-line identification text to standard output when run as a program.
 */
public class What {
  private static final String revInfo =
     "@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/csu_client_emc_lm csuc jvm\n"+
     "@(#)CXC1721552 R88B01 2014-10-22 11:45:31 CEST 93d60b5a-c79306af-7cb8\n"+
     "@(#)git-rev:6e07fbfe74d0b5752a2395d2c2265acb5f229c04";

  /**
   * Ignores its arguments, so the output is the same on every run.
   */
  public static void main(String[] args) {
    System.out.println(revInfo);
  }
}
