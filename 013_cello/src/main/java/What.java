/* Program to create what entry for maintanance command
 */
public class What
{
    public static void main(String[] args)
    {
        // Each line starts with "@(#)", the marker the what command searches for.
        System.out.println("@(#)/repo/cpp.sub.1/control/control_dm/ma_services_jvm_lm ma_services jvm\n"
                + "@(#)CXC1720327 R106F01 2019-07-03 12:08:11 CEST 868ad7ed-c7931488-7e8b\n"
                + "@(#)git-rev:f61f521357b7950ddbe34b5c38240782ad9e7402");
    }
}
