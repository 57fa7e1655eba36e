/*
 * Applies new parameter values at given indexes to the FcuDeviceGroup MO through the cabinet
 * parameter base class, after checking the node's product name against a list of accepted RBS
 * types. Values and indexes are held as parallel instance arrays set by the constructor; on a
 * product name mismatch they are replaced by caller-supplied defaults before the update. Control
 * runs from checkAndSetDefaultParameterValueIfProductNameMismatch to
 * checkAndUpdateCabinetParameters, which looks up the MO, and then to
 * updateEcCabinetParameterMoData, which hands the stored arrays to the base class only when the MO
 * is an FcuDeviceGroupMo.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.lang.reflect.InvocationTargetException;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoDataConversionException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.FcuDeviceGroupMo;

public class FcuDeviceGroupMoParameterHandler extends CabinetParameterHandlerBase {
	
	/**
	 * Parallel to newParameterValues, so position i pairs an index with a value; both 50-slot
	 * arrays are replaced by whatever the constructor receives.
	 */
	public int[] newIndexes = new int[50];
    public int[] newParameterValues = new int[50];
    String FCU_DEVICE_GROUP = "FcuDeviceGroup";

	/**
	 * Single-value variant of the array constructor; productName and context are not used.
	 */
	public FcuDeviceGroupMoParameterHandler(Class _theAue, int newValue, int newIndex, String[] rbs , int productName , Coordinator context){
		this(_theAue, new int[]{newValue}, new int[]{newIndex},rbs);
	}
	/**
	 * Stores the arrays by reference, so later changes the caller makes to them show through here;
	 * rbs_types holds the product names this handler accepts.
	 */
	public FcuDeviceGroupMoParameterHandler(Class _theAue, int[] _newValues, int[] _newIndexs, String[] rbs) {
        super(_theAue);
        this.rbs_types = rbs;
        this.newIndexes = _newIndexs;
        this.newParameterValues = _newValues;

    }


    public void checkAndSetDefaultParameterValueIfProductNameMismatch(int[] newDefaultValue, int[] newDefaultIndex,int productname ,Coordinator context) throws NoSuchAttributeException,
            MoAccessException, MoDataConversionException, IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // Reads the node's product name from the root MO's PRODUCT_NAME attribute within the given
        // transaction context.
        ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
        String productName = (String) rootMo.getAttribute(PRODUCT_NAME, context);
        // Each RBS type is compared in turn, and the first match updates with the caller's
        // productname and returns. Defaults are applied only when the last entry also fails to
        // match, so an empty rbs_types array leads to no update at all.
        for (int i = 0; i < rbs_types.length; i++) {
            if (isProductNameEqual(this.rbs_types[i], productName, productname)) {
                checkAndUpdateCabinetParameters(productname, context);
                return;

            }
            if (i == (this.rbs_types.length - 1)) {
                MessageLog.trace(3, getClass(), MANAGED_ELEMENT + "." + PRODUCT_NAME
                        + " does not match Product name/s inteded by this aue , setting Default Parameter Values");
                // The defaults overwrite the instance arrays, so they stay in effect for any later
                // update made through this handler; the update then passes the fixed value 3
                // instead of the caller's productname.
                this.newIndexes  = newDefaultIndex;
                this.newParameterValues = newDefaultValue;
                checkAndUpdateCabinetParameters(3, context);
                return;
            }
        }
    }

	
	public void checkAndSetDefaultParameterValueIfProductNameMismatch(int newDefaultValue, int newDefaultIndex, int productname , Coordinator context) throws NoSuchAttributeException,
    MoAccessException, MoDataConversionException, IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException 
	{
		// Wraps the single default value and index in one-element arrays and delegates to the
		// array variant.
		checkAndSetDefaultParameterValueIfProductNameMismatch(new int[]{newDefaultValue}, new int[] {newDefaultIndex}, productname, context);
	}


    public void checkAndUpdateCabinetParameters(int productname ,Coordinator context) throws NoSuchAttributeException, MoAccessException, MoDataConversionException,
            IllegalArgumentException, SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // A null result means no FcuDeviceGroup instance was found for this product name, and only
        // a trace is written.
        ManagedObject FcuDeviceGroup = getParamaterMO(FCU_DEVICE_GROUP, productname, context);
        if (FcuDeviceGroup != null) {
            updateEcCabinetParameterMoData(FcuDeviceGroup, context);
        } else {
            MessageLog.trace(3, getClass(), "no " + FCU_DEVICE_GROUP + " instance, nothing to do");
        }

    }

    protected void updateEcCabinetParameterMoData(ManagedObject FcuDeviceGroupMo1, Coordinator context) throws NoSuchAttributeException, MoAccessException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException, SecurityException, NoSuchMethodException {
        // The type check limits the update to FcuDeviceGroupMo instances; any other MO is left
        // untouched and only traced.
        if (FcuDeviceGroupMo1 instanceof FcuDeviceGroupMo) {
        	int[] indexes = this.newIndexes;
        	int[] newValues = this.newParameterValues;
            // The stored index and value arrays are passed as they currently stand, including
            // defaults set by an earlier mismatch.
            super.updateEcCabinetParameterMoData(FcuDeviceGroupMo1, indexes, newValues, context);
        } else {
            MessageLog.trace(3, getClass(), "mo is not of type FcuDeviceGroupMo, nothing to do");
        }

    }

}
