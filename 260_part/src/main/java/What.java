/**
 * Prints one fixed, constant text block to standard output when run, and ignores any command-line
 * arguments.
 */
public class What {
    public static void main(String[] args) {
        // The literal already ends in a newline, so println leaves a blank line after its two text
        // lines.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/"+
                           "xercesImplLmU xercesImplSigned jvm \n@(#)CXC1732953/"+"27 R509A02 2019-07-04 11:11:56 "+
                           "93d6b02c-c792c321-c2db\n");
    }
}
