// Stand-in for the app's server-given wording of the quota period (what the notices call the period): texts by PitchKeys key and language.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class QuotaPeriodCopy {
    static final String[] LANGUAGES = {"zh", "en"};

    /** "<key>_<language>" -> text, as the stored copy's preference keys name them. */
    public final Map<String, String> texts;

    public QuotaPeriodCopy(Map<String, String> texts) {
        this.texts = texts;
    }

    /** Reads every key in every language through lookup (key, language) -> text or null; null when none is given. */
    public static QuotaPeriodCopy read(TwoArgFunction lookup) {
        Map<String, String> texts = new LinkedHashMap<>();
        for (PitchKeys key : PitchKeys.values()) {
            for (String language : LANGUAGES) {
                Object text = lookup.invoke(key, language);
                if (text != null) {
                    texts.put(key.b() + "_" + language, (String) text);
                }
            }
        }
        return texts.isEmpty() ? null : new QuotaPeriodCopy(texts);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof QuotaPeriodCopy && texts.equals(((QuotaPeriodCopy) other).texts);
    }

    @Override
    public int hashCode() {
        return texts.hashCode();
    }

    @Override
    public String toString() {
        return "QuotaPeriodCopy(texts=" + texts + ")";
    }

    /**
     * The server's text for key in the device's language (zh for Chinese, else en; the other language when that one is
     * missing), with count filled into its format placeholders when given; null when the copy has no text for key.
     * The copy holds one text per key and language, so the member flag selects nothing here.
     */
    public String format(PitchKeys key, boolean isMember, Integer count) {
        String first = "zh".equals(java.util.Locale.getDefault().getLanguage()) ? "zh" : "en";
        String text = texts.get(key.b() + "_" + first);
        if (text == null) {
            text = texts.get(key.b() + "_" + (first.equals("zh") ? "en" : "zh"));
        }
        if (text == null || count == null || !text.contains("%")) {
            return text;
        }
        return String.format(java.util.Locale.getDefault(), text, count);
    }
}
