package se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs;

/**
 * Description of the ChcBbpParamsT signal datatype.
 */
public class ChcBbpParamsT
{

   /**
    * Maximum number of active DCH that are allowed to be configured for this
    * Cell responsible FRO.
    */
   public int maxNumADchReservation;

   /**
    * One of the possible values: 0, 100, 200, 250, 400, 600, 1000, 1500,
    * 2500, 3000 Value 0 would reflect the fact that MDS-MAC-D functionality
    * is not active.
    */
   public int mdsWindowLength;

   /**
    * Number of hs codes is valid only for 21Mbps Cell
    */
   public int numHsCodeResources;

   /**
    * BBP status of the CRFRO (defined in FroBbpStatusTypeT)
    */
   public int bbpStatus;

   /**
    * Constructs an ChcBbpParamsT with default values.
    */
   public ChcBbpParamsT()
   {
   }

   /**
    * Constructs an ChcBbpParamsT with the specified fields.
    *
    * @param maxNumADchReservation Maximum number of active DCH that are allowed to
    *           be configured for this Cell responsible FRO.
    *
    * @param mdsWindowLength One of the possible values: 0, 100, 200, 250, 400, 600, 1000,
    *           1500, 2500, 3000 Value 0 would reflect the fact that MDS-MAC-D functionality
    *           is not active.
    *
    * @param numHsCodeResources Number of hs codes is valid only for 21Mbps Cell
    *
    * @param bbpStatus BBP status of the CRFRO
    */
   public ChcBbpParamsT(int maxNumADchReservation, int mdsWindowLength, int numHsCodeResources, int bbpStatus)
   {
      // Values are stored exactly as given, with no range check. mdsWindowLength is not limited
      // here to the listed values, so any int reaches the wire. A value of 0 still means MDS-MAC-D
      // is not active.
      this.maxNumADchReservation = maxNumADchReservation;
      this.mdsWindowLength = mdsWindowLength;
      this.numHsCodeResources = numHsCodeResources;
      this.bbpStatus = bbpStatus;
   }


}
