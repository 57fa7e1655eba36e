package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * The Class OperStateConverter to process result of operState attribute in
 * aggregation.
 * 
 * 
 */
public class OperStateConverter implements ValueConverter {

	/**
	 * Take array of integer as input. And returns one of the three status
	 * messages.
	 * 
	 * @param inputValue
	 *            the input value
	 * 
	 * @return the object
	 */
	@Override
	public Object convert(Object inputValue) {
		if (inputValue == null || !inputValue.getClass().isArray()) {
			return "-";
		}

		Object[] array = (Object[]) inputValue;
		int arrayLength = array.length;
		if (arrayLength == 0) {
			return "-";
		}
		int sum = 0;

		// Each element's text must parse as an int; any failure returns the input unchanged.
		for (int i = 0; i < array.length; i++) {
			try {
				sum += (Integer.parseInt(array[i].toString()));
			} catch (final Exception ex) {
				return inputValue;
			}
		}
		// All zeros give Disabled. A sum equal to the count, such as {1,1,1}, gives Enabled.
		// Anything between, such as {1,0,1}, gives Enabled but degraded.
		if (sum == 0) {
			return "Disabled";
		} else if (sum == arrayLength) {
			return "Enabled";
		} else {
			return "Enabled but degraded";
		}
	}

}
