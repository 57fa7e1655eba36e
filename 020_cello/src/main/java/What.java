/**
 * Prints one fixed, multi-line identification string to standard output when run, and does nothing
 * else.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/dev/shm/ecppbuild/ci-master-platform.cpp-build-ifs.Java/control/control_dm/ma_services_jvm_lm ma_services jvm\n@(#)CXC1720327 R88N02 2015-05-05 20:07:04 CEST 93d60b5a-c792ec7a-06c6\n@(#)git-rev:98278d5052b07f107a4e86768524c60a7512bbfc");
    }
}
