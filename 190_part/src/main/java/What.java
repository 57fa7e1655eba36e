/**
 * Prints two fixed identification lines, each beginning with the @(#) marker, then a blank line,
 * to standard output.
 */
public class What {

    public static void main(String[] args){

        System.out.println( "@(#)/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/fmMgrLmU" +
                            " fmmgr jvm "+
                            "\n@(#)CXC1322458/27 R509A02 2019-07-04 10:58:57 93d6b02c-c793255a-bfd0\n");

    }
}
