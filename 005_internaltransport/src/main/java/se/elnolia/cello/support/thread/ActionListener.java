/*
 * A callback that receives one ActionEvent per action, as chained by AWTEventMulticaster.
 */
package se.elnolia.cello.support.thread;

import java.util.EventListener;

/**
 * Told of an action, such as an alarm going off.
 */
public interface ActionListener extends EventListener {

    void actionPerformed(ActionEvent event);
}
