/*
 * Adds log file support: files with the "log" extension get a media type, TextMate highlighting
 * and a parser. A worker watches the current TextMate model and rebuilds the parser whenever its
 * syntax table or regex factory changes. Each rebuild first drops the previous parser
 * registration, then registers a new one only when both values are present. A single chameleon
 * element from each rebuild is shared by the parser, the lexer and a node-aspect registration.
 */
package fleet.language.log

import fleet.api.workspace.document.MediaType
import fleet.common.language.FileNameMatcher
import fleet.frontend.icons.IconKeys
import fleet.frontend.lang.complexNodeHighlighter
import fleet.frontend.lang.nodeAspects
import fleet.frontend.lang.NodeAspectKey
import fleet.frontend.lang.NonPresentableNode
import fleet.frontend.lang.PresentableNodeAspect
import fleet.frontend.lang.parser
import fleet.frontend.lang.unregisterParser
import fleet.frontend.language.registerMediaType
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.kernel.plugins.contribute
import fleet.kernel.plugins.worker
import fleet.kernel.rete.collectLatest
import fleet.kernel.rete.query
import fleet.lang.intellij.common.ParserFactory
import fleet.lang.intellij.frontend.ijLangCleaner
import fleet.com.intellij.psi.tree.TokenSet
import fleet.plugins.textmate.frontend.TextMateHighlighter
import fleet.plugins.textmate.frontend.TextMateModel

class LogPlugin : Plugin<Unit> {
  override val key: Plugin.Key<Unit> = LogPlugin

  companion object : Plugin.Key<Unit>

  override fun ContributionScope.load(pluginScope: PluginScope) {
    ijLangCleaner()

    registerMediaType(
      arrayOf(
        FileNameMatcher.Extension("log")
      ),
      MediaType("text", "log"),
      LogId,
      IconKeys.FileTypes.text,
      "Log",
      "log"
    )

    complexNodeHighlighter(LogId, TextMateHighlighter()::tmNodeHighlighter)
    /**
     * Marks the whole-file element as non-presentable, the same rule later applied to each line
     * element.
     */
    nodeAspects { register(NodeAspectKey(PresentableNodeAspect.Id, LogFileElementType)) { NonPresentableNode } }

    worker("loading log parser and friends") {
      // Both halves of the pair are null when no TextMate model is available.
      query {
        val model = TextMateModel.actualModel()
        model?.syntaxTable to model?.regexFactory
      }.collectLatest { (syntaxTable, regexFactory) ->
          contribute(pluginScope) {
            // Unregistering first keeps a parser built from an earlier model from staying active,
            // and leaves log files with no parser while either value is null.
            unregisterParser(LogId)
            if (syntaxTable != null && regexFactory != null) {
              // This instance is captured by the parser, the lexer factory and the aspect below,
              // so they all refer to the same element type.
              val logLineChameleonElement = LogLineChameleonElement(syntaxTable, regexFactory)
              parser(LogId, ParserFactory.stateful {
                // The stateful factory runs this block to create the LogLinesParser, and a
                // LogLinesLexer comes from the lambda passed next.
                val parser = LogLinesParser(logLineChameleonElement)
                ParserFactory.createMarkerParser(parser, { LogLinesLexer(logLineChameleonElement) }, true, TokenSet.EMPTY, TokenSet.EMPTY)
              })
              // Registered inside this contribution, so the line element's aspect belongs to the
              // same rebuild as its parser.
              nodeAspects {
                register(NodeAspectKey(PresentableNodeAspect.Id, logLineChameleonElement)) { NonPresentableNode }
              }
            }
          }
      }
    }
  }
}
