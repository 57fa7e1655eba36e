/**
 * Prints a fixed two-line build identification text to standard output, then exits.
 */
public class What {
        public static void main(String[] args){
                // Command-line arguments are ignored, so every run prints the same text.
                System.out.println("@(#)/repo/catg2ci/workspace/FOX_03/sup/build/lm/crbsSsAue1LmU/build crbsSsAue1Lm jvm catg2ci_PD_CAT_NC_DM_production_buildhost.example_3\n@(#)CXC2010211/1 R12C01 2017-05-29 10:55:14 CEST 93d6b06a-c79337dc-e1f0\n");
    }
}
