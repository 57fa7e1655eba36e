/*
 * Concrete base for MOs that hold only a user label and an alarm status in a persistent MoData.
 * The create constructor checks the transaction before the MO is built and validates the
 * attributes. It then creates the data, registers both attributes and takes write access in the
 * creating transaction. The recovery constructor adopts the stored data as it is.
 */
package se.elnolia.wcdma.rbs.boam.mao.bcm;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;

/**
 * An MO of the BOAM that the node keeps with its user label and alarm status only (the equipment,
 * cable and program MOs whose classes no part gives more of): created in a transaction with the
 * user label of its attributes (an attribute of another name is refused), recovered from its
 * data, its user label changed in a transaction.
 */
public abstract class BoamPlainMo extends BoamManagedObjectWithAlarms {

    protected BoamPlainMo(final ManagedObject parent, final String type, final AttrList attributes,
            final String identity, final Coordinator context) throws MoAccessException {
        // The transaction check runs inside the argument of the super call, the only place Java
        // allows code before super. A create outside a transaction therefore fails before the MO
        // is built.
        super(parent, type, inTransaction(identity, context), context);
        MessageLog.traceEnter(getClass(), "Normal constructor " + type + "=" + identity);
        String userLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "", 0,
                128, type);
        // Any attribute other than userLabel is refused here, before the data exists.
        ValidateAttributes.checkOtherAttributes(attributes, type);
        // myData is set before the register calls, because they reach it through getMyMoData. true
        // makes the data persistent, matching isMyMoDataPersistent.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        initAlarmStatus(0, context);
        // Write access comes last, after both attributes are registered in the new data.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
    }

    /**
     * @return the identity, once the transaction is checked: before the MO enters the MO tree
     */
    private static String inTransaction(final String identity, final Coordinator context) throws MoAccessException {
        ValidateAttributes.checkTransaction(context);
        return identity;
    }

    protected BoamPlainMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData);
        // The stored values are taken as they are, with no validation.
        myData = recoveredData;
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        return true;
    }

    public String getUserLabel(final Coordinator context) throws MoAccessException {
        return bcmGetStringAttribute("userLabel", context);
    }

    public void setUserLabel(final String value, final Coordinator context) throws MoAccessException {
        bcmSetStringAttribute("userLabel", value, 0, 128, getType(), context);
    }
}
