/*
 * Shows log texts in a reusable frame, one tab per log, with Find, Save, Close and Exit controls.
 * Each displayLog call adds a tab, and if the frame is hidden it first clears old tabs and
 * re-centres the frame. Save, Close and Find start disabled, are enabled when a log is shown, and
 * are disabled again when the last tab closes or the frame exits. Find searches the selected tab
 * case-insensitively from the caret, wrapping to the start, and highlights the match. A failed
 * search puts the frame into an error mode that typing or changing tabs clears.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport.GuiTestEventTypes;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * This class shows logs.
 */
public class DisplayLogs extends JFrame {

    private static DisplayLogs theInstance = null;
    final JTabbedPane pane;
    final JPanel buttonPanel;
    final static int INITIAL_FRAME_WIDTH = 900;
    final static int INITIAL_FRAME_HEIGHT = 600;
    final SaveAction saveAction;
    final CloseAction closeAction;
    final FindAction findAction;
    final ExitAction exitAction;
    /**
     * Set and cleared only by setFindError; FindTextListener reads it so that only edits made
     * while an error is showing reset the error.
     */
    private boolean findErrorMode;
    /**
     * Lower-cased phrase of the last search, compared with the next one to decide whether an
     * earlier error should be cleared.
     */
    private String currentSearchString = "";
    final static String findErrorMsg = "Could not find phrase";
    final JLabel findErrorLabel = new JLabel(findErrorMsg);
    private JTextField searchField;
    SaveLogs saveLogs;
    private CvSession cvSession = null;

    /**
     * The actions are built before the bottom panel and the menu bar because both bind them, so a
     * button and its menu item share one Action and one enabled state.
     */
    DisplayLogs(SaveLogs saveLogs) {
        this.saveLogs = saveLogs;
        pane = new JTabbedPane();
        saveAction = new SaveAction();
        findAction = new FindAction();
        closeAction = new CloseAction();
        exitAction = new ExitAction();
        buttonPanel = createBottomPanel();
        this.setLayout(new BorderLayout());
        this.getContentPane().add(pane, BorderLayout.CENTER);
        this.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        this.setJMenuBar(createMenubar());
        positionFrame();
        pane.addChangeListener(new TabChangeListener(this));
        addWindowListener(new ExitListener());
    }

    DisplayLogs(SaveLogs saveLogs, CvSession cvSession) {
        this(saveLogs);
        this.cvSession = cvSession;
    }

    /**
     * Clamps the 900x600 size to the screen and centres it; on a 1280x720 screen this gives
     * 900x600 at (190, 60), on an 800x600 screen 800x600 at (0, 0).
     */
    private void positionFrame() {

        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();

        int width = INITIAL_FRAME_WIDTH;
        int height = INITIAL_FRAME_HEIGHT;

        if (INITIAL_FRAME_HEIGHT > screensize.height) {
            height = screensize.height;
        }

        if (INITIAL_FRAME_WIDTH > screensize.width) {
            width = screensize.width;
        }
        setSize(width, height);
        Dimension d = new Dimension(width, height);
        this.setPreferredSize(d);
        this.setMaximumSize(d);
        this.setLocation(screensize.width / 2 - width / 2, screensize.height / 2 - height / 2);
    }

