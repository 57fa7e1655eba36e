package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * <p>
 * This interface defines methods to convert a MO attribute target value to 
 * a new value suitable to use in the GUI. As an example; convert a <code>Mo</code>
 * to a <code>String</code> ldn.
 * 
 */
public interface ValueConverter {

    /**
     * The converters shown return null for null input, and may return null in other cases. Callers
     * must accept a null result.
     */
    public Object convert(final Object moValue);
}
