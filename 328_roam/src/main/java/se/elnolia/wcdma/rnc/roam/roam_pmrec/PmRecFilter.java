/*
 * Builds and keeps up to date the integer array that passes cell and UE selection to PM control
 * for one recording scanner, starting from a generic Filter. While it is being built, the inner
 * controller filter reads the Filter's attributes. For a CTR scanner it resolves an ACCESS_CELL
 * through the MO repository into cell, module and RNC ids, and for a UETR scanner it packs an IMSI
 * string into eight digit bytes; a filter missing the attribute its scanner type needs is
 * rejected. After that, UE individuals are added and removed in a fixed table of 16 id pairs, and
 * every change is copied, compacted, into the UE section of that array. The inner class writes the
 * outer id fields during construction, and the outer getters read them.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.util.Arrays;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.Filter;
import se.elnolia.cello.pms.generic.InvalidFilterException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;

/**
 * <code><pre>
 * CLASS
 *   PmRecFilter class represents a filter
 *   
 * RESPONSIBILITY
 *   Handles different lists and different IDs,es
 *
 * USAGE
 *   See each method.
 *
 * </pre></code>
 */
final class PmRecFilter {
  /**
   * Attribute names matched exactly against Filter.attribute_name; IMSI is honoured only by a UETR
   * scanner and ACCESS_CELL only by a CTR scanner.
   */
  public static final String IMSI         = "IMSI"; 
  public static final String ACCESS_CELL  = "ACCESS_CELL"; 

  /**
   * Written into slot 0 of every controller filter array.
   */
  private static final int NOT_USED_UE_FRACTION = 1000;

  private PmRecScanner scanner;

  /**
   * Cell, module and RNC ids, plus the cell LDN, are set only when a CTR scanner resolves an
   * ACCESS_CELL; otherwise they stay at -1 or null.
   */
  int rncId          = -1; 
  int cId            = -1; 
  int rncModuleId    = -1; 
  /**
   * Replaced by the eight packed bytes when a UETR filter carries an IMSI; otherwise it keeps all
   * -1.
   */
  int [] imsi        = { -1, -1, -1, -1, -1, -1, -1, -1 };
  String imsiString  = null;
  String cellLDN     = null;

  /**
   * Sixteen UE slots stored as (rncId, rncmodId) pairs at even indexes; -1 in a slot marks it
   * free.
   */
  private int  [] ueIndividualList = new int[2 * 16];
  /**
   * One age per slot, at pair index / 2; 0 means the slot was emptied by removal.
   */
  private long [] ueIndividualAgeList = new long[16];
  /**
   * Static, so the ages order additions across every filter instance, not just this one.
   */
  private static long currentUeIndAge = 0;
  private PmRecControllerFilter controllerFilter;
  
  PmRecFilter (PmRecScanner scanner, Filter f) throws InvalidFilterException {
    this.scanner       = scanner;    
    Arrays.fill(ueIndividualList, -1);
    // Parsing, validation and the MO lookups all happen in this constructor call, so an invalid
    // filter fails here before the object exists.
    controllerFilter   = new PmRecControllerFilter (f);
    scanner.traceGeneral(controllerFilter.toString());
  }
  
  /**
   * A match needs both ids; because free slots hold -1, a (-1, -1) query matches any free slot.
   */
  public boolean containsUeIndividual(int rncId, int rncmodId) {
    return (findUeIndIndex(rncId, rncmodId) != -1);
  }
  
  /**
   * Only the id pairs are reset; the ages are left unchanged, and updateUes then writes a UE count
   * of 0.
   */
  void clearUes() {
    Arrays.fill(ueIndividualList, -1);
    controllerFilter.updateUes(ueIndividualList);
  }
  
  /**
   * Returns false when all 16 slots are taken. Duplicates are not checked, so adding the same pair
   * twice uses two slots.
   */
  boolean addUeIndividual(int rncId, int rncmodId) {
    int ueIndix = getNextUeIndividualIndex();
    if (ueIndix == -1) {
      return false;
    }
    ueIndividualList[ueIndix] = rncId;
    ueIndividualList[ueIndix + 1] = rncmodId;
    // Pair index 4 maps to age slot 2; the age is the global counter after incrementing.
    ueIndividualAgeList[ueIndix / 2] = ++currentUeIndAge;
    controllerFilter.updateUes(ueIndividualList);
    return true;
  }

