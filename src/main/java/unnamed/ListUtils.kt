package unnamed

object ListUtils {

    /** The list as the one item of a new list. */
    fun <T> wrapInList(list: List<T>): List<List<T>> = listOf(list)

    /** The item as a one-item list. */
    fun <T> listOfItems(item: T): List<T> = listOf(item)
}
