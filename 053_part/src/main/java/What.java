/**
 * Prints a fixed two-line identification string to standard output when run.
 */
public class What{
    public static void main(String [] argv){
        String what = "@(#)/repo/workspace/oamjenci/oam/workspace/Delivery/repo/erbs/node/lm/crbsAue2LmU/build crbsAue2Lm jvm ${view}\n" +
            "@(#)CXC2010150/1 R72D01 2019-09-03 11:32:35 CEST 00000000-00000000-0000\n";
         // println adds a newline after the string's own trailing one, so output ends with a blank
         // line.
         System.out.println(what);
    }
}
