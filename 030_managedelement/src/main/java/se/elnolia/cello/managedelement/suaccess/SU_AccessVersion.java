package se.elnolia.cello.managedelement.suaccess;

/**
 * This class provides a common place for all SU versions the MIM has interfaces
 * to.
 * 
 */
public class SU_AccessVersion {

  /*************************************************************************/
  /************************* SU BRANCH **************************************/
  /**
   * States the MO SU_Access interface depends on SU_1 interface.
   */
  public static final String SU_1 = "SU_1";

  /**
   * States the MO SU_Access interface depends on SU_2 interface.
   */
  public static final String SU_2 = "SU_2";

  /**
   * States the MO SU_Access interface depends on SU_3 interface.
   */
  public static final String SU_3 = "SU_3";

  /**
   * States the MO SU_Access interface depends on SU_4 interface.
   */
  public static final String SU_4 = "SU_4";

  /**
   * States the MO SU_Access interface depends on SU_5 interface.
   */
  public static final String SU_5 = "SU_5";

  /**
   * States the MO SU_Access interface depends on SU_6 interface.
   */
  public static final String SU_6 = "SU_6";

  /**
   * States the MO SU_Access interface depends on SU_7 interface.
   */
  public static final String SU_7 = "SU_7";

  /**
   * States the MO SU_Access interface depends on SU_8 interface.
   */
  public static final String SU_8 = "SU_8";

  /**
   * States the MO SU_Access interface depends on SU_9 interface.
   */
  public static final String SU_9 = "SU_9";

  /**
   * States the MO SU_Access interface depends on SU_10 interface.
   */
  public static final String SU_10 = "SU_10";

  /**
   * States the MO SU_Access interface depends on SU_11 interface.
   */
  public static final String SU_11 = "SU_11";

  /**
   * States the MO SU_Access interface depends on SU_12 interface.
   */
  public static final String SU_12 = "SU_12";

  /**
   * States the MO SU_Access interface depends on SU_13 interface.
   */
  public static final String SU_13 = "SU_13";

  /**
   * States the MO SU_Access interface depends on SU_14 interface.
   */
  public static final String SU_14 = "SU_14";

  /**
   * States the MO SU_Access interface depends on SU_15 interface.
   */
  public static final String SU_15 = "SU_15";

  /**
   * States the MO SU_Access interface depends on SU_16 interface.
   */
  public static final String SU_16 = "SU_16";

  /**
   * States the MO SU_Access interface depends on SU_17 interface.
   */
  public static final String SU_17 = "SU_17";

  /**
   * States the MO SU_Access interface depends on SU_18 interface.
   */
  public static final String SU_18 = "SU_18";

  /**
   * States the MO SU_Access interface depends on SU_19 interface.
   */
  public static final String SU_19 = "SU_19";

  /**
   * States the MO SU_Access interface depends on SU_20 interface.
   */
  public static final String SU_20 = "SU_20";

  /*************************************************************************/
  /************************* MOM BRANCH ************************************/
  /**
   * States the MOM verison is MOM_1 onwards for example if MOM_1 it starts
   * usage of id at SU/MIM interface like ScsId.
   */
  public static final String MOM_1 = "MOM_1";

  /**
   * States the MOM verison is MOM_2 onwards for example if MOM_2 it starts
   * usage of new SU/MIM interface like ProgramNumber.
   */
  public static final String MOM_2 = "MOM_2";

  /**
   * States the MOM verison is MOM_3 onwards for example if MOM_3 it starts
   * usage of new SU/MIM interface like Coordinator class.
   */
  public static final String MOM_3 = "MOM_3";

  /**
   * States the MOM verison is MOM_4 onwards.
   */
  public static final String MOM_4 = "MOM_4";

  /**
   * States the MOM verison is MOM_5 onwards.
   */
  public static final String MOM_5 = "MOM_5";

  /**
   * States the MOM verison is MOM_6 onwards.
   */
  public static final String MOM_6 = "MOM_6";

  /**
   * States the MOM verison is MOM_7 onwards.
   */
  public static final String MOM_7 = "MOM_7";

  /**
   * States the MOM verison is MOM_8 onwards.
   */
  public static final String MOM_8 = "MOM_8";

  /**
   * States the MOM verison is MOM_9 onwards.
   */
  public static final String MOM_9 = "MOM_9";

  /**
   * States the MOM verison is MOM_10 onwards.
   */
  public static final String MOM_10 = "MOM_10";

  /**
   * States the MOM verison is MOM_11 onwards.
   */
  public static final String MOM_11 = "MOM_11";

  /**
   * States the MOM verison is MOM_12 onwards.
   */
  public static final String MOM_12 = "MOM_12";

  /**
   * States the MOM verison is MOM_13 onwards.
   */
  public static final String MOM_13 = "MOM_13";

  /**
   * States the MOM verison is MOM_14 onwards.
   */
  public static final String MOM_14 = "MOM_14";

  /**
   * States the MOM verison is MOM_15 onwards.
   */
  public static final String MOM_15 = "MOM_15";

  /**
   * States the MOM verison is MOM_16 onwards.
   */
  public static final String MOM_16 = "MOM_16";

  /**
   * States the MOM verison is MOM_17 onwards.
   */
  public static final String MOM_17 = "MOM_17";

  /**
   * States the MOM verison is MOM_18 onwards.
   */
  public static final String MOM_18 = "MOM_18";

  /**
   * States the MOM verison is MOM_19 onwards.
   */
  public static final String MOM_19 = "MOM_19";

  /**
   * States the MOM verison is MOM_20 onwards.
   */
  public static final String MOM_20 = "MOM_20";

}
