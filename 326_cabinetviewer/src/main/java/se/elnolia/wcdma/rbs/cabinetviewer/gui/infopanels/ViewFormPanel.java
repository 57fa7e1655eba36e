/*
 * Builds a read-only form from a named info view. update() keeps the given data object and clears
 * the panel. When that object is InfoViewable and yields a view for useInfoViewName, update() lays
 * out one label and one value field per item. isApplicable() relies on the view and data kept by
 * the last update, so it answers false until an update has found a view.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.Item;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * A panel that shows the items of an info view as a form.
 * 
 */
@SuppressWarnings("serial")
public class ViewFormPanel extends JPanel implements InfoPanel {
    /**
     * This text appears in the default toString() of an Object array. A value whose text contains
     * it is shown as NOT_READABLE instead.
     */
    private final static String REFERENCE_STRING = "Ljava.lang.Object;@";

    private final static String NOT_READABLE = "[Not readable]";

    private VoData vo;

    private InfoView infoView;

    final String useInfoViewName;

    /**
     * Constructor.
     * 
     * @param useInfoViewName name of the info view to show
     */
    public ViewFormPanel(String useInfoViewName) {
        this.useInfoViewName = useInfoViewName;
    }

    /**
     * This method get the info view,
     * 
     * @return info view
     */
    public InfoView getInfoView() {
        return infoView;
    }

    public VoData getVoData() {
        return vo;
    }

    @Override
    public void update(VoData vo) {
        this.vo = vo;
        try {
            removeAll();
            // Only InfoViewable data can supply a view; any other data, null included, clears
            // infoView so isApplicable() returns false. A null view from getInfoView leaves the
            // panel empty.
            if (vo instanceof InfoViewable) {
                InfoViewable infoViewable = (InfoViewable) vo;
                infoView = infoViewable.getInfoView(useInfoViewName);
                if (infoView != null) {
                    createInfoViewPanel();
                }
            } else {
                infoView = null;
            }
        } catch (Exception e) {
            // Errors are logged and not rethrown, so the panel may be left partly built.
            Trace.warning(this, "Unable to show panel " + useInfoViewName, e);
        }
    }

    public boolean isApplicable() {
        if ((infoView == null) || (vo == null)) {
            return false;
        }
        return infoView.isApplicable(vo);
    }

    protected void createInfoViewPanel() {
        GridBagConstraints gbcLabel = new GridBagConstraints();
        gbcLabel.fill = GridBagConstraints.NONE;
        gbcLabel.insets = new Insets(5, 5, 0, 0);
        gbcLabel.anchor = GridBagConstraints.NORTHWEST;

        GridBagConstraints gbcValue = new GridBagConstraints();
        gbcValue.fill = GridBagConstraints.HORIZONTAL;
        gbcValue.insets = new Insets(5, 5, 0, 5);
        // Values sit in column 1 and hold the only non-zero weightx, so they take up all extra
        // width while labels keep their natural size.
        gbcValue.gridx = 1;
        gbcValue.weightx = 10;
        gbcValue.anchor = GridBagConstraints.NORTHWEST;

        this.setLayout(new GridBagLayout());
        List items = infoView.getItems();
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.get(i);
            String label = item.getLabel();
            Object value = item.getValue(vo);
            // && binds tighter than ||, so the first test needs both an optional item and a null
            // value.
            if (value == null && item.isOptional() || item.excludeInSummary()) {
                // skip optional null values and items excluded from the summary
                continue;
            }
            // A mandatory item with a null value, or an empty string, is shown as "-" rather than
            // as an empty field.
            if (value == null || value.equals("")) {
                value = "-";
            }
            // The row is the item's index, so skipped items leave unused row numbers, and rows
            // keep the order of the items.
            gbcLabel.gridy = i;
            add(new JLabel(label), gbcLabel);
            gbcValue.gridy = i;

            String text = value.toString();
            if (text.contains(REFERENCE_STRING)) {
                text = NOT_READABLE;
            }
            JTextField textField = new JTextField(text);
            // Field and group names are set only when the AUT_GUI_TESTS_RUNNING property is
            // exactly "true"; the default "false" leaves them unnamed.
            if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
                textField.setName(label + "_Value");
            }
            // Read-only, borderless and painted with the panel background, so the value looks like
            // plain text.
            textField.setEditable(false);
            textField.setBorder(null);
            textField.setBackground(this.getBackground());
            add(textField, gbcValue);
        }
        String groupLabel = infoView.getGroupLabel();
        setBorder(new TitledBorder(groupLabel));
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            setName(groupLabel + "_Group");
        }

    }

}
