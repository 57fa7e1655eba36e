package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The index constants give each panel's slot in the array passed to setBemComponents. They run
 * from 0 to 4, so that array needs five entries.
 */
public interface LocationViewer {

    /** Constant for the ipEthernetIpAddressField. */
    public static final int IPADDRESS_INDEX = 1;

    /** Constant for the ipEthernetNetmaskField. */
    public static final int SUBNETMASK_INDEX = 2;

    /** Constant for the transportOptionField. */
    public static final int TN_OPTION_INDEX = 0;

    /** Constant for the gigabitEthernetPortField. */
    public static final int GIGABITETHERNETPORT_INDEX = 3;

    /** Constant for the gigabitEthernetPortCreateField. */
    public static final int GIGABITETHERNETPORTCREATE_INDEX = 4;

    /**
     * Sets the header text.
     * 
     * @param headerText
     *            String
     */
    public void setHeaderText(String headerText);

    /**
     * Sets BemComponents.
     * 
     * @param jPanels
     *            JPanel[]
     * @exception BemException
     *                exception if problem with bem components
     */
    public void setBemComponents(JPanel[] jPanels) throws BemException;
}
