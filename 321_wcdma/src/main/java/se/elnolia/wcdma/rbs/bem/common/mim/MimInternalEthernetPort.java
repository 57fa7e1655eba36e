package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;

/**
 * Definition of the managed object InternalEthernetPort.
 * 
 */
public class MimInternalEthernetPort
  {
    /**
     *  The swPlain managed object type.
     *
     *  The managed object type represents the name of the actual managed
     *  object excluding the name of the parent managed object type, but 
     *  including the distinguished name of the actual managed object.
     */
    public static final String MOTYPENAME =
        new String("InternalEthernetPort");

    /**
     * String name of the attribute pmIfOutMulticastPkts. 
     */
    public static final String ATTRNAME_PMIFOUTMULTICASTPKTS =
        "pmIfOutMulticastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTMULTICASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTMULTICASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTMULTICASTPKTS;

    /**
     * String name of the attribute pmIfOutOctetsHi. 
     */
    public static final String ATTRNAME_PMIFOUTOCTETSHI = "pmIfOutOctetsHi"
        ;

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTOCTETSHI =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTOCTETSHI =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTOCTETSHI;

    /**
     * String name of the attribute pmIfInOctetsLo. 
     */
    public static final String ATTRNAME_PMIFINOCTETSLO = "pmIfInOctetsLo"
        ;

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINOCTETSLO =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINOCTETSLO =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINOCTETSLO;

    /**
     * String name of the attribute pmIfInUnknownProtos. 
     */
    public static final String ATTRNAME_PMIFINUNKNOWNPROTOS =
        "pmIfInUnknownProtos";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINUNKNOWNPROTOS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINUNKNOWNPROTOS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINUNKNOWNPROTOS;

    /**
     * String name of the attribute pmIfOutDiscards. 
     */
    public static final String ATTRNAME_PMIFOUTDISCARDS =
        "pmIfOutDiscards";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTDISCARDS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTDISCARDS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTDISCARDS;

    /**
     * String name of the attribute dscpPbitMap. 
     */
    public static final String ATTRNAME_DSCPPBITMAP = "dscpPbitMap";

    /**
     * Array of struct type. 
     */
    public static NalStruct[] TYPE_DSCPPBITMAP;

    /**
     * String name of the attribute userLabel. 
     */
    public static final String ATTRNAME_USERLABEL = "userLabel";

	/**
	 * String Min length.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);

	/**
	 * String Max length.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);

	/**
	 * String Default value.
	 */
    public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * String type.
	 */
    public static String TYPE_USERLABEL;

    /**
     * String name of the attribute pmIfInUcastPkts. 
     */
    public static final String ATTRNAME_PMIFINUCASTPKTS =
        "pmIfInUcastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINUCASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINUCASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINUCASTPKTS;

    /**
     * String name of the attribute configPbitArp. 
     */
    public static final String ATTRNAME_CONFIGPBITARP = "configPbitArp";

    /**
     * Minimum value.
     */
    public static final Integer MIN_CONFIGPBITARP = new Integer(0);

    /**
     * Maximum value.
     */
    public static final Integer MAX_CONFIGPBITARP = new Integer(7);

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_CONFIGPBITARP = new Integer(6);

    /**
     * Integer type.
     */
    public static Integer TYPE_CONFIGPBITARP;

    /**
     * String name of the attribute currentPmRegister. 
     */
    public static final String ATTRNAME_CURRENTPMREGISTER =
        "currentPmRegister";

    /**
     * Array of String type. 
     */
    public static String[] TYPE_CURRENTPMREGISTER;

    /**
     * String name of the attribute pmIfOutBroadcastPkts. 
     */
    public static final String ATTRNAME_PMIFOUTBROADCASTPKTS =
        "pmIfOutBroadcastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTBROADCASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTBROADCASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTBROADCASTPKTS;

    /**
     * String name of the attribute pmIfInBroadcastPkts. 
     */
    public static final String ATTRNAME_PMIFINBROADCASTPKTS =
        "pmIfInBroadcastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINBROADCASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINBROADCASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINBROADCASTPKTS;

    /**
     * String name of the attribute macAddress. 
     */
    public static final String ATTRNAME_MACADDRESS = "macAddress";

    /**
     * Default value. 
     */
    public static final String DEFAULT_MACADDRESS =
        new String("00:00:00:00:00:00");

    /**
     * MacAddress type. 
     */
    public static String TYPE_MACADDRESS;

    /**
     * String name of the attribute pmIfInMulticastPkts. 
     */
    public static final String ATTRNAME_PMIFINMULTICASTPKTS =
        "pmIfInMulticastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINMULTICASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINMULTICASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINMULTICASTPKTS;

    /**
     * String name of the attribute pmIfOutErrors. 
     */
    public static final String ATTRNAME_PMIFOUTERRORS = "pmIfOutErrors";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTERRORS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTERRORS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTERRORS;

    /**
     * String name of the attribute internalEthernetPortId. 
     */
    public static final String ATTRNAME_INTERNALETHERNETPORTID =
        "InternalEthernetPortId";

    /**
     * String type. 
     */
    public static String TYPE_INTERNALETHERNETPORTID;

    /**
     * String name of the attribute pmIfOutUcastPkts. 
     */
    public static final String ATTRNAME_PMIFOUTUCASTPKTS =
        "pmIfOutUcastPkts";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTUCASTPKTS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTUCASTPKTS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTUCASTPKTS;

    /**
     * String name of the attribute pmIfOutOctetsLo. 
     */
    public static final String ATTRNAME_PMIFOUTOCTETSLO =
        "pmIfOutOctetsLo";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFOUTOCTETSLO =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFOUTOCTETSLO =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFOUTOCTETSLO;

    /**
     * String name of the attribute pmIfInErrors. 
     */
    public static final String ATTRNAME_PMIFINERRORS = "pmIfInErrors";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINERRORS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINERRORS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINERRORS;

    /**
     * String name of the attribute pmDot1qTpVlanPortInDiscardsLink. 
     */
    public static final String ATTRNAME_PMDOT1QTPVLANPORTINDISCARDSLINK =
        "pmDot1qTpVlanPortInDiscardsLink";

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMDOT1QTPVLANPORTINDISCARDSLINK =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMDOT1QTPVLANPORTINDISCARDSLINK =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMDOT1QTPVLANPORTINDISCARDSLINK;

    /**
     * String name of the attribute pmIfInDiscards. 
     */
    public static final String ATTRNAME_PMIFINDISCARDS = "pmIfInDiscards"
        ;

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINDISCARDS =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINDISCARDS =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINDISCARDS;

    /**
     * String name of the attribute ethernetSwitchRef. 
     */
    public static final String ATTRNAME_ETHERNETSWITCHREF =
        "ethernetSwitchRef";

    /**
     *  Reference type. 
     */
    public static NalMo TYPE_ETHERNETSWITCHREF;

    /**
     * String name of the attribute frameFormat. 
     */
    public static final String ATTRNAME_FRAMEFORMAT = "frameFormat";

    /**
     * Default value. 
     */
    public static final Integer DEFAULT_FRAMEFORMAT = new Integer(0);

    /**
     * Enumeration type. 
     */
    public static Integer TYPE_FRAMEFORMAT;

    /**
     * String name of the attribute pmIfInOctetsHi. 
     */
    public static final String ATTRNAME_PMIFINOCTETSHI = "pmIfInOctetsHi"
        ;

    /**
     * Minimum value.
     */
    public static final Integer MIN_PMIFINOCTETSHI =
        new Integer(Integer.MIN_VALUE);

    /**
     * Maximum value.
     */
    public static final Integer MAX_PMIFINOCTETSHI =
        new Integer(Integer.MAX_VALUE);

    /**
     * Integer type.
     */
    public static Integer TYPE_PMIFINOCTETSHI;

    /**
     * Name of the action setDscpPbit. 
     */
    public static final String ACTIONNAME_SETDSCPPBIT = "setDscpPbit";

    /**
     * Name of the parameter dscp in the action setDscpPbit. 
     */
    public static final String ACTIONPARAMNAME_SETDSCPPBIT_DSCP =
        "dscp";

    /**
     * Name of the parameter pbit in the action setDscpPbit. 
     */
    public static final String ACTIONPARAMNAME_SETDSCPPBIT_PBIT =
        "pbit";

    /* Initialize the array of mandatory attributes for this MO.
     */
    public final static String[] ATTRLIST_MANDATORY =
      {
          "ethernetSwitchRef"
      };

    /**
     * Checks if an attribute is mandatory.
     * <br>
     * The method returns a boolean which shall be true if the attribute is
     * mandatory and false otherwise. 
     * @param attributeName    Name of the attribute.
     * @return Boolean value.
     */
    public static boolean isMandatory(String attributeName)
      {
        // The list holds a single entry, ethernetSwitchRef, so the loop runs at most once. No
        // counter, the userLabel, the macAddress or the id attribute InternalEthernetPortId is
        // mandatory. The action name setDscpPbit and its parameter names dscp and pbit are not
        // attribute names and also return false. Default values, such as 6 for configPbitArp, do
        // not make an attribute mandatory.
        boolean res = false;
        for (int i = 0; i < ATTRLIST_MANDATORY.length; i++)
          {
            // equals compares contents rather than identity. A name read or assembled at run time
            // therefore matches as long as its characters equal "ethernetSwitchRef" exactly,
            // including case. Calling equals on the list entry lets a null argument return false
            // instead of throwing.
            if (ATTRLIST_MANDATORY[i].equals(attributeName))
              {
                res = true;
                // With a one-entry list, breaking here ends the scan immediately. The break only
                // matters if more entries are added.
                break;
              }
          }
        // False is the answer for every name except the single listed reference attribute.
        return res;
      }
  }
