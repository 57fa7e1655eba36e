/*
 * Derives the text shown for each end of a cable managed object: an optional slot prefix, an
 * optional element-name prefix and a connector name, for the A end ("From") and the B end ("To").
 * Every public method reads the object's DN and picks the cable kind by the first of a fixed list
 * of substrings found in it. It then reads the attribute that kind uses for that end. Reference
 * attributes are followed to another BemMo, and integer connector codes are turned into names
 * through per-kind tables. getProductName is the shared helper that names a referenced unit. All
 * methods are static and keep no state, so they may be called in any order.
 */
package se.elnolia.wcdma.rbs.bem.view.views.equipment.embeddableappl.cableoverview;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Holds only static methods with no fields, so every result depends solely on the BemMo passed in.
 */
public class CableConnectorNaming {
	
	/**
	 * Returns the A-end slot prefix in the form "<parent id>: ", or the empty string in every
	 * other case. For each cable kind it reads the same A-end reference attribute that
	 * getElementNameFrom reads, so the slot and the element name describe the same unit.
	 */
	public static String getSlotIdFrom (BemMo selectedBemMo) throws Exception{
	  BemMo connectedTo=null;
    BemMo unit=null;
    // Stays empty unless the slot check below succeeds, so an unknown kind or a missing reference
    // gives "" rather than null.
    String slotId="";
    // An empty name means no cable kind matched and no attribute is read.
    String attributeName="";

    try {
    	// The whole DN is searched, so a kind substring appearing anywhere in it selects that
    	// kind.
    	String moDN = selectedBemMo.getDN();

    	// Kinds are tested in this order and the first match wins. TrxRfCable must stay ahead of
    	// RfCable because any DN containing "TrxRfCable" also contains "RfCable"; moved later, TRX
    	// cables would take the connectedToObjectARef branch.
    	if (moDN.indexOf("AntFeederCable")>=0)
    		attributeName="connectedToObjectARef";
    	else if  (moDN.indexOf("DigitalCable")>=0)
    		attributeName="connectedToObjectARef";
    	else if  (moDN.indexOf("GammaCable")>=0)
    		attributeName="bbifBoardRef";
    	else if  (moDN.indexOf("HiPowTxCable")>=0)
    		attributeName="mcpaAuxPlugInUnitRef";
    	else if  (moDN.indexOf("InterSubTimingCable")>=0)
    		attributeName="rfifPlugInUnitRef";
    	else if  (moDN.indexOf("IntJumperCable")>=0)
    		attributeName="aiuPlugInUnitRef";
    	else if  (moDN.indexOf("IntraCabTimingCable")>=0)
    		attributeName="rfifPlugInUnitRef";
    	else if  (moDN.indexOf("LoPowTxCable")>=0)
    		attributeName="aiuPlugInUnitRef";
    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0)
    		attributeName="connectedToObjectARef";
    	else if  (moDN.indexOf("TrxRfCable")>=0)
    		attributeName="trxPlugInUnitRef";
    	else if  (moDN.indexOf("RfCable")>=0)
    		attributeName="connectedToObjectARef";

    	// Skipped when no kind matched, which leaves the result empty.
    	if(attributeName.length()>0)
    	{
    		// The value is cast to BemMo, so the chosen attribute has to hold a BemMo or null.
    		connectedTo = (BemMo)selectedBemMo.getAttribute(attributeName);

    		// Only a target whose DN contains "Slot" produces a prefix; a null reference or any
    		// other target gives the empty string.
    		if(connectedTo!=null && connectedTo.getDN().indexOf("Slot")>=0)
    		{
    			// The slot's parent supplies the id, so a parent with id 3 yields "3: ".
    			unit = connectedTo.getParent();
    			if(unit!=null)
    				slotId = unit.getId() + ": ";
    		}
    	}

    	return slotId;
    }catch (Exception ex) {
    	// Exceptions, including a failed attribute read, reach the caller unchanged; this catch
    	// neither converts nor logs them.
    	throw ex;
    }
	}
  /**
   * Returns the B-end slot prefix in the same "<parent id>: " form as getSlotIdFrom, using each
   * cable kind's B-end reference. An IntJumperCable never gets a prefix here, and neither does an
   * RfCable whose B end is a ConnectionField.
   */
  public static String getSlotIdTo (BemMo selectedBemMo) throws Exception{
	    BemMo connectedTo=null;
	    BemMo unit=null;
	    String slotId="";
	    String attributeName="";
	    
	    try {
	    	String moDN = selectedBemMo.getDN();

	    	// Same first-match order as getSlotIdFrom, with TrxRfCable ahead of RfCable for the
	    	// same substring reason.
	    	if (moDN.indexOf("AntFeederCable")>=0)
	    		attributeName = "antennaBranchRef";
	    	else if  (moDN.indexOf("DigitalCable")>=0)
	    		attributeName = "connectedToObjectBRef";	   	
	    	else if  (moDN.indexOf("GammaCable")>=0)
	    		attributeName = "rfifPlugInUnitRef";
	    	else if  (moDN.indexOf("HiPowTxCable")>=0)
	    		attributeName = "aiuPlugInUnitRef";
	    	else if  (moDN.indexOf("InterSubTimingCable")>=0)
	    		attributeName = "bbifBoardRef";
	    	else if  (moDN.indexOf("IntJumperCable")>=0)
	    		attributeName = "";
	    	else if  (moDN.indexOf("IntraCabTimingCable")>=0)
	    		attributeName = "bbifBoardRef";
	    	else if  (moDN.indexOf("LoPowTxCable")>=0)
	    		attributeName = "mcpaAuxPlugInUnitRef";
	    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0)
	    		attributeName = "connectedToObjectBRef";
	    	else if  (moDN.indexOf("TrxRfCable")>=0)
	    		attributeName = "aiuPlugInUnitRef";
	    	else if  (moDN.indexOf("RfCable")>=0) {
	    		// RfCable is the one kind whose B-end target is inspected before the generic slot
	    		// lookup.
	    		attributeName = "connectedToObjectBRef";

	    		// Reads the B reference early so that a ConnectionField target can be excluded;
	    		// when it is not excluded, the same attribute is read again below.
	    		connectedTo = (BemMo)selectedBemMo.getAttribute("connectedToObjectBRef");

	    		if(connectedTo!=null && connectedTo.getDN().indexOf("ConnectionField")>=0)
	    		{
	    			// Clearing the name skips the slot lookup, so a cable ending at a connection
	    			// field returns the empty string.
	    			attributeName = "";
	    		}
	    	}

	    	// Also skipped for IntJumperCable, whose name was set to empty above.
	    	if(attributeName.length()>0) {
	    		connectedTo = (BemMo)selectedBemMo.getAttribute(attributeName);

	    		// As at the A end, a prefix appears only when the target DN contains "Slot" and
	    		// the target has a parent.
	    		if(connectedTo!=null && connectedTo.getDN().indexOf("Slot")>=0) {
	    			unit = connectedTo.getParent();
	    			if(unit!=null)
	    				slotId = unit.getId() + ": ";
	    		}
	    	}

	    	return slotId;
	    }catch (Exception ex) {
	    	// Exceptions pass through unchanged, as in getSlotIdFrom.
	    	throw ex;
	    }
  
    }
 
  /**
   * Returns the A-end element prefix as "<name>: ", where the name is either a fixed label or the
   * product name of the referenced unit. It returns the empty string when nothing is referenced or
   * no name can be found, and it reads the same A-end reference as getSlotIdFrom for each kind.
   */
  public static String getElementNameFrom (BemMo selectedBemMo) throws Exception{
   
    BemMo unit=null;
    // Holds the bare name; prefixName adds the separator only when this is non-empty.
    String elementName="";
    String prefixName="";

    try {
    	String moDN = selectedBemMo.getDN();

    	// Same first-match order as the slot methods, so TrxRfCable must precede RfCable here too.
    	if (moDN.indexOf("AntFeederCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectARef");
    		// An AntFeederCable whose A end is a connection field is labelled "ConnectionField"
    		// without calling getProductName.
    		if(unit!=null)
    			if (unit.getDN().indexOf("ConnectionField")>=0)
    				elementName="ConnectionField";
    			else
    				elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("DigitalCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectARef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("GammaCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("bbifBoardRef");
    		// A GammaCable A end always shows the fixed label BBIFB once the reference exists; the
    		// board itself is not queried.
    		if(unit!=null)
    			elementName = "BBIFB";
    	}
    	else if  (moDN.indexOf("HiPowTxCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("mcpaAuxPlugInUnitRef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("InterSubTimingCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("rfifPlugInUnitRef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}

    	else if  (moDN.indexOf("IntJumperCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("aiuPlugInUnitRef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("IntraCabTimingCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("rfifPlugInUnitRef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("LoPowTxCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("aiuPlugInUnitRef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}

    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectARef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}
    	else if  (moDN.indexOf("TrxRfCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("trxPlugInUnitRef");
    		// TRX RF cables are named from trxPlugInUnitRef; this branch is reached only because
    		// it is tested before RfCable.
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}

    	else if  (moDN.indexOf("RfCable")>=0)
    	{
    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectARef");
    		if(unit!=null)
    			elementName = getProductName(unit);
    	}

    	// An empty name yields "" with no dangling separator. The name is empty after an unmatched
    	// kind, a null reference, or a unit with no product name and an unlisted auType.
    	if(elementName.length()>0)
    	{
    		prefixName = elementName + ": ";
    	}

    	return prefixName;
    }catch (Exception ex) {
    	throw ex;
    }
  }
  
  /**
   * Returns the B-end element prefix in the same "<name>: " form, reading each cable kind's B-end
   * reference. Unlike getSlotIdTo, it does handle IntJumperCable, through connectionFieldRef.
   */
  public static String getElementNameTo (BemMo selectedBemMo) throws Exception{
	    
	    BemMo unit=null;
	    String elementName="";
	    String prefixName="";

	    try {
	    	String moDN = selectedBemMo.getDN();

	    	if (moDN.indexOf("AntFeederCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("antennaBranchRef");
	    		// The antenna branch is named from its branchName attribute; a branchName of "A"
	    		// would give "AntennaBranch_A: " once the separator is added.
	    		if(unit!=null)
	    			elementName = "AntennaBranch_" + unit.getAttribute("branchName").toString();
	    	}
	    	else if  (moDN.indexOf("DigitalCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectBRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}	   	
	    	else if  (moDN.indexOf("GammaCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("rfifPlugInUnitRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}
	    	else if  (moDN.indexOf("HiPowTxCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("aiuPlugInUnitRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}
	    	else if  (moDN.indexOf("InterSubTimingCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("bbifBoardRef");
	    		// InterSubTimingCable and IntraCabTimingCable both get the fixed label BBIFB at
	    		// this end.
	    		if(unit!=null)
	    			elementName = "BBIFB";
	    	}
	    	
	    	else if  (moDN.indexOf("IntJumperCable")>=0) {
	    		// Only whether connectionFieldRef is non-null matters; the referenced object is
	    		// not read.
	    		unit = (BemMo)selectedBemMo.getAttribute("connectionFieldRef");
	    		if(unit!=null)
	    			elementName = "ConnectionField";
	    	}
	    	
	    	else if  (moDN.indexOf("IntraCabTimingCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("bbifBoardRef");
	    		if(unit!=null)
	    			elementName = "BBIFB";
	    	}
	    	else if  (moDN.indexOf("LoPowTxCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("mcpaAuxPlugInUnitRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}
	    	
	    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectBRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}
	    	else if  (moDN.indexOf("TrxRfCable")>=0) {
	    		unit = (BemMo)selectedBemMo.getAttribute("aiuPlugInUnitRef");
	    		if(unit!=null)
	    			elementName = getProductName(unit);
	    	}
	    	
	    	else if  (moDN.indexOf("RfCable")>=0) {
	    		// As for the AntFeederCable A end, a connection-field target is labelled
	    		// "ConnectionField" and every other target goes through getProductName.
	    		unit = (BemMo)selectedBemMo.getAttribute("connectedToObjectBRef");
	    		if(unit!=null)
	    			if (unit.getDN().indexOf("ConnectionField")>=0)
	    				elementName="ConnectionField";
	    			else
	    				elementName = getProductName(unit);
	    	}

	    	// Adds the separator only for a non-empty name.
	    	if(elementName.length()>0) {
	    		prefixName = elementName + ": ";
	    	}
	    	return prefixName;
	    }catch (Exception ex) {
	    	throw ex;
	    }      
  }
  
  /**
   * Returns the A-end connector name by reading the integer connector attribute each cable kind
   * uses and looking it up in that kind's table. A null attribute, an unmatched kind or a code
   * missing from the table all give the empty string, and unlike the prefix methods no separator
   * is appended.
   */
  public static String getTypeFrom (BemMo selectedBemMo) throws Exception{     
    
	  
	  // Default returned for any code the tables below do not list.
	  String connectorName="";
	    
    try {
    	String moDN = selectedBemMo.getDN();
    	
    	// Same first-match kind order as the other methods, so a TrxRfCable uses trxConnector and
    	// not the RfCable table.
    	if (moDN.indexOf("AntFeederCable")>=0)
    	{
    		// The cast to Integer means a value of another type raises ClassCastException, which
    		// the catch at the end passes on.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectAConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			// Codes are not in numeric order: 9 maps to A1, 3 to J1 and 0 to NOT_CONNECTED. An
    			// unlisted code such as 20 leaves the name empty.
    			if(i == 9)
    				connectorName = new String("A1");
    			else if(i == 10)
    				connectorName = new String("A2");
    			else if(i == 11)
    				connectorName = new String("A3");
    			else if(i == 12)
    				connectorName = new String("A4");
    			else if(i == 13)
    				connectorName = new String("A5");
    			else if(i == 14)
    				connectorName = new String("A6");
    			else if(i == 1)
    				connectorName = new String("ANT_A");
    			else if(i == 2)
    				connectorName = new String("ANT_B");
    			else if(i == 4)
    				connectorName = new String("H1");
    			else if(i == 6)
    				connectorName = new String("H2");
    			else if(i == 8)
    				connectorName = new String("H3");
    			else if(i == 3)
    				connectorName = new String("J1");
    			else if(i == 5)
    				connectorName = new String("J2");
    			else if(i == 7)
    				connectorName = new String("J3");
    			else if(i == 17)
    				connectorName = new String("J4");
    			else if(i == 19)
    				connectorName = new String("J6");
    			else if(i == 15)
    				connectorName = new String("J1_AND_K1");
    			else if(i == 16)
    				connectorName = new String("J3_AND_K2");
    			else if(i == 18)
    				connectorName = new String("J5_AND_K3");
    			else if(i == 0)
    				connectorName = new String("NOT_CONNECTED");
    		}
    	}
    	else if  (moDN.indexOf("DigitalCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectAConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			// DATA names cover codes 1 to 6 and RI names cover 9 to 14; codes 7 and 8 are
    			// absent and give an empty name.
    			if(i == 1)
    				connectorName = new String("DATA_A");
    			else if(i == 2)
    				connectorName = new String("DATA_B");
    			else if(i == 3)
    				connectorName = new String("DATA_C");
    			else if(i == 4)
    				connectorName = new String("DATA_D");
    			else if(i == 5)
    				connectorName = new String("DATA_E");
    			else if(i == 6)
    				connectorName = new String("DATA_F");
    			else if(i == 9)
    				connectorName = new String("RI_A");
    			else if(i == 10)
    				connectorName = new String("RI_B");
    			else if(i == 11)
    				connectorName = new String("RI_C");
    			else if(i == 12)
    				connectorName = new String("RI_D");
    			else if(i == 13)
    				connectorName = new String("RI_E");
    			else if(i == 14)
    				connectorName = new String("RI_F");
    		}
    	}	   	
    	else if  (moDN.indexOf("GammaCable")>=0)
    	{
    		// GammaCable takes its A-end code from bbifConnector rather than objectAConnector.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("bbifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("A");
    			else if(i == 2)
    				connectorName = new String("B");
    		}
    	}
    	else if  (moDN.indexOf("HiPowTxCable")>=0)
    	{
    		// Only code 1 is named at this end; any other mcpaConnector value gives the empty
    		// string.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("mcpaConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("TX_OUT");
    		}
    	}
    	else if  (moDN.indexOf("InterSubTimingCable")>=0)
    	{
    		// InterSubTimingCable and IntraCabTimingCable read the same rfifConnector attribute
    		// but name code 1 differently: C here and D for the intra-cabinet kind.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("rfifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("C");
    		}
    	}
    	
    	else if  (moDN.indexOf("IntJumperCable")>=0)
    	{
    		// IntJumperCable and LoPowTxCable both read aiuConnector but use different names for
    		// codes 1 and 2.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("aiuConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("ANT_A");
    			else if(i == 2)
    				connectorName = new String("ANT_B");
    		}
    	}
    	else if  (moDN.indexOf("IntraCabTimingCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("rfifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("D");
    		}
    	}
    	else if  (moDN.indexOf("LoPowTxCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("aiuConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("LL_OUT_A");
    			else if(i == 2)
    				connectorName = new String("LL_OUT_B");
    		}
    	}
    	
    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectAConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			// Code 4 is RX_OPT even though it sits among the TX codes; codes 5 to 7 continue
    			// with TX_D to TX_F.
    			if(i == 1)
    				connectorName = new String("TX_A");
    			else if(i == 2)
    				connectorName = new String("TX_B");
    			else if(i == 3)
    				connectorName = new String("TX_C");
    			else if(i == 5)
    				connectorName = new String("TX_D");
    			else if(i == 6)
    				connectorName = new String("TX_E");
    			else if(i == 7)
    				connectorName = new String("TX_F");
    			else if(i == 4)
    				connectorName = new String("RX_OPT");
    		}
    	}
    	else if  (moDN.indexOf("TrxRfCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("trxConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			if(i == 1)
    				connectorName = new String("TX_A");
    			else if(i == 2)
    				connectorName = new String("TX_B");
    		}
    	}
    	
    	else if  (moDN.indexOf("RfCable")>=0)
    	{
    		// RfCable is reached only for DNs that matched none of the kinds above.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectAConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();
    			
    			// Codes 7 and 8 are out of numeric order: 8 is RX_A2 and 7 is RX_B, while 0 is
    			// NOT_CONNECTED.
    			if(i == 1)
    				connectorName = new String("TX_A");
    			else if(i == 2)
    				connectorName = new String("FEEDBACK");
    			else if(i == 3)
    				connectorName = new String("TX_OUT");
    			else if(i == 4)
    				connectorName = new String("ANT_A");
    			else if(i == 5)
    				connectorName = new String("ANT_B");
    			else if(i == 6)
    				connectorName = new String("RX_A1");
    			else if(i == 8)
    				connectorName = new String("RX_A2");
    			else if(i == 7)
    				connectorName = new String("RX_B");
    			else if(i == 9)
    				connectorName = new String("RX_B1");
    			else if(i == 10)
    				connectorName = new String("RX_B2");
    			else if(i == 11)
    				connectorName = new String("TX");
    			else if(i == 12)
    				connectorName = new String("RXA_IO");
    			else if(i == 13)
    				connectorName = new String("RXA_OUT");
    			else if(i == 14)
    				connectorName = new String("RXB_IO");
    			else if(i == 0)
    				connectorName = new String("NOT_CONNECTED");
    		}
    	}
    	
    	return connectorName;
    }catch (Exception ex) {
    	throw ex;
    }      
  }
  
  /**
   * Returns the B-end connector name, mirroring getTypeFrom with each kind's B-end attribute and
   * table. AntFeederCable and IntJumperCable instead take a string attribute directly, with no
   * code lookup.
   */
  public static String getTypeTo (BemMo selectedBemMo) throws Exception{     
	    
	  
	  // Used only in the AntFeederCable branch.
	  BemMo antennaBranch=null;
	  String connectorName="";
	    
    try {
    	String moDN = selectedBemMo.getDN();

    	if (moDN.indexOf("AntFeederCable")>=0)
    	{
    		antennaBranch = (BemMo)selectedBemMo.getAttribute("antennaBranchRef");
    		// The branch name is returned as read, cast to String; it is the same value
    		// getElementNameTo appends after AntennaBranch_.
    		if(antennaBranch != null)
    			connectorName = (String)antennaBranch.getAttribute("branchName");
    	}
    	else if  (moDN.indexOf("DigitalCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectBConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			// Codes 1 and 2 are DATA_1 and DATA_2, while code 3 maps to RI_F.
    			if(i == 1)
    				connectorName = new String("DATA_1");
    			else if(i == 2)
    				connectorName = new String("DATA_2");
    			else if(i == 3)
    				connectorName = new String("RI_F");
    		}
    	}	   	
    	else if  (moDN.indexOf("GammaCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("rfifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			if(i == 1)
    				connectorName = new String("A");
    			else if(i == 2)
    				connectorName = new String("B");
    		}
    	}
    	else if  (moDN.indexOf("HiPowTxCable")>=0)
    	{
    		// HiPowTxCable ends on aiuConnector, the attribute that IntJumperCable and
    		// LoPowTxCable use at the A end in getTypeFrom.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("aiuConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			if(i == 1)
    				connectorName = new String("TX_IN_A");
    			else if(i == 2)
    				connectorName = new String("TX_IN_B");
    			else if(i == 3)
    				connectorName = new String("HL_IN_A1");
    			else if(i == 4)
    				connectorName = new String("HL_IN_A2");
    		}
    	}
    	else if  (moDN.indexOf("InterSubTimingCable")>=0)
    	{
    		// The timing cables swap letters between ends: InterSubTimingCable code 1 is D here
    		// and C at the A end, and IntraCabTimingCable is the reverse.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("bbifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			if(i == 1)
    				connectorName = new String("D");
    		}
    	}

    	else if  (moDN.indexOf("IntJumperCable")>=0)
    	{
    		// The connection-field connector is cast to String and returned unchanged, without a
    		// table.
    		connectorName = (String)selectedBemMo.getAttribute("connFieldConnector");
    	}
    	else if  (moDN.indexOf("IntraCabTimingCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("bbifConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			if(i == 1)
    				connectorName = new String("C");
    		}
    	}
    	else if  (moDN.indexOf("LoPowTxCable")>=0)
    	{
    		// Only code 1 is named, TX_IN; every other mcpaConnector value gives the empty string.
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("mcpaConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			if(i == 1)
    				connectorName = new String("TX_IN");
    		}
    	}

    	else if  (moDN.indexOf("OpticalInterfaceLink")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectBConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			// This mirrors the A-end optical table with RX and TX swapped: code 4 is TX_OPT
    			// here and RX_OPT at the A end.
    			if(i == 1)
    				connectorName = new String("RX_A");
    			else if(i == 2)
    				connectorName = new String("RX_B");
    			else if(i == 3)
    				connectorName = new String("RX_C");
    			else if(i == 5)
    				connectorName = new String("RX_D");
    			else if(i == 6)
    				connectorName = new String("RX_E");
    			else if(i == 7)
    				connectorName = new String("RX_F");
    			else if(i == 4)
    				connectorName = new String("TX_OPT");
    		}
    	}
    	else if  (moDN.indexOf("TrxRfCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("aiuConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			// Codes 1 to 4 are LL inputs, 5 is TX_IN_A, and 6 and 7 are HL inputs.
    			if(i == 1)
    				connectorName = new String("LL_IN_A");
    			else if(i == 2)
    				connectorName = new String("LL_IN_B");
    			else if(i == 3)
    				connectorName = new String("LL_IN_C");
    			else if(i == 4)
    				connectorName = new String("LL_IN_D");
    			else if(i == 5)
    				connectorName = new String("TX_IN_A");
    			else if(i == 6)
    				connectorName = new String("HL_IN_A1");
    			else if(i == 7)
    				connectorName = new String("HL_IN_A2");
    		}
    	}

    	else if  (moDN.indexOf("RfCable")>=0)
    	{
    		Integer iOconnector = (Integer)selectedBemMo.getAttribute("objectBConnector");
    		if(iOconnector != null)
    		{
    			int i = iOconnector.intValue();

    			// Odd codes 5, 7 and 9 are J1 to J3, even codes 6, 8 and 10 are H1 to H3, and 11
    			// to 16 are A1 to A6. Unlike at the A end, code 0 is not listed, so it yields the
    			// empty string.
    			if(i == 1)
    				connectorName = new String("TX_IN");
    			else if(i == 2)
    				connectorName = new String("FB_IN");
    			else if(i == 3)
    				connectorName = new String("RX_A");
    			else if(i == 4)
    				connectorName = new String("RX_B");
    			else if(i == 5)
    				connectorName = new String("J1");
    			else if(i == 7)
    				connectorName = new String("J2");
    			else if(i == 9)
    				connectorName = new String("J3");
    			else if(i == 6)
    				connectorName = new String("H1");
    			else if(i == 8)
    				connectorName = new String("H2");
    			else if(i == 10)
    				connectorName = new String("H3");
    			else if(i == 11)
    				connectorName = new String("A1");
    			else if(i == 12)
    				connectorName = new String("A2");
    			else if(i == 13)
    				connectorName = new String("A3");
    			else if(i == 14)
    				connectorName = new String("A4");
    			else if(i == 15)
    				connectorName = new String("A5");
    			else if(i == 16)
    				connectorName = new String("A6");
    			else if(i == 17)
    				connectorName = new String("TX_A");
    			else if(i == 18)
    				connectorName = new String("RX_A1");
    			else if(i == 19)
    				connectorName = new String("RX_B1");
    			else if(i == 20)
    				connectorName = new String("RXA_IO");
    			else if(i == 21)
    				connectorName = new String("RXA_OUT");
    			else if(i == 22)
    				connectorName = new String("RXB_IO");
    		}
    	}

    	return connectorName;
    }catch (Exception ex) {
    	throw ex;
    }      
  }
  
  /**
   * Names a unit for the element-name prefixes. It first returns the productName member of the
   * productData of the unit's piuType. When piuType is absent or that name is empty, it falls back
   * to a fixed table of auType codes. It returns "" for a null element, a null auType or a code
   * not in the table.
   */
  private static String getProductName (BemMo element) throws Exception{
	    
	    BemMo piuType = null;
	    String productName  = "";
	    
	    try {
	    	// A null element skips both lookups and returns the empty string.
	    	if(element!=null) {
	    		// Use productData of piuType when available

	    		try {
					// A NalCmException while reading piuType is ignored, leaving piuType null so
					// that the auType fallback is used instead.
					piuType = (BemMo)element.getAttribute("piuType");
				} catch (NalCmException e) {
				}
	    		
	    		if(piuType!=null)
	    		{
	    			//	Get product name    
	    			NalStruct productData = null;

	    			// From here on failures are rethrown, unlike the piuType read above, so a
	    			// piuType whose productData or productName cannot be read stops the naming
	    			// instead of falling back.
	    			try {
						productData   = (NalStruct)piuType.getAttribute("productData");
					} catch (NalCmException e) {
						throw (e);
					}

	    			try {
						// A NoSuchFieldException from getMemberValue is passed to the caller.
						productName =(String) productData.getMemberValue("productName");
					} catch (NoSuchFieldException e) {
						throw (e);
					}    			
	    		}
	    		
	    		// An empty productName, or no piuType at all, sends the lookup to auType.
	    		if(productName.equals("")) {
	    			// Otherwise derive the name from auType
	    			Integer auType = (Integer)element.getAttribute("auType");
	    			if(auType!=null)
	    			{
	    				// Each listed code returns its label at once, so auType 5 returns ASC and
	    				// 25 returns ARETU_CASCADE. Codes 21 to 24 and any other unlisted value
	    				// fall through to return the empty productName.
	    				if(auType.intValue() == 5)
	    				{
	    					return (new String("ASC"));
	    				}
	    				else if(auType.intValue() == 15)
	    				{
	    					return (new String("BFU"));
	    				}
	    				else if(auType.intValue() == 16)
	    				{
	    					return (new String("CLU"));
	    				}
	    				else if(auType.intValue() == 2)
	    				{
	    					return (new String("CU"));
	    				}
	    				else if(auType.intValue() == 3)
	    				{
	    					return (new String("FAN"));
	    				}
	    				else if(auType.intValue() == 13)
	    				{
	    					return (new String("FCU"));
	    				}
	    				else if(auType.intValue() == 12)
	    				{
	    					return (new String("FU"));
	    				}
	    				else if(auType.intValue() == 1)
	    				{
	    					return (new String("MCPA"));
	    				}
	    				else if(auType.intValue() == 8)
	    				{
	    					return (new String("PAU"));
	    				}
	    				else if(auType.intValue() == 4)
	    				{
	    					return (new String("PCU"));
	    				}
	    				else if(auType.intValue() == 14)
	    				{
	    					return (new String("PSU"));
	    				}
	    				else if(auType.intValue() == 7)
	    				{
	    					return (new String("RETU"));
	    				}
	    				else if(auType.intValue() == 10)
	    				{
	    					return (new String("RRU"));
	    				}
	    				else if(auType.intValue() == 11)
	    				{
	    					return (new String("RU"));
	    				}
	    				else if(auType.intValue() == 9)
	    				{
	    					return (new String("SAIU"));
	    				}
	    				else if(auType.intValue() == 6)
	    				{
	    					return (new String("XALM"));
	    				}
	    				else if(auType.intValue() == 17)
	    				{
	    					return (new String("ATMAU"));
	    				}
	    				else if(auType.intValue() == 18)
	    				{
	    					return (new String("ARETU"));
	    				}
	    				else if(auType.intValue() == 25)
	    				{
	    					return (new String("ARETU_CASCADE"));
	    				}
	    				else if(auType.intValue() == 19)
	    				{
	    					return (new String("RUW"));
	    				}
	    				else if(auType.intValue() == 20)
	    				{
	    					return (new String("RRUW"));
	    				}
	    			}
	    		}
	    	}
	        // At this point productName is either the piuType product name or empty.
	        return productName;
	    } catch (Exception e) {
	    	// Exceptions are rethrown unchanged, as in the public methods.
	    	throw e;
	    }
	  }


}
