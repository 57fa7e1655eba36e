/**
 * Prints one fixed, concatenated identification text to standard output and exits.
 */
public class What {
    public static void main(String[] args) {
        // The embedded newline plus println's own ends the output with a blank line.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/" + "repo/crbs/build/lm/emas/smMgrLmU smmgr " + "jvm \n@(#)CXC1322456/27 R53A03 " + "${datetime} " + "93d6b02c-c79309a6-e39f\n");
    }
}
