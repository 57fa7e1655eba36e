/**
 * Holds a fixed build identification string and prints it to standard output when run.
 */
public class What{
    public static String getCadeWhatString(){
        // Both lines begin with @(#), the marker the what utility searches for in files.
        return "@(#)/local/scratch/builder1/git/root/mpsw/buildhost.example_fem003_builder1_CI_4/ABSTRACT/RBS_DM/rbs/sw/rbsLm/rbsLmBemCli buildBemCli jvm\n@(#)CXC1735865/6 R120C 2016-10-18 09:01:57 CEST 2016-10-1809:01:57:0358AM";
    }
    /**
    * @param args the command line arguments
    */
    public static void main(String[] args) {
        System.out.println(What.getCadeWhatString());
    }
}
