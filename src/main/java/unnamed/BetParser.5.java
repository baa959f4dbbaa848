package unnamed;

import android.text.TextUtils;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BetParser {
    public static List<String> firstPrizeAliases = Arrays.asList(new String[]{"de dau giai nhat", "dedaugiainhat",
            "de dau giai 1", "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat",
            "daugiainhat", "daugnhat", "dau gnhat", "dau giai 1", "daugiai1"});
    public static List<String> cuaHaiKeys = Arrays.asList(new String[]{"2 cua", "2cua", "hai cua", "hai cua"});
    public static List<String> dacBietKeywords = Arrays.asList(new String[]{"dee", "de", "dac biet", "dacbiet", "db"});
    public static List<String> loAliases = Arrays.asList(new String[]{"lo", "loo"});
    public static List<String> dauDbKeywords = Arrays.asList(new String[]{"daudb", "dau db", "de daudb", "de dau db",
            "dau dac biet", "de dau dac biet", "dedaudacbiet"});
    public static List<String> dauDbShortKeywords = Arrays.asList(new String[]{"daudb", "dau db", "dau dac biet"});
    public static List<String> firstPrizeKeywords = Arrays.asList(new String[]{"nhat", "giai nhat", "giainhat",
            "giai1", "giai 1", "gnhat"});
    public static List<String> bacangAliases = Arrays.asList(new String[]{"3cang", "bacang", "ba cang", "bcang",
            "bacag", "ba cag", "3 cang", "3 cag", "3cag", "cang", "cag"});
    public static List<String> ghepDitAliases = Arrays.asList(new String[]{"ghepdit", "ghep dit", "ghepduoi",
            "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi"});
    public static List<String> loXienAliases = Arrays.asList(new String[]{"loxien", "lo xien", "lo xi", "lxi", "loxi",
            "lo xi", "xien", "xuyen", "xi "});
    public static List<String> xienQuayAliases = Arrays.asList(new String[]{"xienquay", "xquay", "x quay",
            "xien quay", "xi quay", "xi xoay", "xiq", "xienq", "xq"});
    public static List<String> xienGhepAliases = Arrays.asList(new String[]{"xienghep", "xien ghep", "xghep", "xg",
            "xighep", "xi ghep", "xig"});
    public static final List<String> tongChia3Du1Aliases = Arrays.asList(new String[]{"tong chia 3 du 1",
            "tongchia3du1", "chia3du1", "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1"});
    public static final List<String> satKepBangAliases = Arrays.asList(new String[]{"satkepbang", "sat kep bang",
            "skb", "satkep", "sat kep", "sk"});
    public static final List<String> chanLeAliases = Arrays.asList(new String[]{"chan le", "chanle"});
    public static final List<String> leChanAliases = Arrays.asList(new String[]{"le chan", "lechan"});
    public static final List<String> chanChanAliases = Arrays.asList(new String[]{"chanchan", "chan chan"});
    public static final List<String> leLeAliases = Arrays.asList(new String[]{"lele", "le le"});
    public static final List<String> toNhoAliases = Arrays.asList(new String[]{"tonho", "to nho", "lon be", "lonbe",
            "caothap", "cao thap", "to be", "tobe"});
    public static final List<String> nhoToAliases = Arrays.asList(new String[]{"nho to", "nho to", "belon", "be lon",
            "thapcao", "thap cao", "be to", "beto"});
    public static final List<String> tongBeAliases = Arrays.asList(new String[]{"tong be", "tongbe", "tong nho",
            "tongnho", "tong thap", "tongthap"});
    /**
     * The longest alias found at the start of a segment is removed before the number is checked.
     */
    public static List<String> tinAliases = Arrays.asList(new String[]{"tin", "tjn", "ti", "tj", "t"});
    /**
     * Order matters because the first word that prefixes the text wins. Longer forms must stay
     * ahead of their prefixes, such as "nghin" before "ng" and "n", and "trieu" before "tr".
     */
    public static final List<String> amountUnitWords = Arrays.asList(new String[]{"nghin", "trieu", "trjeu", "ngin",
            "ngjn", "ngan", "diem", "ng", "tr", "k", "n", "d"});

    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getFirst() {
            return this.first;
        }
    }

    public static class KeywordHit {
        public String text;
        public int count;

        public KeywordHit(String text, int count) {
            this.text = text;
            this.count = count;
        }

        public String getText() {
            return this.text;
        }
    }

    public static class SpanPair {
        public int first;
        public int second;

        public SpanPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return this.second;
        }

        public int getFirst() {
            return this.first;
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

    public static class IndexedText {
        public int index;
        public String text;

        public IndexedText(int index, String text) {
            this.index = index;
            this.text = text;
        }
    }

    /**
     * When valid, lotos and betText are set. Otherwise only description is set, and label is
     * filled only in the combined failure result, with '@' marks in place of %...% spans.
     */
    public static class ParseResult {
        public boolean valid;
        public String description;
        public List<Loto> lotos = new ArrayList<>();
        public String betText;
        public String label;

        public ParseResult(boolean valid, List<Loto> lotos, String betText, String description) {
            this.valid = valid;
            this.lotos = lotos;
            this.betText = betText;
            this.description = description;
        }

        public String getLabel() {
            return this.label;
        }

        public String getDescription() {
            return this.description;
        }

        public boolean isValid() {
            return this.valid;
        }
    }

    /**
     * Parses a free-text bet message into Loto entries tagged with tinId. On success it returns
     * valid=true with the merged entries and their description. On failure it returns valid=false
     * with a description where '@' marks the unparsed parts. The secure flag is not read here.
     */
    public static BetParser.ParseResult parseBets(String userText, long tinId, boolean... secure) {
        String text = userText.replaceAll("\\.", " ").replaceAll("-", " ").replaceAll("\n", " ").replaceAll(",", " ")
                .replaceAll("\u00d7", "x").replaceAll("\u20ab", "d").replaceAll("e\u0302", "e").replaceAll("_", " ")
                .replaceAll(":", " ").replaceAll("@", " ").replaceAll("%", " ").replaceAll("\\+", " ");
        // Collapse repeated spaces
        while (true) {
            // A single replaceAll only halves a run of spaces, so it repeats until none are
            // doubled. Four spaces become two, then one.
            if (!text.contains("  ")) break;
            text = text.replaceAll("  ", " ");
        }
        // Runs before lowercasing, so only an uppercase X2/X3/X4 is expanded here. Lowercase forms
        // rely on the xi/x?q rules further down.
        String unmarked = text.replaceAll(" X2 ", " xien 2 ").replaceAll(" X3 ", " xien 3 ")
                .replaceAll(" X4 ", " xien 4 ").replaceAll("X2 ", "xien 2 ")
                .replaceAll("X3 ", "xien 3 ").replaceAll("X4 ", "xien 4 ");
        unmarked = unmarked.toLowerCase();
        // Must run before diacritics are folded, so "bỏ" stays a separate "bor" token that the
        // label cleanup further down can find.
        unmarked = unmarked.replaceAll("bỏ", "bor").trim();
        unmarked = diacritical.python2vi(unmarked);
        unmarked = TextFolder.fold(unmarked);
        unmarked = unmarked.replaceAll("xien 2 quay", "xien ghep 2").replaceAll("xien 3 quay", "xien ghep 3")
                .replaceAll("xien 4 quay", "xien ghep 4").replaceAll("xien2quay", "xien ghep 2")
                .replaceAll("xien3quay", "xien ghep 3").replaceAll("xien4quay", "xien ghep 4")
                .replaceAll("x2q", "xien ghep 2").replaceAll("x3q", "xien ghep 3")
                .replaceAll("x4q", "xien ghep 4").replaceAll(" xi2 ", " xien 2 ")
                .replaceAll(" xi3 ", " xien 3 ").replaceAll(" xi4 ", " xien 4 ")
                .replaceAll("xi2 ", "xien 2 ").replaceAll("xi3 ", "xien 3 ")
                .replaceAll("xi4 ", "xien 4 ").replaceAll(" xi 2 ", " xien 2 ")
                .replaceAll(" xi 3 ", " xien 3 ").replaceAll(" xi 4 ", " xien 4 ")
                .replaceAll("xi 2 ", "xien 2 ").replaceAll("xi 3 ", "xien 3 ")
                .replaceAll("xi 4 ", "xien 4 ");
        // Runs after folding, so every remaining "dd" in the message is expanded, not only a
        // standalone word.
        unmarked = unmarked.replaceAll("dd", "dau dit");
        String spaced = "";
        // Puts a space after an 'x' used as a multiplier, unless it starts "xi", "xq" or "xg" or
        // is already followed by a space. For example "10x5k" becomes "10x 5k", while "xien", "xq"
        // and "xg" stay whole.
        for (int c = 0; c < unmarked.length(); c++) {
            String s = String.valueOf(unmarked.charAt(c));
            spaced = spaced + s;
            if (s.equals("x") && c < unmarked.length() - 1) {
                String nextStr = String.valueOf(unmarked.charAt(c + 1));
                if (!nextStr.equals(" ") && !nextStr.equals("i") && !nextStr.equals("q") && !nextStr.equals("g"))
                    spaced = spaced + " ";
            }
        }
        spaced = customer_func.applyDictionary(spaced);
        String remaining = spaced;
        // Split the message into segments, each tagged with its bet type
        ArrayList<IndexedText> parts = new ArrayList<>();
        while (!TextUtils.isEmpty(remaining)) {
            String before = remaining;
            // The text before idx becomes this segment and the rest is handled next pass. With -1
            // the whole remainder is one segment and the loop ends.
            int idx = minPositiveMatch(remaining);
            if (idx == -1) {
                before = "";
            } else {
                remaining = remaining.substring(0, idx);
                before = before.substring(idx);
            }
            int type = -1;
            // First match wins, so an alias list that contains another's words must be tested
            // earlier. "de dau giai nhat" would otherwise hit the "nhat" prize keywords, "xien
            // ghep" the plain "xien" list, "lo xien" the "lo" list, and "de dau db" the "de"/"db"
            // list.
            if (containsKeyword(remaining, firstPrizeAliases)) {
                type = 54;
            } else if (containsKeyword(remaining, xienGhepAliases)) {
                type = 53;
            } else if (containsKeyword(remaining, xienQuayAliases)) {
                type = 15;
            } else if (containsKeyword(remaining, loXienAliases)) {
                type = 8;
            } else if (containsKeyword(remaining, loAliases)) {
                type = 4;
            } else if (containsKeyword(remaining, dauDbKeywords)) {
                type = 14;
            } else if (containsKeyword(remaining, dacBietKeywords)) {
                type = 1;
            } else if (containsKeyword(remaining, bacangAliases)) {
                type = 7;
            } else if (containsKeyword(remaining, firstPrizeKeywords)) {
                type = 3;
            } else if (containsKeyword(remaining, cuaHaiKeys)) {
                type = 52;
            }
            // Parentheses are kept only for the xien types 8, 15 and 53, whose text goes to
            // parseBet. All other segments lose them.
            if (type != 8 && type != 15 && type != 53)
                remaining = remaining.replaceAll("\\(", " ").replaceAll("\\)", " ");
            parts.add(new IndexedText(type, remaining));
            remaining = before;
        }
        ArrayList<ParseResult> results = new ArrayList<>();
        for (IndexedText part : parts) {
            int i = part.index;
            // Kinds 1, 3, 4, 14, 52 and 54 are parsed inline below. Kind 7 goes to parseLotoInput
            // and the xien kinds go to parseBet.
            if (i != 52 && i != 1 && i != 3 && i != 4 && i != 14 && i != 54) {
                // A segment with no bet keyword is tolerated only as a tin number. For example
                // "tin 12" becomes "tin12", the longest alias "tin" is cut, and "12" parses.
                // Anything else is reported as a failure.
                if (i == -1) {
                    String cleaned = part.text.replace("\\.", "").replace(":", "").replaceAll(" ", "");
                    int prefixLen = 0;
                    for (String prefix : tinAliases) {
                        // The longest matching alias is taken, so "tjn" is cut whole rather than
                        // just "tj" or "t".
                        if (cleaned.startsWith(prefix) && prefix.length() > prefixLen)
                            prefixLen = prefix.length();
                    }
                    cleaned = cleaned.substring(prefixLen).trim();
                    try {
                        Integer.parseInt(cleaned);
                    } catch (Exception e) {
                        results.add(new ParseResult(false, null, null, "@" + part.text));
                    }
                } else if (i == 7) {
                    results.add(parseLotoInput(part.text, tinId));
                } else if (i == 8 || i == 15 || i == 53) {
                    results.add(parseBet(part.text, tinId));
                }
            } else {
                String text2 = part.text;
                int kind = part.index;
                ArrayList<String> prefixes = new ArrayList<>();
                if (kind == 1) prefixes.addAll(dacBietKeywords);
                else if (kind == 14) prefixes.addAll(dauDbKeywords);
                else if (kind == 4) prefixes.addAll(loAliases);
                else if (kind == 3) prefixes.addAll(firstPrizeKeywords);
                else if (kind == 52) prefixes.addAll(cuaHaiKeys);
                else if (kind == 54) prefixes.addAll(firstPrizeAliases);
                // Skips the longest keyword of this kind found anywhere in the segment, on the
                // basis that it starts the segment. For example "de 12 34x10k" starts scanning at
                // index 2.
                int skip = 0;
                for (String prefix : prefixes) {
                    if (text2.indexOf(prefix) != -1 && prefix.length() > skip)
                        skip = prefix.length();
                }
                ArrayList<BetDetails> items = new ArrayList<>();
                int cursor = skip;
                chunkLoop:
                while (true) {
                    int hasMore = Integer.MAX_VALUE;
                    int symLength = 0;
                    // Finds the earliest multiplier marker at or after cursor. symLength records
                    // its length so the amount is read just past it.
                    for (String marker : multiplierKeywords) {
                        int pos = text2.indexOf(marker, cursor);
                        if (pos != -1 && pos < hasMore) {
                            hasMore = pos;
                            symLength = marker.length();
                        }
                    }
                    int bestPos = hasMore;
                    String chunk = bestPos == Integer.MAX_VALUE
                            ? text2.substring(cursor)
                            : text2.substring(cursor, hasMore);
                    if (!TextUtils.isEmpty(chunk)) {
                        // An amount written with a unit word (e.g. "10k") also ends the numbers part
                        int digitsStart = Integer.MAX_VALUE;
                        for (String unit : amountUnitWords) {
                            if (chunk.contains(unit)) {
                                int pos = -1;
                                while (true) {
                                    if (pos > -1) pos += unit.length();
                                    pos = chunk.indexOf(unit, pos);
                                    if (pos == -1) break;
                                    int afterIdx = pos + unit.length();
                                    // A unit word counts only when it ends the chunk or is
                                    // followed by a space or a digit. This stops short units like
                                    // "n" or "d" from matching inside ordinary words.
                                    if (afterIdx < chunk.length()) {
                                        String after = String.valueOf(chunk.charAt(afterIdx));
                                        if (!after.equals(" ")) {
                                            try {
                                                Integer.parseInt(after);
                                            } catch (Exception e) {
                                                continue;
                                            }
                                        }
                                    }
                                    String digits = "";
                                    for (int i1 = pos - 1; i1 >= 0; i1--) {
                                        String ch = String.valueOf(chunk.charAt(i1));
                                        try {
                                            Integer.parseInt(ch);
                                            digits = ch + digits;
                                        } catch (Exception e) {
                                            // The unit must sit directly after a digit. Digits are
                                            // then gathered backwards until a space, which becomes
                                            // the split point with a one-character marker. For
                                            // example, in "12 34 10k" the label is "12 34" and the
                                            // amount is "10k".
                                            if (!ch.equals(" ") || i1 == pos - 1) {
                                                break;
                                            }
                                            if (!TextUtils.isEmpty(digits) && digitsStart > pos) {
                                                int start = i1 + cursor;
                                                if (bestPos == Integer.MAX_VALUE || bestPos > start) {
                                                    bestPos = start;
                                                    symLength = 1;
                                                }
                                                digitsStart = pos;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Stops when no marker is left or when nothing lies between cursor and the
                    // marker to serve as a label.
                    if (bestPos == Integer.MAX_VALUE || cursor >= bestPos) {
                        break;
                    }
                    String betLabel = text2.substring(cursor, bestPos);
                    int next = bestPos + symLength;
                    int end = next;
                    String amt = "";
                    for (; next < text2.length(); next++) {
                        String ch = String.valueOf(text2.charAt(next));
                        try {
                            Integer.parseInt(ch);
                            amt = amt + ch;
                            // An amount that runs to the end of the text is taken as-is, with no
                            // unit.
                            if (next == text2.length() - 1) {
                                if (!TextUtils.isEmpty(betLabel.replaceAll(" ", "")))
                                    items.add(new BetDetails(Integer.parseInt(amt), betLabel));
                                end = next + 1;
                            }
                        } catch (Exception e) {
                            // One space directly after the marker is allowed before the digits.
                            // Any other non-digit ends the amount.
                            if (!ch.equals(" ") || next != end) {
                                // A word where the amount should be gives an item with amount -1.
                                // Its text up to the next space is kept for the failure message,
                                // and scanning resumes there.
                                if (!ch.equals(" ") && TextUtils.isEmpty(amt)) {
                                    BetDetails det = new BetDetails(-1, betLabel);
                                    for (cursor = next; cursor < text2.length(); cursor++) {
                                        if (String.valueOf(text2.charAt(cursor)).equals(" ")
                                                || cursor == text2.length() - 1) {
                                            det.display = text2.substring(next, cursor);
                                            items.add(det);
                                            continue chunkLoop;
                                        }
                                    }
                                    break;
                                }
                                int spaces = 0;
                                for (int j = next; j < text2.length()
                                        && String.valueOf(text2.charAt(j)).equals(" "); j++) {
                                    spaces++;
                                }
                                int remainingLen = text2.length() - next;
                                // Looks at most five characters past the spaces, the length of the
                                // longest unit word.
                                int lookAhead = spaces + 5;
                                if (remainingLen <= lookAhead) {
                                    lookAhead = text2.length() - next;
                                }
                                String unitText = text2.substring(next, lookAhead + next).trim();
                                Iterator<String> iterator = amountUnitWords.iterator();
                                String unit;
                                do {
                                    if (!iterator.hasNext()) {
                                        unit = "";
                                        break;
                                    }
                                    // The first unit word that is a prefix of unitText wins.
                                    unit = iterator.next();
                                } while (!unitText.startsWith(unit));
                                if (!TextUtils.isEmpty(amt)) {
                                    if (!TextUtils.isEmpty(unit)) {
                                        switch (unit) {
                                            case "nghin":
                                            case "ngin":
                                            case "ngjn":
                                            case "ngan":
                                            case "diem":
                                            case "ng":
                                            case "n":
                                            case "k":
                                            case "d":
                                                if (!TextUtils.isEmpty(amt)) {
                                                    items.add(new BetDetails(Integer.parseInt(amt), betLabel));
                                                }
                                                break;
                                            case "trieu":
                                            case "trjeu":
                                            case "tr":
                                                // Millions are counted in thousands
                                                if (!TextUtils.isEmpty(amt)) {
                                                    // Amounts are stored in thousands, so "2tr" is
                                                    // recorded as 2000.
                                                    items.add(new BetDetails(Integer.parseInt(amt) * 1000, betLabel));
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        // Consumes the spaces and the unit word, so the next label
                                        // starts right after the amount.
                                        next = next + spaces + unit.length();
                                    } else if (!TextUtils.isEmpty(amt)) {
                                        items.add(new BetDetails(Integer.parseInt(amt), betLabel));
                                    }
                                } else {
                                    // With no digits at all, scanning resumes just past the
                                    // marker.
                                    next = end;
                                }
                                cursor = next;
                                continue chunkLoop;
                            }
                        }
                    }
                    cursor = end;
                }
                // Text left after the last amount becomes an item with amount 0. That item later
                // makes the segment fail, and its label is wrapped in %...%.
                String text3 = text2.substring(cursor).replaceAll("  ", " ");
                if (!TextUtils.isEmpty(text3.replaceAll(" ", ""))) {
                    items.add(new BetDetails(0, text3));
                    text2.substring(cursor);
                }
                if (items.size() == 0) {
                    results.add(new ParseResult(false, null, null, "@" + text2));
                } else {
                    try {
                        for (BetDetails item : items) {
                            // When the first "bor" is past index 0 it is kept. Each later one is
                            // cut together with the single character after it.
                            int l = item.label.indexOf("bor");
                            if (l > 0) {
                                l = item.label.indexOf("bor", l + 3);
                            }
                            while (l > 0) {
                                item.label = item.label.substring(0, l) +
                                        (l + 4 > item.label.length() ? ""
                                                : item.label.substring(l + 4));
                                l = item.label.indexOf("bor", l + 3);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set when any item fails. The whole segment is then reported as one failure
                    // description instead of producing entries.
                    int bestSpace = 0;
                    for (BetDetails item : items) {
                        KeywordGroup item2 = parseNumberGroup(item.label);
                        item.category = item2.name;
                        item.tags = item2.keywords;
                        // parseNumberGroup signals a bad number group with '@' in its name. The
                        // label is then re-described through parseBetText.
                        if (item.category.contains("@")) {
                            item.active = true;
                            item.category = parseBetText(item.label);
                            bestSpace = 1;
                        } else if (item.amount == -1) {
                            item.active = true;
                            item.category = parseBetText(item.label);
                            bestSpace = 1;
                        } else if (item.amount == 0) {
                            item.active = true;
                            item.category = "%" + item.label + "%";
                            bestSpace = 1;
                        } else if (TextUtils.isEmpty(item.label.replaceAll(" ", ""))) {
                            bestSpace = 1;
                            item.active = true;
                        }
                    }
                    if (bestSpace != 0) {
                        String desc = "";
                        if (kind == 1) desc = "de";
                        else if (kind == 14) desc = "de dau db";
                        else if (kind == 4) desc = "lo";
                        else if (kind == 3) desc = "giai nhat";
                        else if (kind == 52) desc = "hai cua";
                        else if (kind == 54) desc = "de dau giai nhat";
                        for (BetDetails item : items) {
                            if (item.active) {
                                if (item.amount == -1) {
                                    desc = new StringBuilder(desc)
                                            .append(!TextUtils.isEmpty(item.category)
                                                    ? item.category + "x @" + item.display
                                                    : "").toString();
                                } else if (TextUtils.isEmpty(item.label.replaceAll(" ", ""))
                                        && item.amount > 0) {
                                    desc = new StringBuilder(desc).append(" %x ").append(item.amount)
                                            .append(kind == 4 ? "d%" : "k%").toString();
                                } else {
                                    desc = new StringBuilder(desc)
                                            .append(!TextUtils.isEmpty(item.category)
                                                    ? item.category +
                                                    (item.amount > 0
                                                            ? new StringBuilder().append("x ")
                                                            .append(item.amount)
                                                            .append(kind == 4 ? "d" : "k").toString()
                                                            : "")
                                                    : "").toString();
                                }
                            } else {
                                desc = new StringBuilder(desc)
                                        .append(!TextUtils.isEmpty(item.label)
                                                ? (item.amount > 0
                                                ? new StringBuilder().append(item.label)
                                                .append("x ").append(item.amount)
                                                .append(kind == 4 ? "d" : "k").toString()
                                                : item.label + "x@")
                                                : "").toString();
                            }
                        }
                        results.add(new ParseResult(false, null, null, desc));
                    } else {
                        ArrayList<Loto> lotoList = new ArrayList<>();
                        for (BetDetails det : items) {
                            ArrayList<Loto> lotoBucket = new ArrayList<>();
                            String numStr = det.category;
                            // A trailing space makes sure the last number is flushed by the space
                            // branch below.
                            if (!numStr.endsWith(" ")) numStr = numStr + " ";
                            String numPart = "";
                            List<Loto> lotoList2 = lotoBucket;
                            for (int c = 0; c < numStr.length(); c++) {
                                String ch = String.valueOf(numStr.charAt(c));
                                try {
                                    Integer.parseInt(ch);
                                    numPart = numPart + ch;
                                } catch (Exception e) {
                                    if (ch.equals(" ")) {
                                        // Only two- and three-digit numbers make entries. Any
                                        // other length is dropped without notice, and the first
                                        // character that is neither digit nor space ends the scan.
                                        if (TextUtils.isEmpty(numPart) || numPart.length() != 2) {
                                            // A three-digit number yields its two overlapping
                                            // pairs, so "123" gives "12" and "23".
                                            if (!TextUtils.isEmpty(numPart) && numPart.length() == 3) {
                                                // Kind 52 books each number twice, once as type 1
                                                // and once as type 3.
                                                if (kind == 52) {
                                                    lotoList2.add(new Loto(1,
                                                            numPart.substring(0, 2),
                                                            det.amount, tinId));
                                                    lotoList2.add(new Loto(3,
                                                            numPart.substring(0, 2),
                                                            det.amount, tinId));
                                                    lotoList2.add(new Loto(1,
                                                            numPart.substring(1),
                                                            det.amount, tinId));
                                                    lotoList2.add(new Loto(3,
                                                            numPart.substring(1),
                                                            det.amount, tinId));
                                                } else {
                                                    lotoList2.add(new Loto(kind,
                                                            numPart.substring(0, 2),
                                                            det.amount, tinId));
                                                    lotoList2.add(new Loto(kind,
                                                            numPart.substring(1),
                                                            det.amount, tinId));
                                                }
                                            }
                                        } else if (kind == 52) {
                                            lotoList2.add(new Loto(1, numPart, det.amount, tinId));
                                            lotoList2.add(new Loto(3, numPart, det.amount, tinId));
                                        } else {
                                            lotoList2.add(new Loto(kind, numPart, det.amount, tinId));
                                        }
                                        numPart = "";
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // Tags list numbers to exclude. Every entry whose number equals a tag
                            // is removed, scanning backwards so removals do not skip elements.
                            if (det.tags.size() > 0) {
                                for (String tag : det.tags) {
                                    for (int p = lotoList2.size() - 1; p >= 0; p--) {
                                        if (lotoList2.get(p).getGhiso().equals(tag))
                                            lotoList2.remove(p);
                                    }
                                }
                            }
                            lotoList.addAll(lotoList2);
                        }
                        results.add(new ParseResult(true, lotoList, text2, null));
                    }
                }
            }
        }
        // Reached only when every segment was an accepted tin number or was ignored.
        if (results.size() <= 0) {
            return new ParseResult(false, null, null, "@" + spaced);
        }
        String desc = "";
        ArrayList<Loto> lotos = new ArrayList<>();
        boolean hasFail = false;
        for (ParseResult result : results) {
            if (result.valid) {
                desc = desc + result.betText + " ";
                lotos.addAll(result.lotos);
            } else {
                desc = desc + result.description + " ";
                hasFail = true;
            }
        }
        if (hasFail) {
            // Replace each %...% span opening with a single '@'
            String hotCode = "";
            int percent = 0;
            for (int i = 0; i < desc.length(); i++) {
                String s = String.valueOf(desc.charAt(i));
                if (s.equals("%")) {
                    percent++;
                    if (percent % 2 != 0) hotCode = hotCode + "@";
                } else {
                    hotCode = hotCode + s;
                }
            }
            ParseResult failResult = new ParseResult(false, null, null, desc);
            failResult.label = hotCode;
            return failResult;
        }
        // Every segment parsed but none produced an entry, for example when all numbers had the
        // wrong length or were excluded.
        if (lotos.size() == 0) {
            return new ParseResult(false, null, null, "@" + spaced);
        }
        for (Loto l : lotos) {
            l.getGhiso();
            l.getSotien();
        }
        if (lotos.size() > 0) {
            // Merge duplicate bets of the same type and number
            for (int i = 0; i < lotos.size() - 1; i++) {
                Loto current = lotos.get(i);
                for (int j = lotos.size() - 1; j > i; j--) {
                    if (current.getKieuchoi() == lotos.get(j).getKieuchoi()
                            && current.getGhiso().equals(lotos.get(j).getGhiso())) {
                        int total = lotos.get(j).getSotien() + current.getSotien();
                        current.setSotien(total);
                        lotos.remove(j);
                    }
                }
            }
        }
        String result = lotos.size() > 0 ? describeLoto(lotos) : "";
        return new ParseResult(true, lotos, result, null);
    }
}
