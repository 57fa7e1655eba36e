/*
 * Stand-in for the boards' internal transport FRO services (see BoardServices): the switch's
 * physical links, SCUs and SXUs (NSS), and the switch modules, link groups, physical links and
 * switch internal link interfaces that one SRI service serves (SPAS). Attributes 1, 2 and 3 are
 * an FRO's administrative, operational and availability state, 4 to 9 those of the switch planes
 * A and B, 10 on what its create carries, and 16 a switch module's active switch plane (3: its
 * first code, which the node reads as 0). The SPAS services answer success with result 1 (2: not
 * done), the NSS ones with 0. SRI_SERVICE also serves the plug-in units' switch access interface
 * (SAI) FROs: created with the switch module and ASCI port numbers (10, 11) and their
 * administrative state. When a switch unit's link ports come up, SRI_SERVICE indicates each port's
 * resource (its switch module, ASCI port and port number) to the node (SpasSiliFroResourceInd).
 */
package standin.boards;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers the internal transport services as tables of BoardService entries, each pairing a
 * request number and its field layout with a confirmation number and its layout. indicatePorts
 * sends SRI_SERVICE one resource indication per port, each as three 16-bit numbers.
 */
final class InternalTransportServices {

    private static final int SILI_RESOURCE_IND = 232203;

    private InternalTransportServices() {
    }

    /** SRI_SERVICE indicates the resources of the ports of the unit at the switch module and ASCI port. */
    static List<String> indicatePorts(int smn, int apn, List<String> ports) throws IOException {
        List<String> indicated = new ArrayList<String>();
        for (String port : ports) {
            SignalOutputStream out = new SignalOutputStream();
            out.writeU16(smn);
            out.writeU16(apn);
            out.writeU16(Integer.parseInt(port));
            BoardServices.toNode("SRI_SERVICE", SILI_RESOURCE_IND, out.toByteArray());
            indicated.add("switch module " + smn + ", ASCI port " + apn + ", port " + port);
        }
        return indicated;
    }

    /** The NSS services' response layouts. */
    private static final String RESULT_FRO = "result fro";
    private static final String STATES = "result @1:16 @2:16 @3:16";

    /** The SPAS services' response layouts. */
    private static final String RESULT16_FRO = "result:16 fro";

    static void register() {
        BoardServices.add("NssIslFro", new BoardService("NssIslFro", false, "2=1")
                .on(0x9D500, "create", "tx 1:16 10:16 11:16 12:16 13:16 14:16 15:16", 0x9D501, RESULT_FRO)
                .on(0x9D502, "delete", "tx fro", 0x9D503, "result")
                .on(0x9D504, "set", "tx fro 1:16", 0x9D505, "result")
                .on(0x9D506, "get", "tx fro", 0x9D507, STATES)
                .on(0x9D508, "subscribe", "", 0, ""));
        BoardServices.add("NssScuFro", new BoardService("NssScuFro", false, "2=1")
                .on(644608, "create", "tx 1:16 10:16 11:16", 644609, RESULT_FRO)
                .on(644610, "delete", "tx fro", 644611, "result")
                .on(644612, "set", "tx fro 1:16", 644613, "result")
                .on(644614, "get", "tx fro", 644615, STATES)
                .on(644616, "subscribe", "", 0, ""));
        BoardServices.add("NssSxuFro", new BoardService("NssSxuFro", false, "2=1")
                .on(644864, "create", "tx 1:16 10:16 11:16", 644865, RESULT_FRO)
                .on(644866, "delete", "tx fro", 644867, "result")
                .on(644868, "set", "tx fro 1:16", 644869, "result")
                .on(644870, "get", "tx fro", 644871, STATES)
                .on(644872, "subscribe", "", 0, ""));

        StringBuffer reliableGroups = new StringBuffer();
        for (int i = 0; i < 8 * 4; i++) {
            reliableGroups.append(" 0 0:16 0:16");
        }
        StringBuffer siliPorts = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            siliPorts.append(" @2:16 @3:16 0:16");
        }
        BoardServices.add("SRI_SERVICE",
                new BoardService("SRI_SERVICE", false, "2=1 6=1 7=1 16=3").results(1, 2)
                        .on(230912, "create", "tx 10:16 1:16 4:16 5:16", 230913, RESULT16_FRO)
                        .on(230914, "delete", "tx fro", 230915, "result:16")
                        .on(230916, "set", "tx fro 1:16 4:16 5:16", 230917, "result:16")
                        .on(230918, "get", "tx fro", 230919,
                                "result:16 @10:16 0:16 @1:16 @4:16 @5:16 @2:16 @6:16 @7:16 @3:16 @8:16 @9:16 @16:16")
                        .on(230920, "subscribe", "", 0, "")
                        .on(231424, "create", "tx 10:16 11:16 1:16", 231425, RESULT16_FRO)
                        .on(231426, "delete", "tx fro", 231427, "result:16")
                        .on(231428, "set", "tx fro 1:16", 231429, "result:16")
                        .on(231430, "get", "tx fro", 231431, "result:16 @10:16 @11:16" + reliableGroups
                                + " @1:16 @2:16 @3:16")
                        .on(231432, "subscribe", "", 0, "")
                        .on(231680, "create", "tx 10:16 11:16 12:16 13:16 14:16 15:16 1:16", 231681, RESULT16_FRO)
                        .on(231682, "delete", "tx fro", 231683, "result:16")
                        .on(231684, "set", "tx fro 1:16", 231685, "result:16")
                        .on(231686, "get", "tx fro", 231687,
                                "result:16 @10:16 @11:16 @12:16 @13:16 @14:16 @15:16 @1:16 @2:16 @3:16")
                        .on(231688, "subscribe", "", 0, ""),
                new BoardService("SRI_SERVICE", true, "2=1").results(1, 2)
                        .on(232192, "create", "- 10:16 11:16 1:16", 232193, RESULT16_FRO)
                        .on(232194, "delete", "- fro", 232195, "result:16")
                        .on(232196, "set", "- fro 1:16", 232197, "result:16")
                        .on(232198, "get", "- fro", 232199, "result:16 @10:16 @11:16 @1:16 @2:16 @3:16" + siliPorts)
                        .on(232200, "subscribe", "", 0, ""),
                new BoardService("SRI_SERVICE", false, "2=1").results(1, 2)
                        .on(232448, "create", "tx 10 11 1", 232449, "result:16 fro")
                        .on(232450, "delete", "tx fro", 232451, "result:16 fro")
                        .on(232452, "set", "tx fro 1:16", 232453, "result:16 fro"));
    }
}
