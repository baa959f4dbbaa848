package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BetParser {
    /**
     * Not final, so any code can replace this list. Arrays.asList gives a fixed-size list, so add
     * and remove throw UnsupportedOperationException while set is allowed.
     */
    public static List<String> firstPrizeAliases = Arrays.asList("de dau giai nhat", "dedaugiainhat",
            "de dau giai 1", "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat",
            "dau giai nhat", "daugiainhat", "daugnhat", "dau gnhat", "dau giai 1", "daugiai1");

    public static List<String> cuaHaiKeys = Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");

    public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");

    public static List<String> dauAliases = Arrays.asList("daudb", "dau db", "dau dac biet");

    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");

    public static List<String> ghepDitKeys = Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi");

    public static List<String> xienQuayAliases = Arrays.asList("xienquay", "xquay", "x quay", "xien quay", "xi quay", "xi xoay", "xiq", "xienq", "xq");

    /**
     * Shorter entries are substrings of longer ones, for example "chia het 3" and "tong chia het
     * 3". The longest-term pick in case 15 makes the fuller phrase win.
     */
    public static final List<String> sumDivisibleBy3Keys = Arrays.asList("tong chia het cho 3", "tongchiahetcho3", "tong chia het 3", "tongchiahet3", "chiahetcho3", "chia het cho 3", "chia het 3", "chiahet3");

    public static final List<String> sumMod3Aliases = Arrays.asList("tong chia 3 du 1", "tongchia3du1", "chia3du1", "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1");

    public static final List<String> sumMod3Remainder2Keywords = Arrays.asList("tong chia 3 du 2", "tongchia3du2", "chia3du2", "chia 3 du 2", "chia3du2","chia cho 3 du 2", "chiacho3du2", "chiahetcho3du2", "chia het cho 3 du 2");

    public static final List<String> satKepLechKeywords = Arrays.asList("satkeplech", "sat kep lech", "skl");

    /**
     * "sk" and "sat kep" also occur inside "skl" and "sat kep lech" from satKepLechKeywords.
     */
    public static final List<String> satKepBangKeywords = Arrays.asList("satkepbang", "sat kep bang", "skb", "satkep", "sat kep", "sk");

    public static final List<String> kepLechKeywords = Arrays.asList("keplech", "kep lech", "keplach", "kep lach", "kl");

    /**
     * The bare "kep" also occurs inside every kepLech, kepAm and satKep phrase.
     */
    public static final List<String> kepBangKeywords = Arrays.asList("kepbang", "kep bang", "kep bag", "kb", "kep b", "kepban", "kepbangg", "kep");

    public static final List<String> kepAmKeywords = Arrays.asList("kepam", "kep am", "ka");

    public static final List<String> chanLeKeywords = Arrays.asList("chan le", "chanle");

    public static final List<String> leChanKeywords = Arrays.asList("le chan", "lechan");

    public static final List<String> chanChanAliases = Arrays.asList("chanchan", "chan chan");

    public static final List<String> leLeKeywords = Arrays.asList("lele", "le le");

    public static final List<String> toNhoAliases = Arrays.asList("tonho", "to nho", "lon be", "lonbe", "caothap", "cao thap", "to be", "tobe");
    /**
     * "nho to" appears twice. The repeat has no effect on case 26, because only a strictly longer
     * term replaces the current pick.
     */
    public static final List<String> beLonAliases = Arrays.asList("nho to", "nho to", "belon", "be lon", "thapcao", "thap cao", "be to", "beto");
    public static final List<String> highHighTerms = Arrays.asList("toto", "to to", "lon lon", "lonlon", "cao cao", "caocao");
    public static final List<String> lowLowTerms = Arrays.asList("nhonho", "nho nho", "bebe", "be be", "thap thap", "thapthap");

    public static final List<String> sumEvenKeywords = Arrays.asList("tongchan", "tong chan", "tonchan", "ton chan");
    public static final List<String> sumOddKeywords = Arrays.asList("tongle", "tong le", "tonle", "ton le");
    public static final List<String> sumBigKeywords = Arrays.asList("tong lon", "tonglon", "tong cao", "tongcao", "tong to", "tongto");
    public static final List<String> sumLowTerms = Arrays.asList("tong be", "tongbe", "tong nho", "tongnho", "tong thap", "tongthap");

    public static final List<String> sumOver10Keywords = Arrays.asList("tongtren 10", "tongtren10", "tong> 10", "tong > 10", "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi");
    public static final List<String> sumUnder10Keywords = Arrays.asList("tongduoimuoi", "tong duoi muoi", "tong duoi 10", "tongduoi10", "tong< 10", "tong <10", "tong < 10", "tongduoi 10");

    public static final List<String> chamLeKeywords = Arrays.asList("cham le", "chamle");
    public static final List<String> chamChanKeywords = Arrays.asList("cham chan", "chamchan");

    public static final List<String> dauDitLeKeys = Arrays.asList("dauditle", "dau dit le", "ditdaule", "dit dau le");

    /**
     * Marks the boundaries of term and number ranges by inserting '%' before each boundary index
     * and returns the marked text. str must not be null, since endsWith is called on it first.
     * Keyword matching uses case-sensitive indexOf against lowercase, unaccented lists, so the
     * input has to be in that form already for anything to match.
     */
    public static String parseBetText(String str)
    {

        // Digit runs are classified only when a following space is reached. Without a trailing
        // space a number at the very end would never be split or kept.
        if (!str.endsWith(" "))
        {
            str = RealmUtils.concat(str, " ");
        }

        // all bet term ranges
        List<Span> allTermsRangesList = new ArrayList<>();
        // prohibited ranges
        List<Span> prohibitedRangesList = new ArrayList<>();
        List<Span> aliasTermsRangesList = new ArrayList<>();
        // aliases
        List<KeywordHit> aliasKeywordHits = new ArrayList<>();
        List<Span> usedAliasSpans = new ArrayList<>();

        for (String alias: genericBetKeywords) {
            {
                int from = str.indexOf(alias);
                if (from != -1) {
                    // add only if first starting point has not been added already
                    if (!isInAnyRange(from + 1, usedAliasSpans)) {
                        aliasKeywordHits.add(new KeywordHit(alias, from));
                        usedAliasSpans.add(new Span(from, from + alias.length()));
                    }

                    // loop next keywords
                    while ((from = str.indexOf(alias, from + alias.length())) != -1)
                    {
                        if (!isInAnyRange(from + 1, usedAliasSpans)) {
                            aliasKeywordHits.add(new KeywordHit(alias, from));
                            usedAliasSpans.add(new Span(from, from + alias.length()));
                        }
                    }
                }
            }
        }

        // compareHits sets the order in which aliases are scanned for their numbers. Ranges added
        // by earlier aliases limit what later ones can add through addRangeIfFree.
        Collections.sort(aliasKeywordHits, BetParser::compareHits);

        List<String> sortedAliases = new ArrayList<>();
        for (KeywordHit keywordHit: aliasKeywordHits) {
            sortedAliases.add(keywordHit.getText());
        }

        for (String alias: sortedAliases) {
            // indexOf returns the first occurrence only. Every hit of the same alias in
            // sortedAliases is therefore handled at that same position, whatever position the hit
            // was recorded at.
            int idx = str.indexOf(alias);

            if (idx == -1) continue;

            if (alias.equals("bo")) {
                // When "bo" is skipped here, no ranges are recorded for it.
                if (idx + 3 > str.length() && str.charAt(idx + 2) == 's') continue;
            }

            int from = idx;
            int to;

            String number = "";

            boolean hasSpaceIndex = false;
            for (to = idx + alias.length(); to < str.length(); to++) {
                String currentIndexChar = String.valueOf(str.charAt(to));

                // parseInt on a single character succeeds only for a digit. A lone "+" or "-"
                // throws, so signs end a run like any other character.
                try {
                    Integer.parseInt(currentIndexChar);
                    number += currentIndexChar;
                    continue;
                } catch (Exception e) {

                }

                if (!currentIndexChar.equals(" ")) {
                    if (from != to) {
                        if (!hasSpaceIndex) {
                            // A word reached before any number was read marks the alias and
                            // everything up to that word as prohibited. For "cap x " that is
                            // Span(0, 4).
                            prohibitedRangesList.add(new Span(idx, to));
                            break;
                        }

                        // At least one number has been handled, so the text from the last split
                        // point up to this word becomes a term range.
                        addRangeIfFree(allTermsRangesList, from, to);
                    }
                    break;
                }

                // empty spaces will be skipped
                if (TextUtils.isEmpty(number)) continue;

                // if only 1 digit
                if (number.length() == 1) {
                    // For these aliases a single digit, as in "tong 5", stays inside the term.
                    // from is left unchanged, so a later range still starts at the alias.
                    switch (alias) {
                        case "tong":
                        case "duoi":
                        case "dau duoi":
                        case "dauduoi":
                        case "dau dit":
                        case "daudit":
                        case "dau":
                        case "cham":
                        case "dit":
                            break;

                        default: {
                            // newTo is the space just before the number when exactly one space
                            // separates it. For "cap 5 ": to = 5, newTo = 5 - 1 - 1 = 3, so the
                            // term gets [0, 3] and the number gets Span(3, 5).
                            int newTo = to - number.length() - 1;

                            addRangeIfFree(allTermsRangesList, from, newTo);

                            // The prohibited span covers the separating space, the digits and the
                            // space that ended them, so the number is kept out of the term text.
                            prohibitedRangesList.add(new Span(newTo, to));

                            from = to;
                            break;
                        }
                    }
                } else if (number.length() == 2) {
                    // Options 0 to 5 keep a two-digit number inside the term. Option 6 applies
                    // only when "tong" comes before "duoi". Every other alias has its pair split
                    // off.
                    int option = -1;
                    switch (alias) {
                        case "cau":
                            option = 0;
                            break;

                        case "cap":
                            option = 1;
                            break;

                        case "bo":
                            option = 2;
                            break;

                        case "he":
                            option = 3;
                            break;

                        case "day":
                            option = 4;
                            break;

                        case "dan":
                            option = 5;
                            break;

                        case "duoi":
                            option = 6;
                            break;
                    }

                    switch (option) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5: {
                            break;
                        }

                        case 6: {
                            // a pair after "duoi" is kept when "tong" stands right before the keyword
                            int posBeforeIdx = idx - 5;

                            // An alias starting within the first five characters can only be
                            // checked against the four before it. For "tongduoi" idx is 4, so the
                            // text looked at is "tong". Below index 4 no check is made and the
                            // pair is split.
                            if (posBeforeIdx < 0) {
                                posBeforeIdx = idx - 4;
                            }

                            if (posBeforeIdx >= 0) {
                                String previousText = str.substring(posBeforeIdx, idx);

                                if (previousText.contains("tong")) {
                                    break;
                                }
                            }
                        }

                        // Case 6 has no break after its "tong" test, so a "duoi" pair without
                        // "tong" before it falls through into this default split. A break at the
                        // end of case 6 would keep such pairs inside the term instead.
                        default: {
                            int newTo = to - number.length() - 1;

                            addRangeIfFree(allTermsRangesList, from, newTo);

                            prohibitedRangesList.add(new Span(newTo, to));

                            from = to;
                            break;
                        }
                    }
                } else if (number.length() == 3) {
                    // A run of three digits is always split off, whatever the alias.
                    int newTo = to - number.length() - 1;

                    addRangeIfFree(allTermsRangesList, from, newTo);

                    prohibitedRangesList.add(new Span(newTo, to));

                    from = to;
                } else {
                    // Four or more digits are split off the same way, whatever the alias.
                    int newTo = to - number.length() - 1;

                    addRangeIfFree(allTermsRangesList, from, newTo);

                    prohibitedRangesList.add(new Span(newTo, to));

                    from = to;
                }

                // add all ranges from start to end of string if this number is the last string (no more next character)
                if (from != to && to == str.length() - 1) {
                    // str always ends with a space, so this is reached when a number is the last
                    // token. The term range is then closed at the final space.
                    addRangeIfFree(allTermsRangesList, from, to);
                }

                number = "";
                hasSpaceIndex = true;
            }
        }

        // resolve bet-type keywords one at a time until none is left
        while (true) {
            // The loop exits only when findBestBetType returns null. Each case must leave
            // allTermsRangesList or str changed for the loop to move on.
            IntPair pair = findBestBetType(str, allTermsRangesList);
            if (pair == null) break;

            switch (pair.getFirst()) {
                // Picks the longest term of the list that indexOutsideSpans still finds, then
                // marks its occurrences. Only a strictly longer term replaces the current pick, so
                // ties keep the earlier entry. If none is found, nothing is added for this pair.
                // Cases 1 to 50 follow the same pattern with their own lists.
                case 0: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauSmallKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 1: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauBigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }


                    break;
                }

                case 2: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauDitLeKeys) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 3: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauDitKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 4: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauLeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 5: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauChanKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 6: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ditSmallKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 7: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ditBigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 8: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ditLeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 9: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ditChanKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 10: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauDitBeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 11: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauDitBigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 12: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumMod3Aliases) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }
                    break;
                }

                case 13: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumMod3Remainder2Keywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }
                    break;
                }

                case 14: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumNotDivisibleBy3Keywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }
                    break;
                }

                case 15: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumDivisibleBy3Keys) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }
                    break;
                }

                case 16: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : satKepLechKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }
                    break;
                }

                case 17: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : satKepBangKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 18: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : kepLechKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 19: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : kepBangKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 20: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : kepAmKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 21: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chanLeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 22: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : leChanKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 23: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chanChanAliases) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 24: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : leLeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 25: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : toNhoAliases) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 26: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : beLonAliases) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 27: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : highHighTerms) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 28: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : lowLowTerms) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 29: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumOver10Keywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 30: {
                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumUnder10Keywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 31: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumBigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 32: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumLowTerms) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 33: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumEvenKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 34: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : sumOddKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 35: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chamLeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 36: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chamChanKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 37: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chamBigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 38: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : chamBeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 39: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ratKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 40: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : oxKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 41: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : tigerKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 42: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : catKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 43: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dragonKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 44: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : snakeKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 45: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : horseKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 46: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : goatKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 47: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : monkeyKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 48: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : roosterKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 49: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dogKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 50: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : pigKeywords) {
                        boolean isResultInvalid = indexOutsideSpans(allTermsRangesList, str, term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        addOccurrenceRanges(allTermsRangesList, str, bestTerm);
                    }

                    break;
                }

                case 51: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : dauBigOverDitKeywords) {
                        // Unlike cases 0 to 50, this test uses plain indexOf and ignores
                        // allTermsRangesList, so a keyword sitting inside an already marked range
                        // still counts.
                        boolean isResultInvalid = str.indexOf(term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        StringBuilder stringBuilder = new StringBuilder();

                        // Builds every pair whose first digit is greater than its second, each
                        // with a leading space: " 10 20 21 30 31 32 ... 98", 45 pairs in all.
                        for (int i = 0; i < 10; i++) {
                            for (int j = 0; j < 10; j++) {
                                if (i > j) {
                                    stringBuilder.append(" " + i + j);
                                }
                            }
                        }

                        // replaceAll reads bestTerm as a regular expression and rewrites every
                        // occurrence, including any inside ranges already marked. The replacement
                        // changes the length of str, and every span recorded so far keeps its old
                        // offsets.
                        str = str.replaceAll(bestTerm, stringBuilder.toString());
                    }
                    break;
                }

                case 52: {

                    String bestTerm = null;
                    int longestLength = 0;

                    for (String term : ditBigOverDauKeywords) {
                        boolean isResultInvalid = str.indexOf(term) == -1;

                        if (!isResultInvalid) {
                            if (term.length() > longestLength) {
                                longestLength = term.length();
                                bestTerm = term;
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(bestTerm)) {
                        StringBuilder stringBuilder = new StringBuilder();

                        // i starts at 1, so no pair begins with 0. With j greater than i this
                        // gives " 12 13 ... 19 23 ... 89", 8 + 7 + ... + 1 = 36 pairs.
                        for (int i = 1; i < 10; i++) {
                            for (int j = 0; j < 10; j++) {
                                if (j > i) {
                                    stringBuilder.append(" " + i + j);
                                }
                            }
                        }

                        str = str.replaceAll(bestTerm, stringBuilder.toString());
                    }
                    break;
                }
            }
        }

        // a "bor" keyword covers the run of numbers that follows it
        final String primaryKeyword = "bor";
        // Only the first "bor" is handled. The search ignores allTermsRangesList, so a "bor"
        // inside an already marked term still starts a run.
        int startAlias = str.indexOf(primaryKeyword);

        if (startAlias != -1) {
            int to = startAlias + primaryKeyword.length();
            // 0 stands for "no space accepted yet". It is safe because any real space follows
            // "bor" and so lies past startAlias.
            int lastValidSpace = 0;
            boolean stoppedEarly = false;

            String number = "";

            for (; to < str.length(); to++) {
                String currentIndexChar = String.valueOf(str.charAt(to));

                try {
                    Integer.parseInt(currentIndexChar);
                    number += currentIndexChar;
                    continue;
                } catch (Exception e) {

                }

                // Only a space can settle a digit run. Any other character falls through to the
                // stop below with to still at that character.
                if (currentIndexChar.equals(" ")) {
                    // if string is empty or only 2 numbers
                    if (TextUtils.isEmpty(number) || number.length() == 2) {
                        lastValidSpace = to;
                        number = "";
                        continue;
                    } else if (number.length() == 3) {
                        // an "aba" triple still belongs to the run
                        if (!number.substring(0, 1).equals(number.substring(1, 2)) && number.substring(0, 1).equals(number.substring(2))) {
                            // Triples of the form aba, like "121" or "909", are accepted: the
                            // first and last digits match and the middle one differs. "111" and
                            // "123" are not.
                            lastValidSpace = to;
                            number = "";
                            continue;
                        }
                    }

                    // A rejected number, such as a single digit, four digits, or a triple like
                    // "111" or "123", is stepped back over so the range ends at its first digit.
                    // For "bor 12 345 " this gives to = 10 - 3 = 7.
                    to = to - number.length();
                }

                stoppedEarly = true;
                break;
            }

            if (stoppedEarly) {
                // The range runs from the "b" of "bor" up to to. The normalization pass treats
                // span ends as inclusive, so the character at to (the first digit of a rejected
                // number) is covered as well.
                addRangeIfFree(allTermsRangesList, startAlias, to);
            } else {
                // The scan reached the end of str without a stop, so the range ends at the last
                // space that followed an accepted number. lastValidSpace stays 0 when no space was
                // seen, and the check below then adds nothing.
                to = lastValidSpace;

                if (to > startAlias) {
                    addRangeIfFree(allTermsRangesList, startAlias, to);
                }
            }
        }

        // normalization
        List<Integer> prohibitedIndexList = new ArrayList<>();

        // Span ends are inclusive here: Span(0, 3) adds 0, 1, 2 and 3. Despite its name, this list
        // holds the indices covered by term ranges.
        for (Span span: allTermsRangesList) {
            for (int i = span.getFirst(); i <= span.getEnd(); i++) {
                prohibitedIndexList.add(i);
            }
        }

        Collections.sort(prohibitedIndexList);

        // Cases 51 and 52 may have rewritten str after the first check, so the trailing space is
        // ensured again before the position scan.
        if (!str.endsWith(" ")) {
            str = RealmUtils.concat(str, " ");
        }

        List<Integer[]> linesRangeList = new ArrayList<>();

        // find valid lines range
        String currentLine = "";
        int firstPosition = 0;
        boolean isWriting = false;

        List<Integer> validPositions = new ArrayList<>();

        for (int i = 0; i < str.length(); i++) {
            // contains is a linear search, run once per character. A covered index closes any open
            // range at i (exclusive). It then adds both bounds straight to validPositions, so the
            // prohibited-span filter below never checks these ranges.
            if (prohibitedIndexList.contains(i)) {
                if (isWriting) {
                    firstPosition = firstPosition != -1 ? firstPosition : 0;

                    str.substring(firstPosition, i);
                    linesRangeList.add(new Integer[] {firstPosition, i});
                    validPositions.add(firstPosition);
                    validPositions.add(i);

                    isWriting = false;
                }
                currentLine = "";
                continue;
            }
            String newChar = String.valueOf(str.charAt(i));

            // digits are collected into the current run
            try {
                // A digit run is judged only when the next non-digit arrives. The trailing space
                // guarantees that the last run is judged as well.
                Integer.parseInt(newChar);
                currentLine += newChar;
                continue;
            } catch (Exception e) {

            }

            // add first position
            if (!newChar.equals(" ")) {
                if (!isWriting) {
                    // A range opened by a letter starts one character earlier, normally at the
                    // separating space. At i = 0 this gives -1, which is clamped to 0 when the
                    // range is stored.
                    firstPosition = i - 1;
                    isWriting = true;
                }
            }

            // a run that is neither a pair nor an "aba" triple starts a text range
            if (!TextUtils.isEmpty(currentLine) && (currentLine.length() > 3 || currentLine.length() < 2 || (currentLine.length() == 3 && (currentLine.substring(0, 1).equals(currentLine.substring(1, 2)) || !currentLine.substring(0, 1).equals(currentLine.substring(2))))) && !isWriting) {
                // A number that is neither a pair nor an aba triple opens a range at its first
                // digit. For "cap 7 " the range starts at the "7".
                firstPosition = i - currentLine.length();
                isWriting = true;
            }
            // check if current string is currently being writing (pair of numbers is valid)
            else if ((!TextUtils.isEmpty(currentLine) || i == str.length() - 1) && (currentLine.length() == 2 || (currentLine.length() == 3 && currentLine.substring(0, 1).equals(currentLine.substring(2)) && !currentLine.substring(0, 1).equals(currentLine.substring(1, 2)))) && isWriting) {
                // The range ends where the pair or triple begins, so the number stays outside it.
                // With i = 5 after "12" the end is 5 - 2 = 3.
                int lastPosition = i - currentLine.length();

                // If the range started after the run, it is closed at i instead.
                if (firstPosition > lastPosition) {
                    lastPosition = i;
                }

                // Keeps a stored range at least one character long when both ends meet.
                if (firstPosition == lastPosition) {
                    lastPosition = lastPosition + 1;
                }

                firstPosition = firstPosition != -1 ? firstPosition : 0;

                String validString = str.substring(firstPosition, lastPosition);
                linesRangeList.add(new Integer[] {firstPosition, lastPosition});

                isWriting = false;
            }

            // a range still open at the last character ends there
            if (isWriting && i == str.length() - 1) {
                firstPosition = firstPosition != -1 ? firstPosition : 0;

                str.substring(firstPosition, i);
                linesRangeList.add(new Integer[] {firstPosition, i});

                isWriting = false;
            }

            // The run is cleared after every non-digit character, so numbers separated by a word
            // or a space are never joined.
            currentLine = "";
        }

        for (Integer[] range: linesRangeList) {
            boolean isValid = true;

            for (Span prohibitedRange: prohibitedRangesList) {
                // Bounds of a prohibited span count as inside on both ends. A range is dropped
                // when either of its endpoints falls in any prohibited span, even if the rest of
                // it lies outside.
                if (range[0] >= prohibitedRange.getFirst() && range[0] <= prohibitedRange.getEnd() || range[1] >= prohibitedRange.getFirst() && range[1] <= prohibitedRange.getEnd()) {
                    isValid = false;
                }
            }

            if (isValid) {
                validPositions.add(range[0]);
                validPositions.add(range[1]);
            }
        }

        // Bounds of every prohibited span are marked whether or not a text range touched them.
        for (Span prohibitedRange: prohibitedRangesList) {
            validPositions.add(prohibitedRange.getFirst());
            validPositions.add(prohibitedRange.getEnd());
        }

        String finalString = "";

        for (int i = 0; i < str.length(); i++) {
            String newChar = String.valueOf(str.charAt(i));

            // A position listed several times still yields one '%'. A position equal to
            // str.length() gets no marker, because the loop stops before it. With str "ab 12 " and
            // positions {0, 3} the result is "%ab %12 ".
            if (validPositions.contains(i)) {
                finalString = RealmUtils.concat(finalString, "%");
            }

            finalString = RealmUtils.concat(finalString, String.valueOf(newChar));
        }

        return finalString;
    }
}
