package fleet.language.log

import fleet.com.intellij.lang.Node
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.PsiParser
import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.psi.tree.IElementType

internal const val LogId = "log"

internal val LogFileElementType = IElementType("LOG_FILE")

/** Makes each line of the text, its line break included, one chameleon token. */
internal class LogLinesLexer(private val logLineChameleonElement: LogLineChameleonElement) : Lexer {
  // Each match is one line with its break, or a last line without one, so "a\n\nb" gives "a\n",
  // "\n", "b". Empty text gives no tokens.
  override fun tokenize(text: String): List<Node> =
    Regex("[^\n]*\n|[^\n]+").findAll(text).map { Node(logLineChameleonElement, it.value) }.toList()
}

/** Makes a file node of line nodes, each tokenized by the chameleon when first read. */
internal class LogLinesParser(private val logLineChameleonElement: LogLineChameleonElement) : PsiParser {
  override fun parse(builder: PsiBuilder) {
    // Joining the line texts gives back the whole input, so the file node's text equals the parsed
    // text.
    builder.nodes += Node(LogFileElementType, builder.tokens.joinToString("") { it.text }) {
      builder.tokens.map { line ->
        Node(line.type, line.text) {
          // createInnerLexer is called once per line, so each line is tokenized on its own.
          PsiBuilder(logLineChameleonElement.createInnerLexer().tokenize(line.text))
            .also(logLineChameleonElement::parse).nodes
        }
      }
    }
  }
}
