package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.AlarmManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonalarm.CommonAlarmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.GenericAlarmManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm.XalmCI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Turns DTD element names into NormalElement instances. Many names expand into several copies,
 * each with a prefix unique within the export, built from sectors, cells, slots, alarm ports or
 * numbered customer parameters.
 */
public class XmlElementFactory {

	/**
	 * Attributes to ignore when creating the sub elements of the Alarm element.
	 * */
	private static final String[] ignoredAttributes = new String[] {
		"sectorNumber" };

	/** 
	 * The static member variables declared in the class are used to 
	 * handle the sub elements of EthernetSwitchPort.
	 * */
	private static boolean subElementToEthernetSwitchPort = false;
	
	/**
	 * Holds the EthernetSwitchPort name prefix currently being built. It is only meaningful while
	 * subElementToEthernetSwitchPort is true, and it is set back to empty when the port loop ends.
	 */
	private static String ethernetSwitchPortPrefix = "";
	
	
    /**
	 * Creates the root element specified by the name in elementName parameter.
	 * 
	 * @param elementName
	 *            A String specifying the elements name
	 * @param dtdInfo
	 *            The DTD of the InXML as an AbstractDtdInfo
	 * @param rbs
	 *            The Rbs for which the method createRootElement is called     
	 * 
	 * @return An AbstractXmlElement containing information for the created
	 *         root element
	 */
    public static AbstractXmlElement createRootElement(String elementName, AbstractDtdInfo dtdInfo,
                      Rbs rbs) throws BemException {

            // The root element is always a single instance with no prefix and no counted value.
            return new NormalElement(elementName, dtdInfo, rbs);
    }
	

	/**
	 * Creates the elements which are contained in the element specified by the
	 * AbstractXmlElementParam element. The appropriate prefix is specified for
	 * all elements created.
	 * 
	 * @param element
	 *            An AbstractXmlElement indicating the element which contains
	 *            the elements to be created
	 * @param dtdInfo
	 *            The DTD of the InXML as an AbstractDtdInfo
	 * @param rbs
	 * 			  The Rbs for which the method createContainedElements is called 
	 * @return A List with AbstractXmlElements indicating the contained elements
	 * @throws BemException
	 */
	public static List createContainedElements(AbstractXmlElement element,
			AbstractDtdInfo dtdInfo, Rbs rbs)
			throws BemException {

		String elementName = element.getElementName();

		List containedElementsList = new ArrayList();

		String[] containedElements = dtdInfo
				.getContainedElements(elementName);
		
		// A null result marks an element with no children in the DTD, and the method then returns
		// an empty list.
		if (containedElements != null) {

			for (int i = 0; i < containedElements.length; i++) {

				// The returned list keeps the DTD child order, and each child's expanded copies
				// stay together in the order they were created.
				createXmlElements(containedElements[i], element, dtdInfo, rbs, containedElementsList);

			}
		}

		return containedElementsList;
	}
	

