package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

/**
 * Struct NtpKeyData data type.
 */
public abstract class StructNtpKeyData {

    // =============================================================================
    // Struct elements
    // =============================================================================

    /**
     * <pre>
     * The key ID of the NTP key. The key not referred to by an ntpServerId will not be used in any NTP connection, use ntpKeyId in NtpServer for referring.
     * </pre>
     */
    public static final String NTP_KEY_ID = "ntpKeyId";

    /**
     * Key ids start at 1. The NtpServer default ntpKeyId of 0 therefore names no key in this
     * range.
     */
    public static final int NTP_KEY_ID_MIN = 1;

	/**
	 * 65535 is the largest unsigned 16-bit value.
	 */
	public static final int NTP_KEY_ID_MAX = 65535;

    public static final String KEY_TYPE = "keyType";

    public static final String NTP_KEY = "ntpKey";

	/**
	 * minimum value of NTP_KEY is 1
	 */
	public static final int NTP_KEY_MIN_LENGTH = 1;

	/**
	 * maximum value of NTP_KEY is 62
	 */
	public static final int NTP_KEY_MAX_LENGTH = 62;

	/**
	 * Default value of ntp Key  attribute.
	 */
	public static final String NTP_KEY_DEFAULT = "";

    // =============================================================================
    // Type Name
    // =============================================================================

    public static final String TYPE_NAME = "NtpKeyData";

    // =============================================================================
    // Struct Element Names
    // =============================================================================

    public static String[] ELEMENT_NAMES = { NTP_KEY_ID, KEY_TYPE, NTP_KEY };

    /**
     * Builds an NtpKeyData struct. Values are placed in ELEMENT_NAMES order, so the two arrays
     * must stay aligned. No range or length checks are made here.
     */
    public static Struct createStruct(int keyId, int keyType, String key) {
        Object[] values = { new Integer(keyId), new Integer(keyType), key };
        return new StructImpl(ELEMENT_NAMES, values);
    }
}
