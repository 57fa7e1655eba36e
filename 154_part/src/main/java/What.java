                /**
                 * Prints a fixed identification text to standard output when run as a program,
                 * ignoring any command-line arguments.
                 */
                public class What {
                    public static void main(String[] args) {
                        // The literal holds three newline-separated lines, each starting with the
                        // same marker, printed together as one block.
                        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/equipment_view_emc_lm equipment_view jvm\n@(#)CXC1725868 R102A02 2018-04-17 09:14:37 GMT+01:00 93d60b5c-c792df4e-aced\n@(#)git-rev:d940fbb531749cdf9724b45065d9f9e4268248fd");
                    }
                }
