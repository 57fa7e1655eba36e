/**
 * Returns a fixed two-line identification string and, when run as a program, prints it to standard
 * output.
 */
public class What {

    public static String getCadeWhatString() {
        return "@(#)/local/scratch/builder1/git/root/mpsw/buildhost.example_fem003_builder1_CI_1/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemViews bemviews jvm\n" +
                "@(#)CXC1735866/14 R1AF 2019-10-24 11:54:27 CEST 2019-10-2411:54:27:0510AM";
    }

    public static void main(String[] args) {
        // println adds a line separator after the string's embedded newline.
        System.out.println(getCadeWhatString());
    }
}
