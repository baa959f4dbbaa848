package unnamed;

import android.text.TextUtils;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parses a bet text led by one of the xien keyword aliases into Loto entries. When the text cannot
 * be read, it returns the text rebuilt with markers instead.
 */
public class BetParser {

    public static List<String> firstPrizeAliases = Arrays.asList("de dau giai nhat", "dedaugiainhat", "de dau giai 1",
            "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat", "daugiainhat", "daugnhat",
            "dau gnhat", "dau giai 1", "daugiai1");

    public static List<String> cuaHaiKeys = Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");

    public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");

    public static List<String> loAliases = Arrays.asList("lo", "loo");

    public static List<String> dauDbKeywords = Arrays.asList("daudb", "dau db", "de daudb", "de dau db",
            "dau dac biet", "de dau dac biet", "dedaudacbiet");

    public static List<String> dauAliases = Arrays.asList("daudb", "dau db", "dau dac biet");

    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1",
            "gnhat");

    public static List<String> bacangAliases = Arrays.asList("3cang", "bacang", "ba cang", "bcang", "bacag", "ba cag",
            "3 cang", "3 cag", "3cag", "cang", "cag");

    public static List<String> loXienAliases = Arrays.asList("loxien", "lo xien", "lo xi", "lxi", "loxi", "lo xi",
            "xien", "xuyen", "xi ");

    public static List<String> xienQuayAliases = Arrays.asList("xienquay", "xquay", "x quay", "xien quay", "xi quay",
            "xi xoay", "xiq", "xienq", "xq");

    public static List<String> xienGhepAliases = Arrays.asList("xienghep", "xien ghep", "xghep", "xg", "xighep",
            "xi ghep", "xig");

    public static final List<String> sumMod3Aliases = Arrays.asList("tong chia 3 du 1", "tongchia3du1", "chia3du1", "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1");

    public static final List<String> chanChanAliases = Arrays.asList("chanchan", "chan chan");

    public static final List<String> toNhoAliases = Arrays.asList("tonho", "to nho", "lon be", "lonbe", "caothap", "cao thap", "to be", "tobe");

    public static final List<String> beLonAliases = Arrays.asList("nho to", "nho to", "belon", "be lon", "thapcao", "thap cao", "be to", "beto");

    /**
     * Order matters: amount units are matched by prefix in this order.
     */
    public static final List<String> amountUnitWords = Arrays.asList("nghin", "trieu", "trjeu", "ngin", "ngjn", "ngan", "diem", "ng", "tr", "k", "n", "d");

    /**
     * Returns either a valid result with entries, or an invalid one whose description is the input
     * with "@" before the first problem in each bad part.
     */
    public static ParseResult parseBet(String originText, long id) {
        String sq = originText;

        // The longest alias found anywhere decides the kind: 1 for xien quay, 2 for xien ghep, 0
        // otherwise. A ghep alias beats a quay alias only when strictly longer, and the loXien
        // aliases are measured only when neither matched.
        int maxLen = 0;
        int type1 = 0;
        for (String x : xienQuayAliases) {
            int i = sq.indexOf(x);
            if (i != -1) {
                if (x.length() > maxLen) {
                    maxLen = x.length();
                    type1 = 1;
                }
            }
        }
        for (String x : xienGhepAliases) {
            int i = sq.indexOf(x);
            if (i != -1) {
                if (x.length() > maxLen) {
                    maxLen = x.length();
                    type1 = 2;
                }
            }
        }
        if (type1 == 0) {
            for (String x : loXienAliases) {
                int i = sq.indexOf(x);
                if (i != -1) {
                    if (x.length() > maxLen) {
                        maxLen = x.length();
                    }
                }
            }
        }

        // The alias length is used as the position where scanning starts, so the keyword is
        // expected at the very start of the text: for "xq 3 12 34", scanning starts at 2.
        int xienIndex = maxLen;
        int mod = -1;
        String _l = "";
        for (int i = xienIndex; i < sq.length(); i++) {
            String c = String.valueOf(sq.charAt(i));
            try {
                Integer.parseInt(c);
                _l += c;
            } catch (Exception e) {
                if (!(c.equals(" ") || c.equals("("))) break;
                // Only a single digit followed by a space or "(" is taken as the count. In "xq 3
                // 12 34", mod becomes 3 and xienIndex moves to 5, after the separator. Longer
                // digit runs are collected but never read as a count.
                if (i != xienIndex && _l.length() == 1) {
                    mod = Integer.parseInt(_l);
                    xienIndex = i + 1;
                    // only xien of 2 to 4 numbers is allowed; mark the position of the bad count
                    if (mod < 2 || mod > 4) {
                        // Returns invalid text with "@" inserted before the separator that follows
                        // the count digit.
                        String txt1 = "";
                        for (int index = 0; index < sq.length(); index++) {
                            String c1 = String.valueOf(sq.charAt(index));
                            if (index == i) {
                                txt1 += "@";
                            }
                            txt1 += c1;
                        }
                        return new ParseResult(false, null, null, txt1);
                    }

                }
            }
        }
        int splitIndex = xienIndex;

        List<BetDetails> a = new ArrayList<>();
        segments:
        do {
            // Each pass finds the nearest multiplier keyword at or after splitIndex. The text
            // before it is the numbers of one segment, and the amount follows the keyword.
            maxLen = 0;
            int d1i = Integer.MAX_VALUE;
            for (String x : multiplierKeywords) {
                int i = sq.indexOf(x, splitIndex);
                if (i != -1 && i < d1i) {
                    d1i = i;
                    maxLen = x.length();
                }
            }
            String t = d1i == Integer.MAX_VALUE ? sq.substring(splitIndex) : sq.substring(splitIndex, d1i);
            if (!TextUtils.isEmpty(t)) {
                String s1 = t;

                // an amount written with a unit word ("10k", "5 tr") may also end the segment
                int minIndex = Integer.MAX_VALUE;
                // A unit word counts only when followed by a space, a digit or the end of the
                // segment. Digits directly before it, preceded by a space, form an amount, and
                // that space becomes the segment end when it lies before the keyword: "12 34 10k"
                // ends the numbers at the space before "10".
                for (String x : amountUnitWords) {
                    if (s1.contains(x)) {
                        int xouti = -1;
                        do {
                            xouti += (xouti > -1) ? x.length() : 0;
                            xouti = s1.indexOf(x, xouti);
                            if (xouti > -1) {
                                if (x.length() + xouti < s1.length()) {
                                    String cx = String.valueOf(s1.charAt(x.length() + xouti));
                                    if (!(cx.equals(" "))) {
                                        try {
                                            Integer.parseInt(cx);
                                        } catch (Exception e) {
                                            continue;
                                        }
                                    }
                                }
                                String numx = "";
                                for (int i = xouti - 1; i >= 0; i--) {
                                    String cx = String.valueOf(s1.charAt(i));
                                    try { Integer.parseInt(cx); numx = cx + numx; } catch (Exception e) { if (cx.equals(" ") && i != xouti - 1) {
                                        if (!TextUtils.isEmpty(numx) && minIndex > xouti) {
                                            minIndex = xouti;
                                            if (d1i == Integer.MAX_VALUE)
                                                d1i = i + splitIndex;
                                            else if (d1i > i + splitIndex)
                                                d1i = i + splitIndex;
                                            else continue;

                                            // The boundary found here is a single space, so
                                            // skipping maxLen = 1 moves splitIndex onto the amount
                                            // digits.
                                            maxLen = 1;
                                        }
                                    }
                                        else break; }
                                }
                            }
                        } while (xouti != -1);
                    }
                }
            }

            if (d1i != Integer.MAX_VALUE && splitIndex < d1i) {
                String content1 = sq.substring(splitIndex, d1i);
                splitIndex = d1i + maxLen;
                String number = "";
                int v = splitIndex;
                int i = splitIndex;
                for (i = splitIndex; i < sq.length(); i++) {
                    String c = String.valueOf(sq.charAt(i));
                    try {
                        Integer.parseInt(c);
                        number += c;
                        // Digits running to the end of the text close the last segment here. v
                        // moves past the end so the outer loop finds nothing more.
                        if (i == sq.length() - 1) {
                            if (!TextUtils.isEmpty(content1.replaceAll(" ", ""))) {
                                a.add(new BetDetails(Integer.parseInt(number), content1));
                            }
                            v = i + 1;
                        }
                    } catch (Exception e) {
                        if (c.equals(" ") && i == v) continue;
                        // A word instead of an amount is stored with amount -1, and the word up to
                        // the next space is kept for display. When that word reaches the last
                        // character, the last character is left out of the display.
                        if (!c.equals(" ") && TextUtils.isEmpty(number)) {
                            BetDetails a1 = new BetDetails(-1, content1);
                            for (int n = i; n < sq.length(); n++) {
                                String c1 = String.valueOf(sq.charAt(n));
                                if (c1.equals(" ") || n == sq.length() - 1) {
                                    a1.setDisplay(sq.substring(i, n));
                                    a.add(a1);
                                    v = n;
                                    break;
                                }
                            }
                            break;
                        }
                        int sp = 0;
                        for (int n = i; n < sq.length(); n++) {
                            String c1 = String.valueOf(sq.charAt(n));
                            if (c1.equals(" ")) sp++;
                            else break;
                        }
                        // Reads up to 5 characters past any spaces, which is the length of the
                        // longest unit words such as "nghin" and "trieu".
                        String x = sq.substring(i, sq.length() - i > 5 + sp ? 5 + sp + i : sq.length()).trim();
                        String m = "";
                        // The first prefix match wins, so amountUnitWords must list longer words
                        // before their prefixes ("nghin" before "ng" before "n", "diem" before
                        // "d").
                        for (String unit : amountUnitWords) {
                            if (x.startsWith(unit)) {
                                m = unit;
                                break;
                            }
                        }
                        if (!TextUtils.isEmpty(m)) {
                            switch (m) {
                                case "trieu":
                                case "tr":
                                case "trjeu":
                                    if (!TextUtils.isEmpty(number))
                                        a.add(new BetDetails(Integer.parseInt(number) * 1000, content1)); break;
                                case "nghin":
                                case "ngin":
                                case "ngjn":
                                case "ngan":
                                case "k":
                                case "ng":
                                case "diem":
                                case "n":
                                case "d":
                                    if (!TextUtils.isEmpty(number))
                                        a.add(new BetDetails(Integer.parseInt(number), content1)); break;
                            }
                            // Skips the spaces and the unit word so the next segment starts right
                            // after the amount.
                            i += sp;
                            i += m.length();
                        } else {
                            if (!TextUtils.isEmpty(number))
                                a.add(new BetDetails(Integer.parseInt(number), content1));
                        }
                        // continue with the next segment right after the amount
                        splitIndex = i;
                        continue segments;
                    }
                }
                splitIndex = v;
            }
            else {
                break;
            }
        } while (true);

        // Leftover text after the last amount becomes a segment with amount 0 when it holds
        // anything other than spaces, brackets or semicolons. Amount 0 later makes it show up in
        // the marked output.
        String content1 = sq.substring(splitIndex);
        if (!TextUtils.isEmpty(content1.replaceAll(" ", ""))) {
            boolean hasLabel = false;
            for (int i = 0; i < content1.length(); i++) {
                String c = String.valueOf(content1.charAt(i));
                if (c.equals(" ") || c.equals("(") || c.equals(")") || c.equals(";")) continue;
                hasLabel = true;
                break;
            }
            if (hasLabel) {
                a.add(new BetDetails(0, content1));
                content1 = sq.substring(splitIndex);
            }
        }

        // No segment at all marks the whole text as invalid with a leading "@".
        if (a.size() == 0) return new ParseResult(false, null, null, "@" + sq);

        boolean pass = false;
        // The first pass only validates. A segment becomes active, meaning it needs attention, if
        // a token is rejected, its label is blank, or its amount is 0 or -1.
        for (BetDetails a1 : a) {
            int groupStart = -1;
            String rC = a1.getLabel();
            if (!rC.endsWith(" ")) rC = rC + " ";
            List<String> l1 = new ArrayList<>();

            String Num = "";
            int index;
            for (index = 0; index < rC.length(); index++) {
                String c = String.valueOf(rC.charAt(index));
                try {
                    Integer.parseInt(c);
                    Num += c;
                    // Updated on every digit until the first number of the group is stored, so it
                    // ends at that number's first character: "12" at positions 3 and 4 gives 4 - 2
                    // + 1 = 3.
                    if (l1.size() == 0) groupStart = Math.max(index - Num.length(), 0) + 1;
                } catch (Exception ex) {
                    if (c.equals(" ") || c.equals("(") || c.equals(")") || c.equals(";") ) {
                        if (index != 0) {
                            if (!TextUtils.isEmpty(Num)) {
                                // A token is rejected if it has fewer than 2 or more than 4
                                // digits, or 4 digits while the count is not 2. It is also
                                // rejected as a repeat under xq or under a plain xien with no
                                // count. A 3-digit token is rejected unless its first and last
                                // digits match and its middle digit differs, and a 4-digit token
                                // with different halves is rejected unless allHaveLength(l1, 4)
                                // holds.
                                if (Num.length() > 4 || (Num.length() == 4 && mod != 2) || Num.length() < 2
                                        || (l1.contains(Num) && type1 == 1)
                                        || (l1.contains(Num) && type1 == 0 && mod == -1)
                                        || (Num.length() == 3 && (Num.substring(0, 1).equals(Num.substring(1, 2))  || !Num.substring(0, 1).equals(Num.substring(2))))
                                        || (Num.length() == 4 && (!allHaveLength(l1, 4)) && !Num.substring(0, 2).equals(Num.substring(2)))) {
                                    // index sits on the separator after the token, so stepping
                                    // back by its length puts the "@" before the token: in "12 345
                                    // " the marker lands at 3, before "345".
                                    index -= Num.length();
                                    break;
                                }
                                else if (Num.length() == 2 || Num.length() == 4) {
                                    if (containsInTail(l1, Num, mod)) {
                                        index -= Num.length();
                                        break;
                                    }
                                    l1.add(Num);
                                }
                                else { // three digits: two overlapping pairs
                                    if ((l1.contains(Num.substring(0, 2)) && type1 == 1)
                                            || (l1.contains(Num.substring(1)) && type1 == 0 && mod == -1)) {
                                        index -= Num.length();
                                        break;
                                    }
                                    else {
                                        l1.add(Num.substring(0, 2));
                                        l1.add(Num.substring(1));
                                    }
                                }

                            }
                            // Operator precedence makes this ")" or ";" or (end of label and
                            // something collected). A group closes at either bracket or semicolon
                            // and at the end of the label.
                            if (c.equals(")") || c.equals(";") || index == rC.length() - 1 && l1.size() > 0) {
                                boolean fail = false;
                                if (type1 == 0) {
                                    if (mod > 0) {
                                        if ((mod != 2 || !allHaveLength(l1, 4)) && (mod != l1.size() && l1.size() % mod != 0 || mod == 2 && !canSplitIntoPairs(l1)))
                                            fail = true;
                                    } else if (l1.size() > 4 || l1.size() < 2) fail = true;
                                }
                                else if (type1 == 1) {
                                    // An xq group shorter than the count marks the two characters
                                    // before the separator, which is the last two-digit number,
                                    // instead of the group start.
                                    if (mod > 0 && l1.size() < mod) {
                                        index -= 2;
                                        break;
                                    }
                                    if (l1.size() < 2) fail = true;
                                }
                                else {
                                    if (mod < 0) fail = true;
                                    else if (l1.size() < 2) fail = true;
                                }

                                if (fail) {
                                    // A group that breaks the size rules is marked at the first
                                    // digit of its first number, not at the number that closed it.
                                    index = groupStart;
                                    break;
                                } else {
                                    l1 = new ArrayList<>();
                                }
                            }
                            Num = "";
                        }
                    }
                    else break;
                }
            }
            // reaching the end of the label means nothing was rejected
            if (index == rC.length()) index = -1;
            if (index != -1) {
                String txt = "";
                for (int i = 0; i < rC.length(); i++) {
                    String c = String.valueOf(rC.charAt(i));
                    if (i == index) txt += "@";
                    txt += c;
                }
                a1.setActive(true);
                a1.setCategory(txt);
            }
            else if (TextUtils.isEmpty(a1.getLabel().replaceAll(" ", ""))) {
                a1.setActive(true);
            }
            else if (a1.getAmount() == 0 || a1.getAmount() == -1) {
                a1.setActive(true);
            }
            else continue;
            pass = true;
        }

        if (pass) {
            // If any segment is active, nothing is built. The text is rebuilt with a prefix for
            // the kind and the count, "@" before bad places and "%" around missing amounts, and
            // returned as an invalid result.
            String txt1 = (type1 == 0 ? "xien" : (type1 == 1 ? "xq" : "xg")) + (mod > 1 ? (mod + " ") : "");
            for (BetDetails a1 : a) {
                if (a1.isActive()) {
                    if (a1.getAmount() == -1) txt1 += (TextUtils.isEmpty(a1.getCategory()) ? a1.getLabel() : a1.getCategory()) + "x@" + a1.getDisplay();
                    else if (TextUtils.isEmpty(a1.getLabel().replaceAll(" ", "")) && a1.getAmount() > 0) txt1 += " %x" + a1.getAmount() + "k%";
                    else if (a1.getAmount() == 0) txt1 += "%" + a1.getLabel() + "%";
                    else txt1 += (!TextUtils.isEmpty(a1.getCategory()) ? (a1.getCategory() + ((a1.getAmount() > 0) ? ("x" + a1.getAmount() + "k") : "")) : "");
                }
                else txt1 += (!TextUtils.isEmpty(a1.getLabel()) ? (a1.getAmount() > 0 ? a1.getLabel() + "x" + a1.getAmount() + "k" : a1.getLabel() + "x@") : "");
            }
            return new ParseResult(false, null, null, txt1);
        }
        List<Loto> lotos = new ArrayList<>();
        // The second pass repeats the same tokenizing without checks and turns each closed group
        // into Loto entries, every one carrying the segment amount and id.
        for (BetDetails a1 : a) {
            String rC = a1.getLabel();
            if (!rC.endsWith(" ")) rC = rC + " ";
            List<String> l1 = new ArrayList<>();

            String Num = "";
            for (int index = 0; index < rC.length(); index++) {
                String c = String.valueOf(rC.charAt(index));
                try {
                    Integer.parseInt(c);
                    Num += c;
                } catch (Exception ex) {
                    if (c.equals(" ") || c.equals("(") || c.equals(")") || c.equals(";") ) {
                        if (index != 0) {
                            if (!TextUtils.isEmpty(Num)) {
                                if (Num.length() == 2 || Num.length() == 4) {
                                    l1.add(Num);
                                }
                                else { // three digits: two overlapping pairs
                                    l1.add(Num.substring(0, 2));
                                    l1.add(Num.substring(1));
                                }
                            }
                            if (c.equals(")") || c.equals(";") || index == rC.length() - 1 && l1.size() > 0) {
                                if (type1 == 0) {
                                    int lotoType = 0;
                                    // The entry type follows the group size: 2 numbers give 9, 3
                                    // give 10, 4 give 11. Any other size leaves 0.
                                    if (l1.size() == 2) lotoType = 9;
                                    else if (l1.size() == 3) lotoType = 10;
                                    else if (l1.size() == 4) lotoType = 11;
                                    // Four-digit tokens are split into pair entries of type 9:
                                    // "1234" becomes "12,34".
                                    if (l1.size() > 0 && l1.get(0).length() == 4) {
                                        for (String x : l1) {
                                            String y = x.substring(0, 2) + "," + x.substring(2);
                                            lotos.add(new Loto(9, y, a1.getAmount(), id));
                                        }
                                    }
                                    else if (mod > 0) {
                                        if (l1.size() > mod) {
                                            if (mod == 2) lotoType = 9;
                                            else if (mod == 3) lotoType = 10;
                                            else if (mod == 4) lotoType = 11;
                                            StringBuilder x = new StringBuilder();
                                            // Runs one step past the end so the last chunk is
                                            // flushed. With mod 2, "12 34 56 78" gives "12,34" and
                                            // "56,78".
                                            for (int m = 0; m <= l1.size(); m++) {
                                                if (m % mod == 0) {
                                                    if (m > 0) {
                                                        lotos.add(new Loto(lotoType, x.toString(), a1.getAmount(), id));
                                                    }
                                                    if (m < l1.size()) x = new StringBuilder(l1.get(m));

                                                } else {
                                                    x.append(",").append(l1.get(m));
                                                }
                                            }
                                        } else {
                                            StringBuilder x = new StringBuilder();
                                            for (String y : l1) {
                                                x.append(",").append(y);
                                            }
                                            if (l1.size() > 0)
                                                lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                        }
                                    }
                                    else if (lotoType > 0) {
                                        StringBuilder x = new StringBuilder();
                                        for (String y : l1) {
                                            x.append(",").append(y);
                                        }
                                        lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                    }
                                }
                                else if (type1 == 1) {
                                    int lotoType = 0;
                                    if (mod > 0) {
                                        if (l1.size() > mod) {
                                            List<String> l2 = new ArrayList<>();

                                            // The group is cut into chunks of mod numbers in l2. A
                                            // chunk is handled when the next chunk boundary, or
                                            // the end, is reached.
                                            for (int m = 0; m <= l1.size(); m++) {
                                                if (m % mod == 0) {
                                                    if (m > 0)
                                                        for (int mx = 2; mx <= mod; mx++) {
                                                            lotoType = 0;
                                                            if (mx == 2) lotoType = 9;
                                                            else if (mx == 3) lotoType = 10;
                                                            else if (mx == 4) lotoType = 11;
                                                            if (lotoType > 0) {
                                                                if (lotoType == 9) {
                                                                    for (String x : ComboHelper.pairs(l1)) {
                                                                        lotos.add(new Loto(lotoType, x, a1.getAmount(), id));
                                                                    }
                                                                    // lotos is replaced by whatever
                                                                    // ComboHelper.normalize returns, so entries added
                                                                    // before this point pass through it too.
                                                                    lotos = ComboHelper.normalize(lotos);
                                                                }
                                                                else if (lotoType == 10) {
                                                                    for (String x : ComboHelper.triples(l1)) {
                                                                        lotos.add(new Loto(lotoType, x, a1.getAmount(), id));
                                                                    }
                                                                    lotos = ComboHelper.normalize(lotos);
                                                                }
                                                                else
                                                                    for (int[] xa22 : LotoSettlement.createRangeList(mx, l2.size())) {
                                                                        String x = "";
                                                                        for (int y : xa22) {
                                                                            String z = l2.get(y);
                                                                            x = x + "," + z;
                                                                        }
                                                                        lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                                                    }
                                                            }
                                                        }
                                                    if (m < l1.size()) {
                                                        l2 = new ArrayList<>();
                                                        l2.add(l1.get(m));
                                                    }
                                                }
                                                else {
                                                    if (m < l1.size())
                                                        l2.add(l1.get(m));
                                                }
                                            }
                                        } else {
                                            // When the group is no larger than the count, every
                                            // combination of 2 up to mod numbers is added. The
                                            // int[] values from createRangeList are used as
                                            // indexes into l1.
                                            for (int mx = 2; mx <= mod; mx++) {
                                                if (mx == 2) lotoType = 9;
                                                else if (mx == 3) lotoType = 10;
                                                else if (mx == 4) lotoType = 11;
                                                if (lotoType > 0) {
                                                    for (int[] xa22 : LotoSettlement.createRangeList(mx, l1.size())) {
                                                        StringBuilder x = new StringBuilder();
                                                        for (int y : xa22) {
                                                            String z = l1.get(y);
                                                            x.append(",").append(z);
                                                        }
                                                        lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        // With no count, combinations of every size from 2 up to
                                        // the group size are added.
                                        for (int mx = 2; mx <= l1.size(); mx++) {
                                            lotoType = 0;
                                            if (mx == 2) lotoType = 9;
                                            else if (mx == 3) lotoType = 10;
                                            else if (mx == 4) lotoType = 11;
                                            if (lotoType == 9) {
                                                for (String x : ComboHelper.pairs(l1)) {
                                                    lotos.add(new Loto(lotoType, x, a1.getAmount(), id));
                                                }
                                                lotos = ComboHelper.normalize(lotos);
                                            }
                                            else if (lotoType == 10) {
                                                for (String x : ComboHelper.triples(l1)) {
                                                    lotos.add(new Loto(lotoType, x, a1.getAmount(), id));
                                                }
                                                lotos = ComboHelper.normalize(lotos);
                                            }
                                            else
                                                for (int[] xa22 : LotoSettlement.createRangeList(mx, l1.size())) {
                                                    StringBuilder x = new StringBuilder();
                                                    for (int y : xa22) {
                                                        String z = l1.get(y);
                                                        x.append(",").append(z);
                                                    }
                                                    lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                                }
                                        }
                                    }
                                }
                                else {
                                    int lotoType = 0;
                                    if (mod == 2) lotoType = 9;
                                    else if (mod == 3) lotoType = 10;
                                    else if (mod == 4) lotoType = 11;

                                    if (lotoType > 0) {
                                        // xien ghep adds every combination of exactly mod numbers
                                        // from the group.
                                        for (int[] xa22 : LotoSettlement.createRangeList(mod, l1.size())) {
                                            StringBuilder x = new StringBuilder();
                                            for (int y : xa22) {
                                                String z = l1.get(y);
                                                x.append(",").append(z);
                                            }
                                            lotos.add(new Loto(lotoType, x.substring(1), a1.getAmount(), id));
                                        }
                                    }
                                }
                                // A fresh list per group keeps the numbers of one bracket or
                                // semicolon group out of the next.
                                l1 = new ArrayList<>();
                            }
                            Num = "";
                        }
                    }
                    else break;
                }
            }
        }
        // Valid results carry the entries and the original text, and description stays null.
        return new ParseResult(true, lotos, originText, null);
    }



    /**
     * One segment of the bet: label holds the number text, and amount is in thousands. Amount -1
     * means a word stood where the amount was expected, and 0 means trailing text with no amount.
     */
    public static class BetDetails {
        public int amount;
        public String label;
        public String category;
        public String display;
        public List<String> tags;
        public boolean active;

        public BetDetails(int amount, String label) {
            this.amount = amount;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public String getCategory() {
            return category;
        }

        public int getAmount() {
            return amount;
        }

        public String getDisplay() { return display; }

        public boolean isActive() {
            return active;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDisplay(String display) { this.display = display; }

        public void setActive(boolean active) {
            this.active = active;
        }
    }

    /**
     * When valid is false, lotos is null and description holds the marked text. The constructor
     * replaces the initial list with its argument.
     */
    public static class ParseResult {
        public boolean valid;
        public List<Loto> lotos = new ArrayList<>();
        public String label;
        public String description;
        public String betText;

        public ParseResult(boolean valid, List<Loto> lotos, String betText, String description) {
            this.valid = valid;
            this.lotos = lotos;
            this.betText = betText;
            this.description = description;
        }

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }

        public boolean isValid() {
            return valid;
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

    public static class Span {
        public int start;
        public int end;

        public Span(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int getEnd() {
            return end;
        }

        public int getFirst() {
            return start;
        }
    }

    public static class IntPair {
        public int first;
        public int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getFirst() {
            return first;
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
            return text;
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
}
