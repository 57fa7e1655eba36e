/**
 * Prints a fixed identification string for this converter build to standard output and exits.
 */
public class What 
{	
    	public static void main(String[] args)
    	{
            System.out.println("@(#)/repo/cpp.sub.2/control/int_tran_dm/netwsync_mao_conv_aue_lm synchronization_aueconverter jvm\n@(#)CXC1723350 R105G03 2019-04-10 16:20:44 CEST 868ad7ed-c7932d84-fbbc\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    	}
}
