/*
 * Models one subrack product type as an equipment MO whose five attributes are checked and stored
 * through EquipmentFroMo. New objects come only from create, which checks the transaction, the
 * identity and an Equipment parent, and asks SubrackProdTypeMoFactory whether the product number
 * and revision pair may be taken before constructing anything. Both upgrade variants end in create
 * with no source; one first builds the attribute list from plain values. The getters read typed
 * values inside the caller's transaction.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.suaccess.SubrackProdTypeMoSU_Access;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The SubrackProdType MO: a product type of subrack (product number and revision, "*" for any
 * revision) and how its subracks are linked to the switch (transmission type 1 and 2 through the
 * switch's access interface, 3 Ethernet cable, 4 and 5 others). A product number and revision
 * has one SubrackProdType; the subracks of the type reserve it.
 */
public class SubrackProdTypeMoImpl extends EquipmentFroMo implements SubrackProdTypeBuildIF,
        SubrackProdTypeMoSU_Access {

    static final String[] SUPPORTED_VERSIONS = { "SU_1" };

    /**
     * Both constructors hand this list to EquipmentFroMo in this order; the 24 and 7 given for
     * product number and revision are one less than the 25- and 8-byte fields
     * OsaPiu2GetAttributesRsp reads those values from.
     */
    static final Attr[] ATTRIBUTES = { string("productNumber", true, false, 24),
            string("productRevision", true, false, 7), string("userLabel", false, true, 128),
            integer("transmissionType", true, false, 1, 5, 1), integer("fanConfiguration", false, false, 0, 2, 0) };

    private SubrackProdTypeMoImpl(ManagedObject parent, AttrList attributes, String identity,
            Coordinator coordinator) throws MoAccessException {
        super(parent, "SubrackProdType", identity, ATTRIBUTES, attributes, null, coordinator);
    }

    /**
     * Builds the MO around existing MoData instead of an attribute list, so none of create's
     * checks run on this path.
     */
    SubrackProdTypeMoImpl(MoData data) throws MoAccessException {
        super(data, ATTRIBUTES, null);
    }

    /**
     * @throws ProductNumberAndRevisionNotAllowedException when a SubrackProdType of the product
     *             number has the revision, or "*" is given or had for it
     */
    static ManagedObject create(ManagedObject parent, AttrList attributes, String identity, ManagedObject source,
            Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        MoAttributeValidator.checkIdentity("SubrackProdType", identity);
        MoAttributeValidator.checkParent(parent, "Equipment");
        int number = attributes.indexOf("productNumber");
        int revision = attributes.indexOf("productRevision");
        // The uniqueness check runs only when both attributes are present and both hold Strings; a
        // missing or null value (null is never an instanceof String) skips it and construction
        // goes ahead.
        if (number >= 0 && revision >= 0 && attributes.getValue(number) instanceof String
                && attributes.getValue(revision) instanceof String) {
            SubrackProdTypeMoFactory.instance().verifyThatProductNumberAndRevisionIsAllowed(
                    (String) attributes.getValue(number), (String) attributes.getValue(revision));
        }
        return new SubrackProdTypeMoImpl(parent, attributes, identity, coordinator);
    }

    static ManagedObject createAtUpgrade(ManagedObject parent, AttrList attributes, String identity,
            Coordinator coordinator) throws MoAccessException {
        return create(parent, attributes, identity, null, coordinator);
    }

    static SubrackProdTypeMoSU_Access createAtUpgrade(ManagedObject parent, String identity, String productNumber,
            String productRevision, String userLabel, int transmissionType, int fanConfiguration,
            Coordinator coordinator) throws MoAccessException {
        // Names are added in ATTRIBUTES order and the ints are boxed, so non-null product strings
        // reach the factory check in create like any other creation.
        AttrListImpl attributes = new AttrListImpl();
        attributes.addElement("productNumber", productNumber);
        attributes.addElement("productRevision", productRevision);
        attributes.addElement("userLabel", userLabel);
        attributes.addElement("transmissionType", new Integer(transmissionType));
        attributes.addElement("fanConfiguration", new Integer(fanConfiguration));
        // The cast holds because create only ever returns a new SubrackProdTypeMoImpl, which
        // implements this interface.
        return (SubrackProdTypeMoSU_Access) create(parent, attributes, identity, null, coordinator);
    }

    public String getProductNumber(Coordinator coordinator) throws MoAccessException {
        return (String) value("productNumber", coordinator);
    }

    public String getProductRevision(Coordinator coordinator) throws MoAccessException {
        return (String) value("productRevision", coordinator);
    }

    public int getTransmissionType(Coordinator coordinator) throws MoAccessException {
        return ((Integer) value("transmissionType", coordinator)).intValue();
    }
}
