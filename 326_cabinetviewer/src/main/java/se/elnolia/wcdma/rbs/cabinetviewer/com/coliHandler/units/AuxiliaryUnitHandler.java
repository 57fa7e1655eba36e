/*
 * Contract for an auxiliary unit as built by AuxiliaryUnit. It covers its commands as a name
 * array, a command array and a lookup table, and its ldn-derived identity. It also holds
 * caller-set links to an ATF process, an ATF board, an AU server, and a node-stored and a
 * COLI-fetched serial number.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units;

import java.util.Map;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.Command;

public interface AuxiliaryUnitHandler {
    public String[] getCommands();

    public Command[] getAllCommands();

    public Map getCommandTable();

    public String getLdn();

    public void setAtfProcess(String atfProcess);

    public String getAtfProcess();

    public void setNodeStoredSerialNo(String serialNo);

    public String getNodeStoredSerialNo();

    public void setColiFetchedSerialNo(String coliSerialNo);

    public String getColiFetchedSerialNo();

    public String getAuxLdn();

    public String getType();

    public void setAtfBoard(DeviceBoardHandler atfBoard);

    public DeviceBoardHandler getAtfBoard();

    public void setAuServer(String auServer);

    public String getAuServer();

    public String getSubrackId();

    public String getSubrackLDN();
}
