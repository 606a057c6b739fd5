/*
 * Copies a collection's elements into an array, reusing the caller's array when it is large enough
 * and allocating one of the same component type otherwise. Calling a() with the shared empty array
 * always allocates a result sized to the collection. Iteration tolerates the collection changing
 * size meanwhile.
 */
@file:JvmName("g_2")

package O9

@JvmField
val a = emptyArray<Any?>()

fun Collection<*>.a(): Array<Any?> = b(a)

@Suppress("UNCHECKED_CAST")
fun Collection<*>.b(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val it = iterator()
    if (!it.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // The empty-array and short-array cases both allocate here, sized to the reported size.
    var res = if (array.size >= size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        res[i++] = it.next()
        if (i >= res.size) {
            if (!it.hasNext()) return res
            // Collection grew: grow the result
            val newSize = 3 * i + 1 ushr 1
            // A non-positive or non-larger newSize means overflow, so it clamps to Int.MAX_VALUE -
            // 2 once and throws after that.
            res = res.copyOf(if (newSize <= i) if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2
                else throw OutOfMemoryError() else newSize)
        } else if (!it.hasNext()) {
            // null-terminate the caller's array, or trim the allocated result to the actual output size
            return if (res === array) {
                array[i] = null
                array
            } else res.copyOf(i)
        }
    }
}
