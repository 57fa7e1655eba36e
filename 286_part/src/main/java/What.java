/**
 * Prints two fixed identification lines to standard output when run, then exits.
 */
public class What {

    // Starting Point of Application
    public static void main(String[] args) {

        // Java does no interpolation, so ${datetime} prints as written; the trailing \n plus
        // println leaves a blank line.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/moToolsLmU motools jvm \n"
                + "@(#)CXC1725045/27 R1A01 ${datetime} 93d6b094-c792ec3a-7da4\n");
    }

}
