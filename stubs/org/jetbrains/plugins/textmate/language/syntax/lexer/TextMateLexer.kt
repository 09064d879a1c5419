// Host stand-in.
package org.jetbrains.plugins.textmate.language.syntax.lexer

import org.jetbrains.plugins.textmate.language.TextMateLanguageDescriptor

/**
 * This stub keeps only the language and cannot tokenize, unlike the TextMate plugin's lexer, which
 * matches rules across the text.
 */
class TextMateLexer(val language: TextMateLanguageDescriptor, regexFactory: Any, lineLimit: Int,
    stripWhitespaces: Boolean)
