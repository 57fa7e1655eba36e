/*
 *		Utility methods for
 *		retrieving SCCS SCCS versionString with sccs what
 */

public class What {

    /**
     * returns the sccs versionString information for file
     */
    public static String getCadeWhatString() {
        // "@(#) version JAVASRC CPP what filename version last_modification_date last_modification_time"
        String versionString = "@(#)/vobs/rbs/sw/dm_5/wc12b/boam_lm boam jvm bldusr01_autobuild_wc12b_10.35_boam_a19cf3ce\n"
                + "@(#)CXC1731739/2 R85A 2014-02-20 06:45:21 CET 2014-02-2006:45:19:0852AM";
        return versionString;
    }

    /**
     * Prints the same two "@(#)" lines, so the version can be read by running the class as well as
     * by scanning the file with what.
     */
    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
