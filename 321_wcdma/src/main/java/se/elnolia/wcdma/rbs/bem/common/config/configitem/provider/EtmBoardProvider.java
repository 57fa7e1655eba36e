/*
 * Declares how configuration items learn about the node's ETM boards: which types exist, which
 * carry ATM, what board and MO sits in a slot and which board carries IP, with listeners told of
 * changes. It also carries one shared EtmTypeMapping that converts between pseudo names and the
 * board names shown to users. The mapping holds no state of its own, so the single instance serves
 * every caller.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Gives the exchange terminal (ETM) boards of the node: their types, the boards in the slots and their MOs.
 */
public interface EtmBoardProvider {

    /**
     * Maps the customer parameter (pseudo) name of an ETM board type, e.g. "slotsForETMC41s", to the name shown to the user,
     * "ETMC41", and back.
     */
    public static final EtmTypeMapping ETM_TYPE_MAPING = new EtmTypeMapping();

    /**
     * Returns the pseudo names of all ETM board types that the RBS can hold.
     */
    String[] getAllPossibleEtmBoards();

    /**
     * Returns the ETM board types that can carry ATM.
     */
    String[] getSupportedEtmBoardTypesForAtm();

    /**
     * Returns the pseudo name of the type of the ETM board in the slot, or null if there is none.
     */
    String getTypeForExistingBoard(String slot) throws BemException;

    /**
     * Returns the MO of the ETM board in the slot.
     */
    MoInstance getExchangeTerminalMoi(String slot) throws BemException;

    /**
     * Returns the MO of the ETM board that carries IP, or null.
     */
    MoInstance getExchangeTerminalIpMoi() throws BemException;

    /**
     * Adds a listener that is told when the ETM boards change.
     */
    void addEtmBoardListener(EtmBoardListener listener);

    /**
     * The pseudo names of the ETM board types and the names shown to the user.
     */
    public static class EtmTypeMapping {

        /**
         * Each row is a pseudo name followed by its display name; both lookups scan the rows in
         * order and return on the first hit.
         */
        private static final String[][] NAMES = { { ServiceCommon.PSEUDO_SLOTS_ETM1, "ETM1" },
                { ServiceCommon.PSEUDO_SLOTS_ETMC1, "ETMC1" }, { ServiceCommon.PSEUDO_SLOTS_ETM3, "ETM3" },
                { ServiceCommon.PSEUDO_SLOTS_ETM4, "ETM4" }, { ServiceCommon.PSEUDO_SLOTS_ETMC41, "ETMC41" },
                { ServiceCommon.PSEUDO_SLOTS_ETMFX11, "ETMFX11" }, { ServiceCommon.PSEUDO_SLOTS_ETMFX14, "ETMFX14" } };

        /**
         * Returns the name shown to the user of the pseudo name; an unknown name unchanged.
         */
        public String pseudo2display(String pseudoName) {
            // Matching is exact and case-sensitive. A null or unknown name comes back as given, so
            // the result alone does not tell an unmapped name from a mapped one.
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i][0].equals(pseudoName)) {
                    return NAMES[i][1];
                }
            }
            return pseudoName;
        }

        /**
         * Returns the pseudo name of the name shown to the user; an unknown name unchanged.
         */
        public String display2pseudo(String displayName) {
            for (int i = 0; i < NAMES.length; i++) {
                // Matching ignores case, so "etmc41" and "ETMC41" both give the ETMC41 pseudo
                // name; a null display name returns null.
                if (NAMES[i][1].equalsIgnoreCase(displayName)) {
                    return NAMES[i][0];
                }
            }
            return displayName;
        }
    }
}
