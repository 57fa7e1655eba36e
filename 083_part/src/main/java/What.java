/**
 * Prints one fixed identification string, ending with an extra blank line, to standard output when
 * run.
 */
public class What {

    public static void main(String[] args) {
        System.out.println("@(#)/repo/workspace/oamjenci/oam/workspace/OAM_Delivery/oam/erbs/node/lm/crbsAue2LmU/build crbsAue2Lm jvm ${view}\n@(#)CXC2010150/1 R54A01 2018-10-25 10:04:27 CEST 00000000-00000000-0000\n");
    }

}
