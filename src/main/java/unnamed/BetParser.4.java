package unnamed;

import android.text.TextUtils;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BetParser {
    public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");
    public static List<String> dauDbKeywords = Arrays.asList("daudb", "dau db", "de daudb", "de dau db", "dau dac biet", "de dau dac biet", "dedaudacbiet");
    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");
    public static List<String> cuaHaiKeys = Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");
    public static List<String> loAliases = Arrays.asList("lo", "loo");
    public static List<String> firstPrizeAliases = Arrays.asList("de dau giai nhat", "dedaugiainhat", "de dau giai 1", "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat", "daugiainhat", "daugnhat", "dau gnhat", "dau giai 1", "daugiai1");
    public static List<String> dauAliases = Arrays.asList("daudb", "dau db", "dau dac biet");
    public static List<String> ghepDitKeys = Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi");
    public static final List<String> satKepLechKeywords = Arrays.asList("satkeplech", "sat kep lech", "skl");
    public static final List<String> leLeKeywords = Arrays.asList("lele", "le le");
    public static final List<String> highHighTerms = Arrays.asList("toto", "to to", "lon lon", "lonlon", "cao cao", "caocao");
    /**
     * Bare xi counts only when a space follows it.
     */
    public static List<String> loXienAliases = Arrays.asList("loxien", "lo xien", "lo xi", "lxi", "loxi", "lo xi", "xien", "xuyen", "xi ");
    public static List<String> xienQuayAliases = Arrays.asList("xienquay", "xquay", "x quay", "xien quay", "xi quay", "xi xoay", "xiq", "xienq", "xq");

    public static class KeywordGroup {
        public String name;
        public List<String> keywords;

        public KeywordGroup(String label, List<String> terms) {
            this.name = label;
            this.keywords = terms;
        }
    }

    public static class KeywordHit {
        public String text;
        public int count;

        public KeywordHit(String name, int matchCount) {
            this.text = name;
            this.count = matchCount;
        }

        public String getText() {
            return this.text;
        }
    }

    public static class IndexedText {
        public int index;
        public String text;

        public IndexedText(int position, String content) {
            this.index = position;
            this.text = content;
        }
    }

    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int a, int b) {
            this.first = a;
            this.second = b;
        }

        public int getFirst() {
            return this.first;
        }
    }

    public static class Span {
        public int start;
        public int end;

        public Span(int startPos, int endPos) {
            this.start = startPos;
            this.end = endPos;
        }

        public int getEnd() {
            return this.end;
        }

        public int getFirst() {
            return this.start;
        }
    }

    public static class ParseResult {
        public String message;
        public List<Loto> lotos = new ArrayList<>();
        public boolean valid;
        public String source;
        public String result;

        public ParseResult(boolean isValid, List<Loto> lotoList, String sourceText, String resultText) {
            this.valid = isValid;
            this.lotos = lotoList;
            this.source = sourceText;
            this.result = resultText;
        }

        public String getMessage() {
            return this.message;
        }

        public String getResult() {
            return this.result;
        }

        public boolean isValid() {
            return this.valid;
        }
    }

    public static class BetDetails {
        public int amount;
        public String label;
        public String category;
        public String display;
        public boolean active;
        public List<String> tags;

        public BetDetails(int betAmount, String betLabel) {
            this.amount = betAmount;
            this.label = betLabel;
        }

        public String getLabel() {
            return this.label;
        }

        public String getCategory() {
            return this.category;
        }

        public int getAmount() {
            return this.amount;
        }

        public void setCategory(String cat) {
            this.category = cat;
        }

        public String getDisplay() {
            return this.display;
        }

        public void setDisplay(String disp) {
            this.display = disp;
        }

        public boolean isActive() {
            return this.active;
        }

        public void setActive(boolean isActive) {
            this.active = isActive;
        }
    }

    // Splits the normalized bet text into the first-prize/lo part and the rest;
    // "2 cua" chunks go into both, once as "giai nhat" and once as "de".
    public static String[] splitBetString(String betText) {
        String remaining = TextFolder.fold(DiacriticStripper.strip(betText));
        String normalChunk = "";
        String gnhatChunk = "";
        String totalChunk = "";

        // minPositiveMatch gives the index where the next chunk starts, or -1 when the rest of the
        // text is a single chunk.
        while (!TextUtils.isEmpty(remaining)) {
            int cutPoint = minPositiveMatch(remaining);
            String rest;

            if (cutPoint == -1) {
                rest = "";
            } else {
                // remaining briefly holds only the head chunk so the checks below see just that
                // piece, while rest keeps the full text for the next round.
                String head = remaining.substring(0, cutPoint);
                rest = remaining;
                remaining = head;
            }

            // All lo, xien and first-prize branches feed the same chunk, so their order only
            // matters against the 2 cua test: a chunk that also names lo or giai nhat is kept as
            // is and never rewritten.
            if (containsKeyword(remaining, xienQuayAliases)) {
                gnhatChunk = RealmUtils.append(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, loXienAliases)) {
                gnhatChunk = RealmUtils.append(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, loAliases)) {
                gnhatChunk = RealmUtils.append(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, firstPrizeAliases)) {
                gnhatChunk = RealmUtils.append(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, firstPrizeKeywords)) {
                gnhatChunk = RealmUtils.append(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, cuaHaiKeys)) {
                normalChunk = RealmUtils.append(normalChunk, remaining);
            } else {
                totalChunk = RealmUtils.append(totalChunk, remaining);
            }

            if (cutPoint > 0) {
                remaining = rest.substring(cutPoint);
                continue;
            }
            remaining = rest;
        }

        if (!TextUtils.isEmpty(normalChunk)) {
            Iterator<String> iter = cuaHaiKeys.iterator();
            String cleaned = normalChunk;

            // The aliases hold no regex metacharacters, so replaceAll acts literally. For example,
            // "2 cua 12x10" becomes "giai nhat 12x10" in the first chunk and "de 12x10" in the
            // second.
            while (iter.hasNext()) {
                String alias = iter.next();
                normalChunk = normalChunk.replaceAll(alias, "giai nhat");
                cleaned = cleaned.replaceAll(alias, "de");
            }

            gnhatChunk = RealmUtils.join(gnhatChunk, " ", normalChunk);
            totalChunk = RealmUtils.join(totalChunk, " ", cleaned);
        }

        // Index 0 holds the lo, xien and first-prize text; index 1 holds everything else.
        return new String[]{gnhatChunk, totalChunk};
    }

    // Adds the range only if neither end falls strictly inside an existing range.
    public static void addRangeIfFree(List<Span> currentRanges, int newStart, int newEnd) {
        boolean noOverlap = true;

        for (Span span : currentRanges) {
            // Only strict interior positions are tested, so a range that touches, equals or fully
            // covers an existing one is still added.
            if ((newStart > span.start && newStart < span.end) ||
                (newEnd > span.start && newEnd < span.end)) {
                noOverlap = false;
                break;
            }
        }

        if (noOverlap) {
            currentRanges.add(new Span(newStart, newEnd));
        }
    }

    /**
     * The pattern must be non-empty, or the search position never advances.
     */
    public static void addOccurrenceRanges(List<Span> currentRanges, String text, String pattern) {
        int searchFrom = -1;

        while (true) {
            if (searchFrom > -1) {
                // Skipping the whole pattern keeps occurrences from overlapping: "aaaa" with "aa"
                // yields [0,2) and [2,4), ends exclusive.
                searchFrom += pattern.length();
            }

            // A negative fromIndex is treated as 0, so the first pass searches from the start.
            searchFrom = text.indexOf(pattern, searchFrom);

            if (searchFrom == -1) {
                return;
            }

            addRangeIfFree(currentRanges, searchFrom, searchFrom + pattern.length());
        }
    }

    // A keyword counts only where the character after it is not a letter.
    public static boolean containsKeyword(String text, List<String> keywords) {
        for (String kw : keywords) {
            int position = text.indexOf(kw);

            while (true) {
                if (position != -1 && position < text.length()) {
                    try {
                        String following = text.substring(kw.length() + position, kw.length() + position + 1);
                        // Only lowercase ASCII letters block a match; digits, spaces, punctuation
                        // and uppercase letters count as a boundary.
                        if ("zxcvbnmasdfghjklqwertyuiop".contains(following)) {
                            // A blocked hit is skipped and the search resumes after it, so a later
                            // free occurrence still counts.
                            position = text.indexOf(kw, kw.length() + position);
                            continue;
                        }
                        return true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        position = text.indexOf(kw, kw.length() + position);
                        continue;
                    }
                }
                break;
            }
        }

        return false;
    }

    /**
     * An empty list gives true.
     */
    public static boolean allHaveLength(List<String> list, int len) {
        for (String item : list) {
            if (item.length() != len) {
                return false;
            }
        }
        return true;
    }

    // True when every entry splits into two-digit numbers and their total count is even.
    public static boolean canSplitIntoPairs(List<String> list) {
        // Entries are cut into two-digit numbers: ["1234","56"] gives 12, 34, 56, an odd count, so
        // false; ["12","34"] gives true. Any odd-length entry fails at once, and an empty list
        // passes.
        List<String> pairs = new ArrayList<>();

        for (String s : list) {
            if (s.length() % 2 > 0) {
                return false;
            }

            if (s.length() != 2) {
                for (int j = 0; j < s.length(); j += 2) {
                    pairs.add(s.substring(j, j + 2));
                }
            } else {
                pairs.add(s);
            }
        }

        return pairs.size() % 2 <= 0;
    }

    public static boolean isInAnyRange(int pos, List<Span> ranges) {
        for (Span r : ranges) {
            // The end is inclusive here, so the position just after a half-open match range also
            // counts as inside it.
            if (pos >= r.start && pos <= r.end) {
                return true;
            }
        }
        return false;
    }

    // Looks only in the incomplete last group when the list does not divide evenly into groups.
    public static boolean containsInTail(List<String> list, String item, int groupSize) {
        // With size 7 and group 3, only index 6 is searched. An exact multiple, a list shorter
        // than one group, or a non-positive group size makes it search the whole list.
        if (groupSize > 0 && list.size() >= groupSize && list.size() % groupSize != 0) {
            List<String> suffix = new ArrayList<>();

            for (int k = (list.size() / groupSize) * groupSize; k < list.size(); k++) {
                suffix.add(list.get(k));
            }

            return suffix.contains(item);
        }

        return list.contains(item);
    }
}
