/**
 * Prints two fixed identification lines, each starting with the @(#) marker, to standard output.
 */
public class What {

    public static void main(String[] args) {
        System.out.println(
                "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/cfeLmU utils jvm \n"
                + "@(#)CXC1322601/27 R53A03 ${datetime} 93d6b02c-c7931670-e63f\n");
    }

}
