package unnamed;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BetParser {

    /**
     * Membership in these lists decides which skip rule findEarliestIndex applies to a keyword, so
     * moving an alias between lists changes where matches are reported.
     */
    public static List<String> firstPrizeAliases = Arrays.asList(
            "de dau giai nhat", "dedaugiainhat", "de dau giai 1", "dedaugiai1",
            "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat",
            "daugiainhat", "daugnhat", "dau gnhat", "dau giai 1", "daugiai1"
    );

    public static List<String> cuaHaiKeys = Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");
    public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");
    public static List<String> loAliases = Arrays.asList("lo", "loo");
    public static List<String> dauDbKeywords = Arrays.asList(
            "daudb", "dau db", "de daudb", "de dau db", "dau dac biet", "de dau dac biet", "dedaudacbiet");
    public static List<String> dauAliases = Arrays.asList("daudb", "dau db", "dau dac biet");
    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");
    public static List<String> bacangAliases = Arrays.asList("3cang", "bacang", "ba cang", "bcang", "bacag",
            "ba cag", "3 cang", "3 cag", "3cag", "cang", "cag");
    public static List<String> ghepDitKeys = Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi",
            "ghpdit", "ghp dit", "gepduoi", "gep duoi");
    public static List<String> xienGhepAliases = Arrays.asList("xienghep", "xien ghep", "xghep", "xg",
            "xighep", "xi ghep", "xig");
    public static List<String> xienAliases = Arrays.asList("xien", "xie", "xjen", "xje");
    public static final List<String> sumDivisibleBy3Keys = Arrays.asList(
            "tong chia het cho 3",  "tongchiahetcho3",
            "tong chia het 3",  "tongchiahet3",
            "chiahetcho3",  "chia het cho 3",
            "chia het 3",  "chiahet3"
    );
    public static final List<String> chanChanAliases = Arrays.asList("chanchan", "chan chan");

    /**
     * Returns the smallest position among the keywords after each keyword's skip rules, or -1 when
     * none is found. The rules run in order and each may overwrite index, so a keyword in several
     * lists ends with the last rule that applies.
     */
    public static int findEarliestIndex(String text, List<String> keywords) {

        List<Integer> indices = new ArrayList<Integer>();

        // index carries over to the next keyword when that keyword is not found
        int index = Integer.MAX_VALUE;

        for (String keyword : keywords) {
            int keywordIndex = text.indexOf(keyword);
            if (keywordIndex != -1) {
                index = keywordIndex;
            }

            if (firstPrizeAliases.contains(keyword) && keywordIndex != -1) {
                index = indexSkippingDe(text, keyword, keywordIndex);
            }

            if (dauAliases.contains(keyword) && keywordIndex != -1) {
                index = indexSkippingDe(text, keyword, keywordIndex);
            }

            if (xienAliases.contains(keyword) && keywordIndex != -1) {
                index = indexOfSkippingLo(text, keyword, keywordIndex);
            }

            if (dacBietKeywords.contains(keyword) && keywordIndex != -1) {
                try {
                    // Looks at up to four characters before the match. Example: "dau db 5" with
                    // "db" finds 4, sees "dau " in 0..4, and searches again from 9, which gives -1
                    // and so MAX_VALUE.
                    int start = Math.max(keywordIndex - 4, 0);
                    if (text.substring(start, keywordIndex).contains("dau")) {
                        // keyword này là phần của 'dau db', bỏ qua
                        index = text.indexOf(keyword, keywordIndex + 5);
                        if (index == -1) {
                            index = Integer.MAX_VALUE;
                        }
                        // Skips the start-of-text rule and the recording step, so this keyword
                        // adds nothing to indices and its value only carries over to the next
                        // keyword.
                        continue;
                    }
                    index = keywordIndex;
                } catch (Exception ignored) {
                }
            }

            if (firstPrizeKeywords.contains(keyword) && keywordIndex != -1) {
                index = indexOfSkippingGiai(text, keyword, keywordIndex);
            }

            if (loAliases.contains(keyword) && keywordIndex != -1) {
                index = indexSkippingN(text, keyword, keywordIndex);
            }

            if (bacangAliases.contains(keyword) && keywordIndex != -1) {
                index = indexSkippingBa(text, keyword, keywordIndex);
            }

            // a match at the very start is ignored in favour of a later occurrence
            if (text.contains(keyword) && keywordIndex == 0) {
                // Runs last, so it overrides any skip rule above. Example: "de 12 de 34" with "de"
                // gives 0 from indexOf, then 6 from here.
                keywordIndex = text.indexOf(keyword, 1);
                if (keywordIndex != -1) index = keywordIndex;
                else index = Integer.MAX_VALUE;
            }

            // Negative results are never recorded. MAX_VALUE is recorded and stands for not found.
            if (!indices.contains(index) && index >= 0) {
                indices.add(index);
            }
        }

        // Throws NoSuchElementException when indices is empty. That happens for an empty keyword
        // list, or when every keyword took the "dau" skip above.
        int firstIndex = Collections.min(indices);
        if (firstIndex==Integer.MAX_VALUE){
            return -1;
        }else{
            return firstIndex;
        }
    }

    public static class Span {
        public Span(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int start;
        public int end;

        public int getFirst() {
            return start;
        }
    }

    public static class IndexedText {
        public IndexedText(int index, String text) {
            this.index = index;
            this.text = text;
        }

        public int index;
        public String text;
    }


    public static class ParseResult {
        public boolean valid;
        public List<Loto> lotos = new ArrayList<>();
        public String betText;

        public String getLabel() {
            return label;
        }

        public String label;
        public String description;

        /**
         * label is not set here and stays null. The lotos initializer is replaced by the argument.
         */
        public ParseResult(boolean valid, List<Loto> lotos, String betText, String description) {
            this.valid = valid;
            this.lotos = lotos;
            this.betText = betText;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public boolean isValid() {
            return valid;
        }
    }


    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }
    }

    public static class BetDetails {
        public int amount;
        public String label;
        public String category;
        public String display;
        public boolean active;
        public List<String> tags;

        public String getLabel() {
            return label;
        }

        public String getCategory() {
            return category;
        }

        public int getAmount() {
            return amount;
        }

        public String getDisplay() {
            return display;
        }

        public boolean isActive() {
            return active;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        /**
         * category, display and tags stay null and active stays false until set.
         */
        public BetDetails(int amount, String label) {
            this.amount = amount;
            this.label = label;
        }
    }


    public static class KeywordGroup {
        public String name;
        public List<String> keywords;

        public KeywordGroup(String name, List<String> keywords) {
            this.name = name;
            this.keywords = keywords;
        }
    }

    public static class KeywordHit {
        public String text;
        public String getText() {
            return text;
        }

        public int count;

        public KeywordHit(String text, int count) {
            this.text = text;
            this.count = count;
        }
    }
}
