/*
 * Rewrites deprecated parameters in a parsed BEM service value into their current forms. convert
 * runs a fixed sequence of steps against one BemServiceValue. Most steps look attributes up by
 * name or prefix, add replacement ServiceNameValue objects through addAttribute and record a
 * deprecation warning that carries the XML line of the old attribute; no step here removes the old
 * attribute. Several steps read attributes that earlier steps may have added, so their order in
 * convert matters: the band derivation, for example, reads fqBandHighEdgeBranchA after the
 * frequency edges are renamed. Some steps validate and throw BemXmlException, which stops the
 * sequence part way and leaves the attributes already added in place.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.AuUnitType;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlSource;
import se.elnolia.wcdma.rbs.bem.common.service.gen.RBSPseudoDef;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * Holds no state besides the DTD path, and convert reads nothing else from the instance, so one
 * converter can serve several service values that share a DTD.
 */
public class DeprecationConverter { 
    
    /**
     * DTD path given at construction. It is matched by substring against SiteEquipment.dtd and
     * ExpandAndModifyRbs.dtd to enable two steps at the end of convert; null enables neither.
     */
    private String aDtdFilePathName;

    /**
     * Leaves the DTD path null, so the GPS migration and the CAB1s_ migration at the end of
     * convert are both skipped.
     */
    public DeprecationConverter() {

    }

    /**
     * The path is stored as given and only searched with indexOf later, so a full path and a bare
     * file name both match.
     */
    public DeprecationConverter(String dtdPath) {
        aDtdFilePathName = dtdPath;
    }
    /*
     * Converts the deprecated bem service value source to something new
     */
    public void convert(BemServiceValue serviceValue) throws BemXmlException {
       
   
       
       // The presence check uses getValue, while the warning's line number comes from getAttribute
       // for the same name. The value is quoted into the text, giving a warning such as
       // auHubType="X" is ignored.
       if (null != serviceValue.getValue("auHubType")) {
           //auHubType is ignored, only a warning is reported
	        serviceValue.addDeprecationWarning(getSourceLineInfo(serviceValue.getAttribute("auHubType")), 
	                                          "auHubType=\"" + serviceValue.getValue("auHubType") + "\""
	                                          + " is ignored");
       } 
       
       //Read the ethernetIpAddress from xml and assign it to ipAddress
       ServiceNameValue inOamethernetIpAddress = serviceValue.getAttribute("ethernetIpAddress");
       if (inOamethernetIpAddress != null){
           convertIpOverEtherNetIpAdressInOam(serviceValue, inOamethernetIpAddress);
       } 
       
       //Read the first cabinet's supportSystemControl from xml and assign it to supportSystemControl
       ServiceNameValue systemSupport = serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() + "supportSystemControl");
       // Only the first cabinet's supportSystemControl is looked up here; any other cabinet's
       // value is not carried over by this step.
       if (systemSupport != null){
           convertSupportSystemControl(serviceValue, systemSupport);
       }
       
       //Map slotsForETMFX to slotsForETMFX11
       ServiceNameValue etmfxName = serviceValue.getAttribute("slotsForETMFX");
       // A value of "0" is not carried over to slotsForETMFX11; see convertSlotsForEtmfx.
       if (etmfxName != null){
           convertSlotsForEtmfx(serviceValue, etmfxName);
       }
       
       //Read the ethernetSubnetMask from xml and assign it to subnetMask
       ServiceNameValue subnetMask = serviceValue.getAttribute("ethernetSubnetMask");
       if (subnetMask != null){
           convertIpOverEtherNetSubnetMaskInOam(serviceValue, subnetMask);
       } 
       
