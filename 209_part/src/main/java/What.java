/**
 * Prints one fixed build identification text to standard output, ignoring any command-line
 * arguments.
 */
public class What {
        public static void main(String[] args) {
                // The text ends in a newline and println adds another, so output ends with a blank
                // line.
                System.out.println("@(#)/repo/catg2ci/workspace/CAT_5/sup/build/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm ${view}\n@(#)CXC2010211/1 R72D01 2019-09-03 14:22:03 CEST 0a56b2c6-c792ddbe-5aea\n");
        }
}
