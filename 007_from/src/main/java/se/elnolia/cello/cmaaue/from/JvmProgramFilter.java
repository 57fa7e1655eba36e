/*
 * Filters managed objects, accepting only a "Program" whose referenced loadModule has a
 * productData struct with productNumber equal to PROD_NO_JVM. The Program is resolved to its load
 * module, then to the product number, with each attribute read passing a null coordinator. Access
 * failures and a null loadModule are raised as AueRuntimeException.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.common.AueRuntimeException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFilter;
import se.elnolia.cello.moframework.Struct;

public class JvmProgramFilter implements MoFilter {

  public static final String PROGRAM_LOADMODULE = "loadModule";
  public static final String LM_PDATA = "productData";
  public static final String ADMDATA_PRODUCTNO = "productNumber";
  public static final String PROD_NO_JVM = "CXC1320784";

  public boolean accept(ManagedObject program) throws AueRuntimeException {

    // Objects of any other type are rejected before any attribute is read.
    if (!program.getType().equals("Program")) {
      return false;
    }
    // The constant is on the left, so a null product number yields false rather than an exception.
    if (PROD_NO_JVM.equals(getRelatedProductNumber(program))) {
      return true;
    } else {
      return false;
    }
  }

  private String getRelatedProductNumber(ManagedObject program) throws AueRuntimeException {
    ManagedObject loadModule = getRelatedLoadModule(program);
    Struct pdata = null;

    try {
      // productData is read as a Struct and productNumber taken from it as a String.
      pdata = (Struct) loadModule.getAttribute(LM_PDATA, null);
      return (String) pdata.getValue(ADMDATA_PRODUCTNO);
    } catch (MoAccessException e) {
      throw new AueRuntimeException("Problem determining the product number for ("
          + loadModule.getLocalDistinguishedName() + ") referenced by ("
          + program.getLocalDistinguishedName() + ")", e);
    }
  }

  private ManagedObject getRelatedLoadModule(ManagedObject program) throws AueRuntimeException {
    ManagedObject loadModule = null;
    try {
      loadModule = (ManagedObject) program.getAttribute(PROGRAM_LOADMODULE, null);
    } catch (MoAccessException e) {
      throw new AueRuntimeException("Unable to get associated LoadModule for Program '"
          + program.getLocalDistinguishedName() + "'", e);
    }

    // A missing load module is treated as an error, not a rejection.
    if (loadModule == null) {
      throw new AueRuntimeException("LoadModule attribute for Program '"
          + program.getLocalDistinguishedName() + "' is NULL");
    } else {
      return loadModule;
    }
  }

}
