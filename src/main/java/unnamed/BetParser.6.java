package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class BetParser {


    public static final List<String> sumMod3Aliases = Arrays.asList(
            "tong chia 3 du 1", "tongchia3du1", "chia3du1", "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1");

    public static class Span {

        public int start;
        public int end;

        public int getFirst() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public Span(int first, int end) {
            start = first;
            this.end = end;
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed.
     */
    public static List<String> firstPrizeAliases = Arrays.asList(
            "de dau giai nhat", "dedaugiainhat",
            "de dau giai 1", "dedaugiai1",
            "de dau nhat", "dedaunhat",
            "dau nhat", "daunhat",
            "dau giai nhat", "daugiainhat", "daugnhat",
            "dau gnhat",
            "dau giai 1", "daugiai1"
    );

    // Returns the group of two-digit numbers the given code belongs to, or null for an unknown code.
    public static String expandCode(String code) {
        switch (code) {
            case "01":
            case "10":
            case "06":
            case "60":
            case "51":
            case "15":
            case "56":
            case "65":
                // Each group begins with a space.
                return " 01 10 06 60 51 15 56 65";
            case "02":
            case "20":
            case "07":
            case "70":
            case "52":
            case "25":
            case "57":
            case "75":
                return " 02 20 07 70 52 25 57 75";
            case "03":
            case "30":
            case "08":
            case "80":
            case "53":
            case "35":
            case "58":
            case "85":
                return " 03  30 08 80 53 35 58 85";
            case "04":
            case "40":
            case "09":
            case "90":
            case "54":
            case "45":
            case "59":
            case "95":
                return " 04 40 09 90 54 45 59 95 ";

            case "12":
            case "21":
            case "17":
            case "71":
            case "62":
            case "26":
            case "67":
            case "76":
                return " 12 21 17 71 62 26 67 76";

            case "13":
            case "31":
            case "18":
            case "81":
            case "63":
            case "36":
            case "68":
            case "86":
                return " 13 31 18 81 63 36 68 86";

            case "14":
            case "41":
            case "19":
            case "91":
            case "64":
            case "46":
            case "69":
            case "96":
                return " 14 41 19 91 64 46 69 96";

            case "23":
            case "32":
            case "28":
            case "82":
            case "73":
            case "37":
            case "78":
            case "87":
                return " 23 32 28 82 73 37 78 87";

            case "24":
            case "42":
            case "29":
            case "92":
            case "74":
            case "47":
            case "79":
            case "97":
                return " 24 42 29 92 74 47 79 97";

            case "34":
            case "43":
            case "39":
            case "93":
            case "84":
            case "48":
            case "89":
            case "98":
                return " 34 43 39 93 84 48 89 98";

            case "00":
            case "55":
            case "05":
            case "50":
                return " 00 55 05 50";

            case "11":
            case "66":
            case "16":
            case "61":
                return " 11 66 16 61";

            case "22":
            case "77":
            case "27":
            case "72":
                return " 22 77 27 72";

            case "33":
            case "88":
            case "38":
            case "83":
                return " 33 88 38 83";

            case "44":
            case "99":
            case "49":
            case "94":
                return " 44 99 49 94";
        }

        return null;
    }

    // Finds the first occurrence of find that does not lie strictly inside any of the spans.
    public static int indexOutsideSpans(List<Span> list, String content, String find) {
        int index = -1;
        boolean isOk;
        do {
            // After a rejected hit the search resumes past the whole match, so overlapping
            // occurrences are never tried.
            if (index > -1)
                index += find.length();
            index = content.indexOf(find, index);
            if (index == -1)
                return index;
            isOk = true;
            for (Span span : list) {
                // Both bounds are exclusive, so a hit exactly at a span's start or end is
                // accepted.
                if (index > span.getFirst() && index < span.getEnd()) {
                    isOk = false;
                    break;
                }
            }
        } while (!isOk);
        return index;
    }

    // Skips occurrences directly followed by an "n"; Integer.MAX_VALUE when none is left.
    public static int indexSkippingN(String content, String find, int index) {
        // An index out of range makes substring throw; it is caught and the index comes back
        // unchanged.
        try {
            int nextEnd = index + find.length() + 1;
            // At the end of content the look-ahead is empty, so a match ending the text is kept.
            if (nextEnd >= content.length()) {
                nextEnd = content.length();
            }
            String s = content.substring(index + find.length(), nextEnd);
            if (s.contains("n")) {
                // Resumes three characters on, not find.length(), so a longer find can be matched
                // again inside the rejected one.
                index = content.indexOf(find, index + 3);
                if (index > -1) {
                    index = indexSkippingN(content, find, index);
                }
                if (index == -1) {
                    index = Integer.MAX_VALUE;
                }
            }
        } catch (Exception e) {
            
        }
        return index;
    }



    // Skips occurrences preceded by "ba" or " 3"; Integer.MAX_VALUE when none is left.
    public static int indexSkippingBa(String content, String find, int index) {
        try {
            // Looks at up to four characters before the match, fewer near the start of content.
            String part = content.substring(Math.max(index - (4), 0), index);
            if (part.contains("ba") || part.endsWith(" 3")) {
                // Resumes four characters after the start of the rejected match.
                int newIndex = content.indexOf(find, index + 4);
                if (newIndex > -1) {
                    newIndex = indexSkippingBa(content, find, newIndex);
                }
                if (newIndex == -1) {
                    newIndex = Integer.MAX_VALUE;
                }
                index = newIndex;
            }
        } catch (Exception e) {
            
        }
        return index;
    }

    // Skips occurrences preceded by "de"; Integer.MAX_VALUE when none is left.
    public static int indexSkippingDe(String content, String find, int index) {
        try {
            String part = content.substring(Math.max(index - (4), 0), index);
            if (part.contains("de")) {
                int newIndex = content.indexOf(find, index + find.length());
                if (newIndex > -1)
                    newIndex = indexSkippingDe(content, find, newIndex);
                if (newIndex == -1) {
                    newIndex = Integer.MAX_VALUE;
                }
                index = newIndex;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    public static List<String> ghepDitKeys = Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi");

    // Reads the single digits after a "ghep dit" keyword; the last two entries are the start and end positions.
    public static List<String> parseBetNumbers(String content, int pos) {
        List<String> list = new ArrayList<>();
        int start = 0;

        String retKey = "";
        boolean gotKey = false;
        // Digits before the keyword are ignored; the keyword runs from the first non-space,
        // non-digit character up to the next digit, keeping inner spaces.
        for (int i = pos; i < content.length(); i++) {
            String c = String.valueOf(content.charAt(i));

            try {
                Integer.parseInt(c);
                if (gotKey) {
                    break;
                }
            } catch (Exception e) {
                if (!c.equals(" ")) {
                    gotKey = true;
                }
                if (gotKey) {
                    retKey = RealmUtils.concat(retKey, c);
                }
            }
        }
        retKey = retKey.trim();

        int end = 0;
        boolean found = false;
        // The match must be exact, and the keyword is cut at the first digit, so an alias holding
        // a digit could never match.
        for (String key : ghepDitKeys) {
            if (key.equals(retKey)) {
                found = true;
                break;
            }
        }
        if (found) {
            int from = content.indexOf(retKey, pos);
            start = from;
            String num = "";
            for (int i = from + retKey.length(); i < content.length(); i++) {
                String c = String.valueOf(content.charAt(i));

                try {
                    Integer.parseInt(c);
                    num += c;
                } catch (Exception e) {
                    // Any non-digit closes a one-digit number; a space before any digit is
                    // skipped, and another non-digit then ends the scan.
                    if (c.equals(" ") || !TextUtils.isEmpty(num)) {
                        if (TextUtils.isEmpty(num))
                            continue;
                        if (num.length() == 1) {
                            list.add(num);
                            num = "";
                            continue;
                        }
                        // A run of two or more digits ends the scan, and end is moved back to that
                        // run's first digit so the caller can read it again.
                        i -= num.length();
                    }
                    end = i;
                    break;
                }
            }
        }

        // Positions are added only when at least one digit was read, so an empty list means
        // nothing was found.
        if (list.size() > 0) {
            list.add(String.valueOf(start));
            list.add(String.valueOf(end));
        }
        return list;
    }

    /**
     * The trailing space in "xi " means it matches only when a space follows.
     */
    public static List<String> loXienAliases = Arrays.asList("loxien", "lo xien", "lo xi", "lxi", "loxi", "lo xi", "xien", "xuyen", "xi ");
    public static List<String> xienQuayAliases = Arrays.asList("xienquay", "xquay", "x quay", "xien quay", "xi quay", "xi xoay", "xiq", "xienq", "xq");
    public static List<String> xienGhepAliases = Arrays.asList("xienghep", "xien ghep", "xghep", "xg", "xighep", "xi ghep", "xig");
    public static List<String> xienAliases = Arrays.asList("xien", "xie", "xjen", "xje");
}
