// Stand-in for Compose UI text's LocaleList, renamed: the locales a text is shaped for, first preferred.
package unnamed

import java.util.Locale

data class LocaleListValue(@JvmField val locales: List<Locale>) {
    companion object {
        @JvmField
        val empty = LocaleListValue(emptyList())
    }
}
