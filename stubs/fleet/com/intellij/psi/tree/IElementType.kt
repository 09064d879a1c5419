// Host stand-in.
package fleet.com.intellij.psi.tree

/**
 * This stub takes only a debug name and registers nothing, unlike IntelliJ, where the type also
 * takes a language.
 */
open class IElementType(val debugName: String)

open class ILazyParseableElementType(debugName: String, language: Any?, register: Boolean) :
  IElementType(debugName)

object TokenSet {
  val EMPTY = TokenSet
}
