/**
 * Prints a fixed two-line identification string, each line starting with @(#), to standard output.
 */
public class What {

public static void main(String[] args) {

    System.out.println("@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/nexLmU " +
    "nex jvm \n@(#)CXC1725037/27 R53A03 ${datetime} 93d6b02c-c792f03b-e9d3\n");
}
}
