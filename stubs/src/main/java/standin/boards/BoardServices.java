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
        request.getSender().sendWithSender(ThisProcess.current(), new UnlinkedSignal(sigNo) {
            protected void initSend() {
                try {
                    getSignalOutputStream().write(bytes);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
