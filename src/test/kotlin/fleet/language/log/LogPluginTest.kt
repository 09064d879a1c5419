/*
 * Loads the log plugin and checks three things: .log files get the log language, text splits into
 * one node per line whose children have the text.log type, and line nodes have a node aspect. It
 * then reloads with no TextMate model and expects no log parser.
 */
package fleet.language.log

import fleet.common.language.FileNameMatcher.Extension
import fleet.frontend.lang.NodeAspects
import fleet.frontend.lang.parsers
import fleet.frontend.language.languages
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope
import fleet.plugins.textmate.frontend.TextMateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogPluginTest {
  private fun load() = with(LogPlugin()) { ContributionScope().load(PluginScope()) }

  @Test
  fun logFilesAreParsedHighlightedAndNotPresented() {
    load()
    assertEquals(LogId, languages[Extension("log")])
    val lines = parsers.getValue(LogId).parse("a\n\nb").children
    // The empty middle line stays a node of its own, and the last line keeps no line break.
    assertEquals(listOf("a\n", "\n", "b"), lines.map { it.text })
    assertEquals(listOf("text.log"), lines[0].children.map { it.type.debugName })
    assertTrue(NodeAspects.keys.any { it.elementType == lines[0].type })
    TextMateModel.actual = null
    load()
    assertTrue(LogId !in parsers)
  }
}
