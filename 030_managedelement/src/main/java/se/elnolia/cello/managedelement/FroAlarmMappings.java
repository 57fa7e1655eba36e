/*
 * A holder that cannot be instantiated; initiate runs the generic and then the non-generic alarm
 * setup, and both have empty bodies.
 */
package se.elnolia.cello.managedelement;

class FroAlarmMappings {	

  private FroAlarmMappings() { 
    
  }
  
  static void initiate() {
    initGenericAlarms();
    initNonGenericAlarns();
  }
  
  private static void initGenericAlarms() {
 
  }
  
  private static void initNonGenericAlarns() {
    
  }
}
