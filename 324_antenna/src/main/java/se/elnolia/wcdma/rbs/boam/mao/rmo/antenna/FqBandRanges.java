/*
 * Checks frequency band edge values against allowed ranges and maps band numbers to fixed low/high
 * edge pairs. Instances are immutable ranges built only inside the class. The lookup methods scan
 * allRange and return the first range whose inclusive bounds admit the values, or null. The band
 * table is separate from the ranges and is read only through getFqBandEdges.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

public class FqBandRanges {

    
    /**
     * Row 0 is the fallback for unknown bands. Rows 15 to 18 hold bands 19, 20, 21 and 32, so the
     * row index equals the band number only for bands 1 to 14.
     */
    private static final int[][] fqBandEdges = {
        {0,0},           // invalid
        {21100,21700},  // fqBand  1
        {19300,19900},  // fqBand  2
        {18050,18800},  // fqBand  3
        {21100,21550},  // fqBand  4
        {8690,8940},    // fqBand  5
        {8750,8850},    // fqBand  6
        {26200,26900},  // fqBand  7
        {9250,9600},    // fqBand  8
        {18449,18799},  // fqBand  9
        {21100,21700},  // fqBand 10
        {14759,14959},  // fqBand 11
        {7280,7460},    // fqBand 12
        {7460,7560},    // fqBand 13
        {7580,7680},    // fqBand 14
        {8750,8900},    // fqBand 19
        {7910,8210},    // fqBand 20
        {14959,15109},  // fqBand 21
        {14520,14960}   // fqBand 32
    };
    
    /**
     * The single range accepts 0 to 32766 for both edges, so lookup(100, 200) returns it, while a
     * negative edge or an edge of 32767 yields null.
     */
    private static final FqBandRanges[] allRange = {
        new FqBandRanges(0,32766,0,32766)
    };
    
    private final int minLowEdge;
    private final int maxLowEdge;
    private final int minHighEdge;
    private final int maxHighEdge;

    
    private FqBandRanges(int minLowEdge, int maxLowEdge,int minHighEdge, int maxHighEdge) {
        this.minLowEdge=minLowEdge;
        this.maxLowEdge=maxLowEdge;
        this.minHighEdge=minHighEdge;        
        this.maxHighEdge=maxHighEdge;
    }
    
    public static FqBandRanges lookup(int lowEdge, int highEdge){
        for (int i = 0; i < allRange.length; i++) {
            if (allRange[i].isInRange(lowEdge,highEdge)) {
                return allRange[i];
            }
        }
        return null;
    }

    public static FqBandRanges lookupLowEdge(int value){
        for (int i = 0; i < allRange.length; i++) {
            if (allRange[i].isLowEdgeInRange(value)) {
                return allRange[i];
            }
        }
        return null;
    }    
    
    public static FqBandRanges lookupHighEdge(int value){
        for (int i = 0; i < allRange.length; i++) {
            if (allRange[i].isHighEdgeInRange(value)) {
                return allRange[i];
            }
        }
        return null;
    }    
    
    public boolean isLowEdgeInRange(int value) {
        if ((value >= minLowEdge) && (value <= maxLowEdge)) {
            return true;
        }
        return false;
    }

    public boolean isHighEdgeInRange(int value) {
        if ((value >= minHighEdge) && (value <= maxHighEdge)) {
            return true;
        }
        return false;
    }
    
    /**
     * Both bounds are inclusive and each edge is tested on its own range, so a low edge greater
     * than the high edge still passes.
     */
    public boolean isInRange(int lowEdge, int highEdge) {
        if (isHighEdgeInRange(highEdge)) {
            if (isLowEdgeInRange(lowEdge)) {
                return true;
            }
        }
        return false;
    }
      
   
    /**
     * Band 20 maps to row 16, giving {7910,8210}. Bands 0, 15 to 18, 22 or any other unlisted
     * number fall through to row 0, which is {0,0}.
     */
    public static int[] getFqBandEdges(int band) {
    	if (1 <= band && band <= 14) {
    		return fqBandEdges[band];
    	} else if (19 == band) {
    		return fqBandEdges[15];
    	} else if (20 == band) {
    		return fqBandEdges[16];
    	} else if (21 == band) {
    		return fqBandEdges[17];
    	} else if (32 == band) {
    		return fqBandEdges[18];
    	} else {
    		return fqBandEdges[0];
    	}
   }
}
