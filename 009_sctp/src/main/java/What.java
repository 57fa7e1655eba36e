/**
 * Prints a fixed three-line identification banner to standard output when the class is run as a
 * program, then returns.
 */
public class What {

   public static void main(String[] args) {

      System.out.println ("@(#)/repo/cpp.sub.1/control/ip_tran_dm/sctp_ma_if sctp_ma_if jvm\n" +
      "@(#)CXA1103294 R106D01 2019-05-31 12:07:48 CEST 868ad7ed-c79307d2-fcf4\n" +
      "@(#)git-rev:d7d74d712b2211cc85533a5890006ef2f16cdb69");
      
      return;
   }
}
