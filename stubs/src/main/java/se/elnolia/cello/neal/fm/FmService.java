/*
 * Stand-in for the NEAL fault management service of a node: the node stand-in's active alarms,
 * from the alarm lines of its MO file.
 */
package se.elnolia.cello.neal.fm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.neal.cm.CmService;

public class FmService {

    private final List<Alarm> alarms = new ArrayList<Alarm>();

    /**
     * Reads the alarm fields: LDN, severity, event time, ack time (yyyy-MM-dd HH:mm:ss), event
     * type, probable cause, specific problem, additional text.
     */
    public FmService(CmService cm, List<String[]> alarmLines) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (String[] a : alarmLines) {
            alarms.add(new Alarm(cm.getMo(a[0]), a[1], new AlarmTime(f.parse(a[2])), new AlarmTime(f.parse(a[3])),
                    a[4], a[5], a[6], a.length > 7 ? a[7] : ""));
        }
    }

    public synchronized Alarm[] getAlarmList() {
        return alarms.toArray(new Alarm[alarms.size()]);
    }
}
