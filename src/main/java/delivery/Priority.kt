package delivery

/** Upload priority of an event context (stored as its ordinal). */
enum class Priority {
    /**
     * Stored by ordinal, so add new entries only at the end.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
