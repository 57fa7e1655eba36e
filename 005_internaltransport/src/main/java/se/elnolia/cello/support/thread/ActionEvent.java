/*
 * An immutable event that adds an int id and a command string to EventObject's source; Alarm sets
 * the id to its type and the command to expired, and toString prints all three.
 */
package se.elnolia.cello.support.thread;

import java.util.EventObject;

/**
 * An action of a source: its id and command.
 */
public class ActionEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private final int id;

    private final String command;

    public ActionEvent(Object source, int id, String command) {
        super(source);
        this.id = id;
        this.command = command;
    }

    public int getID() {
        return id;
    }

    public String getActionCommand() {
        return command;
    }

    public String toString() {
        return getClass().getName() + "[id=" + id + ",command=" + command + ",source=" + getSource() + "]";
    }
}
