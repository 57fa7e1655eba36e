/*
 * Lists the twelve PIMCU ports, each with an integer code: six BB ports numbered 5 to 10 and six
 * RU ports numbered 15 to 20. The int overload of valueOf turns a code back into its constant,
 * alongside the name-based valueOf(String) every enum has.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

public enum PimcuPort {
    PIMCU_BB_A(5),
    PIMCU_BB_B(6),
    PIMCU_BB_C(7),
    PIMCU_BB_D(8),
    PIMCU_BB_E(9),
    PIMCU_BB_F(10),

    PIMCU_RU_A(15),
    PIMCU_RU_B(16),
    PIMCU_RU_C(17),
    PIMCU_RU_D(18),
    PIMCU_RU_E(19),
    PIMCU_RU_F(20);

    /**
     * Fixed per constant; PimcuManager stores and compares these codes.
     */
    private int value;

    PimcuPort(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reverse of getValue: 8 gives PIMCU_BB_D and 18 gives PIMCU_RU_D.
     */
    public static PimcuPort valueOf(int value) {
        PimcuPort type = null;
        switch (value) {
            case 5:
                type = PIMCU_BB_A;
                break;
            case 6:
                type = PIMCU_BB_B;
                break;
            case 7:
                type = PIMCU_BB_C;
                break;
            case 8:
                type = PIMCU_BB_D;
                break;
            case 9:
                type = PIMCU_BB_E;
                break;
            case 10:
                type = PIMCU_BB_F;
                break;
            case 15:
                type = PIMCU_RU_A;
                break;
            case 16:
                type = PIMCU_RU_B;
                break;
            case 17:
                type = PIMCU_RU_C;
                break;
            case 18:
                type = PIMCU_RU_D;
                break;
            case 19:
                type = PIMCU_RU_E;
                break;
            case 20:
                type = PIMCU_RU_F;
                break;
            // Codes outside the table, such as 11 or 0, leave type null, so callers must handle a
            // null result.
            default:
                break;
        }
        return type;
    }
}
