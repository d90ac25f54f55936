/*
 * Orders comparables by their own compareTo, and reversed() returns the ReverseOrder singleton
 * instead of a new wrapper.
 */
package app.util.order

object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return ReverseOrder
    }
}
