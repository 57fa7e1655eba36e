/*
 * Gives an application view two hooks that AbstractApplication reads when it starts, and a
 * reusable row of Next, Cancel and Help buttons.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;

/**
 * The main view of an EM application. Its menus and tool bar components go to the application's
 * frame.
 */
public abstract class AbstractApplicationView extends AbstractView {

    private static final long serialVersionUID = 1L;

    /**
     * @return the menus of the application's menu bar; none unless a view overrides this
     */
    public JMenu[] getMenus() {
        // Returns an empty array, not null, so the caller gets no menu bar without a null check.
        // AbstractApplication reads these only when told to show menus and tool bar.
        return new JMenu[0];
    }

    /**
     * @return the components of the application's tool bar; none unless a view overrides this
     */
    public JComponent[] getToolBarComponents() {
        return new JComponent[0];
    }

    /**
     * The Next, Cancel and Help buttons at the bottom of a page, right aligned. A
     * WhatNextButtonListener handles them.
     */
    public static class WhatNextButtonPanel extends JPanel {

        private static final long serialVersionUID = 1L;

        /**
         * Public and final, so a WhatNextButtonListener can register on the buttons and compare
         * event sources with them.
         */
        public final JButton nextButton = new JButton("Next >");

        public final JButton cancelButton = new JButton("Cancel");

        public final JButton helpButton = new JButton("Help");

        public WhatNextButtonPanel() {
            // A right-aligned FlowLayout keeps the buttons in the order they are added: Next,
            // Cancel, Help.
            super(new FlowLayout(FlowLayout.RIGHT));
            add(nextButton);
            add(cancelButton);
            add(helpButton);
        }

        /**
         * @param helpKey
         *            the key of the help text the Help button is for; it is the button's action
         *            command
         */
        public void setHelpButtonHelpKey(String helpKey) {
            helpButton.setActionCommand(helpKey);
        }
    }
}
