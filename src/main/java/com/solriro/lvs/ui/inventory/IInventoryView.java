package com.solriro.lvs.ui.inventory;

import com.solriro.lvs.data.network.model.Vehicle;
import com.solriro.lvs.ui.base.IView;

import java.util.List;

/**
 * View side of the inventory screen: the presenter hands it each loaded page.
 */
public interface IInventoryView extends IView {

    void addVehicles(List<Vehicle> vehicles);
}
