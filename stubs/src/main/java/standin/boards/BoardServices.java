/*
 * Stand-in for the boards' FRO services: the OSE processes that the node's FRO proxies hunt by
 * name and send their requests to. Each service answers a request with its response, keeping the
 * state of its FROs (created, set, locked), so that MO operations complete. A family of services
 * lives in its own file of this package and is added in start() with one registration line.
 */
package standin.boards;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;
import java.util.List;

import se.elnolia.cello.internaltransport.SwitchUnitInterface;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.sctp.SctpMoImpl;

public final class BoardServices {

    /** What a service does with each signal sent to it. */
    interface Service {
        void answer(InSignal request);
    }

    private static boolean started;

    private BoardServices() {
    }

    /** Starts every service (once; later calls do nothing). */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        PdhSdhServices.register();
        GenericMaoFroServices.register();
        BoamServices.register();
        InternalTransportServices.register();
        CvServices.register();
        PmReporterService.register();
        SctpServices.register();
        PmServices.register();
        ManagedElementServices.register();
        EquipmentServices.register();
        OmfServices.register();
    }

    /**
     * The board of the MO's FRO indicates the resources of it that came up (the node start's
     * indicate): the associations of an Sctp, named by the ids, or the switch internal link ports
     * of a switch core or extension unit, numbered by the ids.
     *
     * @return what the board indicated
     */
    public static List<String> indicate(ManagedObject mo, List<String> ids) throws MoAccessException, IOException {
        if (mo instanceof SctpMoImpl) {
            return SctpServices.indicateAssociations(((SctpMoImpl) mo).getFroId(null), mo.getLocalDistinguishedName(), ids);
        }
        if (mo instanceof SwitchUnitInterface) {
            SwitchUnitInterface unit = (SwitchUnitInterface) mo;
            return InternalTransportServices.indicatePorts(unit.getSwitchModuleNumber(null), unit.getAsciPortNumber(null), ids);
        }
        throw new IllegalArgumentException("no board indicates resources of a " + mo.getType());
    }

    /** Sends the indication, whose fields the bytes hold, from the service to the node's signal port. */
    static void toNode(String service, int sigNo, byte[] bytes) {
        OseProcess port = ThisProcess.hunt("MAO_SIGNAL_PORT");
        if (port == null) {
            throw new IllegalStateException("the node's signal port is not there");
        }
        port.sendWithSender(ThisProcess.hunt(service), signal(sigNo, bytes));
    }

    /** Starts the service's process under its name; a thread of it answers its signals. */
    static void add(String name, final Service service) {
        final OseProcess process = OseProcess.create(name);
        Thread thread = new Thread("board " + name) {
            public void run() {
                ThisProcess.runAs(process);
                while (process.isAlive()) {
                    InSignal signal = ThisProcess.receive(null);
                    if (signal != null) {
                        service.answer(signal);
                    }
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts one process of the name whose signals each go to the first service that serves them. */
    static void add(String name, final BoardService... services) {
        add(name, new Service() {
            public void answer(InSignal request) {
                for (BoardService service : services) {
                    if (service.serves(request.getSigNo())) {
                        service.answer(request);
                        return;
                    }
                }
                services[0].answer(request);
            }
        });
    }

    /** Sends the response, whose fields the bytes hold, to the request's sender. */
    static void reply(InSignal request, int sigNo, final byte[] bytes) {
        request.getSender().sendWithSender(ThisProcess.current(), signal(sigNo, bytes));
    }

    /** The signal of the number whose fields the bytes hold. */
    private static UnlinkedSignal signal(int sigNo, final byte[] bytes) {
        return new UnlinkedSignal(sigNo) {
            protected void initSend() {
                try {
                    getSignalOutputStream().write(bytes);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
