package se.elnolia.wcdma.rbs.boam.mao.alarm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.equipment.PlugInUnitMo;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.wcdma.rbs.boam.common.EnumConverter;
import se.elnolia.wcdma.rbs.boam.common.FaultIndSignalInfo;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.EqcNodeBPrimFaultIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.AuxPIUAuType;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.DigitalCableObjectAConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.DigitalCableObjectBConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.GammaCableConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.InterSubTimingCableRfifConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.InterSubTimingCableBbifConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.IntraCabTimingCableRfifConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.IntraCabTimingCableBbifConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.LoPowTxCableAiuConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.LoPowTxCableMcpaConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.OilObjectAConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.OilObjectBConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.RfCableObjectAConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.RfCableObjectBConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.TrxRfCableConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.TrxRfCableAiuConnector;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AntennaBranchMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AscDeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AuxPlugInUnitMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DigitalCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.GammaCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.InterSubTimingCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.IntraCabTimingCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.LoPowTxCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.OpticalInterfaceLinkMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RfCableMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.TrxRfCableMo;

/**
 * Class to provide additional text for alarms from certain MO types
 *
 */
public abstract class AdditionalTextExcep
{
  /**
   * SELF is both the class searched for handler methods and the source named in every trace.
   */
  private static final Class SELF = AdditionalTextExcep.class;
  private static final String PREFIX = "getAdditionalText_";

  /**
   * This string is both the token searched for in RetDeviceSet indications and the text returned
   * on a match.
   */
  public static final String CONFIGURATION_FILE_MISSING = "Configuration file missing";

  /**
   * This is an initial capacity only; StringBuffer grows as needed, so longer texts are not cut.
   */
  public static final int BUFFER_SIZE = 128;

  /**
   * Returned for a null MO, an unknown type, a failed handler and every unhandled specific
   * problem, so callers cannot tell these cases apart.
   */
  private static final String EMPTY_ADDITIONAL_TEXT = "";


  /**
   * Get additional text according to exception rules, by calling the
   * method named getAdditionalText_ followed by the MO type
   *
   * @param mo The MO that triggered the alarm
   * @param alarmInd The alarm indication
   * @return Additional text according to exception rules
   */
  public static String getAdditionalText(ManagedObject mo, FaultIndSignalInfo alarmInd)
  {
    MessageLog.traceEnter(SELF, "getAdditionalText()");

    // A null MO returns the empty text before any lookup, so alarmInd is not read at all on this
    // path.
    if (mo == null)
    {
      return EMPTY_ADDITIONAL_TEXT;
    }

    try {
      String methodName = PREFIX + mo.getType();
      // Handlers are found by name only: "getAdditionalText_" plus the exact string from
      // mo.getType(). For example, type "RfCable" resolves to getAdditionalText_RfCable. getMethod
      // sees only public methods, so every handler must stay public and static and take exactly
      // (ManagedObject, FaultIndSignalInfo). Renaming a handler or changing its parameters
      // silently sends that MO type to the no-rule branch.
      Method m = SELF.getMethod(methodName, ManagedObject.class, FaultIndSignalInfo.class);

      try
      {
        // SELF is passed as the target and is ignored, because every handler is static. An
        // exception thrown inside a handler arrives wrapped in InvocationTargetException,
        // including a ClassCastException from its casts or a MoAccessException. It is traced, and
        // the method falls through to return the empty text, so no handler failure reaches the
        // caller.
        return (String) m.invoke(SELF, mo, alarmInd);
      }
      catch (IllegalArgumentException e)
      {
        MessageLog.trace(2, SELF, "method " + m + " not applicable to (ManagedObject, FaultIndSignalInfo)");
      }
      catch (IllegalAccessException e)
      {
        MessageLog.trace(2, SELF, "Caught: " + e);
      }
      catch (InvocationTargetException e)
      {
        MessageLog.trace(2, SELF, "Invocation caused exception: " + e.getCause());
      }
    }
    catch (NoSuchMethodException e)
    {
      // When the MO type has no handler, the text received in the indication is only traced and
      // never returned; the caller always gets the empty text here.
      String additionalText = alarmInd.getAdditionalText();

      if (additionalText.length() > 0)
      {
        MessageLog.trace(2, SELF, "No exceptional rule is defined to get AdditionalText for MO: " + mo.getFullDistinguishedName()
                + ", yet received AdditionalText: '" + additionalText + "' in alarm indication signal: " + alarmInd.getClass().getName());
      }
      else
      {
        MessageLog.trace(2, SELF, "No exceptional rule is defined to get AdditionalText for MO: " + mo.getFullDistinguishedName()
                + "; returning empty string");
      }
    }

    return EMPTY_ADDITIONAL_TEXT;
  }


