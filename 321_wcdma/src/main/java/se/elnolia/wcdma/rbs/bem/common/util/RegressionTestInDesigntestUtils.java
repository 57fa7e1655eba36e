package se.elnolia.wcdma.rbs.bem.common.util;

import java.util.Vector;

/**
 * This is an util class which contains many help methods that should only be used when running
 * inside designtest CLIENT-SIDE. This class contains static variables, and is actually holding
 * singleton behavior.
 */
public class RegressionTestInDesigntestUtils {

	// Fields used to determine if the current test should be run in regression mode or not.
	// ONLY AVAILABLE/USED FOR THE REGRESSION TESTING PURPOSES IN DESIGNTEST CLIENT SIDE
	protected static boolean shouldRunRegression = false;
	protected static boolean storeOnCommit = true;

	/**
	 * Runs at class load. BEM_USE_XCERCES_PROPERTY is declared further down, but as a constant it
	 * already holds its value here.
	 */
	protected static boolean useXercesSax2Parser = getUseXercesProperty();

	// These are the supported SubTest types
	public static final SubTestTypes SUBTEST = new SubTestTypes();

	protected static String currentTestName = null;
	/**
	 * SUBTEST must stay declared above this line. Otherwise the qualified reference would read it
	 * before it is set and throw NullPointerException.
	 */
	protected static String currentSubTestName = RegressionTestInDesigntestUtils.SUBTEST.UNDEFINED;
	protected static String currentSubTestDescription = null;
	protected static int errorCounter = 0;
	protected static int warningCounter = 0;
	protected static boolean isCurrentTestAlreadyFailed = false;
	protected static boolean isCurrentTestAlreadyWarned = false;
	protected static StringBuffer errorBuffer = new StringBuffer();
	protected static StringBuffer warningBuffer = new StringBuffer();
	protected static String inputXmlFile = "/tmp/SHOULD-BE-SET-BY-DESIGNTEST-STUBS.xml";

	private static final String BEM_USE_XCERCES_PROPERTY = "BEM_USE_XERCES";

	/**
	 * @return the name of the regression test
	 */
	public static String getTestName() {
		return currentTestName;
	}

	/**
	 * @return the name of the subtest
	 */
	public static String getSubTestName() {
		return currentSubTestName;
	}

	/**
	 * @param subtestName the subTestName to set
	 */
	public static void setSubTestName(final String subtestName) {
		currentSubTestName = subtestName;
	}

	/**
	 * @return the sub test description
	 */
	public static String getSubTestDescription() {
		return currentSubTestDescription;
	}

	/**
	 * Sets the flag whether Regression run is on.
	 * 
	 * @param shouldRunRegressionTest is true when run regression test, false otherwise
	 */
	public static void setRegressionTest(final boolean shouldRunRegressionTest) {
		shouldRunRegression = shouldRunRegressionTest;
	}

	/**
	 * @return the shouldRunRegression
	 */
	public static boolean getRegressionTest() {
		return shouldRunRegression;
	}

	/**
	 * Sets the store on commit flag.
	 * 
	 * @param valueSet the new value of the store on commit flag
	 */

	public static void setStoreOnCommit(final boolean valueSet) {
		storeOnCommit = valueSet;
	}

	/**
	 * @return the storeOnCommit flag
	 */
	public static boolean getStoreOnCommit() {
		return storeOnCommit;
	}

	public static void setUseXercesSax2Parser(boolean useXerces) {
		useXercesSax2Parser = useXerces;
	}

	public static boolean getUseXercesSax2Parser() {
		return useXercesSax2Parser;
	}

