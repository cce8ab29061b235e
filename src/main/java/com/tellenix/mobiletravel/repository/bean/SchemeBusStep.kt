package com.tellenix.mobiletravel.repository.bean

import com.amap.api.services.route.BusStep

/** A row of the route detail: a copy of a BusStep (or none) with its row kind. */
class SchemeBusStep(step: BusStep?) : BusStep() {
    var isStart = false
    var isWalk = false
    var isBus = false
    var isExchange = false
    var isEnd = false
    var isExpanded = false
    var destination: String? = null

    /**
     * Only walk and busLines are copied. With a null step, the row has neither.
     */
    init {
        if (step != null) {
            walk = step.walk
            busLines = step.busLines
        }
    }
}
