public class What
{

	/**
	 * Constructor for class What
	 */
	public What()
	{
		super();
	}

	/**
	 * The main method of class What.
	 * @param args command-line arguments
	 */
	public static void main(String[] args)
	{
		// Each @(#) prefix marks text that the SCCS what command can find.
		System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/smMgrLmU smmgr jvm \n@(#)CXC1322456/27 R400A43 ${datetime} 93d6b094-c792f652-c571\n");
	}

}
