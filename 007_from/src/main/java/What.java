/**
 * Prints a fixed identification text to standard output, one line per @(#) marker.
 */
public class What {
   public static void main(String[] args) {
      System.out.println("@(#)"+
"/repo/cpp.sub.0/control/control_dm/oam_fromstate_aue_jvm_lm oam_fromstate_aue jvm"+
"\n@(#)CXC1324872/6 R95H01 2017-04-05 14:08:00 CEST 868ab062-c792d45a-de20"+
"\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4"+
"");
   }
}
