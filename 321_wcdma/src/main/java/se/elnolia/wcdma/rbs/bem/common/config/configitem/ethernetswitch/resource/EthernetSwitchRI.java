/*
 * Builds or updates the EthernetSwitch MO that sits under an exchange terminal board, during the
 * EthernetSwitch creation phase. setEtmBoard must run first, because it derives the switch,
 * internal port and slot MOIs from the board, and most methods dereference them.
 * createCustomerParameters registers a VLAN-enable parameter and an ETX slot parameter, and their
 * names fill pseudoList and pseudoListSlot. initiateCPWithNodeValues reads the live slot and
 * switch attributes back into those parameters and creates action, egressUntag and vid parameters
 * for each VLAN entry. install turns the VLAN pseudo names gathered by addPseudo into a
 * vlanMembership struct array, sent either with a full create or, outside the cabinet step, with a
 * modify of only what changed.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchEtxSlotConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchEtxSlotParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.EthernetSwitchVlanConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EthernetSwitchCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInternalEthernetPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSlot;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ParentMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class EthernetSwitchRI extends AbstractResourceItem {

    public static final String name = "EthernetSwitchRI";

    private static final String[] phases = { EthernetSwitchCreationPhase.name };

    /**
     * Names of customer parameters that map to attributes of the EthernetSwitch MO itself; install
     * writes them and initiateCPWithNodeValues reads them. getCustomerParameterNames hands out
     * this same list, not a copy.
     */
    private final List pseudoList = new ArrayList();

    /**
     * Names of parameters whose attribute lives on the slot MO rather than on the switch; they are
     * only read back in initiateCPWithNodeValues, never written by install.
     */
    private final List pseudoListSlot = new ArrayList();

    /**
     * Per-VLAN pseudo names added through addPseudo; install sorts this list in place and consumes
     * it in consecutive groups of three (action, egressUntag, vid).
     */
    private final List vlanMembershipPseudoList = new ArrayList();

    /**
     * Null until setEtmBoard receives a board, and reset to null when it receives null;
     * isInstalled, install and getLdn test for that null.
     */
    private MoInstance ethernetSwitchMoi;

    private MoInstance internalEthernetPortMoi;

    /**
     * Grandparent of the board, read in initiateCPWithNodeValues for the slot attributes.
     */
    private MoInstance slotMoi;

    private final EthernetSwitchProvider ethernetSwitchProvider;

    public EthernetSwitchRI(Rbs rbs) {
        super(name, rbs, phases);
        // Looked up once here; used later to create the per-VLAN customer parameters.
        ethernetSwitchProvider = rbs.getProvider(EthernetSwitchProvider.class);
    }

    /**
     * {@inheritDoc}
     * @throws BemException
     */
    public List createCustomerParameters() throws BemException {

        List ret = new ArrayList();

        // ---------------------------------------------------------------------
        // Create Customer Parameters of boolean type.
        // ---------------------------------------------------------------------
        final String cpBool = ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN;
        // Recording the name is what lets install and initiateCPWithNodeValues map this parameter
        // to its switch attribute; each call to this method appends it again.
        pseudoList.add(cpBool);
        TrueFalseCustomerParameter tfCp = new TrueFalseCustomerParameter(cpBool);
        tfCp.setMomConverter(new EthernetSwitchVlanConversion());
        // The MIM default is upper-cased, the same text form used for the loaded egressUntag
        // values.
        tfCp.setDefaultValue(MimEthernetSwitch.DEFAULT_ENABLEVLAN.toString().toUpperCase());
        ret.add(tfCp);
        registerCustomerParameter(tfCp);

        // --- slot ----------------------------
        final String cpSlot = ServiceCommon.PSEUDO_ETHERNET_SWITCH_ETX_SLOT;
        pseudoListSlot.add(cpSlot);
        // Accepted values are bounded by the MIM slot number limits; the default below is "0".
        EthernetSwitchEtxSlotParameter nsCp = new EthernetSwitchEtxSlotParameter(cpSlot, new IntegerRange(MimSlot.MIN_SLOTNUMBER, MimSlot.MAX_SLOTNUMBER));
        nsCp.setMomConverter(new EthernetSwitchEtxSlotConversion());
        nsCp.setDefaultValue(new Integer(0).toString());
        ret.add(nsCp);
        registerCustomerParameter(nsCp);

        return ret;

    }

    /**
     * If the Ethernet switch exists on the node, loads the slot and switch
     * attributes into the customer parameters and creates customer parameters
     * for each VLAN membership entry.
     * 
     * @throws BemException
     */
    public void initiateCPWithNodeValues() throws BemException {

        // ethernetSwitchMoi is dereferenced without a null check, so setEtmBoard must already have
        // been called with a board.
        if (isExisting(ethernetSwitchMoi.getLdn())) {
            BemMo slotMo = getMo(slotMoi.getLdn());
            // readAttrs and cpss are parallel arrays: readAttrs[i] is the attribute of cpss[i], so
            // result i of the single read below belongs to cpss[i].
            String[] readAttrs = new String[pseudoListSlot.size()];
            CustomerParameterServer[] cpss = new CustomerParameterServer[pseudoListSlot.size()];
            int i = 0;
            for (Iterator iterator = pseudoListSlot.iterator(); iterator.hasNext();) {
                String elementCP = (String) iterator.next();
                CustomerParameterServer cps = getCustomerParameterServer(elementCP);
                readAttrs[i] = cps.getAttributeName();
                cpss[i] = cps;
                i++;
            }

            // All slot attributes are fetched in one read; the results come back in request order.
            Object[] readResult = getAttributes(slotMo, readAttrs);

            for (int k = 0; cpss.length > k; k++) {
                cpss[k].setLoadedValue(readResult[k]);
            }

            BemMo esMo = getMo(ethernetSwitchMoi.getLdn());
            // One extra element at the end requests vlanMembership in the same read. With one name
            // in pseudoList the request is [that parameter's attribute, "vlanMembership"], and the
            // VLAN list comes back at index 1 = cpss1.length.
            String[] readAttrs1 = new String[pseudoList.size() + 1];
            CustomerParameterServer[] cpss1 = new CustomerParameterServer[pseudoList.size()];
            int j = 0;
            for (Iterator iterator = pseudoList.iterator(); iterator.hasNext();) {
                String elementCP = (String) iterator.next();
                CustomerParameterServer cps1 = getCustomerParameterServer(elementCP);
                readAttrs1[j] = cps1.getAttributeName();
                cpss1[j] = cps1;
                j++;
            }

            readAttrs1[cpss1.length] = "vlanMembership";
            Object[] readResult1 = getAttributes(esMo, readAttrs1);

            for (int k = 0; cpss1.length > k; k++) {
                cpss1[k].setLoadedValue(readResult1[k]);
            }

            // The VLAN list is the last result, after the entries consumed by the loop above.
            NalStruct[] vlanStructList = (NalStruct[]) readResult1[cpss1.length];

            // A null first element skips the whole list; otherwise every entry is visited in node
            // order.
            for (int k = 0; k < vlanStructList.length && vlanStructList[0] != null; k++) {
                NalStruct singleVlanMem = vlanStructList[k];

                NalNameValue egressUntagNameValue = singleVlanMem.getMember("egressUntag");
                NalNameValue vidNameValue = singleVlanMem.getMember("vid");
                String cpvlanMemberBool = ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN_MEMBERSHIP;
                Integer vid = (Integer) vidNameValue.getValue();
                Boolean egressUntag = (Boolean) egressUntagNameValue.getValue();

                // A vid of 0 ends the whole method, so entries after it are not loaded. This is
                // the placeholder {egressUntag false, vid 0} that install writes when every
                // membership is deleted.
                if (vid.intValue() == 0) {
                    return;
                }

                // Each VLAN gets three parameters named from its vid. For vid 5 the names end in
                // _5_vid, _5_egressUntag and _5_action, and these suffixes sort as action,
                // egressUntag, vid, the order in which install reads each group.
                CustomerParameterImpl cpvid = ((CustomerParameterImpl) ethernetSwitchProvider.createCP(cpvlanMemberBool + "_" + vid
                        + "_vid", vid.toString()));
                cpvid.setLoadedValue(vid);
                CustomerParameterImpl cpegressUntag = ((CustomerParameterImpl) ethernetSwitchProvider.createCP(cpvlanMemberBool + "_" + vid
                        + "_egressUntag", egressUntag.toString().toUpperCase()));
                cpegressUntag.setLoadedValue(egressUntag);

                CustomerParameterImpl cpAction = ((CustomerParameterImpl) ethernetSwitchProvider.createCP(cpvlanMemberBool + "_" + vid
                        + "_action", "ADD_MODIFY"));
                // The loaded action ADD_MODIFY marks a membership that already exists on the node
                // as one to keep.
                cpAction.setLoadedValue("ADD_MODIFY");
            }

        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return boolean
     * @throws BemException
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Answers false without contacting the node when no board, or no LDN, is known.
        boolean result = false;
        if (ethernetSwitchMoi != null) {
            if (ethernetSwitchMoi.getLdn() != null) {
                result = isExisting(getMo(ethernetSwitchMoi.getLdn()));
            }
        }
        return result;
    }

    /**
     * {@inheritDoc}
     * @throws BemException
     */
    @Override
    public void install(String phaseName) throws BemException {
        // Any other phase name is ignored.
        if (phaseName.equals(EthernetSwitchCreationPhase.name)) {
            // Reached when setEtmBoard has not been given a board, so there is no switch MOI to
            // install.
            if (null == ethernetSwitchMoi || null == ethernetSwitchMoi.getLdn()) {
                throw new BemException(
                        "EthernetSwitchRIInstall(): There is no valid exchange terminal board associated with this EthernetSwitch. Was there any exchange terminal board that offers IP transport capabilities (ETMFX11 or ETMFX14) installed in Cabinet Wizard?");
            }
            installEthernetSwitch();
        }
    }

    /**
     * installEthernetSwitch.
     * 
     * @throws BemException
     */
    private void installEthernetSwitch() throws BemException {

        // The proxy is fetched before the installed check because both the create and the modify
        // branches use it.
        BemMo esMo = getMo(ethernetSwitchMoi.getLdn());

        // Decides between a full create and a modify of only the changed values.
        if (!isInstalled()) {
            /*-------- Create Case: installed == false --------*/

            Vector attributeList = new Vector();
            // On create every parameter in pseudoList is sent, whether or not it changed.
            for (Iterator iterator = pseudoList.iterator(); iterator.hasNext();) {
                String elementCP = (String) iterator.next();
                CustomerParameterServer cps = rbs.getCustomerParameterServerObject(elementCP);
                String attributeName = cps.getAttributeName();
                Object attributeValue = cps.getValueMom();
                attributeList.add(Nal.getFactory().getNameValue(attributeName, attributeValue));
            }

            /*-------- Create Vlan membership --------*/
            if (vlanMembershipPseudoList.size() > 0) {
                /* Sort so that the action, egressUntag and vid pseudos of each VLAN follow in that order */
                Collections.sort(vlanMembershipPseudoList);
                // Each pass of the loop takes up to three names. If the list length is not a
                // multiple of three, the last group leaves the missing slots of vlanMem null.
                Iterator vlanIt = vlanMembershipPseudoList.iterator();
                List vlanMems = new ArrayList();

                int cpIndex = 0;
                while (vlanIt.hasNext()) {
                    // A structure that consists of vid and egressUntag
                    NalNameValue[] vlanMem = new NalNameValue[2];
                    boolean skipCP = false;

                    // for action
                    if (vlanIt.hasNext()) {
                        String pseudoActionList = (String) vlanIt.next();
                        // Get action value
                        if (rbs.getCustomerParameterObject(pseudoActionList).getValue().equals("DELETE")) {
                            skipCP = true;
                        }
                        else {
                            skipCP = false;
                        }
                    }

                    // for egressUntag
                    if (vlanIt.hasNext()) {
                        String pseudoVlanMembership = (String) vlanIt.next();
                        CustomerParameterServer cpVlanMemEgressUntag = rbs.getCustomerParameterServerObject(pseudoVlanMembership);
                        // Struct member order is fixed here: index 0 holds egressUntag and index 1
                        // holds vid.
                        vlanMem[0] = Nal.getFactory().getNameValue("egressUntag", cpVlanMemEgressUntag.getValueMom());
                    }

                    // for vid
                    if (vlanIt.hasNext()) {
                        String pseudoVlanMembership = (String) vlanIt.next();
                        CustomerParameterServer cpVlanMemvid = rbs.getCustomerParameterServerObject(pseudoVlanMembership);
                        vlanMem[1] = Nal.getFactory().getNameValue("vid", cpVlanMemvid.getValueMom());
                    }

                    // Add the structure unless the action is DELETE
                    if (!skipCP) {
                        vlanMems.add(Nal.getFactory().getStruct(vlanMem));
                    }

                    cpIndex++;
                }

                if (vlanMems.size() > 0) {
                    // toArray with a one-element NalStruct array returns a NalStruct[] of exactly
                    // the list's size, because the list has at least one entry here.
                    attributeList.add(Nal.getFactory().getNameValue("vlanMembership", vlanMems.toArray(new NalStruct[1])));
                }
                else {
                    // When every VLAN is marked DELETE, an empty array is sent. The attribute is
                    // left out entirely only when no VLAN pseudos were added.
                    attributeList.add(Nal.getFactory().getNameValue("vlanMembership", new NalStruct[0]));
                }
            }

            /*-------- Perform create --------*/
            create(esMo, attributeList);
        }
        else {
            // During the cabinet step an existing switch is left unchanged.
            if (!getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET)) {
                /*-------- Modify case: installed == true --------*/

                Vector attributeList = new Vector();
                for (Iterator iterator = pseudoList.iterator(); iterator.hasNext();) {
                    String elementCP = (String) iterator.next();
                    CustomerParameterServer cps = rbs.getCustomerParameterServerObject(elementCP);
                    // Only parameters whose value changed are sent, so an untouched switch
                    // produces no attribute here.
                    if (cps.hasValueChanged()) {
                        String attributeName = cps.getAttributeName();
                        Object attributeValue = cps.getValueMom();
                        attributeList.add(Nal.getFactory().getNameValue(attributeName, attributeValue));
                    }
                }
                // Set by a change in any action, egressUntag or vid and never reset, so one changed
                // value rewrites the whole membership list.
                boolean hasEgressUntagChanged = false;
                /*-------- Modify vlan membership --------*/
                if (vlanMembershipPseudoList.size() > 0) {
                    /* Sort so that the action, egressUntag and vid pseudos of each VLAN follow in that order */
                    Collections.sort(vlanMembershipPseudoList);
                    Iterator vlanIt = vlanMembershipPseudoList.iterator();
                    List vlanMems = new ArrayList();

                    int cpIndex = 0;
                    while (vlanIt.hasNext()) {
                        // A structure that consists of vid and egressUntag
                        NalNameValue[] vlanMem = new NalNameValue[2];
                        boolean skipCP = false;

                        // for action CP
                        if (vlanIt.hasNext()) {
                            String pseudoActionList = (String) vlanIt.next();
                            // A change to the action alone, for example from ADD_MODIFY to DELETE,
                            // also forces the membership list to be rewritten.
                            if (rbs.getCustomerParameterObject(pseudoActionList).hasValueChanged()) {
                                hasEgressUntagChanged = true;
                            }
                            // Get action value
                            if (rbs.getCustomerParameterObject(pseudoActionList).getValue().equals("DELETE")) {
                                skipCP = true;
                            }
                            else {
                                skipCP = false;
                            }
                        }

                        // for egressUntag CP
                        if (vlanIt.hasNext()) {
                            String pseudoVlanMembership = (String) vlanIt.next();
                            CustomerParameterServer cpVlanMemEgressUntag = rbs.getCustomerParameterServerObject(pseudoVlanMembership);
                            // Unlike the create branch, change tracking here reads the parameter
                            // object as well as its server view.
                            vlanMem[0] = Nal.getFactory().getNameValue("egressUntag", cpVlanMemEgressUntag.getValueMom());
                            boolean hasValueChanged = rbs.getCustomerParameterObject(pseudoVlanMembership).hasValueChanged();
                            if (hasValueChanged) {
                                hasEgressUntagChanged = hasValueChanged;
                            }
                        }

                        // for vid CP
                        if (vlanIt.hasNext()) {
                            String pseudoVlanMembership = (String) vlanIt.next();
                            CustomerParameterServer cpVlanMemVid = rbs.getCustomerParameterServerObject(pseudoVlanMembership);
                            boolean hasValueChanged = cpVlanMemVid.hasValueChanged();
                            if (hasValueChanged) {
                                hasEgressUntagChanged = hasValueChanged;
                            }
                            vlanMem[1] = Nal.getFactory().getNameValue("vid", cpVlanMemVid.getValueMom());
                        }

                        // Add the structure unless the action is DELETE
                        if (!skipCP) {
                            vlanMems.add(Nal.getFactory().getStruct(vlanMem));
                        }

                        cpIndex++;
                    }

                    // When some entries survive and nothing changed, vlanMembership is not sent at
                    // all.
                    if (vlanMems.size() > 0) {
                        if (hasEgressUntagChanged) {
                            attributeList.add(Nal.getFactory().getNameValue("vlanMembership", vlanMems.toArray(new NalStruct[1])));
                        }
                    }
                    else {
                        // Prepare complete force modify vlanMembership for
                        // removing all existing entries.
                        NalNameValue[] vlanMem = new NalNameValue[2];
                        // This placeholder is sent even when nothing changed.
                        // initiateCPWithNodeValues stops at its vid 0 when reading it back.
                        vlanMem[0] = Nal.getFactory().getNameValue("egressUntag", new Boolean(false));
                        vlanMem[1] = Nal.getFactory().getNameValue("vid", new Integer(0));

                        vlanMems.add(Nal.getFactory().getStruct(vlanMem));
                        attributeList.add(Nal.getFactory().getNameValue("vlanMembership", vlanMems.toArray(new NalStruct[1])));
                    }
                }

                /*-------- Perform modify --------*/
                if (attributeList.size() > 0) {
                    // No modify call is made when neither the switch parameters nor the
                    // memberships produced an attribute.
                    setAttributes(esMo, attributeList);
                }

            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return String
     */
    public String getLdn() {
        // Null before setEtmBoard has supplied a board.
        if (ethernetSwitchMoi == null) {
            return null;
        }
        try {
            return ethernetSwitchMoi.getLdn();
        } catch (BemException e) {
            // An LDN lookup failure is logged and turned into null instead of being passed to the
            // caller.
            BemLog.log(2, this.getClass() + "getLdn()", e);
            return null;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return String
     */
    public String getDisplayName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    public void checkConsistency() {
        // Nothing to check.
    }

    /**
     * {@inheritDoc}
     * 
     * @return MoInstance
     */
    public MoInstance getMoi() {
        // May be null; see setEtmBoard.
        return ethernetSwitchMoi;
    }

    /**
     * {@inheritDoc}
     * 
     * @return List
     */
    public List getCustomerParameterNames() {
        // Returns the internal list itself, so changes made by a caller also change what install
        // and initiateCPWithNodeValues process.
        return pseudoList;
    }

    /**
     * addPseudo.
     * 
     * @param pseudoVlanMembership
     *            String
     */
    public void addPseudo(String pseudoVlanMembership) {
        // There is no duplicate check; a repeated name would shift the groups of three that
        // install reads. pseudoIsExisting can be tested first.
        vlanMembershipPseudoList.add(pseudoVlanMembership);
    }

    /**
     * removePseudo.
     * 
     * @param pseudoVlanMembership
     *            String
     */
    public void removePseudo(String pseudoVlanMembership) {
        // List.remove(Object) drops only the first equal name.
        vlanMembershipPseudoList.remove(pseudoVlanMembership);
    }

    /**
     * setEtmBoard.
     * 
     * @param etmBoard
     *            MoInstance
     * @return MoInstance
     */
    public MoInstance setEtmBoard(MoInstance etmBoard) {

        if (etmBoard != null) {
            // The slot MOI is two levels above the board.
            ParentMoi slotMoi1 = new ParentMoi(etmBoard);
            this.slotMoi = new ParentMoi(slotMoi1);

            // Both children of the board use the fixed instance id "1".
            this.ethernetSwitchMoi = new SingleChildMoi(etmBoard, MimEthernetSwitch.MOTYPENAME, "1");
            this.internalEthernetPortMoi = new SingleChildMoi(etmBoard, MimInternalEthernetPort.MOTYPENAME, "1");
        }
        else {
            // A null board clears all three MOIs, so isInstalled reports false and install throws.
            this.ethernetSwitchMoi = null;
            this.internalEthernetPortMoi = null;
            this.slotMoi = null;
        }
        return ethernetSwitchMoi;
    }

    /**
     * getInternalEthernetPortMoi.
     * 
     * @return the internalEthernetPortMoi
     */
    public MoInstance getInternalEthernetPortMoi() {
        return internalEthernetPortMoi;
    }

    /**
     * Checks whether the pseudo is already in the VLAN membership pseudo list
     * of this EthernetSwitchRI.
     * 
     * @param pseudoVLANMembership
     *            String
     * @return boolean
     */
    public boolean pseudoIsExisting(String pseudoVLANMembership) {
        // Linear search by equals over the VLAN pseudo names; it answers true on the first match.
        boolean result = false;
        Iterator iterActions = vlanMembershipPseudoList.iterator();
        while (iterActions.hasNext()) {
            String nextPseudo = (String) iterActions.next();
            if (nextPseudo.equals(pseudoVLANMembership)) {
                result = true;
                break;
            }
        }
        return result;
    }
}
