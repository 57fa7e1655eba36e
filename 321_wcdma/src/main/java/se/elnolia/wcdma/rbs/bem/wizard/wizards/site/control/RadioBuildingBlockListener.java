/*
 * Keeps a group of site parameters consistent with one watched parameter. When the watched
 * parameter's value changes, the listener clears the sector sequence, both port ids, the line rate
 * and rruInstalledParameter. Then, unless the watched parameter has access level 0, it sets the
 * access level of a restriction it owns on rruInstalledParameter from the new building block name.
 * The constructor creates and attaches that restriction, and updateRruInstalledWithRbb relies on
 * it being there. RemoveRestrictions detaches it, together with any other restrictions on that
 * parameter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.control;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;

/**
 * <p>
 * Class RadioBuildingBlockListener.
 * </p>
 * 
 */
class RadioBuildingBlockListener implements CustomerParameterListener {

    private final Enumeration sectorSequenceParameter;

    private final Enumeration primaryPortIdParameter;

    private final Enumeration secondaryaryPortIdParameter;

    private final Enumeration lineRateParameter;

    private final Enumeration rruInstalledParameter;

    /**
     * Attached to rruInstalledParameter in the constructor at access level 3. After that, only its
     * access level is changed.
     */
    private ParameterRestriction rruInstalledRestriction;

    /**
     * <p>
     * Constructor for RadioBuildingBlockListener.
     * </p>
     */
    public RadioBuildingBlockListener(final Enumeration sectorSequenceParameter, final Enumeration primaryPortIdParameter,
                                      final Enumeration secondaryaryPortIdParameter, final Enumeration lineRateParameter,
                                      final Enumeration rruInstalledParameter) {
        this.sectorSequenceParameter = sectorSequenceParameter;
        this.primaryPortIdParameter = primaryPortIdParameter;
        this.secondaryaryPortIdParameter = secondaryaryPortIdParameter;
        this.lineRateParameter = lineRateParameter;
        this.rruInstalledParameter = rruInstalledParameter;

        // Created at access level 3, the level updateRruInstalledWithRbb uses for names that leave
        // the RRU choice open. It is activated only after it has been added to the parameter.
        rruInstalledRestriction = new ParameterRestriction("", 3);
        this.rruInstalledParameter.addRestriction(rruInstalledRestriction);
        rruInstalledRestriction.setActive(true);

    }

    public void RemoveRestrictions() {
        rruInstalledParameter.removeAllRestrictions();
    }

    /**
     * <p>
     * Gets notified when the properties of a parameter are changed.
     * </p>
     * 
     * @param parameter
     *            the <CODE>CustomerParameter</CODE> whose value is changed.
     * @param event
     *            ParameterEvent
     */
    public void ParameterPropertiesChanged(final CustomerParameter parameter, final ParameterEvent event) {
        // A property change that keeps the same value does not reset the dependent parameters.
        if (!event.isValueChanged()) {
            return;
        }
        // Every value change clears all dependents, even when the new building block gives the
        // same restriction, so earlier port, rate and RRU choices never survive a switch.
        sectorSequenceParameter.setValue("");
        primaryPortIdParameter.setValue("");
        secondaryaryPortIdParameter.setValue("");
        lineRateParameter.setValue("");
        rruInstalledParameter.setValue("");
        rruInstalledParameter.setLoadedValue("");

        // At access level 0 the dependents stay cleared and the restriction keeps its previous
        // access level.
        if (parameter.getAccessLevel() == 0) {
            return;
        }

        updateRruInstalledWithRbb(parameter.getValue());

    }

    /**
     * Matches rbbName exactly and case-sensitively, so rbbName must not be null. RBB10_1A,
     * RBB11_1A, RBB22_1A and RBB22_1B set the restriction to level 0 and force
     * rruInstalledParameter to NO, as both its loaded and its current value. Every other name,
     * listed or not, sets level 3 and leaves the value as cleared. For example, RBB22_1C gives
     * level 3 and sets no value.
     */
    public void updateRruInstalledWithRbb(String rbbName) {
        if (rbbName.equals("RBB10_1A")) {
            rruInstalledRestriction.setAccessLevel(0);
            rruInstalledParameter.setLoadedValue("NO");
            rruInstalledParameter.setValue("NO");
        } else if (rbbName.equals("RBB11_1A")) {
            rruInstalledRestriction.setAccessLevel(0);
            rruInstalledParameter.setLoadedValue("NO");
            rruInstalledParameter.setValue("NO");
        } else if (rbbName.equals("RBB12_1A")) {
            rruInstalledRestriction.setAccessLevel(3);
        } else if (rbbName.equals("RBB22_1A")) {
            rruInstalledRestriction.setAccessLevel(0);
            rruInstalledParameter.setLoadedValue("NO");
            rruInstalledParameter.setValue("NO");
        } else if (rbbName.equals("RBB22_1B")) {
            rruInstalledRestriction.setAccessLevel(0);
            rruInstalledParameter.setLoadedValue("NO");
            rruInstalledParameter.setValue("NO");
        } else if (rbbName.equals("RBB22_1C")) {
            rruInstalledRestriction.setAccessLevel(3);
        } else if (rbbName.equals("RBB22_2A")) {
            rruInstalledRestriction.setAccessLevel(3);
        } else {
            rruInstalledRestriction.setAccessLevel(3);
        }
    }
}
