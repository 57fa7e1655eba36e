/*
 * Runs one job of CommandHandlingSession against a COLI session factory that answers a fixed set
 * of commands, and records what the session reports to its listener. A fan unit and a board are
 * queued in one job. Because the COLI lists two fan server processes, the test checks that reading
 * the only fan gives exactly one data event for it and no communication error. The test polls
 * isBusy until the job has ended and only then compares the recorded events.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSession;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coli.ColiSessionFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.AuxiliaryUnit;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.units.DeviceBoard;

public class CommandHandlingSessionTest {

    /**
     * LDN of the single fan unit that the job reads.
     */
    private static final String FAN = "ManagedElement=1,Equipment=1,AuxPlugInUnit=1,FanDeviceGroup=1";

    /** A COLI that enters any board or process and lists two fan server processes on the board. */
    private static final ColiSessionFactory COLI = new ColiSessionFactory() {
        public ColiSession newSession() {
            return new ColiSession() {
                public void connect() {
                }

                public void disconnect() {
                }

                public String send(String command, int timeout) {
                    if (command.startsWith("lhsh ")) {
                        return "Welcome to " + command.substring(5) + "\n";
                    }
                    if (command.equals("ps p*")) {
                        return "PID NAME SERVER\n0x1a07 fanServer_1 fanSer\n0x1a08 fanServer_2 fanSer\n";
                    }
                    if (command.equals("par get")) {
                        return "SYS_HW_SERIAL = T01F555002\n";
                    }
                    return "";
                }
            };
        }
    };

    @Test(timeout = 20000)
    public void boardJobWithTwoProcessesOfTheOnlyFanReadsTheFanWithoutError() throws Exception {
        // Filled by the listener's callbacks and read once the session is no longer busy.
        final List<String> events = new ArrayList<String>();
        CommandHandlingSession session = new CommandHandlingSession(COLI, null);
        session.addColiListener(new ColiListener() {
            public void deviceBoardDataCached(CommandHandlingSession s, String ldn) {
            }

            public void auxiliaryUnitDataCached(CommandHandlingSession s, String ldn) {
                events.add("data " + ldn);
            }

            public void sessionDataCached(CommandHandlingSession s) {
            }

            public void deviceBoardLogDataCached(CommandHandlingSession s, String ldn) {
            }

            public void auxiliaryUnitLogDataCached(CommandHandlingSession s, String ldn) {
            }

            public void coliCommunicationExceptionOccured(CommandHandlingSession s, Exception e) {
                events.add("error " + e);
            }
        });
        List<AuxiliaryUnit> fans = new ArrayList<AuxiliaryUnit>();
        fans.add(new AuxiliaryUnit(FAN));
        ArrayList<DeviceBoard> boards = new ArrayList<DeviceBoard>();
        boards.add(new DeviceBoard("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,RfifDeviceGroup=1"));
        // The fan list and the board list go into one queued job.
        session.queueJob(fans, boards, 3);
        // Polls every 50 ms; the test's 20 s timeout ends a job that never finishes.
        while (session.isBusy()) {
            Thread.sleep(50);
        }
        synchronized (session) {
            // Exactly one data event for the fan is expected; an error event or a second data
            // event from the second fan process would change this string.
            assertEquals("[data " + FAN + "]", events.toString());
        }
    }
}
