/*
 * Contract for a device board as built by DeviceBoard: its commands, ldn-derived identity and
 * board code, its ATF and GPB checks, and an active flag set by callers.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units;

import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command;

public interface DeviceBoardHandler {
	public String[] getCommands();

	public Command[] getAllCommands();

	public Map getCommandTable();

	public String getLdn();

	public String getBoardType();

	public String getBoardCode();

	public String getSlotId();

	public String getSubrackId();

	public String getSubrackLDN();

	public boolean isUsedAsAtfBoard();

	public boolean isActiveUnit();

	public void setActiveUnit(boolean isActiveUnit);

	public boolean isGpbUnit();

}
