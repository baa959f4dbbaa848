package unnamed;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parses bet text by matching fixed keyword lists against the content. Keywords are lowercase and
 * carry no diacritics, and `String.indexOf` is case-sensitive, so content only matches when it is
 * in that same form.
 */
public class BetParser {

        /**
         * Mutable holder pairing a text with a count. The constructor's `key` goes to `text` and
         * its `id` goes to `count`.
         */
        public static class KeywordHit {
            public String text;
            public int count;

            public KeywordHit(String key, int id) {
                this.text = key;
                this.count = id;
            }

            public String getText() {
                return text;
            }

        }

        /**
         * Unlike the lists below, this field and the next are not final, so the reference itself
         * can be reassigned. Lists from `Arrays.asList` reject add and remove but allow `set`.
         */
        public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");
    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");
    public static final List<String> sumDivisibleBy3Keys = Arrays.asList("tong chia het cho 3", "tongchiahetcho3",
            "tong chia het 3", "tongchiahet3", "chiahetcho3", "chia het cho 3", "chia het 3", "chiahet3");
    /**
     * "chiahet3 du 1" and "chiahetcho3 du 1" start with keys from `sumDivisibleBy3Keys`. For such
     * content both groups match at the same index, and the tie is settled by list order at the
     * final sort.
     */
    public static final List<String> sumMod3Aliases = Arrays.asList("tong chia 3 du 1", "tongchia3du1", "chia3du1",
            "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1");
    /**
     * "chia het cho 3 du 2" and "chiahetcho3du2" also contain a `sumDivisibleBy3Keys` entry at the
     * same start index.
     */
    public static final List<String> sumMod3Remainder2Keywords = Arrays.asList("tong chia 3 du 2", "tongchia3du2", "chia3du2",
            "chia 3 du 2", "chia3du2", "chia cho 3 du 2", "chiacho3du2", "chiahetcho3du2", "chia het cho 3 du 2");
    public static final List<String> satKepLechKeywords = Arrays.asList("satkeplech", "sat kep lech", "skl");
    /**
     * "sk" and "satkep" are prefixes of "skl" and "satkeplech". Content meant as sat kep lech
     * therefore also matches this group at the same index.
     */
    public static final List<String> satKepBangKeywords = Arrays.asList("satkepbang", "sat kep bang", "skb", "satkep",
            "sat kep", "sk");
    public static final List<String> kepLechKeywords = Arrays.asList("keplech", "kep lech", "keplach", "kep lach", "kl");
    /**
     * "kep" is a prefix of every kep form here and in `kepLechKeywords` and `kepAmKeywords`. This
     * group matches whenever any of them appears.
     */
    public static final List<String> kepBangKeywords = Arrays.asList("kepbang", "kep bang", "kep bag", "kb", "kep b",
            "kepban", "kepbangg", "kep");
    public static final List<String> kepAmKeywords = Arrays.asList("kepam", "kep am", "ka");
    public static final List<String> chanLeKeywords = Arrays.asList("chan le", "chanle");
    public static final List<String> leChanKeywords = Arrays.asList("le chan", "lechan");
    public static final List<String> chanChanAliases = Arrays.asList("chanchan", "chan chan");
    public static final List<String> leLeKeywords = Arrays.asList("lele", "le le");
    public static final List<String> toNhoAliases = Arrays.asList("tonho", "to nho", "lon be", "lonbe", "caothap",
            "cao thap", "to be", "tobe");
    public static final List<String> beLonAliases = Arrays.asList("nho to", "nho to", "belon", "be lon", "thapcao",
            "thap cao", "be to", "beto");
    public static final List<String> highHighTerms = Arrays.asList("toto", "to to", "lon lon", "lonlon", "cao cao",
            "caocao");
    public static final List<String> lowLowTerms = Arrays.asList("nhonho", "nho nho", "bebe", "be be", "thap thap",
            "thapthap");
    public static final List<String> sumEvenKeywords = Arrays.asList("tongchan", "tong chan", "tonchan", "ton chan");
    public static final List<String> sumOddKeywords = Arrays.asList("tongle", "tong le", "tonle", "ton le");
    public static final List<String> sumBigKeywords = Arrays.asList("tong lon", "tonglon", "tong cao", "tongcao",
            "tong to", "tongto");
    public static final List<String> sumLowTerms = Arrays.asList("tong be", "tongbe", "tong nho", "tongnho",
            "tong thap", "tongthap");
    /**
     * These keys contain '<', '>' and digits. Content must keep those characters for the keys to
     * match.
     */
    public static final List<String> sumOver10Keywords = Arrays.asList("tongtren 10", "tongtren10", "tong> 10",
            "tong > 10", "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi");
    public static final List<String> sumUnder10Keywords = Arrays.asList("tongduoimuoi", "tong duoi muoi", "tong duoi 10",
            "tongduoi10", "tong< 10", "tong <10", "tong < 10", "tongduoi 10");
    public static final List<String> chamLeKeywords = Arrays.asList("cham le", "chamle");
    public static final List<String> chamChanKeywords = Arrays.asList("cham chan", "chamchan");
    public static final List<String> chamBigKeywords = Arrays.asList("cham lon", "chamlon", "cham to", "chamto",
            "cham cao", "chamcao");
    public static final List<String> chamBeKeywords = Arrays.asList("cham be", "chambe", "cham nho", "chamnho",
            "chamthap", "cham thap");
    public static final List<String> dauDitBeKeywords = Arrays.asList("dau dit be", "dauditbe", "dau dit nho",
            "dauditnho", "dau dit thap", "dauditthap", "dit dau be", "ditdaube", "dit dau nho", "ditdaunho",
            "dit dau thap", "ditdauthap");
    public static final List<String> dauDitChanKeywords = Arrays.asList("dauditchan", "dau dit chan", "ditdauchan",
            "dit dau chan");

