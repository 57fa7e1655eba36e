/*
 * Keeps the finish page's text in a TreeMap keyed by numbered section titles, so sections sort by
 * their two-digit prefix whatever order the setters run in. Each setter builds its section's text
 * and hands it to set, which drops the section when the text is null or empty. updateGui joins a
 * fixed heading with every stored section, printing each title without its number prefix. It puts
 * the result in a read-only text area scrolled to the top. Nothing is shown until updateGui is
 * called.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.view;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The last page of the cabinet wizard: the cabinet configuration that the finish downloads, as
 * text in sections (cabinet basic, product data, support system, climate, power supply, ET
 * boards, radio equipment, EC ports). The controller gives each section, then updateGui shows
 * them; a section given null is left out.
 */
public class FinishFlexView extends BemWizardGuiView {

    private static final long serialVersionUID = 1L;

    private final JTextArea configurationArea = new JTextArea();

    /** Section title to its text, in the order of the page. */
    private final Map sections = new TreeMap();

    protected void init() {
        super.init();
        JPanel panel = new JPanel(new BorderLayout());
        configurationArea.setEditable(false);
        configurationArea.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        panel.add(new JScrollPane(configurationArea), BorderLayout.CENTER);
        addMainPanel(panel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_FINISH_SUB_TITLE");
    }

    /**
     * The text built here is never null or empty, so this section always stays on the page.
     */
    public void setCabinetBasic(String rbsType, String ipAddress, String netMask, String defaultRouter,
            boolean duwRbsWithRbb) {
        set("01 Cabinet basic", "RBS type: " + rbsType + "\nIP address: " + ipAddress + "\nSubnet mask: " + netMask
                + "\nDefault router: " + defaultRouter);
    }

    /**
     * Only productName decides whether the section is shown: when it is null the section is
     * removed, whatever the other values are.
     */
    public void setCabinetProductData(String productionDate, String productName, String productNumber,
            String productRevision, String serialNumber) {
        set("02 Cabinet product data", productName == null ? null : "Product name: " + productName
                + "\nProduct number: " + productNumber + "\nProduct revision: " + productRevision
                + "\nProduction date: " + productionDate + "\nSerial number: " + serialNumber);
    }

    public void setSupportSystemControl(String supportSystemControl) {
        set("03 Support system", supportSystemControl == null ? null : "Support system control: "
                + supportSystemControl);
    }

    public void setClimateSystem(String climateSystem) {
        set("04 Climate system", climateSystem == null ? null : "Climate system: " + climateSystem);
    }

    public void setPowerSupply(String configurePS, String psuNo, String pduNo, String batteryConfig,
            String batteryCap, String batteryType) {
        set("05 Power supply", "Configure power supply: " + configurePS + "\nNumber of PSUs: " + psuNo
                + "\nNumber of PDUs: " + pduNo + "\nBattery configuration: " + batteryConfig
                + "\nBattery capacity: " + batteryCap + "\nBattery type: " + batteryType);
    }

    /**
     * Copying into a TreeMap lists the boards sorted by key, so keys "slot 2" then "slot 1" print
     * as the slot 1 line, then the slot 2 line. The keys must be comparable with each other. An
     * empty map gives empty text, which removes the section.
     */
    public void setEtmBoards(Map etBoards) {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = new TreeMap(etBoards).entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            sb.append(e.getKey()).append(": ").append(e.getValue()).append("\n");
        }
        set("06 ET boards", sb.toString().trim());
    }

    public void setCarrierAllocationMode(String carrierAllocationMode) {
        set("07 Carrier allocation mode", carrierAllocationMode);
    }

    /**
     * The radio building block and radio interface type of each sector.
     */
    public void setRadioEquipment(List radioBuildingBlocks, List radioIfTypes) {
        set("08 Radio equipment", parameters(radioBuildingBlocks) + "\n" + parameters(radioIfTypes));
    }

    /**
     * The sectors to create.
     */
    public void setRadioEquipment(List createSectors) {
        set("08 Radio equipment", parameters(createSectors));
    }

    public void setRadioIfTypes(List radioIfTypes) {
        set("09 Radio interface types", parameters(radioIfTypes));
    }

    /**
     * Three setters write section 08, and whichever runs last replaces the others' text. Each line
     * is a label followed directly by its description, with no separator. Labels and descriptions
     * are paired by index, so descriptions must be at least as long as labels.
     */
    public void setEquippedSectorRadioInfo(String[] labels, String[] descriptions) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < labels.length; i++) {
            sb.append(labels[i]).append(descriptions[i]).append("\n");
        }
        set("08 Radio equipment", sb.toString().trim());
    }

    /**
     * The EC ports whose hub position the configuration changes.
     */
    public void setEcPortInfo(List ecPorts) {
        // With unit type RU, unit 1, port 2 and hub position 3, the line reads "RU 1 port 2: hub
        // position 3"; an empty list removes the section.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ecPorts.size(); i++) {
            EcPortInfo port = (EcPortInfo) ecPorts.get(i);
            sb.append(port.getUnitTypeValue()).append(" ").append(port.getUnitNumberValue()).append(" port ")
                    .append(port.getPortNumberValue()).append(": hub position ").append(port.getHubPositionValue())
                    .append("\n");
        }
        set("10 EC ports", sb.toString().trim());
    }

    /**
     * Shows the sections given.
     */
    public void updateGui() {
        StringBuffer sb = new StringBuffer("\n\tCabinet equipment configuration\n\t===============================\n");
        for (Iterator it = sections.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            String title = (String) e.getKey();
            // The number prefix up to the first space is cut, so "05 Power supply" prints as
            // "Power supply". A title without a space prints whole, because indexOf gives -1 and
            // substring then starts at 0.
            sb.append("\n").append(title.substring(title.indexOf(' ') + 1)).append("\n").append(e.getValue())
                    .append("\n");
        }
        configurationArea.setText(sb.toString());
        // Setting the caret to 0 scrolls the area back to the top after the text is replaced.
        configurationArea.setCaretPosition(0);
    }

    private void set(String section, String text) {
        // Empty text counts as none, so an empty list or map removes its section instead of
        // printing a bare title.
        if (text == null || text.length() == 0) {
            sections.remove(section);
        } else {
            sections.put(section, text);
        }
    }

    private static String parameters(List parameters) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < parameters.size(); i++) {
            Object p = parameters.get(i);
            // A customer parameter prints as "name: value"; any other element prints through
            // toString.
            if (p instanceof CustomerParameter) {
                sb.append(((CustomerParameter) p).getName()).append(": ").append(((CustomerParameter) p).getValue());
            } else {
                sb.append(p);
            }
            sb.append("\n");
        }
        // trim removes the final newline, and an empty list gives an empty string.
        return sb.toString().trim();
    }
}
