/**
 * What class to store the R-state of the component
 */
public class What
{
    /**
     * What method. Prints the R-version of the component
     * 
     * @param args not used
     */
    public static void main( final String[] args )
    {
        // Each "@(#)" prefix marks an SCCS what-string, so the what utility can find these lines.
        System.out.println("@(#)"
                + "/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/troubleshootingLmU "
                + "troubleshooting jvm \n"
                + "@(#)CXC1729068/27 R1A01 ${datetime} 93d6b094-c792c039-7e96\n");
    }
}
