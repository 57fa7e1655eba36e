/**
 * Prints three fixed build identification lines to standard output when run; it ignores its
 * arguments and keeps no state.
 */
public class What {
   public static void main(String args[]) {
      // Each line starts with the @(#) marker; embedded newlines make one call print all three
      // lines.
      System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/oam_pki_jvm_lm pki jvm\n" +
                         "@(#)CXC1736858 R85E01 2014-02-12 14:00:33 GMT+01:00 93d60c5d-c7931182-705d\n" +
                         "@(#)git-rev:3777b13dfd2debd3c3199e16059e4cbd2f188a71");
   }
}