        /**
         * Takes `fromIndex` as a position where `key` was found. If the 9 characters before it
         * contain "giai" or "dau", or end in "g", it moves on to a later occurrence. The same
         * check runs again on each new position, one recursion level per skipped occurrence.
         */
        public static int indexOfSkippingGiai(String betContent, String key, int fromIndex){
            try {
                // `Math.max` keeps the window start at 0 for matches near the beginning. A
                // `fromIndex` of -1 or past the end makes `substring` throw. The exception is
                // swallowed and that value is returned unchanged.
                String subString = betContent.substring(Math.max(fromIndex - 9, 0), fromIndex);
                if (subString.contains("giai") || subString.endsWith("g") || subString.contains("dau")) {
                    // The search resumes 7 characters later, so an occurrence starting within that
                    // gap is never examined. Example: "giai de 1234 de 56" with "de" at 5 searches
                    // from 12, finds 13, and the window " de 1234 " passes.
                    fromIndex = betContent.indexOf(key, fromIndex + 7);
                    if (fromIndex > -1) {
                        fromIndex = indexOfSkippingGiai(betContent, key, fromIndex);
                    }
                    if (fromIndex == -1) {
                        // Integer.MAX_VALUE means "found only in skipped places". It sorts after
                        // every real index instead of reading as the not-found -1.
                        fromIndex = Integer.MAX_VALUE;
                    }
                }
            } catch (Exception ignored){}
            return fromIndex;
        }

