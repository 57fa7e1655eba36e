/*
 * Fills in the hooks of AbstractInformativeText for ATM and physical transport: a formatted
 * header, one context prefix and the label for that prefix.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

/**
 * Informative text for the ATM ports and physical terminations: a table per ATM port
 * (AtmPort&lt;n&gt;_...) with its ETB slot, physical line, termination type, standard and time slots.
 */
public class AtmAndPtInformativeText extends AbstractInformativeText {

    private static final String ATM_PORT = "AtmPort";

    public String getHeader() {
        return formatHeader("ATM and Physical Transport");
    }

    protected String[] getContextPrefixes() {
        return new String[] {ATM_PORT};
    }

    /**
     * @return "ATM port" for the ATM port parameters
     */
    protected String getContextText(String prefix) {
        // Any other prefix gets an empty label; getContextPrefixes here only ever returns AtmPort.
        return ATM_PORT.equals(prefix) ? "ATM port" : "";
    }
}