       //Replace slotsForHsdpa with more specific hsSlotX_parameters.
       ServiceNameValue slotsForHsdpa = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("slotsForHsdpa"));
       // Looked up by its pseudo name from RBSPseudoDef rather than by a literal string; the
       // conversion splits the comma-separated slot list into one new attribute per slot.
       if (slotsForHsdpa != null) {
           convertHsdpa(serviceValue, slotsForHsdpa);
       }
       
       //Replace freqBandHiEdge / freqBandLoEdge with fqBandLowEdgeBranch and fqBandHighEdgeBranch.
       convertFreqBandHiAndLoEdge(serviceValue);
       
       //Replace radioBuildingBlock with more specific values.
       Vector rbbAttrs = serviceValue.getAllAttributesWithSimpleName(RBSPseudoDef.getPseudoName("radioBuildingBlock"));
       // The list is fetched before the numberOfRu step further down, so radioBuildingBlock values
       // created from numberOfRu and numberOfCarriers are not remapped here. Values other than the
       // four legacy ones are left untouched.
       for (Iterator iterator = rbbAttrs.iterator(); iterator.hasNext();) {
           ServiceNameValue attr = (ServiceNameValue) iterator.next();
           if (attr != null) {
               convertRadioBuildingBlock(serviceValue, attr);
           }
       }
       
       //Replace the operatingBand and band conflict
        List operatingBands = serviceValue.getAllAttributesWithSimpleName("operatingBand");
        // All three lists are gathered up front. The band list is taken before the band derivation
        // below can add derived band values.
        List cellIdentities = serviceValue.getAllAttributesWithSimpleName("cellIdentity");
        List bands = serviceValue.getAllAttributesWithSimpleName(RBSPseudoDef.getPseudoName("band"));
        
        
        // May throw BemXmlException when a sector's band and a cell's operatingBand disagree, or
        // when only some cells of a sector have an operatingBand. Every attribute added by the
        // earlier steps then stays in serviceValue.
        convertOperatingBandAndBand(serviceValue, operatingBands, cellIdentities, bands);
             
       //Derive the 'band' parameter from pre-defined sets of (fqBandHigh, fqBandLow).
       for (Iterator iterator = serviceValue.getAllAttributesWithSimpleName(RBSPseudoDef.getPseudoName("band")).iterator(); iterator.hasNext();) {
           // The band list is fetched again rather than reusing the earlier one, so the lookup
           // reflects the attributes added by the operatingBand reconciliation above.
           ServiceNameValue attr = (ServiceNameValue) iterator.next();
           if (attr != null) {
               convertBand(serviceValue, attr);
           }
       }
       
       // numberOfSectors has no replacement; it only produces a warning.
       ServiceNameValue attr = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("numberOfSectors"));
       if (attr != null) {
           ignoreAttribute(serviceValue, attr);
       }
       
       ServiceNameValue redundantTimingAttr = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("redundantTiming"));
       ServiceNameValue redundantSwitchingAttr = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("redundantSwitching"));
       ServiceNameValue redundantMPAttr = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("redundantMP"));
       
       // The array order MP, timing, switching decides which attribute supplies the prefix and
       // source line of redundantControlSystem when more than one holds the chosen value.
       ServiceNameValue[] redundantAttrs = { redundantMPAttr, redundantTimingAttr, redundantSwitchingAttr };

       // YES is searched first, so a single YES among the three wins over any NO. Example:
       // redundantMP=NO and redundantTiming=YES give redundantControlSystem=YES under
       // redundantTiming's prefix. When all three are missing, or none holds YES or NO, nothing is
       // added.
       ServiceNameValue redundantAttr = findFirstSetTo(redundantAttrs, "YES");
       if (redundantAttr != null) {
           convertTo(serviceValue, redundantAttr, RBSPseudoDef.getPseudoName("redundantControlSystem"), "YES");
       } else {
           redundantAttr = findFirstSetTo(redundantAttrs, "NO");
           if (redundantAttr != null) {
               convertTo(serviceValue, redundantAttr, RBSPseudoDef.getPseudoName("redundantControlSystem"), "NO");
           }
       }
       
       //useInternalPower
       ServiceNameValue powerSupply = serviceValue.getAttribute(RBSPseudoDef.getPseudoName("useInternalPower"));
       // useInternalPower is looked up without a cabinet prefix, and its value is copied unchanged
       // into configurePowerSupply at the same prefix.
       if (powerSupply != null) {
           convertTo(serviceValue, powerSupply, "configurePowerSupply", powerSupply.getValueAsString());
       }
       
       // Runs after the useInternalPower step, so when both attributes exist configurePowerSupply
       // is added twice, with this value added last.
       powerSupply = serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() + RBSPseudoDef.getPseudoName("typeOfPowerSupply"));
       if (powerSupply != null) {
           String configureAlmU = "YES";
           // MINUS_48VDC maps to NO; every other power supply value maps to YES.
           if (powerSupply.getValue().equals("MINUS_48VDC")) {
               configureAlmU = "NO";
           }
           convertTo(serviceValue, powerSupply, "configurePowerSupply", configureAlmU);
       }
       
       //batteryBackup
       ServiceNameValue batteryBackup = serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() + RBSPseudoDef.getPseudoName("batteryBackup"));
       // The first cabinet's batteryBackup value is copied unchanged into configureBatteryBackup
       // under the same prefix.
       if (batteryBackup != null) {
           convertTo(serviceValue, batteryBackup, "configureBatteryBackup", batteryBackup.getValueAsString());
       }
       
       //configure Xalm
       ServiceNameValue configureXalm = serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() + RBSPseudoDef.getPseudoName("isXalmInstalled"));
       // The isXalmInstalled value is copied unchanged into configureXalm under the first
       // cabinet's prefix.
       if (configureXalm != null) {
           convertTo(serviceValue, configureXalm,"configureXalm", configureXalm.getValueAsString());
       }
       

       
       

       //Replace the RBS 6601W cabinet type.
       Vector cabinetTypes = serviceValue.getAllAttributesWithSimpleName("cabinetType");
       // Only cabinetType values equal to the RBS_6601W name are replaced, using the cabinet type
       // BemUtil.getCabinetType returns for that name; other cabinet types pass through untouched.
       for (int i = 0; i < cabinetTypes.size(); i++) {
           attr = (ServiceNameValue) cabinetTypes.get(i);          
           if (null != attr) {             
               if (attr.getValueAsString().equals(RbsInfo.RBS_6601W.NAME)) {                  
                   convertTo(serviceValue, attr, "cabinetType", BemUtil.getCabinetType(attr.getValueAsString()));
               }
           }
       }
       
       //useExternalPowerSupply
       //useExternalBatteryBackup
       for (int i = 1; i < 7; i++) {
           // i runs from 1 to 6 but the prefix is built from i+1, so cabinets 2 through 7 are
           // handled. The first cabinet is covered by the typeOfPowerSupply and batteryBackup
           // steps above.
           String prefix = PrefixUtil.getCabinetPrefix(String.valueOf(i+1));
           attr = serviceValue.getAttribute(prefix + RBSPseudoDef.getPseudoName("useExternalPowerSupply"));
           if (attr != null) {
                convertTo(serviceValue, attr, "configurePowerSupply", attr.getValueAsString());
           }
           attr = serviceValue.getAttribute(prefix + RBSPseudoDef.getPseudoName("useExternalBatteryBackup"));
           if (attr != null) {
               convertTo(serviceValue, attr, "configureBatteryBackup", attr.getValueAsString());
           }
       }
       
       // tmaType
       Enumeration enumeration = (serviceValue.getAllAttributesWithSimpleName("tmaType")).elements();
       // A RET tmaType becomes tmaType ASC plus configureRet YES at the same prefix; the typeOfRet
       // step below may then pick up that configureRet.
       while (enumeration.hasMoreElements()) {
           attr = (ServiceNameValue) enumeration.nextElement();
           if (attr.getValue().equals("RET")) {
               convertTo(serviceValue, attr, "tmaType", "ASC");
               convertTo(serviceValue, attr, "configureRet", "YES");
           }
       }
       
       //ret
       Enumeration elements = serviceValue.getAllAttributesWithSimpleName("configureRet").elements();
       // The configureRet list is fetched after the tmaType step, so it reflects the configureRet
       // attributes added there.
       while (elements.hasMoreElements()) {
           attr = (ServiceNameValue) elements.nextElement();
           if (attr.getValue().equals("YES")) {
               // For each configureRet=YES, the first typeOfRet with exactly the same prefix
               // decides the result: ARETU stays ARETU and any other value becomes RETU. Without a
               // matching typeOfRet nothing is added, and the break stops the search after the
               // first match.
               Enumeration typeOfRet = serviceValue.getAllAttributesWithSimpleName("typeOfRet").elements();
               while (typeOfRet.hasMoreElements()) {
                   ServiceNameValue ret = (ServiceNameValue) typeOfRet.nextElement();
                   if (ret.getPrefix().equals(attr.getPrefix())) {
                       if (ret.getValueAsString().equals("ARETU")) {
                           convertTo(serviceValue, attr, "typeOfRet", "ARETU");
                       } else {
                           convertTo(serviceValue, attr, "typeOfRet", "RETU");
                       }
                       break;
                   }
               }
           }
       }
       
       //Jumper cable parameters are merged into the feeder parameters
       String dlJumperAttenuationBranchA = "dlJumperAttenuationBranchA";
       String ulJumperAttenuationBranchA = "ulJumperAttenuationBranchA";
       String dlJumperDelayBranchA = "dlJumperDelayBranchA";
       String ulJumperDelayBranchA = "ulJumperDelayBranchA";
       String dlJumperAttenuationBranchB = "dlJumperAttenuationBranchB";
       String ulJumperAttenuationBranchB = "ulJumperAttenuationBranchB";
       String dlJumperDelayBranchB = "dlJumperDelayBranchB";
       String ulJumperDelayBranchB = "ulJumperDelayBranchB";
       
       String dlFeederAttenuationBranchA = "dlFeederAttenuationBranchA";
       String ulFeederAttenuationBranchA = "ulFeederAttenuationBranchA";
       String dlFeederDelayBranchA = "dlFeederDelayBranchA";
       String ulFeederDelayBranchA = "ulFeederDelayBranchA";
       String dlFeederAttenuationBranchB = "dlFeederAttenuationBranchB";
       String ulFeederAttenuationBranchB = "ulFeederAttenuationBranchB";
       String dlFeederDelayBranchB = "dlFeederDelayBranchB";
       String ulFeederDelayBranchB = "ulFeederDelayBranchB";
       
       // The two arrays are paired by index, so the jumper and feeder names must stay in the same
       // order: downlink and uplink attenuation, then delay, for branch A and then branch B.
       String cableJumperCable[] = {dlJumperAttenuationBranchA, ulJumperAttenuationBranchA, dlJumperDelayBranchA, ulJumperDelayBranchA, dlJumperAttenuationBranchB, ulJumperAttenuationBranchB, dlJumperDelayBranchB, ulJumperDelayBranchB};
       String cableFeederCable[] = {dlFeederAttenuationBranchA, ulFeederAttenuationBranchA, dlFeederDelayBranchA, ulFeederDelayBranchA, dlFeederAttenuationBranchB, ulFeederAttenuationBranchB, dlFeederDelayBranchB, ulFeederDelayBranchB};
       // Each jumper value is folded into the feeder value at the same prefix; addToListParamater
       // holds the merge arithmetic.
       for (int i = 0; i < cableJumperCable.length; i++) {
           convertJumperCableParam(serviceValue, cableJumperCable[i], cableFeederCable[i]);
       }
       
       //frequencyPlanes
       String frequencyPlanesAttr = "frequencyPlanes";
       // Every frequencyPlanes attribute, under any prefix, only gets a warning; the same holds
       // for frequencyPlane below.
       Enumeration attrList = serviceValue.getAllAttributesWithSimpleName(frequencyPlanesAttr).elements();
       while (attrList.hasMoreElements()) {
           attr = (ServiceNameValue) attrList.nextElement();
           if (attr != null) {
               ignoreAttribute(serviceValue, attr); 
           }
       }      
       //frequencyPlane
       String frequencyPlaneAttr = "frequencyPlane";
       Enumeration attrListFqPlane = serviceValue.getAllAttributesWithSimpleName(frequencyPlaneAttr).elements();
       while (attrListFqPlane.hasMoreElements()) {
           attr = (ServiceNameValue) attrListFqPlane.nextElement();
           if (attr != null) {
               ignoreAttribute(serviceValue, attr); 
           }
       }
       
       //numberofRu numberofCarrier
       for (int i = 1; i <= 6; i++) {
           // MessageFormat turns i into the prefixes S1_ through S6_. A sector is handled only
           // when it has both numberOfRu and numberOfCarriers; a sector with only one of them is
           // skipped without a warning.
           String prefix = MessageFormat.format("S{0}_", new Integer(i)); 
           // Replace numberOfRu and numberOfCarriers

           ServiceNameValue numberOfRuAttr = serviceValue.getAttribute(prefix + "numberOfRu");
           ServiceNameValue numberOfCarriersAttr = serviceValue.getAttribute(prefix + "numberOfCarriers");
           // radioIfType is looked up without a prefix, so a single value governs all six sectors.
           ServiceNameValue radioInterfaceTyepAttr = serviceValue.getAttribute("radioIfType");

           if (numberOfRuAttr != null && numberOfCarriersAttr != null) {
               // Check if NoOf RU and NoOf Carriers should be ignored
               if ( radioInterfaceTyepAttr != null && radioInterfaceTyepAttr.getValue().equals("OBIF")) {
                   // With an OBIF radio interface, both attributes are named in one warning and
                   // nothing else is added.
                   serviceValue.addDeprecationWarning(getSourceLineInfo(numberOfRuAttr), numberOfRuAttr + " and " + numberOfCarriersAttr + " are ignored");
               } else {
                   // Otherwise the pair is combined into one radioBuildingBlock value at the
                   // sector's prefix.
                   convertNoOfRusAndCarriers(serviceValue, numberOfRuAttr, numberOfCarriersAttr);
               }	
           }
       }	
        
       //productName  productNumber  productRevision  productionDate  serialNumber
       String productAttr[] = {"productName", "productNumber", "productRevision", "productionDate", "serialNumber"};
       // The five product attributes are looked up without a prefix, and each one found only gets
       // a warning.
       for (int i = 0; i < productAttr.length; i++) {
           ServiceNameValue productNameVaule = serviceValue.getAttribute(productAttr[i]);
           if (productNameVaule != null) {
               ignoreAttribute(serviceValue, productNameVaule);
           }
       }

       //Replace rruInstalled with more specific auUnitType=RRU22.
       convertRruInstalledParam(serviceValue);
       
       // convert cpriLineRate
       convertCpriLineRateParam(serviceValue);
       
       // convert needRuPositionAllocation  
       convertNeedRuPositionAllocationParam(serviceValue);
       
       //convert GPS Related Attributes to TimingUnitConfig
       convertGpsAttrs2TimingUnitConf(serviceValue);
       //convert SwitchingSupportSystem and Cab1s_XX related attributes to ConfigurePowerBattery
       convertSwitchComSupSysAtrrs2ConfigPowerBattery(serviceValue);
       
       // Runs last so it can set needRuPositionAllocation to NO for ModifySector prefixes that
       // convertNeedRuPositionAllocationParam left alone, such as a prefix whose auUnitType is not
       // a macro type.
       updateNeedRuPositionAllocation(serviceValue);
       
      
    }
    
    /**
     * Convert numberOfRu and numberOfCarriers to radioBuildingBlock
     * @param serviceValue The bem service value.
     * @param numberOfRuAttr The numberOfRu attribute
     * @param numberOfCarriersAttr The numberOfCarriers attribute
     */
    private void convertNoOfRusAndCarriers(BemServiceValue serviceValue, ServiceNameValue numberOfRuAttr, ServiceNameValue numberOfCarriersAttr) {
    	
    // Both values are read as strings; getRadioBuildingBlock parses only the RU count.
    String oldNoOfRU=numberOfRuAttr.getValueAsString();
    String oldNoOfCarriers=numberOfCarriersAttr.getValueAsString();
    
    //Service Name 
    String serviceName = numberOfRuAttr.getServiceName();
    // The new radioBuildingBlock takes the service name, prefix and input source of numberOfRu, so
    // its warning points at the numberOfRu line.
    String prefix = numberOfRuAttr.getPrefix();
       //Prepare data for new parameter
    String radioBuildingBlockAttr = "radioBuildingBlock";
    // Can be null for a combination without a mapping, such as 3 RUs; the attribute is then still
    // added, holding a null value.
    String radioBuildingBlockVale = getRadioBuildingBlock(oldNoOfRU, oldNoOfCarriers);
    Source inputSource = numberOfRuAttr.getInputSource();
       //add new parameter
    ServiceNameValue newAttr = new ServiceNameValue(serviceName, prefix, radioBuildingBlockAttr, radioBuildingBlockVale, inputSource);
        
           // The warning joins the string forms of both old attributes and the new attribute.
           serviceValue.addDeprecationWarning(getSourceLineInfo(numberOfRuAttr), numberOfRuAttr + " and " + numberOfCarriersAttr + "\nwas converted to " + newAttr);
           serviceValue.addAttribute(serviceName, newAttr);
      
	}

    /**
     * Maps an RU count and a carrier count to a building block: 1 RU with 1 carrier gives RB1, 1
     * RU with 2 carriers gives RB4, 2 RUs with 2 carriers gives RB3. new Integer throws
     * NumberFormatException for a non-numeric RU count, and convert does not catch it.
     */
    private String getRadioBuildingBlock(String oldNoOfRU, String oldNoOfCarriers) {
     	Integer noOfRU = new Integer(oldNoOfRU);
    	// Switching on the Integer unboxes it. Case 1 has no break or final return, so a carrier
    	// count other than 1 or 2 falls into case 2, fails its "2" test as well and reaches
    	// default. For example, 1 RU with 3 carriers returns null.
    	switch (noOfRU) {
		case 1:{
			if(oldNoOfCarriers.equals("1")){
				return "RB1";
			}
			if(oldNoOfCarriers.equals("2")){
				return "RB4";
			}
			
		}
		
		case 2:{
			if(oldNoOfCarriers.equals("2")){
				return "RB3";
			}
		}
				
		default:
			return null;
		}
	
	}
	    
	/**
	 * Creates one numHsCodeResources=1 attribute per listed slot, each under its own hsSlotN_
	 * prefix and each with its own warning pointing at slotsForHsdpa.
	 */
	private void convertHsdpa(BemServiceValue serviceValue, ServiceNameValue slotsForHsdpa) {
    //Read the number of slots.
    ServiceNameValue origHsdpaAttr = slotsForHsdpa;
    String attrValue = slotsForHsdpa.getValueAsString();
    ArrayList sVacantSlots = new ArrayList();
    // Splits on commas and keeps the tokens as they are, without trimming; StringTokenizer drops
    // the empty tokens between adjacent commas.
    StringTokenizer values = new StringTokenizer(attrValue, ",");
    while (values.hasMoreTokens()) {
    	 sVacantSlots.add(values.nextToken());
    	}
    String[] cSlotsNum = (String[])sVacantSlots.toArray(new String[0]);
     
       //Prepare data for new parameter
       String serviceName = slotsForHsdpa.getServiceName();
       String numName = "numHsCodeResources";
       String numVale = "1";
       Source inputSource = slotsForHsdpa.getInputSource();
       String prefix = "";
        for (int i = 0; i < cSlotsNum.length; i++) {
        	// Slot 0 is skipped. Example: "0,2,5" yields numHsCodeResources=1 under hsSlot2_ and
        	// under hsSlot5_, and no attribute for slot 0.
        	if (cSlotsNum[i].equals("0")) continue;
        	prefix = MessageFormat.format("hsSlot{0}_", cSlotsNum[i]);

           //add new parameter
           ServiceNameValue newAttr = new ServiceNameValue(serviceName, prefix, numName, numVale, inputSource);
           serviceValue.addDeprecationWarning(getSourceLineInfo(origHsdpaAttr), origHsdpaAttr + "\nwas converted to " + newAttr);
           serviceValue.addAttribute(serviceName, newAttr);
        }
	}
	
	/**
	 * Copies slotsForETMFX to slotsForETMFX11 under an empty prefix, without a warning. A value of
	 * "0" produces nothing.
	 */
	private void convertSlotsForEtmfx(BemServiceValue serviceValue, ServiceNameValue etmfxAttr) {
       String attrValue = etmfxAttr.getValueAsString();

       if (!attrValue.equals("0")) {
           // Prepare data for new parameter
           String serviceName = etmfxAttr.getServiceName();
           String dlmAttrName = "slotsForETMFX11";
           String dlmAttrValue = attrValue;
           Source inputSource = etmfxAttr.getInputSource();

           serviceValue.addAttribute(serviceName, new ServiceNameValue(serviceName, "", dlmAttrName, dlmAttrValue, inputSource));
       }
   }
	
	
	/**
	 * Copies the ethernetIpAddress value unchanged into an ipAddress attribute of the same service
	 * with an empty prefix; no deprecation warning is recorded.
	 */
	private void convertIpOverEtherNetIpAdressInOam(BemServiceValue serviceValue, ServiceNameValue ethernetIpAddress) {
	       
	    String ipAderessValue = ethernetIpAddress.getValueAsString();

       // Prepare data for new parameter
       String serviceName = ethernetIpAddress.getServiceName();
       String subnetMaskName = "ipAddress";
       String subnetMaskValue = ipAderessValue;
       Source inputSource = ethernetIpAddress.getInputSource();

       serviceValue.addAttribute(serviceName, new ServiceNameValue(serviceName, "", subnetMaskName, subnetMaskValue, inputSource));
	}
	 /**
	  * The copy keeps the name supportSystemControl but drops the cabinet prefix, and no warning
	  * is recorded; the CAB1s_ migration later writes to the same empty-prefix name.
	  */
	 private void convertSupportSystemControl(BemServiceValue serviceValue, ServiceNameValue systemSupport) {

	        String systemSupportValue = systemSupport.getValueAsString();
	        
	        // Prepare data for new parameter
	        String serviceName = systemSupport.getServiceName();
	        String systemSupportName = "supportSystemControl";
	        String systemSupportVaule = systemSupportValue;
	        Source inputSource = systemSupport.getInputSource();
	       
	        serviceValue.addAttribute(serviceName, new ServiceNameValue(serviceName, "",systemSupportName, systemSupportVaule, inputSource));
	    }

	    /**
	     * Copies ethernetSubnetMask unchanged into subnetMask with an empty prefix and no warning,
	     * in the same way as the IP address step.
	     */
	    private void convertIpOverEtherNetSubnetMaskInOam(BemServiceValue serviceValue, ServiceNameValue ethernetSubnetMask) {
	        String subnetMaskValue = ethernetSubnetMask.getValueAsString();

	        // Prepare data for new parameter
	        String serviceName = ethernetSubnetMask.getServiceName();
	        String subnetMaskName = "subnetMask";
	        String subnetMask = subnetMaskValue;
	        Source inputSource = ethernetSubnetMask.getInputSource();

	        serviceValue.addAttribute(serviceName, new ServiceNameValue(serviceName, "", subnetMaskName, subnetMask, inputSource));
	    }
	

	/**
     * @param serviceValue service
     * @param attr attribute
     */
    private void convertRadioBuildingBlock(BemServiceValue serviceValue, ServiceNameValue attr) {
        // Each of the four legacy values is replaced by a fixed counterpart under the attribute's
        // own simple name and prefix, and the sector is marked as mixed-mode. Example: RBB22_4B
        // becomes RBB22_2B plus mixedModeRadio=TRUE. Other values are left untouched.
        String v = attr.getValueAsString();
        if (v.equals("RBB12_2A")) {   
            convertTo(serviceValue, attr, attr.getSimpleName(), "RBB12_1A");
            setMixedModeRadio(serviceValue, attr);
        } else if (v.equals("RBB22_2C")) {
            convertTo(serviceValue, attr, attr.getSimpleName(), "RBB22_1B");
            setMixedModeRadio(serviceValue, attr);
        } else if (v.equals("RBB22_4B")) {
            convertTo(serviceValue, attr, attr.getSimpleName(), "RBB22_2B");
            setMixedModeRadio(serviceValue, attr);
        } else if (v.equals("RBB42_4A")) {
            convertTo(serviceValue, attr, attr.getSimpleName(), "RBB42_2D");
            setMixedModeRadio(serviceValue, attr);
        }
    }

    /**
     * Set the mixedMode attribute to TRUE if <code>attr</code>
     * has been converted to a value with lower number of carriers.
     * @param serviceValue service
     * @param attr attribute
     */
    private void setMixedModeRadio(BemServiceValue serviceValue, ServiceNameValue attr) {
        String mixedModeRadio = "mixedModeRadio";
        String mixedModeRadioValue = "TRUE";
        String prefix = attr.getPrefix();
        Source inputSource = attr.getInputSource();
        // The mixedModeRadio attribute always goes to the SectorData service under the
        // radioBuildingBlock's prefix, whatever service that attribute came from. Apart from the
        // convertTo warning for the new block value, no warning is recorded.
        serviceValue.addAttribute("SectorData", new ServiceNameValue("SectorData", prefix, mixedModeRadio, mixedModeRadioValue, inputSource));
    }
    
    /*
     * Derive the band value from the fqBandHigh/Low values
     */
    private void convertBand(BemServiceValue serviceValue, ServiceNameValue band) {
        String v = band.getValueAsString();
        // no need to change band if it has been configured
        if(v.equals("0")){
            // 1. need to change when band=0, not others
            IntegerRange band1 = new IntegerRange(21100, 21650);
            IntegerRange band2 = new IntegerRange(19300, 19850);
            IntegerRange band5 = new IntegerRange(8690,  8890);
            
            IntegerRange band1High = new IntegerRange(21150, 21700);
            IntegerRange band2High = new IntegerRange(19350, 19900);
            IntegerRange band5High = new IntegerRange(8740,  8940);
            // low, high and bandStr are parallel arrays: index i pairs a low range and a high
            // range with the band string at the same index.
            IntegerRange[] low   ={band1, band2, band5};
            IntegerRange[] high  ={band1High, band2High, band5High};
            String[] bandStr = {"1","2","5"};

            //get freqHigh/Low value
            ServiceNameValue ma = serviceValue.getAttribute(band.getPrefix(), "fqBandHighEdgeBranchA");
            if ( ma != null ) {
                String highStr = ma.getValueAsString();
                ServiceNameValue mb = serviceValue.getAttribute(band.getPrefix(), "fqBandLowEdgeBranchA");
                if(mb!= null){
                    //get the value of freq band
                    String lowStr = mb.getValueAsString();
                    // 2. if value is out of range, no need to change
                    for(int i=0; i<low.length; i++){
                        boolean h = high[i].isValueInRange(highStr);
                        // The first matching entry wins. Example: low 21200 with high 21500 falls
                        // into the band 1 pair, so band becomes "1"; low 21200 with high 19500
                        // matches no pair, and band stays "0".
                        if( low[i].isValueInRange(lowStr) && h){
                            convertTo(serviceValue, band, band.getSimpleName(), bandStr[i]);
                            return;
                        }
                    }
                }
            }
           
        }
    }
    /*
     * Add an operatingBand attribute, taken from the sector's band, to every listed cell
     * of that sector, unless the band is 0.
     */
    private void convertBandToOperatingBand(BemServiceValue serviceValue, ServiceNameValue band, List arrList) {
        // A band of "0" adds nothing. Example: band "2" at S3_ gives every listed cell whose
        // prefix starts with S3_ an operatingBand of "2" under the cell's own prefix, each with
        // its own warning that points at the band line.
        String v = band.getValueAsString();
        String sectorPrefix = band.getPrefix();

        for(int i=0; i<arrList.size(); i++){
            ServiceNameValue cellName = (ServiceNameValue) arrList.get(i);
            String cellPrefix = cellName.getPrefix();
            if( !v.equals("0") && cellPrefix.startsWith(sectorPrefix)){
                //just need change when band/OperatingBand are in same sectorPrefix
                String serviceName = band.getServiceName();
                String operatingBandParamater = "operatingBand";
                String operatingBandValue = v;
                Source inputSource = band.getInputSource();
                ServiceNameValue tmpAttr = new ServiceNameValue(serviceName, cellPrefix, operatingBandParamater, operatingBandValue, inputSource);
                serviceValue.addAttribute(serviceName, tmpAttr);
                serviceValue.addDeprecationWarning(getSourceLineInfo(band), band + "\nwas converted to " + tmpAttr);
            }
        }
    }
    
    /*
     * Set the sector's band from the configured operatingBand of its cells.
     * notice: no need to change if band/operatingBand all have been configured
     */
    private void convertOperatingBandToBand(BemServiceValue serviceValue, List cellNameList, ServiceNameValue newAttr, List sectorPrefix) {
        // Prepare data for new parameter
        String sectorPrefixStr = newAttr.getPrefix();
        // Re-creates the band under the sector prefix with a cell's operatingBand value. The cell
        // must lie in the sector, its value must differ from the current band and must not be "0",
        // and the sector must not be one without operatingBand. Example: band "0" at S2_ and a
        // cell under S2_ with operatingBand "5" add band "5" at S2_. No warning is recorded.
        String v = newAttr.getValueAsString();

        for(int i=0; i<cellNameList.size(); i++){
            ServiceNameValue cellName = (ServiceNameValue) cellNameList.get(i);
            String cellPrefix = cellName.getPrefix();
            String operatingBandValue = cellName.getValueAsString();

            if(       cellPrefix.startsWith(sectorPrefixStr)
                   && !v.equals(operatingBandValue) 
                   && !sectorPrefix.contains(sectorPrefixStr) 
                   && !operatingBandValue.equals("0") ) {

                // Prepare data for new parameter
                String serviceName = newAttr.getServiceName();
                String bandParamater = newAttr.getSimpleName();
                String bandValue = cellName.getValueAsString();
                Source inputSource = newAttr.getInputSource();
                ServiceNameValue tmpAttr = new ServiceNameValue(serviceName, sectorPrefixStr, bandParamater, bandValue, inputSource);
                serviceValue.addAttribute(serviceName, tmpAttr);
            }
        }        
    }

    /*
     * Get the operatingBand attributes which are configured (not 0)
     */
    public List getCellConfiguredOperatingBand(List addSectorAttrList) {

        // Keeps the entries whose value is not "0"; an empty input gives an empty list. getValue
        // is cast to String, so every entry must hold a String value.
        List arrList = new ArrayList();

        for(int i=0; i<addSectorAttrList.size(); i++){
            ServiceNameValue items = (ServiceNameValue) addSectorAttrList.get(i);
            if( !((String)items.getValue()).equals("0") ){
                arrList.add(addSectorAttrList.get(i));
            }
        }
        return arrList;
    }
    /*
     * Get the cell attributes whose cell has NOT a configured operatingBand
     */
    public List getCellNotConfiguredOperatingBand(List arrList, List addSectorAttrList) {
        List prefixList = new ArrayList();
        List notConfigCelllArrList = new ArrayList();
        // Collect the cell prefixes which have a configured operatingBand
        for(int i=0; i<arrList.size(); i++){
            // Cells are matched by SectorUtil.getCellPrefix. Any cell with a configured
            // operatingBand excludes every entry of that cell from the result, and the returned
            // entries come from the second list.
            prefixList.add(SectorUtil.getCellPrefix((ServiceNameValue) arrList.get(i)));
        }
        for(int i=0; i<addSectorAttrList.size(); i++){
            if( !prefixList.contains( SectorUtil.getCellPrefix((ServiceNameValue) addSectorAttrList.get(i)))){   
                notConfigCelllArrList.add(addSectorAttrList.get(i));
            }
        }

        return notConfigCelllArrList;
    }

    /*
     * Get the sector prefixes of the cells whose sector has no configured operatingBand
     */
    public List getSectorPrefixForNotConfiguredOperatingBand(List cellList, List addSectorAttrList, List operatingBandList) {

        // Sectors come from the second argument, and a sector is returned when none of its
        // operatingBand entries has a value other than "0". The HashSet collapses duplicates, so
        // each sector appears at most once, in no fixed order.
        Set sectorPrefixSet = new HashSet();
        List notConfigSectorPrefixArrList = new ArrayList();

        for(int i=0; i<addSectorAttrList.size(); i++){
            sectorPrefixSet.add(SectorUtil.getSectorPrefix(((ServiceNameValue) addSectorAttrList.get(i))));
        }
        Iterator ii = sectorPrefixSet.iterator();
        while(ii.hasNext()){
            String sectorPrefix = (String) ii.next();
            int n = 0;
            for(int j=0; j<operatingBandList.size(); j++) {
                String p = SectorUtil.getSectorPrefix((ServiceNameValue) operatingBandList.get(j));
                if( !((String)((ServiceNameValue)operatingBandList.get(j)).getValue()).equals("0")
                    && sectorPrefix.equals(p) ) {
                    n++;
                }
            }
            if ( 0 == n ) {
                notConfigSectorPrefixArrList.add(sectorPrefix);
            }
        }
        return notConfigSectorPrefixArrList;
    }

    /*
     * Check the band and operatingBand attribute in same sector
     * -- if both are configured, they are expected to be same
     */
    public void checkBandAndOperatingBandConfigureIsSame(List operatingBandList, List bandList) throws BemXmlException {
        // For each band, every operatingBand whose prefix up to and including the first '_' equals
        // the band's prefix is compared; a "0" on either side is not a conflict. Example: band "1"
        // at S2_ and an operatingBand "5" whose prefix begins S2_ throw, naming sector 2, which is
        // taken from between the first character and the first '_'.
        for(int i=0; i<bandList.size(); i++){
            //band and operatingBand must be in same sector
            String bandPrefix = (String) ((ServiceNameValue) bandList.get(i)).getPrefix();
            String bv = (String) ((ServiceNameValue)bandList.get(i)).getValue();
            for(int j=0; j<operatingBandList.size(); j++){
                ServiceNameValue tmpAttr = (ServiceNameValue) operatingBandList.get(j);
                int n = tmpAttr.getPrefix().indexOf("_");
                String p = tmpAttr.getPrefix().substring(0, n+1);
                String ov = tmpAttr.getValueAsString();
                if(      p.equals(bandPrefix) && !bv.equals("0")
                    && !ov.equals("0") && !ov.equals(bv)){ 
                    throw new BemXmlException("The operatingBand parameter must be configured " +
                            "with the same value as the Band parameter of Sector " + p.substring(1, n)); 
                }
            }

        }
    }

    /**
     * Throws when a sector has at least one cell with a configured operatingBand and also a cell
     * without one. Sectors where no cell is configured pass, as do sectors where every cell is
     * configured.
     */
    private void checkSectorAllOperatingBandIsConfigured(List arrList, List notConfigCelllArrList) throws BemXmlException {
        Set sectorPrefixSet = new HashSet();
        // Checked the cellName/OperatingBand
        // sector have configured operatingBand on cell1 and have NOT configured operatingBand on cell2 together
        // This is NOT allowed.
        for(int i=0; i<arrList.size(); i++){
            sectorPrefixSet.add(SectorUtil.getSectorPrefix(((ServiceNameValue) arrList.get(i))));
        }
        for(int i=0; i<notConfigCelllArrList.size(); i++){
            String p = SectorUtil.getSectorPrefix(((ServiceNameValue) notConfigCelllArrList.get(i)));
            if( sectorPrefixSet.contains(p) ){
                int n = p.indexOf("_");
                throw new BemXmlException("The operatingBand parameter must be configured " +
                "for all cells in Sector " + p.substring(1, n)); 
            }
        }
    }

    /**
     * Reconcile the <b>operatingBand</b> attributes of the cells with the
     * <b>band</b> attributes of the sectors.
     * @param serviceValue  The service value being converted.
     * @throws BemXmlException For error
     */
    private void convertOperatingBandAndBand(BemServiceValue serviceValue, List operatingBandList, List cellNameList, List bandList) throws BemXmlException {

        //notConfigSectorPrefixArrList holds the sectors which get operatingBand from band, as no operatingBand is configured therein
        //notConfigCelllArrList holds the cells without a configured operatingBand
        List arrList = getCellConfiguredOperatingBand(operatingBandList);
        List notConfigCelllArrList = getCellNotConfiguredOperatingBand(arrList, cellNameList);
        List notConfigSectorPrefixArrList = getSectorPrefixForNotConfiguredOperatingBand(bandList, cellNameList, operatingBandList);
        // Both checks run before anything is added, so rejected input gets none of this step's
        // attributes.
        checkBandAndOperatingBandConfigureIsSame(operatingBandList, bandList);
        checkSectorAllOperatingBandIsConfigured(arrList, notConfigCelllArrList);

        // For each band, a sector with no configured operatingBand pushes its band down to its
        // unconfigured cells; any other sector pulls a cell's operatingBand up into its band.
        for(int k=0; k<bandList.size(); k++){
            ServiceNameValue cs = (ServiceNameValue) bandList.get(k);
            if ( null != cs ) {
                if ( notConfigSectorPrefixArrList.contains(cs.getPrefix()) ) {
                    convertBandToOperatingBand(serviceValue, cs, notConfigCelllArrList);
                } else {
                    convertOperatingBandToBand(serviceValue, arrList, cs, notConfigSectorPrefixArrList);   
                }
            }
        } 
    }
    
    /**
     * Works in two passes. The first handles every full name beginning with freqBandHiEdge or
     * freqBandLoEdge; the second renames the simple names freqBandHiEdgeBranchA to F and
     * freqBandLoEdgeBranchA to F. Both passes double an integer value.
     */
    private void convertFreqBandHiAndLoEdge(BemServiceValue serviceValue) {
        String[][] freqBandEdgeMapping = {
                {"freqBandHiEdge",      "fqBandHighEdgeBranch"},
                {"freqBandLoEdge",      "fqBandLowEdgeBranch"},};

        for (int i = 0; i < freqBandEdgeMapping.length; i++) {
            String nameStart = freqBandEdgeMapping[i][0];
            String aNameStart = freqBandEdgeMapping[i][1];
            Vector paramValueVector = serviceValue.getAttributesStartingWith(nameStart);
            for (Iterator iterator = paramValueVector.iterator(); iterator.hasNext();) {
                ServiceNameValue edgeAttr = (ServiceNameValue) iterator.next();
                String name = edgeAttr.getName();
                StringTokenizer tokenizer = new StringTokenizer(name, "_");
                // Only names that split into exactly three tokens on '_' are used, and
                // StringTokenizer ignores empty tokens, so a doubled underscore does not add one.
                // The first token plus '_' becomes the new prefix, the second becomes the branch
                // suffix, and the third is dropped.
                if (tokenizer.countTokens() != 3) {
                    continue;
                }
                String prefix = tokenizer.nextToken() + "_";
                String branch = tokenizer.nextToken();

                String sn = edgeAttr.getServiceName();
                String v = edgeAttr.getValueAsString();
                String n = v;
                // Integer values are doubled, so "10600" becomes "21200". Null, empty and
                // non-numeric values pass through unchanged because the NumberFormatException is
                // swallowed. A value above Integer.MAX_VALUE / 2 wraps around when doubled.
                if (v != null && !v.equals("")) {
                    try {
                        Integer freq = Integer.parseInt(v);
                        n = String.valueOf(freq.intValue() * 2);
                    } catch (NumberFormatException e) {
                    }
                }
                // This pass adds the attribute directly rather than through convertTo, so no
                // deprecation warning is recorded for it.
                ServiceNameValue na = new ServiceNameValue(sn, prefix, aNameStart + branch, n, edgeAttr.getInputSource());
                serviceValue.addAttribute(sn, na);
            }
        }
        String[][] freqBandEdgeMapping2 = {
                {"freqBandHiEdgeBranchA",      "fqBandHighEdgeBranchA"},
                {"freqBandLoEdgeBranchA",      "fqBandLowEdgeBranchA"},
                {"freqBandHiEdgeBranchB",      "fqBandHighEdgeBranchB"},
                {"freqBandLoEdgeBranchB",      "fqBandLowEdgeBranchB"},
                {"freqBandHiEdgeBranchC",      "fqBandHighEdgeBranchC"},
                {"freqBandLoEdgeBranchC",      "fqBandLowEdgeBranchC"},
                {"freqBandHiEdgeBranchD",      "fqBandHighEdgeBranchD"},
                {"freqBandLoEdgeBranchD",      "fqBandLowEdgeBranchD"},
                {"freqBandHiEdgeBranchE",      "fqBandHighEdgeBranchE"},
                {"freqBandLoEdgeBranchE",      "fqBandLowEdgeBranchE"},
                {"freqBandHiEdgeBranchF",      "fqBandHighEdgeBranchF"},
                {"freqBandLoEdgeBranchF",      "fqBandLowEdgeBranchF"},};

        // Each pair renames one branch's edge to its fqBand name; the value is doubled the same
        // way as in the first pass.
        for (int i = 0; i < freqBandEdgeMapping2.length; i++) {
            String nameStart = freqBandEdgeMapping2[i][0];
            String aNameStart = freqBandEdgeMapping2[i][1];
            convertFqBandEgdeWithSimpleName(serviceValue, nameStart, aNameStart); 
        }
    }

    private void convertFqBandEgdeWithSimpleName(BemServiceValue serviceValue, String nameStart, String aNameStart) {
        Vector paramValueVector = serviceValue.getAllAttributesWithSimpleName(nameStart);
        for (Iterator iterator = paramValueVector.iterator(); iterator.hasNext();) {
            ServiceNameValue edgeAttr = (ServiceNameValue) iterator.next();
            String v = (String) edgeAttr.getValue();
            String n = v;
            if (v != null && !v.equals("")) {
                try {
                    Integer freq = Integer.parseInt(v);
                    n = String.valueOf(freq.intValue() * 2);
                } catch (NumberFormatException e) {
                }
            }
            // Unlike the first pass, convertTo keeps the old prefix and input source and records a
            // warning.
            convertTo(serviceValue, edgeAttr, aNameStart, n);
        }
    }
    
    private void convertJumperCableParam(BemServiceValue serviceValue, String attrName, String attrName2) {
        // Every attribute with the jumper simple name, under any prefix, is folded into the feeder
        // parameter at that same prefix.
        for (Enumeration enumeration = serviceValue.getAllAttributesWithSimpleName(attrName).elements(); enumeration.hasMoreElements();) { 
            ServiceNameValue attr = (ServiceNameValue) enumeration.nextElement();
            if (null != attr) {
                addToListParamater(serviceValue, attr, attrName2);
            }
        }
    }
    
    
    
    /**
     * @param serviceValue service
     */
    private void convertRruInstalledParam(BemServiceValue serviceValue) {
        // Runs in convert before the cpriLineRate step, which looks for an existing auUnitType at
        // each prefix before it sets one.
        convertRruInstalledWithSimpleName(serviceValue);
    }

    /**
     * @param serviceValue service
     */
    private void convertRruInstalledWithSimpleName(BemServiceValue serviceValue) {
        Vector v = serviceValue.getAllAttributesWithSimpleName("rruInstalled");
        for (Iterator iterator = v.iterator(); iterator.hasNext();) {
            ServiceNameValue attr = (ServiceNameValue) iterator.next();
            // Only the exact value YES converts, and the new auUnitType RRU22 takes the
            // rruInstalled attribute's prefix.
            if(attr.getValueAsString().equals("YES")){
                convertTo(serviceValue, attr, "auUnitType", "RRU22");
            }
        }
    }
    
    /**
     * Migrate the GPS related attributes of the first cabinet in <SiteEquipment>
     * to <TimingUnitConfig>
     * 
     */
    private void convertGpsAttrs2TimingUnitConf(BemServiceValue serviceValue) { 
            
        // Both DTD steps test the path with indexOf, so any path containing the file name matches;
        // a null path skips the step.
        if (getaDtdFilePathName() != null && getaDtdFilePathName().indexOf("SiteEquipment.dtd") != -1) { 
            // SiteEquipment
            ServiceNameValue gpsOutEnabledWithSimpleName =serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() +"gpsOutEnabled");
            ServiceNameValue gpsOutEnabledOnSlot2WithSimpleName =serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() +"gpsOutEnabledOnSlot2");
            ServiceNameValue syncOutEnabledWithSimpleName =serviceValue.getAttribute(PrefixUtil.getFirstCabinetPrefix() +"absoluteTimeSynchEnabled");
            if (gpsOutEnabledWithSimpleName != null) { 
                // Each attribute present is copied under its own simple name into TimingUnitConfig
                // with an empty prefix, which drops the first cabinet's prefix.
                convertToGpsAttr(serviceValue, gpsOutEnabledWithSimpleName, "gpsOutEnabled", gpsOutEnabledWithSimpleName.getValueAsString());
            }
            if (gpsOutEnabledOnSlot2WithSimpleName!= null) { 
                convertToGpsAttr(serviceValue, gpsOutEnabledOnSlot2WithSimpleName, "gpsOutEnabledOnSlot2", gpsOutEnabledOnSlot2WithSimpleName.getValueAsString());
            }
            if (syncOutEnabledWithSimpleName != null) { 
                convertToGpsAttr(serviceValue, syncOutEnabledWithSimpleName, "absoluteTimeSynchEnabled", syncOutEnabledWithSimpleName.getValueAsString());
            }
        } 
    }
    
    /**
     * <CAB1s_> attributes in ExpandAndModifyRbs will be moved to the first cabinet prefix
     * Migrate <CAB1s_xxx> to <first cabinet prefix + xxx>
     * 
     */
    private void convertSwitchComSupSysAtrrs2ConfigPowerBattery(BemServiceValue serviceValue) { 
            
        if (getaDtdFilePathName() != null && getaDtdFilePathName().indexOf("ExpandAndModifyRbs.dtd") != -1) { 
            String oldPrifix = "CAB1s_";
            String newPrifix  = PrefixUtil.getFirstCabinetPrefix();
            //do convert for switchingSupportSystem attributes and some new attributes related battery and power supply unit configuration
            Vector vAttrs = serviceValue.getAttributesStartingWith(oldPrifix);
            if(vAttrs.size()>0){
	            for(int i=0;i<vAttrs.size();i++){
	            	ServiceNameValue oldAttr = (ServiceNameValue)vAttrs.get(i);
	            	String oldAttrPrefix = oldAttr.getPrefix();
	            	int index = oldAttrPrefix.indexOf(oldPrifix);
	            	// The new prefix swaps CAB1s_ for the first cabinet prefix and keeps whatever
	            	// followed it. Example: prefix CAB1s_X_ becomes the first cabinet prefix
	            	// followed by X_.
	            	String newAttrPrefix = newPrifix + oldAttrPrefix.substring(index+oldPrifix.length());
	            	// supportSystemControl instead goes to an empty prefix, unconditionally and
	            	// without a warning. This is the same target that convertSupportSystemControl
	            	// writes earlier in convert.
	            	if("supportSystemControl".equals(oldAttr.getSimpleName())){	            		
	            		// Built with the four-argument constructor, so no input source is passed
	            		// for the new attribute.
	            		ServiceNameValue newAttr = new ServiceNameValue(oldAttr.getServiceName(),"", oldAttr.getSimpleName(), (String) oldAttr.getValue());
	            		serviceValue.addAttribute(oldAttr.getServiceName(), newAttr);
	            	}else{
	            		//Convert and report a warning only if the attribute is not already set under the new prefix,
	            		//otherwise the old attribute is ignored
			            if(null == serviceValue.getAttribute(newAttrPrefix, oldAttr.getSimpleName())){
			            	ServiceNameValue newAttr = new ServiceNameValue(oldAttr.getServiceName(), newAttrPrefix, oldAttr.getSimpleName(), (String) oldAttr.getValue());
			            	serviceValue.addAttribute(oldAttr.getServiceName(), newAttr);
			            	serviceValue.addDeprecationWarning(getSourceLineInfo(oldAttr), oldAttr + "\nwas converted to " + newAttr);		            	
			            }
	            	}
	            }
            }
        } 
    }

    /*
     * add a warning that the attribute will be ignored
     * attr : attribute which will be ignored
     */
    private void ignoreAttribute(BemServiceValue serviceValue, ServiceNameValue attr) {
        // Only records a warning; the attribute stays in serviceValue and still reaches later
        // processing.
        serviceValue.addDeprecationWarning(getSourceLineInfo(attr), attr + "\n is no longer used and will be ignored. ");
    }

    /**
     * Add a new attribute with the prefix of <code>source</code>,
     * name <code>newName</code> and value <code>newValue</code>.
     * Add a warning for the conversion.
     * @param serviceValue The service value that is an input and output.
     * @param source The old attribute.
     * @param newName The simple name of the new attribute.
     * @param newValue The value of the new attribute.
     */
    private void convertTo(BemServiceValue serviceValue, ServiceNameValue source, String newName, String newValue) {
        // A null source is skipped silently. The old attribute is not removed; the new one shares
        // its service name, prefix and input source, and the warning carries the old attribute's
        // line.
        if (null != source) {
            //Prepare data for new parameter
            String serviceName = source.getServiceName();
            String subnetMaskName = source.getPrefix();
            Source inputSource = source.getInputSource();
           
            ServiceNameValue newAttr = new ServiceNameValue(serviceName, subnetMaskName, newName, newValue, inputSource);
            //add new parameter
            serviceValue.addAttribute(serviceName, newAttr);

            // add warning here, but will be output later
            String comments =  source + "\nwas converted to " + newAttr;
            serviceValue.addDeprecationWarning(getSourceLineInfo(source), comments);
        }
    }
    
    /**
     * Add a new <code>TimingUnitConfig</code> attribute
     * with name <code>newName</code> and value <code>newValue</code>.
     * Add a warning for the conversion.
     * @param serviceValue The service value that is an input and output.
     * @param source The old attribute.
     * @param newName The simple name of the new attribute.
     * @param newValue The value of the new attribute.
     */
    private void convertToGpsAttr(BemServiceValue serviceValue, ServiceNameValue source, String newName, String newValue) {
        if (null != source) {
            //Prepare data for new parameter
            String serviceName = "TimingUnitConfig";
            String subnetMaskName = "";
            Source inputSource = source.getInputSource();
           
            ServiceNameValue newAttr = new ServiceNameValue(serviceName, subnetMaskName, newName, newValue, inputSource);
            //add new parameter
            serviceValue.addAttribute(serviceName, newAttr);

            // add warning here, but will be output later
            String comments =  source + "\nwas converted to " + newAttr + ". You should use <TimingUnitConfig> to configure Sync related attributes";
            serviceValue.addDeprecationWarning(getSourceLineInfo(source), comments);
        }
    }

    private void addToListParamater(BemServiceValue serviceValue, ServiceNameValue source, String newName) {
        //Prepare data for new parameter
        String prefix = source.getPrefix();
        String serviceName = source.getServiceName();
        Source inputSource = source.getInputSource();

        // Looks for the target parameter at the source's prefix. If it is absent, the source value
        // is copied as it is.
        ServiceNameValue newAttr = serviceValue.getAttribute(prefix, newName);
        if(newAttr == null){
            String newValue = source.getValueAsString();
            newAttr = new ServiceNameValue(serviceName, prefix, newName, newValue, inputSource);
            String comments =  source + "\nwas converted to " + newAttr;
            serviceValue.addDeprecationWarning(getSourceLineInfo(source), comments);

        }else{
            // The source value must parse as an int; otherwise NumberFormatException escapes to
            // the caller of convert. Example: a feeder whose elements read 3, 5 and -1, merged
            // with a jumper value of 2, becomes 5, 7 and -1, because -1 entries are not changed.
            int addValue = Integer.parseInt(source.getValueAsString());
            String [] oldStr = BemUtil.getStringArray(newAttr.getValueAsString());
            int[] allValue = BemUtil.convertStringArrayToIntArray(oldStr);
            for(int i=0; i<allValue.length; i++){
                if(allValue[i] != -1){
                    allValue[i] += addValue;
                }
            }
            // BemUtil writes the summed elements back as a single comma-separated string.
            String newValue = BemUtil.getCommaSeparatedValueString(allValue);
            newAttr = new ServiceNameValue(serviceName, prefix, newName, newValue, inputSource);
            
            String comments =  source + "\n was merged to " + newAttr;
            serviceValue.addDeprecationWarning(getSourceLineInfo(source), comments);
        }
        // Reached from both branches, so the target is added whether it was newly created or
        // merged.
        serviceValue.addAttribute(serviceName, newAttr);
    }

    /*
     * get first one in setList which is set to value
     */
    private ServiceNameValue findFirstSetTo(ServiceNameValue[] setList, String value) {
        // Scans in array order. A null slot matches only when value is null; otherwise the slot's
        // value must equal value. Returns null when nothing matches, including for an empty array.
        for (int i = 0; i < setList.length; i++) {
            if (setList[i] == null) {
                if (value == null) {
                    return setList[i];
                }
            } else if (setList[i].getValue().equals(value)) {
                return setList[i];
            }
        }
        return null;
    }

    
    private Integer getSourceLineInfo(ServiceNameValue serviceNameValue) {

        Source ss = serviceNameValue.getInputSource();
        // Returns the XML line when the attribute came from an XmlSource. Any other source, or
        // none, gives -1, since instanceof is false for null.
        if (ss instanceof XmlSource) {
            XmlSource xmlsource = (XmlSource) ss;
            return xmlsource.getLine();
        }
        return new Integer(-1);
    }

    /**
     * Convert cpriLineRate such as "E384M" to "384M" or "O24F" to "24F" and set related param auUnitType
     * @param serviceValue
     */
    private void convertCpriLineRateParam(BemServiceValue serviceValue) {
        List cpriLineRates = serviceValue.getAllAttributesWithSimpleName("cpriLineRate");
        for (int i = 0; i < cpriLineRates.size(); i++) {
            ServiceNameValue attr = (ServiceNameValue) cpriLineRates.get(i);
            if (null != attr) {
                String v = attr.getValueAsString();
                // Only values starting with an upper-case E or O are converted: the first letter
                // is removed and the rest is upper-cased, so "E384m" becomes "384M". A lower-case
                // e or o is left as it is.
                if (!"".equals(v) && (v.startsWith("E") || v.startsWith("O"))){
                    convertTo(serviceValue, attr, attr.getSimpleName(), v.substring(1).toUpperCase());
                    // auUnitType is set only when it is missing or empty at the same prefix: E
                    // gives RUWRUS and O gives RRUWRRUS. A non-empty auUnitType already present is
                    // kept.
                    ServiceNameValue auUnitType = serviceValue.getAttribute(attr.getPrefix(), "auUnitType");
                    if ((null == auUnitType) || ((null != auUnitType) && "".equals(auUnitType.getValueAsString()))) {
                        convertTo(serviceValue, attr, "auUnitType", v.startsWith("E") ? "RUWRUS" : "RRUWRRUS");
                    }
                }
            }
        }
    }

    /**
     * convert auUnitType, primaryPortId, secondaryPortId, cabinetNumber to needRuPositionAllocation
     * 
     * @param serviceValue
     * @throws BemXmlException if an AddSector sector has no primaryPortId but has a secondaryPortId or cabinetNumber
     */
    private void convertNeedRuPositionAllocationParam(BemServiceValue serviceValue) throws BemXmlException {
        List auUnitTypes = serviceValue.getAllAttributesWithSimpleName("auUnitType");
        for (int i = 0; i < auUnitTypes.size(); i++) {
            ServiceNameValue attr = (ServiceNameValue) auUnitTypes.get(i);
            // isModifyWizard is evaluated for every auUnitType entry and is true when the input
            // holds an AddSector or ModifySector service. auUnitType values that
            // AuUnitType.isMacroAuUnitType rejects are skipped.
            if (AuUnitType.isMacroAuUnitType(attr.getValueAsString()) && this.isModifyWizard(serviceValue)) {
                String prefix = attr.getPrefix();
                ServiceNameValue primaryPortId = serviceValue.getAttribute(prefix, "primaryPortId");
                ServiceNameValue secondaryPortId = serviceValue.getAttribute(prefix, "secondaryPortId");
                ServiceNameValue cabinetNumber = serviceValue.getAttribute(prefix, "cabinetNumber");
                if (attr.getServiceName().equals("AddSector")) {
                    // For AddSector with no primaryPortId, YES is added only when secondaryPortId
                    // and cabinetNumber are also missing; otherwise the input is rejected. With a
                    // primaryPortId present, nothing is added.
                    if (null == primaryPortId) {
                        if (null == secondaryPortId && null == cabinetNumber) {
                            ServiceNameValue newAttr = new ServiceNameValue(attr.getServiceName(), attr.getPrefix(), "needRuPositionAllocation", "YES");
                            serviceValue.addAttribute(attr.getServiceName(), newAttr);
                        } else {
                            throw new BemXmlException("add " + prefix + "Sector, cabinetNumber and secordaryProtId "
                                    + "must be null when primary is null " );
                        }
                    }
                } else if (attr.getServiceName().equals("ModifySector")) {
                    ServiceNameValue newAttr = null;
                    // For ModifySector, YES is added only when all three port and cabinet
                    // attributes are missing; otherwise NO is added.
                    if (null == primaryPortId && null == secondaryPortId && null == cabinetNumber) {
                        newAttr = new ServiceNameValue(attr.getServiceName(), attr.getPrefix(), "needRuPositionAllocation", "YES");
                    }else {
                        newAttr = new ServiceNameValue(attr.getServiceName(), attr.getPrefix(), "needRuPositionAllocation", "NO");
                    }
                    serviceValue.addAttribute(attr.getServiceName(), newAttr);
                }
            }
        }
   
    } 
    
    private void updateNeedRuPositionAllocation(BemServiceValue serviceValue) {
        
        List allAttributes = new ArrayList();
        // Collects every primaryPortId, secondaryPortId, cabinetNumber and auUnitType, under any
        // service, before filtering on ModifySector below.
        allAttributes.addAll(serviceValue.getAllAttributesWithSimpleName("primaryPortId"));
        allAttributes.addAll(serviceValue.getAllAttributesWithSimpleName("secondaryPortId"));
        allAttributes.addAll(serviceValue.getAllAttributesWithSimpleName("cabinetNumber"));
        allAttributes.addAll(serviceValue.getAllAttributesWithSimpleName("auUnitType"));

        for (Iterator iterator = allAttributes.iterator(); iterator.hasNext();) {
            ServiceNameValue attr = (ServiceNameValue) iterator.next();
            if (attr.getServiceName().equals("ModifySector") ) {
                // Adds NO at the prefix of each ModifySector entry except a macro auUnitType.
                // Example: a ModifySector prefix holding only a non-macro auUnitType gets NO,
                // which the earlier step never sets for it.
                if (!attr.getSimpleName().equals("auUnitType") || !AuUnitType.isMacroAuUnitType(attr.getValueAsString())) {
                     ServiceNameValue newAttr = new ServiceNameValue(attr.getServiceName(), attr.getPrefix(), "needRuPositionAllocation", "NO");
                     serviceValue.addAttribute(attr.getServiceName(), newAttr);
                }
            }
        }
   
    } 
    

    private boolean isModifyWizard(BemServiceValue serviceValue) {
        // Checks service names only, not prefixes or values, and returns true on the first
        // AddSector or ModifySector it finds.
        for (Enumeration iterator = serviceValue.getAllServices(); iterator.hasMoreElements();) {
             String service = (String) iterator.nextElement();
             if ("AddSector".equals(service) || "ModifySector".equals(service)) {
                 return true;
             }
        }
        return false;
    }

    /**
     * @return Returns the aDtdFilePathName.
     */
    public String getaDtdFilePathName() {
        return aDtdFilePathName;
    }
    
    
}