  /**
   * Only the first slot matching both ids is freed; a missing pair is traced and reported as
   * false.
   */
  boolean removeUeIndividual(int rncId, int rncmodId) {  
    int ueIndix = findUeIndIndex(rncId, rncmodId);
    if (ueIndix == -1) {
      scanner.traceExceptionCase(new StringBuffer("removeUeIndividual: UE individual not found: "
                                                    ).append(rncId).append(", ").
                                                      append(rncmodId).toString());
      return false;
    }
    ueIndividualList[ueIndix] = -1;
    ueIndividualList[ueIndix + 1] = -1;
    ueIndividualAgeList[ueIndix / 2] = 0;
    controllerFilter.updateUes(ueIndividualList);
    return true;
  }

  final String getImsiString() {return imsiString;}
  final String getCellLDN() {return cellLDN;}    
  final int [] getControllerFilter()  { return controllerFilter.getControllerFilter(); }  
  /**
   * Returns the live table rather than a copy, so callers see later adds and removes.
   */
  final int [] getUeIndividuals()     { return ueIndividualList; }
  final int    getRncId()             {return rncId;}
  final int    getCId()               {return cId;}
  final int    getRncModuleId()       {return rncModuleId;}
  final int [] getImsi()              {return imsi;}
  final int    getNoOfUeIndividuals() { return controllerFilter.getNoOfUes(); }    

  /**
   * Returns the even index of the first free pair, or -1 when the table is full.
   */
  private int getNextUeIndividualIndex () { 
    for (int cnt = 0; cnt < ueIndividualList.length; cnt += 2) { 
      if (ueIndividualList[cnt] == -1) 
        return cnt; 
    } 
    return -1; 
  } 

  private int findUeIndIndex (int rncId, int rncmodId) { 
    for (int cnt = 0; cnt < ueIndividualList.length; cnt += 2) { 
      if (ueIndividualList[cnt]==rncId && ueIndividualList[cnt+1]==rncmodId) 
        return cnt; 
    } 
    return -1; 
  } 

  /**
   * Lists the used slots as rnc-module|age, e.g. {3-17|5,3-20|6} when slots 0 and 1 hold those
   * pairs.
   */
  public String toString() {
    StringBuffer temp = new StringBuffer();
    temp.append('{');
    int ueIndivCount = 0;
    for(int  cnt = 0; cnt < ueIndividualList.length; cnt += 2) {
      if (ueIndividualList[cnt] != -1) {
        if (ueIndivCount++ > 0) {
          temp.append(',');
        }
        temp.append(ueIndividualList[cnt]).append('-').append(ueIndividualList[cnt+1]);
        temp.append('|').append(ueIndividualAgeList[cnt/2]);
      }
    }
    temp.append('}');
    return temp.toString();
  }

  /**
   * Access the PM Control SW via ControllerFilter
   * which is for passing info on Cell and UE.
   *
   */
  class PmRecControllerFilter {

    /**
     * Only 0 or 1 is possible, because a second ACCESS_CELL throws.
     */
    int        noOfCells = 0; 
    /**
     * Index of the first UE pair: 5 with one cell, 3 with none.
     */
    int        ueStartIndex = 0; 
    /**
     * Layout: [0] UE fraction, [1] cell count, then cId and rncId for one cell, then the UE count,
     * then 16 UE pairs. That gives 37 ints with one cell and 35 with none.
     */
    int [] cFilter;
     
