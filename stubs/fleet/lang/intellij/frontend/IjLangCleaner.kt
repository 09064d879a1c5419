// Host stand-in.
package fleet.lang.intellij.frontend

fun ijLangCleaner() {}
