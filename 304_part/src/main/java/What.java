/**
 * Prints three identification lines to standard output, each beginning with the @(#) marker.
 */
public class What {

  public static void main(String[] args) {
    String vault = "@(#)/repo/cpp.sub.2/control/control_dm/ipoam_mao_conv_aue_lm";
    String component = "ipoam_aueconverter";
    String runtime = "jvm";
    String build = "CXC1723346 R105G03 2019-04-10 16:20:36 CEST 868ad7ed-c7932bf0-fbb3";
    String gitRev = "c4819dcc1a2b7ac31c566e5e97c1185842585a5f";

    // Path, component and runtime share the first line; build and git revision get one line each.
    System.out.println(
      vault + " " +
      component + " " + runtime + "\n" +
      "@(#)" + build + "\n" +
      "@(#)git-rev:" + gitRev
    );
  }

}
