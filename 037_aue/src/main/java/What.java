/**
 * Holds a fixed identification text and prints it to standard output when run as a program.
 */
public class What {
    /**
     * Returns one constant two-line string, each line starting with the @(#) marker that the what
     * tool scans for.
     */
    public static String getCadeWhatString() {
        return "@(#)/local/scratch/builder1/git/root/mpsw/rl8-buildhost.example-builder1_builder1_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBoamAue boamaue jvm\n@(#)CXC1735797 R130SK 2023-11-30 04:25:02 CET 2023-11-3004:25:02:0791AM";
    }

    public static void main(final String[] args) { System.out.println(getCadeWhatString());}

 }
