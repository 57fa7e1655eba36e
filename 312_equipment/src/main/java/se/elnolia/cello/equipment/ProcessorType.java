/*
 * Fixed set of processor types, each with an integer code and a lowest and highest max SDU size.
 * getProcessorType maps a code back to its constant.
 */
package se.elnolia.cello.equipment;

public class ProcessorType  {

	  public static final ProcessorType SP= new ProcessorType(0,1,1600); 
	  public static final ProcessorType BP= new ProcessorType(1,1,1600); 
	  public static final ProcessorType MP= new ProcessorType(2,1,2048); 
	  public static ProcessorType OTHER= new ProcessorType(3,0,0); 
	  public static ProcessorType ND= new ProcessorType(4,0,0); 

	  public static ProcessorType getProcessorType(int processorValue){
		  
		  ProcessorType  processorType=null;
		  // Only SP, BP and MP are matched. Codes 3 and 4 (OTHER, ND) and any unknown value return
		  // null.
		  if(processorValue==SP.getValue())
			  processorType=SP; 
		  else if(processorValue==BP.getValue())
			  processorType=BP; 
		  else if(processorValue==MP.getValue())
			  processorType=MP; 
		  return processorType;
	  }
	  private int value; 
	  private int lowestMaxSduSize; 
	  private int highestMaxSduSize;
	  
	  /**
	   * @return Returns the value.
	   */
	  public int getValue() {
	    return value;
	  }
	  /**
	   * Private, so the five static constants are the only instances.
	   */
	  private ProcessorType(int value,int lowest,int highest) {
	    this.value = value;
	    this.lowestMaxSduSize=lowest;
	    this.highestMaxSduSize=highest;
	  }
	  
	  

}
