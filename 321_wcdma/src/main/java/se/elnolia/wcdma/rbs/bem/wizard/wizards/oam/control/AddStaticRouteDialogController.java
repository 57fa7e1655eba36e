/*
 * In init, gets the parent RoutingController, asks its IP routing CI for a new route's parameter
 * list, and shows that list in the dialog. OK builds a table row of a null cell followed by those
 * parameters and hands it to addStaticRoute. Cancel and closing the window both go through
 * viewClosing, which passes the same list to cancelAddStaticRoute before closing.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.AddStaticRouteDialogView;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogController;

/**
 * Controls the dialog that adds a static route on the routing page: the IP routing CI makes the
 * new route's parameters, which the dialog shows; OK adds the route to the page's table, Cancel
 * removes it again.
 */
public class AddStaticRouteDialogController extends AbstractDialogController {

    private AddStaticRouteDialogView myView = null;

    private RoutingController routingController = null;

    private List routeParameters = new ArrayList();

    protected void init() {
        myView = (AddStaticRouteDialogView) getView();
        routingController = (RoutingController) getParentController();
        try {
            // If createCP throws, routeParameters keeps the empty list from its initializer, so OK
            // then adds a row holding only the null cell.
            routeParameters = routingController.getIpRoutingCI().createCP("R");
            myView.setRouteParameters(routeParameters);
        } catch (BemException e) {
            getEasyPopUp().displayError(e);
        }
        myView.getOkButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ArrayList rowData = new ArrayList();
                rowData.add(null);
                rowData.addAll(routeParameters);
                routingController.addStaticRoute(rowData);
                closeDialog();
            }
        });
        myView.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                viewClosing();
            }
        });
    }

    /**
     * Closing the dialog is a cancel: the route is removed again.
     */
    protected void viewClosing() {
        routingController.cancelAddStaticRoute(routeParameters);
        closeDialog();
    }
}
