/*
 * Declares the attribute contract for the Vc11Ttp managed object. The constants are grouped by
 * attribute in an order that does not put the id first. The accessors, each taking the caller's
 * Coordinator and able to throw MoAccessException, follow the constants' order. Unlike the other
 * interfaces in this package, it declares no reservation getter and so does not import
 * ManagedObject. It has four pm counters rather than three. Its degradation parameters use
 * vc-prefixed names but keep T1PhysPathTerm's bounds and defaults.
 */
package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface Vc11Ttp {

	/**
	 * administrativeState defaults to 0 and is settable, and no further values are named here.
	 */
	public static final String ADMINISTRATIVE_STATE = "administrativeState";
	public static final int ADMINISTRATIVE_STATE_DEFAULT = 0;

	/**
	 * Both reporting switches here carry prefixes, tuAis and vcRdi, and both default to false.
	 */
	public static final String TU_AIS_REPORTING = "tuAisReporting";
	public static final boolean TU_AIS_REPORTING_DEFAULT = false;

	public static final String AVAILABILITY_STATUS = "availabilityStatus";

	public static final String CURRENT_PM_REGISTER = "currentPmRegister";

	public static final String OPERATIONAL_STATE = "operationalState";

	/**
	 * Four counters, including pmVcBbe, are read-only ints. The pm register is a String array.
	 */
	public static final String PM_VC_ES = "pmVcEs";

	public static final String PM_VC_SES = "pmVcSes";

	public static final String PM_VC_UAS = "pmVcUas";

	public static final String PM_VC_BBE = "pmVcBbe";

	public static final String VC_RDI_REPORTING = "vcRdiReporting";
	public static final boolean VC_RDI_REPORTING_DEFAULT = false;

	/**
	 * The default of 1800 sits within the 0 to 100000 range, the same as in the physical path
	 * interfaces.
	 */
	public static final String SHUT_DOWN_TIMEOUT = "shutDownTimeout";
	public static final int SHUT_DOWN_TIMEOUT_MIN = 0;
	public static final int SHUT_DOWN_TIMEOUT_MAX = 100000;
	public static final int SHUT_DOWN_TIMEOUT_DEFAULT = 1800;

	/**
	 * The id constant has no accessor declared.
	 */
	public static final String VC11_TTP_ID = "Vc11TtpId";

	/**
	 * vcDegThreshold spans 0 to 100 with a default of 30, and vcDegM spans 2 to 10 with a default
	 * of 7. These are the same numbers as DEG_DEG_THR and DEG_DEG_M elsewhere.
	 */
	public static final String VC_DEG_THRESHOLD = "vcDegThreshold";
	public static final int VC_DEG_THRESHOLD_MIN = 0;
	public static final int VC_DEG_THRESHOLD_MAX = 100;
	public static final int VC_DEG_THRESHOLD_DEFAULT = 30;

	public static final String VC_DEG_M = "vcDegM";
	public static final int VC_DEG_M_MIN = 2;
	public static final int VC_DEG_M_MAX = 10;
	public static final int VC_DEG_M_DEFAULT = 7;

	public static final String USER_LABEL = "userLabel";
	public static final int USER_LABEL_MIN_LENGTH = 0;
	public static final int USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	/**
	 * hgTsAllocation defaults to 1 and is settable, but no MIN or MAX constants are declared for
	 * it.
	 */
	public static final String HG_TS_ALLOCATION = "hgTsAllocation";
	public static final int HG_TS_ALLOCATION_DEFAULT = 1;

	public static final String TYPE_NAME = "Vc11Ttp";

	/**
	 * Accessors here wrap the throws clause onto a second line, but the contract is the same as in
	 * the other interfaces.
	 */
	public int getAdministrativeState(Coordinator transaction)
			throws MoAccessException;

	public void setAdministrativeState(int value, Coordinator transaction)
			throws MoAccessException;

	public boolean getTuAisReporting(Coordinator transaction)
			throws MoAccessException;

	public void setTuAisReporting(boolean value, Coordinator transaction)
			throws MoAccessException;

	public int getAvailabilityStatus(Coordinator transaction)
			throws MoAccessException;

	public String[] getCurrentPmRegister(Coordinator transaction)
			throws MoAccessException;

	public int getOperationalState(Coordinator transaction)
			throws MoAccessException;

	public int getPmVcEs(Coordinator transaction) throws MoAccessException;

	public int getPmVcSes(Coordinator transaction) throws MoAccessException;

	public int getPmVcUas(Coordinator transaction) throws MoAccessException;

	public int getPmVcBbe(Coordinator transaction) throws MoAccessException;

	public boolean getVcRdiReporting(Coordinator transaction)
			throws MoAccessException;

	public void setVcRdiReporting(boolean value, Coordinator transaction)
			throws MoAccessException;

	public int getShutDownTimeout(Coordinator transaction)
			throws MoAccessException;

	public void setShutDownTimeout(int value, Coordinator transaction)
			throws MoAccessException;

	public int getVcDegThreshold(Coordinator transaction)
			throws MoAccessException;

	/**
	 * The 0 to 100 bounds from VC_DEG_THRESHOLD_MIN and VC_DEG_THRESHOLD_MAX are not applied by
	 * this declaration.
	 */
	public void setVcDegThreshold(int value, Coordinator transaction)
			throws MoAccessException;

	public int getVcDegM(Coordinator transaction) throws MoAccessException;

	public void setVcDegM(int value, Coordinator transaction)
			throws MoAccessException;

	public String getUserLabel(Coordinator transaction)
			throws MoAccessException;

	public void setUserLabel(String value, Coordinator transaction)
			throws MoAccessException;

	public int getHgTsAllocation(Coordinator transaction)
			throws MoAccessException;

	/**
	 * With no published bounds, any int can be passed here as far as this interface is concerned.
	 */
	public void setHgTsAllocation(int value, Coordinator transaction)
			throws MoAccessException;
}
