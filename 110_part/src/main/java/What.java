public class What {
    // Prints the SCCS "what" identification strings of this build.
    public static void main(String args[]) {
        // The "@(#)" prefixes also let what(1) find these strings inside the class file.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/maverickLmU maverickSigned jvm \n@(#)CXC1729176/27 R53A03 ${datetime} 93d6b02c-c792f774-ebf7\n");
    }
}
