/*
 * Models one Ethernet switch port of the RBS configuration as a resource item, keyed by the port
 * number passed to the constructor. createCustomerParameters builds the port's scalar customer
 * parameters and records their pseudo names in pseudoList, while VLAN membership pseudo names
 * arrive separately through addPseudo and removePseudo. initiateCPWithNodeValues reads the
 * existing MO and stores node values as loaded values, and install, in the creation phase, either
 * creates the MO or writes only what changed. checkConsistency checks that a non-default untagged
 * ingress VID has a matching VLAN membership. setEthernetSwitch must run before getLdn,
 * initiateCPWithNodeValues or install, and setConfOamVlan before createCustomerParameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchPortAdminStateConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchPortPortNoConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchPortPriorityConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchPortSystemPortConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchPortVidConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.LagRefConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EthernetSwitchPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOperatingMode;
import se.elnolia.wcdma.rbs.bem.common.moi.ChildWithAttributeValues;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Resource Item class for EthernetSwitchPort. Is installed by the
 * EthernetSwitchPortCreationPhase
 */
public class EthernetSwitchPortRI extends AbstractResourceItem {

    /**
     * Item name handed to the superclass constructor; getDisplayName returns the same text.
     */
    public static final String name = "EthernetSwitchPortRI";

    /**
     * The only phase this item registers for, which is also the only phase name that install acts
     * on.
     */
    private static final String[] phases = {
            EthernetSwitchPortCreationPhase.name
        };

    /* The MO instances of the ethernetSwitchPort */
    private MoInstance ethernetSwitchPortMoi;

    /**
     * Port number, used three ways: as the portNo key of the MO built in setEthernetSwitch, as
     * argument {0} when formatting every pseudo name, and as the default portNo value.
     */
    private int rdnId = -1;

    /**
     * Pseudo names of the scalar parameters, in the order createCustomerParameters adds them.
     * initiateCPWithNodeValues relies on this order to match loaded attribute values to parameters
     * by index. Each call to createCustomerParameters appends to it again.
     */
    private final List pseudoList = new ArrayList();

    /**
     * Pseudo names of VLAN membership parameters, maintained from outside through addPseudo and
     * removePseudo. install sorts it in place and then reads it three names at a time as action,
     * egressUntag and vid. For names ending "_<vid>_action", "_<vid>_egressUntag" and
     * "_<vid>_vid", as built in initiateCPWithNodeValues, plain string order puts each vid's three
     * names together in exactly that order, because 'a' < 'e' < 'v'.
     */
    private final List vlanMembershipPseudoList = new ArrayList();

    /**
     * Looked up once in the constructor; it creates the VLAN membership parameters and supplies
     * the lag id restriction and the lag reference converter.
     */
    private final EthernetSwitchProvider ethernetSwitchProvider;

    /* True if the OAM VLAN membership should be configured */
    private boolean confOamVlan = false;

    /**
     * Constructor
     * 
     * @param rbs
     *            The parent
     * @param rdnId
     *            The port number
     */
    public EthernetSwitchPortRI(final Rbs rbs, final int rdnId) {
        super(EthernetSwitchPortRI.name, rbs, EthernetSwitchPortRI.phases);
        this.rdnId = rdnId;
        // Uses the rbs field set by the superclass constructor, so it must come after the super
        // call.
        ethernetSwitchProvider = this.rbs
                .getProvider(EthernetSwitchProvider.class);
    }

    /**
     * Builds six scalar parameters in a fixed order: adminState, systemPort, portNo,
     * untaggedIngressVid, untaggedIngressPriority and lagRef. Each one gets a converter to and
     * from the MOM value and a default. It is registered, and its pseudo name is appended to
     * pseudoList. The OAM VLAN membership parameters are created through the provider and are not
     * part of the returned list.
     */
    public List createCustomerParameters() throws BemException {
        final List list = new ArrayList();

        /* adminState parameter */
        String s;
        // MessageFormat formats the Integer argument with the default locale's number format, so a
        // port such as 1234 would appear with a grouping separator in the pseudo name.
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_ADMINISTRATIVE_STATE,
                new Integer(rdnId));

