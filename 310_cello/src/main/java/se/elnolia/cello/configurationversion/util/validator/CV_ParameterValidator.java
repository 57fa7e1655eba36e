package se.elnolia.cello.configurationversion.util.validator;

import se.elnolia.cello.configurationversion.util.enumer.CV_InputParameterType;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.su.util.operatingsystem.OperatingSystemHandler;
import se.elnolia.cello.upgradepackage.trace.Trace;

/**
 * Validates input parameters of type String for configuration versions.
 */
public class CV_ParameterValidator {

	/**
	 * This is the inclusive upper bound on length: a 40-character value passes and a 41-character
	 * value fails. An empty string passes.
	 */
	public static final int CV_MAX_LENGTH = 40;

	public CV_ParameterValidator() {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "CV_ParameterValidator()");
		}
	}

	/**
	 * @param aParameterValue
	 *            The value to be validated
	 * @param aParameterName
	 *            The name of the parameter to be validated
	 * @throws ValueOutOfRangeException
	 *             Thrown if the value of the parameter does not meet the rules
	 *             for the parameter
	 */
	public void validateString(String aParameterValue,
			CV_InputParameterType aParameterName)
			throws ValueOutOfRangeException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "validateString(String aParameterValue, CV_InputParameterType aParameterName)", "aParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName);
		}

		// Length is checked first for every type, unknown ones included, so a value over the limit
		// always fails. The value and the type must both be non-null.
		validateLength(aParameterValue, aParameterName);

		// Types are matched by their getValue() string, not by identity. Comment and OperatorName
		// share one character set.
		if (aParameterName.getValue().equals(
				CV_InputParameterType.Comment.getValue())) {
			validateCommentOrOperatorName(aParameterValue, aParameterName);
		} else if (aParameterName.getValue().equals(
				CV_InputParameterType.CV_Name.getValue())) {
			validateName(aParameterValue, aParameterName);
		} else if (aParameterName.getValue().equals(
				CV_InputParameterType.Identity.getValue())) {
			validateIdentity(aParameterValue, aParameterName);
		} else if (aParameterName.getValue().equals(
				CV_InputParameterType.OperatorName.getValue())) {
			validateCommentOrOperatorName(aParameterValue, aParameterName);
		} else {
			// An unknown type passes after the length check alone, and nothing is thrown.
			if (Trace.valid(this.getClass(), 22)) {
				Trace.debug(this.getClass(), 22, "validateString(String aParameterValue, CV_InputParameterType aParameterName)", "No validation os performed due to unknown parameter type.\n\taParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName.getValue());
			}
		}
	}

	/**
	 * Validates the Comment and Operator Name parameters at the same time
	 * 
	 * @throws ValueOutOfRangeException
	 *             Thrown if the String contains invalid Character
	 */
	private void validateCommentOrOperatorName(String aParameterValue,
			CV_InputParameterType aParameterName)
			throws ValueOutOfRangeException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "validateCommentOrOperatorName(String aParameterValue, CV_InputParameterType aParameterName)", "aParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName);
		}

		// Allowed characters are ASCII letters, digits, space and - ! _ & : % . and any other
		// character, including non-ASCII letters, is rejected.
		for (int i = 0; i < aParameterValue.length(); i++) {
			char c = aParameterValue.charAt(i);
			if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A'
					&& c <= 'Z' || c == '-' || c == '!' || c == '_' || c == ' '
					|| c == '&' || c == ':' || c == '%' || c == '.')) {
				throw new ValueOutOfRangeException(aParameterName.getValue(),
						"ConfigurationVersion");
			}
		}
	}

	/**
	 * Validates the length of a String
	 * 
	 * @throws ValueOutOfRangeException
	 *             Thrown if the String is to long
	 */
	private void validateLength(String aParameterValue,
			CV_InputParameterType aParameterName)
			throws ValueOutOfRangeException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "validateLength(String aParameterValue, CV_InputParameterType aParameterName)", "aParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName);
		}

		if (aParameterValue.length() > CV_MAX_LENGTH) {
			throw new ValueOutOfRangeException(aParameterName.getValue(),
					"ConfigurationVersion");
		}
	}

	/**
	 * Validates Identity parameter
	 * 
	 * @throws ValueOutOfRangeException
	 *             Thrown if the String contains invalid Character
	 */
	private void validateIdentity(String aParameterValue,
			CV_InputParameterType aParameterName)
			throws ValueOutOfRangeException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "validateIdentity(String aParameterValue, CV_InputParameterType aParameterName)", "aParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName);
		}

		// This is the same set as Comment and OperatorName except that space is not allowed.
		for (int i = 0; i < aParameterValue.length(); i++) {
			char c = aParameterValue.charAt(i);
			if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A'
					&& c <= 'Z' || c == '-' || c == '!' || c == '_' || c == '&'
					|| c == ':' || c == '%' || c == '.')) {
				throw new ValueOutOfRangeException(aParameterName.getValue(),
						"ConfigurationVersion");
			}
		}
	}

	/**
	 * Validates the CV Name parameter. No spaces allowed
	 * 
	 * @throws ValueOutOfRangeException
	 *             Thrown if the String contains invalid Character
	 */
	private void validateName(String aParameterValue,
			CV_InputParameterType aParameterName)
			throws ValueOutOfRangeException {
		if (Trace.valid(this.getClass(), 20)) {
			Trace.debug(this.getClass(), 20, "validateName(String aParameterValue, CV_InputParameterType aParameterName)", "aParameterValue: " + aParameterValue + "\n\taParameterName: " + aParameterName);
		}

		// This is the narrowest set: space, ! and & are all rejected here.
		for (int i = 0; i < aParameterValue.length(); i++) {
			char c = aParameterValue.charAt(i);
			if (!(c >= '0' && c <= '9' || c >= 'a' && c <= 'z' || c >= 'A'
					&& c <= 'Z' || c == '-' || c == '_' || c == ':' || c == '%' || c == '.')) {
				throw new ValueOutOfRangeException(aParameterName.getValue(),
						"ConfigurationVersion");
			}
		}
		// The match is case-sensitive, so only the exact lowercase name "workingdb" reaches the
		// operating-system check.
		if (aParameterValue.equals("workingdb")) {
			// The OS is only checked when the name matches the working database CV.
			if (OperatingSystemHandler.getOperatingSystem() == 0) {
				// This is thrown only when the name passed the character check and the operating
				// system value is 0.
				throw new ValueOutOfRangeException(aParameterName.getValue(),
						"ConfigurationVersion",
						"Creation of CV " + aParameterValue + " is not allowed.");
			}
		}
	}

}
