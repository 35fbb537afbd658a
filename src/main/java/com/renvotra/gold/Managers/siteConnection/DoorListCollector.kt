/*
 * A collector that can be handed to a flow's collect call and passes each door list it receives to
 * the manager's flow.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.DoorModel
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

class DoorListCollector(
    private val manager: ModuleConnectionManager
) : FlowCollector<CopyOnWriteArrayList<DoorModel>> {
    /**
     * The same list object is forwarded, not a copy.
     */
    override suspend fun emit(value: CopyOnWriteArrayList<DoorModel>) {
        manager._doorListSharedFlow.emit(value)
    }
}
