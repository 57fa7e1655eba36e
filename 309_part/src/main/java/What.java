/**
 * This class outputs information about how this code has been built.
 *
 * The contents will typically be:
 *  * The path to the root of the current PA in the repo.
 *  * The processes.
 *  * The product number and PA revision.
 *  * The time when the build was performed.
 *  * Commit identifiers, separated by a '-'.
 *  * The git-rev tag of the current PA.
 */
public class What
{
    /**
     * {@code @(#)/repo/<PA_ROOT> <PROCESSES>\n
     *         @(#)<PRODUCT> <PA_REV> <BUILD_TIME> <COMMIT_IDS>\n
     *         @(#)git-rev:<NUMBER>
     * }
     * @param args Not used.
     */
    public static void main(String[] args)
    {
        // Each line starts with "@(#)", the marker the what utility scans for, so keep it on all
        // three lines and in the order documented above.
        System.out.println("@(#)/repo/cpp.sub.2/control/control_dm/mimparser_emc_lm mimparser jvm\n@(#)CXC1724231 R105G04 2019-04-10 16:15:33 CEST 868ad7ed-c792f979-fa85\n@(#)git-rev:c4819dcc1a2b7ac31c566e5e97c1185842585a5f");
    }
}
