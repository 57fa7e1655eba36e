/**
 * Prints two identification lines, each starting with the @(#) marker that the what utility
 * searches for.
 */
public class What {
    public static void main(String[] args) {
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery_tmp/repo/crbs/build/lm/emas/cfeLmU utils jvm \n" + 
		           "@(#)CXC1322601/27 R1A01 ${datetime} 93d6b094-c792c96b-7cfe\n");
    }
}
