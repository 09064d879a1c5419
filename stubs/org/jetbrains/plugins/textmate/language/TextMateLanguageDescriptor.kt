// Host stand-in.
package org.jetbrains.plugins.textmate.language

class TextMateLanguageDescriptor(val scopeName: String, syntax: String)
