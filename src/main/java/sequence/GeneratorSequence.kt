/*
 * A lazy sequence that starts from the value of initial and gets each later item by applying
 * nextFunction to the previous one. It ends at the first null. Each iterator keeps its own status
 * and last item, so initial runs once per iterator and items are computed at most one ahead.
 */
package sequence

class GeneratorSequence<T : Any>(
    private val initial: () -> T?,
    private val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return object : Iterator<T> {
            /**
             * Statuses below DONE, namely UNDEFINED and PENDING, mean the next item still has to
             * be computed.
             */
            private var status = UNDEFINED
            private var nextItem: T? = null

            override fun hasNext(): Boolean {
                if (status < DONE) {
                    computeNext()
                }
                return status == READY
            }

            override fun next(): T {
                if (status < DONE) {
                    computeNext()
                }

                if (status == DONE) {
                    throw NoSuchElementException()
                }
                val next = nextItem as T
                // Calling hasNext repeatedly while READY doesn't advance; only next moves to
                // PENDING.
                status = PENDING
                return next
            }

            @Suppress("UNCHECKED_CAST")
            private fun computeNext() {
                nextItem = if (status == UNDEFINED) {
                    this@GeneratorSequence.initial()
                } else {
                    // nextItem is non-null here because PENDING is set only after a READY item was
                    // returned.
                    this@GeneratorSequence.nextFunction(nextItem!!)
                }

                // Example: with initial returning 1 and nextFunction giving it+1 below 3, else
                // null, the sequence yields 1, 2, 3, then stays DONE.
                status = if (nextItem == null) {
                    DONE
                } else {
                    READY
                }
            }
        }
    }

    companion object {
        private const val READY = 1
        private const val DONE = 0
        // The current item was handed out; the following one is derived from it on demand.
        private const val PENDING = -1
        private const val UNDEFINED = -2
    }
}
