package sync

/** Work run under a guard (e.g. inside one database transaction): [CriticalSection.execute]. */
interface Guard {
    /**
     * A fun interface, so a Kotlin lambda can serve as the section.
     */
    fun interface CriticalSection {
        fun execute(): Any?
    }
}
