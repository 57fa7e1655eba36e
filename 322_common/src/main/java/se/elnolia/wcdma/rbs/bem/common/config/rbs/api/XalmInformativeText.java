/*
 * Supplies the header and port texts for an external alarm and control unit of a given unit type,
 * optionally scoped to one cabinet.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.text.MessageFormat;

public class XalmInformativeText extends AbstractInformativeText {

	private String autype;
	private int cabinetNumber;

	public XalmInformativeText(String autype) {
		this.autype = autype;
	}
	/**
	 * A cabinet number of zero or below means no cabinet prefix; the one-argument constructor
	 * leaves it at 0.
	 */
	public XalmInformativeText(String autype, int cabinetNumber) {
		this(autype);
		this.cabinetNumber = cabinetNumber;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.bem.common.config.rbs.api.AbstractInformativeText#getHeader()
	 */
	public String getHeader() {
		return formatHeader("External Alarm and Control Unit");
	}

	protected String[] getContextPrefixes() {
		String prefixToUse = "";
		if (this.cabinetNumber > 0) {
			// For example, cabinet 2 with unit type XALM gives the contexts CAB2_XALMExternalAlarm
			// and CAB2_XALMControlPort.
			prefixToUse = MessageFormat.format("CAB{0}_", new Integer(cabinetNumber));
		}
		return new String[] {prefixToUse + this.autype + "ExternalAlarm", prefixToUse + this.autype + "ControlPort"};
	}

	public String getContextText(String context) {
		String result = "";
		// Matching by substring ignores any cabinet prefix; the alarm check runs first, and an
		// unmatched context yields an empty string.
		if (context.indexOf(this.autype + "ExternalAlarm") > -1) {
			result = "Alarm port";
		}
		else if (context.indexOf(this.autype + "ControlPort") > -1) {
			result = "Control port";
		}
		return result;
	}

}
