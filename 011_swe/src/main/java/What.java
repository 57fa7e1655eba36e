/**
 * Prints a fixed identification string to standard output when run as a program.
 */
public class What
{
   public static void main(String []args)
   {
      System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/swEmbedLmU swembed jvm \n@(#)CXC1725616/27 R53A03 ${datetime} 93d6b02c-c79321e5-ea8e\n");
   }
}
