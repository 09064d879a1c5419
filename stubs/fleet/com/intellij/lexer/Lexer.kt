// Host stand-in.
package fleet.com.intellij.lexer

import fleet.com.intellij.lang.Node

/**
 * Here one call returns every token, unlike IntelliJ's Lexer, which is stepped through start and
 * advance.
 */
fun interface Lexer {
  fun tokenize(text: String): List<Node>
}
