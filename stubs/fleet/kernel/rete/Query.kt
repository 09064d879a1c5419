// Host stand-in.
package fleet.kernel.rete

fun <T> query(read: () -> T): T = read()

fun <T> T.collectLatest(collect: (T) -> Unit) = collect(this)
