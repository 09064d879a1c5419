// Host stand-in.
package fleet.plugins.textmate.frontend

import fleet.com.intellij.lang.Node
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.psi.tree.IElementType
import org.jetbrains.plugins.textmate.language.syntax.TextMateSyntaxTableCore
import org.jetbrains.plugins.textmate.language.syntax.lexer.TextMateLexer
import org.jetbrains.plugins.textmate.regex.RegexFactory

class TextMateModel(val syntaxTable: TextMateSyntaxTableCore, val regexFactory: RegexFactory) {
  companion object {
    var actual: TextMateModel? = TextMateModel(TextMateSyntaxTableCore(), RegexFactory())

    fun actualModel() = actual
  }
}

class TextMateHighlighter {
  fun tmNodeHighlighter(node: Node) = node.type.debugName
}

fun textMateLexer(rules: List<Any>, lexer: () -> TextMateLexer) = Lexer {
  listOf(Node(IElementType(lexer().language.scopeName), it))
}

fun parseWithEmptyRules(builder: PsiBuilder) {
  builder.nodes += builder.tokens
}
