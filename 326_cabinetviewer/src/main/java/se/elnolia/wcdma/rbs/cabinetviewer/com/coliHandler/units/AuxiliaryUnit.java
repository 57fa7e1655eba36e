/*
 * Models an auxiliary unit from its ldn, a comma separated list of RDNs in Name=value form. The
 * constructor parses the ldn once into an aux ldn, a unit type and subrack fields. It then builds
 * the unit's commands as one ordered list, and from that list derives a lookup map, a command
 * array and a name array. The ATF process, ATF board, AU server and both serial numbers are set
 * later by callers. The COLI-fetched serial number is read and written under the instance lock.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ExitCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.FanCountCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.FanTempCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.TeLogReadCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ViiCommand;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Utils;

public class AuxiliaryUnit implements AuxiliaryUnitHandler {
	private static final String fanRDN = "FanDeviceGroup";
	private static final String subrackRDN = "Subrack=";
	private String ldn;
	private String auxLdn;
	private String unitType;
	private String subrackId;
	private String subrackLDN;
	private String atfProcess;
	private DeviceBoardHandler atfBoard;
	private String auServer;
	private String serialNo;
	private String coliSerialNo;
	/**
	 * Names of log commands to build; when empty, the unit gets its default command set instead
	 * (see buildCommandList).
	 */
	private List logCommandNameList = new ArrayList();
	private String[] commands;
	/**
	 * Filled once by buildCommandMap, keyed by command text or command type depending on the
	 * command class.
	 */
	final Map commandMap = new HashMap();
	private Command[] allCommands;
	/**
	 * One FanCountCommand is built per entry, only for fan device groups.
	 */
	private static final String[] logicalFan = { "0", "1", "2" };

	public AuxiliaryUnit(final String ldn) {
		// Passes an empty log command list, so the default command set is built.
		this(ldn, new ArrayList());
	}

	public AuxiliaryUnit(final String ldn, final List logCommandNameList) {
		this.logCommandNameList = logCommandNameList;
		this.ldn = ldn;
		// Every calculate step reads ldn, and prepareAllColiCommands reads both ldn and
		// logCommandNameList, so these two fields must be assigned first.
		calculateAuxLdn();
		calculateType();
		subrackId = calculateSubrackId();
		subrackLDN = calculateSubrackLDN();
		prepareAllColiCommands();
	}

	/**
	 * Takes the ldn of an auxiliary unit and return the same ldn with ';' at the
	 * end but removes the auxiliary part.
	 * 
	 */
	private void calculateAuxLdn() {
		// Example: "A=1,Subrack=2,FanDeviceGroup=1" gives "A=1,Subrack=2;". An ldn without a comma
		// makes lastIndexOf return -1, and substring then throws.
		final int lastIndexOf = ldn.lastIndexOf(",");
		auxLdn = ldn.substring(0, lastIndexOf) + ";";
	}

	public String[] getCommands() {
		synchronized (this) {
			return commands;
		}
	}

	public Command[] getAllCommands() {
		synchronized (this) {
			return allCommands;
		}
	}

	public Map getCommandTable() {
		synchronized (this) {
			return commandMap;
		}
	}

	public String getLdn() {
		return ldn;
	}

	public String getAuxLdn() {
		synchronized (this) {
			return auxLdn;
		}
	}

	public String getSubrackId() {
		return subrackId;
	}

	public String getSubrackLDN() {
		return subrackLDN;
	}

	public void setAtfProcess(final String atfProcess) {
		this.atfProcess = atfProcess;
	}

	public String getAtfProcess() {
		return atfProcess;
	}

	public void setAtfBoard(final DeviceBoardHandler atfBoard) {
		this.atfBoard = atfBoard;
	}

	public DeviceBoardHandler getAtfBoard() {
		return atfBoard;
	}

	public void setAuServer(final String auServer) {
		this.auServer = auServer;
	}

	public String getAuServer() {
		return auServer;
	}

	public void setNodeStoredSerialNo(final String serialNo) {
		this.serialNo = serialNo;
	}

	public String getNodeStoredSerialNo() {
		synchronized (this) {

			return serialNo;
		}
	}

	public void setColiFetchedSerialNo(final String coliSerialNo) {
		synchronized (this) {
			this.coliSerialNo = coliSerialNo;
		}
	}

	public String getColiFetchedSerialNo() {
		synchronized (this) {

			return coliSerialNo;
		}
	}

	/**
	 * Sets the type of the auxiliary unit from the last RDN of its ldn.
	 * 
	 */
	private void calculateType() {

		// Takes the text between the last comma and the last '=', so
		// "A=1,Subrack=2,FanDeviceGroup=1" yields "FanDeviceGroup"; the last '=' must come after
		// the last comma.
		int lastIndexOf = ldn.lastIndexOf(",");
		int equalsIndex = ldn.lastIndexOf("=");
		unitType = ldn.substring(lastIndexOf + 1, equalsIndex);
	}

	public String getType() {
		return unitType;
	}

	/**
	 * Calculates subrack id of the auxiliary unit. Units without a subrack in
	 * their ldn get null.
	 */
	private String calculateSubrackId() {
		String subrackId = null;
		final int indexOf = ldn.indexOf(subrackRDN);
		if (indexOf == -1) {
			return subrackId;
		} else {
			// For "A=1,Subrack=2,FanDeviceGroup=1" the tail is "Subrack=2,FanDeviceGroup=1", which
			// gives "2". Subrack must not be the last RDN: with no comma after it, indexOf2 is -1
			// and substring throws.
			String subrack = ldn.substring(indexOf);
			final int indexOf2 = subrack.indexOf(",");
			subrackId = subrack.substring(subrack.indexOf("=") + 1, indexOf2);
		}
		return subrackId;
	}

	private String calculateSubrackLDN() {
		String subrackLDN = null;
		int indexOf = ldn.indexOf(subrackRDN);
		if (indexOf == -1) {
			return subrackLDN;
		} else {
			String subrack = ldn.substring(indexOf);
			final int indexOf2 = subrack.indexOf(",");
			// indexOf + indexOf2 marks the end of the Subrack RDN within the whole ldn, so the
			// example yields "A=1,Subrack=2;", the same ';' terminated form as auxLdn.
			subrackLDN = ldn.substring(0, indexOf + indexOf2) + ";";
		}
		return subrackLDN;
	}

	private void prepareAllColiCommands() {
		// All three derived structures come from this one list, so the array and the name array
		// share its order and size.
		List coliCommands = buildCommandList();
		buildCommandMap(coliCommands);
		buildCommandArray(coliCommands);
		buildCommandNameArray(coliCommands);

	}

	private List buildCommandList() {
		final List coliCommands = new ArrayList();

		// Default set: Vii first, then a fan temperature command and one count command per logical
		// fan, added only when the last RDN type is FanDeviceGroup (case-insensitive), and Exit
		// last.
		if (logCommandNameList.isEmpty()) {

			coliCommands.add(new ViiCommand(Utils.UNIT_TYPE[1], ldn));

			final int lastIndexOf = ldn.lastIndexOf(",");
			final String deviceGroup = ldn.substring(lastIndexOf + 1);
			String type = deviceGroup.substring(0, deviceGroup.indexOf("="));

			FanTempCommand tempCommand = null;

			if (type.equalsIgnoreCase(fanRDN)) {
				tempCommand = new FanTempCommand(ldn);
				coliCommands.add(tempCommand);
				for (int i = 0; i < AuxiliaryUnit.logicalFan.length; i++) {
					coliCommands.add(new FanCountCommand(AuxiliaryUnit.logicalFan[i], ldn));
				}
			}
			final ExitCommand exitCommand = new ExitCommand(ldn);
			coliCommands.add(exitCommand);
		} else {
			// Only names equal to Utils.LOG_COMMANDS[1] add a command, and any other name is
			// ignored. A repeated name adds a second TeLogReadCommand, and Exit is always appended
			// last.
			final Iterator iterator = logCommandNameList.iterator();
			while (iterator.hasNext()) {
				String logCommandName = (String) iterator.next();
				if (logCommandName.equals(Utils.LOG_COMMANDS[1])) {
					coliCommands.add(new TeLogReadCommand(ldn));
				}
			}
			coliCommands.add(new ExitCommand(ldn));
		}
		return coliCommands;
	}

	private void buildCommandMap(final List coliCommands) {
		Iterator iterator = coliCommands.iterator();
		while (iterator.hasNext()) {
			final Command command = (Command) iterator.next();
			// FanCountCommand and TeLogReadCommand are keyed by getCommand(), all others by
			// getCommandType(). A repeated key replaces the earlier entry, so the map can hold
			// fewer entries than the list.
			if (command instanceof FanCountCommand) {
				commandMap.put(command.getCommand(), command);
			} else if (command instanceof TeLogReadCommand) {

				commandMap.put(command.getCommand(), command);

			} else {
				commandMap.put(command.getCommandType(), command);
			}
		}
	}

	private void buildCommandArray(final List coliCommands) {
		// Copies element by element because toArray() returns Object[], which cannot be cast to
		// Command[].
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
			// Only FanCountCommand is named by getCommand() here; TeLogReadCommand, unlike in
			// buildCommandMap, is named by getCommandType().
			if (command instanceof FanCountCommand) {
				commands[i] = command.getCommand();
			} else {
				commands[i] = command.getCommandType();
			}
			i++;
		}
	}
}
