package unnamed;

import android.text.TextUtils;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BetParser {

    /**
     * When valid, lotos and betText are set and description is null. When invalid, lotos and
     * betText are null and description carries the marked text.
     */
    public static class ParseResult {
        public boolean valid;
        public List<Loto> lotos = new ArrayList<>();
        public String betText;
        public String description;
        public String label;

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

    /**
     * amount is in thousands, with -1 when a word stood where the amount belongs. active flags an
     * entry that failed validation, category holds its label marked with '@', and display holds
     * the word found in place of the amount.
     */
    public static class BetDetails {
        public int amount;
        public String display;
        public boolean active;
        public String category;
        public String label;
        public List<String> tags;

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
    }

    public static List<String> dauDbKeywords = Arrays.asList(
            "daudb", "dau db",
            "de daudb", "de dau db", "dau dac biet", "de dau dac biet", "dedaudacbiet"
            );

    public static List<String> dauAliases = Arrays.asList(
            "daudb", "dau db", "dau dac biet"
    );

    public static List<String> bacangAliases = Arrays.asList(
            "3cang", "bacang", "ba cang", "bcang",
            "bacag", "ba cag", "3 cang",
            "3 cag", "3cag",
            "cang", "cag"
            );

    public static final List<String> toNhoAliases = Arrays.asList(
            "tonho", "to nho",
            "lon be", "lonbe",
            "caothap", "cao thap",
            "to be", "tobe"
    );


    /**
     * Units are matched below with startsWith in list order, so longer words must stay ahead of
     * their prefixes. For example, "nghin" must precede "ng" and "n", and "trieu" must precede
     * "tr".
     */
    public static final List<String> amountUnitWords = Arrays.asList(
            "nghin",
            "trieu", "trjeu",
            "ngin", "ngjn", "ngan",
            "diem",
            "ng",
            "tr",
            "k",
            "n", "d"
    );

    /**
     * Splits a bet line into segments of three-digit numbers, each followed by an amount, and
     * returns either Loto entries or an error description. Matching is case-sensitive, and a null
     * input throws on the first indexOf.
     */
    public static ParseResult parseLotoInput(String betInputText, long lotoRawId) {
        int startFrom = 0;

        // The skip length is the length of the longest bacang alias found anywhere in the text,
        // not its position. So "3cang 123x10" skips 5 characters, because "cang" also matches but
        // is shorter.
        for (String s : bacangAliases) {
            if (betInputText.indexOf(s) != -1) {
                if (s.length() > startFrom) {
                    startFrom = s.length();
                }
            }
        }
        List<BetDetails> detailses = new ArrayList<>();

        outer: while (true) {
            int multiplier = Integer.MAX_VALUE;
            int multiplierLength = 0;
            for (String same : multiplierKeywords) {
                int _multiplier = betInputText.indexOf(same, startFrom);
                if (_multiplier != -1 && _multiplier < multiplier) {
                    multiplier = _multiplier;
                    multiplierLength = same.length();
                }
            }

            String textingLine;

            if (multiplier == Integer.MAX_VALUE)
                textingLine = betInputText.substring(startFrom);
            else
                textingLine = betInputText.substring(startFrom, multiplier);

            // earliest unit word that follows a number; such a number ends the segment early
            int __multiplier = Integer.MAX_VALUE;

            if (!TextUtils.isEmpty(textingLine)) {
                inner: for (String s : amountUnitWords) {
                    if (!textingLine.contains(s)) {
                        continue inner;
                    }
                    // Search all words!!
                    int lastMul = -1;
                    innerMost: while (true) {
                        if (lastMul > -1) {
                            // Step past the previous match so the same occurrence is not found
                            // again.
                            lastMul = lastMul  + s.length();
                        }
                        // On the first pass lastMul is -1, and String.indexOf treats a negative
                        // start as 0.
                        lastMul = textingLine.indexOf(s, lastMul == -1 ? lastMul: lastMul);
                        if (lastMul == -1) {
                            break innerMost;
                        }
                        // A unit word followed by a letter is treated as part of a longer word and
                        // skipped. A following space, digit or end of line keeps it.
                        if (lastMul + s.length() < textingLine.length()) {
                            // not last index
                            String next = String.valueOf(textingLine.charAt(lastMul + s.length()));
                            if (!next.equals(" ")) {
                                try {
                                    Integer.parseInt(next);
                                } catch (Exception ex) {
                                    // not followed by space -> it's may be compound word?

                                    continue innerMost;
                                }
                            }
                        }

                        int countMoney = lastMul - 1;
                        int stop = countMoney;
                        String amount = "";
                        // If the digits run back to index 0 without a space, no boundary is set,
                        // so a number at the very start of the line never ends a segment.
                        while (countMoney >= 0) {
                            String num = String.valueOf(textingLine.charAt(countMoney));

                            try {
                                Integer.parseInt(num);
                                amount = num + amount;
                            } catch (Exception ex) {
                                if (num.equals(" ")) {
                                    // If the character right before the unit word is a space ("10
                                    // k"), the unit has no number attached, and it does not split
                                    // the segment.
                                    if (countMoney == stop) {
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(amount)) {
                                        // A number glued to a unit word, such as "10k", ends the
                                        // segment at the space before that number. This happens
                                        // only if that space comes before the keyword boundary
                                        // found above. multiplierLength 1 consumes that space, so
                                        // the amount read below starts at the digits.
                                        if (__multiplier>lastMul) {
                                            if (multiplier == Integer.MAX_VALUE) {
                                                __multiplier = lastMul;
                                                // countMoney indexes textingLine, so startFrom is
                                                // added to turn it into a betInputText index.
                                                multiplier = countMoney + startFrom;
                                                multiplierLength = 1;
                                            } else if (multiplier > (countMoney + startFrom)) {
                                                __multiplier = lastMul;
                                                multiplier = countMoney + startFrom;
                                                multiplierLength = 1;
                                            } else {
                                                __multiplier = lastMul;
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    break;
                                }
                            }
                            countMoney--;
                        }
                    }
                }
            }

            if (multiplier != Integer.MAX_VALUE) {
                if (startFrom < multiplier) {
                    String segment = betInputText.substring(startFrom, multiplier);
                    startFrom = multiplier + multiplierLength;
                    int stop = startFrom;
                    String amount = "";

                    // lại xét tiền
                    while (startFrom < betInputText.length()) {
                        String num = String.valueOf(betInputText.charAt(startFrom));

                        try {
                            Integer.parseInt(num);

                            amount += num;

                            // A digit at the very end of the text closes the amount here, since
                            // the loop will not see a following character.
                            if (startFrom == betInputText.length() - 1) {
                                if (!TextUtils.isEmpty(segment.replaceAll(" ", ""))) {
                                    detailses.add(new BetDetails(Integer.parseInt(amount), segment));
                                }
                                stop = startFrom + 1;
                            }
                        } catch (Exception ex) {
                            // Only the single space right after the boundary is skipped, since
                            // stop is not advanced with startFrom.
                            if (num.equals(" ") && startFrom == stop) {
                                startFrom++;
                                continue;
                            }
                            // A word where the amount should be gives amount -1, with that word
                            // kept in display to show in the error text.
                            if (!num.equals(" ") && TextUtils.isEmpty(amount)) {
                                BetDetails details = new BetDetails(-1, segment);
                                for (int i = startFrom; i < betInputText.length(); i++) {
                                    if (String.valueOf(betInputText.charAt(i)).equals(" ") || i == betInputText.length() - 1) {
                                        details.display = betInputText.substring(startFrom, i);
                                        detailses.add(details);
                                        stop = i;
                                        break;
                                    }
                                }
                                break;
                            }

                            int inRangeExpect = 0;
                            for (int i = startFrom; i < betInputText.length()
                                    && String.valueOf(betInputText.charAt(i)).equals(" "); i++) {
                                inRangeExpect ++;
                            }

                            // Look at most five characters past the spaces, which covers the
                            // longest unit words ("nghin", "trieu"), clipped at the end of the
                            // text.
                            int inRangeAbs = (betInputText.length() - startFrom) <= (inRangeExpect + 5) ? (betInputText.length() - startFrom) : (inRangeExpect + 5);

                            // unit word right after the amount, e.g. nghin, trieu, tr
                            String str = betInputText.substring(startFrom, startFrom + inRangeAbs).trim();
                            String unit = "";
                            for (String s : amountUnitWords) {
                                if (str.startsWith(s)) {
                                    unit = s;
                                    break;
                                }
                            }

                            if (!TextUtils.isEmpty(unit)) {
                                switch (unit) {
                                    case "nghin":
                                    case "ngin":
                                    case "ngjn":
                                    case "ngan":
                                    case "d":
                                    case "k":
                                    case "ng":
                                    case "n":
                                    case "diem": {
                                        if (!TextUtils.isEmpty(amount)) { // thousand
                                            detailses.add(new BetDetails(Integer.parseInt(amount), segment));
                                        }
                                        break;
                                    }
                                    case "trieu":
                                    case "trjeu":
                                    case "tr": {
                                        if (!TextUtils.isEmpty(amount)) { // million
                                            // Amounts are kept in thousands: "10k" stores 10 and
                                            // "5tr" stores 5000.
                                            detailses.add(new BetDetails(Integer.parseInt(amount) * 1000, segment));
                                        }
                                        break;
                                    }
                                }

                                // Skip the spaces and the unit word so the next outer round starts
                                // after them.
                                startFrom += inRangeExpect + unit.length();
                            } else {
                                if (!TextUtils.isEmpty(amount)) {
                                    detailses.add(new BetDetails(Integer.parseInt(amount), segment));
                                }
                            }

                            continue outer;
                        }

                        startFrom++;
                    }

                    // Resume where the amount ended, whether the text ran out or a missing amount
                    // was recorded.
                    startFrom = stop;
                    continue outer;
                }
            }

            break;
        }

        // Text after the last amount becomes one more entry with amount 0.
        String lastLine = betInputText.substring(startFrom);

        if (!TextUtils.isEmpty(lastLine.replaceAll(" ", ""))) {
            detailses.add(new BetDetails(0, lastLine));
        }

        // Nothing was parsed, so the whole input comes back with '@' in front as the error text.
        if (detailses.size() == 0) {
            return new ParseResult(false, null, null,
                    TextConcat.concat("@", betInputText));
        } else {
            boolean error = false;
            for (BetDetails det : detailses) {
                String lessDetails = det.label;
                // Pad with a trailing space so the last three-digit group is closed by a space
                // like the others.
                if (!lessDetails.endsWith(" ")) {
                    lessDetails = TextConcat.concat(lessDetails, " ");
                }
                // numbers must be groups of three digits; '@' marks the first position that breaks this
                int time = 0;
                int index = -1;
                String foundNumbers = "";
                foundMark:
                while (time < lessDetails.length()) {
                    String word = String.valueOf(lessDetails.charAt(time));

                    try {
                        Integer.parseInt(word);
                        foundNumbers = foundNumbers + word;
                    } catch (Exception e) {
                        if (word.equals(" ")) {
                            // Only a space at index 0 is skipped as leading.
                            if (time == 0) {
                                time++;
                                continue;
                            }
                            // A space closes a group, and only exactly three digits are accepted.
                            // Otherwise time steps back to the group's start, so "123 45 " gets
                            // the mark before "45". A second space in a row marks that space.
                            if (foundNumbers.length() == 3) { // stop
                                foundNumbers = "";
                                time++;
                                continue;
                            } else {
                                time -= foundNumbers.length();
                            }
                        }

                        index = time;
                        break foundMark;
                    }

                    time++;
                }

                // Rebuild the padded label with '@' inserted at the first bad position. That
                // marked copy goes into category, and active flags the entry as an error.
                if (index != -1) {
                    String markedLabel = "";
                    for (time = 0; time < lessDetails.length(); time++) {
                        String word = String.valueOf(lessDetails.charAt(time));
                        if (time == index) {
                            markedLabel = TextConcat.concat(markedLabel, "@");
                        }
                        markedLabel = TextConcat.concat(markedLabel, word);
                    }
                    det.active = true;
                    det.category = markedLabel;
                    error = true;
                } else {
                    // A label with only spaces is also an error, even though no position can be
                    // marked.
                    if (TextUtils.isEmpty(det.label.replaceAll(" ", ""))) {
                        det.active = true;
                        error = true;
                    }
                }
            }

            if (error) {
                // The error text rebuilds every entry in order after "ba cang". Flagged entries
                // show their marked label, valid ones show label x amount k, and entries with no
                // positive amount get "x@".
                String errorDescription = "ba cang";

                for (BetDetails det : detailses) {
                    if (det.active) {
                        if (det.amount == -1) {
                            errorDescription = TextConcat.startBuilder(errorDescription)
                                    .append(!TextUtils.isEmpty(det.category) ? det.category + "x@" + det.display : "")
                                    .toString();
                            continue;
                        }
                        if (TextUtils.isEmpty(det.label.replaceAll(" ", "")) && det.amount > 0) {
                            errorDescription = TextConcat.appendAndBuild(
                                    TextConcat.joinToBuilder(errorDescription, " %x"), det.amount, "k%");
                            continue;
                        }
                        errorDescription = TextConcat.startBuilder(errorDescription)
                                .append(!TextUtils.isEmpty(det.category)
                                        ? det.category + (det.amount > 0
                                        ? TextConcat.appendAndBuild(TextConcat.startBuilder("x"), det.amount, "k") : "")
                                        : "")
                                .toString();
                        continue;
                    }
                    errorDescription = TextConcat.startBuilder(errorDescription)
                            .append(TextUtils.isEmpty(det.label) ? "" : det.amount > 0
                                    ? det.label + "x" + det.amount + "k" : det.label + "x@")
                            .toString();
                }

                return new ParseResult(false, null, null,
                        errorDescription);
            } else {
                List<Loto> lotos = new ArrayList<>();
                for (BetDetails det : detailses) {
                    List<Loto> l = new ArrayList<>();
                    String lessDetails = det.label;
                    if (!lessDetails.endsWith(" ")) {
                        lessDetails = TextConcat.concat(lessDetails, " ");
                    }
                    int time = 0;
                    String foundNumbers = "";
                    foundMark:
                    while (time < lessDetails.length()) {
                        String word = String.valueOf(lessDetails.charAt(time));

                        try {
                            Integer.parseInt(word);
                            foundNumbers = foundNumbers + word;
                        } catch (Exception e) {
                            if (word.equals(" ")) {
                                if (time == 0) {
                                    time++;
                                    continue;
                                }

                                // Every group becomes one Loto of type 7 with the entry's amount.
                                // The trailing entry without an amount passes 0 here.
                                Loto k = new Loto(7, foundNumbers, det.amount, lotoRawId);
                                l.add(k);
                                foundNumbers = "";
                            } else {
                                break foundMark;
                            }
                        }

                        time++;
                    }
                    lotos.addAll(l);
                }
                return new ParseResult(true, lotos, betInputText, null);
            }
        }
    }
}
