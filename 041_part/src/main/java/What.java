/**
 * Holds a fixed two-line identification string, returned by a static getter and printed by main.
 */
public class What {

    public static String getCadeWhatString() {
        String what = "@(#)MOM jvm\n@(#)CXC1122844_3 R223A 2019-07-09 08:29:46 CEST 2019-07-0908:29:46:0925AM";
        return what;
    }

    public static void main(String[] args) {
        System.out.println(getCadeWhatString());
    }
}
