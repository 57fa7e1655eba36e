/**
 * Holds a fixed two-line identification text and prints it to standard output when run as a
 * program.
 */
public class What {

  public static String getCadeWhatString() {
      return
          "@(#)/vobs/rbs/sw/dm_5/wc12b/boam_aue_lm boamaue jvm xbuild01_autobuild_wc12b_10.35_boam_aue_8792a832\n"+
          "@(#)CXC1731742/2 R85A 2014-02-20 06:45:18 CET 2014-02-2006:45:18:0060AM";
  }

  public static void main(String[] args) {
      System.out.println(getCadeWhatString());
  }

}
