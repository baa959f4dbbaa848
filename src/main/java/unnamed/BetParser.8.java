package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keyword tables for recognising bet types in message text. Every entry is lowercase and
 * unaccented, and the matching below uses case-sensitive String.indexOf, so text must already be
 * lowercased and stripped of diacritics before it can match at all.
 */
public class BetParser {
    /**
     * These three lists are public and not final, so other code can replace them entirely. Note
     * that "de" in specialPrizeKeywords is also contained in "dee" and in every "de dau ..." entry
     * here.
     */
    public static List<String> firstPrizeHeadKeywords = Arrays.asList(new String[]{"de dau giai nhat", "dedaugiainhat", "de dau giai 1",
            "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat", "daugiainhat", "daugnhat",
            "dau gnhat", "dau giai 1", "daugiai1"});
    public static List<String> specialPrizeKeywords = Arrays.asList(new String[]{"dee", "de", "dac biet", "dacbiet", "db"});
    public static List<String> specialPrizeHeadKeywords = Arrays.asList(new String[]{"daudb", "dau db", "dau dac biet"});
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on any of these lists throws
     * UnsupportedOperationException. The final modifier only fixes the reference; elements can
     * still be replaced with set.
     */
    public static final List<String> sumDivisibleBy3Keys = Arrays.asList(new String[]{"tong chia het cho 3", "tongchiahetcho3",
            "tong chia het 3", "tongchiahet3", "chiahetcho3", "chia het cho 3", "chia het 3", "chiahet3"});
    /**
     * "chiahet3 du 1" and "chiahetcho3 du 1" also contain entries of sumDivisibleBy3Keys. Text
     * such as "chiahet3 du 1" therefore yields both type 12 and type 15 at index 0, and
     * compareMatches alone decides which one is returned.
     */
    public static final List<String> sumMod3Aliases = Arrays.asList(new String[]{"tong chia 3 du 1", "tongchia3du1", "chia3du1",
            "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1"});
    public static final List<String> sumMod3Remainder2Keywords = Arrays.asList(new String[]{"tong chia 3 du 2", "tongchia3du2", "chia3du2",
            "chia 3 du 2", "chia3du2", "chia cho 3 du 2", "chiacho3du2", "chiahetcho3du2", "chia het cho 3 du 2"});
    /**
     * "skl" contains "sk" from satKepBangKeywords, so "skl 12" records type 16 and type 17, both
     * at index 0.
     */
    public static final List<String> satKepLechKeywords = Arrays.asList(new String[]{"satkeplech", "sat kep lech", "skl"});
    /**
     * Short entries such as "sat kep" match inside longer bets. "sat kep lech" yields type 16 at
     * 0, type 17 at 0 ("sat kep"), type 18 at 4 ("kep lech") and type 19 at 4 ("kep").
     */
    public static final List<String> satKepBangKeywords = Arrays.asList(new String[]{"satkepbang", "sat kep bang", "skb", "satkep",
            "sat kep", "sk"});
    /**
     * Every entry but "kl" contains "kep", the last entry of kepBangKeywords. A kep lech bet
     * therefore always adds a type 19 match as well: "keplech 10" gives type 18 and type 19, both
     * at index 0.
     */
    public static final List<String> kepLechKeywords = Arrays.asList(new String[]{"keplech", "kep lech", "keplach", "kep lach", "kl"});
    /**
     * "kep" is the shortest entry and a prefix of most others. Within one list the longest keyword
     * found always wins, so "kepbang" is kept over "kep" whenever both occur, even at different
     * positions.
     */
    public static final List<String> kepBangKeywords = Arrays.asList(new String[]{"kepbang", "kep bang", "kep bag", "kb", "kep b",
            "kepban", "kepbangg", "kep"});
    public static final List<String> kepAmKeywords = Arrays.asList(new String[]{"kepam", "kep am", "ka"});
    public static final List<String> chanLeKeywords = Arrays.asList(new String[]{"chan le", "chanle"});
    public static final List<String> leChanKeywords = Arrays.asList(new String[]{"le chan", "lechan"});
    public static final List<String> chanChanAliases = Arrays.asList(new String[]{"chanchan", "chan chan"});
    public static final List<String> leLeKeywords = Arrays.asList(new String[]{"lele", "le le"});
    /**
     * Equal-length entries tie in list order. "to nho" and "lon be" are both six characters long,
     * so if both occur, "to nho" is kept because it comes first here, even when "lon be" appears
     * earlier in the text.
     */
    public static final List<String> toNhoAliases = Arrays.asList(new String[]{"tonho", "to nho", "lon be", "lonbe", "caothap",
            "cao thap", "to be", "tobe"});
    /**
     * "nho to" appears twice. The repeat cannot change the outcome, because a keyword of equal
     * length never replaces one found earlier in the list.
     */
    public static final List<String> beLonAliases = Arrays.asList(new String[]{"nho to", "nho to", "belon", "be lon", "thapcao",
            "thap cao", "be to", "beto"});
    public static final List<String> highHighTerms = Arrays.asList(new String[]{"toto", "to to", "lon lon", "lonlon", "cao cao",
            "caocao"});
    public static final List<String> lowLowTerms = Arrays.asList(new String[]{"nhonho", "nho nho", "bebe", "be be", "thap thap",
            "thapthap"});
    public static final List<String> sumEvenKeywords = Arrays.asList(new String[]{"tongchan", "tong chan", "tonchan", "ton chan"});
    public static final List<String> sumOddKeywords = Arrays.asList(new String[]{"tongle", "tong le", "tonle", "ton le"});
    public static final List<String> sumBigKeywords = Arrays.asList(new String[]{"tong lon", "tonglon", "tong cao", "tongcao",
            "tong to", "tongto"});
    public static final List<String> sumLowTerms = Arrays.asList(new String[]{"tong be", "tongbe", "tong nho", "tongnho",
            "tong thap", "tongthap"});
    public static final List<String> sumOver10Keywords = Arrays.asList(new String[]{"tongtren 10", "tongtren10", "tong> 10",
            "tong > 10", "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi"});
    public static final List<String> sumUnder10Keywords = Arrays.asList(new String[]{"tongduoimuoi", "tong duoi muoi", "tong duoi 10",
            "tongduoi10", "tong< 10", "tong <10", "tong < 10", "tongduoi 10"});
    public static final List<String> chamLeKeywords = Arrays.asList(new String[]{"cham le", "chamle"});
    public static final List<String> chamChanKeywords = Arrays.asList(new String[]{"cham chan", "chamchan"});
    public static final List<String> chamBigKeywords = Arrays.asList(new String[]{"cham lon", "chamlon", "cham to", "chamto",
            "cham cao", "chamcao"});
    public static final List<String> chamBeKeywords = Arrays.asList(new String[]{"cham be", "chambe", "cham nho", "chamnho",
            "chamthap", "cham thap"});
    public static final List<String> dauDitBeKeywords = Arrays.asList(new String[]{"dau dit be", "dauditbe", "dau dit nho",
            "dauditnho", "dau dit thap", "dauditthap", "dit dau be", "ditdaube", "dit dau nho", "ditdaunho",
            "dit dau thap", "ditdauthap"});
    public static final List<String> dauDitChanKeywords = Arrays.asList(new String[]{"dauditchan", "dau dit chan", "ditdauchan",
            "dit dau chan"});

