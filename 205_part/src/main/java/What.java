/**
 * Holds the what string identifying this build.
 */
public class What
{

  /**
   * Returns the what string for the JVM.
   *
   * @return the what string.
   */
  public static String getCadeWhatString()
  {
    // Each "@(#)" prefix marks a line the what tool extracts; newline separates them.
    return "@(#)MOM jvm\n@(#)CXC1122844_3 R205A 2018-10-15 10:22:02 CEST 2018-10-1510:22:02:0149AM";
  }

  public static void main(String[] args)
  {
    System.out.println(getCadeWhatString());
  }
}
