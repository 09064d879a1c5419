// Host stand-in.
package fleet.com.intellij.lang

import fleet.com.intellij.psi.tree.IElementType

class Node(val type: IElementType, val text: String, children: () -> List<Node> = ::emptyList) {
  val children by lazy(children)
}

/**
 * This stub holds a token list and an output node list, unlike IntelliJ's PsiBuilder, which is an
 * interface driven through markers.
 */
class PsiBuilder(val tokens: List<Node>) {
  val nodes = mutableListOf<Node>()
}

fun interface PsiParser {
  fun parse(builder: PsiBuilder)
}
