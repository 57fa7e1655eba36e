package se.elnolia.cello.managedelement;

/**
 * This exception is thrown if the integer specified can not be matched
 * to a day of the week.
 */
public class WeekdayOutOfRangeException
    extends Exception 
{

    public WeekdayOutOfRangeException(int aDay)
    {
        // For example, 8 gives "Weekday 8 is out of range".
        super("Weekday " + aDay + " is out of range");
    }

}
