/*
 * Holds the definition of one predefined performance-measurement scanner and compares two such
 * definitions. The definition covers its name, id, observed classes and objects, granularity
 * period and monitoring state. isTheSameAs matches scanners by name alone.
 * isEqual(PmStatInternalScannerStruct) also requires the same granularity period and matching
 * class and object arrays, which the two private isEqual overloads check. Those overloads log
 * attribute or instance count differences through PmTrace while they search for counterparts, and
 * toString renders the whole definition as a BEGIN/END block for tracing.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.Arrays;

import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

public class PmStatInternalScannerStruct {
  /**
   * Acts as the identity key: isTheSameAs compares only this field, and toString brackets its
   * output with it when it is non-null.
   */
  public String measurementName = null;

  /**
   * Stays -1 until the constructor or a setScannerId overload assigns a real id.
   */
  public int scannerId = -1;

  public ObservationClass[] observationClasses = null;

  public ObservationObject[] observationObjects = null;

  public GranularityPeriod granularityPeriod = null;

  public PerformanceMonitoringState state = null;

  /**
   * Stores the given references as they are, so later changes the caller makes to these arrays
   * show up in comparisons and in toString.
   */
  public PmStatInternalScannerStruct(final ObservationObject[] observationObjects,
      final ObservationClass[] observationClasses, final PerformanceMonitoringState state,
      final GranularityPeriod granularityPeriod, final String measurementName, final int scannerId) {
    this.observationObjects = observationObjects;
    this.observationClasses = observationClasses;
    this.state = state;
    this.granularityPeriod = granularityPeriod;
    this.measurementName = measurementName;
    this.scannerId = scannerId;
  }

  /**
   * Each section is written only when its field is non-null, but the inner loops read the nested
   * lists of every class or object entry, so those lists must be non-null.
   */
  public String toString() {
    StringBuffer result = new StringBuffer();
    if (measurementName != null) {
      result.append(measurementName).append(" - BEGIN");
    }
    if (observationClasses != null) {
      result.append("\nobservationClasses - BEGIN");
      for (int i = 0; i < observationClasses.length; i++) {
        result.append("\n\t").append(observationClasses[i].object_class_name);
        for (int j = 0; j < observationClasses[i].class_attribute_list.length; j++) {
          result.append("\n\t").append(observationClasses[i].class_attribute_list[j]);
        }
      }
      result.append("\nobservationClasses - END");
    }
    if (observationObjects != null) {
      result.append("\nobservationObjects - BEGIN");
      for (int i = 0; i < observationObjects.length; i++) {
        for (int j = 0; j < observationObjects[i].instance_list.length; j++) {
          result.append("\n\t").append(observationObjects[i].instance_list[j]);
        }
        for (int j = 0; j < observationObjects[i].instance_attribute_list.length; j++) {
          result.append("\n\t").append(observationObjects[i].instance_attribute_list[j]);
        }
      }
      result.append("\nobservationObjects - END");
    }
    if (state != null) {
      result.append("\n\t");
      // Any state other than ACTIVE is printed as SUSPENDED.
      result.append((state.equals(PerformanceMonitoringState.ACTIVE)) ? "ACTIVE" : "SUSPENDED");

    }
    if (granularityPeriod != null) {
      result.append("\n\t");
      // Any period other than MINUTES_15 is printed with the 5 minute text.
      result.append((GranularityPeriod.MINUTES_15.equals(granularityPeriod)) ? "15 MIN GRANULARITY PERIODE" : "5 MIN GRANULARITY PERIODE");

    }
    if (measurementName != null) {
      result.append("\n");
      result.append(measurementName).append(" - END");
    }
    return result.toString();
  }

  // Logs how many attributes/instances were added or removed for this scanner
  private void printObjectInfo(final int difference) {
    // The sign picks the wording: a difference of -2 gives "Removed 2" and a difference of 3 gives
    // "Added 3".
    String info = (difference > 0) ? "Added " + difference + " new atributes/instances "
        : "Removed " + (-difference) + " atributes/instances ";
    info = info + "for predefined scanner " + measurementName;
    PmTrace.info(getClass(), info);
  }

  // Returns true if every observation object has a counterpart with the same
  // attributes and instances, otherwise false; count differences are logged
  private boolean isEqual(final ObservationObject[] scannerObjects) {
    if (observationObjects == scannerObjects) {
      return true;
    }

    if (observationObjects == null || scannerObjects == null) {
      return false;
    }

    // Arrays of different lengths fail at once without logging, so count differences are only
    // logged for arrays of equal length.
    if (observationObjects.length != scannerObjects.length) {
      return false;
    }

    boolean isFound = true;
    for (int i = 0; i < observationObjects.length; i++) {
      boolean isFoundObservationObject = false;

      ObservationObject objectFound = observationObjects[i];
      // Each element of this struct is tried against every scanner element until one matches
      // exactly, so a count mismatch with any candidate is logged even when a later candidate
      // matches, and one call can log several lines.
      for (int k = 0; k < scannerObjects.length; k++) {
        ObservationObject sacnner = scannerObjects[k];

        // Attribute counts are checked before instance counts, so a pair that differs in both logs
        // only the attribute difference.
        if (objectFound.instance_attribute_list.length != sacnner.instance_attribute_list.length) {
          printObjectInfo(objectFound.instance_attribute_list.length
              - sacnner.instance_attribute_list.length);
        } else if (objectFound.instance_list.length != sacnner.instance_list.length) {
          printObjectInfo(objectFound.instance_list.length - sacnner.instance_list.length);
        } else if (Arrays.equals(objectFound.instance_attribute_list,
                 sacnner.instance_attribute_list) &&
            Arrays.equals(objectFound.instance_list, sacnner.instance_list)) {
          // Found
          isFoundObservationObject = true;
          break;
        }
      }
      // Once any element lacks a counterpart the result stays false, but the loop still runs over
      // every element, so all differences get logged.
      isFound = isFound && isFoundObservationObject;
    }
    return isFound;
  }

  // Class attribute count differ than count of similar attributes 
  private void printClassAttributeInfo(final String objectClassName, final int difference) {
    String info = (difference > 0) ? "Added " + difference + " new atributes "
        : "Removed " + (-difference) + " atributes ";
    info = info + "for predefined scanner " + measurementName + "::" + objectClassName;
    PmTrace.info(getClass(), info);
  }

  // Returns true if every observation class has a counterpart with the same name and
  // the same attributes; a differing attribute count is logged and is not a match
  private boolean isEqual(final ObservationClass[] scannerObjects) {
    if (observationClasses == scannerObjects) {
      return true;
    }

    if (observationClasses == null || scannerObjects == null) {
      return false;
    }

    // Arrays of different lengths are rejected here without any per-class logging.
    if (observationClasses.length != scannerObjects.length) {
      return false;
    }

    boolean isFound = true;
    for (int i = 0; i < observationClasses.length; i++) {
      boolean isFoundClass = false;

      ObservationClass objectFound = observationClasses[i];
      // Only a candidate with the same object_class_name is examined further; a same-named class
      // whose attributes differ but whose count is equal is neither logged nor accepted.
      for (int k = 0; k < scannerObjects.length; k++) {
        ObservationClass sacnner = scannerObjects[k];

        // Is this the corresponding pair
        if (objectFound.object_class_name.equals(sacnner.object_class_name)) {
          // A different number of attributes is reported through logs
          // and the pair is not considered a match
          if (objectFound.class_attribute_list.length != sacnner.class_attribute_list.length) {
            // We have the same set of classes but only the class attributes are not the same
            printClassAttributeInfo(objectFound.object_class_name,
                objectFound.class_attribute_list.length - sacnner.class_attribute_list.length);
          } else if (Arrays.equals(objectFound.class_attribute_list, sacnner.class_attribute_list)) {
            // Found, exit
            isFoundClass = true;
            break;
          }
        }
      }
      // A single class without a counterpart makes the whole result false, while the remaining
      // classes are still checked and logged.
      isFound = isFound && isFoundClass;
    }
    return isFound;
  }

  /**
   * Needs a non-null measurementName and granularityPeriod on this struct; state and scannerId
   * take no part in the comparison. Short-circuiting means the array comparisons and their logging
   * run only when name and period already match.
   */
  public boolean isEqual(final PmStatInternalScannerStruct scannerStruct) {
    return (isTheSameAs(scannerStruct) && granularityPeriod.equals(scannerStruct.granularityPeriod) &&
        isEqual(scannerStruct.observationClasses) && isEqual(scannerStruct.observationObjects));
  }

  // Will return true if scanner names are the same
  // Will consider scanner the same even if just the name is the same
  public boolean isTheSameAs(PmStatInternalScannerStruct scannerStruct) {
    return measurementName.equals(scannerStruct.measurementName);
  }

  /**
   * Copies only the id from the given struct and leaves every other field unchanged.
   */
  public void setScannerId(final PmStatInternalScannerStruct s) {
    this.scannerId = s.scannerId;
  }

  public void setScannerId(final int scannerId) {
    this.scannerId = scannerId;
  }

  /**
   * Replaces the state that toString reports as ACTIVE or SUSPENDED.
   */
  public void setScannerState(final PerformanceMonitoringState pmState) {
    this.state = pmState;
  }

  public PerformanceMonitoringState getScannerState() {
    return state;
  }
}
