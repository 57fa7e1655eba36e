/*
 * Holds one BemMo together with its own copies of a template's attributes and turns them into MO
 * script commands. The calls are expected in this order: read fetches each attribute value from
 * the BemMo; convert converts the values and moves any that turn out to be actions into the action
 * list; then createMoScriptForAttributes and createMoScriptForActions write create, set or action
 * commands. Those commands target the MO found under the converted LDN, which getLdn resolves once
 * and caches.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.convert.AbstractLdnConverter;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.script.BemScriptUtil;

/**
 * Class holds information of attributes that should be converted according to a template.
 */
public class MoData {

    private final BemMo bemMo;

    private final Template template;

    private final AbstractLdnConverter moConverter;

    private final List<Attribute> filteredAttributes;

    private final List<Action> actions;

    private String ldn = null;

    /**
     * Each template attribute is cloned so that the filtered name, read value and converted value
     * stored for this MO stay off the template's objects. Without a template all three lists stay
     * null, so the other methods need one.
     */
    public MoData(final BemMo bemMo, final Template template) {
        this.bemMo = bemMo;
        this.template = template;

        if (this.template != null) {
            moConverter = this.template.getLdnConverter();
            filteredAttributes = new ArrayList<Attribute>();
            for (final Attribute attribute : this.template.getFilteredAttributes()) {
                Attribute aclon = attribute.clone();
                filteredAttributes.add(aclon);
            }
            actions = this.template.getActions();
        } else {
            moConverter = null;
            filteredAttributes = null;
            actions = null;
        }
    }

    public BemMo getBemMo() {
        return bemMo;
    }

    public Template getTemplate() {
        return template;
    }

    public List<Attribute> getFilteredAttributes() {
        return filteredAttributes;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void read() throws NalCmException {
        for (final Attribute attribute : filteredAttributes) {
            attribute.readValue(bemMo);
        }
    }

    /**
     * Method converts the attributes in a BemMo into new values according to the template
     */
    public void convert() {

        // Attributes whose converted value is an Action or Action[] are collected here and removed
        // only after the loop, because removing from filteredAttributes while iterating over it
        // throws ConcurrentModificationException. Removing them keeps those values out of
        // createMoScriptForAttributes.
        List<Attribute> emptyActionAttributes = new ArrayList<Attribute>();
        for (final Attribute attribute : filteredAttributes) {
            final Object convertedValue = attribute.convert();
            if (convertedValue instanceof Action) {
                actions.add((Action) convertedValue);
                emptyActionAttributes.add(attribute);
            } else if (convertedValue instanceof Action[]) {
                for (final Action action : (Action[]) convertedValue) {
                    actions.add(action);
                }
                emptyActionAttributes.add(attribute);
            }
        }
        for (final Attribute attribute : emptyActionAttributes) {
            filteredAttributes.remove(attribute);
        }
    }

    public void createMoScriptForAttributes(final MoHandler moHandler, final BemScriptUtil scriptUtil) {

        List<NalNameValue> nalNameValueList = new ArrayList<NalNameValue>();
        for (final Attribute attribute : filteredAttributes) {

            final String attributeName = attribute.getFilteredAttributeName();
            final Object attributeValue = attribute.getConvertedValue();
            // Attributes whose converted value is null are left out, so they are neither created
            // nor set.
            if (attributeValue != null) {
                nalNameValueList.add(new NalNameValueImpl(attributeName, attributeValue));
            }
        }

        NalNameValue[] values = nalNameValueList.toArray(new NalNameValue[0]);
        // Sorted by attribute name, so the command lists attributes alphabetically.
        Arrays.sort(values, new NalNameValueComparator());
        final BemMo bemMo2 = moHandler.getMo(getLdn());
        // The template decides whether the MO is created with these values or only has them set.
        if (template.isMoToBeCreated()) {
            scriptUtil.scriptCreate(bemMo2, values);
        } else {
            scriptUtil.scriptSetAttributes(bemMo2, values);
        }
    }

    public void createMoScriptForActions(final MoHandler moHandler, final BemScriptUtil scriptUtil) {

        List<NalNameValue> nalNameValueList = new ArrayList<NalNameValue>();

        for (final Action action : actions) {

            final String actionName = action.getActionName();
            final Object actionParamValue = action.getValue();

            // Make an array of action parameters, variants are array and single value
            if (actionParamValue instanceof Object[]) {

                for (Object paramValue : (Object[]) actionParamValue) {
                    nalNameValueList.add(new NalNameValueImpl("test", paramValue));
                }

            } else {
                nalNameValueList.add(new NalNameValueImpl("test", actionParamValue));
            }

            NalNameValue[] actionParamValueList = nalNameValueList.toArray(new NalNameValue[0]);
            // Every parameter carries the same name, and Arrays.sort on objects is stable, so the
            // parameters stay in the order they were given.
            Arrays.sort(actionParamValueList, new NalNameValueComparator());
            scriptUtil.scriptAction(moHandler.getMo(getLdn()), actionName, actionParamValueList);
            // Cleared so that each action's command holds only its own parameters.
            nalNameValueList.clear();
        }

    }

    /**
     * Starts from the BemMo's DN and replaces it with the converter's result as a string when a
     * converter exists and returns non-null. The outcome is cached in ldn for later calls.
     */
    private String getLdn() {

        if (ldn != null) {
            return ldn;
        }

        ldn = bemMo.getDN();
        if (moConverter != null) {
            final Object convertedValue = moConverter.convert(bemMo);
            if (convertedValue != null) {
                ldn = convertedValue.toString();
            }
        }
        return ldn;
    }

    /**
     * NalNameValue Comparator (alphabetical comparison)
     */
    class NalNameValueComparator implements Comparator<NalNameValue> {

        /**
         * Null entries sort after all others: compare(null, x) returns 1, so null goes last.
         */
        public int compare(final NalNameValue value1, final NalNameValue value2) {

            if (value1 == null) {
                return 1;
            } else if (value2 == null) {
                return -1;
            } else {
                return value1.getName().compareTo(value2.getName());
            }

        }
    }

    class NalNameValueImpl implements NalNameValue {

        private final String name;

        private final Object value;

        public NalNameValueImpl(final String name, final Object value) {

            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Object getValue() {
            return value;
        }

        /**
         * Returns the wrapper itself as its native form.
         */
        public Object getNative() {
            return this;
        }

        @Override
        public String toString() {
            return new String(this.name + ":" + this.value.toString());
        }
    }

}