    /**
     * noOfCells is already 0 from its initializer when mapAccessCellAndImsi increments it, and the
     * array size below depends on the count it leaves behind.
     */
    PmRecControllerFilter (Filter inputFilter) throws InvalidFilterException {
      mapAccessCellAndImsi(inputFilter);
      if (scanner.isUetr()) {
        if (imsiString == null) {
          scanner.traceInfo("No IMSI given in the filter for UETR scanner. Throwing InvalidFilterException().");
          throw new InvalidFilterException();
        }      
      } else if (scanner.isCtr()) {
        if (cellLDN == null) {
          scanner.traceInfo("No Cell given in the filter for CTR scanner. Throwing InvalidFilterException().");
          throw new InvalidFilterException();
        }            
      }
      // ueFraction, noOfCells, cId/rncId per cell, noUeIds, ueIdList
      cFilter = new int [1 + 1 +
                         1 * noOfCells + // cId
                         1 * noOfCells + // rncId
                         1 + // noUeIds
                         2 * 16]; // Note! Limited to maximum 16 Ues
      // Every slot not set below starts at -1, including all 32 UE slots.
      Arrays.fill(cFilter, -1);
      cFilter[0] = NOT_USED_UE_FRACTION;
      cFilter[1] = noOfCells;
      
      // With one cell, cId goes to [2] and rncId to [3], so the UE count lands at [4].
      if (noOfCells == 1) {
        cFilter[2] = cId;
        cFilter[3] = rncId;
      }
      setNoOfUes(0);
      // Derived as 2 * noOfCells for the cell ids, plus 2 header slots, plus 1 count slot.
      ueStartIndex = 2 * noOfCells + 2 + 1;
    } 

    /**
     * Copies only occupied pairs, closing the gaps. For example, if slots 0 and 2 are used and
     * slot 1 is free, the two pairs are written back to back from ueStartIndex and the count
     * becomes 2.
     */
    public void updateUes(int [] ueIndividualList) {
      int ueIndIx = ueStartIndex;
      for(int cnt = 0; cnt < ueIndividualList.length; cnt += 2) {
        int rncId = ueIndividualList[cnt];
        int rncmodId = ueIndividualList[cnt+1];
        if (rncId != -1 && rncmodId != -1) {
          cFilter[ueIndIx] = rncId;
          cFilter[ueIndIx+1] = rncmodId;
          ueIndIx += 2;
        }
      }
      setNoOfUes( (ueIndIx - ueStartIndex) / 2 );
      // Clears any pairs left over from a longer earlier list.
      for(int cnt = ueIndIx; cnt < cFilter.length; ++cnt) {
        cFilter[cnt] = -1;
      }
    }

    /**
     * Blanks the whole UE section and sets its count to 0 without reading the outer table.
     */
    public void clearUes() {
      for(int cnt = ueStartIndex; cnt < cFilter.length; ++cnt) {
        cFilter[cnt] = -1;
      }
      this.setNoOfUes(0);
    }

    /**
     * The count slot sits right after the cell ids: index 2 with no cell, 4 with one.
     */
    private void setNoOfUes (int ues) {
      cFilter[2 * noOfCells + 2] = ues;
    }

    public final int getNoOfUes() {
      return cFilter[2 * noOfCells + 2];
    }

    /**
     * Returns the array itself, which updateUes keeps changing in place.
     */
    public final int [] getControllerFilter() {
      return cFilter;
    }
    
