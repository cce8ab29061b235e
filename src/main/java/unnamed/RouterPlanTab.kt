/*
 * A value holding a title, a mode and an index. Two instances are equal when all three fields
 * match.
 */
package unnamed

class RouterPlanTab(val title: String,val mode: Int,val index: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouterPlanTab) return false

        if (title != other.title) return false
        if (mode != other.mode) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        // This uses the same three fields as equals, with a factor of 31. For example, a title
        // hash h with mode 2 and index 1 gives (h*31+2)*31+1.
        return (title.hashCode() * 31 + mode.hashCode()) * 31 + index.hashCode()
    }

    override fun toString(): String {
        return "RouterPlanTab(title=$title, mode=$mode, index=$index)"
    }
}
