// Host stand-in.
package fleet.kernel.plugins

interface Plugin<T> {
  val key: Key<T>

  fun ContributionScope.load(pluginScope: PluginScope)

  interface Key<T>
}

class PluginScope

class ContributionScope

fun worker(name: String, work: () -> Unit) = work()

fun contribute(pluginScope: PluginScope, contributions: ContributionScope.() -> Unit) =
  ContributionScope().contributions()
