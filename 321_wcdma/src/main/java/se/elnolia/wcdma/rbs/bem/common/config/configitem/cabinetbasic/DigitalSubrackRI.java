package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.DuwRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.duw.InterPiuLinkCableRI;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractSubrackRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGeneralProcessorUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchCoreUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTimingUnit;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;

/**
 * Represents a Digital subrack in a RBS configuration.
 */
public class DigitalSubrackRI extends AbstractSubrackRI {

    /**
     * Constant with the name of the subrack configuration item.
     */
    public final static String name = "DIGITAL-SUBRACK";

    /**
     * Keys are MO type names and values are String[] positions. The map is kept as passed in, not
     * copied.
     */
    private final HashMap boardPositions;

    private InterPiuLinkCableRI interPiuLinkCableRI;

    /**
     * Constructs a configuration item representing the subrack in a RBS. The Digital subrack configuration item also
     * causes PIU and PIU-Board configuration items to be created.
     * 
     * @param rbs
     *            The Rbs object this configuration items belongs to.
     * @param subrackId
     *            An integer uniquely specifying the subrack (eg 0 for BB USS rack).
     * @param typeName
     *            A string specifying the type of the subrack eg "AX6534".
     * @param version
     *            A string specifying the version of the subrack eg "R4B".
     * @param boardPositions
     *            A HashMap mapping mo type Strings to an array of positions (String). The position array indeces are
     *            used when the configuratione items representing boards are constructed (must match the indeces of the
     *            cusomer parameters).
     * @param equipmentMo
     *            The equipment MO instance.
     * @param boardTypes
     *            a map containing boards and board types.
     * @throws BemException
     */
    public DigitalSubrackRI(Rbs rbs, int subrackId, String typeName, String version, HashMap boardPositions,
            MoInstance equipmentMo, Map boardTypes) throws BemException {

        // No inter-PIU link cable.
        this(rbs, subrackId, typeName, version, boardPositions, equipmentMo, boardTypes, null);
    }

