/*
 * Acts as the single client of the IPAC SCTP service process for Sctp FROs. Each create, set, get
 * or delete builds a request signal, looks the service up by name, sends the request and waits for
 * the matching confirmation. A missing service, a missing answer or a non-zero result becomes an
 * MoAccessException. The same singleton observes four association indications through PortManager
 * from its constructor onward and forwards them to whichever handlers were set last. Requests are
 * flat sequences of unsigned 32-bit words, and confirmations read transaction id and result before
 * any field of their own.
 */
package se.elnolia.cello.sctp.fropxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.sigutil.SignalObserver;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The proxy of the IPAC SCTP FRO service (SCC_SCTPMI_SERVICE_NAME): creates, changes, reads and
 * deletes the Sctp FROs, and hands the service's association indications to the indication
 * handlers of the Sctp and SctpAssociation MOs.
 */
public final class IpacSctpProxy implements SignalObserver {

    /**
     * Looked up again on every request rather than kept in a field.
     */
    public static final String SERVICE_NAME = "SCC_SCTPMI_SERVICE_NAME";

    /**
     * Only a confirmation whose result equals this value reaches the caller; any other result
     * raises FroRequestFailedException.
     */
    static final int RESULT_OK = 0;

    /**
     * Created lazily by instance(); since the constructor registers the signal observers, no
     * indication is observed before the first call to instance().
     */
    private static IpacSctpProxy instance;

    /**
     * Both handlers are null until set; while one is null, the indications that would go to it are
     * dropped.
     */
    private MaoFroIndicationHandler indicationHandler;

    private MaoFroIndicationHandler sctpAssociationIndicationHandler;

    /**
     * The synchronized check makes sure only one instance is built, so the observers are
     * registered exactly once.
     */
    public static synchronized IpacSctpProxy instance() {
        if (instance == null) {
            instance = new IpacSctpProxy();
        }
        return instance;
    }

    private IpacSctpProxy() {
        PortManager.instance().addSignalObserver(this, IpacSctpAssociationCreateInd.class);
        PortManager.instance().addSignalObserver(this, IpacSctpMIClearAllAssociationInd.class);
        PortManager.instance().addSignalObserver(this, IpacSctpAssociationFaultInd.class);
        PortManager.instance().addSignalObserver(this, IpacSctpAssociationCeaseInd.class);
    }

    /** The handler of the Sctp MOs, by the froId of their Sctp FRO. */
    public synchronized void setIndicationHandler(MaoFroIndicationHandler handler) {
        indicationHandler = handler;
    }

    /** The handler of the SctpAssociation MOs, by the froId of their association FRO. */
    public synchronized void setSctpAssociationIndicationHandler(MaoFroIndicationHandler handler) {
        sctpAssociationIndicationHandler = handler;
    }

