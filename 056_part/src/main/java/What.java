/**
 * Prints build identification lines, each starting with the SCCS what-marker, when run.
 */
public class What {
    public static void main(String args[]) {
        // The what utility finds "@(#)" markers in binaries.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/maverickLmU maverickSigned jvm \n@(#)CXC1729176/27 R1A01 ${datetime} 93d6b094-c7931a1e-7e6e\n");
    }
}