	/**
	 * 
	 * Check the corresponding attribute names to define the elements. Some 
	 * elements will be split up and call to the function construct the AbstractXmlElements.
	 * The appropriate prefix are specified for all elements created. 
	 *  
	 * @param String elementName
	 * 		  The Element's name
	 * @param AbstractXmlElement element
	 * 		  An AbstractXmlElement indicating the element 
	 * @param  AbstractDtdInfo dtdInfo
	 * 		   The InXML File DTD interface.
	 * @param  Rbs rbs
	 * 		   The Rbs for which it is called method
	 * @param  List containedElementsList
	 * 		   The lists which will contained the AbstractXmlElement created
	 * 
	 * @throws BemException
	 **/
	private static void createXmlElements(String elementName, AbstractXmlElement element, AbstractDtdInfo dtdInfo,  Rbs rbs, List containedElementsList)
		throws BemException{

		/*
		 *  For these elements add a element per existing sector.
		 */
		if(dtdInfo.doesElementContainAttribute(elementName,dtdInfo.getSectorNumberAttributeName()) && 
				dtdInfo.doesElementContainAttribute(elementName,dtdInfo.getCreateSectorAttributeName()) && 
				!elementName.equals("Alarm") && 
				!dtdInfo.doesElementContainAttribute(elementName,dtdInfo.getSequenceNumberAttributeName())) { 

			// Add a element per sector which is created.
			int[] existingSectors = rbs.getRadioEquipmentProvider().getExistingSectors();

			// Elements with both the sector number and create sector attributes get one copy per
			// existing sector, e.g. sector 2 gives prefix "S2_" and count "2". This test must stay
			// ahead of the sector-only branch below, which would also match them. Alarm and
			// sequence number elements are excluded so they reach their own branches.
			for ( int i = 0; i < existingSectors.length; i++) {

				// The index is turned into a String before formatting so MessageFormat does not
				// apply locale number grouping. An int 1000 would otherwise come out as "1,000".
				String sectorsIndexAsString = String.valueOf(existingSectors[i]);
				String sectorPrefix = MessageFormat.format("S{0}_", sectorsIndexAsString);

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs,sectorPrefix,sectorsIndexAsString));

			}

		} else if (dtdInfo.doesElementContainAttribute(elementName,
				dtdInfo.getSectorNumberAttributeName()) && 
				!elementName.equals("Alarm") && 
				!dtdInfo.doesElementContainAttribute(elementName,dtdInfo.getSequenceNumberAttributeName())) {

			// Add an element per sector.
			int[] sectorList = rbs.getRadioEquipmentProvider()
					.getEquippedSectors();
			// This branch uses the equipped sectors, not the existing ones used above. An empty
			// array adds no elements.
			for (int i = 0; i < sectorList.length; i++) {

				String sectorsIndexAsString = String.valueOf(sectorList[i]);
				String sectorPrefix = MessageFormat.format("S{0}_", sectorsIndexAsString);
				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs, sectorPrefix, sectorsIndexAsString));
			}

		} else if (dtdInfo.doesElementContainAttribute(elementName,
				dtdInfo.getCellNumberAttributeName())) {

			// Add an element for each possible Cell.
			int maxNumberOfCells = rbs.getMaxNumberOfCells();
			// The sector comes from the parent's counted value, so cell elements are meant to sit
			// under an element created per sector. With parent count "2" and 3 cells this gives
			// S2_C1_, S2_C2_ and S2_C3_, with counted values "1" to "3". A null count is formatted
			// by MessageFormat as "null".
			String countedValue = element.getCountedValue();
			String sectorsIndexAsString = countedValue;
			String sectorPrefix = MessageFormat.format("S{0}_", sectorsIndexAsString);

			for (int i = 1; i <= maxNumberOfCells; i++) {

				String cellsIndexAsString = String.valueOf(i);
				String cellPrefix = MessageFormat.format("C{0}_",
						cellsIndexAsString);
				String cellSectorPrefix = sectorPrefix + cellPrefix;

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs, cellSectorPrefix, cellsIndexAsString));
			}

		} else if (dtdInfo.doesElementContainAttribute(elementName,dtdInfo.getSequenceNumberAttributeName())) {
			/*
			 *  Add 6 elements per sector.
			 *  Here a sequenceNumber is implemented.
			 */
			int maxSequenceNumber = 6;

			// Add an element per sector.
			int[] sectorList = rbs.getRadioEquipmentProvider().getEquippedSectors();

			// Sector-numbered elements with a sequence number land here because the branches above
			// exclude them. Each equipped sector gets six elements, S1_SEQ1_ to S1_SEQ6_, each
			// carrying both the sector and the sequence index.
			for (int i = 0; i < sectorList.length; i++) {

				String sectorsIndexAsString = String.valueOf(sectorList[i]);
				String sectorPrefix = MessageFormat.format("S{0}_", sectorsIndexAsString);

				for (int k = 1; k <=  maxSequenceNumber; k++) {
					// k is passed as a number and so goes through locale number formatting. This
					// is harmless only because k stays between 1 and 6.
					String sequencePrefix = MessageFormat.format("SEQ{0}_", k);

					containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs, sectorPrefix + sequencePrefix, sectorsIndexAsString, String.valueOf(k)));
				}

			}
		} else if (elementName.equals("Alarm")) {
			/*
			 *  The Alarm element is split into different instances of the Alarm element, one
			 *  for each alarm type found.
			 *  If the RBS is a main-remote, RRUW alarm elements are created as well.
			 * */

			handleAlarmElement(containedElementsList, elementName, dtdInfo, rbs);

		} else if (elementName.equals("Control")) {
			/*
			 *  The Control element is split into different instances of the Control element, one
			 *  for each alarm type found.
			 * */

			handleControlElement(containedElementsList, elementName, dtdInfo, rbs);

		} else if (elementName.equals("HsdpaSlot")) {

			int numberofSlots = rbs.getHubSubrackNoOfSlots();

			for (int slotsIndex = 1; slotsIndex <= numberofSlots; slotsIndex++) {

				String slotsIndexAsString = String.valueOf(slotsIndex);
				String hsSlotPrefix = MessageFormat.format("hsSlot{0}_", slotsIndexAsString);

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs,hsSlotPrefix, slotsIndexAsString));

			}
		} else if (elementName.equals("EulSlot")) {

			int numberofSlots = rbs.getHubSubrackNoOfSlots();

			for (int slotsIndex = 1; slotsIndex <= numberofSlots; slotsIndex++) {

				String slotsIndexAsString = String.valueOf(slotsIndex);
				String eulSlotPrefix = MessageFormat.format("eulSlot{0}_", slotsIndexAsString);

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs,eulSlotPrefix, slotsIndexAsString));

			}
		} else if (elementName.equals("BaseBandPoolSettings")) {
			//two samples can be created for the BaseBandPoolSettings
			int numberOfBaseBandPools = 2;

			for (int bBand = 1; bBand <= numberOfBaseBandPools; bBand++) {

				String bBandAsString = String.valueOf(bBand);

				// The prefix here is the bare pool number, "1" or "2", with no separator, and it
				// doubles as the counted value.
				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs, bBandAsString, bBandAsString));

			}
		} else if (elementName.equalsIgnoreCase("hubPosition") ||	elementName.equalsIgnoreCase("EcPort")) {
			//if elementName is  one of hubPosition or EcPort then  18
			//samples of Element EcPort  can be created

			int maxXmlElements = 18;

			// EcPort numbering starts at 1, as the input file handler and the cabinet configuration
			// name the sets, so the prefixes run from EcPort1_ to EcPort18_. No counted value is
			// passed, and the name test ignores case.
			for (int i = 1; i <= maxXmlElements; i++)
			{
				String counter = String.valueOf(i);
				String prefix = MessageFormat.format(
						"EcPort{0}_", counter);
				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs, prefix));

			}
		} else if (elementName.equals("RetProfile")) {

			String prefix = "";
			int unitCount = 0;

			String sectorLineNumberSeparator = "_";
			
			String retProfilePrefix = "RET_PROFILE_";  
			
			// Profiles come only from customer parameters named with RET_PROFILE_, a number and
			// "_". Parameters RET_PROFILE_2_x and RET_PROFILE_1_y give prefixes RET_PROFILE_1_ and
			// RET_PROFILE_2_ in that order.
			List retProfileNames = getElementPseudoNames(retProfilePrefix, rbs, sectorLineNumberSeparator );
			
			Iterator it = retProfileNames.listIterator();
			

			while (it.hasNext()) {

				prefix = (String) it.next();

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo,rbs, prefix));

				unitCount++;

			} 

		} else if (elementName.equals("AtmPort")) {

			/* 
			 * AtmPort elements are only created if the transport option is atm
			 */
			String ipOverGigabitEthernetTransportOption = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);

			// AtmPort elements need the transport option to be exactly "atm"; any other value adds
			// no ports.
			if ( ipOverGigabitEthernetTransportOption.equals("atm") ) {

				String unitNumberSeparator = "_"; 

				String atmEthernetPortLetter = ServiceCommon.ATMPORT_LETTER;
				List atmEthernetPortNames = getElementPseudoNames(atmEthernetPortLetter, rbs, unitNumberSeparator );

				int unitCount = 0;

				Iterator it = atmEthernetPortNames.listIterator();
				String prefix = "";

				while (it.hasNext()) {

					prefix = (String) it.next();

					containedElementsList.add(new NormalElement(elementName,
							dtdInfo,rbs, prefix));

					unitCount++;

				} 

			}

		} else if (elementName.equals("Route")) {

			String prefix = "";
			int unitCount = 0;

			String unitNumberSeparator = "_"; 

			String atmRoutePrefix = "R_";  
			List atmRouttNames = getElementPseudoNames(atmRoutePrefix, rbs, unitNumberSeparator );
			Iterator it = atmRouttNames.listIterator();

			while (it.hasNext()) {

				prefix = (String) it.next();

				containedElementsList.add(new NormalElement(elementName, dtdInfo,rbs, prefix));

				unitCount++;

			} 

		} else if (elementName.equals("NetworkSynch")) {

			String prefix = "";
			int unitCount = 0;
			String unitNumberSeparator = "_"; 
			String ipoverAtmNetworkSyncPrefix = "Y_";  
			List ipoverAtmNetworkSyncNames = getElementPseudoNames(ipoverAtmNetworkSyncPrefix, rbs, unitNumberSeparator );
			Iterator it = ipoverAtmNetworkSyncNames.listIterator();

			while (it.hasNext()) {

				prefix = (String) it.next();

				containedElementsList.add(new NormalElement(elementName, dtdInfo,rbs, prefix));

				unitCount++;

			} 

		} else if (elementName.equals("GigaBitEthernet")) {

			// A GigaBitEthernet element is added only under a parent whose mode matches: IPoverATM
			// with "atm", or IPoverGigabitEthernet with "ipV4". Any other parent or mode adds
			// nothing.
			String ipOverGigabitEthernetModeOption = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);

			// Only add it under IPoverATM for atm, or under IPoverGigabitEthernet for ipV4

			if (( element.getElementName().equals("IPoverATM") &&  ipOverGigabitEthernetModeOption.equals("atm") ) ||
					( element.getElementName().equals("IPoverGigabitEthernet") &&  ipOverGigabitEthernetModeOption.equals("ipV4") )) {

				containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs));
			} 
			
		} else if ( elementName.equals("IPoverGigabitEthernet") ) {
			/* 
			 * One IPoverGigabitEthernet element is added with the pseudo prefix.
			 */
			String ipOverGigabitEthernetPrefix = ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_PREFIX;  
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs, ipOverGigabitEthernetPrefix));
			
			
		} else if ( elementName.equals("OamIpHost") ) {
			
			// Always one OamIpHost element
			// Add a something as prefix for unique ID
			String oamIpHostPrefix = ServiceCommon.PSEUDO_OAM_IP_HOST_PREFIX;  
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs, oamIpHostPrefix));
			
		} else if ( elementName.equals("IpSyncRef") ) {
			/*
			 * One IpSyncRef element is created for each IPoverGigabitEthernet pseudo name.
			 */

			String unitNumberSeparator = "_"; 

			// IpSyncRef uses the IPoverGigabitEthernet prefix as its name part, so it gets one
			// element per numbered parameter group under that prefix.
			String atmEthernetPortLetter = ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_PREFIX;
			List atmEthernetPortNames = getElementPseudoNames(atmEthernetPortLetter, rbs, unitNumberSeparator );

			int unitCount = 0;

			Iterator it = atmEthernetPortNames.listIterator();
			String prefix = "";

			while (it.hasNext()) {

				prefix = (String) it.next();

				containedElementsList.add(new NormalElement(elementName,
						dtdInfo, rbs, prefix));

				unitCount++;

			} 
		}
		
        /*
         *  Ethernet Switch extensions
         */
		else if (elementName.equals("EthernetSwitch")) {
			
			// Only one EthernetSwitch element is created.

			String ethernetSwitchPrefix = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PREFIX;  
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs, ethernetSwitchPrefix));

			
		} else if (elementName.equals("LinkAggregationGroup")) {
			
			String prefix = "";
			int unitCount = 0;
			
			String unitNumberSeparator = "_"; 
			
			String linkAggregationGroupPrefix = "linkAggregationGroup_";  
			List linkAggregationGroupNames = getElementPseudoNames(linkAggregationGroupPrefix, rbs, unitNumberSeparator );
			
			Iterator it = linkAggregationGroupNames.listIterator();
			
			while (it.hasNext()) {
				
				prefix = (String) it.next();
				
				containedElementsList.add(new NormalElement(elementName,
						dtdInfo, rbs, prefix));
				
				unitCount++;
				
			} 
		
		} else if (elementName.equals("EthernetSwitchPort")) {
			
			String prefix = "";
			int unitCount = 0;
			
			String unitNumberSeparator = "_"; 
			// The name part ends in the separator, so the matched names have the form port prefix,
			// "_", number, "_".
			String helpPrefix = ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PREFIX + unitNumberSeparator;
			List ethernetSwitchPortNames = getElementPseudoNames(helpPrefix, rbs, unitNumberSeparator );
			
			Iterator it = ethernetSwitchPortNames.listIterator();
			
			// Marks the elements created below as sub elements to EthernetSwitchPort.
			subElementToEthernetSwitchPort = true;
			
			while (it.hasNext()) {
				
				ethernetSwitchPortPrefix = (String) it.next();
				
				// Each port element is built while the flag is true and the static prefix names
				// that port, so any VlanMembership element created during this construction takes
				// its names from this port.
				containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs, ethernetSwitchPortPrefix));
				
				unitCount++;
				
			} 
			
			// Turn off the marking again.
			subElementToEthernetSwitchPort = false;
			// Clearing both fields here makes a VlanMembership element created outside a port loop
			// use the general VLAN membership prefix instead of a stale port prefix.
			ethernetSwitchPortPrefix = "";
			
		} else if (elementName.equals("VlanMembership")) {
			/*
			 * Under an EthernetSwitchPort the port prefix is used to find the names.
			 */
			String prefix = "";
			int unitCount = 0;
			
			String unitNumberSeparator = "_"; 
			String vlanMembershipPrefix = ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP_PREFIX;  
			
			if (subElementToEthernetSwitchPort ) {
				// This gives per-port names. Only parameters starting with the current port prefix
				// followed by the VLAN membership part and "_" match, so each port gets just its
				// own memberships.
				String helpAllVlanMembershipPrefix = ethernetSwitchPortPrefix + ServiceCommon.PSEUDO_VLAN_MEMBERSHIP + "_";
				List ethernetSwitchAllVlanMembershipNames = getElementPseudoNames(helpAllVlanMembershipPrefix, rbs, unitNumberSeparator );
				Iterator helpIt = ethernetSwitchAllVlanMembershipNames.listIterator();
				while (helpIt.hasNext()) {
					prefix = (String) helpIt.next();
					containedElementsList.add(new NormalElement(elementName,
							dtdInfo, rbs, prefix));
					unitCount++;
				}
			}
			else {
				List ethernetSwitchAllVlanMembershipNames = getElementPseudoNames(vlanMembershipPrefix, rbs, unitNumberSeparator );
				Iterator helpIt = ethernetSwitchAllVlanMembershipNames.listIterator();
				while (helpIt.hasNext()) {
					prefix = (String) helpIt.next();
					containedElementsList.add(new NormalElement(elementName,
							dtdInfo, rbs, prefix));
					unitCount++;
				}
			}
		}
		
		else if (elementName.equals("Connection")) {
			// There are always exactly two Connection elements, one for each OAM ATM name, and
			// each gets "_" appended to make its prefix.
			String dummyConnectionFirstOamAtm = ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_";
			containedElementsList.add(new NormalElement(elementName,
					dtdInfo,rbs, dummyConnectionFirstOamAtm));
			
			String dummyConnectionSecondOamAtm = ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_";
			containedElementsList.add(new NormalElement(elementName,
					dtdInfo,rbs, dummyConnectionSecondOamAtm));
			
		} else if (elementName.equals("IPoverATM")) {
			
			// see above for GigaBitEthernet
			String ipOverGigabitEthernetModeOption = rbs.getCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);

			// An IPoverATM element exists only in "atm" mode, which mirrors the parent test for
			// GigaBitEthernet above. The value comparison is case-sensitive.
			if ( ipOverGigabitEthernetModeOption.equals("atm") ) {
				containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs));
			} 
		} 
		
		else {
			// Any element not handled above gets a single instance with no prefix.
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs));
		} 
	}
	

	/**
	 * Creates sub elements for the Alarm elements. A sub element is created
	 * for each external alarm of each alarm type found. If the RBS is a
	 * main-remote, RRUW alarm sub elements are created as well.
	 * 
	 * @param containedElementsList
	 *            A list where all sub elements are inserted.
	 * @param elementName
	 *            The name of the element as a string ("Alarm")
	 * @param dtdInfo
	 *            Information about the elements DTD
	 * @param rbs
	 *            Data about the RBS
	 * @throws BemException
	 */
	private static void handleAlarmElement(List containedElementsList, String elementName,
	                      AbstractDtdInfo dtdInfo, Rbs rbs) throws BemException {

		// The type of the AlarmCI item picks the manager family. A missing item, or one of any
		// other type, adds no Alarm elements.
		ConfigurationItem armci = rbs.getConfigItem("AlarmCI");

		if (armci instanceof XalmCI) {
			XalmCI alarmCI = (XalmCI) armci;
			if (alarmCI == null || !alarmCI.isOpen()) {
				return;
			}

			GenericAlarmManager xalmAlarmManager = alarmCI.getAlarmManager("Xalm");
			GenericAlarmManager sauAlarmManager = alarmCI.getAlarmManager("Sau");
			GenericAlarmManager scuAlarmManager = alarmCI.getAlarmManager("Scu");
			GenericAlarmManager supAlarmManager = alarmCI.getAlarmManager("Sup");
			
			boolean isXalmPresent = false;
			boolean isSauPresent = false;
			boolean isScuPresent = false;
			boolean isSupPresent = false;
			
			// If no Cabinet is configured we should not print anything!
			try {
				// SCU and SUP count as present only when their device group MO exists. Both checks
				// share one try block, so an exception in the SCU check also skips the SUP check
				// and leaves both absent.
				MoInstance scuDeviceGroupMoi = scuAlarmManager.getDeviceGroupMoi();
				if (scuDeviceGroupMoi != null) {
					MoHandler moHandler = scuDeviceGroupMoi.getMoHandler();
					if (moHandler.isExisting(moHandler.getMo(scuAlarmManager.getDeviceGroupLdn()))) {
						isScuPresent = true;
					}
				}
	
				MoInstance supDeviceGroupMoi = supAlarmManager.getDeviceGroupMoi();
				if (supDeviceGroupMoi != null) {
					MoHandler moHandler = supDeviceGroupMoi.getMoHandler();
					if (moHandler.isExisting(moHandler.getMo(supAlarmManager.getDeviceGroupLdn()))) {
						isSupPresent = true;
					}
				}
			} catch (Exception e) {
				//Do nothing
			}
			ResourceItem xalmRi = alarmCI.getXalmDeviceGroupRI();
			ResourceItem sauRi = alarmCI.getSauDeviceGroupRI();

			if (xalmRi != null) {
				isXalmPresent = xalmRi.isInstalled();
			}

			if (sauRi != null) {
				isSauPresent = sauRi.isInstalled();
			}

			// The list order follows the order of these calls: Xalm, Sau, Scu, Sup, then RRUW.
			// Xalm and Sau presence comes only from their resource items, and a null item means
			// absent.
			if (xalmAlarmManager != null && isXalmPresent) {
				createAlarmElements(xalmAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
			}

			if (sauAlarmManager != null && isSauPresent) {
				createAlarmElements(sauAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
			}
								
			if(scuAlarmManager != null && isScuPresent)
				createAlarmElements(scuAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
				
			if(supAlarmManager != null && isSupPresent)
				createAlarmElements(supAlarmManager, containedElementsList, elementName, dtdInfo, rbs);

			// RRUW alarm elements are added last, only for a main-remote RBS, and never when the
			// DTD root is Cabinet.
			RadioEquipmentProvider radioEquipmentProvider = rbs
					.getRadioEquipmentProvider();
			// Generate RRUW Alarm elements for a main-remote RBS unless the root is Cabinet
			if (radioEquipmentProvider.mainRemoteRbs() && !"Cabinet".equals(dtdInfo.getRoot())) {

				createRruwAlarmElements(radioEquipmentProvider, containedElementsList, elementName, dtdInfo, rbs);
			}
		} else if(armci instanceof CommonAlarmCI){
			CommonAlarmCI commonAlarmCI = (CommonAlarmCI) armci;
			if (commonAlarmCI == null || !commonAlarmCI.isOpen()) {
				return;
			}
			
			AlarmManager sauAlarmManager = commonAlarmCI.getAlarmManager("Sau");
			AlarmManager scuAlarmManager = commonAlarmCI.getAlarmManager("Scu");
			AlarmManager supAlarmManager = commonAlarmCI.getAlarmManager("Sup");
			
			boolean isScuPresent = false;
			boolean isSupPresent = false;
			
			// If no Cabinet is configured we should not print anything!
			try {
				if(scuAlarmManager != null){
					MoInstance scuHwUnitMoi = scuAlarmManager.getHwUnitMoi();
					if(scuHwUnitMoi != null){
						MoHandler moHandler = scuHwUnitMoi.getMoHandler();
						if (moHandler.isExisting(moHandler.getMo(scuAlarmManager.getHwUnitLdn()))) {
							isScuPresent = true;
						}
					}
				}
	
				if(supAlarmManager != null){
					MoInstance supHwUnitMoi = supAlarmManager.getHwUnitMoi();
					if(supHwUnitMoi != null){
						MoHandler moHandler = supHwUnitMoi.getMoHandler();
						if (moHandler.isExisting(moHandler.getMo(supAlarmManager.getHwUnitLdn()))) {
							isSupPresent = true;
						}
					}
				}
	
			} catch (Exception e) {
				//Catch if sau or cabinet is not present
			}
			// The common alarm family has no Xalm manager. Sau elements need both a non-null Sau
			// resource item and that item being installed.
			ResourceItem sauRi = commonAlarmCI.getSauRI();
			
			if(sauRi != null){
				boolean isSauExternalAlarmModulePresent = sauRi.isInstalled();
				if (sauAlarmManager != null && isSauExternalAlarmModulePresent) {
					createCommonAlarmElements(sauAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
				}
			}
			
			if(scuAlarmManager != null && isScuPresent)
				createCommonAlarmElements(scuAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
				
			if(supAlarmManager != null && isSupPresent)
				createCommonAlarmElements(supAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
		}
	}

	/**
	 * Creates sub elements for the Control elements. A sub element
	 * <ControlPortN/> is created for each control port of each alarm type found.
	 * 
	 * @param containedElementsList
	 *            A list where all sub elements are inserted.
	 * @param elementName
	 *            The name of the element as a string ("Control")
	 * @param dtdInfo
	 *            Information about the elements DTD
	 * @param rbs
	 *            Data about the RBS
	 * @throws BemException
	 */
	private static void handleControlElement(List containedElementsList, String elementName,
			AbstractDtdInfo dtdInfo, Rbs rbs) throws BemException {

		ConfigurationItem armci = rbs.getConfigItem("AlarmCI");

		if (armci instanceof XalmCI) {
			XalmCI alarmCI = (XalmCI) armci;
			if (alarmCI == null || !alarmCI.isOpen()) {
				return;
			}

			GenericAlarmManager xalmAlarmManager = alarmCI.getAlarmManager("Xalm");
			GenericAlarmManager sauAlarmManager = alarmCI.getAlarmManager("Sau");
			GenericAlarmManager scuAlarmManager = alarmCI.getAlarmManager("Scu");
			
			boolean isXalmPresent = false;
			boolean isSauPresent = false;
			boolean isScuPresent = false;
			
			ResourceItem xalmRi = alarmCI.getXalmDeviceGroupRI();
			ResourceItem sauRi = alarmCI.getSauDeviceGroupRI();
			// Nothing is null-checked here. A missing SCU manager or device group MO ends in the
			// catch and only leaves SCU absent. Control elements in this family are never made for
			// SUP.
			try {
				MoInstance scuDeviceGroupMoi = scuAlarmManager.getDeviceGroupMoi();
				MoHandler moHandler = scuDeviceGroupMoi.getMoHandler();
				if (moHandler.isExisting(moHandler.getMo(scuAlarmManager.getDeviceGroupLdn()))) {
					isScuPresent = true;
				}
			} catch (Exception e) {
				//Catch if sau or cabinet is not present
			}
			if (xalmRi != null) {
				isXalmPresent = xalmRi.isInstalled();
			}

			if (sauRi != null) {
				isSauPresent = sauRi.isInstalled(); 
			}

			if (xalmAlarmManager != null && isXalmPresent) {
				createControlElements(xalmAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
			}

			if (sauAlarmManager != null && isSauPresent) {
				createControlElements(sauAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
			}
			if(scuAlarmManager != null && isScuPresent)
				createControlElements(scuAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
		} else if(armci instanceof CommonAlarmCI){
			CommonAlarmCI commonAlarmCI = (CommonAlarmCI) armci;
			if (commonAlarmCI == null || !commonAlarmCI.isOpen()) {
				return;
			}
			
			AlarmManager sauAlarmManager = commonAlarmCI.getAlarmManager("Sau");
			AlarmManager scuAlarmManager = commonAlarmCI.getAlarmManager("Scu");
			AlarmManager supAlarmManager = commonAlarmCI.getAlarmManager("Sup");
			
			boolean isScuPresent = false;
			boolean isSupPresent = false;
			
			// If no Cabinet is configured we should not print anything!
			try {
				if(scuAlarmManager != null){
					MoInstance scuHwUnitMoi = scuAlarmManager.getHwUnitMoi();
					if(scuHwUnitMoi != null){
						MoHandler moHandler = scuHwUnitMoi.getMoHandler();
						if (moHandler.isExisting(moHandler.getMo(scuAlarmManager.getHwUnitLdn()))) {
							isScuPresent = true;
						}
					}
				}
	
				if(supAlarmManager != null){
					MoInstance supHwUnitMoi = supAlarmManager.getHwUnitMoi();
					if(supHwUnitMoi != null){
						MoHandler moHandler = supHwUnitMoi.getMoHandler();
						if (moHandler.isExisting(moHandler.getMo(supAlarmManager.getHwUnitLdn()))) {
							isSupPresent = true;
						}
					}
				}
	
			} catch (Exception e) {
				//Catch if sau or cabinet is not present
			}
			ResourceItem sauRi = commonAlarmCI.getSauRI();
			
			if(sauRi != null){
				boolean isSauExternalAlarmModulePresent = sauRi.isInstalled();
				if (sauAlarmManager != null && isSauExternalAlarmModulePresent) {
					createCommonControlElements(sauAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
				}
			}
			
			if(scuAlarmManager != null && isScuPresent)
				createCommonControlElements(scuAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
				
			if(supAlarmManager != null && isSupPresent)
				createCommonControlElements(supAlarmManager, containedElementsList, elementName, dtdInfo, rbs);
		}
	}

	/**
	 * Creates an element for each possible external alarm in the handled alarm CI 
	 * according to the GenericAlarmManager for the alarm CI. The prefix of each
	 * externalAlarmN starts with the AUTYPE obtained from the alarm CI.
	 * @param alarmManager The obtained GenericAlarmManager for the current  valid alarm CI
	 * @param containedElementsList A list with all elements created for the Alarm element
	 * @param elementName The name of the element we currently create subelements for (i.e. "Alarm")
	 * @param dtdInfo Holder for the DTD information
	 * @param rbs  The information about the current RBS
	 * @throws BemException
	 */
	private static void createAlarmElements(GenericAlarmManager alarmManager, List containedElementsList, String elementName,  AbstractDtdInfo dtdInfo, Rbs rbs) throws BemException {
		// This makes one element per external alarm index, starting at 1. The prefix is the autype
		// followed by ExternalAlarm and the index, e.g. autype T and index 3 give
		// "TExternalAlarm3_". The sectorNumber attribute is left out of these elements.
		for (int alarmsIndex = 1; alarmsIndex <= alarmManager.getMAX_NO_ALMDEVICES(); alarmsIndex++) {
			String alarmIndexAsString = String.valueOf(alarmsIndex);
			String XalmType = alarmManager.getAutype();
			
			String testablePrefix = MessageFormat.format("{0}ExternalAlarm{1}_", XalmType,
					alarmIndexAsString);
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs,
					testablePrefix, alarmIndexAsString, ignoredAttributes));
		}
	}

	/**
	 * Creates an element for each possible external alarm in the handled alarm CI 
	 * according to the AlarmManager(Common) for the alarm CI.
	 * @param alarmManager The obtained AlarmManager(Common) for the current  valid alarm CI
	 * @param containedElementsList A list with all elements created for the Alarm element
	 * @param elementName The name of the element we currently create subelements for (i.e. "Alarm")
	 * @param dtdInfo Holder for the DTD information
	 * @param rbs  The information about the current RBS
	 * @throws BemException
	 */
	private static void createCommonAlarmElements(AlarmManager alarmManager, List containedElementsList, String elementName,  AbstractDtdInfo dtdInfo, Rbs rbs) throws BemException {
		for (int alarmsIndex = 1; alarmsIndex <= alarmManager.getMAX_NO_ALARMPORTS(); alarmsIndex++) {
			String alarmIndexAsString = String.valueOf(alarmsIndex);
			String XalmType = alarmManager.getHW_UNIT_TYPE();
			
			String testablePrefix = MessageFormat.format("{0}ExternalAlarm{1}_", XalmType,
					alarmIndexAsString);
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs,
					testablePrefix, alarmIndexAsString, ignoredAttributes));
		}
	}
	
	/**
	 * Create an alarm element for each possible RRUW belonging to the sectors configured.
	 * @param radioEquipmentProvider
	 *            A RadioEquipmentProvider containing all sectors, cells and the
	 *            main remote of the configuration
	 * @param containedElementsList
	 *            A list where all the created sub elements are inserted
	 * @param elementName
	 *            The name of the element we currently create subelements for
	 *            (i.e. "Alarm")
	 * @param dtdInfo
	 *            Holder for the DTD information
	 * @param rbs
	 *            The information about the current RBS
	 * @throws BemException
	 */
	private static void createRruwAlarmElements(RadioEquipmentProvider radioEquipmentProvider,
			List containedElementsList, String elementName, AbstractDtdInfo dtdInfo, Rbs rbs)
			throws BemException {
		// The same maximum bounds both the RRUW loop and the port loop, so each equipped sector
		// yields max × max elements.
		int maxNrOfAlmContainers = rbs.getMaxNumberOfXalmsForRruw();
		// Loop over sectors
		int[] fullSectorList = radioEquipmentProvider.getEquippedSectors();
		for (int sectorsCounter = 0; sectorsCounter < fullSectorList.length; sectorsCounter++) {
			String sectorIndexAsString = String
					.valueOf(fullSectorList[sectorsCounter]);

			// Loop over RRUWs
			for (int rruwCounter = 1; rruwCounter <= maxNrOfAlmContainers; rruwCounter++) {
				String rruwCounterAsString = String
						.valueOf(rruwCounter);

				// Loop over ports
				for (int xalmPortCounter = 0; xalmPortCounter < maxNrOfAlmContainers; xalmPortCounter++) {
					String alarmIndexAsString = String.valueOf(xalmPortCounter + 1);
					String alarmPrefix = MessageFormat.format("ExternalAlarm{0}_", alarmIndexAsString);
					// With max 2 and sector 1 this builds RruwExternalAlarm1_1_1_,
					// RruwExternalAlarm2_1_1_, RruwExternalAlarm1_1_2_ and
					// RruwExternalAlarm2_1_2_. The port number comes first and the sector and RRUW
					// numbers follow.
					String prefix = "Rruw" + alarmPrefix
							+ sectorIndexAsString + "_" + rruwCounterAsString
							+ "_";
					containedElementsList.add(new NormalElement(elementName,
							dtdInfo, rbs, prefix, sectorIndexAsString, alarmIndexAsString));
				}
			}
		}
	}

	/**
	 * Creates an element for each possible control port in the handled alarm CI 
	 * according to GenericAlarmManager for the alarm CI. The prefix of each
	 * control port starts with the AUTYPE obtained from the alarm CI.
	 * @param alarmManager The obtained GenericAlarmManager for the current  valid alarm CI
	 * @param containedElementsList A list with all elements created for the Control element
	 * @param elementName The name of the element we currently create subelements for (i.e. "Control")
	 * @param dtdInfo Holder for the DTD information
	 * @param rbs  The information about the current RBS
	 * @throws BemException
	 */
	private static void createControlElements(GenericAlarmManager alarmManager,
			List containedElementsList, String elementName, AbstractDtdInfo dtdInfo, Rbs rbs)
			throws BemException {
		// Control ports run from 1 up to the output device maximum. Unlike alarm elements, no
		// attributes are ignored here.
		for (int alarmsIndex = 1; alarmsIndex <= alarmManager.getMAX_NO_OUTDEVICES(); alarmsIndex++) {
			String alarmIndexAsString = String.valueOf(alarmsIndex);
			String XalmType = alarmManager.getAutype();
			
			String testablePrefix = MessageFormat.format("{0}ControlPort{1}_", XalmType,
					alarmIndexAsString);
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs,
					testablePrefix, alarmIndexAsString));
		}
	}
	
	/**
	 * Creates an element for each possible control port in the handled alarm CI 
	 * according to AlarmManager(Common) for the alarm CI. 
	 * @param alarmManager The obtained AlarmManager(Common) for the current  valid alarm CI
	 * @param containedElementsList A list with all elements created for the Control element
	 * @param elementName The name of the element we currently create subelements for (i.e. "Control")
	 * @param dtdInfo Holder for the DTD information
	 * @param rbs  The information about the current RBS
	 * @throws BemException
	 */
	private static void createCommonControlElements(AlarmManager alarmManager,
			List containedElementsList, String elementName, AbstractDtdInfo dtdInfo, Rbs rbs)
			throws BemException {
		for (int alarmsIndex = 1; alarmsIndex <= alarmManager.getMAX_NO_CONTROLPORTS(); alarmsIndex++) {
			String alarmIndexAsString = String.valueOf(alarmsIndex);
			String XalmType = alarmManager.getHW_UNIT_TYPE();
			
			String testablePrefix = MessageFormat.format("{0}ControlPort{1}_", XalmType,
					alarmIndexAsString);
			containedElementsList.add(new NormalElement(elementName, dtdInfo, rbs,
					testablePrefix, alarmIndexAsString));
		}
	}

	// - - - - Utility Methods - - - -

	/**
	 * Collects the unit numbers found in customer parameter names of the form
	 * namePart + number + unitNumberSeparator and returns the sorted, distinct
	 * prefixes namePart + number + unitNumberSeparator.
	 */
	private static List getElementPseudoNames(String namePart, Rbs rbs, String unitNumberSeparator) throws BemException
	{

		List helpList = new ArrayList();
		List namesList = new ArrayList();

		int indexToTheEndOfPrefix = 0;

		String maxUnitNumberAsString = "0";

		CustomerParameter[] customerParameters = rbs.getCustomerParameterObjects();

		for (int i = 0; i < customerParameters.length; i++) {
			String name = customerParameters[i].getName();
			Integer maxUnitInteger; 

			// This is a plain prefix match on the parameter name. Parameters with no separator
			// after the number part are ignored, and no matching parameter yields an empty list.
			if (name.startsWith(namePart)) {

				indexToTheEndOfPrefix = namePart.length();

				String tmpSubString = name.substring(indexToTheEndOfPrefix);

				int unitNumberSeparatorIndex = tmpSubString.indexOf(unitNumberSeparator); 

				if (unitNumberSeparatorIndex != -1) {

					maxUnitNumberAsString = tmpSubString.substring(0,unitNumberSeparatorIndex);
					// The text between namePart and the separator must be a decimal integer.
					// Otherwise the parameter is skipped, and an empty number such as "R__x" is
					// skipped the same way. Leading
					// zeros are dropped, so "R_07_" and "R_7_" count as the same unit 7.
					try {
						maxUnitInteger = new Integer(Integer.valueOf(maxUnitNumberAsString).intValue());
					} catch (NumberFormatException e) {
						continue;
					}

					boolean namesItemNotExist = true;
					Iterator helpListIter = helpList.iterator();

					while ( helpListIter.hasNext())  {
						Object nameItem = helpListIter.next();
						if ( nameItem.equals(maxUnitInteger)) {
							namesItemNotExist = false;
							break;
						}
					} 

					// Add maxUnitInteger to the list, if it does not exist in it before
					if (namesItemNotExist) {
						helpList.add(maxUnitInteger);
					} 

				} 
			} 
		}

		// The units are sorted as Integers, not strings, so units 1, 2 and 10 come out in that
		// order rather than 1, 10, 2.
		Collections.sort(helpList);

		Object shouldContainMaxInteger;
		Iterator helpListIter2 = helpList.iterator();
		String shouldContainMaxString;

		while ( helpListIter2.hasNext() ) {

			shouldContainMaxInteger = helpListIter2.next();

			shouldContainMaxString = shouldContainMaxInteger.toString();

			// Each prefix is rebuilt from the parsed number. For example, with namePart "R_",
			// separator "_" and parameters "R_10_b", "R_2_a", "R_2_c" and "R_x", the result is
			// ["R_2_", "R_10_"]. "R_x" has no separator after the number and is skipped.
			namesList.add(namePart + shouldContainMaxString + unitNumberSeparator);

		} 

		return namesList;
	}
}
