/*
 * Holds one BemGuiComponents per instance, moves values into it from a ServiceValue and checks
 * what the fields hold. checkSyntax sees whatever importFromService or the user left in the
 * fields, so it can be run after either.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The logic behind a page of fields: the fields (BemGuiComponents, which a subclass fills), their
 * values taken from a service (an input XML file), and the check that each field has a valid
 * value before the values are used.
 */
public abstract class GuiLogic {

    private final BemGuiComponents guiComponents = new BemGuiComponents();

    /**
     * @return the page's fields
     */
    public BemGuiComponents getGuiComponents() {
        return guiComponents;
    }

    /**
     * Shows in the fields the values that the service gives the MO: a value goes to the field of
     * the attribute of its name.
     * 
     * @param serviceValue
     *            the values read from the input
     * @param ldn
     *            the MO (service) whose values to take
     * @throws BemException
     *             when the service has no values for the MO
     */
    public void importFromService(ServiceValue serviceValue, String ldn) throws BemException {
        // Null, not an empty vector, means the service has nothing for the MO and is an error; an
        // empty vector simply sets nothing.
        Vector values = serviceValue.getValues(ldn);
        if (values == null) {
            throw new BemException("No values for " + ldn + " in " + serviceValue.getSource());
        }
        String[] names = guiComponents.getComponentNames();
        // Each value is matched by its simple name against every field's attribute name: values
        // with no field are ignored, every field of that name is set, and of two values named A
        // the later one is what the field keeps.
        for (int i = 0; i < values.size(); i++) {
            ServiceNameValue value = (ServiceNameValue) values.get(i);
            for (int n = 0; n < names.length; n++) {
                if (guiComponents.getNameValue(names[n]).getName().equals(value.getSimpleName())) {
                    guiComponents.setValue(serviceValue.getSource(), names[n], value.getValueAsString());
                }
            }
        }
    }

    /**
     * Checks that every field has a value its field takes (an integer field gives none for a value
     * out of its range).
     * 
     * @param source
     *            where the values came from ("GUI", "XML"), named in the message
     * @param values
     *            the values imported, when they came from a service
     * @return true when all fields hold valid values
     * @throws BemException
     *             naming the first field without a valid value
     */
    public boolean checkSyntax(String source, Vector values) throws BemException {
        String[] names = guiComponents.getComponentNames();
        for (int i = 0; i < names.length; i++) {
            Object value = guiComponents.getNameValue(names[i]).getValue();
            // A value whose text is empty counts as missing just like null; the first such field
            // ends the check with an exception, so the method returns true or throws.
            if (value == null || value.toString().length() == 0) {
                throw new BemException("The value of " + guiComponents.getNameValue(names[i]).getName() + " (" + source
                        + ") is missing or out of range");
            }
        }
        return true;
    }
}
