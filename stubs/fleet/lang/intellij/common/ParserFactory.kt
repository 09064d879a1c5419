// Host stand-in.
package fleet.lang.intellij.common

import fleet.com.intellij.lang.Node
import fleet.com.intellij.lang.PsiBuilder
import fleet.com.intellij.lang.PsiParser
import fleet.com.intellij.lexer.Lexer
import fleet.com.intellij.psi.tree.TokenSet

fun interface ParserFactory {
  fun parse(text: String): Node

  companion object {
    fun stateful(create: () -> ParserFactory) = ParserFactory { create().parse(it) }

    fun createMarkerParser(parser: PsiParser, lexer: () -> Lexer, lazy: Boolean, whitespaces: TokenSet,
        comments: TokenSet) = ParserFactory {
      PsiBuilder(lexer().tokenize(it)).also(parser::parse).nodes.single()
    }
  }
}
