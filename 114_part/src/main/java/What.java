/**
 * Prints a fixed identification text to standard output as two lines, each starting with the @(#)
 * marker.
 */
public class What
{
  public static void main(String[] args)
  {
    System.out.println("@(#)"+
        "/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/emasresourcesLmU"
        +" emasresources jvm \n@(#)CXC1736665/27 R53A03 ${datetime} 93d6b02c-c792f71e-ee0f"
        +"\n");
  }
}
