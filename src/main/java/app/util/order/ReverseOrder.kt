/*
 * Swaps the arguments to compareTo so larger values sort first, and reversed() returns the
 * NaturalOrder singleton.
 */
package app.util.order

object ReverseOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return NaturalOrder
    }
}
