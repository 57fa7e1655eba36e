/**
 * Prints fixed build-identification text to standard output when run, ignoring any arguments.
 */
public class What
{
  public static void main(String[] args)
  {
    // The embedded newlines split the text into three lines, each starting with "@(#)".
    System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/swmanagement_view_emc_lm swmanagement_view jvm\n@(#)CXC1725866 R102A02 2018-04-17 09:14:58 GMT+01:00 93d60b5c-c792e763-ad01\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
  }
}
