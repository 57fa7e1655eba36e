public class What
{
  // Prints the what(1) identification strings of this build
  public static void main(String[] args)
  {
    // Each @(#) prefix lets what(1) find these lines in the class file.
    System.out.println("@(#)/repo/cpp.sub.0/control/int_tran_dm/synchronization_ma_if synchronization_ma_if jvm\n@(#)CXA1103292 R95H01 2017-04-05 14:06:38 CEST 868ab062-c79311cd-ddcd\n@(#)git-rev:e6641b7b3f8009d5aa862ad91dad396fc8195fb4");
  }
}
