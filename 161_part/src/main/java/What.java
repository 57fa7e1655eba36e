//----------------------------------------------------------------------
//  DESCRIPTION: 
//      This is the WHAT file.  Upon installation this file will
//      return the release and version information for
//      installation confirmation.
//----------------------------------------------------------------------
public class What
{
  /**
   * Ignores its arguments and only prints the embedded identification text.
   */
  public static void main(String args[])
  {
    {
       // Each line starts with @(#), the marker the what utility searches for, even inside the
       // compiled class.
       System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/smMgrLmU smmgr jvm \n@(#)CXC1322456/27 R509A02 2019-07-04 10:54:59 93d6b02c-c792f791-bee2\n");
     } 
  }
}