    /**
     * From the Filter coming from controller, mapAccessCellAndImsi
     * maps the PmRec access cell and IMSI information.
     * The MO access thru the MO Framework is also done here, to get the
     * IDs needed later in the PM Controller for PM measurements.
     */
    private void mapAccessCellAndImsi (Filter inputFilter) throws InvalidFilterException {

      String unregisteredParams = "";

      // A null name array is treated as an empty filter. attribute_value is indexed in step with
      // the names, so it must be at least as long.
      int lenAttr = (inputFilter.attribute_name == null ? 0 : inputFilter.attribute_name.length);

      for (int cnt = 0; cnt < lenAttr; cnt++) {

        // Attributes that do not fit the scanner type fall to the last branch, where they are
        // traced and ignored rather than rejected.
        if (inputFilter.attribute_name[cnt].equals(ACCESS_CELL) && scanner.isCtr()) {
  
          if (noOfCells > 0) {
            scanner.traceInfo("More than one ACCESS_CELL given. Throwing InvalidFilterException().");
            throw new InvalidFilterException();
          }

          noOfCells++;
  
          // The given ACCESS_CELL is expected to be a UtranCell MO LDN
          ManagedObject cellMo = MoRepository.instance().lookup(inputFilter.attribute_value[cnt]);
          // A lookup that returns null or finds an MO of another type makes the whole filter
          // invalid.
          if (cellMo == null || !cellMo.getType().equals("UtranCell")) {
            scanner.traceInfo("Couldn't find UtranCell MO: " + inputFilter.attribute_value[cnt] + "."
                                    + " Throwing InvalidFilterException().");
            throw new InvalidFilterException();
          }
          cellLDN = cellMo.getLocalDistinguishedName();
  
          // We now simply assume that it really is a UtranCell MO instance
          try {
            Coordinator tx = null;
            // The module id is reached through two references, the cell's iubLinkRef and then that
            // link's rncModuleRef. A null reference or an attribute of an unexpected type raises a
            // runtime exception, which the general catch turns into InvalidFilterException.
            cId   = ((Integer)cellMo.getAttribute("cId", tx)).intValue();
            ManagedObject rncModuleMo = (ManagedObject)((ManagedObject)cellMo.getAttribute("iubLinkRef", tx)
                                            ).getAttribute("rncModuleRef", tx);
            rncModuleId = ((Integer)rncModuleMo.getAttribute("rncModuleResourceId", tx)).intValue();
            rncId = MoAccessHelper.getRncFunctionAttribute(0);
          } catch (MoAccessException mae) {
            scanner.traceInfo("MO access failed: " + mae.getMessage() + "."
                                 + " Throwing InvalidFilterException().");
            throw new InvalidFilterException();
          } catch (Exception e) {
            scanner.traceInfo("General access exception: " + e.getMessage() + "."
                                 + " Throwing InvalidFilterException().");
            throw new InvalidFilterException();
          }
        } else if (inputFilter.attribute_name[cnt].equals(IMSI) && scanner.isUetr()) {
          if (imsiString != null) {
            scanner.traceInfo("More than one IMSI given. Throwing InvalidFilterException().");
            throw new InvalidFilterException();
          }
          // A bad IMSI string makes imsiString2IntArr throw, which aborts the constructor.
          imsiString = inputFilter.attribute_value[cnt];
          imsi = imsiString2IntArr(scanner, imsiString);
        } else {  // unknown/invalid key/attribute
          scanner.traceExceptionCase("filter.attribute_name["+cnt+"] "
                                 + "is invalid or superfluous, will be ignored: "
                                 + inputFilter.attribute_name[cnt]);
        }
        // Every pair is logged, recognized or not: the first is prefixed with a space and later
        // ones with a comma.
        unregisteredParams += (cnt == 0 ? " " : ", ") 
                                + inputFilter.attribute_name[cnt]
                                + "=" + inputFilter.attribute_value[cnt];
      }

      if (unregisteredParams.length() > 0) { // Just for trace/printout
        scanner.traceGeneral("Filter received:" + unregisteredParams);
      }

    }

    /**
     * Reads the cell and UE counts back from the array itself, using the same index rule as
     * getNoOfUes.
     */
    public String toString() {
      StringBuffer temp = new StringBuffer();
      if (cFilter == null) {
        return "faulty filter";
      }
      int cFilterIndex = 0;
      int noOfCellIds = cFilter[cFilterIndex + 1];
      int noOfUeIndividuals = cFilter[cFilterIndex + 2 + noOfCellIds * 2];
      temp.append("noOfCells: ").append(noOfCellIds);
      temp.append(" noOfUes: ").append(noOfUeIndividuals);
  
      if (scanner.isCtr()) {
        temp.append(" access-rncId: ").append(rncId);
        temp.append(" access-cId: ").append(cId);
      } else if (scanner.isUetr() && imsiString != null && imsi != null) {
        temp.append(" imsiStr: ").append(imsiString);
        temp.append(" imsi:");
        for (int i = 0; i < imsi.length; ++i) {
          temp.append(' ');
          temp.append(imsi[i]);
        }
      }
      temp.append(" filt:");
      for (int i = 0; i < cFilter.length; ++i) {
        temp.append(' ');
        temp.append(cFilter[i]);
      }
      return temp.toString();
    }

  }
 
