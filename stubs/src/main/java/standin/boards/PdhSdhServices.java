/*
 * Stand-in for the boards' PDH/SDH transport FRO services (see BoardServices): the physical path
 * terminations (E1, T1, J1, E3, T3), the STM-1/OC-3 ports (Os155), their protection groups (Mspg)
 * and the trail termination points of the ports (Vc4, Vc12, Vt1.5, Sts). The attribute types are
 * those the MOs read back with a get. A protection group's board selects its working port (the
 * selected port, 2, and primary section, 11, are the working port's froId, 6, from the create on),
 * and a manual switch selects the port it names.
 */
package standin.boards;

final class PdhSdhServices {

    private PdhSdhServices() {
    }

    /** Response layouts shared by several services. */
    private static final String TX_FRO_RESULT16 = "tx fro result:16";
    private static final String FRO_RESULT16 = "fro result:16";
    private static final String TX_RESULT16 = "tx result:16";
    private static final String TX_FRO_RESULT = "tx fro result";
    private static final String GET16 = "tx value result:16";
    private static final String GET_STRING = "tx value str:65 result:16";

    /** The STM-1/OC-3 ports; attribute 9 is the froId of a port's exchange terminal. */
    static final BoardService os155 = new BoardService("PHY_OS155MI_SERVICE", false, "5=1");

