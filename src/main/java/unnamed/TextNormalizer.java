package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Vietnamese text without its diacritics.
 */
public class TextNormalizer {

    /**
     * Strips tone and vowel marks and turns đ/Đ into d/D; case and every other character stay, so
     * a precomposed text keeps its length ("Trả lại" gives "Tra lai").
     */
    public static String toUnsign(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .replace('đ', 'd').replace('Đ', 'D');
    }

    /** {@link #toUnsign} in lower case, of the same length ("Trả lại" gives "tra lai"). */
    public static String normalize(String text) {
        return toUnsign(text).toLowerCase(Locale.ROOT);
    }
}