  // Packs each digit pair into one byte: first digit in the low nibble,
  // second digit in the high nibble, 'f' as high nibble for an odd last digit.
  // An unrecognized digit keeps the value of the previous pair.
  private static void handleImsiDigitPairs (String imsiString, int [] imsi) {
    short valFirst = 0, valSecond = 0; // low nibble 0-9, high nibble 0-240
    short valImsi;  // 0-255
    int len = imsiString.length();

    // Output byte cnt / 2 takes two characters; a 15-digit string fills bytes 0 to 7.
    for (int cnt = 0; cnt < len; cnt += 2) {
      char ch1stDigit = imsiString.charAt(cnt);
      char ch2ndDigit;
      // For odd lengths the final byte's high nibble becomes 15. For example, "1234567" ends with
      // 7 | 240 = 247 in byte 3.
      if (cnt < len - 1) {
        ch2ndDigit = imsiString.charAt(cnt + 1);
      } else { // last digit of IMSI, i.e. cnt == len-1
        ch2ndDigit = 'f';
      }

      switch (ch1stDigit) {
        case '0' : valFirst = 0; break;
        case '1' : valFirst = 1; break;
        case '2' : valFirst = 2; break;
        case '3' : valFirst = 3; break;
        case '4' : valFirst = 4; break;
        case '5' : valFirst = 5; break;
        case '6' : valFirst = 6; break;
        case '7' : valFirst = 7; break;
        case '8' : valFirst = 8; break;
        case '9' : valFirst = 9; break;
        default  : break;
      }

      switch (ch2ndDigit) {
        case '0' : valSecond = 0; break;
        case '1' : valSecond = 16 * 1; break;
        case '2' : valSecond = 16 * 2; break;
        case '3' : valSecond = 16 * 3; break;
        case '4' : valSecond = 16 * 4; break;
        case '5' : valSecond = 16 * 5; break;
        case '6' : valSecond = 16 * 6; break;
        case '7' : valSecond = 16 * 7; break;
        case '8' : valSecond = 16 * 8; break;
        case '9' : valSecond = 16 * 9; break;
        case 'f' : valSecond = 16 * 15; break;
        default  : break;
      }
      
      // Example: the pair "12" gives 1 | 32 = 33 and "56" gives 5 | 96 = 101.
      valImsi = (short)(valFirst | valSecond);
      imsi[cnt / 2] = valImsi;
    } // end for loop

  }

  /**
   * imsiString2IntArr is a static/utility function converting an IMSI string
   * to an integer array of 8, where elements after the last digit pair are set to 0xff.
   */
  static int [] imsiString2IntArr (PmRecScanner scanner, String imsiString) throws InvalidFilterException {

    final int IMSI_LEN = 8;
    int [] imsi = new int [IMSI_LEN]; // reset for each method invocation

    // The -1 values never reach the caller: the pairs fill bytes 0 to ceil(len/2) - 1 and the 0xff
    // loop fills the rest.
    Arrays.fill(imsi, -1);
    if (imsiString == null) {
      scanner.traceInfo("In imsiString2IntArr(): Argument is null! Throwing InvalidFilterException().");
      throw new InvalidFilterException();
    }
    int len = imsiString.length();
    // Only lengths 6 to 15 are accepted, so at most 8 bytes are written.
    if (len < 6) {
      scanner.traceInfo("In imsiString2IntArr(): Too few characters in IMSI string: "
      + len + "." + " Throwing InvalidFilterException().");
      throw new InvalidFilterException();
    }      
    if (len > 15) {
      scanner.traceInfo("In imsiString2IntArr(): Too many characters in IMSI string: "
      + len + "." + " Throwing InvalidFilterException().");
      throw new InvalidFilterException();
    }
      
    // Every character is validated before packing, so an invalid string throws without packing
    // anything.
    for (int cnt = 0; cnt < len; cnt++) {
      if (! Character.isDigit(imsiString.charAt(cnt))) {
        scanner.traceInfo("In imsiString2IntArr(): Illegal character in "
          + "IMSISTRING string: '" + imsiString.charAt(cnt) + "'."
          + " Throwing InvalidFilterException().");
        throw new InvalidFilterException();      
      }
    }
    
    handleImsiDigitPairs(imsiString, imsi);

    // Bytes following the last (possibly half-filled) digit pair are filled
    final int FILL_BYTE = 0xff;
    // Counts the bytes the pairs used, rounding up for odd lengths. Length 6 gives 3, so "123456"
    // becomes [33, 67, 101, 255, 255, 255, 255, 255]; length 7 gives 4.
    int ixImsiFill = len / 2;
    if (len % 2 != 0) {
      ++ixImsiFill;
    }
    for (int cnt = ixImsiFill; cnt < imsi.length; ++cnt) {
      imsi[cnt] = FILL_BYTE; // both nibbles "f" means unused
    }
    return imsi;
  }

}
