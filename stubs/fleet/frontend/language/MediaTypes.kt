// Host stand-in.
package fleet.frontend.language

import fleet.api.workspace.document.MediaType
import fleet.common.language.FileNameMatcher

val languages = mutableMapOf<FileNameMatcher, String>()

fun registerMediaType(matchers: Array<FileNameMatcher>, mediaType: MediaType, languageId: String,
    icon: String, name: String, extension: String) {
  matchers.forEach { languages[it] = languageId }
}
