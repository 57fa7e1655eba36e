/*
 * Extends Swing's ProgressMonitor only to add a constructor that puts a title line above the
 * message.
 */
package se.elnolia.wcdma.support.gui;

import java.awt.Component;

import javax.swing.ProgressMonitor;

/**
 * The progress monitor of the EM applications: a Swing ProgressMonitor over the application's
 * view.
 */
public class EmasProgressMonitor extends ProgressMonitor {

    public EmasProgressMonitor(Component parentComponent, Object message, String note, int min, int max) {
        super(parentComponent, message, note, min, max);
    }

    /**
     * A progress monitor whose dialog shows a title line above the message.
     */
    public EmasProgressMonitor(Component parentComponent, String title, Object message, String note, int min, int max) {
        // The monitor's message is an Object, and an array message is shown as stacked lines. So
        // the title appears above the message.
        super(parentComponent, new Object[] {title, message}, note, min, max);
    }
}
