/*
 * Works out which Rbs model object describes the connected node, builds it, and checks it against
 * the node's backplane data. Every public getRbs overload ends in the five-argument version. That
 * version validates the step, resolves a backplane product number from node attributes, a
 * properties file or a user dialog, and resolves the product name. It then picks a concrete Rbs
 * subclass, writes backplanePid on the NodeBFunction MO, and checks the Rbs type against
 * RbsInfo.RBS_HW_VERSIONS. Last, it fills in cabinet types and cabinet numbers. The static
 * promptUser flag is shared by all calls, and several lookups open their own MoHandlerImpl instead
 * of using the caller's handler.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018.rbs.Rbs3018;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3018duwxcu.rbs.Rbs3018DuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3101.rbs.Rbs3101;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3104.rbs.Rbs3104;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3106.rbs.Rbs3106;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3106DuwPantherHybrid.rbs.Rbs3106DuwPantherHybrid;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3106duwxcu.rbs.Rbs3106DuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3107.rbs.Rbs3107;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3116.rbs.Rbs3116;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3116duwxcu.rbs.Rbs3116DuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3202.rbs.Rbs3202;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3206.rbs.Rbs3206;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3206DuwPantherHybrid.rbs.Rbs3206DuwPantherHybrid;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3206M.rbs.Rbs3206M;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3206Mduwxcu.rbs.Rbs3206MDuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3206duwxcu.rbs.Rbs3206DuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3216.rbs.Rbs3216;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3216duwxcu.rbs.Rbs3216DuwXcu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3303.rbs.Rbs3303;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3303.rbs.Rbs3303Cbu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3308.rbs.Rbs3308;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3402.rbs.Rbs3402;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3412.rbs.Rbs3412;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3418.rbs.Rbs3418;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3512.rbs.Rbs3512;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3518.rbs.Rbs3518;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3609.rbs.Rbs3609Cbu;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3922.rbs.Rbs3922;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3954.rbs.Rbs3954;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3964.rbs.Rbs3964;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3967.rbs.Rbs3967;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3976.rbs.Rbs3976;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3984.rbs.Rbs3984;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs3986.rbs.Rbs3986;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6101duw.rbs.Rbs6101Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102.rbs.Rbs6102;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6102duw.rbs.Rbs6102Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6110duw.rbs.Rbs6110Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6120duw.rbs.Rbs6120Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6131duw.rbs.Rbs6131Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201.rbs.Rbs6201;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6201duw.rbs.Rbs6201Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6202duw.rbs.Rbs6202Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6301duw.rbs.Rbs6301Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6302duw.rbs.Rbs6302Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6320duw.rbs.Rbs6320Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6501duw.rbs.Rbs6501Duw;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.rbs6601duw.rbs.Rbs6601Duw;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;

public class RbsFactory {
	
	/**
	 * Read by getRbsName and getRojNumber when node data is missing. When false, no dialog is
	 * shown: getRbsName throws and getRojNumber returns null. Because it is static, setPromptUser
	 * changes the behaviour of every later call in the same class loader.
	 */
	private static boolean promptUser = true;

	/**
	 * Message text passed to JOptionPane.showInputDialog by both dialog methods.
	 */
	private static final String SELECT_SUBRACK_PRODUCT_NUMBER = "The product number could not be read from the BB subrack (Hub).\n" 
		+ "Please select a product number for the subrack.\n";


	/**
	 * Possible results of getMpType; getSubrackProductNameFromUser compares against MP_TYPE_CBU to
	 * choose which option text table to show.
	 */
	public static final String MP_TYPE_GPB = "GPB";
	public static final String MP_TYPE_CBU = "CBU";
	public static final String MP_TYPE_DUW = "DUW";




	/**
	 * A null rbsName makes the main overload derive the name from the node, a default table or the
	 * user. A null srvValues limits the cabinet number list to what is found on the node.
	 */
	public static Rbs getRbs(MoHandler moHandler, String rbsStep) throws BemException { // When no XML is needed
		return getRbs(null, moHandler, rbsStep); 
	}

	public static Rbs getRbs(MoHandler moHandler, String rbsStep, ServiceValue srvValues) throws BemException { // XML is needed
		return getRbs(null, moHandler, rbsStep, srvValues);
	}

	/**
	 * Same as the two-argument form, but with isPantherHybrid true only the 3106 and 3206 names
	 * are accepted.
	 */
	public static Rbs getRbs(MoHandler moHandler, String rbsStep, boolean isPantherHybrid) throws BemException { // When no XML is needed
		return getRbs(null, moHandler, rbsStep, isPantherHybrid, null);
	}

	public static Rbs getRbs(MoHandler moHandler, String rbsStep, boolean isPantherHybrid, ServiceValue srvValues) throws BemException { // XML is needed
		return getRbs(null, moHandler, rbsStep, isPantherHybrid, srvValues);
	}

	public static Rbs getRbs(String rbsName, MoHandler moHandler, String rbsStep) throws BemException { // When no XML is needed
		return getRbs(rbsName, moHandler, rbsStep, false, null);
	}

	public static Rbs getRbs(String rbsName, MoHandler moHandler, String rbsStep, ServiceValue srvValues) throws BemException { // XML is needed
		return getRbs(rbsName, moHandler, rbsStep, false, srvValues);
	}

	/**
	 * Order matters: the product number is needed to resolve the name and choose some subclasses,
	 * and the built Rbs is needed to reach the NodeBFunction MO for the backplane write and type
	 * check.
	 */
	public static Rbs getRbs(String rbsName, MoHandler moHandler, String rbsStep, boolean isPantherHybrid, ServiceValue srvValues) throws BemException {
		String rbsStepTmp = rbsStep;
		// validateRbsStep calls equals on the step, so a null step fails with a
		// NullPointerException rather than this BemException.
		if (!validateRbsStep(rbsStepTmp)) {
			throw new BemException("Rbs step=" + rbsStepTmp + " is not valid.");
		}
		// With a DUW present this is a fixed constant; otherwise it is the first valid value from
		// oper data, property file, admin data, backplanePid or the dialog, or null when prompting
		// is off.
		String rojNumberTmp = getRojNumber(rbsStepTmp);
		
		String rbsNameTmp = rbsName;		
		// Only a caller-supplied name skips the node lookup; it must then match a RbsInfo product
		// key exactly, since validateRbsName does no trimming or case folding.
		if (rbsName == null) {
			rbsNameTmp = getRbsName(rojNumberTmp, rbsStepTmp);
		}
		if (!validateRbsName(rbsNameTmp)) {
			throw new BemException("Rbs name=" + rbsNameTmp + " is not valid.");
		}

		Rbs rbs;		
		// The trimmed number is what is used for subclass selection, the backplanePid write and
		// the type check below.
		String rojNumberTmp2 = BemUtil.getTrimString(rojNumberTmp);
        if (isPantherHybrid) {
            rbs = getPantherHybridRbs(rbsNameTmp, moHandler, rbsStepTmp, rojNumberTmp2);
        } else {
		    rbs = getRbs(rbsNameTmp, moHandler, rbsStepTmp, rojNumberTmp2);
		}
        // The backplanePid attribute is written before the type check, so the node attribute has
        // already been set when the "does not match" exception is thrown.
        setBackplanePid(rbs, moHandler, rojNumberTmp2);
		// Passes only if rbs.getRbsType() equals one of the types that RbsInfo.RBS_HW_VERSIONS
		// lists for this product number.
		if (!doesRbsMatchBackplaneInfo(rbs, rojNumberTmp2)) {
			throw new BemException("Rbs does not match backplane info");
		}

		try {
			// The MoHandlerException is replaced by a BemException carrying only a fixed message;
			// the original exception is not attached.
			updatedCabinetTypeValue(rbs, moHandler);
		} catch (MoHandlerException che) {
			throw new BemException("Rbs uploded cabinetType failed");
		}

		// The cast holds because getCabinetNoList returns, after sorting in place, the ArrayList
		// built by getCabinetNumberFromNodeAndUpdateList.
		rbs.setCabinetNumberList((ArrayList) getCabinetNoList(srvValues));

		return rbs;
	}

	/**
	 * Starts from the node's cabinets (always including 1 and 2), merges the numbers found in the
	 * service XML values, and sorts ascending by Integer order. Example: node cabinets 1, 2, 4 and
	 * an XML cabinetNumber of 3 give [1, 2, 3, 4].
	 */
	public static List getCabinetNoList(ServiceValue srvValues) {
		List cabNoList = getCabinetNumberFromNodeAndUpdateList();
		if (srvValues != null) {
			getCabinetNumberFromXMLAndUpdateList(srvValues, cabNoList);
		}
		Collections.sort(cabNoList);
		return cabNoList;
	}
	/**
	 * Probes Cabinet MOs 1 to 7 under the Equipment MO. For each existing one, it checks whether
	 * any reserving MO is a HwUnit whose last RDN contains "SUP", and if so marks that cabinet as
	 * "RBS6601W". Example: Cabinet=3 reserved by such a HwUnit sets element 2 of the array;
	 * unmarked cabinets stay null.
	 */
	private static void updatedCabinetTypeValue (Rbs rbs, MoHandler moHandler) throws BemException, MoHandlerException {
		Map rbs6601_W_cabinteTypeMap = new HashMap ();
		// i is the zero-based array index and cabNumber the one-based RDN value, so Cabinet=1
		// lands in element 0.
		for (int i = 0; i < 7 ; i ++) {
			int cabNumber = i+1;
			MoInstance eqRefMoi = rbs.getMoiRefs().getEquipmentMoi();
			MoInstance cabPosMoi = new FixedRdnMoi(eqRefMoi, MimCabinet.MOTYPENAME, String.valueOf(cabNumber));
			BemMo moCabPos = moHandler.getMo(cabPosMoi.getLdn());					
			if (moCabPos.isExisting()) { 
				Object[] reservedBy = (Object[]) moHandler.getAttribute(moCabPos, "reservedBy");					
				// The instanceof test guards the cast, because getAttribute returns a plain
				// Object[] whose runtime type may not be BemMo[].
				if (reservedBy != null && reservedBy.length > 0 && reservedBy instanceof BemMo[]) {
					BemMo[] rsvdMo = (BemMo[]) reservedBy;
					// Scans from the last reserver to the first and stops at the first match,
					// since one match is enough to mark the cabinet.
					for (int j = rsvdMo.length-1; j >= 0; j--) {
						if (rsvdMo[j].getType().equals(MimHwUnit.MOTYPENAME) && rsvdMo[j].getLastRDN().indexOf("SUP") >-1) {
							rbs6601_W_cabinteTypeMap.put(new Integer(i),"RBS6601W");
							break;
						}
					}
				}
			} 
		}

		// Copies the map into a fixed array of 7, the same bound as the probe loop, so every key 0
		// to 6 fits.
		Set rbs6601_W_cabinteType = rbs6601_W_cabinteTypeMap.entrySet();		
		Iterator it = rbs6601_W_cabinteType.iterator();
		String[] cabinteTypeArray = new String[7];
		while (it.hasNext()) {
			Map.Entry me = (Map.Entry) it.next();
			Integer keyObj = (Integer) me.getKey();
			String value = (String) me.getValue();
			int key = keyObj.intValue();
			cabinteTypeArray[key] = value;
		}
		rbs.setCabinetTypeParams(cabinteTypeArray);
	}

	/**
	 * Only the 3106 and 3206 names have hybrid variants; any other name, including a valid
	 * non-hybrid one, raises BemException.
	 */
	private static Rbs getPantherHybridRbs(String rbsName, MoHandler moHandler, String rbsStep, String rojNumber) throws BemException {
		Rbs rbs;
		if (RbsInfo.RBS_3106.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3106DuwPantherHybrid (moHandler, rbsStep);
		} else if (RbsInfo.RBS_3206.NAME.equalsIgnoreCase(rbsName)) {
            rbs = new Rbs3206DuwPantherHybrid (moHandler, rbsStep);
		}else {

            throw new BemException("Can not detect the PantherHybridRBS given name=" + rbsName);
		}
		return rbs;
	}

    /**
     * Names are compared case-insensitively, in order, against RbsInfo constants. For several
     * families, DuwUtil.hasDuw() selects a DuwXcu or Duw variant over the plain class. An unknown
     * name falls through to the final BemException.
     */
    private static Rbs getRbs(String rbsName, MoHandler moHandler, String rbsStep, String rojNumber) throws BemException {

		Rbs rbs;		
		if (RbsInfo.RBS_3018.NAME.equalsIgnoreCase(rbsName)) {
			if(DuwUtil.hasDuw()){
				rbs = new Rbs3018DuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3018(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_3101.NAME.equalsIgnoreCase(rbsName)) {
			// setRbs2 is static state on Rbs3101 and is read by the instance built next, so it is
			// set on every call to avoid a stale value from an earlier build.
			if ((rojNumber != null) && (BemUtil.getTrimString("ROJ 605 107/1").equalsIgnoreCase(rojNumber))) {
				Rbs3101.setRbs2(true);
			} else {
				Rbs3101.setRbs2(false);
			}
			rbs = new Rbs3101(moHandler, rbsStep);										
		} else if (RbsInfo.RBS_3103.NAME.equalsIgnoreCase(rbsName)) {
			// RBS_3103 is a recognised name, but no Rbs is built for it; it fails the same way as
			// an unknown name.
			throw new BemException("Can not detect the RBS given name=" + rbsName);															
		} else if (RbsInfo.RBS_3104.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3104(moHandler, rbsStep);										
		} else if (RbsInfo.RBS_3106.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs3106DuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3106(moHandler, rbsStep);
			}												
		} else if (RbsInfo.RBS_3107.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3107(moHandler, rbsStep);											
		} else if (RbsInfo.RBS_3116.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs3116DuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3116(moHandler, rbsStep);															
			}												
		} else if (RbsInfo.RBS_3202.NAME.equalsIgnoreCase(rbsName)) {
			// Same static flag pattern as Rbs3101: the flag is reset each time before
			// construction.
			if ((rojNumber != null) && (BemUtil.getTrimString("ROJ 605 107/1").equalsIgnoreCase(rojNumber))) {
				Rbs3202.setRbs2(true);
			} else {
				Rbs3202.setRbs2(false);
			}
			rbs = new Rbs3202(moHandler, rbsStep);															
		} else if (RbsInfo.RBS_3206.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs3206DuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3206(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_3206M.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs3206MDuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3206M(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_3216.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs3216DuwXcu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3216(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_3303.NAME.equalsIgnoreCase(rbsName)) {
			// The product number alone decides between the Cbu and plain 3303 classes; a null
			// number gives the plain class.
			if ((rojNumber != null) && (BemUtil.getTrimString("ROJ 609 46/2").equalsIgnoreCase(rojNumber))) {
				rbs = new Rbs3303Cbu(moHandler, rbsStep);
			} else {
				rbs = new Rbs3303(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_3308.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3308(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3402.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3402(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3412.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3412(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3418.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3418(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3512.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3512(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3518.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3518(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3609.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3609Cbu(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3922.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3922(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3954.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3954(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3964.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3964(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3967.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3967(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3976.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3976(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3984.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3984(moHandler, rbsStep);
		} else if (RbsInfo.RBS_3986.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs3986(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6101W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6101Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6102W.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs6102Duw(moHandler, rbsStep);
			} else {
				// The static limits must be set before the constructor runs. "ROJ 609 47/1" gives
				// semi-subrack hardware with 3 sectors, 2 carriers and CBU slot "1"; any other
				// number gives 6 sectors, 4 carriers and slots "1, 24".
				if ((rojNumber != null) && (BemUtil.getTrimString("ROJ 609 47/1").equalsIgnoreCase(rojNumber))) {
					Rbs6102.setSemiSubrackHardware(true);
					Rbs6102.setMaxNumberOfSectors(3);
					Rbs6102.setMaxNumberOfCarriers(2);
					Rbs6102.setSlotsForCbu("1");
				} else {
					Rbs6102.setSemiSubrackHardware(false);
					Rbs6102.setMaxNumberOfSectors(6);
					Rbs6102.setMaxNumberOfCarriers(4);
					Rbs6102.setSlotsForCbu("1, 24");
				}
				rbs = new Rbs6102(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_6110W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6110Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6120W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6120Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6131W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6131Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6201W.NAME.equalsIgnoreCase(rbsName)) {
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs6201Duw(moHandler, rbsStep);
			} else {
				rbs = new Rbs6201(moHandler, rbsStep);
			}
		} else if (RbsInfo.RBS_6201V2W.NAME.equalsIgnoreCase(rbsName)) {
			// The V2 name maps to the same Rbs6201Duw class as RBS_6201W, but without a DUW it is
			// rejected rather than falling back to Rbs6201.
			if (DuwUtil.hasDuw()) {
				rbs = new Rbs6201Duw(moHandler, rbsStep);
			} else {
				throw new BemException("Can not detect the RBS given name=" + rbsName);														
			}			
		} else if (RbsInfo.RBS_6202W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6202Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6301W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6301Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6302W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6302Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6320W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6320Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6501W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6501Duw(moHandler, rbsStep);
		} else if (RbsInfo.RBS_6601W.NAME.equalsIgnoreCase(rbsName)) {
			rbs = new Rbs6601Duw(moHandler, rbsStep);
		} else {
			throw new BemException("Can not detect the RBS given name=" + rbsName);		
		}
		return rbs;
	}


    /**
     * The name read from the node root wins. Only when it is empty does the step decide the
     * fallback: a default lookup by product number, a dialog, or an exception. The result must
     * then, after trimming, be a key of RbsInfo.getRbsProducts().
     */
    private static String getRbsName(String rojNumber, String rbsStep) throws BemException {

        String ret = "";
        String rbsProdName = getRbsProductNameFromNode();
        
        if (rbsProdName.equals("")) {
            // For STEP_CABINET and STEP_MIGRATE_RBS no dialog is shown. getDefaultRbsName returns
            // "" for an unknown or null number, which is then rejected below.
            boolean isRbsNameMandatory = (rbsStep.equals("STEP_CABINET") || rbsStep.equals("STEP_MIGRATE_RBS"));
            if (isRbsNameMandatory) {
                rbsProdName = getDefaultRbsName(rojNumber);
            } else if (promptUser) {
                rbsProdName = getRbsProductNameFromUser(rojNumber);
            } else {
                throw new BemException("Product name could not be fetched from node.");
            }
        }

        String tmp = BemUtil.getTrimString(rbsProdName);
        // The trimmed name is returned, so the later exact-match check in validateRbsName sees the
        // trimmed form.
        if (tmp != null && RbsInfo.getRbsProducts().containsKey(tmp)) {
            ret = tmp;
        } else {
            throw new BemException("The product name set on the node cannot be handled: " + rbsProdName);
        }
        return ret;
    }

    /**
     * Sources are tried in a fixed order, and each later one runs only while the current value is
     * not a key of RbsInfo.RBS_HW_VERSIONS. The property file value is the exception: it replaces
     * whatever was found before it whenever it is present.
     */
    private static String getRojNumber(String rbsStep) throws BemException {
		
		String productNumber = "";		
		// With a DUW, no node or user source is consulted and the constant is returned as is.
		if(DuwUtil.hasDuw()){
			productNumber = "KDU127161/1";
		} else{
			
			if(!isValidProductNumber(productNumber)){
			// Get product number from oper data on Node.
			productNumber = getProdNumberFromOperData();
			}
	
			// A HUB_SUBRACK_BACKPLANE_PID property overrides the oper data value even when that
			// value was valid.
			String backplanePid = RbsEmPropertiesFileHandler.getInstance().getProperty("HUB_SUBRACK_BACKPLANE_PID");
			if (backplanePid != null) {
				productNumber = backplanePid;
			}
	
			// Admin data is skipped for STEP_CABINET; a null step, as passed by getRbsTypes, still
			// allows it.
			if (!isValidProductNumber(productNumber)
					&& rbsStep != null
					&& !rbsStep.equals("STEP_CABINET")) {
				// Get product number from admin data on Node.
				productNumber = getProdNumberFromAdminData();
			}
	
			// Next falls back to the backplanePid attribute already stored on NodeBFunction=1,
			// which setBackplanePid writes on earlier builds.
			if (!isValidProductNumber(productNumber)) {
				// Get product number from backplane on Node.
				productNumber = getBackplanePid();
			}
	
			// The dialog result is returned as chosen, and may be null if the dialog is cancelled.
			// With prompting off, null is returned, and getDefaultRbsName then yields an empty
			// name.
			if (!isValidProductNumber(productNumber)) {
				// Get product number input from user.
				if (promptUser) {
					productNumber = getSubrackProductNameFromUser();
				} else {
					productNumber = null;
				}
			}
		}
		return productNumber;

	}

	/**
	 * Writes the attribute only when the stored trimmed value differs, so an unchanged value
	 * causes no set operation on the node.
	 */
	private static void handleBackplanePid(BemMo rbsMo, MoHandler moHandler, String rojNumber) throws BemException {		
		try {
            String bckPid = BemUtil.getTrimString((String)moHandler.getAttribute(rbsMo, "backplanePid"));
            if (!rojNumber.equals(bckPid)) {
                moHandler.setAttribute(rbsMo, "backplanePid", rojNumber);
            }
		} catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		}
	}

	/**
	 * With a DUW, the attribute is forced to the fixed marker "DUW_NO_BACKPLANE" instead of a
	 * product number, again only when the stored value differs.
	 */
	private static void handleBackplanePidDuw(BemMo rbsMo, MoHandler moHandler) throws BemException {		
		try {

			String backplanePidDuw = "DUW_NO_BACKPLANE";

			String backplanePidNodeValue  = (String)moHandler.getAttribute(rbsMo, "backplanePid");

			if(!backplanePidDuw.equals(backplanePidNodeValue)){
				moHandler.setAttribute(rbsMo, "backplanePid", backplanePidDuw);

			}

		} catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		}
	}


	/**
	 * The MO is located through the Rbs object's own NodeBFunction MOI, so this must run after the
	 * subclass has been constructed.
	 */
	private static void setBackplanePid(Rbs rbs, MoHandler moHandler, String rojNumber) throws BemException {
		String nodeBFunctionLdn = rbs.getNodeBFunctionMoi().getLdn();
		BemMo nodeBFunctionMo = moHandler.getMo(nodeBFunctionLdn);
		if(DuwUtil.hasDuw()){
			handleBackplanePidDuw(nodeBFunctionMo,moHandler);
		} else {
			handleBackplanePid(nodeBFunctionMo, moHandler, rojNumber);
		}
	}

	/**
	 * Reads NodeBFunction=1 directly under the root through a fresh MoHandlerImpl, independent of
	 * any handler passed to getRbs.
	 */
	private static String getBackplanePid() throws BemException {

		try {
			MoHandler moHandler = new MoHandlerImpl();
			RootMoi rootMoi = new RootMoi();
			MoInstance nodeBFunctionMoi = new SingleChildMoi(rootMoi, MimNodeBFunction.MOTYPENAME, "1");
			String nodeBFunctionLdn = nodeBFunctionMoi.getLdn();
			BemMo nodeBFunctionMo = moHandler.getMo(nodeBFunctionLdn);
			String rojNumber = (String)moHandler.getAttribute(nodeBFunctionMo, "backplanePid");
			return BemUtil.getTrimString(rojNumber);
		} catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		}
	}

	/**
	 * A linear search for an exact, case-sensitive match of the Rbs type among the types listed
	 * for the product number. Example: if the number lists two types and the Rbs reports the
	 * second, the result is true.
	 */
	private static boolean doesRbsMatchBackplaneInfo(Rbs rbs, String rojNumber) {
		
		boolean ret = false;	
		String rbsType = rbs.getRbsType();
		String[] rbsTypes = getRbsTypesForBackplaneProductNumber(rojNumber);
		for (int i = 0; i < rbsTypes.length; i++) {
			if (rbsType.equals(rbsTypes[i])) {
				ret = true;
				break;
			}
		}
		return ret;
	}

    /**
     * Passes a null step, so admin data is consulted and a dialog may be shown, as in
     * getRojNumber.
     */
    public static String[] getRbsTypes() throws BemException {
        String rojNumber = getRojNumber(null);
        return getRbsTypesForBackplaneProductNumber(rojNumber);
    }
    
    /**
     * Both the table key and the argument go through BemUtil.getTrimString and are then compared
     * ignoring case. The first matching entry's array is returned, or null when no key matches.
     */
    private static String[] getRbsTypesForBackplaneProductNumber(String rojNumber) {
        String[] ret = null;
        Set rojNumbers = RbsInfo.RBS_HW_VERSIONS.keySet();
        Iterator iter = rojNumbers.iterator();
        while (iter.hasNext()) {
            String rojNumberTmp = (String)iter.next();
            String rojNumberTmp2 = BemUtil.getTrimString(rojNumberTmp);
            String rojNumberTmp3 = BemUtil.getTrimString(rojNumber);
            if (rojNumberTmp2.equalsIgnoreCase(rojNumberTmp3)) {
                ret = (String[])RbsInfo.RBS_HW_VERSIONS.get(rojNumberTmp);
                break;
            }
        }
        return ret;
    }

	/**
	 * An exact, case-sensitive match against RbsSteps.getRbsSteps(); the loop stops at the first
	 * hit.
	 */
	private static boolean validateRbsStep(String rbsStep) {
		boolean ret = false;
		String[] validSteps = RbsSteps.getRbsSteps();
		for (int i = 0; i < validSteps.length; i++) {
			if (rbsStep.equals(validSteps[i])) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * A plain map key lookup, with no trimming or case folding.
	 */
	private static boolean validateRbsName(String name) {
		return RbsInfo.getRbsProducts().containsKey(name);
	}

	/**
	 * Unlike the other number lookups, this comparison is case-sensitive after trimming. Returns
	 * "" when the number is null or has no default entry.
	 */
	private static String getDefaultRbsName(String rojNumber) {
		String ret = "";
		if (rojNumber != null) {
			Set rojNumbers = RbsInfo.DEFAULT_RBS_HW_VERSIONS.keySet();
			Iterator iter = rojNumbers.iterator();
			while (iter.hasNext()) {
				String defaultRojNumber = (String)iter.next();
				String defaultRojNumber2 = BemUtil.getTrimString(defaultRojNumber);
				String rojNumber2 = BemUtil.getTrimString(rojNumber);
				if (rojNumber2.equals(defaultRojNumber2)) {
					ret = (String)RbsInfo.DEFAULT_RBS_HW_VERSIONS.get(defaultRojNumber);
					break;
				}
			}
		}
		return ret;
	}


	/**
	 * Reads the operationalProductData struct of the hub subrack and returns its productNumber
	 * member, or "" when the struct has no members. Any exception, including a null struct, is
	 * wrapped in a BemException tagged with this method's name.
	 */
	private static String getProdNumberFromOperData() throws BemException {

		final String firstPartString = "getProdNumberFromOperData()";

		ExceptionProperties exceptionProperties = new ExceptionProperties();
		exceptionProperties.setProperty("Failing Method", firstPartString);

		try {
			RootMoi rootMoi = new RootMoi();
			MoInstance rbsEquipmentMoi = new SingleChildMoi(rootMoi, MimEquipment.MOTYPENAME, "1");
			MoInstance rbsSubrackMoi = new HubSubrackMoi(rbsEquipmentMoi);

			String subrackLdn = rbsSubrackMoi.getLdn();

			MoHandler moHandler = new MoHandlerImpl();
			BemMo rbsSubrackMo = moHandler.getMo(subrackLdn);
			NalStruct operationalProductData = (NalStruct) moHandler.getAttribute(rbsSubrackMo, "operationalProductData");

			NalNameValue[] values = operationalProductData.getNameValueArray();
			String productNumber = "";
			if (values != null && values.length > 0) {
				NalNameValue productNumberNv = operationalProductData.getMember("productNumber");
				productNumber = (String)productNumberNv.getValue();
			}
			return productNumber;
		} catch (Exception e) {
			throw new BemException("Failed in getProdNumberFromOperData", exceptionProperties, e);
		}
	}

	/**
	 * Same as the oper data reader, but for the administrativeProductData struct.
	 */
	private static String getProdNumberFromAdminData() throws BemException {

		final String firstPartString = "getProdNumberFromAdminData()";

		ExceptionProperties exceptionProperties = new ExceptionProperties();
		exceptionProperties.setProperty("Failing Method", firstPartString);
		
		try {
			RootMoi rootMoi = new RootMoi();
			MoInstance rbsEquipmentMoi = new SingleChildMoi(rootMoi, MimEquipment.MOTYPENAME, "1");
			MoInstance rbsSubrackMoi = new HubSubrackMoi(rbsEquipmentMoi);

			String subrackLdn = rbsSubrackMoi.getLdn();

			MoHandler moHandler = new MoHandlerImpl();
			BemMo rbsSubrackMo = moHandler.getMo(subrackLdn);
			NalStruct administrativeProductData = (NalStruct) moHandler.getAttribute(rbsSubrackMo, "administrativeProductData");

				String productNumber = "";
				NalNameValue[] values = administrativeProductData.getNameValueArray();
				if (values != null && values.length > 0) {
					NalNameValue productNumberNv = administrativeProductData.getMember("productNumber");
					productNumber = (String)productNumberNv.getValue();
				}
				return productNumber;
		} catch (Exception e) {
			throw new BemException("Failed in getProdNumberFromAdminData", exceptionProperties, e);
		}
	}

	/**
	 * True only when the trimmed number equals, ignoring case, a trimmed key of
	 * RbsInfo.RBS_HW_VERSIONS; null is never valid.
	 */
	private static boolean isValidProductNumber(String productNumber) {
		if (productNumber == null) {
			return false;
		}
		boolean ret = false;
		Set rojNumbers = RbsInfo.RBS_HW_VERSIONS.keySet();
		Iterator iter = rojNumbers.iterator();
		while (iter.hasNext()) {
			String rojNumber = (String)iter.next();
			String rojNumberTrimmed = BemUtil.getTrimString(rojNumber);
			String prodNumberTrimmed = BemUtil.getTrimString(productNumber);
			if (rojNumberTrimmed.equalsIgnoreCase(prodNumberTrimmed)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * Returns the productName attribute of the root MO as stored; getRbsName treats an empty
	 * string as "not set".
	 */
	private static String getRbsProductNameFromNode() throws BemException {

		try {
			MoInstance rootMoi = new RootMoi();
			MoHandler moHandler = new MoHandlerImpl();
			BemMo rootMo = moHandler.getMo(rootMoi.getLdn());
			return (String)moHandler.getAttribute(rootMo, "productName");
		} catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		}
	}

	/**
	 * Refuses to run unless Nal.executesOnClient() is true. It offers the GPB text table by
	 * default, or the CBU table when getMpType reports CBU; a failed type lookup keeps the GPB
	 * table. The chosen text is mapped back to its product number.
	 */
	private static String getSubrackProductNameFromUser() throws BemException {

		boolean coreClient = Nal.executesOnClient();
		if (!coreClient) {
			throw new BemException("System.getProperty", "RbsFactory.getSubrackProductNameFromUser", null, "Subrack Production Name can not be fetched from node!", null);
		}
		TreeMap rbsTypeText = RbsInfo.RBS_HW_VERSIONS_TEXT_GPB_CV;
		try {
			String mpType = getMpType();			
			
				if (mpType.equals(MP_TYPE_CBU)) {
					rbsTypeText = RbsInfo.RBS_HW_VERSIONS_TEXT_CBU_CV;
				} 
		} catch (MoHandlerException mhe) {
			// No mp attributeType was found
		}

		// Reverse map from display text to product number. Options follow the TreeMap's key order,
		// and if two numbers share the same text the later one wins in the map.
		HashMap rbsText = new HashMap(0);
		int i = 0;
		String options[] = new String[rbsTypeText.size()];
		for (Iterator iter = rbsTypeText.entrySet().iterator(); iter.hasNext(); )
		{
			Map.Entry entry = (Map.Entry) iter.next();
			String productNumber = (String)entry.getKey(); 
			String productNumberTxt = (String)entry.getValue(); 
			rbsText.put(productNumberTxt, productNumber);
			options[i++] = productNumberTxt;
		} 
		try {
			// Swing and AWT types are resolved by name at call time, so this class has no
			// compile-time dependency on them. The parameter list matches the seven-argument
			// JOptionPane.showInputDialog.
			Class iconClass   = Class.forName("javax.swing.Icon");
			Class componentClass = Class.forName("java.awt.Component");
			Class ofClass[] = new Class[]{componentClass,
					objectClass == null ? (objectClass = classLiteral("java.lang.Object")): objectClass,		// message,
					stringClass == null ? (stringClass = classLiteral("java.lang.String")): stringClass,		// title,
					int.class,	// optionType,
					iconClass,	// Icon icon,
					objectArrayClass == null ? (objectArrayClass = classLiteral("[Ljava.lang.Object;")) : objectArrayClass,	// ...selectionValues,
					objectClass == null ? (objectClass = classLiteral("java.lang.Object")): objectClass};		// selected
			Class jOptionPaneClass = Class.forName("javax.swing.JOptionPane");
			Method showInputDialogM = jOptionPaneClass.getMethod("showInputDialog", ofClass);
			// The int argument is the dialog's message type. The receiver passed to invoke is
			// ignored because showInputDialog is static. A cancelled dialog returns null, which
			// maps to a null product number.
			Object ofParams[] = new Object[]{null, SELECT_SUBRACK_PRODUCT_NUMBER, "Subrack Product Number", new Integer(1), null, options, null};
			Object retObj = showInputDialogM.invoke(new RbsFactory(), ofParams);
			String rbsTypeTxt = (String)retObj;
			return (String)rbsText.get(rbsTypeTxt);
		} catch (Exception ite) {
			throw new BemException("showInputDialog", "RbsFactory.getSubrackProductNameFromUser", null, "Trying to use JOptionPane.showInputDialog", ite);
		}
	}
	
	
	/**
	 * This method returns "DUW" if the node has a DUW, "CBU" if a plug-in unit
	 * in the hub subrack is a CBU, and otherwise GPB.
	 * @return mpType
	 * @throws MoHandlerException
	 * @throws BemException
	 */
	public static String getMpType () throws MoHandlerException, BemException {

		// GPB is the result when there is no DUW and no plug-in unit's product name starts with
		// "CBU".
		String mpType = MP_TYPE_GPB;

		if (DuwUtil.hasDuw()) {
			mpType = MP_TYPE_DUW;
		} else {
			RootMoi rootMoi = new RootMoi();
			MoInstance rbsEquipmentMoi = new SingleChildMoi(rootMoi, MimEquipment.MOTYPENAME, "1");
			MoInstance rbsSubrackMoi = new HubSubrackMoi(rbsEquipmentMoi);

			String subrackLdn = rbsSubrackMoi.getLdn();
			MoHandler moHandler = new MoHandlerImpl();
			BemMo rbsSubrackMo = moHandler.getMo(subrackLdn);

			// A null or empty child array leaves the GPB default.
			BemMo[] plugInUnitMo = moHandler.getChildren(rbsSubrackMo, 2, MimPlugInUnit.MOTYPENAME, "");
			if (plugInUnitMo != null && plugInUnitMo.length > 0) {

				for (int i = 0; i < plugInUnitMo.length; i++) {

					// Each unit's piuType reference is followed to read its productData. The first
					// unit whose productName starts with "CBU" returns at once. Units without a
					// productName member are skipped through the ignored NoSuchFieldException.
					BemMo plugInUnitTypeMo = (BemMo)moHandler.getAttribute(plugInUnitMo[i], "piuType");
					NalStruct productData = (NalStruct)moHandler.getAttribute(plugInUnitTypeMo, "productData"); 

					try {
						String prodName = (String)productData.getMemberValue("productName");
						if (prodName.startsWith("CBU")) {
							return MP_TYPE_CBU;						
						}
					} catch (NoSuchFieldException nsfe) {					
					}
				}
			} 
		} 

		return mpType;
	}

	/**
	 * Refuses in regression-test mode or off the client. Otherwise it offers the Rbs types listed
	 * for the product number and returns the chosen string unchanged, or null if the dialog is
	 * cancelled. Message type 3 is used here, versus 1 in the subrack dialog.
	 */
	private static String getRbsProductNameFromUser(String rojNumber) throws BemException {
		boolean coreClient = Nal.executesOnClient();
		if (RegressionTestInDesigntestUtils.getRegressionTest() || !coreClient) {
			throw new BemException("System.getProperty", "RbsFactory.getSubrackProductNameFromUser", null, "Product name could not be fetched from node.", null);
		}
		String rbsTypes[] = getRbsTypesForBackplaneProductNumber(rojNumber);
		try {
			Class iconClass   = Class.forName("javax.swing.Icon");
			Class componentClass = Class.forName("java.awt.Component");
			Class ofClass[] = new Class[]{componentClass,
					objectClass == null ? (objectClass = classLiteral("java.lang.Object")): objectClass,		// message,
					stringClass == null ? (stringClass = classLiteral("java.lang.String")): stringClass,		// title,
					int.class,	// optionType,
					iconClass,	// Icon icon,
					objectArrayClass == null ? (objectArrayClass = classLiteral("[Ljava.lang.Object;")) : objectArrayClass,	// ...selectionValues,
					objectClass == null ? (objectClass = classLiteral("java.lang.Object")): objectClass};		// selected
			Class jOptionPaneClass = Class.forName("javax.swing.JOptionPane");
			Method showInputDialogM = jOptionPaneClass.getMethod("showInputDialog", ofClass);
			Object ofParams[] = new Object[]{null, SELECT_SUBRACK_PRODUCT_NUMBER, "Subrack Product Number", new Integer(3), null, rbsTypes, null};
			Object retObj = showInputDialogM.invoke(new RbsFactory(), ofParams);
			return (String)retObj;
		} catch (Exception ite) {
			throw new BemException("showInputDialog", "RbsFactory.getSubrackProductNameFromUser", null, "Trying to use JOptionPane.showInputDialog().", ite);
		}
	}

	/**
	 * Affects all later getRbs and getRbsTypes calls, since promptUser is static.
	 */
	public static void setPromptUser(boolean prompt) {
		promptUser = prompt;
	}


	//extract cabinet number from service xml file
	private static int getCabinetNumberFromXMLAndUpdateList(ServiceValue srvValues, List cabinetNoList) {

		// Collects cabinet numbers from three kinds of service values: CAB attributes, DCAB
		// attributes and EcPort cascadingOrder values. A number is added only if the list does not
		// already hold an equal Integer. A non-numeric value makes the Integer or parseInt call
		// throw NumberFormatException.
		Vector attributes = srvValues.getAttributesStartingWith("CAB");
		for (int i = 0; i < attributes.size(); i++){
			ServiceNameValue attribute = (ServiceNameValue)attributes.get(i);
			
			if (attribute.getSimpleName().equalsIgnoreCase("cabinetNumber")) {
				
				if(cabinetNoList.indexOf(new Integer(attribute.getValueAsString())) == -1){
					cabinetNoList.add(new Integer(attribute.getValueAsString())) ;
					
				}
			}
			// For ExternalAlarm prefixes, the number is the single character just before the first
			// "_". Example: a prefix "ExternalAlarm2_x" yields 2.
			if (attribute.getPrefix().indexOf("ExternalAlarm") > -1) {				
				if(cabinetNoList.indexOf(new Integer(attribute.getPrefix().substring(attribute.getPrefix().indexOf("_")-1, attribute.getPrefix().indexOf("_")))) == -1) {
					cabinetNoList.add(new Integer(attribute.getPrefix().substring(attribute.getPrefix().indexOf("_")-1, attribute.getPrefix().indexOf("_"))));
				}
			}
		} 			

		// The DCAB attributes are appended to the same Vector, and every element's toString() is
		// searched for "cabinetNumber". The number is the text between the last "=" and the final
		// character. Example: "{cabinetNumber=5}" gives 5.
		if (srvValues.getAttributesStartingWith("DCAB").size()!= 0) {
			
			attributes.add(srvValues.getAttributesStartingWith("DCAB"));
			for (int i = 0; i < attributes.size(); i++) {
				Object obj = attributes.get(i);
				if (obj.toString().indexOf("cabinetNumber") != -1) {					
					int cabinetNumber = Integer.parseInt(obj.toString().substring(obj.toString().lastIndexOf("=") +1,obj.toString().length() -1));					
					if(cabinetNoList.indexOf(new Integer(cabinetNumber)) == -1) {
						cabinetNoList.add(new Integer(obj.toString().substring(obj.toString().lastIndexOf("=") +1,obj.toString().length() -1)));						
					}
				}
			}
		}

		// check for "non-default" cascadingOrder[cabinetNumber] in <EcPort> 
		// "0" should not be added to list of configures Cabinet
		Vector ePort = srvValues.getAttributesStartingWith("EcPort");
		// A cascadingOrder of 0 is not counted as a configured cabinet; any other value is added
		// as a cabinet number.
		for (int i = 0; i < ePort.size(); i++){
			ServiceNameValue attribute = (ServiceNameValue)ePort.elementAt(i);
			
			if (attribute.getSimpleName().equalsIgnoreCase("cascadingOrder")) {				
				if (Integer.parseInt(attribute.getValueAsString()) != 0) {					
					if(cabinetNoList.indexOf(new Integer(attribute.getValueAsString())) == -1) {
						cabinetNoList.add(new Integer(Integer.parseInt((attribute.getValueAsString()))));						
					}
				}
			}
		}
		
		// Returns the final list size; the list itself is updated in place for the caller.
		return cabinetNoList.size();
	}
   
	// List with cabinet numbers configured on node
	
	private static ArrayList getCabinetNumberFromNodeAndUpdateList() {

		// Cabinets 1 and 2 are always in the result, whether or not the node has them.
		MoHandler moHandler = new MoHandlerImpl();
		List cabNoList = new ArrayList();
		cabNoList.add(new Integer(1));
		cabNoList.add(new Integer(2));
		
		try {

			BemMo rootMo = moHandler.getRoot();
			// The cabinet number is the text after the last "=" in each Cabinet DN. Example:
			// "...,Cabinet=4" adds 4.
			BemMo[] moArray = moHandler.getChildren(rootMo, 2, "Cabinet", "");

			for (int cabinetMoItem = 0; cabinetMoItem < moArray.length; cabinetMoItem++) {
				String cabinetLdn = moHandler.getDn(moArray[cabinetMoItem]);				
				String cabNumber = cabinetLdn.substring(cabinetLdn.lastIndexOf("=") + 1);				
				if (cabNoList.contains(new Integer (cabNumber)) == false) {
					cabNoList.add(new Integer(cabNumber));					
				}
			}
		} catch (MoHandlerException mhe) {
			// On a handler failure the stack trace is printed, and the list built so far, holding
			// at least 1 and 2, is still returned.
			mhe.printStackTrace();
		}
		
		return (ArrayList)cabNoList;
	}
	
	
    /**
     * Class objects filled in lazily by classLiteral the first time either dialog method builds
     * its parameter types.
     */
    static Class objectClass;
    static Class stringClass;
    static Class objectArrayClass;

    /**
     * Converts a ClassNotFoundException into a NoClassDefFoundError with the original as its
     * cause, so callers need not declare the checked exception.
     */
    static Class classLiteral(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
	

}
