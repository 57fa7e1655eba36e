/*
 * Holds a mainUnit element's own text plus the values of its additionalUnit children, and builds a
 * MultiUnitBoard named by the main unit with each additional unit attached.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.MultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

/**
 * mainUnit is a property of MultiUnitBoard
 */
public class RbsMUBMainUnit extends RbsAbstractTemplate {
  
  private String mainUnit;
  /**
   * The initial empty list is replaced in the constructor by Helper's result; getMultiUnitBoard
   * still copes with null.
   */
  private Collection additionalUnits = new ArrayList();
  
  public RbsMUBMainUnit(Hashtable properties, Node node) {
    super(properties, node);
    mainUnit = Helper.getDataInFirstTextNode(this.getParams(), node);
    additionalUnits = Helper.getValuesFromNode(this.getParams(), node, ADDITIONAL_UNIT_ELEMENT);
  }
  
  public MultiUnitBoard getMultiUnitBoard(){
    
    MultiUnitBoard mub = new MultiUnitBoard(mainUnit);
    
    if(additionalUnits == null){
      
      return mub;
      
    } else {
      
      Iterator au = additionalUnits.iterator();
      Object x;
      // Units are attached in the collection's order, and entries that are not Strings are
      // skipped.
      while(au.hasNext()){
        x = au.next();
        if(x instanceof String){
          mub.attach((String)x);
        }
      }
      
      return mub;

    }
    
  }

}
