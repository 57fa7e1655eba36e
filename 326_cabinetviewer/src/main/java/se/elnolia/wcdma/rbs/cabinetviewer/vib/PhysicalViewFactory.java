/*
 * Builds the Swing component tree of a physical cabinet view from a list of viewable objects and a
 * tree of relationships. newPhysicalView records the object list, creates a fresh controller and
 * asks the inherited createContainment for the root. newObject picks a builder by the
 * relationship's general type, or by the object's own type when there is no relationship. It then
 * gives each resulting VoView the shared action manager and either registers it with the
 * controller or marks it as a placeholder. Builders add each view to its parent at the
 * relationship's position, and boards and slots go into subrack slots taken from the object
 * prefix. newPhysicalView must run before the other methods, because controller and listOfVos are
 * only set there.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.awt.Container;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.BoardView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.CabinetView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.ContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.LabelView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalViewController;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SubrackLayout;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SubrackView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.UnitView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VerticalBoardView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VerticalSubrackLayout;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VerticalSubrackView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

public class PhysicalViewFactory extends RbsViewVirtualSectorFactory {

	/**
	 * Handed to every VoView this factory produces, including the extra board views made for multi
	 * unit boards.
	 */
	final ActionManager actionManager;
    /**
     * Replaced on every newPhysicalView call; views created afterwards are registered here against
     * their viewable object.
     */
    private PhysicalViewController	controller;	
	/**
	 * The objects of the current view, used only by isVoExisting to decide whether a hide-if-empty
	 * container is shown.
	 */
	private List listOfVos;

	/**
     * Constructor
     * 
     */ 
    public PhysicalViewFactory(ActionManager actionManager, CvSession cvSession) {
        super(cvSession);
		this.actionManager = actionManager;
    }

    /**
     * Any earlier controller is replaced, so views from a previous call stay registered only with
     * the old one. If createContainment returns a PhysicalView it is used as is. Otherwise a new
     * PhysicalView wraps the result when it is a VoView, and an empty PhysicalView is returned for
     * anything else, including null.
     */
    public PhysicalView newPhysicalView(List list, VoRelationship rln) {
		this.listOfVos	= list;
        controller  = new PhysicalViewController();
        
        Object o = createContainment(list, rln, null, null);
		if (o instanceof PhysicalView)
		    return (PhysicalView)o;
		else {
    		PhysicalView pv = new PhysicalView(controller);
			if (o instanceof VoView)
			    pv.add( (VoView)o );
			return pv;
		}        
    }
   

    @Override
    protected Object newObject(Object parentObj, ViewableObject vo, VoRelationship rln) {       
       
        // Create View
        Container parent = (Container)parentObj;
        JPanel jpanel = null;    

		if ( rln != null ) {
					
		    // This check sits outside the else-if chain below; the type PhysicalView matches none
		    // of those branches, so the view set here is kept.
		    if (rln.getGeneralType().equals("PhysicalView")) {
                jpanel = new PhysicalView(controller);
            }   
		    if (rln.getGeneralType().equals("Cabinet")) {
                jpanel = newCabinet(parent, vo, rln);
            }
            else if (rln.getGeneralType().equals("Subrack") && rln.getProperty("KEY_VERTICAL_SUBRACK") == null) {
                jpanel = newSubrack(parent, vo, rln);
            }
		    else if (rln.getGeneralType().equals("Subrack") && rln.getProperty("KEY_VERTICAL_SUBRACK") != null) {
                jpanel = newVerticalSubrack(parent, vo, rln);
            }

            
            else if (rln.getGeneralType().equals("Unit")) {
                jpanel = newUnit(parent, vo, rln);
            }
            else if (rln.getGeneralType().equals("Container")) {
                jpanel = newContainer(parent, vo, rln); 
            }
			else if (rln.getGeneralType().equals("VirtualContainer")) {
                jpanel = newVirtualContainer(parent, vo, rln);  
            }
			else if (rln.getGeneralType().equals("VirtualHorizontalContainer")) {
                jpanel = newVirtualHorizontalContainer(parent, vo, rln);  
            }
            else if (rln.getGeneralType().equals("VirtualMinimizedContainer")) {
                jpanel = newVirtualMinimizedContainer(parent, vo, rln); 
            }
			else if (rln.getGeneralType().equals("VirtualSectorContainer")) {
                jpanel = newVirtualSectorContainer(parent, vo, rln);  
            }			
            else if (rln.getGeneralType().equals("Label")) {
                //label
                jpanel = newLabel(parent, vo, rln); 
            }        

        }
        else {
            // Without a relationship the object's own general type decides, so vo must be non-null
            // here. Unit reaches newUnit with a null relationship, which newUnit handles. An
            // unknown type in either branch leaves jpanel null, and null is returned with no
            // further setup.
            if (vo.getGeneralType().equals("Board")) {
                jpanel = newBoard(parent, vo);
            }
            else if (vo.getGeneralType().equals("Unit")) {
                jpanel = newUnit(parent, vo, rln);
            }
			else if (vo.getGeneralType().equals("SectorUnit")) {
                jpanel = newSectorUnit(parent, vo, rln);
            }
            else if (vo.getGeneralType().equals("Slot")) {
                jpanel = newSlot(parent, vo);
            }
        }           
      
        
        // Views are set up only here, after the builder returns, so builders need not attach the
        // action manager or register the view themselves.
        if (jpanel instanceof VoView) {
            VoView voview = (VoView)jpanel;
            voview.setActionManager(actionManager);    
            // A real object makes the view a live one tracked by the controller. With no object
            // the view stands for a relationship entry only and gets a fixed state and tooltip
            // instead.
            if (vo != null) {
                // Put in controller
                controller.add(vo, (VoView)jpanel);
            }
            else if (rln.getProperty("GENERIC_CONTAINER") == null &&
                     !(jpanel instanceof ContainerView)) {
                // No VO exists for this unit, it is an empty placeholder
                if (rln.getProperty("AUTONOMOUS") != null) {
                    // This is an autonomous unit
                    voview.setInstallationState(1);
                    // An autonomous placeholder gets state 1, the same state as containers, and
                    // its tooltip names the relationship's specific type.
                    voview.setToolTipText(rln.getSpecificType()+" is an autonomous unit");
                } else if (rln.getGeneralType().equals("VirtualMinimizedContainer")) {
					// A minimized virtual container keeps its default installation state and shows
					// no tooltip.
					voview.setToolTipText(null); 
                } else {   // Not autonomous
                    // Any other placeholder gets state 2, used nowhere else, with a tooltip such
                    // as a specific type followed by "is not installed".
                    voview.setInstallationState(2);
                    voview.setToolTipText(rln.getSpecificType()+" is not installed");
                }
            }
            else {
                // Containers have no VO of their own
                voview.setInstallationState(1);
            }
        }
        
        
        return jpanel;           
    }

    
    /**
     * Labels the cabinet with the object when one exists, otherwise with the relationship's
     * specific type. The relationship supplies the position, so it must be non-null whenever a
     * parent is given.
     */
    public VoView newCabinet(Container parent, ViewableObject vo, 
                             VoRelationship relationship) {
        CabinetView view;
        if (vo != null)
            view = new CabinetView(vo);
        else
            view = new CabinetView(relationship.getSpecificType());            
        if (parent != null)
            parent.add(view, (Object)relationship.getPosition());           
        return view;
    }
    
    /**
     * With HIDE_IF_NO_CHILDREN set, the container is shown only if some child relationship's
     * specific type matches an object in listOfVos. For example, children of types A and B with an
     * object of type B in the list make it visible. A hidden container is still built and
     * returned, just never added to the parent.
     */
    public VoView newContainer(Container parent, ViewableObject vo, VoRelationship rln) {
        boolean show = true;
        if( rln.getProperty("HIDE_IF_NO_CHILDREN") != null) {
            show = false;		
            for (Iterator itr = rln.getChildren().listIterator(); itr.hasNext(); ){
                VoRelationship nextRln = (VoRelationship)itr.next();
                if ( isVoExisting( nextRln.getSpecificType() ) ) {
                    show = true;
                    break;
                }
            }
        }        
        
        ContainerView view = new ContainerView(rln.getSpecificType());
        if (parent != null && show)
            parent.add(view, (Object)rln.getPosition());
        return view;   
    }
    
    /**
     * Linear scan comparing specific types by equals; an empty list gives false, and the first
     * match ends the scan.
     */
    protected boolean isVoExisting(String type) {
        for ( Iterator itr = listOfVos.listIterator(); itr.hasNext(); ) {
            ViewableObject nextVo = (ViewableObject) itr.next();
            if ( nextVo.getSpecificType().equals( type ) )
                return true;
        }        
        return false;    
    }
    
    /**
     * Works with a null relationship, in which case the view gets no properties and is added with
     * a null constraint. A GridMounting position also sets the view's relative width and height
     * before the view is added.
     */
    public VoView newUnit(Container parent, ViewableObject vo, VoRelationship relationship) {
        Hashtable properties = null;
        if (relationship != null) {
            properties = relationship.getPropertiess();
        }
        UnitView view;
        if (vo != null)
            view = new UnitView(vo, properties);
        else
            view = new UnitView(relationship.getSpecificType(), properties);
        Object position = null;
        if (relationship != null) {
            position =(Object)relationship.getPosition();
        }
        if (position instanceof GridMounting) {
            GridMounting gridPos = (GridMounting)position;
            view.setRelativeSize(gridPos.getRelativeWidth(),
                                 gridPos.getRelativeHeight());
        }

        if (parent != null)
            parent.add(view, position);  
        return view;                                 
    }
    
    /**
     * The object is ignored; the label text always comes from the relationship's specific type.
     */
    public VoView newLabel(Container parent, ViewableObject vo, VoRelationship relationship) {
        LabelView view = new LabelView(relationship.getSpecificType());
        if (parent != null)
            parent.add(view, (Object)relationship.getPosition());
        return view;        
    }
    
    /**
     * The slot is the object prefix parsed as an integer, falling back to 1 when parsing fails.
     * For example, a prefix of "7" gives slot 7 and "A" gives slot 1; a null prefix also throws
     * NumberFormatException and so falls back. Only the main board view is returned to newObject
     * for setup, which is why the extra sub-unit views below get the action manager and controller
     * registration directly. Any parent other than the two subrack kinds is logged and yields
     * null.
     */
    public VoView newBoard(Container parent, ViewableObject vo) {        
        int slot;
        VoView newView = null;
        if (parent instanceof SubrackView) {                              
            // find the slot number in the subrack
            String prefix = vo.getPrefix();
            slot = 1;       
            try {
                slot = Integer.parseInt(prefix);
            } catch (NumberFormatException ex) {
                // remain at 1            
            }          
            BoardView bview = new BoardView(vo);
            newView = bview;
            bview.copyProperties(vo.getProperties());            
            SubrackView subrackView = (SubrackView)parent;
            // Any value of NO_SLOT places the main board outside the slot grid. The sub-unit views
            // below still use the parsed slot.
            if(vo.getProperty("NO_SLOT") != null) {
				subrackView.addWithoutSlot(bview);
            }
            else {
                subrackView.addToSlot(bview, slot);
            }            
            
            // Each sub-unit gets its own view stacked into the main board's slot, with a tooltip
            // such as "3:" followed by the sub-unit's specific type.
            Object multiUnitBoardProp = vo.getProperty("MULTI_UNIT_BOARD");
            if (multiUnitBoardProp instanceof ViewableObject []) {
                // Each attached unit of a multi unit board gets its own view in the same slot
                ViewableObject subUnits[] = (ViewableObject [])multiUnitBoardProp;
                for (int i = 0 ; i < subUnits.length; i++ ) {
                    bview = new BoardView(subUnits[i]);
                    bview.setToolTipText(slot + ":"  + subUnits[i].getSpecificType() );
                    bview.setActionManager(actionManager);                    
                    
                    controller.add(subUnits[i], bview);
                    subrackView.addToSlot(bview, slot);
                }
            }   
            
            Object boards = vo.getProperty("SLOTLESS_MULTI_UNIT_BOARD");
            if (boards instanceof ViewableObject []) {
                // Each board of a slotless multi unit board goes into the configured slot
                ViewableObject subUnits[] = (ViewableObject [])boards;
                // The slot comes from this property rather than from the prefix, so it must hold
                // an Integer for addToSlot to receive a number.
                Integer s = (Integer) vo.getProperty("SLOTLESS_MULTI_UNIT_BOARD_SLOT");
                for (int i = 0 ; i < subUnits.length; i++ ) {
                    bview = new BoardView(subUnits[i]);
                    bview.setToolTipText(s + ":"  + subUnits[i].getSpecificType() );
                    bview.setActionManager(actionManager);
                    
                    controller.add(subUnits[i], bview);
                    subrackView.addToSlot(bview, s);
                }
            }
        }          
        else if  (parent instanceof VerticalSubrackView) {                              
            // find the slot number in the subrack
            String prefix = vo.getPrefix();
            slot = 1;       
            try {
                slot = Integer.parseInt(prefix);
            } catch (NumberFormatException ex) {
                // remain at 1            
            }          
            VerticalBoardView bview = new VerticalBoardView(vo);
            newView = bview;
            bview.copyProperties(vo.getProperties());            
            VerticalSubrackView subrackView = (VerticalSubrackView)parent;
            if(vo.getProperty("NO_SLOT") != null) {
				subrackView.addWithoutSlot(bview);
            }
            else {
                subrackView.addToSlot(bview, slot);
            }            
            
            Object multiUnitBoardProp = vo.getProperty("MULTI_UNIT_BOARD");
            if (multiUnitBoardProp instanceof ViewableObject []) {
                // Each attached unit of a multi unit board gets its own view in the same slot
                ViewableObject subUnits[] = (ViewableObject [])multiUnitBoardProp;
                for (int i = 0 ; i < subUnits.length; i++ ) {
                    bview = new VerticalBoardView(subUnits[i]);
                    bview.setToolTipText(slot + ":"  + subUnits[i].getSpecificType() );
                    bview.setActionManager(actionManager);                    
                    
                    controller.add(subUnits[i], bview);
                    subrackView.addToSlot(bview, slot);
                }
            }   
            
            Object boards = vo.getProperty("SLOTLESS_MULTI_UNIT_BOARD");
            if (boards instanceof ViewableObject []) {
                // Each board of a slotless multi unit board goes into the configured slot
                ViewableObject subUnits[] = (ViewableObject [])boards;
                Integer s = (Integer) vo.getProperty("SLOTLESS_MULTI_UNIT_BOARD_SLOT");
                for (int i = 0 ; i < subUnits.length; i++ ) {
                    bview = new VerticalBoardView(subUnits[i]);
                    bview.setToolTipText(s + ":"  + subUnits[i].getSpecificType() );
                    bview.setActionManager(actionManager);
                    
                    controller.add(subUnits[i], bview);
                    subrackView.addToSlot(bview, s);
                }
            }
        }    
        else {
            Trace.error(this, "Can't add to "+ parent);
        }
        return newView;
    }
    
    /**
     * Unlike newBoard, the prefix must parse as an integer here, since a NumberFormatException is
     * not caught. The name is cleared after the properties are copied. With an unsupported parent
     * the slot view is logged, left unattached and still returned.
     */
    public VoView newSlot(final Container parent, ViewableObject vo) {        
        SlotView sview = new SlotView(vo);
        sview.copyProperties(vo.getProperties());
        sview.setName("");
        if (parent instanceof SubrackView) {
            int slot = Integer.parseInt(vo.getPrefix());
            ((SubrackView)parent).addToSlot(sview, slot);            
        }
        else if (parent instanceof VerticalSubrackView) {
            int slot = Integer.parseInt(vo.getPrefix());
            ((VerticalSubrackView)parent).addToSlot(sview, slot);            
        }
        else {
            Trace.error(this, "Can't add to "+ parent);
        } 
        return sview;        
    }
    
    /**
     * The relationship is read before any null check, so it must be non-null. A SUBRACK_LAYOUT
     * value of another type leaves the layout null, and without an object the layout is not passed
     * on at all.
     */
    public VoView newSubrack(Container parent, ViewableObject vo, 
                             VoRelationship relationship) {
        Object layoutProp = relationship.getProperty("SUBRACK_LAYOUT");
        SubrackLayout layout = null;
        if (layoutProp instanceof SubrackLayout ) {
            layout = (SubrackLayout)layoutProp;
        }
        Hashtable properties = null;
        if (relationship != null) {
            properties = relationship.getPropertiess();
        }    
        
        SubrackView view;
        if (vo != null)
            view = new SubrackView(vo, layout, properties);
        else
            view = new SubrackView(relationship.getSpecificType(), properties);
        Object position = null;
        if (relationship != null) {
            position = (Object)relationship.getPosition();           
        }
        if (position instanceof GridMounting) {
            GridMounting gridPos = (GridMounting)position;
            view.setRelativeSize(gridPos.getRelativeWidth(),
                                 gridPos.getRelativeHeight());
        }
        
        if (parent != null)
            parent.add(view, position);   
        return view;
    }

	/**
	 * Same steps as newSubrack, except that a SUBRACK_LAYOUT value accepted by the SubrackLayout
	 * check is then used as a VerticalSubrackLayout.
	 */
	public VoView newVerticalSubrack(Container parent, ViewableObject vo, 
                             VoRelationship relationship) {
        Object layoutProp = relationship.getProperty("SUBRACK_LAYOUT");
        VerticalSubrackLayout layout = null;
        if (layoutProp instanceof SubrackLayout ) {
            layout = (VerticalSubrackLayout)layoutProp;
        }
        Hashtable properties = null;
        if (relationship != null) {
            properties = relationship.getPropertiess();
        }    
        
        VerticalSubrackView view;
        if (vo != null)
            view = new VerticalSubrackView(vo, layout, properties);
        else
            view = new VerticalSubrackView(relationship.getSpecificType(), properties);
        Object position = null;
        if (relationship != null) {
            position = (Object)relationship.getPosition();           
        }
        if (position instanceof GridMounting) {
            GridMounting gridPos = (GridMounting)position;
            view.setRelativeSize(gridPos.getRelativeWidth(),
                                 gridPos.getRelativeHeight());
        }
        
        if (parent != null)
            parent.add(view, position);   
        return view;
    }
    
}
