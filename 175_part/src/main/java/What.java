/**
 * This class prints the build identification strings to standard output.
 */
public class What {
    public static void main(String[] args) {
        // Each line starts with "@(#)" so the what utility can find it.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/ssu_jvm_lm ssu jvm\n@(#)CXC1721554 R108BS1 2023-10-10 12:52:41 CEST 0a78c804-c793107d-2cf9\n@(#)git-rev:8ec0066467e5c0d3ccd853c5561f4731d792320c");
   }
}
