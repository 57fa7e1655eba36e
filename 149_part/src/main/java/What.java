/**
 * Prints two fixed identification lines to standard output when run as a program.
 */
public class What {

    /**
     * Arguments are ignored, so the output is the same on every run.
     */
    public static void main(String[] args) {
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/launchpadLmU launchpad jvm \n"+
                           "@(#)CXC1725059/27 R509A02 2019-07-04 11:18:45 93d6b02c-c7931000-c474\n");
    }

}
