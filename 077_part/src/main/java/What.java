/**
 * Prints a fixed identification text to standard output when run; it takes no input and ignores
 * its arguments.
 */
public class What
{
  public static void main(String[] args)
  {
    // Embedded newlines split the text into three lines, each starting with the @(#) marker.
    System.out.println("@(#)/repo/cpp.sub.0/control/ip_tran_dm/sctp_ma_if" +
                       " sctp_ma_if jvm\n@(#)" +
                       "CXA1103294 R95H01 2017-04-05 14:07:03 CEST 868ab062-c793233a-dde7" +
        "\n@(#)" +
        "git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4"); // GIT
  }
}