        /**
         * Same scheme as `indexOfSkippingGiai`, with a 3-character window, the single marker "lo"
         * and a 4-character jump. Here exceptions are printed, not silent, so a -1 input prints a
         * stack trace and comes back as -1. Example: "lo de 1 de 2" with "de" at 3 sees "lo ",
         * searches from 7 and returns 8.
         */
        public static int indexOfSkippingLo(String betContent, String key, int fromIndex) {
            try {
                if (betContent.substring(Math.max(fromIndex - 3, 0), fromIndex).contains("lo")) {
                    fromIndex = betContent.indexOf(key, fromIndex + 4);
                    if (fromIndex > -1) {
                        fromIndex = indexOfSkippingLo(betContent, key, fromIndex);
                    }
                    if (fromIndex == -1) {
                        fromIndex = Integer.MAX_VALUE;
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return fromIndex;
        }

    /**
     * Concatenates one description per bet type. Entries whose `kieuchoi` is not in
     * `Loto.kieuChoiAll` are left out.
     */
    public static String describeLoto(List<Loto> lotoList){
        StringBuilder content = new StringBuilder();
        // Output order follows `Loto.kieuChoiAll`, not the order of `lotoList`. Each type costs a
        // full pass over the list.
        for (int kieuChoi: Loto.kieuChoiAll) {
            List<Loto> list = new ArrayList<>();
            for (Loto loto : lotoList) {
                if (loto.getKieuchoi() == kieuChoi) {
                    list.add(loto);
                }
            }
            // Types with no entries add nothing, so `MienBac.describeLotoGroup` is never called
            // with an empty list.
            if (list.size() > 0) {
                String describe = MienBac.describeLotoGroup(list, kieuChoi);
                content.append(describe);
            }
        }

        // Non-empty output gets one trailing space. An empty input list, or one with no known
        // types, returns "" with no space.
        return content.length()>0? content.toString() + " ":"";
    }

        /**
         * Ascending by `second`. The subtraction result is only correct while the difference fits
         * in an int.
         */
        public static int compareIntPairSeconds(IntPair O1, IntPair O2){
            return O1.second - O2.second;
        }

    public static int compareIntPairSecondsAlt(IntPair O1, IntPair O2){
        return O1.second - O2.second;
    }

    /**
     * Ascending by `count`, with the same int-difference limit as the `IntPair` comparators.
     */
    public static int compareHitCounts(KeywordHit O1, KeywordHit O2){
        return O1.count - O2.count;
    }

        public static int compareHitCountsAlt(KeywordHit O1, KeywordHit O2){
            return O1.count - O2.count;
        }

        // For each keyword group, records the position of its longest keyword found in the content,
        // then returns the entry found earliest in the content.
        public static IntPair findFirstMatch(String content){
        // `max` doubles as the found flag. It stays 0 unless some key of the current group occurs
        // in `content`. `content` must not be null, since `indexOf` is called on it directly.
        int max, beginIndex;

        final List<IntPair> intPairList = new ArrayList<>();

            max = 0;
            beginIndex = 0;
        // Each block reports the first index of the longest matching key, not the earliest of any
        // key. Example: in "kb 12 kep bang 34", `kepBangKeywords` is reported at 6 (from "kep
        // bang"), not at 0 (from "kb"). A group matching between 0 and 6 then wins.
        for (String key:dauBigOverDitKeywords){
            int i = content.indexOf(key);
            // Strict `>` means that of two found keys with equal length, the one listed first in
            // the group supplies the index.
            if (i!=-1&&key.length()>max){
                max = key.length();
                beginIndex = i;
            }
        }
            // Group numbers passed to `addMatch` are fixed per block, 0 to 52. Each block uses a
            // different number, so one group yields at most one entry.
            if (max!=0) MatchUtils.addMatch(51, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
        for (String key:ditBigOverDauKeywords){
            int i = content.indexOf(key);
            if (i!=-1&&key.length()>max){
                max = key.length();
                beginIndex = i;
            }
        }
            if (max!=0) MatchUtils.addMatch(52, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
        for (String key:dauDitBeKeywords){
            int i = content.indexOf(key);
            if (i!=-1&&key.length()>max){
                max = key.length();
                beginIndex = i;
            }
        }
        if (max!=0) MatchUtils.addMatch(0, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(1, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitLeKeys){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(2, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(3, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauSmallKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(4, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(5, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(6, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(7, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditSmallKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(8, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(9, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(10, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(11, beginIndex, intPairList);

            // The remainder groups 12 and 13 are added before the divisible-by-3 group 15. This
            // matters because their keys contain divisible-by-3 keys at the same start index.
            max = 0;
            beginIndex = 0;
            for (String key:sumMod3Aliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(12, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumMod3Remainder2Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(13, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumNotDivisibleBy3Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(14, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumDivisibleBy3Keys){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(15, beginIndex, intPairList);

            // Sat kep lech (16) comes before sat kep bang (17), and kep lech (18) before kep bang
            // (19). Content such as "skl" or "kep lech" matches both groups of a pair at the same
            // index.
            max = 0;
            beginIndex = 0;
            for (String key:satKepLechKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(16, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:satKepBangKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(17, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepLechKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(18, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepBangKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(19, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepAmKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(20, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chanLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(21, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:leChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(22, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chanChanAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(23, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:leLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(24, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:toNhoAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(25, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:beLonAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(26, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:highHighTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(27, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:lowLowTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(28, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumOver10Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(29, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumUnder10Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(30, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(31, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumLowTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(32, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: sumEvenKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(33, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumOddKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(34, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(35, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(36, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(37, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamBeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(38, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: ratKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(39, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: oxKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(40, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: tigerKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(41, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: catKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(42, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: dragonKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(43, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: snakeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(44, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: horseKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(45, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: goatKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(46, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: monkeyKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(47, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: roosterKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(48, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: dogKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(49, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: pigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) MatchUtils.addMatch(50, beginIndex, intPairList);

        // `Collections.sort` is stable. Entries with equal `second` keep their list order, so the
        // order in which groups were added decides ties.
        Collections.sort(intPairList, BetParser::compareIntPairSeconds);
        // `null` when no group matched, including for empty content; callers must handle it.
        if (intPairList.size()>0){
            return intPairList.get(0);
        }
        return null;
    }

    /**
     * Plain mutable pair with public fields. `findFirstMatch` orders these by `second` only.
     */
    public static class IntPair {
            public int first;
            public int second;

            public IntPair(int first, int second){
                this.first = first;
                this.second = second;
            }

            public int getFirst() {
                return first;
            }
        }

}
