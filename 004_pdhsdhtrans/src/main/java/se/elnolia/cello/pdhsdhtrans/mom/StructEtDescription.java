package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;

/**
 * Holds the element names and defaults for the EtDescription struct and a factory for it. Its
 * members are all static.
 */
public abstract class StructEtDescription{





	public static final String AAL2_LAYER_DESCRIPTION = "aal2LayerDescription";

	public static final String  AAL2_LAYER_DESCRIPTION_DEFAULT = "";
	//	STM-1 ET SPI and SPI-MPHY products shall use this attribute for SPI AAL2 layer descriptions
	//	Type: STRING


	public static final String ATM_LAYER_DESCRIPTION = "atmLayerDescription";

	public static final String  ATM_LAYER_DESCRIPTION_DEFAULT = "";
	//	STM-1 ET SPI and SPI-MPHY products shall use this attribute for SPI ATM layer descriptions
	//	Type: STRING


	public static final String  ET_TYPE = "etType";

	public static final String  ET_TYPE_DEFAULT = "";
	//	STM-1 ET SPI and SPI-MPHY products shall use this attribute for SPI ET types
	//	Type: STRING


	public static final String  PHYSICAL_LAYER_DESCRIPTION = "physicalLayerDescription";

	public static final String  PHYSICAL_LAYER_DESCRIPTION_DEFAULT = "";
	//	STM-1 ET SPI and SPI-MPHY products shall use this attribute for SPI Physical layer descriptions
	//	Type: STRING


	public static final String  TDM_SUPPORT = "tdmSupport";

	public static final String  TDM_SUPPORT_DEFAULT = "";
	//	STM-1 ET SPI and SPI-MPHY products shall use this attribute for SPI TDM support descriptions
	//	Type: STRING



	public static final String TYPE_NAME = "EtDescription";

	/**
	 * The names pair with values by position. This order must match ELEMENT_DEFAULTVALUES and the
	 * values array in createStruct, or elements get swapped.
	 */
	public static String[] ELEMENT_NAMES = {
				    AAL2_LAYER_DESCRIPTION,
				    ATM_LAYER_DESCRIPTION,
				    ET_TYPE,
				    PHYSICAL_LAYER_DESCRIPTION,
				    TDM_SUPPORT};

	/**
	 * There are five defaults, one per name in the same order, and all are empty strings like the
	 * *_DEFAULT constants.
	 */
	public static Object[] ELEMENT_DEFAULTVALUES = {
		"",
		"",
		"",
		"",
		""
		};


	public static Struct createStruct(
				String aal2LayerDescription,
				String atmLayerDescription,
				String    etType,
				String    physicalLayerDescription,
				String    tdmSupport)
	{

		// Values are listed in ELEMENT_NAMES order. Arguments are passed on unchecked, so a null
		// stays null.
		Object[] values = {
			aal2LayerDescription,
			atmLayerDescription,
			etType,
			physicalLayerDescription,
			tdmSupport
		};

		// The struct pairs ELEMENT_NAMES[i] with values[i], so both arrays hold five entries.
		return new StructImpl(ELEMENT_NAMES, values);
	}
}
