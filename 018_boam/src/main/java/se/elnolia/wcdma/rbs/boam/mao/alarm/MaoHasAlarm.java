package se.elnolia.wcdma.rbs.boam.mao.alarm;

/**
 * An MO whose FRO raises and ceases alarms, which the MO reports as its own.
 */
public interface MaoHasAlarm {
}
