/*
 * Holds one schedule entry, a time string in "HH:mm" form and a weekday from 1 to 7, in three
 * forms kept in step: a Struct, a StructAttribute and a ScheduleTime. Each constructor takes one
 * form, builds the other, and then validates both values through initScheduleTime. A bad time or
 * weekday throws from the constructor, so no instance exists with invalid values. The getters hand
 * out the stored objects themselves.
 */
package se.elnolia.cello.managedelement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.support.scheduler.ScheduleTime;

public class ScheduleEntry {

    private Struct entry;
    private StructAttribute attr;
    private ScheduleTime scheduleTime;
    
    public static final String TIME = "time";
    public static final String WEEKDAY = "weekday";
    private static final String[] FIELDS = {TIME, WEEKDAY};
    
    public ScheduleEntry(Struct entry) throws MoAccessException, InvalidTimeFormatException, WeekdayOutOfRangeException {
    	this.entry = entry;
    	// The casts assume the TIME field holds a String and the WEEKDAY field an Integer; any
    	// other type fails with ClassCastException.
    	String time = (String)entry.getValue(TIME);
    	int weekday = ((Integer)entry.getValue(WEEKDAY)).intValue();

    	attr = new StructAttribute("", false);
    	attr.addElement(new StringAttribute(TIME, false, time));
    	attr.addElement(new IntegerAttribute(WEEKDAY, false, weekday));
    	
    	initScheduleTime(time, weekday);
    }
    
    public ScheduleEntry(StructAttribute attr) throws InvalidTimeFormatException, WeekdayOutOfRangeException {
    	this.attr = attr;
    	String time = ((StringAttribute)attr.getElement(TIME, null)).getValue(null);
       	int weekday = ((IntegerAttribute)attr.getElement(WEEKDAY, null)).getValue(null);
       	
    	// The values array follows the order of FIELDS, time first and weekday second.
    	entry = new StructImpl(FIELDS, new Object[]{time, new Integer(weekday)});    

    	initScheduleTime(time, weekday);
    }

	private void initScheduleTime(String time, int weekday) throws InvalidTimeFormatException, WeekdayOutOfRangeException {
		Calendar calendarTime = parseTimeString(time);    	
    	validateWeekday(weekday);

    	scheduleTime = new ScheduleTime();
    	// Only hour and minute are taken from the parsed Calendar; its date part is ignored.
    	scheduleTime.setTimeOfDay(calendarTime.get(Calendar.HOUR_OF_DAY), calendarTime.get(Calendar.MINUTE));
    	scheduleTime.setDayOfWeek(weekday);
	}

    private Calendar parseTimeString(String time)
			throws InvalidTimeFormatException {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    	Date date = null;
    	
    	// Non-lenient parsing rejects out-of-range fields, so "25:00" or "12:60" throws
    	// InvalidTimeFormatException instead of rolling over.
    	format.setLenient(false);
    	try {
    		date = format.parse(time);
    	} catch (ParseException pe) {
    		throw new InvalidTimeFormatException(time);
    	}
    	
    	Calendar calendar = new GregorianCalendar();
    	calendar.setTime(date);
    	
    	return calendar;
	}
    
    private void validateWeekday(int dayOfWeek) throws WeekdayOutOfRangeException {
    	// Accepts 1 to 7 inclusive; for example 0 or 8 throws WeekdayOutOfRangeException.
    	if (dayOfWeek < 1 || dayOfWeek > 7)
    		throw new WeekdayOutOfRangeException(dayOfWeek);
	}

	public Struct toStruct() {
    	return entry;
    }
    
    public StructAttribute toAttribute() {
    	return attr;
    }
    
    public ScheduleTime toScheduleTime() {
    	return scheduleTime;
    }
}
