// Host stand-in; main loads the log plugin and prints the highlighted lines of each file named.
package fleet.frontend.lang

import fleet.common.language.FileNameMatcher
import fleet.com.intellij.lang.Node
import fleet.frontend.language.languages
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.lang.intellij.common.ParserFactory
import fleet.language.log.LogPlugin
import java.io.File

interface PresentableNodeAspect {
  object Id
}

object NonPresentableNode : PresentableNodeAspect

data class NodeAspectKey(val aspectId: Any, val elementType: Any)

object NodeAspects : HashMap<NodeAspectKey, () -> Any>() {
  fun register(key: NodeAspectKey, aspect: () -> Any) = put(key, aspect)
}

fun nodeAspects(register: NodeAspects.() -> Unit) = NodeAspects.register()

val parsers = mutableMapOf<String, ParserFactory>()

val highlighters = mutableMapOf<String, (Node) -> String>()

fun complexNodeHighlighter(languageId: String, highlighter: (Node) -> String) {
  highlighters[languageId] = highlighter
}

fun parser(languageId: String, factory: ParserFactory) {
  parsers[languageId] = factory
}

fun unregisterParser(languageId: String) {
  parsers.remove(languageId)
}

fun main(args: Array<String>) {
  with(LogPlugin()) { ContributionScope().load(PluginScope()) }
  for (file in args.map(::File)) {
    val languageId = languages[FileNameMatcher.Extension(file.extension)] ?: continue
    for (line in parsers.getValue(languageId).parse(file.readText()).children) {
      line.children.forEach { println("${highlighters.getValue(languageId)(it)}: ${it.text.trimEnd()}") }
    }
  }
}
