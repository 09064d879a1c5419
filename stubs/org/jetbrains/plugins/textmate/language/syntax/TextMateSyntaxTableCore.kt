// Host stand-in.
package org.jetbrains.plugins.textmate.language.syntax

class TextMateSyntaxTableCore {
  /**
   * This stub returns the scope name itself, unlike the TextMate plugin, whose table returns the
   * syntax node descriptor for that scope.
   */
  fun getSyntax(scopeName: String) = scopeName
}