    // For every bet type, finds the longest keyword in the text (outside the implied regions, except for the
    // first two types) and records its type and position; returns the first match after sorting, or null.
    public static IntPair findBestBetType(String str, List<Span> impliedRegions) {
        // Each type adds at most one entry, and only when at least one of its keywords was found.
        List<IntPair> matches = new ArrayList<>();
        // bestStartIndex is never reset between blocks. It is read only when maxKeywordLength is
        // non-zero, which means it was set within that same block.
        int bestStartIndex = 0;
        int maxKeywordLength = 0;
        // Types 51 and 52 are scanned first and ignore impliedRegions, so a keyword inside an
        // implied region still produces a match for them.
        for (String keyword : dauBigOverDitKeywords) {
            // indexOf reports only the first occurrence of each keyword, and later occurrences are
            // never examined. In blocks that check impliedRegions, a first occurrence inside a
            // region drops that keyword entirely, even if it appears again outside.
            int startIndex = str.indexOf(keyword);
            // The strict ">" keeps the first of several equal-length keywords in list order. The
            // recorded position is that of the longest keyword, not the earliest: in "kep 5
            // kepbang", type 19 is recorded at index 6 ("kepbang") rather than 0 ("kep"). An empty
            // keyword can never be chosen, since its length is not greater than 0.
            if (startIndex != -1 && keyword.length() > maxKeywordLength) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        // A non-zero length is the only sign that something was found. The index alone cannot
        // tell, because 0 is both a valid position and the initial value.
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(51, bestStartIndex, matches);
        }
        // Reset before each list so one type's longest keyword cannot suppress a shorter keyword
        // of the next type.
        maxKeywordLength = 0;
        for (String keyword : ditBigOverDauKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(52, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        // From here on, type numbers run from 0 to 50 in block order, and every block skips
        // keywords whose start lies in impliedRegions.
        for (String keyword : dauDitBeKeywords) {
            int startIndex = str.indexOf(keyword);
            // Only the start index is tested against the regions. A keyword that begins just
            // before a region and runs into it still counts.
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(0, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauDitBigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(1, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauDitLeKeys) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(2, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauDitChanKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(3, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauSmallKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(4, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauBigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(5, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauLeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(6, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dauChanKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(7, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : ditSmallKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(8, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : ditBigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(9, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : ditLeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(10, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : ditChanKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(11, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        // Blocks 12 to 15 cover overlapping wording, as shown at sumMod3Aliases, so one remainder
        // bet can add several of these types at the same index.
        for (String keyword : sumMod3Aliases) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(12, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumMod3Remainder2Keywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(13, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumNotDivisibleBy3Keywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(14, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumDivisibleBy3Keys) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(15, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : satKepLechKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(16, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : satKepBangKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(17, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : kepLechKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(18, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        // This block runs after satKepBang and kepLech, and because "kep" is an entry here it
        // matches almost any kep bet. Which of the overlapping types is returned depends only on
        // the sort below, not on scan order.
        for (String keyword : kepBangKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(19, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : kepAmKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(20, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chanLeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(21, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : leChanKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(22, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chanChanAliases) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(23, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : leLeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(24, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : toNhoAliases) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(25, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : beLonAliases) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(26, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : highHighTerms) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(27, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : lowLowTerms) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(28, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumOver10Keywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(29, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumUnder10Keywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(30, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumBigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(31, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumLowTerms) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(32, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumEvenKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(33, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : sumOddKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(34, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chamLeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(35, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chamChanKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(36, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chamBigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(37, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : chamBeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(38, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : ratKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(39, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : oxKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(40, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : tigerKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(41, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : catKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(42, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dragonKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(43, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : snakeKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(44, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : horseKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(45, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : goatKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(46, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : monkeyKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(47, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : roosterKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(48, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : dogKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(49, bestStartIndex, matches);
        }
        maxKeywordLength = 0;
        for (String keyword : pigKeywords) {
            int startIndex = str.indexOf(keyword);
            if (startIndex != -1 && keyword.length() > maxKeywordLength && !isInAnyRange(startIndex, impliedRegions)) {
                maxKeywordLength = keyword.length();
                bestStartIndex = startIndex;
            }
        }
        if (maxKeywordLength != 0) {
            RealmUtils.addMatch(50, bestStartIndex, matches);
        }
        // Collections.sort is stable, so matches that compareMatches ranks equal keep their
        // insertion order: 51, 52, then 0 upward. Reordering the blocks above changes which type
        // wins such ties.
        Collections.sort(matches, BetParser::compareMatches);
        // When no keyword of any type was found, null is returned rather than an empty pair, so
        // callers must check for it.
        if (matches.size() > 0) {
            return matches.get(0);
        }
        return null;
    }
}