  /**
   * Gets the additional text for managed object of AlmDevice
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_AlmDevice(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49154:
        return getAdditionalTextCoSitedRBS(mo, alarmInd);
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of AlmDeviceSet
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_AlmDeviceSet(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49154:
        return getAdditionalTextCoSitedRBS(mo, alarmInd);
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of AntennaBranch
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_AntennaBranch(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    // Only branches A and B get the co-sited text, and only the "too high" A and B cases also
    // check for cascaded RETs; branches C and D return fixed text. The co-sited text always comes
    // before the cascaded-RET sentence.
    switch (alarmInd.getSpecificProblem())
    {
      case 50180: {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Antenna feeder current too low in branch A");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      case 50181: {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Antenna feeder current too low in branch B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      case 50182:
        return "Antenna feeder current too low in branch C";
      case 50183:
        return "Antenna feeder current too low in branch D";
      case 50184: {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Antenna feeder current too high in branch A");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);
        if (isCascadedRETUsed(mo)) additionalText.append(". Affected cascaded RETs might impact corresponding co-sited RBSs");

        return additionalText.toString();
      }
      case 50185: {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Antenna feeder current too high in branch B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);
        if (isCascadedRETUsed(mo)) additionalText.append(". Affected cascaded RETs might impact corresponding co-sited RBSs");

        return additionalText.toString();
      }
      case 50186:
        return "Antenna feeder current too high in branch C";
      case 50187:
        return "Antenna feeder current too high in branch D";
      case 50189:
        // This returns the co-sited text alone, which is empty when the indication lacks the
        // token.
        return getAdditionalTextCoSitedRBS(mo, alarmInd);
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of AntFeederCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_AntFeederCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49577:
        return alarmInd.getAdditionalText();
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of AscDeviceGroup
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_AscDeviceGroup(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49183:
        // isCascadedRETUsed can throw IllegalParentException for an unexpected parent chain, and
        // the caller then returns empty text.
        if (isCascadedRETUsed(mo))
          return "Affected cascaded RETs might impact corresponding co-sited RBSs";
        else
          return EMPTY_ADDITIONAL_TEXT;
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of AuxPlugInUnit
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_AuxPlugInUnit(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 120:
      case 49353:
      case 49355:
        // All three codes give only the AU type name, and mo must be an AuxPlugInUnitMo or the
        // cast throws.
        return EnumConverter.intEnum2StringEnum(AuxPIUAuType.class, ((AuxPlugInUnitMo) mo).getAuType(null));
      case 49354:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append(EnumConverter.intEnum2StringEnum(AuxPIUAuType.class,
                ((AuxPlugInUnitMo) mo).getAuType(null)));

        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      case 49356:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        int auType = ((AuxPlugInUnitMo) mo).getAuType(null);
        additionalText.append(EnumConverter.intEnum2StringEnum(AuxPIUAuType.class, auType));
        // Only auType 7 and 12 add a second sentence; any other value gives just the type name.
        if (auType == 7)
          additionalText.append(". Cable to RETU disconnected");
        else if (auType == 12)
          additionalText.append(". RU-FU DC cable disconnected");

        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of DeviceGroup
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_DeviceGroup(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49155:
        return alarmInd.getAdditionalText();
      case 49575:
        // no break, fall through
      case 49576:
        {
          StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
          ManagedObject parent = mo.getParent();

          // A parent that is neither an AuxPlugInUnit nor a PlugInUnit adds no unit type, so the
          // text then starts with " connector ".
          if (parent instanceof AuxPlugInUnitMo)
          {
            AuxPlugInUnitMo castedParent = (AuxPlugInUnitMo) parent;
            additionalText.append(castedParent.getUnitType(null));
          }
          else if (parent instanceof PlugInUnitMo)
          {
            PlugInUnitMo castedParent = (PlugInUnitMo) parent;
            additionalText.append(castedParent.getUnitType(null));
          }
          additionalText.append(" connector ");
          
          String connector = "<null>";
          
          // Only the first faulty resource is used, and the count check keeps the [0] read from
          // running on an indication that lists none.
          if (alarmInd.getNrOfFaultyResources() > 0)
          {
            int cableFroId = (int) alarmInd.getFaultyResourceFroId()[0]; // Ignore any other resources
            
            // fetch digital cable Mo
            try {
              DigitalCableMo cableMo = (DigitalCableMo) BoamHelper.getMoForFroId("DigitalCable", cableFroId);
              
              // Ends are matched by reference identity against the parent object, so a distinct
              // object standing for the same MO would not match. If the cable is attached to
              // neither side, or the resource is not a DigitalCable, connector stays "<null>".
              if (cableMo.getConnectedToObjectARef(null) == parent)
              {
                connector = EnumConverter.intEnum2StringEnum(DigitalCableObjectAConnector.class, cableMo.getObjectAConnector(null));
              }
              else if (cableMo.getConnectedToObjectBRef(null) == parent)
              {
                connector = EnumConverter.intEnum2StringEnum(DigitalCableObjectBConnector.class, cableMo.getObjectBConnector(null));
              }
            } catch (MoNotFoundException mnfe) {
              // resource is not a digital cable
            }
          }
          
          // The indication's own text always follows after ". ", even when it is empty, so the
          // result can end in ". ". For example, with no faulty resource and empty indication text
          // the result is "<unit type> connector <null>. ".
          additionalText.append(connector);
          
          // if any case add additionalText from indication 
          additionalText.append(". ");
          additionalText.append(alarmInd.getAdditionalText());
          
          return additionalText.toString();
        }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of DigitalCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_DigitalCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 50153:
      case 50156:
      case 50157:
        {
          StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
          DigitalCableMo cableMo = (DigitalCableMo) mo;
          
          // Both ends pass through getBoardType, so both connected MO types must contain "Device";
          // a null end reference throws and the result is empty text.
          String boardTypeA = getBoardType(cableMo.getConnectedToObjectARef(null).getType());
          additionalText.append(boardTypeA).append(" connector ");
          additionalText.append(EnumConverter.intEnum2StringEnum(DigitalCableObjectAConnector.class, cableMo.getObjectAConnector(null)));
          
          additionalText.append(" and ");
          
          String boardTypeB = getBoardType(cableMo.getConnectedToObjectBRef(null).getType());
          additionalText.append(boardTypeB).append(" connector ");
          additionalText.append(EnumConverter.intEnum2StringEnum(DigitalCableObjectBConnector.class, cableMo.getObjectBConnector(null)));
          
          return additionalText.toString();
        }
        
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of FcuDeviceGroup
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_FcuDeviceGroup(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49565:
        return alarmInd.getAdditionalText();
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of GammaCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_GammaCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49176:
      case 49177:
      case 50152:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        GammaCableMo cableMo = (GammaCableMo) mo;
        
        // The BBIF board type is used as it is, while the RFIF side is cut down by getBoardType,
        // so only the RFIF end's type must contain "Device". Both connectors are converted with
        // GammaCableConnector.
        additionalText.append(cableMo.getBbifBoardRef(null).getType());
        additionalText.append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(GammaCableConnector.class, cableMo.getBbifConnector(null)));
        
        additionalText.append(" and ");
        
        String boardTypeName = getBoardType(cableMo.getRfifPlugInUnitRef(null).getType());
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(GammaCableConnector.class, cableMo.getRfifConnector(null)));
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of InterSubTimingCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_InterSubTimingCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49171:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        InterSubTimingCableMo cableMo = (InterSubTimingCableMo) mo;
        // Unlike GammaCable, the RFIF end comes first here, and only its type passes through
        // getBoardType; the BBIF type is appended whole.
        String boardTypeName = getBoardType(cableMo.getRfifPlugInUnitRef(null).getType());
        
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(InterSubTimingCableRfifConnector.class
                , cableMo.getRfifConnector(null)));
        additionalText.append(" and ");
        
        additionalText.append(cableMo.getBbifBoardRef(null).getType()).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(InterSubTimingCableBbifConnector.class
                , cableMo.getBbifConnector(null)));
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of IntraCabTimingCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_IntraCabTimingCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49171:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        IntraCabTimingCableMo cableMo = (IntraCabTimingCableMo) mo;
        // The RFIF end comes first, and only its type passes through getBoardType; the BBIF type
        // is appended whole.
        String boardTypeName = getBoardType(cableMo.getRfifPlugInUnitRef(null).getType());
        
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(IntraCabTimingCableRfifConnector.class
                , cableMo.getRfifConnector(null)));
        additionalText.append(" and ");
        
        additionalText.append(cableMo.getBbifBoardRef(null).getType()).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(IntraCabTimingCableBbifConnector.class
                , cableMo.getBbifConnector(null)));
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of LoPowTxCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_LoPowTxCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49356:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        LoPowTxCableMo cableMo = (LoPowTxCableMo) mo;
        String boardTypeName = getBoardType(cableMo.getAiuPlugInUnitRef(null).getType());
        
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(LoPowTxCableAiuConnector.class, cableMo.getAiuConnector(null)));
        additionalText.append(" and ");
        
        boardTypeName = getBoardType(cableMo.getMcpaAuxPlugInUnitRef(null).getType());
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(LoPowTxCableMcpaConnector.class, cableMo.getMcpaConnector(null)));
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of NodeBFunction
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_NodeBFunction(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 25998:
      case 25999:
      case 26001:
      case 26002:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("LicencedCapacity=");
        // This works only when the indication is an EqcNodeBPrimFaultIndS; any other class throws
        // ClassCastException here and yields empty text. The output has no spaces, e.g.
        // "LicencedCapacity=<n>,CapacityLimitEnforceDate=<d>".
        additionalText.append(((EqcNodeBPrimFaultIndS) alarmInd).licensedCapacity);
        additionalText.append(",CapacityLimitEnforceDate=");
        additionalText.append(((EqcNodeBPrimFaultIndS) alarmInd).capacityLimitEnforceDate);
        
        return additionalText.toString();
      }
      case 26000:
      case 26003:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("LicencedCapacity=");
        additionalText.append(((EqcNodeBPrimFaultIndS) alarmInd).licensedCapacity);
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of ObifDeviceGroup
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_ObifDeviceGroup(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49575:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        // The parent must be a PlugInUnitMo; any other parent makes the cast throw, and the caller
        // then returns empty text.
        PlugInUnitMo parent = (PlugInUnitMo) mo.getParent();
        
        additionalText.append(parent.getUnitType(null));
        additionalText.append(" connector ");
        
        String connector = "<null>";
        
        if (alarmInd.getNrOfFaultyResources() > 0)
        {
          int cableFroId = (int) alarmInd.getFaultyResourceFroId()[0]; // Ignore any other resources
          
          // fetch optical interface link Mo
          try {
            OpticalInterfaceLinkMo cableMo = (OpticalInterfaceLinkMo) BoamHelper.getMoForFroId("OpticalInterfaceLink", cableFroId);
            
            if (cableMo.getConnectedToObjectARef(null) == parent)
            {
              connector = EnumConverter.intEnum2StringEnum(OilObjectAConnector.class, cableMo.getObjectAConnector(null));
            }
            else if (cableMo.getConnectedToObjectBRef(null) == parent) {
              connector = EnumConverter.intEnum2StringEnum(OilObjectBConnector.class, cableMo.getObjectBConnector(null));
            }
          } catch (MoNotFoundException mnfe) {
            // resource is not an optical interface link
          }
        }
        
        additionalText.append(connector);
        
        additionalText.append(". ");
        additionalText.append(alarmInd.getAdditionalText());
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of OpticalInterfaceLink
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_OpticalInterfaceLink(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 50154:
      case 50155:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        OpticalInterfaceLinkMo cableMo = (OpticalInterfaceLinkMo) mo;
        
        String boardTypeName = getBoardType(cableMo.getConnectedToObjectARef(null).getType());
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(OilObjectAConnector.class, cableMo.getObjectAConnector(null)));
        
        additionalText.append(" and ");
        
        boardTypeName = getBoardType(cableMo.getConnectedToObjectBRef(null).getType());
        additionalText.append(boardTypeName).append(" connector ");
        additionalText.append(EnumConverter.intEnum2StringEnum(OilObjectBConnector.class, cableMo.getObjectBConnector(null)));
        
        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of RetDeviceSet
   *
   * @param ignoredMo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_RetDeviceSet(ManagedObject ignoredMo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 4:
      {
        // Only the constant is returned, not the surrounding indication text, and the search is
        // case-sensitive.
        if (alarmInd.getAdditionalText().indexOf(CONFIGURATION_FILE_MISSING) != -1) return CONFIGURATION_FILE_MISSING;

        return EMPTY_ADDITIONAL_TEXT;
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of RfCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_RfCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    // There is no switch on the specific problem, so every alarm on this type gets the two-end
    // connector text. Both connected MO types must contain "Device" for getBoardType.
    StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
    RfCableMo cableMo = (RfCableMo) mo;
    
    String boardTypeName = getBoardType(cableMo.getConnectedToObjectARef(null).getType());
    additionalText.append(boardTypeName).append(" connector ");
    additionalText.append(EnumConverter.intEnum2StringEnum(RfCableObjectAConnector.class, cableMo.getObjectAConnector(null)));
    
    additionalText.append(" and ");
    
    boardTypeName = getBoardType(cableMo.getConnectedToObjectBRef(null).getType());
    additionalText.append(boardTypeName).append(" connector ");
    additionalText.append(EnumConverter.intEnum2StringEnum(RfCableObjectBConnector.class, cableMo.getObjectBConnector(null)));
    
    return additionalText.toString();
  }


  /**
   * Gets the additional text for managed object of RruDeviceGroup
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_RruDeviceGroup(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49575:
        // no break, fall through
      case 49576:
        {
          StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
          AuxPlugInUnitMo parent = (AuxPlugInUnitMo) mo.getParent();
          // This rule labels the unit with its naming attribute value, where the DeviceGroup and
          // ObifDeviceGroup rules use the unit type. The parent must be an AuxPlugInUnit, or the
          // cast throws and the result is empty text.
          additionalText.append(parent.getNamingAttributeValue());
          additionalText.append(" connector ");
          
          String connector = "<null>";
          boolean cableFound = false;
          
          if (alarmInd.getNrOfFaultyResources() > 0)
          {
            int cableFroId = (int) alarmInd.getFaultyResourceFroId()[0]; // Ignore any other resources
            
            // fetch optical interface link Mo
            try {
              OpticalInterfaceLinkMo cableMo = (OpticalInterfaceLinkMo) BoamHelper.getMoForFroId("OpticalInterfaceLink", cableFroId);
              // cableFound is set as soon as the OpticalInterfaceLink lookup succeeds, before the
              // ends are compared. A link attached to neither side therefore keeps "<null>", and
              // the DigitalCable lookup is not tried. The DigitalCable lookup runs only after a
              // MoNotFoundException.
              cableFound = true;
              
              if (cableMo.getConnectedToObjectARef(null) == parent)
              {
                connector = EnumConverter.intEnum2StringEnum(OilObjectAConnector.class, cableMo.getObjectAConnector(null));
              }
              else if (cableMo.getConnectedToObjectBRef(null) == parent)
              {
                connector = EnumConverter.intEnum2StringEnum(OilObjectBConnector.class, cableMo.getObjectBConnector(null));
              }
            } catch (MoNotFoundException mnfe) {
              // not an Optical cable, wrong resource
            }
              
            // if cable not found, fetch digital cable Mo
            if (!cableFound) {
              try {
                DigitalCableMo cableMo = (DigitalCableMo) BoamHelper.getMoForFroId("DigitalCable", cableFroId);
                
                if (cableMo.getConnectedToObjectARef(null) == parent)
                {
                  connector = EnumConverter.intEnum2StringEnum(DigitalCableObjectAConnector.class, cableMo.getObjectAConnector(null));
                }
                else if (cableMo.getConnectedToObjectBRef(null) == parent)
                {
                  connector = EnumConverter.intEnum2StringEnum(DigitalCableObjectBConnector.class, cableMo.getObjectBConnector(null));
                }
              } catch (MoNotFoundException mnfe) {
                // not a Digital cable, wrong resource
              }
            }
          }
          
          additionalText.append(connector);
          
          // if any case add additionalText from indication 
          additionalText.append(". ");
          additionalText.append(alarmInd.getAdditionalText());
          
          return additionalText.toString();
        }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of SectorAntenna
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_SectorAntenna(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 50200:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Short circuit towards TMA, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);
        // Only the short-circuit case checks for cascaded RETs; the disconnected-cable case below
        // does not.
        if (isCascadedRETUsed(mo)) additionalText.append(". Affected cascaded RETs might impact corresponding co-sited RBSs");

        return additionalText.toString();
      }
      case 50201:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Disconnected antenna feeder cable, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of TmaDevice
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_TmaDevice(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      // Specific problem numbers are read per MO type. Here 49154 gives a feeder-cable sentence,
      // while the AlmDevice rule returns only the co-sited text for the same number. 49154 shares
      // its text with 49988, and 49155 with 49989.
      case 49154:
        // no break, fall through
      case 49988:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Disconnected antenna feeder cable, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      case 49155:
        // no break, fall through
      case 49989:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Short circuit towards TMA, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of TmaDeviceSet
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws MoAccessException
   */
  public static String getAdditionalText_TmaDeviceSet(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws MoAccessException
  {
    switch (alarmInd.getSpecificProblem())
    {
      case 49154:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Disconnected antenna feeder cable, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      case 49155:
      {
        StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
        additionalText.append("Short circuit towards TMA, both branch A and B");
        String coSitedText = getAdditionalTextCoSitedRBS(mo, alarmInd);
        if (coSitedText.length() > 0) additionalText.append(". ").append(coSitedText);

        return additionalText.toString();
      }
      default:
        return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Gets the additional text for managed object of TrxRfCable
   *
   * @param mo The Managed Object that triggered the alarm
   * @param alarmInd The alarm indication
   * @return The additional text
   * @throws Exception
   */
  public static String getAdditionalText_TrxRfCable(ManagedObject mo, FaultIndSignalInfo alarmInd)
      throws Exception
  {
    // As with RfCable, every specific problem gets the text, and both connected plug-in unit types
    // must contain "Device".
    StringBuffer additionalText = new StringBuffer(BUFFER_SIZE);
    TrxRfCableMo cableMo = (TrxRfCableMo) mo;
    
    String boardTypeName = getBoardType(cableMo.getTrxPlugInUnitRef(null).getType());
    additionalText.append(boardTypeName).append(" connector ");
    additionalText.append(EnumConverter.intEnum2StringEnum(TrxRfCableConnector.class, cableMo.getTrxConnector(null)));
    additionalText.append(" and ");
    
    boardTypeName = getBoardType(cableMo.getAiuPlugInUnitRef(null).getType());
    additionalText.append(boardTypeName).append(" connector ");
    additionalText.append(EnumConverter.intEnum2StringEnum(TrxRfCableAiuConnector.class, cableMo.getAiuConnector(null)));
    
    return additionalText.toString();
  }


  /* ************************************************************************ *
   * Private methods.                                                         *
   * ************************************************************************ */

  /**
   * Get the triplet type from the full plug-in unit type
   * e.g. RUSDevice gives RUS
   */
  private static String getBoardType(String moType)
  {
    // local variables
    String boardType = "";  // to store the type of board

    final String DEV = "Device";

    // get index of Device string.
    int index = moType.indexOf(DEV);
    // moType must contain "Device". Otherwise indexOf gives -1 and substring throws
    // StringIndexOutOfBoundsException, which the reflective caller turns into empty text. Only the
    // text before the first occurrence is kept: "RUSDevice" gives "RUS", and "Device" alone gives
    // "".
    boardType = moType.substring(0, index);

    return boardType;
  }


  /**
   * Get additional text if there's match else return empty string
   */
  private static String getAdditionalTextCoSitedRBS(ManagedObject _mo, FaultIndSignalInfo _alarmInd)
  {
    // local variables
    final String CO_SITED_RBS_TOKEN = "co-sited RBS";

    // The match is case-sensitive and may fall anywhere in the text. On a match the whole
    // indication text is returned, not just the token, so every rule that appends it repeats the
    // full received text.
    if (_alarmInd.getAdditionalText().indexOf(CO_SITED_RBS_TOKEN) != -1)
    {
      return _alarmInd.getAdditionalText();
    }
    else
    {
      return EMPTY_ADDITIONAL_TEXT;
    }
  }


  /**
   * Check if Cascaded RET are used based on FaultIndication from
   * a. AscDeviceGroup
   * b. AntennaBranch
   * c. SectorAntenna
   * return (true/false)
   */
  private static boolean isCascadedRETUsed(ManagedObject mo)
    throws MoAccessException
  {
    // local variable
    SectorAntennaMo sa = null;

    // Only AscDeviceGroup, AntennaBranch and SectorAntenna lead to a SectorAntenna; any other MO
    // type leaves sa null and gives false. An AscDeviceGroup must sit under an AuxPlugInUnit under
    // a SectorAntenna, and an AntennaBranch directly under a SectorAntenna. Any other parent
    // throws IllegalParentException instead of returning false.
    if (mo instanceof AscDeviceGroupMo)
    {
      AuxPlugInUnitMo piu = null;

      ManagedObject tempMo = ((AscDeviceGroupMo) mo).getParent();

      if (tempMo instanceof AuxPlugInUnitMo)
      {
        piu = (AuxPlugInUnitMo) tempMo;
      }
      else
      {
        throw new IllegalParentException("AuxPlugInUnit");
      }

      tempMo = piu.getParent();

      if (tempMo instanceof SectorAntennaMo)
      {
        sa = (SectorAntennaMo) tempMo;
      }
      else
      {
        throw new IllegalParentException("SectorAntenna");
      }
    }
    else if (mo instanceof AntennaBranchMo)
    {
      ManagedObject tempMo = ((AntennaBranchMo) mo).getParent();

      if (tempMo instanceof SectorAntennaMo)
      {
        sa = (SectorAntennaMo) tempMo;
      }
      else
      {
        throw new IllegalParentException("SectorAntenna");
      }
    }
    else if (mo instanceof SectorAntennaMo)
    {
      sa = (SectorAntennaMo) mo;
    }

    if (sa != null)
    {
      // if sa is reserved by sector, continue check other antennas
      ManagedObject[] sectorByList = sa.getReservedBy(null);

      // The chain followed is SectorAntenna reserved by Sector, then Sector reserved by
      // ExternalAntenna, then that ExternalAntenna having at least one child. Null or empty
      // reservation lists and entries of other types are skipped. The first ExternalAntenna with
      // children ends the search with true.
      if ((sectorByList != null) && (sectorByList.length > 0))
      {

        for (int i = 0; i < sectorByList.length; i++)
        {
          // if sector is reserved by external antenna, continue check
          if (sectorByList[i] instanceof SectorMo)
          {
            ManagedObject[] externalByList = ((SectorMo) sectorByList[i]).getReservedBy(null);

            if ((externalByList != null) && (externalByList.length > 0))
            {

              for (int j = 0; j < externalByList.length; j++)
              {
                if (externalByList[j] instanceof ExternalAntennaMo)
                {
                  // if external antenna is chained by device
                  MoIterator childOfEA = externalByList[j].getChildren();

                  if (childOfEA.size() > 0)
                  {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
    }

    return false;
  }

}
