/**
 * Returns a fixed identification string, and its command-line entry point prints it to standard
 * output.
 */
public class What
{
  public static String getCadeWhatString()
  {
    return "@(#)MOM jvm\n@(#)CXC1122844_2 R255A 2023-10-17 08:30:48 CEST 2023-10-1708:30:48:0290AM";
  }
  
  public static void main(String[] args)
  {
    System.out.println(getCadeWhatString());
  }
}