    /**
     * Creates the Sctp FRO.
     *
     * @param values the FRO's attributes in the order of the create request, from
     *            NoOfAssociations to PriorityDataDscpService
     * @return the froId that the service gives the FRO
     */
    public int createFro(Coordinator coordinator, int rpuFroId, int ipAccessHostGpbFroId, int ipAccessSctpFroId,
            int[] values) throws MoAccessException {
        // The array must hold at least 38 entries, indexes 0 to 37, or an
        // ArrayIndexOutOfBoundsException is thrown before anything is sent; entries past index 37
        // are ignored.
        int[] v = values;
        IpacSctpMICreateFroReq req = new IpacSctpMICreateFroReq(txId(coordinator), rpuFroId, ipAccessHostGpbFroId,
                ipAccessSctpFroId, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26],
                v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37]);
        // request has already rejected a non-zero result, so the froId read here is the one the
        // service assigned.
        CreateFroCfm cfm = (CreateFroCfm) request(req, CreateFroCfm.class, "create");
        return cfm.froId;
    }

    /**
     * Sets one attribute of an Sctp FRO (normal set).
     *
     * @param tag the attribute's tag (SctpMoEnum ATTRTAG_...)
     */
    public void setAttribute(Coordinator coordinator, int froId, int tag, int value) throws MoAccessException {
        // The set confirmation carries nothing beyond transaction id and result, so success is
        // simply returning without an exception.
        request(new SetFroAttributeReq(txId(coordinator), froId, tag, value), SetFroAttributeCfm.class, "set");
    }

    /**
     * @return the value of one attribute of an Sctp FRO
     */
    public int getAttribute(Coordinator coordinator, int froId, int tag) throws MoAccessException {
        GetFroAttributeCfm cfm = (GetFroAttributeCfm) request(new GetFroAttributeReq(txId(coordinator), froId, tag),
                GetFroAttributeCfm.class, "get");
        return cfm.value;
    }

    public void deleteFro(Coordinator coordinator, int froId) throws MoAccessException {
        request(new DeleteFroReq(txId(coordinator), froId), DeleteFroCfm.class, "delete");
    }

    /**
     * A null coordinator sends transaction id 0; otherwise the coordinator's id, say 17, becomes
     * the first word of a set, get or delete request.
     */
    private static int txId(Coordinator coordinator) {
        return coordinator == null ? 0 : coordinator.getTransactionID();
    }

    private Cfm request(UnlinkedSignal req, Class cfmClass, String what) throws MoAccessException {
        // A service that is not registered fails fast as not accessible, without sending anything.
        OseProcess service = OseNameServer.lookup(SERVICE_NAME);
        if (service == null) {
            throw new FroNotAccessibleException("Sctp", SERVICE_NAME + " not found");
        }
        // A null return is treated as no answer from the service.
        Cfm cfm = (Cfm) SignalHelper.sendAndReceive(service, req, cfmClass);
        if (cfm == null) {
            throw new FroNotAccessibleException("Sctp", SERVICE_NAME + ": no answer to " + what);
        }
        // For example, a result of 3 raises FroRequestFailedException with the detail "result 3".
        if (cfm.result != RESULT_OK) {
            throw new FroRequestFailedException("Sctp", SERVICE_NAME + ": " + what + " failed", "result " + cfm.result);
        }
        return cfm;
    }

    /**
     * An association indication goes to the handler of the Sctp FRO it names (create, clear all)
     * or of its association FRO (fault, cease).
     */
    public void signalReceived(InSignal signal) {
        MaoFroIndicationHandler sctp;
        MaoFroIndicationHandler association;
        // Both handlers are copied under the lock and called outside it, so a slow handler or one
        // that calls the setters does not hold the proxy's lock.
        synchronized (this) {
            sctp = indicationHandler;
            association = sctpAssociationIndicationHandler;
        }
        if (signal instanceof IpacSctpAssociationCreateInd) {
            if (sctp != null) {
                // Create indications are routed by the Sctp FRO id they carry.
                sctp.indicationReceived(((IpacSctpAssociationCreateInd) signal).getSctpFroId(), signal);
            }
        } else if (signal instanceof IpacSctpAssociationFaultInd || signal instanceof IpacSctpAssociationCeaseInd) {
            if (association != null) {
                // Fault and cease indications are both read as MaoFroGenericInd and routed by
                // their association FRO id.
                association.indicationReceived(((se.elnolia.cello.maofro.proxy.MaoFroGenericInd) signal).getFroId(),
                        signal);
            }
        } else {
            // Any other observed signal, the clear-all indication included, is only traced at
            // level 5 with its signal number.
            MessageLog.trace(5, IpacSctpProxy.class, "Association indication " + signal.getSigNo());
        }
    }

    /** A confirmation: transaction id and result, then what the request asked for. */
    abstract static class Cfm extends UnlinkedSignal {
        int txId;
        int result;

        Cfm(int sigNo) {
            super(sigNo);
        }

        /**
         * Fields are read in wire order: transaction id, result, then whatever readRest adds; on
         * an IOException the error is traced and fields not yet read keep the Java default of 0.
         */
        public void initReceive() {
            SignalInputStream in = getSignalInputStream();
            try {
                txId = (int) in.readU32();
                result = (int) in.readU32();
                readRest(in);
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Not able to read signal from stream", e);
            }
        }

        /**
         * The default reads nothing, which fits the set and delete confirmations that carry no
         * payload.
         */
        void readRest(SignalInputStream in) throws IOException {
        }

        /**
         * Confirmations are only received, so nothing is written.
         */
        public void initSend() {
        }
    }

    /** IPAC_SCTPMI_CREATE_FRO_CFM: transaction id, result, froId. */
    static final class CreateFroCfm extends Cfm {
        int froId;

        CreateFroCfm() {
            super(SctpSigNo.IPAC_SCTPMI_CREATE_FRO_CFM);
        }

        void readRest(SignalInputStream in) throws IOException {
            // The cast to int keeps the low 32 bits, so a froId of 0x80000000 or more reads as a
            // negative int.
            froId = (int) in.readU32();
        }
    }

    static final class SetFroAttributeCfm extends Cfm {
        SetFroAttributeCfm() {
            super(SctpSigNo.IPAC_SCTPMI_SET_FRO_ATTRIBUTE_CFM);
        }
    }

    /** IPAC_SCTPMI_GET_FRO_ATTRIBUTE_CFM: transaction id, result, value. */
    static final class GetFroAttributeCfm extends Cfm {
        int value;

        GetFroAttributeCfm() {
            super(SctpSigNo.IPAC_SCTPMI_GET_FRO_ATTRIBUTE_CFM);
        }

        void readRest(SignalInputStream in) throws IOException {
            value = (int) in.readU32();
        }
    }

    static final class DeleteFroCfm extends Cfm {
        DeleteFroCfm() {
            super(SctpSigNo.IPAC_SCTPMI_DELETE_FRO_CFM);
        }
    }

    /** A request of 32 bit words. */
    static class Req extends UnlinkedSignal {
        /**
         * The array is kept as given, not copied, so it must not be changed before the signal is
         * sent.
         */
        private final int[] words;

        Req(int sigNo, int[] words) {
            super(sigNo);
            this.words = words;
        }

        /**
         * Each word goes out as an unsigned 32-bit value in array order, followed by a flush; an
         * IOException is traced, not thrown.
         */
        public void initSend() {
            SignalOutputStream out = getSignalOutputStream();
            try {
                for (int i = 0; i < words.length; i++) {
                    out.writeU32(words[i]);
                }
                out.flush();
            } catch (IOException e) {
                MessageLog.traceError(getClass(), "Not able to write signal to stream", e);
            }
        }

        /**
         * Requests are only sent, so nothing is read back into them.
         */
        public void initReceive() {
        }
    }

    /** IPAC_SCTPMI_SET_FRO_ATTRIBUTE_REQ: transaction id, froId, set mode, tag, value. */
    static final class SetFroAttributeReq extends Req {
        SetFroAttributeReq(int txId, int froId, int tag, int value) {
            // The set mode word sits between froId and tag and is always IPAC_SCTPMI_NORMAL_SET
            // here.
            super(SctpSigNo.IPAC_SCTPMI_SET_FRO_ATTRIBUTE_REQ,
                    new int[] { txId, froId, se.elnolia.cello.sctp.SctpMoEnum.IPAC_SCTPMI_NORMAL_SET, tag, value });
        }
    }

    /** IPAC_SCTPMI_GET_FRO_ATTRIBUTE_REQ: transaction id, froId, tag. */
    static final class GetFroAttributeReq extends Req {
        GetFroAttributeReq(int txId, int froId, int tag) {
            super(SctpSigNo.IPAC_SCTPMI_GET_FRO_ATTRIBUTE_REQ, new int[] { txId, froId, tag });
        }
    }

    /** IPAC_SCTPMI_DELETE_FRO_REQ: transaction id, froId. */
    static final class DeleteFroReq extends Req {
        DeleteFroReq(int txId, int froId) {
            super(SctpSigNo.IPAC_SCTPMI_DELETE_FRO_REQ, new int[] { txId, froId });
        }
    }
}