	/**
	 * Evaluates if the Xerces SAX2 parser should be used or not. If a "BEM_USE_XERCES" property is found in the system
	 * properties, or is passed in as a java arg, this property will be used. Otherwise, a check for existence of Sax2
	 * Parser is executed. If found, no Xerces will be used. Otherwise, Xerces will be set to true.
	 * 
	 * @return True if Xerces is to be used. False otherwise.
	 */
	private static boolean getUseXercesProperty() {
		boolean useXerces;
		if (System.getProperty(BEM_USE_XCERCES_PROPERTY) != null) {
			// Boolean.getBoolean is true only for the text "true" in any letter case. Any other
			// value that is set, such as "yes", gives false.
			useXerces = Boolean.getBoolean(BEM_USE_XCERCES_PROPERTY);
		} else {
			// This JAXP class ships with standard JDKs, so without the property the result is
			// normally false.
			useXerces = !isDefaultSax2ParserPresent();
		}
		return useXerces;
	}

	/**
	 * Check if the default SAX2 parser is present in the classpath
	 * 
	 * @return true if present, false otherwise.
	 */
	private static boolean isDefaultSax2ParserPresent() {
		Class c = null;
		try {
			c = Class.forName("javax.xml.parsers.SAXParserFactory");
		} catch (ClassNotFoundException e) {
			// swallow
		}
		return (c != null);
	}

	public static String getInputFilePathName() {
		return inputXmlFile;
	}

	public static void setInputFilePathName(final String inputFilePathName) {
		inputXmlFile = inputFilePathName;
	}

	/**
	 * Counts a test at most once while isCurrentTestAlreadyFailed stays true; further calls add
	 * nothing.
	 */
	public static void setTestError() {
		if (isCurrentTestAlreadyFailed == false) {
			isCurrentTestAlreadyFailed = true;
			errorCounter++;
			errorBuffer.append("\nFailed test=" + currentTestName);
		}
	}

	/**
	 * Warnings follow the same once-per-test rule.
	 */
	public static void setTestWarning() {
		if (isCurrentTestAlreadyWarned == false) {
			isCurrentTestAlreadyWarned = true;
			warningCounter++;
			warningBuffer.append("\nTest case with warning=" + currentTestName);
		}
	}

	public static void printout(final String msg) {
		// Indents the message by four spaces before printing.
		printoutRaw("    " + msg);
	}

	protected static void printoutRaw(final String msg) {
		try {
			System.out.println(msg);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
	}

	public static void printNpcInfoTag() {
		String infoText = "\n\n"
				+ "           ------####################################################\n"
				+ "           INFORMATION from regression tool: npcconfiguration is performed \n"
				+ "           ------####################################################\n";
		System.out.println(infoText);
	}

	/**
	 * Merges two class arrays as new class array. The elements of the first array come
	 * first, followed by the elements of the second array.
	 * 
	 * @param array1 first array to merge
	 * @param array2 second array to merge
	 * @return resulted merged array
	 */
	public static Class[] mergeClassArrays(final Class[] array1, final Class[] array2) {
		// A null array counts as empty. Elements of array1 come first, and duplicates are kept.
		Vector classes = new Vector();

		if (array1 != null) {
			for (int i = 0; i < array1.length; i++) {
				classes.add(array1[i]);
			}
		}
		if (array2 != null) {
			for (int i = 0; i < array2.length; i++) {
				classes.add(array2[i]);
			}
		}

		int size = classes.size();
		Class[] resultArray = new Class[size];

		for (int i = 0; i < size; i++) {
			resultArray[i] = (Class) classes.elementAt(i);
		}

		return resultArray;
	}

	public static final class SubTestTypes {

		/**
		 * These are instance fields, reached through the shared SUBTEST object.
		 */
		public final String UNDEFINED = "(?? SubtestUndefined!)";
		public final String RUN_POSITIVE = "RunPositiveTest";
		public final String RUN_NEGATIVE = "RunNegativeTest";
		public final String MIB_COMPARE = "MibCompare";
		/**
		 * An alias of MIB_COMPARE, so ALL holds "MibCompare" twice.
		 */
		public final String REDUNDANCY_CHECK = MIB_COMPARE;
		public final String[] ALL = {UNDEFINED, RUN_POSITIVE, RUN_NEGATIVE, MIB_COMPARE, REDUNDANCY_CHECK};
	}
}
