/**
 * Prints one fixed, multi-line identification string to standard output when run as a program; the
 * constructor does nothing.
 */
public class What{ 
  public What()
  {
  }

  public static void main(String [] args)
  {
    System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/csu_server_jvm_lm csus jvm\n@(#)CXC1721553 R88B01 2014-10-22 11:45:30 CEST 93d60b5a-c79306a5-7cb8\n@(#)git-rev:6e07fbfe74d0b5752a2395d2c2265acb5f229c04");
  }
}
