/*
 * Holds string variables in a Hashtable. The constructor copies them from a given table, update
 * merges them from other instances, and get returns null for an unknown name. Set statements use
 * update to assign their variables into the shared instance that conditions read.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.Set;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class DynamicVariablesImpl implements DynamicVariables {

    private Hashtable<String, String> variablesWithValues;

    public DynamicVariablesImpl() {

        variablesWithValues = new Hashtable<String, String>();
    }

    public DynamicVariablesImpl(Hashtable<String, String> variablesWithValues) {

        this();

        for (String variable : variablesWithValues.keySet()) {

            Object value = variablesWithValues.get(variable);

            if (value == null) {

                Trace.warning(this, " Variable " + variable + " must have a value!");

                value = "";
            } else if (!(value instanceof String)) {

                Trace.warning(this, " Variable " + variable + " must have a String value!");
            }

            this.variablesWithValues.put(variable, value.toString());
        }
    }

    @Override
    public String get(String variable) {

        return variablesWithValues.get(variable);
    }

    private Set<String> keySet() {

        return variablesWithValues.keySet();
    }

    /**
     * Gathers the keys that are missing here or hold a different value, then puts them in one
     * step. The net effect is that every given value wins: here {a=1,b=2} updated with {b=3,c=4}
     * becomes {a=1,b=3,c=4}.
     */
    @Override
    public void update(DynamicVariables updatedDynamicVariables) {

        Hashtable<String, String> notAlreadyExistingDynamicVariables = new Hashtable<String, String>();

        // The cast reaches the private keySet, so an argument of any other DynamicVariables
        // implementation throws ClassCastException.
        for (String updatedVariable : ((DynamicVariablesImpl) updatedDynamicVariables).keySet()) {

            // is this variable/value not already existing in variablesWithValues?
            String value = variablesWithValues.get(updatedVariable);

            String updatedValue = updatedDynamicVariables.get(updatedVariable);

            if (value == null) {

                notAlreadyExistingDynamicVariables.put(updatedVariable, updatedValue);
            } else if (!value.equals(updatedValue)) {

                notAlreadyExistingDynamicVariables.put(updatedVariable, updatedValue);
            }
        }

        // Equal values were left out of the pending table, so only new or changed entries are
        // written.
        variablesWithValues.putAll(notAlreadyExistingDynamicVariables);
    }
}
