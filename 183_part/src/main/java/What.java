/**
 * Prints build identification text, each line prefixed with the @(#) marker that the what utility
 * searches for.
 */
public class What {

  public What() {
    super();
  }

  /**
   * Arguments are ignored; three newline-separated lines go to standard output.
   */
  public static void main(String[] args) {
    // Print out What string.
    System.out.println("@(#)" +
                       "/repo/cpp.sub.2/control/control_dm/log_mao_conv_aue_lm" +
                       " " + "log_aueconverter" +
                       " " + "jvm" +
                       "\n@(#)" + "CXC1723491 R105G03 2019-04-10 16:20:42 CEST 868ad7ed-c7932d3b-fbba" +
                       "\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
  }

}
