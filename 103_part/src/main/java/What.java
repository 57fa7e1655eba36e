/**
 * Holds the sccs what-string identifying this build.
 *
 */
public class What {

  public static void main(String[] args) {
    // Each line keeps its @(#) marker so what can find it.
    System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/netwsync_view_emc_lm synchronization_view jvm\n@(#)CXC1725874 R102A02 2018-04-17 09:14:49 GMT+01:00 93d60b5c-c792e3c1-acf8\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
  }

}