    static void register() {
        BoardServices.add("PHY_E1MI_SERVICE", new BoardService("PHY_E1MI_SERVICE", true, "2=1")
                .on(655360, "create", "tx - 21 24 25 26 27 29 28 22 1:16 35", 655361, TX_FRO_RESULT16)
                .on(655362, "delete", "tx fro", 655363, TX_FRO_RESULT16)
                .on(655364, "get", "tx fro type:16", 655365, GET16)
                .on(655366, "set", "tx fro type:16 value", 655367, TX_RESULT16)
                .on(655368, "pm", "fro", 655369, "0 0 result:16")
                .on(655370, "set 1=0", "tx fro", 655371, FRO_RESULT16)
                .on(655372, "set 1=1", "tx fro", 655373, TX_FRO_RESULT16)
                .on(655374, "set 1=0", "tx fro", 655375, TX_FRO_RESULT16)
                .on(655378, "subscribe", "", 0, ""));
        BoardServices.add("PHY_T1MI_SERVICE", new BoardService("PHY_T1MI_SERVICE", true, "2=1")
                .on(655828, "create", "tx - 21 24 25 36 26 27 29 22 1:16 35", 655809, TX_FRO_RESULT16)
                .on(655810, "delete", "tx fro", 655811, TX_FRO_RESULT16)
                .on(655812, "get", "tx fro type:16", 655813, GET16)
                .on(655814, "set", "tx fro type:16 value", 655815, TX_RESULT16)
                .on(655816, "pm", "fro", 655817, "0 0 result:16")
                .on(655818, "set 1=0", "tx fro", 655819, FRO_RESULT16)
                .on(655820, "set 1=1", "tx fro", 655821, TX_FRO_RESULT16)
                .on(655822, "set 1=0", "tx fro", 655823, TX_FRO_RESULT16)
                .on(655826, "subscribe", "", 0, ""));
        BoardServices.add("PHY_J1MI_SERVICE", new BoardService("PHY_J1MI_SERVICE", false, "2=1")
                .on(655424, "create", "tx - 21 31 30 26 27 29 22 1:16 35", 655425, TX_FRO_RESULT16)
                .on(655426, "delete", "tx fro", 655427, TX_FRO_RESULT16)
                .on(655428, "get", "tx fro type:16", 655429, GET16)
                .on(655430, "set", "tx fro type:16 value", 655431, TX_RESULT16)
                .on(655432, "pm", "fro", 655433, "0 0 result:16")
                .on(655434, "set 1=0", "tx fro", 655435, FRO_RESULT16)
                .on(655436, "set 1=1", "tx fro", 655437, TX_FRO_RESULT16)
                .on(655438, "set 1=0", "tx fro", 655439, TX_FRO_RESULT16)
                .on(655442, "subscribe", "", 0, ""));
        BoardServices.add("PHY_E3MI_SERVICE", new BoardService("PHY_E3MI_SERVICE", false, "8=1")
                .on(656384, "create", "tx 0 1 4 5 6 7 2 3:16 11", 656385, TX_FRO_RESULT16)
                .on(656386, "delete", "tx fro", 656387, TX_FRO_RESULT16)
                .on(656388, "get", "tx fro type:16", 656389, GET16)
                .on(656390, "set", "tx fro type:16 value", 656391, TX_RESULT16)
                .on(656392, "pm", "fro", 656393, "0 0 result:16")
                .on(656402, "subscribe", "", 0, ""));
        BoardServices.add("PHY_T3MI_SERVICE", new BoardService("PHY_T3MI_SERVICE", false, "8=1")
                .on(656448, "create", "tx 0 1 6 7 2 3:16 11", 656449, TX_FRO_RESULT16)
                .on(656450, "delete", "tx fro", 656451, TX_FRO_RESULT16)
                .on(656452, "get", "tx fro type:16", 656453, GET16)
                .on(656454, "set", "tx fro type:16 value", 656455, TX_RESULT16)
                .on(656456, "pm", "fro", 656457, "0 0 result:16")
                .on(656466, "subscribe", "", 0, ""));
        BoardServices.add("PHY_OS155MI_SERVICE", os155
                .on(655552, "create", "tx 10 9 11 12 0 1 3 4 2 7:16 14 15 16", 655553, TX_FRO_RESULT)
                .on(655554, "delete", "tx fro", 655555, TX_FRO_RESULT)
                .on(655558, "get", "tx fro type", 655559, "tx value result")
                .onType(655558, 17, 655574, "tx str:24 0 str:12 result")
                .on(655562, "set", "tx fro type value", 655563, "tx result")
                .on(655564, "set 7=0", "tx fro", 655565, TX_FRO_RESULT)
                .on(655566, "set 7=1", "tx fro", 655567, TX_FRO_RESULT)
                .on(655568, "set 7=0", "tx fro", 655569, TX_FRO_RESULT)
                .on(655570, "pm", "fro", 655571, "0 0 result")
                .on(655572, "subscribe", "", 0, ""));
        BoardServices.add("PHY_MSPGMI_SERVICE", new BoardService("PHY_MSPGMI_SERVICE", false, "4=1")
                .on(655616, "create", "tx 6/2/11 7 8:8 9 10", 655622, "fro result:8")
                .on(655617, "delete", "tx fro", 655623, "fro result:8")
                .on(655618, "get", "tx fro type", 655624, "tx value result:8")
                .on(655619, "set", "tx fro type value", 655625, "fro result:8")
                .on(655620, "set", "fro 2", 655626, "fro result:8")
                .on(655621, "subscribe", "", 0, ""));
        BoardServices.add("PHY_VC4MI_SERVICE", new BoardService("PHY_VC4MI_SERVICE", true, "2=1")
                .on(655680, "get", "tx fro type:16", 655683, GET_STRING)
                .on(655681, "pm", "fro", 655684, "0 0 result:16")
                .on(655682, "set", "tx fro type:16 value str*", 655685, TX_RESULT16)
                .on(655688, "subscribe", "", 0, ""));
        BoardServices.add("PHY_VC12MI_SERVICE", new BoardService("PHY_VC12MI_SERVICE", true, "2=1")
                .on(655744, "get", "tx fro type:16", 655747, GET_STRING)
                .on(655745, "pm", "fro", 655748, "0 0 result:16")
                .on(655746, "set", "tx fro type:16 value str*", 655749, TX_RESULT16)
                .on(655752, "subscribe", "", 0, "")
                .on(655753, "set 1=0", "tx fro", 655754, TX_FRO_RESULT16)
                .on(655755, "set 1=1", "tx fro", 655756, TX_FRO_RESULT16)
                .on(655757, "set 1=0", "tx fro", 655758, TX_FRO_RESULT16));
        BoardServices.add("PHY_VT1_5MI_SERVICE", new BoardService("PHY_VT1_5MI_SERVICE", true, "2=1")
                .on(0xA0200, "get", "tx fro type:16", 0xA0203, GET_STRING)
                .on(0xA0201, "pm", "fro", 0xA0204, "0 0 result:16")
                .on(0xA0202, "set", "tx fro type:16 value str*", 0xA0205, TX_RESULT16)
                .on(0xA0208, "subscribe", "", 0, ""));
        BoardServices.add("PHY_STSSPEMI_SERVICE", new BoardService("PHY_STSSPEMI_SERVICE", true, "2=1")
                .on(655936, "get", "tx fro type:16", 655939, GET_STRING)
                .on(655937, "pm", "fro", 655940, "0 0 result:16")
                .on(655938, "set", "tx fro type:16 value str*", 655941, TX_RESULT16)
                .on(655944, "subscribe", "", 0, ""));
    }
}
