/**
 * Prints out the what string.
 */
public class What {
    
    public static void main( String[] args) {
        // Prints three newline-separated lines, each starting with @(#), the marker the Unix what
        // command scans files for.
        System.out.println("@(#)/repo/cpp.sub.0/control/control_dm/security_ma_if security_ma_if jvm\n@(#)CXA1103235 R103C01 2018-08-21 12:45:44 GMT+01:00 93d60b5d-c792dad6-fb68\n@(#)git-rev:008e1fa12e079835b881ebe0c2df7aba53672b2a");
    }
    
}
