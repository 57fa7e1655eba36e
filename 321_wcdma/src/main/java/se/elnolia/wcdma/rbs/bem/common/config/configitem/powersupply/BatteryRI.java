/*
 * Represents the battery managed object as a resource item that installs only in the power system
 * creation phase. The constructor fixes the object's LDN as child "1" of battery type under the
 * given parent instance. Installing creates the object if absent, with capacity, a fixed free text
 * and the current date. It then applies a changed batteryCapacity customer parameter. The capacity
 * is kept in a field and is also written to or read from the object whenever the object exists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply;

import java.util.Calendar;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimBattery;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

public class BatteryRI extends AbstractResourceItem {
	
	public static String name = "BATTERY";
	
	/**
	 * install does nothing unless the phase passed in matches this single entry.
	 */
	private static final String[] myInstallationPhases = {PowerSystemCreationPhase.name};
	

	private String ldn = null;

	/**
	 * Starts at the MIM default and is sent as the initial attribute when the object is created.
	 */
	private Integer batteryCapacity = MimBattery.DEFAULT_BATTERYCAPACITYDEFAULTVALUE;

	private final String FREE_TEXT1 = "Battery Installed";	

	public BatteryRI(Rbs rbs, MoInstance instance) throws BemException {
		super(name, rbs, myInstallationPhases);
		setupMoi(instance);
	}

	/**
	 * The LDN is derived only once, from the parent instance, and every later existence check,
	 * create, get and set uses it.
	 */
	public void setupMoi(MoInstance instance) throws BemException {
		ldn = new SingleChildMoi(instance, MimBattery.MOTYPENAME, "1").getLdn();
	}

	public String getLdn() {
		return ldn;
	}

	public String getDisplayName() {
		return name + ": " + getLdn();
	}

	@Override
	public boolean isInstalled() throws BemException {
		return super.isExisting(ldn);
	}


	@Override
	public void install(String installationPhase) throws BemException {
		if (super.containsPhase(getInstallationPhases(), installationPhase)) {
			Vector vector = new Vector();
			vector.add(Nal.getFactory().getNameValue("batteryCapacityDefaultValue",
					batteryCapacity));	
			vector.add(Nal.getFactory().getNameValue("freeText1",
					FREE_TEXT1));
			// Calendar.MONTH counts from zero, so one is added. No padding is applied, so a
			// single-digit month or day appears as one digit in the text.
			Calendar rightNow = Calendar.getInstance();
			int year = rightNow.get(Calendar.YEAR);
			int month = rightNow.get(Calendar.MONTH) + 1;
			int day = rightNow.get(Calendar.DAY_OF_MONTH);
			String d = year + "-" + month + "-" + day;

			vector.add(Nal.getFactory().getNameValue("freeDate1",
					d));	

			// An object that already exists is left unchanged, so its attributes are not reset by
			// a repeated install.
			super.createMoIfNotExisting(ldn, vector);

			CustomerParameter batteryCapacityCustomerParameter = getRbs()
			.getCustomerParameterObject("batteryCapacity");
			// This runs after the create call, so a changed value is also written straight into
			// the newly existing object through setBatteryCapacity.
			if (batteryCapacityCustomerParameter.hasValueChanged()) {
				setBatteryCapacity(batteryCapacityCustomerParameter.getValue());
				
			}
			
		}
	}

	public void setBatteryCapacity(String batteryCapacity) throws BemException {
		// This marker value leaves both the field and the object untouched.
		if(batteryCapacity.equals("##UNDEFINED")) {
			return;
		}
		Integer myBatteryCapacity = new Integer(batteryCapacity);
		
		try {
			// The field is updated before the existence check, so the value is kept for a later
			// install even when no object exists yet.
			this.batteryCapacity = myBatteryCapacity;
			if (isInstalled()) {
				MoHandler moh = getRbs().getMoHandler();
				moh.setAttribute(moh.getMo(ldn),"batteryCapacityDefaultValue" , myBatteryCapacity);
			}
		} catch (MoHandlerException e) {
			final String action = e.getAction();
			final String failedMo = e.getLdn();
			final String nextStep = e.getAdditionalInfo();
			throw new BemException(action,
					"BatteryRI setBatteryCapacity()",
					failedMo,
					nextStep,
					e);
		}
	}

	public String getBatteryCapacity() throws BemException {
		// The object's stored attribute takes priority when installed. Otherwise the field value
		// is returned. Handler failures are rewrapped with this method's name as context.
		String batteryCap = this.batteryCapacity.toString();
		try {
			if (isInstalled()) {
				MoHandler moh = getRbs().getMoHandler();
				batteryCap = ((Integer)moh.getAttribute(moh.getMo(ldn),"batteryCapacityDefaultValue" )).toString();
			}
			return batteryCap;
		} catch (MoHandlerException e) {
			final String action = e.getAction();
			final String failedMo = e.getLdn();
			final String nextStep = e.getAdditionalInfo();
			throw new BemException(action,
					"BatteryRI getBatteryCapacity()",
					failedMo,
					nextStep,
					e);
		}
	}


}
