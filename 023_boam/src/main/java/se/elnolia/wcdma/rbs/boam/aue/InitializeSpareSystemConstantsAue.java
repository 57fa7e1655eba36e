package se.elnolia.wcdma.rbs.boam.aue;

import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.SystemConstant;

/**
 * Initializes the spare SystemConstants 1000-1009 with the default value "0".
 *
 */

public class InitializeSpareSystemConstantsAue extends AbstractInitializeSystemConstantsAue {

	/* Start index of the spare system constants */
    private static final int INDEX_START = 1000;

	/* Last spare index - 1000 thru 1009 */
    private static final int INDEX_END = 1009;

	/* The associated DCI for this AUE */
    private static final String DCI_REF = "11/109 26-CRH 109 0239-1";

	/* A string representation of the default value of all spare indices */
    private static final String defaultValue = "0";

    public static final int LOW_VERSION = 8000000;
    public static final int HIGH_VERSION = 12090099;
    
    /**
     * Created eagerly when the class loads, and instance() returns it. The constructor is public,
     * so other instances are possible.
     */
    private static final InitializeSpareSystemConstantsAue INSTANCE = new InitializeSpareSystemConstantsAue();

    /**
     * The default constructor.
     */
    public InitializeSpareSystemConstantsAue() {
        super(InitializeSpareSystemConstantsAue.class);
    }

    /**
     * Returns the instance to this singleton class.
     * 
     * @return the InitializeSpareSystemConstantsAue object
     */
    public static InitializeSpareSystemConstantsAue instance() {
        return INSTANCE;
    }

    @Override
    public SystemConstant[] getSystemConstants() {
        MessageLog.traceEnter(getClass(), "getSystemConstants()");

        // INDEX_END is inclusive: 1009 - 1000 + 1 = 10 constants, with ids "1000" to "1009".
        int numValues = INDEX_END - INDEX_START + 1;
        SystemConstant[] systemConstants = new SystemConstant[numValues];
        for (int i = 0; i < numValues; i++) {
            int index = INDEX_START + i;
            // The index is stored as its decimal string, and every constant gets the same value,
            // "0".
            systemConstants[i] = new SystemConstant(String.valueOf(index), defaultValue);
        }

        return systemConstants;
    }

	@Override
	public String getDciReference() {
		return DCI_REF;
	}
	
	@Override
	public int getHighVersion() {
		return HIGH_VERSION;
	}

	@Override
	public int getLowVersion() {
		return LOW_VERSION;
	}

}
