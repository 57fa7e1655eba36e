package se.elnolia.wcdma.rbs.boam.upfwk.common;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoDataConversionException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;

/*
 * Use this class to help  when the AUE wants to register attributes to a MoData object.
 */
public class MoDataHelper {
    /**
     * Timeout passed to the transaction factory for each transaction from createTransaction().
     */
    private static final int BOAM_TX_TMO = 600;

    /**
     * While debugOn is false, debug() prints nothing.
     */
    private static boolean debugOn = false;

    /**
     * Call this method if u want to register a BooleanAttr to the provided moData object
     */
    public static void registerBooleanAttr(final MoData moData, BooleanAttribute attr, final String attrName,
            final boolean notify, final boolean value) {

        // A null moData makes all register and deregister helpers return silently.
        if (moData == null) {
            return;
        }

        // A supplied attr is registered as it is; attrName, notify and value are used only when
        // attr is null.
        if (attr == null) {
            attr = new BooleanAttribute(attrName, notify, value);
        }
        moData.registerPersistentAttr(attr);

    }

    /**
     * Call this method if u want to register an IntegerAttr to the provided moData object
     */
    public static void registerIntegerAttr(final MoData moData, IntegerAttribute attr, final String attrName,
            final boolean notify, final int value) {

        if (moData == null) {
            return;
        }

        if (attr == null) {
            attr = new IntegerAttribute(attrName, notify, value);
        }
        moData.registerPersistentAttr(attr);

    }

    /**
     * Call this method if u want to register a StringAttr to the provided moData object
     */
    public static void registerStringAttr(final MoData moData, StringAttribute attr, final String attrName,
            final boolean notify, final String value) {

        if (moData == null) {
            return;
        }

        if (attr == null) {
            attr = new StringAttribute(attrName, notify, value);
        }
        moData.registerPersistentAttr(attr);

    }

    /**
     * Call this method if u want to register a ReferenceAttr to the provided moData object
     */
    public static void registerRefAttr(final MoData moData, ReferenceAttribute attr, final String attrName,
            final boolean notify, final String value) {

        if (moData == null) {
            return;
        }

        if (attr == null) {
            attr = new ReferenceAttribute(attrName, value, notify);
        }

        // Throws ClassCastException if an attribute with this name exists but is not a
        // ReferenceAttribute.
        final ReferenceAttribute tempAttr = (ReferenceAttribute) moData.getAttribute(attrName);
        // Only this helper removes an existing same-name attribute before registering; the others
        // register directly.
        if (tempAttr != null) { // is already there - need to de-reg old before
                                // reg
            deRegisterAttr(moData, attrName);
        }
        moData.registerPersistentAttr(attr);
    }

    /**
     * Call this method if u want to de-register the provided attribute to the provided moData object
     */
    public static void deRegisterAttr(final MoData moData, final Attribute attr) {

        // A null attribute is ignored.
        if (moData == null || attr == null) {
            return;
        }

        moData.deregisterAttribute(attr);
    }

    /**
     * Call this method if u want to de-register the attribute with the provided attrName to the provided moData object
     */
    public static void deRegisterAttr(final MoData moData, final String attrName) {

        if (moData == null) {
            return;
        }

        final Attribute attr = moData.getAttribute(attrName);

        // An unknown name is ignored.
        if (attr != null) {
            deRegisterAttr(moData, attr);
        }
    }

    /**
     * Call this method if u want to register a SequenceAttr to the provided moData object
     */
    public static void registerSeqAttr(final MoData moData, SequenceAttribute attr, final String attrName,
            final boolean notify, final ReferenceAttribute value) {

        if (moData == null) {
            MessageLog.trace(Const.DC_TRACE_GROUP, MoDataHelper.class, "MoData  is null!!");
            return;
        }

        // A supplied attr is registered only if no attribute of that name exists; the check is by
        // name, not by identity.
        if (attr == null) {
            attr = new SequenceAttribute(attrName, notify);
            moData.registerPersistentAttr(attr);
        } else if (moData.getAttribute(attrName) == null) { // it wasn't registered
            moData.registerPersistentAttr(attr);
        }

        // The value is appended on every call with no duplicate check; a null value leaves the
        // sequence unchanged.
        if (value != null) {
            attr.addElement(value);
        }

    }

    /**
     * This method returns the FRO identity attribute for its MO type
     */
    public static String getFroIdAttrName(final String moType) throws MoAccessException {

        // A null moType throws NullPointerException; matching is exact and case-sensitive.
        if (moType.equals("AlmDeviceSet")) {
            return "auxDevSetFroId";
        } else if (moType.equals("AlmDevice")) {
            return "auxDeviceFroId";
        } else if (moType.equals("DpclDevice")) {
            return "deviceFroId";
        } else if (moType.equals("TpaDevice")) {
            return "auxDeviceFroId";
        } else if (moType.equals("TrDevice")) {
            return "deviceFroId";
        } else if (moType.equals("OutDevice")) {
            return "auxDeviceFroId";
        }

        // Any other MO type is rejected with SoftwareErrorException.
        throw new SoftwareErrorException(new IllegalArgumentException(
                new StringBuffer()
                .append("cannot handle MO type: ")
                .append(moType).toString()));

    }

    // ---------------------------------------------------------------------------
    // -- Utility functions
    // ---------------------------------------------------------------------------
    /*
    * This method can be used to activate the Attributes that have registered to the moData object.
    * The AUE should call this method when all the attributes wanted  have been registered to the MoData
    */
    public static void activateWriteAccess(final Coordinator context, final MoData moData)
                throws MoDataConversionException {

            try {
                // A rejected write becomes MoDataConversionException; the original
                // MoAccessException is not passed on.
                moData.handleTransaction(context, MoData.WRITE_ACCESS);
            } catch (MoAccessException e) {
                MessageLog.trace(Const.DC_TRACE_GROUP, MoDataHelper.class, "BoamDC- dirty write not accepted");
                throw new MoDataConversionException("BoamDC- dirty write not accepted");
            }
    }


    public static Control createTransaction() throws Exception {
    // Each call creates a new transaction.
    return TransactionServiceImpl.instance().getTransactionFactory().create(BOAM_TX_TMO);
    }

    public static void debug(final String msg) {
    if (debugOn) {
        System.out.println(new StringBuffer().append("\nBoamDC Log:\t").append(msg).append("\n").toString());
            }
    }
    /*
    * The following method should be called by the controller  when a irrecoverable failure occurs
    */
    public static void restartSystem(final Class c) {
            MessageLog.traceEnter(c, "restartSystem() ");

           MoDataHelper.debug("\n\nBOAM: An irrecoverable failure during data conversion has occurred.Calling Assert!!");
           MessageLog.traceError(c, "\n\nBOAM: An irrecoverable failure during data conversion has occurred.Calling Assert!!");
           // Because null cannot be a boolean, this call resolves to the Object overload, so the
           // assert receives a null object and this message.
           Const.callAssert(null, "An irrecoverable failure during data conversion has occurred.");

    }

}
