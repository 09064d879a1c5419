// Host stand-in.
package org.jetbrains.plugins.textmate.regex

class RegexFactory
