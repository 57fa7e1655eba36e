/*
 * Models a device board from its ldn. The constructors parse the ldn into board type, slot id,
 * subrack id, subrack ldn and a board code. A board whose type is listed in Utils.ATF_BOARDS is
 * marked as an ATF board. An ordered command list is then built, and a type-keyed map, a command
 * array and a type-name array are derived from it. Callers set the active flag after construction,
 * while isGpbUnit is worked out from the ldn on every call.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.CapiTotCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ExitCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.LhshCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.LlogCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.PmDumpsCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.TeLogReadCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ViiCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

public class DeviceBoard implements DeviceBoardHandler {

	private String ldn;
	private String boardType;
	private String slotId;
	private String subrackId;
	private String subrackLDN;
	private String boardCode;
	/**
	 * Changed only through setActiveUnit, so it is still false while the constructors run.
	 */
	private boolean isActiveUnit = false;
	private boolean isAtfBoard = false;
	private static final String slotRDN = "Slot=";
	private static final String subrackRDN = "Subrack=";
	private static final String GPB_RDN = "GeneralProcessorUnit=1";
	private static final String CBU_RDN = "Cbu=1";
	private List logCommandNameList = new ArrayList();
	private String[] commands;
	final Map commandMap = new HashMap();
	private Command[] allCommands;

	public DeviceBoard(final String ldn) {

		this(ldn, new ArrayList());
	}

	/**
	 * Each calculate step reads ldn, and calculateBoardCode also reads slotId, subrackId and
	 * boardType, so these assignments must stay in this order.
	 */
	public DeviceBoard(final String ldn, final List logCommandNameList) {
		this.logCommandNameList = logCommandNameList;

		this.ldn = ldn;
		boardType = calculateBoardType();
		slotId = calculateSlotId();
		subrackId = calculateSubrackId();
		subrackLDN = calculateSubrackLDN();
		boardCode = calculateBoardCode();
		if (Utils.ATF_BOARDS.contains(boardType)) {
			isAtfBoard = true;
		}
		prepareAllColiCommands();
	}

	/**
	 * Uses the given board type instead of parsing it from the ldn, and that type also drives the
	 * ATF check and the board code.
	 */
	public DeviceBoard(final String ldn, final String boardType) {
		this.boardType = boardType;
		logCommandNameList = new ArrayList();
		this.ldn = ldn;
		slotId = calculateSlotId();
		subrackId = calculateSubrackId();
		subrackLDN = calculateSubrackLDN();
		boardCode = calculateBoardCode();
		if (Utils.ATF_BOARDS.contains(boardType)) {
			isAtfBoard = true;
		}
		prepareAllColiCommands();
	}

	public String[] getCommands() {
		// Returns null rather than an empty array when no commands were built.
		if (commands == null || commands.length == 0) {
			return null;
		}
		return commands;
	}

	public Command[] getAllCommands() {
		return allCommands;
	}

	public Map getCommandTable() {
		return commandMap;
	}

	public String getLdn() {
		return ldn;
	}

	public String getBoardType() {
		return boardType;
	}

	public String getSlotId() {
		return slotId;
	}

	public String getSubrackId() {
		return subrackId;
	}

	public String getSubrackLDN() {
		return subrackLDN;
	}

	public boolean isUsedAsAtfBoard() {
		return isAtfBoard;
	}

	public String getBoardCode() {
		return boardCode;
	}

	public boolean isGpbUnit() {
		boolean isGpb = false;
		// True when the ldn ends with GeneralProcessorUnit=1 or Cbu=1; recomputed on each call.
		if (ldn.endsWith(GPB_RDN) || ldn.endsWith(CBU_RDN)) {
			isGpb = true;
		}
		return isGpb;
	}

	public boolean isActiveUnit() {
		return isActiveUnit;
	}

	public void setActiveUnit(boolean isActiveUnit) {
		this.isActiveUnit = isActiveUnit;
	}

	private String calculateSlotId() {
		// Needs a Slot RDN followed by a comma: "A=1,Subrack=2,Slot=5,Pb=1" gives "5". Without
		// Slot= the index is -1 and substring throws.
		final int indexOf = ldn.indexOf(slotRDN);
		final String slot = ldn.substring(indexOf);
		final int indexOf2 = slot.indexOf(",");
		return slot.substring(slot.indexOf("=") + 1, indexOf2);
	}

	private String calculateSubrackId() {
		String subrackId = null;

		// Unlike AuxiliaryUnit there is no null case: an ldn without Subrack= throws here. The
		// example gives "2".
		final int indexOf = ldn.indexOf(subrackRDN);
		final String subrack = ldn.substring(indexOf);
		final int indexOf2 = subrack.indexOf(",");
		subrackId = subrack.substring(subrack.indexOf("=") + 1, indexOf2);

		return subrackId;
	}

	private String calculateSubrackLDN() {
		String subrackLDN = null;
		int indexOf = ldn.indexOf(subrackRDN);
		String subrack = ldn.substring(indexOf);
		final int size = subrack.indexOf(",");
		// The example yields "A=1,Subrack=2;".
		subrackLDN = ldn.substring(0, indexOf + size) + ";";
		return subrackLDN;
	}

	/**
	 * Calculates the board code from the zero based subrack number and the slot
	 * id, each padded to two digits, followed by "00".
	 * 
	 * @return String The board code created.
	 */
	private String calculateBoardCode() {
		int boardCodeInt = 0;
		String subRackCode = null;
		String slotCode = slotId;
		String slotCodeStr = null;
		// Worked example: subrack "2" and slot "5" give "01" + "05" + "00" = "010500". A
		// non-numeric subrack id throws NumberFormatException.
		boardCodeInt = Integer.parseInt(subrackId);
		boardCodeInt--;
		subRackCode = new Integer(boardCodeInt).toString();
		if (subRackCode.length() == 1) {
			subRackCode = "0" + subRackCode;
		}
		if (slotId.length() == 1) {
			slotCode = "0" + slotId;
		}
		
		
		// A board whose type equals the second ATF_BOARDS entry (ignoring case) and sits in a slot
		// above 1 gets slot part "00", so the example gives "010000".
		if (((String) Utils.ATF_BOARDS.get(1)).equalsIgnoreCase(boardType) && (Integer.valueOf(slotId).intValue() > 1)) {
			slotCode = "00";
		}
		
		slotCodeStr = subRackCode + slotCode + "00";

		return slotCodeStr;
	}

	/**
	 * Calculates and returns the board type.
	 * 
	 * @return String The board type taken from the last RDN of the ldn.
	 */
	private String calculateBoardType() {
		// For "A=1,Subrack=2,Slot=5,Pb=1" the text before the last '=' is
		// "A=1,Subrack=2,Slot=5,Pb", and after its last comma the type is "Pb".
		final int index = ldn.lastIndexOf("=");
		final String substring = ldn.substring(0, index);

		final int boardTypeIndex = substring.lastIndexOf(",");
		return substring.substring(boardTypeIndex + 1);
	}

	private void prepareAllColiCommands() {
		List coliCommands = buildCommandList();
		buildCommandMap(coliCommands);
		buildCommandArray(coliCommands);
		buildCommandNameArray(coliCommands);
	}

	private List buildCommandList() {
		final List coliCommands = new ArrayList();
		// Lhsh first and Exit last are skipped only for an active GPB unit. The constructors call
		// this before setActiveUnit can run, so isActiveUnit() is false here and both commands are
		// added.
		if (!(isGpbUnit() && isActiveUnit())) {
			coliCommands.add(new LhshCommand(boardCode, ldn));
		}

		// With no log names, Vii and CapiTot are added. Otherwise each name matching one of the
		// first three LOG_COMMANDS entries adds its command, in list order.
		if (logCommandNameList.isEmpty()) {
			final ViiCommand viiCommand = new ViiCommand(Utils.UNIT_TYPE[0], ldn);
			final CapiTotCommand capiTotCommand = new CapiTotCommand(ldn);
			coliCommands.add(viiCommand);
			coliCommands.add(capiTotCommand);
		} else {
			final Iterator iterator = logCommandNameList.iterator();
			while (iterator.hasNext()) {
				final String logCommandName = (String) iterator.next();
				if (logCommandName.equals(Utils.LOG_COMMANDS[0])) {
					coliCommands.add(new LlogCommand(ldn));
				}
				if (logCommandName.equals(Utils.LOG_COMMANDS[1])) {
					coliCommands.add(new TeLogReadCommand(ldn));
				}
				if (logCommandName.equals(Utils.LOG_COMMANDS[2])) {
					coliCommands.add(new PmDumpsCommand(ldn));
				}
			}
		}
		if (!(isGpbUnit() && isActiveUnit())) {
			coliCommands.add(new ExitCommand(ldn));
		}
		return coliCommands;

	}

	private void buildCommandMap(final List coliCommands) {
		Iterator iterator = coliCommands.iterator();
		while (iterator.hasNext()) {
			final Command command = (Command) iterator.next();
			// Keyed by command type only, so a command sharing a type with an earlier one replaces
			// it.
			commandMap.put(command.getCommandType(), command);
		}
	}

	private void buildCommandArray(final List coliCommands) {
		// Element-wise copy, since toArray() yields Object[].
		final Object[] array = coliCommands.toArray();
		allCommands = new Command[array.length];
		for (int i = 0; i < array.length; i++) {
			allCommands[i] = (Command) array[i];
		}
	}

	private void buildCommandNameArray(final List coliCommands) {
		commands = new String[coliCommands.size()];
		final Iterator iterator = coliCommands.iterator();
		int i = 0;
		while (iterator.hasNext()) {
			final Command command = (Command) iterator.next();
			commands[i] = command.getCommandType();
			i++;
		}
	}
}
