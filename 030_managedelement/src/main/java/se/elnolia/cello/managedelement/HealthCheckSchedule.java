/*
 * Holds a health check schedule as three parallel arrays: MO attributes, Structs and
 * ScheduleTimes, where index i of each describes the same entry. Either constructor takes one
 * representation and builds the other two by passing each element through a ScheduleEntry. A bad
 * time or weekday throws InvalidTimeFormatException or WeekdayOutOfRangeException. EMPTY_SCHEDULE
 * has zero-length arrays. The getters return the stored arrays themselves.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.support.scheduler.ScheduleTime;

public class HealthCheckSchedule {

	private Attribute[] attrs;

	private Struct[] structs;

	private ScheduleTime[] times;

	public final static HealthCheckSchedule EMPTY_SCHEDULE = new HealthCheckSchedule();

	private HealthCheckSchedule() {

		attrs = new Attribute[0];
		structs = new Struct[0];
		times = new ScheduleTime[0];

	}

	public HealthCheckSchedule(Struct[] input) throws MoAccessException,
			InvalidTimeFormatException, WeekdayOutOfRangeException {

		// The caller's array is stored as given, so later changes to it show up in toStructs().
		this.structs = input;

		this.attrs = new Attribute[input.length];

		this.times = new ScheduleTime[input.length];

		ScheduleEntry entry = null;

		for (int i = 0; i < input.length; i++) {

			entry = new ScheduleEntry(input[i]);

			this.times[i] = entry.toScheduleTime();
			this.attrs[i] = entry.toAttribute();

		}

	}

	/**
	 * Each attribute in the sequence is cast to StructAttribute, so an element of another type
	 * throws ClassCastException.
	 */
	public HealthCheckSchedule(SequenceAttribute input)
			throws InvalidTimeFormatException, WeekdayOutOfRangeException {

		attrs = input.getValue(null);

		structs = new Struct[attrs.length];

		times = new ScheduleTime[attrs.length];

		ScheduleEntry entry = null;
		StructAttribute attribute = null;

		for (int i = 0; i < structs.length; i++) {

			attribute = (StructAttribute) attrs[i];

			entry = new ScheduleEntry(attribute);

			times[i] = entry.toScheduleTime();

			structs[i] = entry.toStruct();

		}

	}

	public Struct[] toStructs() {

		return structs;

	}

	public Attribute[] toAttributes() {

		return attrs;

	}

	public ScheduleTime[] toScheduleTimes() {

		return times;

	}

}
