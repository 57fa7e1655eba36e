public class What {

    public static void main(String[] args) {
        System.out.println("@(#)/repo/cpp.sub.2/control/atm_tran_dm/pdhsdh_ma_if pdhsdhtrans_ma_if jvm\n@(#)CXA1103289 R91K01 2016-08-11 08:54:19 GMT+01:00 93d60c27-c792ccd8-2f2b\n@(#)git-rev:45aef14f03b13e08f351a87af424bed4d04ea263");
    }
}
