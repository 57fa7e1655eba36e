package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ElectricalTiltSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class represents a RETU Device Group.
 */
public class RetRI extends AbstractDbControlledAuxillaryUnitRI {
    /**
     * True or false depending weather RET is external or not. It is false by
     * default
     */
    protected boolean isExternal = false;

    /**
     * Name of the object in resource model.
     */
    public static String name = "RetuDeviceGroup";

    /**
     * Product name of the plug-in unit type.
     */
    public static final String piuTypeProductName = "RETU";

    public static final int auType = 7;

    protected final String ldn;

    protected final String retLdn;

    protected final String prefix ;
    
    private final String piuTypeName;
    
    private final String retTypeName ;

    /**
     * Constructor
     * 
     */
    public RetRI(final Rbs rbs, final String prefix, final String ldn, final String retLdn, final String unitName, String unitId, int auType, String piuTypeName) {
        super(unitId, rbs , auType, piuTypeName , unitName ); 
        this.ldn = ldn;
        this.retLdn = retLdn;
        this.prefix = prefix;
        this.piuTypeName = piuTypeName;
        // This constructor has no separate RET type, so retTypeName always equals piuTypeName.
        this.retTypeName = piuTypeName;
    }

    /**
     * Constructor
     * 
     * @param rbs
     * @param ldn
     * @param prefix
     * @param retLdn
     */
    public RetRI(final Rbs rbs, final String prefix, final String ldn, final String retLdn, final String unitName, String unitId, int auType, String piuTypeName, String retTypeName) {
        super(unitId, rbs , auType, piuTypeName , unitName );
        
        this.ldn = ldn;
        this.retLdn = retLdn;
        this.prefix = prefix;
        this.piuTypeName = piuTypeName;
        this.retTypeName = retTypeName;
        
    }

    /**
     * Constructor
     * 
     * @param rbs
     * @param ldn
     * @param retLdn
     * @param prefix
     */
    public RetRI(final Rbs rbs, final String prefix, final String ldn, final String retLdn, String unitName) {
        super(name, rbs, auType, piuTypeProductName, unitName);
        this.ldn = ldn;
        this.retLdn = retLdn;
        this.prefix = prefix;
        this.piuTypeName = piuTypeProductName;
        // The unqualified piuTypeName here is the field just set, so retTypeName is also "RETU".
        this.retTypeName = piuTypeName ;
       
    }

    /**
     * Checks if the RETU Device Group is installed.
     * 
     * @return <code>true</code> if it is installed, otherwise <code>false</code>.
     * @throws BemException
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(this.ldn);
    }

    /**
     * Creates the RETU Device Group and applies the electrical tilt settings.
     * 
     * @param phase
     * @throws BemException
     */
    @Override
    public void install(String phase) throws BemException {
        // The base install runs only for phases listed in getInstallationPhases(). The electrical
        // tilt phase is handled below whether or not it is listed there.
        if (super.containsPhase(getInstallationPhases(), phase)) {
            super.install(phase);
        }
        // Tilt is written from two sources in turn. If both have changed, the value from the
        // CustomerParameter below is written last and overrides the server value.
        if (phase.equals(ElectricalTiltSettingsPhase.name)) {
            CustomerParameterServer ret = rbs.getCustomerParameterServerObject(prefix + "electricalTilt");
            // The server value must be a String holding a decimal integer. Anything else makes
            // valueOf throw before any attribute is written.
            Integer intTilt = Integer.valueOf((String) ret.getValueMom());
            BemMo retMo = getMo(retLdn);

            if (ret.hasValueChanged()) {
                setAttribute(retMo, "electricalAntennaTilt", intTilt);
            }

            // Builds the parameter name. With prefix "P_", a unit that is not external gives
            // "P_SEQ1_electricalTilt" and an external one gives "P_electricalTilt".
            String paramName = prefix;
            if (!isExternal) {
                paramName = paramName + MessageFormat.format("SEQ{0}_", new Integer(1));
            }
            paramName = paramName + "electricalTilt";
            CustomerParameter param = rbs.getCustomerParameterObject(paramName);
            // The parameter may be absent, so null is skipped. Access level 1 is also skipped,
            // leaving the server-written tilt in place.
            if (param != null && param.getAccessLevel() != 1) {
                if (param.hasValueChanged()) {
                    setAttribute(retMo, "electricalAntennaTilt", Integer
                            .valueOf(param.getValue()));
                }
            }
        }
    }

    /**
     * Reads loaded values for attributes of the RETU Device Group and sets the appropriate
     * customer parameters.
     * 
     * @throws BemException
     */
    public void setLoadedValues() throws BemException {
        BemMo retMo = getMo(retLdn);
        if (retMo.isExisting()) {

            // Only units that are not external report configureRet. External units report the type
            // under a shortened prefix.
            if (!isExternal) {
                rbs.getCustomerParameterServerObject(prefix + "configureRet")
                        .setLoadedValue("YES");
                
                
                // The type reported here is piuTypeName, not retTypeName.
                rbs.getCustomerParameterServerObject(prefix + "typeOfRet").setLoadedValue(piuTypeName) ;
            }
            else {
                // Only the first three characters of the prefix are used, so the prefix must be at
                // least three characters long or substring throws.
                rbs.getCustomerParameterServerObject(prefix.substring(0,3) + "typeOfRet").setLoadedValue(retTypeName) ;
            }

            // Tilt is loaded for both internal and external units whenever the RET MO exists.
            rbs.getCustomerParameterServerObject(prefix + "electricalTilt")
                    .setLoadedValue(getAttribute(retMo, "electricalAntennaTilt"));

        }
        else {
            // When the MO is absent, an external unit loads nothing at all.
            if (!isExternal) {
                rbs.getCustomerParameterServerObject(prefix + "configureRet")
                        .setLoadedValue("NO");
            }
        }
    }

    /**
     * Returns the local distinguished name associated with the RETU Device Group.
     * 
     * @return LDN associated with the RETU Device Group.
     */
    @Override
    public String getLdn() {
        return ldn;
    }
    
    public String getDisplayName() {
        return name  + ": " + getLdn() ;
    }
}
