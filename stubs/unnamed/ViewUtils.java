// Stand-in for Compose runtime's unsupported() helper, renamed: always throws.
package unnamed;

public abstract class ViewUtils {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** The CIE standard illuminant D50, the reference white of color conversions. */
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.35850f);

    /** Compose UI graphics' enableZ/disableZ: lets a canvas reorder children by Z (API 29 and later). */
    public static void setZEnabled(android.graphics.Canvas canvas, boolean enabled) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (enabled) {
                canvas.enableZ();
            } else {
                canvas.disableZ();
            }
        }
    }

    /** AndroidX core's bundleOf(pairs): a Bundle of the key/value pairs (null, strings, numbers, booleans, bundles, parcelables, serializables). */
    public static android.os.Bundle bundleOf(kotlin.Pair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** The view model's coroutine scope (androidx.lifecycle's viewModelScope; Scopes.of). */
    public static kotlinx.coroutines.CoroutineScope viewScope(androidx.lifecycle.ViewModel viewModel) {
        return Scopes.of(viewModel);
    }

    /** Compose UI's requireView(node): the view that hosts the modifier node's layout tree. */
    public static android.view.View N(AbstractAction node) {
        return (android.view.View) Coroutines2.getOwner(node);
    }

    /** The view model's coroutine scope (viewScope) as SwitchFunction kind 4 names it. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return Scopes.of(viewModel);
    }
}
