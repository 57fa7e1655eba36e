/**
 * Prints two fixed build identification lines to standard output, ignoring any arguments.
 */
public class What {
    public static void main(String [] args) {
        // The string's trailing newline plus println's own leaves an empty final line.
        System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/emServicesLmU emserv jvm \n" +
                "@(#)CXC1322459/27 R509A02 2019-07-04 11:03:43 93d6b02c-c792dea2-c0ee\n");
    }
}
