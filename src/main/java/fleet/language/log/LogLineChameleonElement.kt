/*
 * Defines a lazily parsed log-line element whose inner text is tokenized by a TextMate lexer built
 * from the "text.log" grammar and then parsed with the empty rule set, so each line's highlighting
 * comes from TextMate scopes rather than from a hand-written grammar.
 */
package fleet.language.log

import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.psi.tree.ILazyParseableElementType
import fleet.plugins.textmate.frontend.parseWithEmptyRules
import fleet.plugins.textmate.frontend.textMateLexer
import org.jetbrains.plugins.textmate.language.TextMateLanguageDescriptor
import org.jetbrains.plugins.textmate.language.syntax.lexer.TextMateLexer
import org.jetbrains.plugins.textmate.language.syntax.TextMateSyntaxTableCore
import org.jetbrains.plugins.textmate.regex.RegexFactory

internal class LogLineChameleonElement(
  private val textMateSyntaxTable: TextMateSyntaxTableCore,
  private val regexFactory: RegexFactory) : ILazyParseableElementType("LOG_LINE", null, false) {

  fun createInnerLexer(): Lexer {
    // The grammar is looked up by scope name, so the lexer follows whatever log grammar the
    // supplied table holds.
    val syntax = textMateSyntaxTable.getSyntax("text.log")
    val languageDescriptor = TextMateLanguageDescriptor("text.log", syntax)

    // Each call of this factory builds a new TextMateLexer from the same descriptor and regex
    // factory.
    val factory: () -> TextMateLexer = {
      TextMateLexer(languageDescriptor, regexFactory, 10000, true)
    }

    return textMateLexer(emptyList(), factory)
  }

  fun parse(builder: PsiBuilder) {
    parseWithEmptyRules(builder)
  }
}