    /**
     * Display this text with this title.
     */
    public void displayLog(String title, String text) {
        // A hidden frame was exited or never shown, so any leftover tabs, search text and error
        // state are reset before the new tab is added.
        if (!isVisible()) {
            cleanupOnExit();
            positionFrame();
        }
        enableActions();
        JComponent panel = null;
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            // Name the text area so GUI tests can find it.
            panel = createTextPanel(text, title);
        } else {
            panel = createTextPanel(text);
        }
        // The title is both the tab label and, through getCurrentDefaultName, the name handed to
        // SaveLogs on save.
        pane.add(title, panel);
        pack();
        setVisible(true);
        int tabsCount = pane.getTabCount();
        // Selects the tab just added. This fires TabChangeListener, which clears any find error
        // left from the previous tab.
        pane.setSelectedIndex(tabsCount - 1);
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            cvSession.getCvSessionController().sendNotification(GuiTestEventTypes.LOG_ADDED,
                    "Adding log with title " + title);
        }
    }

    private JMenuBar createMenubar() {
        JMenuBar menubar = new JMenuBar();
        JMenu menuFile = new JMenu("File");
        JMenuItem menuItemFind = new JMenuItem("Find");
        menuItemFind.setAction(findAction);
        JMenuItem menuItemSave = new JMenuItem();
        menuItemSave.setAction(saveAction);
        JMenuItem menuItemClose = new JMenuItem();
        menuItemClose.setAction(closeAction);
        JMenuItem menuItemExit = new JMenuItem("Exit");
        menuItemExit.setAction(exitAction);
        menuFile.add(menuItemFind);
        menuFile.add(menuItemSave);
        menuFile.add(menuItemClose);
        menuFile.add(menuItemExit);

        menubar.add(menuFile);
        return menubar;
    }

    private JComponent createTextPanel(String text) {
        JTextArea textArea = new JTextArea(text);
        textArea.setCaretPosition(0);
        JScrollPane scrollPane = new JScrollPane(textArea);
        return scrollPane;
    }

    private JComponent createTextPanel(String text, String name) {
        JTextArea textArea = new JTextArea(text);
        textArea.setName(name);
        textArea.setCaretPosition(0);
        JScrollPane scrollPane = new JScrollPane(textArea);
        return scrollPane;
    }

    private JPanel createBottomPanel() {
        this.setLayout(new GridBagLayout());
        JLabel searchForLabel = new JLabel("Search for:");
        getContentPane()
                .add(searchForLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        JPanel bottomPanel = new JPanel(new GridBagLayout());
        // The find panel sits in cell (0, 0) and the button panel in cell (1, 0). Their WEST and
        // EAST anchors keep them at opposite edges.
        bottomPanel.add(createFindPanel(),
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        bottomPanel.add(createButtonPanel(),
                new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        return bottomPanel;
    }

    private JPanel createFindPanel() {
        JPanel searchPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        searchField = new JTextField("", 40);
        searchField.getDocument().addDocumentListener(new FindTextListener(this));
        searchPanel.add(searchField);

        JButton findButton = new JButton("Find");
        findButton.setAction(findAction);
        searchPanel.add(findButton);

        searchPanel.add(findErrorLabel);
        findErrorLabel.setVisible(false);
        return searchPanel;
    }

    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        JButton saveButton = new JButton("Save");
        saveButton.setAction(saveAction);
        buttonPanel.add(saveButton);

        JButton closeButton = new JButton("Close");
        closeButton.setAction(closeAction);
        buttonPanel.add(closeButton);

        JButton exitButton = new JButton("Exit");
        exitButton.setAction(exitAction);
        buttonPanel.add(exitButton);

        return buttonPanel;
    }

    /**
     * Leaves Exit enabled, so the frame can still be closed when no tab remains.
     */
    void disableActions() {
        saveAction.setEnabled(false);
        closeAction.setEnabled(false);
        findAction.setEnabled(false);
    }

    private void enableActions() {
        saveAction.setEnabled(true);
        closeAction.setEnabled(true);
        findAction.setEnabled(true);
    }

    /**
     * Hides the frame instead of disposing it, so displayLog can reuse the same frame and
     * components later.
     */
    void cleanupOnExit() {
        pane.removeAll();
        setFindError(false);
        disableActions();
        setVisible(false);
        searchField.setText("");
    }

    /**
     * Generates find error if parameter findError is true, otherwise removes
     * the error.
     * 
     * @param findError
     *            true to show the error, false to remove it
     */
    void setFindError(boolean findError) {
        // Error mode turns the search field red, shows the label and drops stale highlights from
        // the selected tab; clearing it only restores the colour and hides the label.
        if (findError == true) {
            findErrorMode = true;
            searchField.setForeground(Color.RED);
            findErrorLabel.setVisible(true);
            removeAllHighLightsInCurrentTab();
        } else {
            findErrorMode = false;
            searchField.setForeground(Color.BLACK);
            findErrorLabel.setVisible(false);
        }
    }

    /**
     * Returns the text in the current tab.
     */
    String getCurrentTabText() {
        // Assumes each tab is a JScrollPane around a JTextArea, as createTextPanel builds them;
        // SaveAction, the only caller, is disabled once no tab remains.
        JViewport jviewport = ((JScrollPane) pane.getSelectedComponent()).getViewport();
        return ((JTextArea) jviewport.getView()).getText();
    }

    /**
     * Returns the current tab name.
     */
    String getCurrentDefaultName() {
        int currentIndex = pane.getSelectedIndex();
        return pane.getTitleAt(currentIndex);
    }

    class CloseAction extends AbstractAction {
        public CloseAction() {
            super("Close");
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e) {
            int currentIndex = pane.getSelectedIndex();
            pane.remove(currentIndex);
            // Closing the last tab disables Save, Close and Find, so none of them runs against an
            // empty pane.
            if (pane.getTabCount() < 1) {
                disableActions();
            }
        }
    }

    class SaveAction extends AbstractAction {
        public SaveAction() {
            super("Save");
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e) {
            String currentText = getCurrentTabText();
            String currentDefaultName = getCurrentDefaultName();
            saveLogs.saveTheLog(currentText, currentDefaultName);
        }
    }

    class ExitAction extends AbstractAction {
        public ExitAction() {
            super("Exit");
        }

        /**
         * Exit only clears and hides the frame; nothing outside it is shut down.
         */
        public void actionPerformed(ActionEvent e) {
            cleanupOnExit();

        }
    }

    class ExitListener extends WindowAdapter {
        public ExitListener() {
        }

        /**
         * Closing the window runs the same reset as Exit.
         */
        public void windowClosing(WindowEvent e) {
            cleanupOnExit();
        }
    }

    /**
     * Removes all highlights in current tab
     */
    void removeAllHighLightsInCurrentTab() {
        int currentTabIndex = pane.getSelectedIndex();
        // Index -1 means no tab is selected, so there is nothing to clear.
        if (currentTabIndex >= 0) {
            JScrollPane jscrollpane = ((JScrollPane) pane.getComponentAt(currentTabIndex));
            JViewport jviewport = jscrollpane.getViewport();
            JTextArea jtext = (JTextArea) jviewport.getView();
            Highlighter highlighter = jtext.getHighlighter();
            highlighter.removeAllHighlights();
        }
    }

    class FindAction extends AbstractAction {
        public FindAction() {
            super("Find");
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e) {

            removeAllHighLightsInCurrentTab();

            JViewport jviewport = ((JScrollPane) pane.getSelectedComponent()).getViewport();
            JTextArea jtext = (JTextArea) jviewport.getView();

            // Both texts are lower-cased, so "Error" also matches "ERROR"; the match indexes are
            // then applied to the original text.
            String text = jtext.getText().toLowerCase();
            String searchPhrase = searchField.getText().toLowerCase();

            // A new phrase starts fresh, while repeating a phrase that failed keeps the error
            // visible.
            if (!currentSearchString.equals(searchPhrase)) {
                setFindError(false);
            }

            currentSearchString = searchPhrase;
            // Searching starts at the caret, which a previous match left inside that match, so the
            // search moves forward. A caret at or past the end restarts from 0.
            int startPos = jtext.getCaretPosition();
            if (startPos >= text.length()) {
                startPos = 0;
            }

            int index = text.indexOf(currentSearchString, startPos);
            // Wraps around only when the first search did not already start at 0. For "abcabc" and
            // "abc": caret 0 finds 0, caret then 1 finds 3, caret then 4 finds nothing and wraps
            // back to 0.
            if (index == -1 && startPos != 0) {
                index = text.indexOf(currentSearchString, 0);
            }

            if (index != -1) {
                int beginIndex = index;
                int endIndex = beginIndex + currentSearchString.length();
                highLightFoundArea(jtext, beginIndex, endIndex);
            } else {
                setFindError(true);
            }
        }

        private void highLightFoundArea(JTextArea jtext, int beginIndex, int endIndex) {
            Highlighter h = jtext.getHighlighter();
            try {
                h.addHighlight(beginIndex, endIndex, DefaultHighlighter.DefaultPainter);
                int newIndex = endIndex;
                // The caret goes to the middle of a match longer than one character, or just past
                // a one-character match, so the next search skips this match. For beginIndex 3 and
                // endIndex 6 the caret goes to 4.
                if ((endIndex - beginIndex) > 1) {
                    newIndex = (endIndex - beginIndex) / 2 + beginIndex;
                }
                jtext.setCaretPosition(newIndex);
                jtext.repaint();
            } catch (BadLocationException e) {
                Trace.warning(this, e.getMessage() + e);
            }
        }
    }

    class FindTextListener implements DocumentListener {

        DisplayLogs displayLogs;

        public FindTextListener(DisplayLogs displayLogs) {
            this.displayLogs = displayLogs;
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            handleChange();
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            handleChange();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            handleChange();
        }

        /**
         * Only the first edit after a failed search changes anything; later edits find the error
         * already cleared.
         */
        private void handleChange() {
            if (findErrorMode) {
                displayLogs.setFindError(false);
            }
        }
    }

    class TabChangeListener implements ChangeListener {

        DisplayLogs displayLogs;

        public TabChangeListener(DisplayLogs displayLogs) {
            this.displayLogs = displayLogs;
        }

        @Override
        public void stateChanged(ChangeEvent e) {
            // Runs on every change of the selected tab, including when tabs are added or removed.
            displayLogs.setFindError(false);
        }
    }
}
