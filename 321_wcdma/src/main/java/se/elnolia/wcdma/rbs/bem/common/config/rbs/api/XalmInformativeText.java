/*
 * Supplies display text for the ports of an external alarm and control unit. The two context
 * prefixes are built by joining the unit type prefix given to the constructor with fixed port
 * suffixes.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

/**
 * Informative text for EAC units.
 */
public class XalmInformativeText extends AbstractInformativeText {

    private String autype;

    /**
     * @param eacAutypePrefix
     *            the xalmAutype prefix.
     */
    public XalmInformativeText(final String eacAutypePrefix) {
        super();
        this.autype = eacAutypePrefix;
    }

    /**
     * @return the header.
     */
    public String getHeader() {
        return formatHeader("External Alarm and Control Unit");
    }

    protected String[] getContextPrefixes() {
        String[] prefixes = { autype + "ExternalAlarm", autype + "ControlPort" };
        return prefixes;
    }

    /**
     * Returns "Alarm port" or "Control port" when prefix equals one of the two built prefixes, and
     * an empty string otherwise. For example, with autype "X", the prefix "XControlPort" gives
     * "Control port".
     */
    public String getContextText(final String prefix) {
        String text = "";
        if (prefix.equals(autype + "ExternalAlarm")) {
            text = "Alarm port";
        } else if (prefix.equals(autype + "ControlPort")) {
            text = "Control port";
        }
        return text;
    }
}