    /**
     * Constructs a configuration item representing the subrack in a RBS. The Digital subrack configuration item also
     * causes PIU and PIU-Board configuration items to be created.
     * 
     * @param rbs
     *            The Rbs object this configuration items belongs to.
     * @param subrackId
     *            An integer uniquely specifying the subrack (eg 0 for BB USS rack).
     * @param typeName
     *            A string specifying the type of the subrack eg "AX6534".
     * @param version
     *            A string specifying the version of the subrack eg "R4B".
     * @param boardPositions
     *            A HashMap mapping mo type Strings to an array of positions (String). The position array indeces are
     *            used when the configuratione items representing boards are constructed (must match the indeces of the
     *            cusomer parameters).
     * @param equipmentMo
     *            The equipment MO instance.
     * @param boardTypes
     *            a map containing boards and board types.
     * @param interPiuLinkCableRI
     *            interplugin cable if available otherwise null.
     * @throws BemException
     */
    public DigitalSubrackRI(Rbs rbs, int subrackId, String typeName, String version, HashMap boardPositions,
            MoInstance equipmentMo, Map boardTypes, InterPiuLinkCableRI interPiuLinkCableRI) throws BemException {

        // equipmentMo must be non-null, because its LDN is read before anything else.
        super(name, rbs, subrackId, typeName, version, equipmentMo.getLdn());
        this.boardPositions = boardPositions;
        this.interPiuLinkCableRI = interPiuLinkCableRI;

        // Only the first matching board family is built: CBU on RBS 6000, then CBU elsewhere, then
        // GeneralProcessorUnit, then PlugInUnit. A map holding both CBU and PlugInUnit builds only
        // CBU items.
        if (boardPositions.get(MimCbu.MOTYPENAME) != null && isRbs6000Type(rbs.getRbsType())) {
            String[] positions = (String[]) boardPositions.get(MimCbu.MOTYPENAME);
            boolean isRedundant;
            String substituteRepertoire;
            for (int i = 0; i < positions.length; i++) {
                isRedundant = false;
                substituteRepertoire = null;
                // Positions must be decimal integers. Integer.valueOf throws NumberFormatException
                // otherwise.
                int position = Integer.valueOf(positions[i]).intValue();
                // The first listed position is the main CBU, and all later ones are redundant. For
                // example, {"1","3"} gives 1 non-redundant and 3 redundant.
                if (i > 0) {
                    isRedundant = true;
                }

                // The same substitute repertoire applies to every CBU in the list.
                if (boardTypes != null) {
                    if (boardTypes.containsKey(MimCbu.MOTYPENAME)) {
                        substituteRepertoire = (String) boardTypes.get(MimCbu.MOTYPENAME);
                    }
                }
                // Board items are keyed by the numeric slot position.
                super.getBoardResourceItems().put(new Integer(position), // key
                        new Cbu6000RI(rbs, position, equipmentMo, isRedundant, substituteRepertoire)); // value
            }
        }

        else if (boardPositions.get(MimCbu.MOTYPENAME) != null) {
            String[] positions = (String[]) boardPositions.get(MimCbu.MOTYPENAME);
            boolean isRedundant;
            String substituteRepertoire;
            for (int i = 0; i < positions.length; i++) {
                isRedundant = false;
                substituteRepertoire = null;
                int position = Integer.valueOf(positions[i]).intValue();
                if (i > 0) {
                    isRedundant = true;
                }
                if (boardTypes != null) {
                    if (boardTypes.containsKey(MimCbu.MOTYPENAME)) {
                        substituteRepertoire = (String) boardTypes.get(MimCbu.MOTYPENAME);
                    }
                }
                // Same as the RBS 6000 branch, but builds CbuRI.
                super.getBoardResourceItems().put(new Integer(position), // key
                        new CbuRI(rbs, position, equipmentMo, isRedundant, substituteRepertoire)); // value
            }
        } else if (boardPositions.get(MimGeneralProcessorUnit.MOTYPENAME) != null) {

            // General Processor Units
            String[] positions = (String[]) boardPositions.get(MimGeneralProcessorUnit.MOTYPENAME);
            // This branch also reads SwitchCoreUnit and TimingUnit positions, so the map must hold
            // both whenever it holds GeneralProcessorUnit.
            boolean isRedundant;
            for (int i = 0; i < positions.length; i++) {
                isRedundant = false;
                int position = Integer.valueOf(positions[i]).intValue();
                // The first GPB is non-redundant and later ones are redundant.
                if (i > 0) {
                    isRedundant = true;
                }
                super.getBoardResourceItems().put(new Integer(position), // key
                        new GpbRI(rbs, position, equipmentMo, isRedundant)); // value
            }

            // Switch Core Units
            positions = (String[]) boardPositions.get(MimSwitchCoreUnit.MOTYPENAME);
            String substituteRepertoire;
            for (int i = 0; i < positions.length; i++) {
                substituteRepertoire = null;
                int position = Integer.valueOf(positions[i]).intValue();
                if (boardTypes != null) {
                    if (boardTypes.containsKey(MimSwitchCoreUnit.MOTYPENAME)) {
                        substituteRepertoire = (String) boardTypes.get(MimSwitchCoreUnit.MOTYPENAME);
                    }
                }
                super.getBoardResourceItems().put(new Integer(position),
                        new ScbRI(rbs, position, equipmentMo, substituteRepertoire));
                // The board map and addToRIs receive two separate ScbRI instances for the same
                // position.
                super.addToRIs(new Integer(position), new ScbRI(rbs, position, equipmentMo, substituteRepertoire));
            }

            // Timing Units
            positions = (String[]) boardPositions.get(MimTimingUnit.MOTYPENAME);
            for (int i = 0; i < positions.length; i++) {
                int position = Integer.valueOf(positions[i]).intValue();
                // Timing unit boards take no redundancy flag and no substitute repertoire.
                super.getBoardResourceItems().put(new Integer(position), // key
                        new TubRI(rbs, position, equipmentMo)); // value
            }
        } else if (boardPositions.get(MimPlugInUnit.MOTYPENAME) != null) {
            // Plug-in unit positions.
            String[] positions = (String[]) boardPositions.get(MimPlugInUnit.MOTYPENAME);

            for (int i = 0; i < positions.length; i++) {
                boolean isMasterPiu = false;
                int position = Integer.valueOf(positions[i]).intValue();
                // The first listed position gets isMasterPiu false, and every later position gets
                // true.
                if (i > 0) {
                    isMasterPiu = true;
                }
                super.getBoardResourceItems().put(new Integer(position), // key
                        new DuwRI(rbs, position, equipmentMo, isMasterPiu, interPiuLinkCableRI)); // value

            }
        }
    }

    /**
     * Checks if RbsType is belonged to RBS 6000.
     * 
     * @param rbsType
     *            a String representing RBS type.
     * @return true if the RBS type is belonged to RBS 6000.
     */
    private boolean isRbs6000Type(final String rbsType) {
        // True only if the type is listed in RbsInfo.RBS_6K.
        return RbsInfo.RBS_6K.contains(rbsType);
    }

    /**
     * Gets the position that this Digital subrack holds for certain boards.
     */

    public String[] getBoardPosition(String boardTypeName) {
        // Returns null for a board type with no entry.
        return (String[]) boardPositions.get(boardTypeName);
    }

    /**
     * Checks if this resource item (subrack) is installed in the RBS.
     * 
     * @return Returns true if this subrack has been successfully installed in the RBS, otherwise false.
     * @throws BemException
     */
    public boolean isInstalled() throws BemException {
        return super.isExisting(getLdn()); // true if here in RBS, false
        // otherwise.
    }
}
