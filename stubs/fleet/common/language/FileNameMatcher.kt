// Host stand-in.
package fleet.common.language

sealed interface FileNameMatcher {
  data class Extension(val extension: String) : FileNameMatcher
}