        pseudoList.add(s);

        final String[] values = {
                "LOCKED", "UNLOCKED"
            };
        final Enumeration enumeration = new Enumeration(s, values);
        final MomConverter momConverter = new EthernetSwitchPortAdminStateConversion();
        enumeration.setMomConverter(momConverter);
        // The default is whatever the admin state converter maps the MOM value "0" to, so the
        // converter decides which of LOCKED or UNLOCKED it is.
        enumeration.setDefaultValue(momConverter.convertToParameterValue(String
                .valueOf(0)));
        list.add(enumeration);
        registerCustomerParameter(enumeration);

        /* systemPort parameter */
        s = MessageFormat
                .format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_SYSTEM_PORT, new Integer(rdnId));
        pseudoList.add(s);
        final TrueFalseCustomerParameter trueFalseCustomerParameter = new TrueFalseCustomerParameter(
                s);
        trueFalseCustomerParameter.setMomConverter(new EthernetSwitchPortSystemPortConversion());
        // The library default is upper-cased, so its text form matches the upper-case values used
        // for the other true/false parameters.
        trueFalseCustomerParameter.setDefaultValue(MimEthernetSwitchPort.DEFAULT_SYSTEMPORT
                .toString().toUpperCase());
        list.add(trueFalseCustomerParameter);
        registerCustomerParameter(trueFalseCustomerParameter);

        /* portNo parameter */
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PORT_NO, new Integer(
                rdnId));
        pseudoList.add(s);

        // Values outside MIN_PORTNO..MAX_PORTNO are rejected by the range. The default is the
        // port's own number, so port 3 defaults to portNo "3".
        final IntegerParameter integerParameter = new IntegerParameter(s, new IntegerRange(
                MimEthernetSwitchPort.MIN_PORTNO, MimEthernetSwitchPort.MAX_PORTNO));
        integerParameter.setMomConverter(new EthernetSwitchPortPortNoConversion());
        integerParameter.setDefaultValue(String.valueOf(rdnId));
        list.add(integerParameter);
        registerCustomerParameter(integerParameter);

        // Runs only when setConfOamVlan(true) was called before this method.
        if (confOamVlan) {
            createCustomerParametersForVlanMembership();
        }

        /* untaggedIngressVid parameter */
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VID, new Integer(rdnId));
        pseudoList.add(s);

        final IntegerParameter untaggedIngressVidParameter = new IntegerParameter(s,
                new IntegerRange(MimEthernetSwitchPort.MIN_UNTAGGEDINGRESSVID,
                        MimEthernetSwitchPort.MAX_UNTAGGEDINGRESSVID));
        untaggedIngressVidParameter.setMomConverter(new EthernetSwitchPortVidConversion());

        String temp = MimEthernetSwitchPort.DEFAULT_UNTAGGEDINGRESSVID.toString();
        // With the OAM VLAN enabled, the default untagged VID is 900, the same vid as the
        // membership created by createCustomerParametersForVlanMembership. As a result,
        // checkConsistency finds a membership for it.
        if (confOamVlan) {
            temp = "900";
        }

        untaggedIngressVidParameter.setDefaultValue(temp);
        list.add(untaggedIngressVidParameter);
        registerCustomerParameter(untaggedIngressVidParameter);

        /* untaggedIngressPriority parameter */
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PRIORITY, new Integer(
                rdnId));
        pseudoList.add(s);

        final IntegerParameter untaggedIngressPriorityParameter = new IntegerParameter(s,
                new IntegerRange(MimEthernetSwitchPort.MIN_UNTAGGEDINGRESSPRIORITY,
                        MimEthernetSwitchPort.MAX_UNTAGGEDINGRESSPRIORITY));
        untaggedIngressPriorityParameter
                .setMomConverter(new EthernetSwitchPortPriorityConversion());
        untaggedIngressPriorityParameter.setDefaultValue(MimEthernetSwitchPort.DEFAULT_UNTAGGEDINGRESSPRIORITY
                .toString());
        list.add(untaggedIngressPriorityParameter);
        registerCustomerParameter(untaggedIngressPriorityParameter);

        /* lagRef parameter */
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_LAG_ID, new Integer(
                rdnId));
        pseudoList.add(s);

        // The allowed lag ids come from the provider's restriction, because the enumeration itself
        // starts from a range built on an empty string.
        final ParameterRestriction parameterRestriction = ethernetSwitchProvider
                .getLagIdRestriction();
        final Enumeration enumeration2 = new Enumeration(s, new EnumeratedRange(""));
        enumeration2.addRestriction(parameterRestriction);
        enumeration2.setMomConverter(new LagRefConversion(ethernetSwitchProvider));
        list.add(enumeration2);
        // Setting the default after adding the parameter to the list still takes effect, because
        // the list holds the same object.
        enumeration2.setDefaultValue("##UNDEFINED");
        registerCustomerParameter(enumeration2);

        return list;
    }

    /**
     * Creates the customer parameters for the default OAM VLAN membership
     * 
     * @throws BemException
     */
    private void createCustomerParametersForVlanMembership() throws BemException {
        String s;
        final String defaultVid = "900";

        // Adding the default OAM VLAN member.
        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_ACTION,
                new Integer(rdnId), defaultVid);

        ethernetSwitchProvider.createCP(s, "ADD_MODIFY");

        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_VID,
                new Integer(rdnId), defaultVid);

        ethernetSwitchProvider.createCP(s, defaultVid);

        s = MessageFormat.format(ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP_EGRESS,
                new Integer(rdnId), defaultVid);

        ethernetSwitchProvider.createCP(s, "TRUE");

    }

    /**
     * Initiate of values of the CP
     * 
     * @throws BemException
     */
    public void initiateCPWithNodeValues() throws BemException {
        // Throws NullPointerException if setEthernetSwitch has not been called yet.
        final String ldn = ethernetSwitchPortMoi.getLdn();

        // When the MO does not exist on the node there is nothing to load, and the parameters keep
        // their defaults.
        if (true == isExisting(ldn)) {
            final BemMo bemMo = getMo(ldn);
            // One slot more than pseudoList. The extra last slot requests the vlanMembership
            // attribute in the same read.
            final String[] attrNames = new String[pseudoList.size() + 1];
            final CustomerParameterServer[] customerParameterServerObjects = new CustomerParameterServer[pseudoList
                    .size()];
            final Iterator iterator = pseudoList.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                final String temp = (String) iterator.next();
                final CustomerParameterServer customerParameterServerObject = getCustomerParameterServer(temp);
                attrNames[i] = customerParameterServerObject.getAttributeName();
                customerParameterServerObjects[i] = customerParameterServerObject;
                i++;
            }

            attrNames[customerParameterServerObjects.length] = "vlanMembership";
            // Values come back in the order of attrNames. Index i therefore belongs to the i-th
            // pseudo name, and the last index holds the membership structs.
            final Object[] loadedValues = getAttributes(bemMo, attrNames);

            for (int idx = 0; customerParameterServerObjects.length > idx; idx++) {
                customerParameterServerObjects[idx].setLoadedValue(loadedValues[idx]);
            }

            // apply the values for the vlan membership
            final NalStruct[] vlanMembershipList = (NalStruct[]) loadedValues[customerParameterServerObjects.length];

            for (int idx = 0; idx < vlanMembershipList.length; idx++) {
                // An array whose first slot is null means no memberships. That is what install
                // writes for an empty struct list, because toArray on a one-slot array leaves that
                // slot null.
                if (vlanMembershipList[0] == null) {
                    break;
                }
                final NalStruct vlanMembershipElement = vlanMembershipList[idx];
                final NalNameValue egressUntag = vlanMembershipElement
                        .getMember("egressUntag");
                final NalNameValue vid = vlanMembershipElement
                        .getMember("vid");

                // Built again for every element with the same port number. It serves only as the
                // common prefix of the three membership parameter names.
                final String vlanMembershiPP = MessageFormat.format(
                        ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VLAN_MEMBERSHIP, new Integer(
                                rdnId));

                final Integer loadedVid = (Integer) vid.getValue();
                final Boolean loadedEgressUntag = (Boolean) egressUntag.getValue();

                // A vid of 0 is the placeholder entry that install writes when all memberships
                // were deleted, so reading stops there without creating parameters.
                if (loadedVid.intValue() == 0) {
                    break;
                }

                // For port 2 and loaded vid 900, this creates "<prefix>_900_vid" with value "900",
                // and then "_900_egressUntag" and "_900_action" below. Each value is also stored
                // as the loaded value.
                CustomerParameterImpl vlanMembershipCPParameter = (CustomerParameterImpl) ethernetSwitchProvider
                        .createCP(vlanMembershiPP + "_" + loadedVid + "_vid", loadedVid.toString());
                vlanMembershipCPParameter.setLoadedValue(loadedVid);

                vlanMembershipCPParameter = (CustomerParameterImpl) ethernetSwitchProvider.createCP(
                        vlanMembershiPP + "_" + loadedVid + "_egressUntag",
                        loadedEgressUntag.toString().toUpperCase());
                vlanMembershipCPParameter.setLoadedValue(loadedEgressUntag);

                vlanMembershipCPParameter = (CustomerParameterImpl) ethernetSwitchProvider.createCP(
                        vlanMembershiPP + "_" + loadedVid + "_action", "ADD_MODIFY");
                // The action is loaded as ADD_MODIFY, so a later change of this parameter to
                // DELETE differs from its loaded value.
                vlanMembershipCPParameter.setLoadedValue("ADD_MODIFY");
            }
        }
    }

    @Override
    public void install(final String phaseName) throws BemException {
        // Calls with any other phase name do nothing.
        if (phaseName.equals(EthernetSwitchPortCreationPhase.name)) {
            installEthernetSwitchPort();
        }
    }

    /**
     * Creates the EthernetSwitchPort MO, or writes the changed attributes if
     * it already exists.
     * 
     * @throws BemException
     */
    private void installEthernetSwitchPort() throws BemException {

        // Requires setEthernetSwitch to have been called, otherwise ethernetSwitchPortMoi is null.
        final String ethernetSwitchPortLdn = ethernetSwitchPortMoi.getLdn();
        final BemMo ethernetSwitchPort = getMo(ethernetSwitchPortLdn);

        // New MO: every attribute needed at creation goes into one create call.
        if (isExisting(ethernetSwitchPort) != true) {
            /* Create the mo */
            final Vector createAttrList = new Vector();
            final String operatingModeEntryId = "operatingMode";

            // operatingMode
            final NalNameValue[] structArr = new NalNameValue[] {
                    Nal.getFactory().getNameValue(
                            "autoNegotiation",
                            MimOperatingMode.DEFAULT_AUTONEGOTIATION),
                    Nal.getFactory().getNameValue(
                            "configuredSpeedDuplex",
                            MimOperatingMode.DEFAULT_CONFIGUREDSPEEDDUPLEX)
            };

            final NalStruct operatingMode = Nal.getFactory().getStruct(structArr);
            createAttrList.add(Nal.getFactory().getNameValue(operatingModeEntryId, operatingMode));

            // Only scalar parameters whose value changed are included. The others are left out of
            // the create attribute list.
            final Iterator iterator = pseudoList.iterator();
            CustomerParameterServer customerParameterServerObject = null;
            while (iterator.hasNext()) {
                final String s = (String) iterator.next();
                customerParameterServerObject = rbs.getCustomerParameterServerObject(s);

                if (customerParameterServerObject.hasValueChanged()) {
                    final String attrName = customerParameterServerObject.getAttributeName();
                    final Object attrValue = customerParameterServerObject.getValueMom();
                    createAttrList.add(Nal.getFactory().getNameValue(attrName, attrValue));
                }
            }

            // vlanMemeberShip
            if (vlanMembershipPseudoList.size() > 0) {
                // Sorting groups each vid's action, egressUntag and vid names in that order, which
                // the reads below depend on.
                Collections.sort(vlanMembershipPseudoList);

                final Iterator vmIterator = vlanMembershipPseudoList.iterator();

                int i = 0;
                final List structList = new ArrayList();

                while (vmIterator.hasNext()) {
                    final NalNameValue[] vlanMembershipMember = new NalNameValue[2];

                    boolean delete = false;

                    // create the struct for the vlanMembership attribute
                    if (vmIterator.hasNext()) {
                        final String s = (String) vmIterator.next();
                        final CustomerParameter customerParameterObject = rbs
                                .getCustomerParameterObject(s);
                        final String value = customerParameterObject.getValue();

                        // A membership whose action is DELETE is still read in full so the
                        // iterator stays aligned, but no struct is added for it.
                        if (value.equals("DELETE")) {
                            delete = true;
                        } else {
                            delete = false;
                        }

                    }

                    if (vmIterator.hasNext()) {
                        final String s = (String) vmIterator.next();
                        customerParameterServerObject = rbs.getCustomerParameterServerObject(s);

                        vlanMembershipMember[0] = Nal.getFactory().getNameValue(
                                "egressUntag",
                                customerParameterServerObject.getValueMom());
                    }

                    if (vmIterator.hasNext()) {
                        final String s = (String) vmIterator.next();
                        customerParameterServerObject = rbs.getCustomerParameterServerObject(s);

                        vlanMembershipMember[1] = Nal.getFactory().getNameValue(
                                "vid",
                                customerParameterServerObject.getValueMom());
                    }

                    if (!delete) {
                        structList.add(Nal.getFactory().getStruct(vlanMembershipMember));
                    }

                    i++;

                }
                // toArray fills this one-slot array when structList has at most one element. When
                // every membership was deleted, the attribute is therefore an array holding a
                // single null.
                final NalStruct[] vlanMembership = new NalStruct[1];
                createAttrList.add(Nal.getFactory().getNameValue(
                        "vlanMembership",
                        structList.toArray(vlanMembership)));
            }

            // Creates the MO with all collected attributes.
            create(ethernetSwitchPort, createAttrList);

        } else {

            // Existing MO: nothing is written while the RBS is at the cabinet step.
            if (!getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET)) {

                /* Only set the attributes that has been changed */
                final Vector attributes = new Vector();

                // adminState etc..
                final Iterator iterator = pseudoList.iterator();
                CustomerParameterServer customerParameterServerObject = null;

                // Same selection of changed scalar parameters as in the create path.
                while (iterator.hasNext()) {
                    final String s = (String) iterator.next();
                    customerParameterServerObject = rbs.getCustomerParameterServerObject(s);

                    if (customerParameterServerObject.hasValueChanged()) {
                        final String attrName = customerParameterServerObject.getAttributeName();
                        final Object attrValue = customerParameterServerObject.getValueMom();
                        attributes.add(Nal.getFactory().getNameValue(attrName, attrValue));
                    }
                }

                // vlanMemeberShip
                boolean changed = false;
                if (vlanMembershipPseudoList.size() > 0) {
                    Collections.sort(vlanMembershipPseudoList);
                    final Iterator vmIterator = vlanMembershipPseudoList.iterator();
                    int i = 0;
                    final List structList = new ArrayList();

                    while (vmIterator.hasNext()) {
                        final NalNameValue[] vlanMembershipMember = new NalNameValue[2];

                        boolean delete = false;

                        // create the struct for the vlanMembership attribute
                        if (vmIterator.hasNext()) {
                            final String s = (String) vmIterator.next();
                            final CustomerParameter customerParameterObject = rbs
                                    .getCustomerParameterObject(s);
                            final boolean hasValueChanged = customerParameterObject
                                    .hasValueChanged();
                            if (hasValueChanged) {
                                changed = hasValueChanged;
                            }
                            final String value = customerParameterObject.getValue();

                            if (value.equals("DELETE")) {
                                delete = true;
                            } else {
                                delete = false;
                            }

                        }

                        if (vmIterator.hasNext()) {
                            final String s = (String) vmIterator.next();
                            customerParameterServerObject = rbs.getCustomerParameterServerObject(s);

                            vlanMembershipMember[0] = Nal.getFactory().getNameValue(
                                    "egressUntag",
                                    customerParameterServerObject.getValueMom());
                            // The new value is read through the server object, but the change
                            // check goes through the plain customer parameter object for the same
                            // name.
                            final boolean hasValueChanged = rbs.getCustomerParameterObject(s)
                                    .hasValueChanged();
                            if (hasValueChanged) {
                                changed = hasValueChanged;
                            }
                        }

                        if (vmIterator.hasNext()) {
                            final String s = (String) vmIterator.next();
                            customerParameterServerObject = rbs.getCustomerParameterServerObject(s);
                            final boolean hasValueChanged = customerParameterServerObject
                                    .hasValueChanged();
                            if (hasValueChanged) {
                                changed = hasValueChanged;
                            }

                            vlanMembershipMember[1] = Nal.getFactory().getNameValue(
                                    "vid",
                                    customerParameterServerObject.getValueMom());
                        }

                        if (!delete) {
                            structList.add(Nal.getFactory().getStruct(vlanMembershipMember));
                        }

                        i++;

                    }
                    // When memberships remain but none of them changed, the vlanMembership
                    // attribute is not written.
                    if (structList.size() > 0) {
                        if (changed) {
                            final NalStruct[] vlanMembership = new NalStruct[1];
                            attributes.add(Nal.getFactory().getNameValue(
                                    "vlanMembership",
                                    structList.toArray(vlanMembership)));
                        }

                    } else {
                        // All memberships deleted: write a single entry with vid 0
                        final NalNameValue[] vlanMembershipArr = new NalNameValue[2];
                        // This placeholder is written whether or not anything changed. Its vid 0
                        // is where initiateCPWithNodeValues stops reading.
                        vlanMembershipArr[0] = Nal.getFactory().getNameValue("egressUntag",
                                new Boolean(false));
                        vlanMembershipArr[1] = Nal.getFactory().getNameValue("vid",
                                new Integer(0));
                        structList.add(Nal.getFactory().getStruct(vlanMembershipArr));
                        final NalStruct[] vlanMembership = new NalStruct[1];
                        attributes.add(Nal.getFactory().getNameValue(
                                "vlanMembership",
                                structList.toArray(vlanMembership)));
                    }

                }

                /* If some attribute has changed, write them to the RBS */
                if (attributes.size() > 0) {
                    // When no scalar parameter or membership changed, no write is made to the
                    // node.
                    setAttributes(ethernetSwitchPort, attributes);
                }

            }
        }
    }

    /**
     * Method getLdn.
     * 
     * @return Returns a String
     */
    public String getLdn() {
        // Null until setEthernetSwitch has built the MO instance.
        if (ethernetSwitchPortMoi == null) {
            return null;
        }

        try {
            return ethernetSwitchPortMoi.getLdn();
        } catch (final BemException bemException) {
            // A failure to resolve the LDN is logged at level 2, and null is returned instead of
            // throwing.
            BemLog.log(2, this.getClass() + "getLdn()");
        }
        return null;
    }

    public String getDisplayName() {
        return "EthernetSwitchPortRI";
    }

    /**
     * Method checkConsistency.
     * 
     * @throws BemException
     */
    public void checkConsistency() throws BemException {
        // Checks that an untagged ingress VID other than the default has a membership with the
        // same vid that is not being deleted. A failure throws BemException. For example, untagged
        // VID 900 passes if "..._900_vid" has value "900" and "..._900_action" is absent or not
        // DELETE, and it fails if the action is DELETE.
        final Iterator untaggedVidIterator = pseudoList.iterator();
        // Created once outside the outer loop, so the membership list is scanned a single time.
        final Iterator vlanMembershipIterator = vlanMembershipPseudoList.iterator();
        boolean vlanMembershipFound = false;
        while (untaggedVidIterator.hasNext()) {
            // check for vlan mem for uvid
            final String s = (String) untaggedVidIterator.next();
            CustomerParameter cp = rbs.getCustomerParameterObject(s);
            final String name = cp.getName();
            final String value = cp.getValue();
            // Only the untaggedIngressVid parameter is checked, found by its name suffix. Other
            // scalar parameters are skipped.
            if (name.endsWith("untaggedIngressVid")) {
                // The default VID needs no membership. The break ends the whole check, because no
                // other untaggedIngressVid parameter is expected.
                if (value.equals(MimEthernetSwitchPort.DEFAULT_UNTAGGEDINGRESSVID.toString())) {
                    vlanMembershipFound = true;
                    break;
                }
                CustomerParameter vidCP = null;
                CustomerParameter actionCP = null;
                while (vlanMembershipIterator.hasNext()) {
                    final String vlanCPid = (String) vlanMembershipIterator.next();
                    cp = rbs.getCustomerParameterObject(vlanCPid);
                    final String cpName = cp.getName();
                    // Matching is by name suffix including the leading "_", so "_90_vid" does not
                    // match a name ending "_190_vid". The value comparison below also requires the
                    // vid CP's value to equal the untagged vid.
                    if (cpName.endsWith("_" + value + "_action")) {
                        actionCP = cp;
                    }
                    if (cpName.endsWith("_" + value + "_vid")) {
                        vidCP = cp;
                    }
                }
                // The vid parameter must exist and its value must equal the untagged VID. An
                // action parameter that is missing counts as an active membership.
                if (vidCP != null && value.equals(vidCP.getValue())) {
                    if (actionCP == null) {
                        vlanMembershipFound = true;
                    } else if (!actionCP.getValue().equals("DELETE")) {
                        vlanMembershipFound = true;
                    }
                }

                if (!vlanMembershipFound) {
                    // The exception carries this item's name, the port LDN and the pseudo name of
                    // the untagged VID parameter.
                    throw new BemException(this.getName(), "Check consistency of Untagged VID:"
                            + value + ". The untaggedIngressVid has no VLAN membership",
                            getLdn(), s, new IllegalArgumentException(
                                    "The untaggedIngressVid has no VLAN membership"));
                }
            }
        }

    }

    /**
     * Add a pseudo for vlan membership to the list
     * 
     * @param pseudo
     */
    public void addPseudo(final String pseudo) {
        // Appends without checking for duplicates. pseudoIsExisting can be used to test for an
        // existing name first.
        vlanMembershipPseudoList.add(pseudo);
    }

    /**
     * Removing a pseudo vlan membership from the list.
     * 
     * @param pseudo
     */
    public void removePseudo(final String pseudo) {
        // List.remove(Object) removes only the first equal entry and does nothing if the name is
        // absent.
        vlanMembershipPseudoList.remove(pseudo);
    }

    /**
     * Sets the parent EthernetSwitch and builds the port MO instance.
     * 
     * @param ethernetSwitchMoi
     */
    public void setEthernetSwitch(final MoInstance ethernetSwitchMoi) {
        // Builds the port MO as a child of the given switch, of type MOTYPENAME and keyed by
        // portNo equal to the port number. getLdn, initiateCPWithNodeValues and install depend on
        // this instance.
        ethernetSwitchPortMoi = new ChildWithAttributeValues(ethernetSwitchMoi,
                MimEthernetSwitchPort.MOTYPENAME, "portNo", new Integer(
                        rdnId), String.valueOf(rdnId));
    }

    /**
     * Linear scan comparing with equals. It covers only VLAN membership pseudo names, not the
     * scalar ones in pseudoList.
     */
    public boolean pseudoIsExisting(final String pseudoName) {
        boolean pseudoNameExist = false;
        final Iterator iterator = vlanMembershipPseudoList.iterator();
        while (iterator.hasNext()) {
            final String object = (String) iterator.next();
            if (object.equals(pseudoName)) {
                pseudoNameExist = true;
                break;
            }
        }

        return pseudoNameExist;
    }

    /**
     * Set if the OAM vlan should be applied
     * 
     * @param confOamVlan
     */
    public void setConfOamVlan(final boolean confOamVlan) {
        // Only has an effect if set before createCustomerParameters, which reads it to add the OAM
        // membership and to choose the default of 900 for the untagged VID.
        this.confOamVlan = confOamVlan;
    }

}
