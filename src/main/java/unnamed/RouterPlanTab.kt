package unnamed

class RouterPlanTab(val title: String,val mode: Int,val index: Int) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is RouterPlanTab) return false

        val  rp: RouterPlanTab = o
        if (title != rp.title) return false
        if (mode != rp.mode) return false
        return index == rp.index
    }

    override fun hashCode(): Int {
        // Mixes all three fields with multiplier 31, so tabs equal under equals share a hash.
        return (title.hashCode() * 31 + mode.hashCode()) * 31 + index.hashCode()
    }

    override fun toString(): String {
        return "RouterPlanTabBean(title=$title, mode=$mode, index=$index)"
    }
}
