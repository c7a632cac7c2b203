// Stand-in for Compose UI text's platform locale delegate, renamed: the device's current locales.
package unnamed

import java.util.Locale

class LocaleProvider private constructor() {
    fun current(): LocaleListValue {
        val list = android.os.LocaleList.getDefault()
        return LocaleListValue(List(list.size()) { list.get(it) ?: Locale.getDefault() })
    }

    companion object {
        @JvmField
        val instance = LocaleProvider()
    }
}
