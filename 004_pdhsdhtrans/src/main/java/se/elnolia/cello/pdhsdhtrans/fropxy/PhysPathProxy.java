/*
 * Abstract FroProxy base shared by physical path proxies that defines the response result codes
 * and turns a code into its constant's name for logging.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroProxy;

public abstract class PhysPathProxy extends FroProxy {
    /**
     * Contains result codes for responses
     */
    public static final int PHY_LPDHRESULT_OK = 0;

    public static final int PHY_LPDHRESULT_FROEXISTS = 1;

    public static final int PHY_LPDHRESULT_FROEXISTSNOT = 2;

    public static final int PHY_LPDHRESULT_WRONG_STATE = 3;

    public static final int PHY_LPDHRESULT_ILLEGALPARA = 4;

    public static final int PHY_LPDHRESULT_RESSOURCENOTAV = 5;

    public static final int PHY_LPDHRESULT_TRANSACTION_CONFLICT = 6;

    public static final int PHY_LPDHRESULT_TRANI_PROBLEM = 7;

    public static final int PHY_LPDHRESULT_DB_PROBLEMS = 8;

    /**
     * Breaks the 0 to 8 sequence; codes 9 to 99 have no constant and fall to the default case.
     */
    public static final int PHY_LPDHRESULT_PMCOUNTERS_NOT_AV = 100;

    /**
     * Returns the name of the matching constant, for example 4 gives "PHY_LPDHRESULT_ILLEGALPARA"
     * and 100 gives "PHY_LPDHRESULT_PMCOUNTERS_NOT_AV". It never returns null, since every code
     * gets a string.
     */
    public String getResultMsg(int resultCode) {

        String msg;

        switch (resultCode) {
            case PHY_LPDHRESULT_OK:
                msg = "PHY_LPDHRESULT_OK";
                break;
            case PHY_LPDHRESULT_FROEXISTS:
                msg = "PHY_LPDHRESULT_FROEXISTS";
                break;
            case PHY_LPDHRESULT_FROEXISTSNOT:
                msg = "PHY_LPDHRESULT_FROEXISTSNOT";
                break;
            case PHY_LPDHRESULT_WRONG_STATE:
                msg = "PHY_LPDHRESULT_WRONG_STATE";
                break;
            case PHY_LPDHRESULT_ILLEGALPARA:
                msg = "PHY_LPDHRESULT_ILLEGALPARA";
                break;
            case PHY_LPDHRESULT_RESSOURCENOTAV:
                msg = "PHY_LPDHRESULT_RESSOURCENOTAV";
                break;
            case PHY_LPDHRESULT_TRANSACTION_CONFLICT:
                msg = "PHY_LPDHRESULT_TRANSACTION_CONFLICT";
                break;
            case PHY_LPDHRESULT_TRANI_PROBLEM:
                msg = "PHY_LPDHRESULT_TRANI_PROBLEM";
                break;
            case PHY_LPDHRESULT_DB_PROBLEMS:
                msg = "PHY_LPDHRESULT_DB_PROBLEMS";
                break;
            case PHY_LPDHRESULT_PMCOUNTERS_NOT_AV:
                msg = "PHY_LPDHRESULT_PMCOUNTERS_NOT_AV";
                break;
            // Any other value, such as 9 or a negative code, yields "UNKNOWN RESULT CODE: "
            // followed by the number, for example "UNKNOWN RESULT CODE: 9".
            default:
                msg = "UNKNOWN RESULT CODE: " + resultCode;
                break;
        }

        return msg;

    }
}
