/*
 * Builds fixed LDN strings for managed objects by joining "Type=id" pairs with commas, with type
 * names taken from each Mim class's MOTYPENAME. Most constants extend a parent constant by one or
 * two levels, so together they form a tree rooted at the ManagedElement LDN. Because Java rejects
 * forward references to static fields by simple name, each constant must be declared after every
 * constant it builds on.
 */
package se.elnolia.wcdma.rbs.bem.common.util;

import se.elnolia.wcdma.rbs.bem.common.mim.MimAuxPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConnectionField;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimMcpaSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSecurity;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSystemFunctions;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mim.MimXalmDeviceGroup;

/**
 * This class contains the local distinguished names.
 */
public class BemLdn {

	/**
	 * Root of all the other constants; for a type name T the value is "T=1", and each child
	 * appends ",Child=id".
	 */
	public static final String LDN_MANAGEDELEMENT = MimManagedElement.MOTYPENAME + "=1";
	public static final String LDN_MANAGEDELEMENTDATA = LDN_MANAGEDELEMENT + "," + MimManagedElementData.MOTYPENAME
			+ "=1";
	public static final String LDN_EQUIPMENT = LDN_MANAGEDELEMENT + "," + MimEquipment.MOTYPENAME + "=1";
	public static final String LDN_SWMANAGEMENT = LDN_MANAGEDELEMENT + "," + MimSwManagement.MOTYPENAME + "=1";
	public static final String LDN_TRANSPORT_NETWORK = LDN_MANAGEDELEMENT + "," + MimTransportNetwork.MOTYPENAME
			+ "=1";
	/**
	 * Sits under SwManagement rather than directly under ManagedElement, so it has three levels.
	 */
	public static final String LDN_CONFIGURATION_VERSION = LDN_SWMANAGEMENT + "," + MimConfigurationVersion.MOTYPENAME
			+ "=1";
	public static final String LDN_NODEBFUNCTION = LDN_MANAGEDELEMENT + "," + MimNodeBFunction.MOTYPENAME + "=1";
	/**
	 * The FU, RU, RUW and PS subracks use the same MimRbsSubrack type and differ only in their id
	 * suffix.
	 */
	public static final String LDN_FU_SUBRACK = LDN_EQUIPMENT + "," + MimRbsSubrack.MOTYPENAME + "=FU1";
	public static final String LDN_RU_SUBRACK = LDN_EQUIPMENT + "," + MimRbsSubrack.MOTYPENAME + "=RU1";
	public static final String LDN_RUW_SUBRACK = LDN_EQUIPMENT + "," + MimRbsSubrack.MOTYPENAME + "=RUW1";
	/**
	 * Builds exactly the same string as LDN_SUBRACK_BBRF below.
	 */
	public static final String LDN_DIGITAL_SUBRACK = LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";
	public static final String LDN_PS_SUBRACK = LDN_EQUIPMENT + "," + MimRbsSubrack.MOTYPENAME + "=PS1";
	public static final String LDN_MCPA_SUBRACK = LDN_EQUIPMENT + "," + MimMcpaSubrack.MOTYPENAME + "=1";
	public static final String LDN_SUBRACK_BBRF = LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";
	/**
	 * Unlike the others, this spells the type names out literally instead of using MOTYPENAME, so
	 * a change to those constants does not reach it.
	 */
	public static final String LDN_FLEX_CBU1_PIU = LDN_EQUIPMENT + ",Subrack=1,Slot=1,PlugInUnit=1";
	/**
	 * Same path as the line above except the slot id, 24 instead of 1.
	 */
	public static final String LDN_FLEX_CBU2_PIU = LDN_EQUIPMENT + ",Subrack=1,Slot=24,PlugInUnit=1";
	public static final String LDN_IPOAM = LDN_MANAGEDELEMENT + "," + MimIpOam.MOTYPENAME + "=1";
	/**
	 * Built on LDN_IPOAM, so the value has three levels: ManagedElement, IpOam, then Ip.
	 */
	public static final String LDN_IP = LDN_IPOAM + "," + MimIp.MOTYPENAME + "=1";
	public static final String LDN_ETHERNET_LINK = LDN_IP + "," + MimEthernetLink.MOTYPENAME + "=1";
	/**
	 * Nests two levels under Equipment: the auxiliary plug-in unit 1, then its device group 1.
	 */
	public static final String LDN_XALM_DEVICEGROUP = LDN_EQUIPMENT + ","
			+ MimAuxPlugInUnit.MOTYPENAME
			+ "=1"
			+ ","
			+ MimXalmDeviceGroup.MOTYPENAME
			+ "=1";
	/**
	 * Extends LDN_SUBRACK_BBRF with slot 9 and plug-in unit 1.
	 */
	public static final String LDN_STRX_PIU = LDN_SUBRACK_BBRF + "," + MimSlot.MOTYPENAME
			+ "=9"
			+ ","
			+ MimPlugInUnit.MOTYPENAME
			+ "=1";
	public static final String LDN_CONNECTION_FIELD = LDN_EQUIPMENT + "," + MimConnectionField.MOTYPENAME + "=1";
	/**
	 * Same structure as LDN_STRX_PIU but in slot 1.
	 */
	public static final String LDN_SCB_PIU = LDN_SUBRACK_BBRF + ","
			+ MimSlot.MOTYPENAME
			+ "=1"
			+ ","
			+ MimPlugInUnit.MOTYPENAME
			+ "=1";
	public static final String LDN_SYSTEM_FUNCTIONS = LDN_MANAGEDELEMENT + "," + MimSystemFunctions.MOTYPENAME + "=1";
	/**
	 * Three levels deep: ManagedElement, SystemFunctions, then Security.
	 */
	public static final String LDN_SECURITY = LDN_SYSTEM_FUNCTIONS + "," + MimSecurity.MOTYPENAME + "=1";

}
