/*
 * Writes new integer values into chosen positions of a cabinet managed object's parameter
 * sequences. Each handler holds two index/value array pairs, one for the standard and one for the
 * extended climate system, filled by the constructors or setCheckedParameter and read by the
 * update methods. An update looks up the cabinet MO through the base class, passes the pair
 * matching the cabinet's climateSystem attribute to the base class's EC update, then writes both
 * pairs into the two profile sequences of the cabinet's MoData. A product-name check can swap in
 * default values before the update runs.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoDataConversionException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;

public class CabinetMoParameterHandler extends CabinetParameterHandlerBase {
    /**
     * Name of the cabinet attribute read in updateEcCabinetParameterMoData; a value equal to
     * CLIMATE_SYSTEM_EXTENDED (1) selects the extended arrays, and any other value selects the
     * standard ones.
     */
    public static final String CLIMATE_SYSTEM = "climateSystem";
    public static final int CLIMATE_SYSTEM_EXTENDED = 1;

    // Boam cabinet MO data attributes
    public static final String CABINET_PARAMETERS_PROFILE_STANDARD = "cabinetParametersProfileStandard";
    public static final String CABINET_PARAMETERS_PROFILE_EXTENDED = "cabinetParametersProfileExtended";

    /**
     * Values for setAction in setCheckedParameter: 1 writes only the BOAM MoData profiles, 2 runs
     * only the EC update, 3 runs EC then BOAM. Any other value still stores the arrays but updates
     * nothing.
     */
    public static final int SET_BOAM_PARAMETRS = 1;
    public static final int SET_EC_PARAMETRS = 2;
    public static final int SET_EC_SET_BOAM_PARAMETRS = 3;

    /**
     * Until replaced, each array holds 50 zeros. Index and value arrays pair up position by
     * position, and constructors and setters store the caller's arrays by reference, so later
     * changes made through those references show up here.
     */
    public int newStatndardIndexes[] = new int[50];
    public int newStatndardValues[] = new int[50];
    public int newExtendedIndexes[] = new int[50];
    public int newExtendedValues[] = new int[50];

    /**
     * Leaves all four arrays at their zero defaults and assigns no rbs_types here.
     */
    public CabinetMoParameterHandler(Class _theAue) {
        super(_theAue);
    }

    /**
     * Constructor for this class
     * 
     * @param _theAue
     * @param newStandardValue
     * @param newStandardIndex
     * @param newExtendedValue
     * @param newExtendedIndex
     * @param rbs
     */
    public CabinetMoParameterHandler(Class _theAue, int newStandardValue, int newStandardIndex, int newExtendedValue,
            int newExtendedIndex, String[] rbs) {
        // Wraps each single value in a one-element array, so exactly one position per profile gets
        // updated.
        this(_theAue, new int[] { newStandardValue }, new int[] { newStandardIndex }, new int[] { newExtendedValue },
                new int[] { newExtendedIndex }, rbs);
    }

    public CabinetMoParameterHandler(Class _theAue, int _newStandardValues[], int _newStandardIndexs[],
            int _newExtendedValues[], int _newExtendedIndexs[], String[] rbs) {
        super(_theAue);
        rbs_types = rbs;

        newStatndardIndexes = _newStandardIndexs;
        newStatndardValues = _newStandardValues;
        newExtendedIndexes = _newExtendedIndexs;
        newExtendedValues = _newExtendedValues;

    }

    /**
     * The EC update runs before the BOAM MoData write; its checked exceptions propagate, so a
     * failure there stops the call before the profiles are written.
     */
    public void checkAndUpdateCabinetParameters(int matchType, Coordinator context)
            throws NoSuchAttributeException, MoAccessException, MoDataConversionException, IllegalArgumentException,
            SecurityException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // matchType is passed on to the lookup, and a null result ends the call with only a trace.
        ManagedObject cabinet = getParamaterMO(CABINET, matchType, context);

        if (cabinet != null) {
            updateEcCabinetParameterMoData(cabinet, context);
            updateBoamCabinetParameterMoData(cabinet, context);
        } else {
            MessageLog.trace(9, getClass(), "no " + CABINET + " instance, nothing to do");
        }
    }

    /**
     * Updates the cabinet parameters with the configured values if the product name matches one of the rbs types.
     * Otherwise the given default values are used for both the standard and the extended parameters.
     * 
     * @param newDefaultValue
     *            first parameter is defualt value.
     * @param newDefaultIndex
     *            second parameter is default Index.
     */
    public void checkAndSetDefaultParameterValueIfProductNameMismatch(int newDefaultValue[], int newDefaultIndex[],
            int matchType, Coordinator context) throws NoSuchAttributeException, MoAccessException,
                    MoDataConversionException, IllegalArgumentException, SecurityException, IllegalAccessException,
                    InvocationTargetException, NoSuchMethodException {
        //check ProductName
        ManagedObject rootMo = MibMgr.instance().getMib().getRootMo();
        // The product name comes from the root MO and is compared with each entry of rbs_types
        // using matchType. If rbs_types is empty, the loop body never runs and nothing is updated.
        String productName = (String) rootMo.getAttribute(PRODUCT_NAME, context);
        // Trace with rbs_types {"A","B"} and a product matching neither: at i=0 there is no match
        // and 0 is not the last index, so the loop continues; at i=1 there is no match and 1 is
        // the last index, so defaults apply. A match at i=0 updates with the configured values and
        // stops.
        for (int i = 0; i < rbs_types.length; i++) {
            if (isProductNameEqual(rbs_types[i], productName, matchType)) {
                checkAndUpdateCabinetParameters(matchType, context);
                break;
            } else if (i == rbs_types.length - 1) {
                // none of the rbs_types is match as product name , setting the default parameters
                MessageLog.trace(9, getClass(),
                        MANAGED_ELEMENT + "." + PRODUCT_NAME + " = " + productName + ""
                                + ", does not match Product name/s inteded by this aue , setting Default Parameter Values");
                // Defaults replace the fields permanently, so later updates on this handler use
                // them too; standard and extended end up sharing the same two arrays.
                newStatndardIndexes = newDefaultIndex;
                newStatndardValues = newDefaultValue;
                newExtendedIndexes = newDefaultIndex;
                newExtendedValues = newDefaultValue;
                // This update passes match type 3 instead of the caller's matchType.
                checkAndUpdateCabinetParameters(3, context);
                break;
            }
        }

    }

    public void checkAndSetDefaultParameterValueIfProductNameMismatch(int newDefaultValue, int newDefaultIndex,
            int matchType, Coordinator context) throws NoSuchAttributeException, MoAccessException,
                    MoDataConversionException, IllegalArgumentException, SecurityException, IllegalAccessException,
                    InvocationTargetException, NoSuchMethodException {
        checkAndSetDefaultParameterValueIfProductNameMismatch(new int[] { newDefaultValue }, new int[] { newDefaultIndex },
                matchType, context);
    }

    /**
     * Stores the given values for the given climate system and updates the cabinet as selected by setAction.
     */
    public void setCheckedParameter(int[] newValue, int[] newIndex, int matchType, ManagedObject cabinet, int setAction,
            int climateSystem, Coordinator context) throws NoSuchAttributeException, MoAccessException,
                    MoDataConversionException, IllegalArgumentException, SecurityException, IllegalAccessException,
                    InvocationTargetException, NoSuchMethodException {

        // A null cabinet argument means the cabinet is looked up here with matchType.
        if (cabinet == null) {
            cabinet = getParamaterMO(CABINET, matchType, context);
        }

        if (cabinet != null) {

            // The argument, not the cabinet's climateSystem attribute, decides which pair is
            // replaced. The EC update later reads the attribute, so if the two differ, the EC step
            // uses the other, unchanged pair.
            if (climateSystem == CLIMATE_SYSTEM_EXTENDED) {
                newExtendedIndexes = newIndex;
                newExtendedValues = newValue;
            } else {
                newStatndardIndexes = newIndex;
                newStatndardValues = newValue;
            }

            switch (setAction) {
            case SET_BOAM_PARAMETRS:

                updateBoamCabinetParameterMoData(cabinet, context);
                break;
            case SET_EC_PARAMETRS:

                updateEcCabinetParameterMoData(cabinet, context);
                break;
            case SET_EC_SET_BOAM_PARAMETRS:

                updateEcCabinetParameterMoData(cabinet, context);
                updateBoamCabinetParameterMoData(cabinet, context);
                break;
            }
        } else {
            MessageLog.trace(9, getClass(), "no " + CABINET + " instance, nothing to do");
        }
    }

    public ManagedObject getCabinetMO(Coordinator context, int matchType) throws NoSuchAttributeException, MoAccessException {
        return getParamaterMO(CABINET, matchType, context);
    }

    public int[] getCabinetParameters(ManagedObject parameterMo, Coordinator context)
            throws NoSuchAttributeException, MoAccessException {
        // The cast expects the cabinetParameters attribute as int[]; any other type raises
        // ClassCastException.
        return (int[]) parameterMo.getAttribute("cabinetParameters", context);
    }

    protected void updateEcCabinetParameterMoData(ManagedObject cabinetParameterMo, Coordinator context)
            throws NoSuchAttributeException, MoAccessException, IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, SecurityException, NoSuchMethodException {

        MessageLog.traceEnter(theAue, "updateEcCabinetParameterMoData");
        int[] indexes;
        int[] newValues;

        // The attribute is unboxed to int, and only 1 counts as extended, so 0 and 2 both use the
        // standard arrays.
        int climateSystem = (Integer) cabinetParameterMo.getAttribute(CLIMATE_SYSTEM, context);

        if (climateSystem == CLIMATE_SYSTEM_EXTENDED) {
            indexes = newExtendedIndexes;
            newValues = newExtendedValues;
        } else {
            indexes = newStatndardIndexes;
            newValues = newStatndardValues;
        }

        // The selected indexes and values are handed to the base class, which performs the EC
        // write.
        super.updateEcCabinetParameterMoData(cabinetParameterMo, indexes, newValues, context);

    }

    protected void updateBoamCabinetParameterMoData(ManagedObject cabinet, Coordinator context)
            throws MoDataConversionException {
        MessageLog.traceEnter(theAue, "updateBoamCabinetParameterMoData");
        MoData cabinetMoData = null;

        // A BoamManagedObject exposes its MoData directly; other ManagedObject types are asked,
        // through reflection, for a public no-argument getMyMoData.
        if (cabinet instanceof BoamManagedObject) {
            cabinetMoData = ((BoamManagedObject) cabinet).getMyMoData();
        } else {
            // reflection style fallback: call getMyMoData() on the cabinet object
            MessageLog.traceEnter(theAue, "reflective call to getMyMoData");
            try {
                Class cabinetClass = ((Object) cabinet).getClass();
                Method getMyMoData = cabinetClass.getMethod("getMyMoData");
                // The empty Class array is taken as the varargs argument list, so the method is
                // invoked with no arguments.
                cabinetMoData = (MoData) getMyMoData.invoke(cabinet, new Class[] {});
            } catch (SecurityException e) {
                // Reflection failures are only logged, and cabinetMoData then stays null when the
                // profile writes below run.
                MessageLog.traceError(getClass(), "Caught Exception : ", e);
            } catch (NoSuchMethodException e) {
                MessageLog.traceError(getClass(), "Caught Exception : ", e);
            } catch (IllegalArgumentException e) {
                MessageLog.traceError(getClass(), "Caught Exception : ", e);
            } catch (IllegalAccessException e) {
                MessageLog.traceError(getClass(), "Caught Exception : ", e);
            } catch (InvocationTargetException e) {
                MessageLog.traceError(getClass(), "Caught Exception : ", e);
            }
        }
        // Both profiles are written on every call, whatever climate system the cabinet uses, each
        // with its own pair of arrays.
        upDateCabinetModata(cabinetMoData, CABINET_PARAMETERS_PROFILE_STANDARD, newStatndardIndexes, newStatndardValues,
                context);
        upDateCabinetModata(cabinetMoData, CABINET_PARAMETERS_PROFILE_EXTENDED, newExtendedIndexes, newExtendedValues,
                context);
    }

    /**
     * Replaces the given elements of the integer sequence attribute attrName in moData with the new values.
     */
    private void upDateCabinetModata(MoData moData, String attrName, int[] newIndexes, int[] newValues,
            Coordinator context) throws MoDataConversionException {

        MessageLog.traceEnter(theAue, "upDateCabinetMoData()");
        // A missing attribute is logged and skipped rather than treated as an error.
        Attribute attr = moData.getAttribute(attrName);
        if (attr == null) {
            MessageLog.trace(9, theAue,
                    "Cabinet has no attribute named " + attrName);
        } else {
            if (!(attr instanceof SequenceAttribute)) {
                throw new MoDataConversionException("Cabinet." + attrName
                        + " is not SequenceAttribute");
            }

            // Changes go into a copy of the element array, so an exception in the loop leaves the
            // attribute unchanged; setValue is reached only after every index has been checked and
            // replaced.
            Attribute[] attrs = ((SequenceAttribute) attr).getValue(context);
            Attribute[] newAttrs = new Attribute[attrs.length];
            System.arraycopy(attrs, 0, newAttrs, 0, attrs.length);

            // newValues must be at least as long as newIndexes. Example: with 6 elements, indexes
            // {2,4} and values {15,30}, elements 2 and 4 get 15 and 30 and the other four keep
            // their objects; a repeated index keeps the later value.
            for (int i = 0; i < newIndexes.length; i++) {
                int index = newIndexes[i];

                // An index equal to or beyond the sequence length aborts the whole update, for
                // example index 5 on a 5-element sequence.
                if (index >= attrs.length) {
                    throw new MoDataConversionException(
                            "attempting to update array element " + index
                                    + ", which is >= attrs.length of " + attrs.length);
                }

                if (!(attrs[index] instanceof IntegerAttribute)) {
                    throw new MoDataConversionException(
                            "array element is not IntegerAttribute, index:" + index);
                }

                IntegerAttribute intAttr = (IntegerAttribute) attrs[index];
                // The new IntegerAttribute keeps the old element's name and AVC notifier flag and
                // changes only the value.
                newAttrs[index] = new IntegerAttribute(intAttr.getName(), intAttr.isAVCNotifier(), newValues[i]);
            }

            ((SequenceAttribute) attr).setValue(newAttrs);
        }
    }

}
