/*
 * Runs the CMA from-state collector in-process against two stub MOs. These are a
 * ManagedElementData with fixed NTP addresses and an Sctp that already has an rpuId. A stub
 * UpgradeMaster records each trigger confirmation as "name trigger ok". The test indicates START,
 * then FINISH, then checks the confirmations and the collector data stored under "CMA". In the
 * finally block it unsubscribes the mopplet and removes the stub MOs, and at the end it deletes
 * the collected data.
 */
package se.elnolia.cello.cmaaue.from;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.elnolia.cello.aueframework.collector.DataCollectorMoDataWriter2;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * The collect job: the CMA from-state collector on the START trigger; FINISH, which must not
 * run in the from-release, is refused.
 */
public class FromStateAueMoppletTest {

    /** The node's ManagedElementData, with its NTP server addresses. */
    public static class ManagedElementDataMo extends CelloMao {
        /**
         * The distinguished name places this stub where the collector looks for the node's NTP
         * addresses.
         */
        ManagedElementDataMo() throws Exception {
            super("ManagedElement=1,ManagedElementData=1");
        }

        public String getNtpServerAddressPrimary(Coordinator c) {
            return "127.0.0.1";
        }

        public String getNtpServerAddressSecondary(Coordinator c) {
            return "localhost";
        }

        /**
         * The third address is empty; the test asserts only NTP1 and NTP2.
         */
        public String getNtpServerAddressThird(Coordinator c) {
            return "";
        }
    }

    /** An Sctp that has its rpuId already (no robust SCTP upgrade needed). */
    public static class SctpMo extends CelloMao {
        SctpMo() throws Exception {
            super("ManagedElement=1,TransportNetwork=1,Sctp=1");
        }

        /**
         * A non-null rpuId is what keeps this Sctp out of the robustSctps rows checked below.
         */
        public Long getRpuId(Coordinator c) {
            return Long.valueOf(1);
        }
    }

    @Test
    public void collectsOnStart() throws Exception {
        ManagedElementDataMo med = new ManagedElementDataMo();
        SctpMo sctp = new SctpMo();

        final List<String> confirms = new ArrayList<String>();
        // Called once per indicated trigger. The list order follows the call order, so the
        // assertion checks both outcomes and their sequence.
        UpgradeMaster master = new UpgradeMaster() {
            public void triggerConfirmed(UpgradeParticipator p, String trigger, boolean ok) {
                confirms.add(p.participatorName() + " " + trigger + " " + ok);
            }
        };
        FromStateAueMopplet mopplet = new FromStateAueMopplet();
        mopplet.init();
        mopplet.start();
        try {
            // START collects and confirms true, and FINISH is refused with false. Both are
            // indicated before the finally block runs.
            mopplet.triggerIndicated(master, FromStateAueMopplet.START_TRIGGER);
            mopplet.triggerIndicated(master, FromStateAueMopplet.FINISH_TRIGGER);
        } finally {
            // Cleanup runs even if a trigger throws. The mopplet leaves TriggerCentral, and both
            // stub MOs are removed in one transaction, so later tests in the same JVM do not see
            // them.
            TriggerCentral.subscribeAdmin().removeUpgradeParticipator(mopplet);
            Control d = TransactionServiceImpl.instance().getTransactionFactory().create(10);
            MoRepository.instance().remove(med, d.getCoordinator());
            MoRepository.instance().remove(sctp, d.getCoordinator());
            d.getTerminator().commit();
        }
        assertEquals("[CMA collector START true, CMA collector FINISH false]",
                confirms.toString());
        MoData data = DataCollectorMoDataWriter2.findCollectorData("CMA");
        assertEquals(Constants.SPLIT_AUE_REVISION, data.getAttribute("revision").getValueAsObject());
        assertEquals("127.0.0.1", data.getAttribute("NTP1").getValueAsObject());
        assertEquals("localhost", data.getAttribute("NTP2").getValueAsObject());
        assertNotNull(data.getAttribute("transportLayerRefReferences"));
        // the Sctp has its rpuId: no robust SCTP rows
        assertEquals(0, ((se.elnolia.cello.moframework.SequenceAttribute) data.getAttribute("robustSctps")).size());
        // The collected MO outlives the removal of the stubs and is deleted separately once it has
        // been checked.
        Control d = TransactionServiceImpl.instance().getTransactionFactory().create(10);
        data.delete(d.getCoordinator());
        d.getTerminator().commit();
    }
}
