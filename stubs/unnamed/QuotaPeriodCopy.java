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
}
