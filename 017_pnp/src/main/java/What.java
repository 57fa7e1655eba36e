//**********************************************************************
//
//Insert this class in every executable
//
//**********************************************************************
public class What
{
    /**
     * Prints a fixed identification text to standard output and ignores args.
     */
    public static void main(String[] args) { 
	// Each line begins with @(#), the marker the what utility searches for; ${view} is printed
	// literally because Java does not expand it.
	System.out.println(
			   "@(#)" + 
			   "/repo/jenkins1/workspace/OAM_Delivery/oam/erbs/node/lm/rbsPnpLmU/build rbsPnpLm"
			   + " jvm ${view}" + "\n@(#)CXC2010154/1 R15A01 2017-05-19 10:37:02 GMT+01:00 00000000-00000000-0000\n"
			   );
    }
}
