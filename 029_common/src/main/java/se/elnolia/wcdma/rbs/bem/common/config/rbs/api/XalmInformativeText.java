package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import se.elnolia.wcdma.rbs.bem.common.service.PrefixUtil;

/**
 * This class returns the informative text for an external alarm and control unit.
 */
public class XalmInformativeText extends AbstractInformativeText {
    private String autype;

    /**
     * Stays 0 when the one-argument constructor is used, so no cabinet prefix is added.
     */
    private int cabinetNumber;

    /**
     * Creates an instance of InformativeText.
     * 
     * @param autype
     *            The autype of the unit
     */
    public XalmInformativeText(String autype) {
        this.autype = autype;
    }

    /**
     * Creates an instance of InformativeText.
     * 
     * @param autype
     *            The autype of the unit
     * @param cabinetNumber
     *            The cabinet number
     */
    public XalmInformativeText(String autype, int cabinetNumber) {
        this(autype);
        this.cabinetNumber = cabinetNumber;
    }

    /**
     * Returns the informative text header.
     * 
     * @return A string holding the header
     */
    public String getHeader() {
        return formatHeader("External Alarm and Control Unit");
    }

    /**
     * Returns the context prefixes used to identify context items for external alarms and control
     * units.
     * <ul>
     * <li>&lt;autype&gt;ExternalAlarm</li>
     * <li>&lt;autype&gt;ControlPort</li>
     * </ul>
     * If a cabinet number greater than zero is set, all prefixes are prepended with the cabinet prefix.
     * @return A string array of the context prefixes
     */
    protected String[] getContextPrefixes() {
        String prefix = "";
        // Only a positive cabinet number adds a prefix. For example, cabinet 2 puts the prefix for
        // "2" in front of both names, while 0 or a negative number leaves the names bare.
        if (cabinetNumber > 0) {
            prefix = PrefixUtil.getCabinetPrefix(String.valueOf(cabinetNumber));
        }
        return new String[] { prefix + autype + "ExternalAlarm", prefix + autype + "ControlPort" };
    }

    /**
     * This method returns the text that corresponds to the context
     * 
     * @param context
     *            The name of the context
     * @return A string holding the context text
     */
    public String getContextText(String context) {
        String contextText = "";
        // This is a substring match, so a context that carries a cabinet prefix still matches.
        // Alarm port is checked first. A context that matches neither gives an empty string, and a
        // null context throws NullPointerException.
        if (context.indexOf(autype + "ExternalAlarm") > -1) {
            contextText = "Alarm port";
        } else if (context.indexOf(autype + "ControlPort") > -1) {
            contextText = "Control port";
        }
        return contextText;
    }
}
