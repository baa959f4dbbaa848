package unnamed;

import android.text.TextUtils;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Parser for lottery bet strings.
 *
 * Keyword tables for recognising bet types in message text. Every entry is lowercase and
 * unaccented, and the matching below uses case-sensitive String.indexOf, so text must already be
 * lowercased and stripped of diacritics before it can match at all.
 *
 * Parses bet text by matching fixed keyword lists against the content. Keywords are lowercase and
 * carry no diacritics, and `String.indexOf` is case-sensitive, so content only matches when it is
 * in that same form.
 */
public class BetParser {

    // ───────────────────────────────────────────────────────── keyword tables ─

    /**
     * Membership in these lists decides which skip rule findEarliestIndex applies to a keyword, so
     * moving an alias between lists changes where matches are reported.
     *
     * Not final, so any code can replace this list. Arrays.asList gives a fixed-size list, so add
     * and remove throw UnsupportedOperationException while set is allowed.
     *
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed.
     */
    public static List<String> firstPrizeAliases =
            Arrays.asList("de dau giai nhat", "dedaugiainhat", "de dau giai 1",
                    "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat",
                    "daunhat", "dau giai nhat", "daugiainhat", "daugnhat",
                    "dau gnhat", "dau giai 1", "daugiai1");

    /**
     * These tables are Arrays.asList views. They are fixed-size: set works, but add or remove
     * throws UnsupportedOperationException. The ones not declared final can also be reassigned
     * from any class.
     */
    public static List<String> cuaHaiKeys =
            Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");

    /**
     * "de" is a prefix of "dee" and also begins every "de dau ..." phrase in dauDbKeywords and
     * firstPrizeAliases, so text holding those phrases also holds a special-prize keyword at the
     * same position.
     *
     * This field is not final, so the reference itself can be reassigned. Lists from
     * `Arrays.asList` reject add and remove but allow `set`.
     */
    public static List<String> dacBietKeywords =
            Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");

    /**
     * "lo" also begins the "lo xien" and "lo xi" forms in loXienAliases.
     */
    public static List<String> loAliases =
            Arrays.asList("lo", "loo");

    public static List<String> dauDbKeywords =
            Arrays.asList("daudb", "dau db", "de daudb", "de dau db",
                    "dau dac biet", "de dau dac biet", "dedaudacbiet");

    /**
     * Every entry here also appears in dauDbKeywords, which adds the forms starting with "de".
     */
    public static List<String> dauAliases =
            Arrays.asList("daudb", "dau db", "dau dac biet");

    /**
     * "nhat" and "giai 1" occur inside the longer firstPrizeAliases entries.
     */
    public static List<String> firstPrizeKeywords =
            Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");

    /**
     * "cang" and "cag" end the longer forms, so "3cang" also holds "cang" at a later position.
     */
    public static List<String> bacangAliases =
            Arrays.asList("3cang", "bacang", "ba cang", "bcang", "bacag",
                    "ba cag", "3 cang", "3 cag", "3cag", "cang", "cag");

    public static List<String> ghepDitKeys =
            Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi",
                    "ghpdit", "ghp dit", "gepduoi", "gep duoi");

    /**
     * "xi " keeps its trailing space, so it does not match inside "xien" or "xiq". "xien" is a
     * prefix of "xienghep" and "xienquay", so those texts also hit this table at the same
     * position.
     *
     * "xi " keeps its space so it matches only where a space follows. The space appended to every
     * message lets it match at the very end too.
     *
     * Bare xi counts only when a space follows it.
     *
     * The trailing space in "xi " means it matches only when a space follows.
     */
    public static List<String> loXienAliases =
            Arrays.asList("loxien", "lo xien", "lo xi", "lxi", "loxi",
                    "lo xi", "xien", "xuyen", "xi ");

    public static List<String> xienQuayAliases =
            Arrays.asList("xienquay", "xquay", "x quay", "xien quay",
                    "xi quay", "xi xoay", "xiq", "xienq", "xq");

    public static List<String> xienGhepAliases =
            Arrays.asList("xienghep", "xien ghep", "xghep", "xg",
                    "xighep", "xi ghep", "xig");

    public static List<String> xienAliases =
            Arrays.asList("xien", "xie", "xjen", "xje");

    /**
     * "x " needs a following space, so it does not match an x inside a word. "=" and "*" match
     * wherever they appear. Several entries are prefixes of others, such as "mc" of "mc x" and
     * "moi con" of "moi con x".
     */
    public static List<String> multiplierKeywords =
            Arrays.asList(
                    "x ", "=", "mc x", "mc nhan", "moi con x", "moicon x",
                    "ms x", "ms nhan", "moi so nhan", "mot so x",
                    "mot so nhan", "mc=", "mc =", "ms=", "ms =",
                    "moi con=", "moi con =", "moicon =", "moicon=",
                    "nhan",
                    "mcon", "mc", "m.c", "m,c", "m-c", "m_c", "m;c",
                    "moicon", "moi con", "moi.con", "moi,con", "moi-con",
                    "moi_con", "moi;con",
                    "motcon", "mot con", "mot.con", "mot,con", "mot-con",
                    "mot_con", "mot;con",
                    "moi so", "ms",
                    "mot so", "motso",
                    "x =", "= x", "x=", "=x",
                    "moi cap x", "moi cap =", "moi cap nhan", "moicap",
                    "moicapx", "moicapnhan", "moicap=",
                    "tat ca", "tat ca x", "tat ca =", "tat ca nhan",
                    "tatca", "tatcax", "tatcanhan", "tatca=",
                    "*");

    /**
     * final fixes only the reference; Arrays.asList still allows set on the contents. Phrases such
     * as "ko chia het 3" contain "chia het 3" from sumDivisibleBy3Keys, so a not-divisible phrase
     * also holds a divisible one.
     */
    public static final List<String> sumNotDivisibleBy3Keywords =
            Arrays.asList("tong ko chia het cho 3", "tongkochiahetcho3",
                    "tong khong chia het cho 3", "tongkhongchiahetcho3",
                    "tong ko chia het 3", "tongkhongchiahet3",
                    "ko chia het 3", "kochiahetcho3", "ko chia het cho 3",
                    "kochiahetcho3", "ko chia 3", "kochia3",
                    "ko chia het 3", "kochiahet3", "khong chia het 3",
                    "khongchiahet3", "khongchiahetcho3",
                    "khong chia het cho 3", "khong chia 3", "khongchia3");

    /**
     * Shorter entries are substrings of longer ones, for example "chia het 3" and "tong chia het
     * 3". The longest-term pick in case 15 makes the fuller phrase win.
     *
     * Arrays.asList gives a fixed-size list, so add or remove on any of these lists throws
     * UnsupportedOperationException. The final modifier only fixes the reference; elements can
     * still be replaced with set.
     */
    public static final List<String> sumDivisibleBy3Keys =
            Arrays.asList("tong chia het cho 3", "tongchiahetcho3",
                    "tong chia het 3", "tongchiahet3",
                    "chiahetcho3", "chia het cho 3",
                    "chia het 3", "chiahet3");

    /**
     * "chiahet3 du 1" and "chiahetcho3 du 1" contain entries of sumDivisibleBy3Keys.
     *
     * "chiahet3 du 1" and "chiahetcho3 du 1" start with keys from `sumDivisibleBy3Keys`. For such
     * content both groups match at the same index, and the tie is settled by list order at the
     * final sort.
     *
     * "chiahet3 du 1" and "chiahetcho3 du 1" also contain entries of sumDivisibleBy3Keys. Text
     * such as "chiahet3 du 1" therefore yields both type 12 and type 15 at index 0, and
     * compareIntPairSeconds alone decides which one is returned.
     */
    public static final List<String> sumMod3Aliases =
            Arrays.asList("tong chia 3 du 1", "tongchia3du1", "chia3du1",
                    "chia 3 du 1", "chia3 du1", "chiahet3 du 1",
                    "chiahetcho3 du 1");

    /**
     * "chiahetcho3du2" and "chia het cho 3 du 2" contain entries of sumDivisibleBy3Keys.
     *
     * "chia het cho 3 du 2" and "chiahetcho3du2" also contain a `sumDivisibleBy3Keys` entry at the
     * same start index.
     */
    public static final List<String> sumMod3Remainder2Keywords =
            Arrays.asList("tong chia 3 du 2", "tongchia3du2", "chia3du2",
                    "chia 3 du 2", "chia3du2",
                    "chia cho 3 du 2", "chiacho3du2",
                    "chiahetcho3du2", "chia het cho 3 du 2");

    /**
     * "skl" contains "sk" from satKepBangKeywords, so "skl 12" records type 16 and type 17, both
     * at index 0.
     */
    public static final List<String> satKepLechKeywords =
            Arrays.asList("satkeplech", "sat kep lech", "skl");

    /**
     * "sat kep" and "satkep" are prefixes of the sat kep lech forms, and "sk" is a prefix of "skl"
     * and "skb".
     *
     * "sk" and "satkep" are prefixes of "skl" and "satkeplech". Content meant as sat kep lech
     * therefore also matches this group at the same index.
     *
     * Short entries such as "sat kep" match inside longer bets. "sat kep lech" yields type 16 at
     * 0, type 17 at 0 ("sat kep"), type 18 at 4 ("kep lech") and type 19 at 4 ("kep").
     *
     * "sk" and "sat kep" also occur inside "skl" and "sat kep lech" from satKepLechKeywords.
     */
    public static final List<String> satKepBangKeywords =
            Arrays.asList("satkepbang", "sat kep bang", "skb", "satkep", "sat kep", "sk");

    /**
     * Every entry but "kl" contains "kep", the last entry of kepBangKeywords. A kep lech bet
     * therefore always adds a type 19 match as well: "keplech 10" gives type 18 and type 19, both
     * at index 0.
     */
    public static final List<String> kepLechKeywords =
            Arrays.asList("keplech", "kep lech", "keplach", "kep lach", "kl");

    /**
     * "kep" is a prefix of every kepLechKeywords and kepAmKeywords entry and of "satkep..." forms.
     *
     * "kep" is a prefix of every kep form here and in `kepLechKeywords` and `kepAmKeywords`. This
     * group matches whenever any of them appears.
     *
     * "kep" is the shortest entry and a prefix of most others. Within one list the longest keyword
     * found always wins, so "kepbang" is kept over "kep" whenever both occur, even at different
     * positions.
     *
     * "kep" is also the start of kepLech and kepAm entries, so those longer aliases have to be
     * consumed before this list reaches them.
     *
     * The bare "kep" also occurs inside every kepLech, kepAm and satKep phrase.
     */
    public static final List<String> kepBangKeywords =
            Arrays.asList("kepbang", "kep bang", "kep bag", "kb", "kep b",
                    "kepban", "kepbangg", "kep");

    public static final List<String> kepAmKeywords =
            Arrays.asList("kepam", "kep am", "ka");

    public static final List<String> chanLeKeywords =
            Arrays.asList("chan le", "chanle");

    public static final List<String> leChanKeywords =
            Arrays.asList("le chan", "lechan");

    public static final List<String> chanChanAliases =
            Arrays.asList("chanchan", "chan chan");

    public static final List<String> leLeKeywords =
            Arrays.asList("lele", "le le");

    /**
     * Equal-length entries tie in list order. "to nho" and "lon be" are both six characters long,
     * so if both occur, "to nho" is kept because it comes first here, even when "lon be" appears
     * earlier in the text.
     */
    public static final List<String> toNhoAliases =
            Arrays.asList("tonho", "to nho", "lon be", "lonbe",
                    "caothap", "cao thap", "to be", "tobe");

    /**
     * "nho to" appears twice. The repeat cannot change the outcome, because a keyword of equal
     * length never replaces one found earlier in the list.
     *
     * "nho to" appears twice. The repeat has no effect on case 26, because only a strictly longer
     * term replaces the current pick.
     */
    public static final List<String> beLonAliases =
            Arrays.asList("nho to", "nho to", "belon", "be lon",
                    "thapcao", "thap cao", "be to", "beto");

    public static final List<String> highHighTerms =
            Arrays.asList("toto", "to to", "lon lon", "lonlon", "cao cao", "caocao");

    public static final List<String> lowLowTerms =
            Arrays.asList("nhonho", "nho nho", "bebe", "be be", "thap thap", "thapthap");

    public static final List<String> sumEvenKeywords =
            Arrays.asList("tongchan", "tong chan", "tonchan", "ton chan");

    public static final List<String> sumOddKeywords =
            Arrays.asList("tongle", "tong le", "tonle", "ton le");

    public static final List<String> sumBigKeywords =
            Arrays.asList("tong lon", "tonglon", "tong cao", "tongcao",
                    "tong to", "tongto");

    public static final List<String> sumLowTerms =
            Arrays.asList("tong be", "tongbe", "tong nho",
                    "tongnho", "tong thap", "tongthap");

    /**
     * These keys contain '<', '>' and digits. Content must keep those characters for the keys to
     * match.
     */
    public static final List<String> sumOver10Keywords =
            Arrays.asList("tongtren 10", "tongtren10", "tong> 10", "tong > 10",
                    "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi");

    /**
     * "tong duoi 10" can survive the first pass intact only because a two-digit "duoi" after
     * "tong" is accepted there without being replaced.
     */
    public static final List<String> sumUnder10Keywords =
            Arrays.asList("tongduoimuoi", "tong duoi muoi", "tong duoi 10",
                    "tongduoi10", "tong< 10", "tong <10",
                    "tong < 10", "tongduoi 10");

    public static final List<String> chamLeKeywords =
            Arrays.asList("cham le", "chamle");

    public static final List<String> chamChanKeywords =
            Arrays.asList("cham chan", "chamchan");

    public static final List<String> chamBigKeywords =
            Arrays.asList("cham lon", "chamlon", "cham to", "chamto",
                    "cham cao", "chamcao");

    public static final List<String> chamBeKeywords =
            Arrays.asList("cham be", "chambe", "cham nho",
                    "chamnho", "chamthap", "cham thap");

    public static final List<String> dauDitBeKeywords =
            Arrays.asList("dau dit be", "dauditbe", "dau dit nho",
                    "dauditnho", "dau dit thap", "dauditthap",
                    "dit dau be", "ditdaube", "dit dau nho",
                    "ditdaunho", "dit dau thap", "ditdauthap");

    public static final List<String> dauDitBigKeywords =
            Arrays.asList("dauditlon", "dau dit lon",
                    "dauditto", "dau dit to",
                    "dauditcao", "dau dit cao",
                    "ditdaulon", "dit dau lon",
                    "ditdauto", "dit dau to",
                    "ditdaucao", "dit dau cao");

    public static final List<String> dauDitChanKeywords =
            Arrays.asList("dauditchan", "dau dit chan",
                    "ditdauchan", "dit dau chan");

    public static final List<String> dauDitLeKeys =
            Arrays.asList("dauditle", "dau dit le",
                    "ditdaule", "dit dau le");

    public static final List<String> dauSmallKeywords =
            Arrays.asList("dau be", "daube", "dau nho", "daunho", "dau thap", "dauthap");

    public static final List<String> dauBigKeywords =
            Arrays.asList("daulon", "dau lon", "dauto", "dau to", "daucao", "dau cao");

    public static final List<String> dauBigOverDitKeywords =
            Arrays.asList("dautohondit", "dau to hon dit",
                    "daulonhondit", "dau lon hon dit",
                    "daucaohondit", "dau cao hon dit");

    public static final List<String> ditBigOverDauKeywords =
            Arrays.asList("dittohondau", "dit to hon dau",
                    "ditlonhondau", "dit lon hon dau",
                    "ditcaohondau", "dit cao hon dau");

    public static final List<String> dauChanKeywords =
            Arrays.asList("dauchan", "dau chan");

    public static final List<String> dauLeKeywords =
            Arrays.asList("daule", "dau le");

    public static final List<String> ditSmallKeywords =
            Arrays.asList("dit be", "ditbe", "dit nho", "ditnho", "dit thap", "ditthap");

    public static final List<String> ditBigKeywords =
            Arrays.asList("ditlon", "dit lon", "ditto", "dit to", "ditcao", "dit cao");

    public static final List<String> ditChanKeywords =
            Arrays.asList("ditchan", "dit chan");

    public static final List<String> ditLeKeywords =
            Arrays.asList("ditle", "dit le");

    /**
     * Entries such as "dau", "dit", "tong" and "cham" begin many specific phrases above, e.g.
     * "tong chan" or "dau dit be", so text holding a specific keyword also holds a generic one at
     * the same position.
     */
    public static final List<String> genericBetKeywords =
            Arrays.asList("dau dit", "daudit", "dau duoi", "dauduoi",
                    "dau", "dit", "duoi", "cau", "bo", "he",
                    "cham", "tong", "dan", "day", "cap");

    /**
     * "t" is a single letter and occurs inside many other words.
     *
     * The longest alias found at the start of a segment is removed before the number is checked.
     */
    public static List<String> tinAliases =
            Arrays.asList("tin", "tjn", "ti", "tj", "t");

    // Zodiac row keywords
    public static final List<String> ratKeywords =
            Arrays.asList("daychuot", "hangchuot", "day chuot", "hang chuot",
                    "giap chuot", "giapchuot", "giapti", "giap ti");
    public static final List<String> oxKeywords =
            Arrays.asList("daytrau", "hangsuu", "hangtrau", "day suu",
                    "day trau", "hang suu", "hang trau", "giap trau",
                    "giaptrau", "giapsuu", "giap suu");
    public static final List<String> pigKeywords =
            Arrays.asList("daylon", "dayhoi", "hanglon", "hanghoi",
                    "day lon", "day hoi", "hang lon", "hang hoi",
                    "giaplon", "giap lon", "giaphoi", "giap hoi");
    public static final List<String> tigerKeywords =
            Arrays.asList("dayho", "daydan", "hangho", "hangdan", "day ho",
                    "day dan", "hang ho", "hang dan", "giap ho",
                    "giapho", "giapdan", "giap dan");
    public static final List<String> catKeywords =
            Arrays.asList("daymeo", "daymao", "hangmeo", "hangmao",
                    "day meo", "day mao", "hang meo", "hang mao",
                    "giap meo", "giapmeo", "giapmao", "giap mao");
    public static final List<String> dragonKeywords =
            Arrays.asList("dayrong", "daythin", "hangrong", "hangthin",
                    "day rong", "day thin", "hang rong", "hang thin",
                    "giap rong", "giaprong", "giapthin", "giap thin");
    public static final List<String> snakeKeywords =
            Arrays.asList("dayran", "hangran", "day ran", "hang ran",
                    "giap ran", "giapran", "giap ty", "giapty");
    public static final List<String> horseKeywords =
            Arrays.asList("dayngua", "dayngo", "hangngua", "hangngo",
                    "day ngua", "day ngo", "hang ngua", "hang ngo",
                    "giap ngua", "giapngua", "giapngo", "giap ngo");
    public static final List<String> goatKeywords =
            Arrays.asList("daymui", "hangmui", "day mui", "hang mui",
                    "giapmui", "giap mui");
    public static final List<String> dogKeywords =
            Arrays.asList("daycho", "daytuat", "hangcho", "hangtuat",
                    "day cho", "day tuat", "hang cho", "hang tuat",
                    "giapcho", "giap cho", "giaptuat", "giap tuat");
    public static final List<String> monkeyKeywords =
            Arrays.asList("daykhi", "daythan", "hangkhi", "hangthan",
                    "day khi", "day than", "hang khi", "hang than",
                    "giap khi", "giapkhi", "giapthan", "giap than");
    /**
     * "day dau" and "hang dau" contain "dau", which is also a generic keyword.
     */
    public static final List<String> roosterKeywords =
            Arrays.asList("dayga", "daydau", "hangga", "hangdau",
                    "day ga", "day dau", "hang ga", "hang dau",
                    "giap ga", "giapga", "giapdau", "giap dau");

    /**
     * Longer spellings come before their prefixes ("nghin", "ngin", "ng", "n"). "k", "n" and "d"
     * are single letters that occur inside many words.
     *
     * Units are matched below with startsWith in list order, so longer words must stay ahead of
     * their prefixes. For example, "nghin" must precede "ng" and "n", and "trieu" must precede
     * "tr".
     *
     * Order matters: amount units are matched by prefix in this order.
     *
     * Order matters because the first word that prefixes the text wins. Longer forms must stay
     * ahead of their prefixes, such as "nghin" before "ng" and "n", and "trieu" before "tr".
     */
    public static final List<String> amountUnitWords =
            Arrays.asList("nghin", "trieu", "trjeu", "ngin", "ngjn", "ngan",
                    "diem", "ng", "tr", "k", "n", "d");

    // Tables with the same contents as tables above, under other names. Only the names above are
    // read inside this class.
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
    public static List<String> dauDbShortKeywords = Arrays.asList(new String[]{"daudb", "dau db", "dau dac biet"});
    public static List<String> ghepDitAliases = Arrays.asList(new String[]{"ghepdit", "ghep dit", "ghepduoi",
            "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi"});
    public static final List<String> tongChia3Du1Aliases = Arrays.asList(new String[]{"tong chia 3 du 1",
            "tongchia3du1", "chia3du1", "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1"});
    public static final List<String> satKepBangAliases = Arrays.asList(new String[]{"satkepbang", "sat kep bang",
            "skb", "satkep", "sat kep", "sk"});
    public static final List<String> chanLeAliases = Arrays.asList(new String[]{"chan le", "chanle"});
    public static final List<String> leChanAliases = Arrays.asList(new String[]{"le chan", "lechan"});
    public static final List<String> leLeAliases = Arrays.asList(new String[]{"lele", "le le"});
    public static final List<String> nhoToAliases = Arrays.asList(new String[]{"nho to", "nho to", "belon", "be lon",
            "thapcao", "thap cao", "be to", "beto"});
    public static final List<String> tongBeAliases = Arrays.asList(new String[]{"tong be", "tongbe", "tong nho",
            "tongnho", "tong thap", "tongthap"});

    // ── index finders ────────────────────────────────────────────────────────

    /**
     * Returns the earliest position of any bet-type keyword in {@code text}.
     *
     * @return earliest index, or -1 if none found
     */
    public static int findEarliestBetTypeIndex(String text) {
        // Only these ten tables take part here; xienAliases, ghepDitKeys, tinAliases and the
        // pattern tables are not consulted. Each group is scanned on its own and only the smallest
        // position survives, so the result does not say which group matched, and the order of
        // these lookups and of the checks below does not change it.
        int xienGhepIndex = findEarliestIndex(text, xienGhepAliases);
        int xienQuayIndex = findEarliestIndex(text, xienQuayAliases);
        int loXienIndex = findEarliestIndex(text, loXienAliases);
        int bacangIndex = findEarliestIndex(text, bacangAliases);
        int firstPrizeIndex = findEarliestIndex(text, firstPrizeKeywords);
        int cuaHaiIndex = findEarliestIndex(text, cuaHaiKeys);
        int loIndex = findEarliestIndex(text, loAliases);
        int dauDbIndex = findEarliestIndex(text, dauDbKeywords);
        int dacBietIndex = findEarliestIndex(text, dacBietKeywords);
        int firstPrizeAliasIndex = findEarliestIndex(text, firstPrizeAliases);
        // Only positive positions are collected. A group reporting 0 is dropped just like -1, so a
        // keyword at the very start of the text is never returned; the result is the earliest
        // match after position 0, or -1. Example: reports of 7, -1, 3 and 0 give positions [7, 3]
        // and a result of 3.
        List<Integer> positions = new ArrayList<>();
        if (xienGhepIndex > 0) {
            positions.add(xienGhepIndex);
        }
        if (xienQuayIndex > 0) {
            positions.add(xienQuayIndex);
        }
        if (loXienIndex > 0) {
            positions.add(loXienIndex);
        }
        if (bacangIndex > 0) {
            positions.add(bacangIndex);
        }
        if (firstPrizeIndex > 0) {
            positions.add(firstPrizeIndex);
        }
        if (loIndex > 0) {
            positions.add(loIndex);
        }
        if (dauDbIndex > 0) {
            positions.add(dauDbIndex);
        }
        if (dacBietIndex > 0) {
            positions.add(dacBietIndex);
        }
        if (cuaHaiIndex > 0) {
            positions.add(cuaHaiIndex);
        }
        if (firstPrizeAliasIndex > 0) {
            positions.add(firstPrizeAliasIndex);
        }
        // Collections.min is reached only with a non-empty list; on an empty list it would throw
        // NoSuchElementException.
        return positions.size() > 0 ? Collections.min(positions) : -1;
    }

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
                    RealmUtils.concat("@", betInputText));
        } else {
            boolean error = false;
            for (BetDetails det : detailses) {
                String lessDetails = det.label;
                // Pad with a trailing space so the last three-digit group is closed by a space
                // like the others.
                if (!lessDetails.endsWith(" ")) {
                    lessDetails = RealmUtils.concat(lessDetails, " ");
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
                // marked copy goes into category, and failed flags the entry as an error.
                if (index != -1) {
                    String markedLabel = "";
                    for (time = 0; time < lessDetails.length(); time++) {
                        String word = String.valueOf(lessDetails.charAt(time));
                        if (time == index) {
                            markedLabel = RealmUtils.concat(markedLabel, "@");
                        }
                        markedLabel = RealmUtils.concat(markedLabel, word);
                    }
                    det.failed = true;
                    det.category = markedLabel;
                    error = true;
                } else {
                    // A label with only spaces is also an error, even though no position can be
                    // marked.
                    if (TextUtils.isEmpty(det.label.replaceAll(" ", ""))) {
                        det.failed = true;
                        error = true;
                    } else if (det.amount == 0 || det.amount == -1) {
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
                    if (det.failed) {
                        if (det.amount == -1) {
                            errorDescription = RealmUtils.newBuilder(errorDescription)
                                    .append(!TextUtils.isEmpty(det.category) ? det.category + "x@" + det.display : "")
                                    .toString();
                            continue;
                        }
                        if (TextUtils.isEmpty(det.label.replaceAll(" ", "")) && det.amount > 0) {
                            errorDescription = RealmUtils.appendAndBuild(
                                    RealmUtils.startBuilder(errorDescription, " %x"), det.amount, "k%");
                            continue;
                        }
                        errorDescription = RealmUtils.newBuilder(errorDescription)
                                .append(!TextUtils.isEmpty(det.category)
                                        ? det.category + (det.amount > 0
                                        ? RealmUtils.appendAndBuild(RealmUtils.newBuilder("x"), det.amount, "k") : "")
                                        : "")
                                .toString();
                        continue;
                    }
                    errorDescription = RealmUtils.newBuilder(errorDescription)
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
                        lessDetails = RealmUtils.concat(lessDetails, " ");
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

    /**
     * Parses a bet text led by one of the xien keyword aliases into Loto entries. When the text cannot
     * be read, it returns the text rebuilt with markers instead.
     *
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
        // The first pass only validates. A segment fails, meaning it needs attention, if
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
                    if (l1.size() == 0) groupStart = index - Num.length() + 1;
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
                a1.setFailed(true);
                a1.setCategory(txt);
            }
            else if (TextUtils.isEmpty(a1.getLabel().replaceAll(" ", ""))) {
                a1.setFailed(true);
            }
            else if (a1.getAmount() == 0 || a1.getAmount() == -1) {
                a1.setFailed(true);
            }
            else continue;
            pass = true;
        }

        if (pass) {
            // If any segment failed, nothing is built. The text is rebuilt with a prefix for
            // the kind and the count, "@" before bad places and "%" around missing amounts, and
            // returned as an invalid result.
            String txt1 = (type1 == 0 ? "xien" : (type1 == 1 ? "xq" : "xg")) + (mod > 1 ? (mod + " ") : "");
            for (BetDetails a1 : a) {
                if (a1.isFailed()) {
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
                                                                    for (String x : ComboHelper.pairs(l2)) {
                                                                        lotos.add(new Loto(lotoType, x, a1.getAmount(), id));
                                                                    }
                                                                    // lotos is replaced by whatever
                                                                    // ComboHelper.normalize returns, so entries added
                                                                    // before this point pass through it too.
                                                                    lotos = ComboHelper.normalize(lotos);
                                                                }
                                                                else if (lotoType == 10) {
                                                                    for (String x : ComboHelper.triples(l2)) {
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

    // Splits the normalized bet text into the first-prize/lo part and the rest;
    // "2 cua" chunks go into both, once as "giai nhat" and once as "de".
    public static String[] splitBetString(String betText) {
        String remaining = TextNormalizer.toUnsign(betText);
        String normalChunk = "";
        String gnhatChunk = "";
        String totalChunk = "";

        // findEarliestBetTypeIndex gives the index where the next chunk starts, or -1 when the rest of the
        // text is a single chunk.
        while (!TextUtils.isEmpty(remaining)) {
            int cutPoint = findEarliestBetTypeIndex(remaining);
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
                gnhatChunk = RealmUtils.concat(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, loXienAliases)) {
                gnhatChunk = RealmUtils.concat(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, loAliases)) {
                gnhatChunk = RealmUtils.concat(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, firstPrizeAliases)) {
                gnhatChunk = RealmUtils.concat(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, firstPrizeKeywords)) {
                gnhatChunk = RealmUtils.concat(gnhatChunk, remaining);
            } else if (containsKeyword(remaining, cuaHaiKeys)) {
                normalChunk = RealmUtils.concat(normalChunk, remaining);
            } else {
                totalChunk = RealmUtils.concat(totalChunk, remaining);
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
        unmarked = TextNormalizer.toUnsign(unmarked);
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
        spaced = AppUtils.applyDictionary(spaced);
        String remaining = spaced;
        // Split the message into segments, each tagged with its bet type
        ArrayList<IndexedText> parts = new ArrayList<>();
        while (!TextUtils.isEmpty(remaining)) {
            String before = remaining;
            // The text before idx becomes this segment and the rest is handled next pass. With -1
            // the whole remainder is one segment and the loop ends.
            int idx = findEarliestBetTypeIndex(remaining);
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
                    int anyFailed = 0;
                    for (BetDetails item : items) {
                        KeywordGroup item2 = parseBets(item.label);
                        item.category = item2.name;
                        item.tags = item2.keywords;
                        // parseBets signals a bad number group with '@' in its name. The
                        // label is then re-described through parseBetText.
                        if (item.category.contains("@")) {
                            item.failed = true;
                            item.category = parseBetText(item.label);
                            anyFailed = 1;
                        } else if (item.amount == -1) {
                            item.failed = true;
                            item.category = parseBetText(item.label);
                            anyFailed = 1;
                        } else if (item.amount == 0) {
                            item.failed = true;
                            item.category = "%" + item.label + "%";
                            anyFailed = 1;
                        } else if (TextUtils.isEmpty(item.label.replaceAll(" ", ""))) {
                            anyFailed = 1;
                            item.failed = true;
                        }
                    }
                    if (anyFailed != 0) {
                        String desc = "";
                        if (kind == 1) desc = "de";
                        else if (kind == 14) desc = "de dau db";
                        else if (kind == 4) desc = "lo";
                        else if (kind == 3) desc = "giai nhat";
                        else if (kind == 52) desc = "hai cua";
                        else if (kind == 54) desc = "de dau giai nhat";
                        for (BetDetails item : items) {
                            if (item.failed) {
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
            // Types with no entries add nothing, so `LotoSettlement.describeLotoGroup` is never called
            // with an empty list.
            if (list.size() > 0) {
                String describe = LotoSettlement.describeLotoGroup(list, kieuChoi);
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
            if (max!=0) RealmUtils.addMatch(51, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
        for (String key:ditBigOverDauKeywords){
            int i = content.indexOf(key);
            if (i!=-1&&key.length()>max){
                max = key.length();
                beginIndex = i;
            }
        }
            if (max!=0) RealmUtils.addMatch(52, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
        for (String key:dauDitBeKeywords){
            int i = content.indexOf(key);
            if (i!=-1&&key.length()>max){
                max = key.length();
                beginIndex = i;
            }
        }
        if (max!=0) RealmUtils.addMatch(0, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(1, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitLeKeys){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(2, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauDitChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(3, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauSmallKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(4, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(5, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(6, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:dauChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(7, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditSmallKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(8, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(9, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(10, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:ditChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(11, beginIndex, intPairList);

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
        if (max!=0) RealmUtils.addMatch(12, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumMod3Remainder2Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(13, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumNotDivisibleBy3Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(14, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumDivisibleBy3Keys){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(15, beginIndex, intPairList);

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
        if (max!=0) RealmUtils.addMatch(16, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:satKepBangKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(17, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepLechKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(18, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepBangKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(19, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:kepAmKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(20, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chanLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(21, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:leChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(22, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chanChanAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(23, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:leLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(24, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:toNhoAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(25, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:beLonAliases){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(26, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:highHighTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(27, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:lowLowTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(28, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumOver10Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(29, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumUnder10Keywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(30, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(31, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumLowTerms){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(32, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: sumEvenKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(33, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:sumOddKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(34, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamLeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(35, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamChanKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(36, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamBigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(37, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key:chamBeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(38, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: ratKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(39, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: oxKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(40, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: tigerKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(41, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: catKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(42, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: dragonKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(43, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: snakeKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(44, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: horseKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(45, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: goatKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(46, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: monkeyKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(47, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: roosterKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(48, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: dogKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(49, beginIndex, intPairList);

            max = 0;
            beginIndex = 0;
            for (String key: pigKeywords){
                int i = content.indexOf(key);
                if (i!=-1&&key.length()>max){
                    max = key.length();
                    beginIndex = i;
                }
            }
        if (max!=0) RealmUtils.addMatch(50, beginIndex, intPairList);

        // `Collections.sort` is stable. Entries with equal `second` keep their list order, so the
        // order in which groups were added decides ties.
        Collections.sort(intPairList, BetParser::compareIntPairSeconds);
        // `null` when no group matched, including for empty content; callers must handle it.
        if (intPairList.size()>0){
            return intPairList.get(0);
        }
        return null;
    }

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
        // Collections.sort is stable, so matches that compareIntPairSeconds ranks equal keep their
        // insertion order: 51, 52, then 0 upward. Reordering the blocks above changes which type
        // wins such ties.
        Collections.sort(matches, BetParser::compareIntPairSeconds);
        // When no keyword of any type was found, null is returned rather than an empty pair, so
        // callers must check for it.
        if (matches.size() > 0) {
            return matches.get(0);
        }
        return null;
    }

    /**
     * Turns a bet message into plain two-digit numbers in four passes. First, keywords followed by
     * digits are expanded in place. Second, named groups are expanded. Third, the numbers after
     * the first "bor" are collected and cut out. Fourth, what remains is checked token by token.
     * On an early error the result is the text with '@' before the failing position and a null
     * list. Matching uses String.indexOf, so it is case-sensitive. A null content throws
     * NullPointerException.
     */
    public static KeywordGroup parseBets(String content) {
        String tempContent = content;
        // Every digit scanner below acts on a number only when it reaches the character after it.
        // Without this trailing space, a number at the very end would never be expanded or
        // checked.
        if (!content.endsWith(" ")) {
            tempContent = RealmUtils.concat(content, " ");
        }
        List<String> borNumbers = new ArrayList<>();
        List<KeywordHit> keywordHits = new ArrayList<>();
        List<Span> claimedSpans = new ArrayList<>();
        // Hits are claimed in the order genericBetKeywords lists them. A later keyword whose hit
        // falls inside an already claimed span is dropped, so a keyword containing a shorter one
        // has to come before it.
        for (String keywordText : genericBetKeywords) {
            int indexOf = tempContent.indexOf(keywordText);
            // A "dit" or "duoi" with "ghep" or "gep" in the five characters before it belongs to a
            // ghep-dit phrase. For "ghep dit 5" that window is "ghep ". Only the first occurrence
            // is tested, and a match skips every occurrence of the keyword. A hit at index 0 is
            // never skipped.
            if (indexOf > 0 && (keywordText.equals("dit") || keywordText.equals("duoi"))) {
                String textBeforeKeyword = "";
                // Near the start the window is shorter than five characters, because negative
                // indexes are skipped rather than read.
                for (int i2 = indexOf - 5; i2 < indexOf; i2++) {
                    if (i2 >= 0) {
                        textBeforeKeyword = textBeforeKeyword + tempContent.charAt(i2);
                    }
                }
                if (textBeforeKeyword.contains("ghep") || textBeforeKeyword.contains("gep")) {
                    continue;
                }
            }
            if (indexOf != -1) {
                if (!isInAnyRange(indexOf + 1, claimedSpans)) {
                    keywordHits.add(new KeywordHit(keywordText, indexOf));
                    claimedSpans.add(new Span(indexOf, keywordText.length() + indexOf));
                }
                while (true) {
                    // Searching resumes at the end of the previous hit, so hits of one keyword
                    // never overlap: "aaa" yields a single hit of "aa".
                    indexOf = tempContent.indexOf(keywordText, keywordText.length() + indexOf);
                    if (indexOf == -1) {
                        break;
                    } else if (!isInAnyRange(indexOf + 1, claimedSpans)) {
                        keywordHits.add(new KeywordHit(keywordText, indexOf));
                        claimedSpans.add(new Span(indexOf, keywordText.length() + indexOf));
                    }
                }
            }
        }
        // Only the keyword texts are kept, in compareHitCounts order. That order decides which keyword
        // expands first, and each expansion rewrites tempContent and shifts later positions.
        Collections.sort(keywordHits, BetParser::compareHitCounts);
        List<String> keywordsInOrder = new ArrayList<>();
        for (KeywordHit hit : keywordHits) {
            keywordsInOrder.add(hit.getText());
        }
        // The keyword is searched again in the current text rather than at its recorded position.
        // An accepted expansion replaces the keyword together with its digits, so a keyword listed
        // twice handles its first remaining occurrence each time, which is the next one along.
        for (String str : keywordsInOrder) {
            int indexOf3 = tempContent.indexOf(str);
            if (indexOf3 != -1 && (!str.equals("bo") || indexOf3 + 3 <= tempContent.length() || tempContent.charAt(indexOf3 + 2) != 's')) {
                StringBuilder builder = new StringBuilder();
                int endOfMatch = str.length() + indexOf3;
                List<String> dauNumbers = null;
                int lastEnd = 0;
                boolean lastGroup = false;
                String digitRun = "";
                boolean invalid = false;
                // Scans forward from the end of the keyword, collecting digits in digitRun. A space
                // closes a group and expands it. A letter with nothing pending ends the scan at
                // once. A letter right after digits closes that last group and then ends the scan.
                // When the loop stops, endOfMatch is where the consumed text ends.
                while (true) {
                    // Because the text ends in a space, the last group was already flushed when
                    // the end is reached. endOfMatch falls back to the end of the last accepted
                    // group.
                    if (endOfMatch >= tempContent.length()) {
                        endOfMatch = lastEnd;
                        break;
                    }
                    // Integer.parseInt on one character serves as the digit test, and any
                    // exception counts as a non-digit.
                    String valueOf = String.valueOf(tempContent.charAt(endOfMatch));
                    try {
                        Integer.parseInt(valueOf);
                        digitRun = digitRun + valueOf;
                    } catch (Exception e) {
                        // Any non-space non-digit ends the numbers belonging to this keyword. With
                        // nothing pending, endOfMatch stays on that character so it survives the
                        // replacement.
                        if (!valueOf.equals(" ")) {
                            if (TextUtils.isEmpty(digitRun)) {
                                break;
                            }
                            // The pending digits are still expanded below, and lastGroup then
                            // stops the scan on this character.
                            lastEnd = endOfMatch;
                            lastGroup = true;
                        }
                        if (!TextUtils.isEmpty(digitRun)) {
                            int length = digitRun.length();
                            // 6 is the kind that "duoi" keeps in the two-digit branch, which
                            // routes it to the "tong" check. Every keyword not listed there
                            // becomes -1 and is rejected.
                            int betKind = 6;
                            // A single digit is accepted only after dau, duoi or dit, dau dit or
                            // dau duoi, tong, or cham, each of which turns it into a set of
                            // two-digit numbers.
                            if (length == 1) {
                                switch (str) {
                                    case "dau":
                                        // The first single digit after "dau" asks parseBetNumbers
                                        // for a list, and later digits after the same keyword
                                        // reuse it. The last two entries of that list are
                                        // positions, not numbers. The text from the first position
                                        // up to the second is cut out of tempContent, and a second
                                        // position of 0 drops everything from the first position
                                        // on.
                                        if (dauNumbers == null || dauNumbers.size() == 0) {
                                            dauNumbers = parseBetNumbers(tempContent, endOfMatch);
                                            if (dauNumbers.size() > 0) {
                                                int parseInt = Integer.parseInt(dauNumbers.get(dauNumbers.size() - 1));
                                                tempContent = new StringBuilder()
                                                        .append(tempContent.substring(0,
                                                                Integer.parseInt(dauNumbers.get(dauNumbers.size() - 2))))
                                                        .append(parseInt == 0 ? "" : tempContent.substring(parseInt)).toString();
                                            }
                                        }
                                        // With a non-empty list, each entry except the two
                                        // trailing positions is appended after the digit. For
                                        // example, digit 3 with entries "5" and "7" gives " 35
                                        // 37". With an empty list the digit falls back to the
                                        // plain head range below.
                                        if (dauNumbers.size() > 0) {
                                            for (int i3 = 0; i3 < dauNumbers.size() - 2; i3++) {
                                                builder.append(RealmUtils.startBuilder(" ", digitRun).append(dauNumbers.get(i3)).toString());
                                            }
                                            break;
                                        }
                                        // Head digit with every tail, so "dau 3" gives 30 to 39.
                                        for (int i4 = 0; i4 < 10; i4++) {
                                            builder.append(" " + digitRun + i4);
                                        }
                                        break;
                                    case "duoi":
                                    case "dit":
                                        // Every head with the digit as tail, so "dit 3" gives 03,
                                        // 13 and so on up to 93.
                                        for (int i6 = 0; i6 < 10; i6++) {
                                            builder.append(" " + i6 + digitRun);
                                        }
                                        break;
                                    case "dau dit":
                                    case "daudit":
                                    case "dau duoi":
                                    case "dauduoi":
                                        // Both directions are produced, so the doubled number
                                        // comes out twice: "dau dit 3" holds 33 twice among its 20
                                        // entries.
                                        for (int i8 = 0; i8 < 10; i8++) {
                                            builder.append(" " + digitRun + i8);
                                            builder.append(" " + i8 + digitRun);
                                        }
                                        break;
                                    // "tong" followed by letters, as in "tong chan", has no
                                    // digits. Nothing is built here, and the text stays whole for
                                    // the group pass.
                                    case "tong":
                                        // Digit sums are taken modulo 10. "tong 3" matches sums 3
                                        // and 13 and gives 03 12 21 30 49 58 67 76 85 94, always
                                        // ten numbers for a digit from 0 to 9.
                                        int parseInt2 = Integer.parseInt(digitRun);
                                        for (int i9 = 0; i9 < 10; i9++) {
                                            for (int i10 = 0; i10 < 10; i10++) {
                                                int i11 = i9 + i10;
                                                if (i11 > 9) {
                                                    i11 -= 10;
                                                }
                                                if (i11 == parseInt2) {
                                                    builder.append(" " + i9 + i10);
                                                }
                                            }
                                        }
                                        break;
                                    case "cham":
                                        // Every number from 00 to 99 containing the digit, each
                                        // once. "cham 5" gives 19 numbers, with 55 appearing once.
                                        for (int i12 = 0; i12 < 100; i12++) {
                                            String valueOf2 = String.valueOf(i12);
                                            if (valueOf2.length() == 1) {
                                                valueOf2 = RealmUtils.concat("0", valueOf2);
                                            }
                                            // Zero-padding comes first so that "cham 0" also finds
                                            // 00 to 09.
                                            if (valueOf2.contains(digitRun)) {
                                                String str9 = RealmUtils.concat(" ", valueOf2);
                                                if (!builder.toString().contains(str9)) {
                                                    builder.append(str9);
                                                }
                                            }
                                        }
                                        break;
                                    // A single digit after any other keyword is an error.
                                    // endOfMatch - 1 is that digit, so the '@' lands right before
                                    // it.
                                    default:
                                        lastEnd = endOfMatch - 1;
                                        invalid = true;
                                        break;
                                }
                                if (invalid) {
                                    endOfMatch = lastEnd;
                                    break;
                                }
                                lastEnd = endOfMatch;
                            } else if (digitRun.length() != 2) {
                                if (digitRun.length() != 3) {
                                    endOfMatch -= digitRun.length();
                                    break;
                                }
                                // Three digits right after a keyword are rejected, with lastEnd on
                                // the first of them.
                                lastEnd = endOfMatch - 3;
                                invalid = true;
                            } else {
                                // Two digits after bo, he, cap or cau go through expandCode. After
                                // day and dan they form a range, and after duoi they must follow
                                // "tong". After any other keyword they are an error.
                                switch (str) {
                                    case "bo":
                                        betKind = 2;
                                        break;
                                    case "he":
                                        betKind = 3;
                                        break;
                                    case "cap":
                                        betKind = 1;
                                        break;
                                    case "cau":
                                        betKind = 0;
                                        break;
                                    case "dan":
                                        betKind = 5;
                                        break;
                                    case "day":
                                        betKind = 4;
                                        break;
                                    case "duoi":
                                        break;
                                    default:
                                        betKind = -1;
                                        break;
                                }
                                switch (betKind) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                        builder.append(expandCode(digitRun));
                                        break;
                                    case 4:
                                    case 5:
                                        // The two digits are the lower and upper ends of a range,
                                        // as in "dan 24".
                                        int parseInt3 = Integer.parseInt(digitRun.substring(0, 1));
                                        int parseInt4 = Integer.parseInt(digitRun.substring(1));
                                        // The range must rise strictly. "dan 22" and "dan 42" are
                                        // rejected with the marker on the first digit.
                                        if (parseInt3 >= parseInt4) {
                                            lastEnd = endOfMatch - 2;
                                            invalid = true;
                                            break;
                                        }
                                        // Every pair with both digits inside the range: "dan 24"
                                        // gives 22 23 24 32 33 34 42 43 44.
                                        for (int i7 = parseInt3; i7 <= parseInt4; i7++) {
                                            for (int i8 = parseInt3; i8 <= parseInt4; i8++) {
                                                builder.append(" ");
                                                builder.append(String.valueOf(i7) + String.valueOf(i8));
                                            }
                                        }
                                        // The trailing space keeps the last number apart from the
                                        // text that follows the replacement.
                                        builder.append(" ");
                                        break;
                                    case 6:
                                        // A two-digit "duoi" is only accepted right after "tong"
                                        int i13 = indexOf3 - 5;
                                        // Near the start of the text the window shrinks to the
                                        // four characters before "duoi", which is exactly "tong"
                                        // when it opens the text. With fewer than four characters
                                        // before it there is no room for "tong", and the bet is
                                        // rejected.
                                        if (i13 < 0) {
                                            i13 = indexOf3 - 4;
                                        }
                                        // An accepted "tong duoi" adds nothing to builder, so the
                                        // text is not replaced. This leaves "tong duoi 10" intact
                                        // for sumUnder10Keywords in the group pass.
                                        if (i13 >= 0) {
                                            if (!tempContent.substring(i13, indexOf3).contains("tong")) {
                                                lastEnd = endOfMatch - 2;
                                                invalid = true;
                                            }
                                            break;
                                        }
                                        lastEnd = endOfMatch - 2;
                                        invalid = true;
                                        break;
                                    default:
                                        lastEnd = endOfMatch - 2;
                                        invalid = true;
                                        break;
                                }
                                if (invalid) {
                                    endOfMatch = lastEnd;
                                    break;
                                }
                                lastEnd = endOfMatch;
                            }
                            // A group that ended on a letter was the last one for this keyword.
                            if (lastGroup) {
                                endOfMatch = lastEnd;
                                break;
                            }
                            digitRun = "";
                        }
                    }
                    endOfMatch++;
                }
                if (invalid) {
                    // Mark the position of the first token that could not be parsed with '@'
                    String str5 = "";
                    // If the error position is at or past the end of the text, no '@' is inserted.
                    for (int i15 = 0; i15 < tempContent.length(); i15++) {
                        if (i15 == endOfMatch) {
                            str5 = RealmUtils.concat(str5, "@");
                        }
                        str5 = RealmUtils.newBuilder(str5).append(String.valueOf(tempContent.charAt(i15))).toString();
                    }
                    // The null list is what separates this failure from the final result, which
                    // always carries borNumbers.
                    return new KeywordGroup(str5, null);
                }
                // The keyword and its consumed digits are replaced by the expansion. A keyword
                // with no digits after it, or with nothing built, stays in the text as it is.
                // Example: "dit 3 " becomes " 03 13 23 33 43 53 63 73 83 93 ", with the final
                // space kept from the original text.
                if (endOfMatch > indexOf3 && builder.length() > 0) {
                    tempContent = new StringBuilder().append(indexOf3 > 0 ? tempContent.substring(0, indexOf3) : "")
                            .append(builder.toString()).append(tempContent.substring(endOfMatch)).toString();
                }
            }
        }
        // Expand named bet groups into the two-digit numbers they cover
        while (true) {
            // findFirstMatch chooses which group case applies next, and the loop ends only when it
            // returns null.
            IntPair ret = findFirstMatch(tempContent);
            if (ret == null) {
                break;
            } else {
                String keyword;
                switch (ret.getFirst()) {
                    case 0:
                        keyword = null;
                        int count6 = 0;
                        // Each case takes the longest alias of its own list found anywhere in the
                        // text, so "kep bang" wins over "kep". Every occurrence of that alias is
                        // then replaced.
                        for (String str14 : dauDitBeKeywords) {
                            if (tempContent.indexOf(str14) != -1 && str14.length() > count6) {
                                keyword = str14;
                                count6 = str14.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder4 = new StringBuilder();
                            // Head or tail from 0 to 4, each number once. That is 100 minus the 25
                            // numbers with both digits from 5 to 9, giving 75.
                            for (int i22 = 0; i22 < 5; i22++) {
                                for (int i23 = 0; i23 < 10; i23++) {
                                    String str16 = " " + i22 + i23;
                                    if (!builder4.toString().contains(str16)) {
                                        builder4.append(str16);
                                    }
                                    String str17 = " " + i23 + i22;
                                    if (!builder4.toString().contains(str17)) {
                                        builder4.append(str17);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder4.toString());
                            break;
                        }
                        break;

                    case 1:
                        keyword = null;
                        int count7 = 0;
                        for (String str18 : dauDitBigKeywords) {
                            if (tempContent.indexOf(str18) != -1 && str18.length() > count7) {
                                keyword = str18;
                                count7 = str18.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder5 = new StringBuilder();
                            // Head or tail from 5 to 9, giving 75 numbers.
                            for (int i24 = 5; i24 < 10; i24++) {
                                for (int i25 = 0; i25 < 10; i25++) {
                                    String str19 = " " + i24 + i25;
                                    if (!builder5.toString().contains(str19)) {
                                        builder5.append(str19);
                                    }
                                    String str20 = " " + i25 + i24;
                                    if (!builder5.toString().contains(str20)) {
                                        builder5.append(str20);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder5.toString());
                            break;
                        }
                        break;

                    case 2:
                        keyword = null;
                        int count8 = 0;
                        for (String str21 : dauDitLeKeys) {
                            if (tempContent.indexOf(str21) != -1 && str21.length() > count8) {
                                keyword = str21;
                                count8 = str21.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder6 = new StringBuilder();
                            // Head or tail odd, giving 75 numbers.
                            for (int i26 = 0; i26 < 10; i26++) {
                                if (i26 % 2 != 0) {
                                    for (int i27 = 0; i27 < 10; i27++) {
                                        String str23 = " " + i26 + i27;
                                        if (!builder6.toString().contains(str23)) {
                                            builder6.append(str23);
                                        }
                                        String str24 = " " + i27 + i26;
                                        if (!builder6.toString().contains(str24)) {
                                            builder6.append(str24);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder6.toString());
                            break;
                        }
                        break;

                    case 3:
                        int count9 = 0;
                        keyword = null;
                        for (String str25 : dauDitChanKeywords) {
                            if (tempContent.indexOf(str25) != -1 && str25.length() > count9) {
                                keyword = str25;
                                count9 = str25.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder7 = new StringBuilder();
                            // Head or tail even, giving 75 numbers with 00 included.
                            for (int i28 = 0; i28 < 10; i28++) {
                                if (i28 % 2 == 0) {
                                    for (int i29 = 0; i29 < 10; i29++) {
                                        String str26 = " " + i28 + i29;
                                        if (!builder7.toString().contains(str26)) {
                                            builder7.append(str26);
                                        }
                                        String str27 = " " + i29 + i28;
                                        if (!builder7.toString().contains(str27)) {
                                            builder7.append(str27);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder7.toString());
                            break;
                        }
                        break;

                    case 4:
                        int count10 = 0;
                        keyword = null;
                        for (String str28 : dauSmallKeywords) {
                            if (tempContent.indexOf(str28) != -1 && str28.length() > count10) {
                                keyword = str28;
                                count10 = str28.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder8 = new StringBuilder();
                            // Heads from 0 to 4, covering 00 to 49.
                            for (int i30 = 0; i30 < 5; i30++) {
                                for (int i31 = 0; i31 < 10; i31++) {
                                    builder8.append(" " + i30 + i31);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder8.toString());
                            break;
                        } else {
                            break;
                        }

                    case 5:
                        int count11 = 0;
                        keyword = null;
                        for (String str29 : dauBigKeywords) {
                            if (tempContent.indexOf(str29) != -1 && str29.length() > count11) {
                                keyword = str29;
                                count11 = str29.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder9 = new StringBuilder();
                            // Heads from 5 to 9, covering 50 to 99.
                            for (int i32 = 5; i32 < 10; i32++) {
                                for (int i33 = 0; i33 < 10; i33++) {
                                    builder9.append(" " + i32 + i33);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder9.toString());
                            break;
                        }
                        break;

                    case 6:
                        int count12 = 0;
                        keyword = null;
                        for (String str30 : dauLeKeywords) {
                            if (tempContent.indexOf(str30) != -1 && str30.length() > count12) {
                                keyword = str30;
                                count12 = str30.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder10 = new StringBuilder();
                            // Odd heads give 10–19, 30–39 and so on, 50 numbers in all.
                            for (int i34 = 0; i34 < 10; i34++) {
                                if (i34 % 2 != 0) {
                                    for (int i35 = 0; i35 < 10; i35++) {
                                        builder10.append(" " + i34 + i35);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder10.toString());
                            break;
                        }
                        break;

                    case 7:
                        int count13 = 0;
                        keyword = null;
                        for (String str31 : dauChanKeywords) {
                            if (tempContent.indexOf(str31) != -1 && str31.length() > count13) {
                                keyword = str31;
                                count13 = str31.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder11 = new StringBuilder();
                            // Even heads, 00–09 included, giving 50 numbers.
                            for (int i36 = 0; i36 < 10; i36++) {
                                if (i36 % 2 == 0) {
                                    for (int i37 = 0; i37 < 10; i37++) {
                                        builder11.append(" " + i36 + i37);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder11.toString());
                            break;
                        }
                        break;

                    case 8:
                        int count14 = 0;
                        keyword = null;
                        for (String str32 : ditSmallKeywords) {
                            if (tempContent.indexOf(str32) != -1 && str32.length() > count14) {
                                keyword = str32;
                                count14 = str32.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder12 = new StringBuilder();
                            // Tails from 0 to 4, listed tail by tail: 00 10 … 90 01 11 and so on.
                            for (int i38 = 0; i38 < 5; i38++) {
                                for (int i39 = 0; i39 < 10; i39++) {
                                    builder12.append(" " + i39 + i38);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder12.toString());
                            break;
                        }
                        break;

                    case 9:
                        int count15 = 0;
                        keyword = null;
                        for (String str33 : ditBigKeywords) {
                            if (tempContent.indexOf(str33) != -1 && str33.length() > count15) {
                                keyword = str33;
                                count15 = str33.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder13 = new StringBuilder();
                            for (int i40 = 5; i40 < 10; i40++) {
                                for (int i41 = 0; i41 < 10; i41++) {
                                    builder13.append(" " + i41 + i40);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder13.toString());
                            break;
                        }
                        break;

                    case 10:
                        int count16 = 0;
                        keyword = null;
                        for (String str34 : ditLeKeywords) {
                            if (tempContent.indexOf(str34) != -1 && str34.length() > count16) {
                                keyword = str34;
                                count16 = str34.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder14 = new StringBuilder();
                            // Odd tails, giving 50 numbers.
                            for (int i42 = 0; i42 < 10; i42++) {
                                if (i42 % 2 != 0) {
                                    for (int i43 = 0; i43 < 10; i43++) {
                                        builder14.append(" " + i43 + i42);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder14.toString());
                            break;
                        }
                        break;

                    case 11:
                        int count17 = 0;
                        keyword = null;
                        for (String str35 : ditChanKeywords) {
                            if (tempContent.indexOf(str35) != -1 && str35.length() > count17) {
                                keyword = str35;
                                count17 = str35.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder15 = new StringBuilder();
                            for (int i44 = 0; i44 < 10; i44++) {
                                if (i44 % 2 == 0) {
                                    for (int i45 = 0; i45 < 10; i45++) {
                                        builder15.append(" " + i45 + i44);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder15.toString());
                            break;
                        }
                        break;

                    case 12:
                        int count18 = 0;
                        keyword = null;
                        for (String str36 : sumMod3Aliases) {
                            if (tempContent.indexOf(str36) != -1 && str36.length() > count18) {
                                keyword = str36;
                                count18 = str36.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder16 = new StringBuilder();
                            // A value's remainder mod 3 equals its digit sum's remainder, because
                            // 10 leaves remainder 1. For example, 47 has digit sum 11, remainder
                            // 2, so it belongs to case 13. Here that gives 33 numbers from 01 to
                            // 97.
                            for (int i46 = 0; i46 < 100; i46++) {
                                if (i46 % 3 == 1) {
                                    String valueOf3 = String.valueOf(i46);
                                    if (valueOf3.length() == 1) {
                                        valueOf3 = RealmUtils.concat("0", valueOf3);
                                    }
                                    builder16.append(" ");
                                    builder16.append(valueOf3);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder16.toString());
                            break;
                        }
                        break;

                    case 13:
                        int count19 = 0;
                        keyword = null;
                        for (String str37 : sumMod3Remainder2Keywords) {
                            if (tempContent.indexOf(str37) != -1 && str37.length() > count19) {
                                keyword = str37;
                                count19 = str37.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder17 = new StringBuilder();
                            // Remainder 2: 33 numbers from 02 to 98.
                            for (int i47 = 0; i47 < 100; i47++) {
                                if (i47 % 3 == 2) {
                                    String valueOf4 = String.valueOf(i47);
                                    if (valueOf4.length() == 1) {
                                        valueOf4 = RealmUtils.concat("0", valueOf4);
                                    }
                                    builder17.append(" ");
                                    builder17.append(valueOf4);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder17.toString());
                            break;
                        }
                        break;

                    case 14:
                        int count20 = 0;
                        keyword = null;
                        for (String str38 : sumNotDivisibleBy3Keywords) {
                            if (tempContent.indexOf(str38) != -1 && str38.length() > count20) {
                                keyword = str38;
                                count20 = str38.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder18 = new StringBuilder();
                            // Remainder 1 or 2, giving 66 numbers.
                            for (int i48 = 0; i48 < 100; i48++) {
                                if (i48 % 3 != 0) {
                                    String valueOf5 = String.valueOf(i48);
                                    if (valueOf5.length() == 1) {
                                        valueOf5 = RealmUtils.concat("0", valueOf5);
                                    }
                                    builder18.append(" ");
                                    builder18.append(valueOf5);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder18.toString());
                            break;
                        }
                        break;

                    case 15:
                        int count21 = 0;
                        keyword = null;
                        for (String str39 : sumDivisibleBy3Keys) {
                            if (tempContent.indexOf(str39) != -1 && str39.length() > count21) {
                                keyword = str39;
                                count21 = str39.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder19 = new StringBuilder();
                            // Remainder 0: 00, 03 and so on up to 99, giving 34 numbers.
                            for (int i49 = 0; i49 < 100; i49++) {
                                if (i49 % 3 == 0) {
                                    String valueOf6 = String.valueOf(i49);
                                    if (valueOf6.length() == 1) {
                                        valueOf6 = RealmUtils.concat("0", valueOf6);
                                    }
                                    builder19.append(" ");
                                    builder19.append(valueOf6);
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder19.toString());
                            break;
                        }
                        break;

                    case 16:
                        int count22 = 0;
                        keyword = null;
                        for (String str40 : satKepLechKeywords) {
                            if (tempContent.indexOf(str40) != -1 && str40.length() > count22) {
                                keyword = str40;
                                count22 = str40.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // Each number sits one above or one below an entry of the kep lech
                            // list in case 18. 04 and 06 surround 05, and 49 and 51 surround 50,
                            // giving 20 numbers.
                            List<String> list = Arrays.asList("04", "06", "49", "51", "15", "17", "60", "62", "26", "28", "71", "73", "37", "39", "82", "84", "48", "50", "93", "95");
                            StringBuilder builder20 = new StringBuilder();
                            for (String str41 : list) {
                                builder20.append(" ");
                                builder20.append(str41);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder20.toString());
                            break;
                        }
                        break;

                    case 17:
                        int count23 = 0;
                        keyword = null;
                        for (String str13 : satKepBangKeywords) {
                            if (tempContent.indexOf(str13) != -1 && str13.length() > count23) {
                                keyword = str13;
                                count23 = str13.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // These are exactly the 18 numbers whose two digits differ by one.
                            List<String> list2 = Arrays.asList("01", "10", "12", "21", "23", "32", "34", "43", "54", "45", "65", "56", "67", "76", "78", "87", "89", "98");
                            StringBuilder builder21 = new StringBuilder();
                            for (String str14 : list2) {
                                builder21.append(" ");
                                builder21.append(str14);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder21.toString());
                            break;
                        }
                        break;

                    case 18:
                        int count24 = 0;
                        keyword = null;
                        for (String str15 : kepLechKeywords) {
                            if (tempContent.indexOf(str15) != -1 && str15.length() > count24) {
                                keyword = str15;
                                count24 = str15.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // Digits that differ by five, giving 10 numbers.
                            List<String> list3 = Arrays.asList("05", "50", "16", "61", "27", "72", "38", "83", "49", "94");
                            StringBuilder builder22 = new StringBuilder();
                            for (String str16 : list3) {
                                builder22.append(" ");
                                builder22.append(str16);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder22.toString());
                            break;
                        }
                        break;

                    case 19:
                        int count25 = 0;
                        keyword = null;
                        for (String str17 : kepBangKeywords) {
                            if (tempContent.indexOf(str17) != -1 && str17.length() > count25) {
                                keyword = str17;
                                count25 = str17.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // Both digits equal.
                            List<String> list4 = Arrays.asList("00", "11", "22", "33", "44", "55", "66", "77", "88", "99");
                            StringBuilder builder23 = new StringBuilder();
                            for (String str18 : list4) {
                                builder23.append(" ");
                                builder23.append(str18);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder23.toString());
                            break;
                        }
                        break;

                    case 20:
                        int count26 = 0;
                        keyword = null;
                        for (String str19 : kepAmKeywords) {
                            if (tempContent.indexOf(str19) != -1 && str19.length() > count26) {
                                keyword = str19;
                                count26 = str19.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // The reverse of each number is also in the list.
                            List<String> list5 = Arrays.asList("07", "70", "14", "41", "29", "92", "36", "63", "58", "85");
                            StringBuilder builder24 = new StringBuilder();
                            for (String str20 : list5) {
                                builder24.append(" ");
                                builder24.append(str20);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder24.toString());
                            break;
                        }
                        break;

                    case 21:
                        int count27 = 0;
                        keyword = null;
                        for (String str21 : chanLeKeywords) {
                            if (tempContent.indexOf(str21) != -1 && str21.length() > count27) {
                                keyword = str21;
                                count27 = str21.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder25 = new StringBuilder();
                            // Even head with odd tail, giving 25 numbers.
                            for (int i70 = 0; i70 < 10; i70++) {
                                String str22 = i70 % 2 == 0 ? String.valueOf(i70) : "";
                                if (!TextUtils.isEmpty(str22)) {
                                    for (int i71 = 0; i71 < 10; i71++) {
                                        if (i71 % 2 != 0) {
                                            String str23 = str22 + i71;
                                            builder25.append(" ");
                                            builder25.append(str23);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder25.toString());
                            break;
                        }
                        break;

                    case 22:
                        int count28 = 0;
                        keyword = null;
                        for (String str24 : leChanKeywords) {
                            if (tempContent.indexOf(str24) != -1 && str24.length() > count28) {
                                keyword = str24;
                                count28 = str24.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder26 = new StringBuilder();
                            for (int i72 = 0; i72 < 10; i72++) {
                                String str25 = i72 % 2 != 0 ? String.valueOf(i72) : "";
                                if (!TextUtils.isEmpty(str25)) {
                                    for (int i73 = 0; i73 < 10; i73++) {
                                        if (i73 % 2 == 0) {
                                            String str26 = str25 + i73;
                                            builder26.append(" ");
                                            builder26.append(str26);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder26.toString());
                            break;
                        }
                        break;

                    case 23:
                        int count29 = 0;
                        keyword = null;
                        for (String str27 : chanChanAliases) {
                            if (tempContent.indexOf(str27) != -1 && str27.length() > count29) {
                                keyword = str27;
                                count29 = str27.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder27 = new StringBuilder();
                            for (int i74 = 0; i74 < 10; i74++) {
                                String str28 = i74 % 2 == 0 ? String.valueOf(i74) : "";
                                if (!TextUtils.isEmpty(str28)) {
                                    for (int i75 = 0; i75 < 10; i75++) {
                                        if (i75 % 2 == 0) {
                                            String str29 = str28 + i75;
                                            builder27.append(" ");
                                            builder27.append(str29);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder27.toString());
                            break;
                        }
                        break;

                    case 24:
                        int count30 = 0;
                        keyword = null;
                        for (String str30 : leLeKeywords) {
                            if (tempContent.indexOf(str30) != -1 && str30.length() > count30) {
                                keyword = str30;
                                count30 = str30.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder28 = new StringBuilder();
                            for (int i76 = 0; i76 < 10; i76++) {
                                String str31 = i76 % 2 != 0 ? String.valueOf(i76) : "";
                                if (!TextUtils.isEmpty(str31)) {
                                    for (int i77 = 0; i77 < 10; i77++) {
                                        if (i77 % 2 != 0) {
                                            String str32 = str31 + i77;
                                            builder28.append(" ");
                                            builder28.append(str32);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder28.toString());
                            break;
                        }
                        break;

                    case 25:
                        int count31 = 0;
                        keyword = null;
                        for (String str33 : toNhoAliases) {
                            if (tempContent.indexOf(str33) != -1 && str33.length() > count31) {
                                keyword = str33;
                                count31 = str33.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder29 = new StringBuilder();
                            // Head from 5 to 9 with tail from 0 to 4, giving 25 numbers.
                            for (int i78 = 5; i78 < 10; i78++) {
                                String valueOf7 = String.valueOf(i78);
                                if (!TextUtils.isEmpty(valueOf7)) {
                                    for (int i79 = 0; i79 < 5; i79++) {
                                        String str34 = valueOf7 + i79;
                                        builder29.append(" ");
                                        builder29.append(str34);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder29.toString());
                            break;
                        }
                        break;

                    case 26:
                        int count32 = 0;
                        keyword = null;
                        for (String str35 : beLonAliases) {
                            if (tempContent.indexOf(str35) != -1 && str35.length() > count32) {
                                keyword = str35;
                                count32 = str35.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder30 = new StringBuilder();
                            for (int i80 = 0; i80 < 5; i80++) {
                                String str37 = String.valueOf(i80);
                                if (!TextUtils.isEmpty(str37)) {
                                    for (int i81 = 5; i81 < 10; i81++) {
                                        String str38 = str37 + i81;
                                        builder30.append(" ");
                                        builder30.append(str38);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder30.toString());
                            break;
                        }
                        break;

                    case 27:
                        int count33 = 0;
                        keyword = null;
                        for (String str39 : highHighTerms) {
                            if (tempContent.indexOf(str39) != -1 && str39.length() > count33) {
                                keyword = str39;
                                count33 = str39.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder31 = new StringBuilder();
                            for (int i82 = 5; i82 < 10; i82++) {
                                String valueOf8 = String.valueOf(i82);
                                if (!TextUtils.isEmpty(valueOf8)) {
                                    for (int i83 = 5; i83 < 10; i83++) {
                                        String str40 = valueOf8 + i83;
                                        builder31.append(" ");
                                        builder31.append(str40);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder31.toString());
                            break;
                        }
                        break;

                    case 28:
                        int count34 = 0;
                        keyword = null;
                        for (String str41 : lowLowTerms) {
                            if (tempContent.indexOf(str41) != -1 && str41.length() > count34) {
                                keyword = str41;
                                count34 = str41.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder32 = new StringBuilder();
                            for (int i84 = 0; i84 < 5; i84++) {
                                String valueOf9 = String.valueOf(i84);
                                if (!TextUtils.isEmpty(valueOf9)) {
                                    for (int i85 = 0; i85 < 5; i85++) {
                                        String str42 = valueOf9 + i85;
                                        builder32.append(" ");
                                        builder32.append(str42);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder32.toString());
                            break;
                        }
                        break;

                    case 29:
                        int count35 = 0;
                        keyword = null;
                        for (String str43 : sumOver10Keywords) {
                            if (tempContent.indexOf(str43) != -1 && str43.length() > count35) {
                                keyword = str43;
                                count35 = str43.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder33 = new StringBuilder();
                            for (int i86 = 0; i86 < 10; i86++) {
                                for (int i87 = 0; i87 < 10; i87++) {
                                    // Strictly above 10: 29 (sum 11) is in and 55 (sum 10) is not,
                                    // giving 36 numbers.
                                    if (i86 + i87 > 10) {
                                        String str44 = String.valueOf(i86) + i87;
                                        builder33.append(" ");
                                        builder33.append(str44);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder33.toString());
                            break;
                        }
                        break;

                    case 30:
                        int count36 = 0;
                        keyword = null;
                        for (String str45 : sumUnder10Keywords) {
                            if (tempContent.indexOf(str45) != -1 && str45.length() > count36) {
                                keyword = str45;
                                count36 = str45.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder34 = new StringBuilder();
                            for (int i88 = 0; i88 < 10; i88++) {
                                for (int i89 = 0; i89 < 10; i89++) {
                                    // Digit sum below 10 with 00 left out, giving 54 numbers. A
                                    // digit sum of exactly 10, as in 55, falls in neither this
                                    // list nor the one above 10.
                                    if ((i88 != 0 || i89 != 0) && i88 + i89 < 10) {
                                        String str46 = String.valueOf(i88) + i89;
                                        builder34.append(" ");
                                        builder34.append(str46);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder34.toString());
                            break;
                        }
                        break;

                    case 31:
                        int count37 = 0;
                        keyword = null;
                        for (String str47 : sumBigKeywords) {
                            if (tempContent.indexOf(str47) != -1 && str47.length() > count37) {
                                keyword = str47;
                                count37 = str47.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder35 = new StringBuilder();
                            for (int i90 = 0; i90 < 10; i90++) {
                                for (int i91 = 0; i91 < 10; i91++) {
                                    int i92 = i90 + i91;
                                    // Sums are taken modulo 10, as in the tong bet. 78 sums to 15,
                                    // counts as 5 and is included, giving 50 numbers in all.
                                    if (i92 > 9) {
                                        i92 -= 10;
                                    }
                                    if (i92 > 4) {
                                        String str48 = String.valueOf(i90) + i91;
                                        builder35.append(" ");
                                        builder35.append(str48);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder35.toString());
                            break;
                        }
                        break;

                    case 32:
                        int count38 = 0;
                        keyword = null;
                        for (String str49 : sumLowTerms) {
                            if (tempContent.indexOf(str49) != -1 && str49.length() > count38) {
                                keyword = str49;
                                count38 = str49.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder36 = new StringBuilder();
                            for (int i93 = 0; i93 < 10; i93++) {
                                for (int i94 = 0; i94 < 10; i94++) {
                                    int i95 = i93 + i94;
                                    // Digit sum modulo 10 from 0 to 4, giving 50 numbers with 00
                                    // included.
                                    if (i95 > 9) {
                                        i95 -= 10;
                                    }
                                    if (i95 < 5) {
                                        String str50 = String.valueOf(i93) + i94;
                                        builder36.append(" ");
                                        builder36.append(str50);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder36.toString());
                            break;
                        }
                        break;

                    case 33:
                        int count39 = 0;
                        keyword = null;
                        for (String str51 : sumEvenKeywords) {
                            if (tempContent.indexOf(str51) != -1 && str51.length() > count39) {
                                keyword = str51;
                                count39 = str51.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder37 = new StringBuilder();
                            for (int i96 = 0; i96 < 10; i96++) {
                                for (int i97 = 0; i97 < 10; i97++) {
                                    int i98 = i96 + i97;
                                    // Subtracting 10 keeps parity, so this is plain digit-sum
                                    // parity, giving 50 numbers.
                                    if (i98 > 9) {
                                        i98 -= 10;
                                    }
                                    if (i98 % 2 == 0) {
                                        String str52 = String.valueOf(i96) + i97;
                                        builder37.append(" ");
                                        builder37.append(str52);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder37.toString());
                            break;
                        }
                        break;

                    case 34:
                        int count40 = 0;
                        keyword = null;
                        for (String str53 : sumOddKeywords) {
                            if (tempContent.indexOf(str53) != -1 && str53.length() > count40) {
                                keyword = str53;
                                count40 = str53.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder38 = new StringBuilder();
                            for (int i99 = 0; i99 < 10; i99++) {
                                for (int i100 = 0; i100 < 10; i100++) {
                                    int i101 = i99 + i100;
                                    if (i101 > 9) {
                                        i101 -= 10;
                                    }
                                    if (i101 % 2 != 0) {
                                        String str54 = String.valueOf(i99) + i100;
                                        builder38.append(" ");
                                        builder38.append(str54);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder38.toString());
                            break;
                        }
                        break;

                    case 35:
                        keyword = null;
                        int count41 = 0;
                        for (String str55 : chamLeKeywords) {
                            if (tempContent.indexOf(str55) != -1 && str55.length() > count41) {
                                keyword = str55;
                                count41 = str55.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder39 = new StringBuilder();
                            ArrayList<String> arrayList10 = new ArrayList<>();
                            // Any number containing an odd digit, giving 75. The list keeps 13
                            // from being added under both 1 and 3.
                            for (int i102 = 0; i102 < 10; i102++) {
                                if (i102 % 2 != 0) {
                                    for (int i103 = 0; i103 < 100; i103++) {
                                        String valueOf10 = String.valueOf(i103);
                                        if (valueOf10.length() == 1) {
                                            valueOf10 = RealmUtils.concat("0", valueOf10);
                                        }
                                        if (valueOf10.contains(String.valueOf(i102)) && !arrayList10.contains(valueOf10)) {
                                            arrayList10.add(valueOf10);
                                            builder39.append(" ");
                                            builder39.append(valueOf10);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder39.toString());
                            break;
                        }
                        break;

                    case 36:
                        keyword = null;
                        int count43 = 0;
                        for (String str56 : chamChanKeywords) {
                            if (tempContent.indexOf(str56) != -1 && str56.length() > count43) {
                                keyword = str56;
                                count43 = str56.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder40 = new StringBuilder();
                            ArrayList<String> arrayList11 = new ArrayList<>();
                            // Any number containing an even digit, giving 75.
                            for (int i104 = 0; i104 < 10; i104++) {
                                if (i104 % 2 == 0) {
                                    for (int i105 = 0; i105 < 100; i105++) {
                                        String valueOf11 = String.valueOf(i105);
                                        if (valueOf11.length() == 1) {
                                            valueOf11 = RealmUtils.concat("0", valueOf11);
                                        }
                                        if (valueOf11.contains(String.valueOf(i104)) && !arrayList11.contains(valueOf11)) {
                                            arrayList11.add(valueOf11);
                                            builder40.append(" ");
                                            builder40.append(valueOf11);
                                        }
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder40.toString());
                            break;
                        }
                        break;

                    case 37:
                        int count42 = 0;
                        keyword = null;
                        for (String str58 : chamBigKeywords) {
                            if (tempContent.indexOf(str58) != -1 && str58.length() > count42) {
                                keyword = str58;
                                count42 = str58.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder41 = new StringBuilder();
                            ArrayList<String> arrayList12 = new ArrayList<>();
                            for (int i106 = 5; i106 < 10; i106++) {
                                for (int i107 = 0; i107 < 100; i107++) {
                                    String valueOf12 = String.valueOf(i107);
                                    if (valueOf12.length() == 1) {
                                        valueOf12 = RealmUtils.concat("0", valueOf12);
                                    }
                                    if (valueOf12.contains(String.valueOf(i106)) && !arrayList12.contains(valueOf12)) {
                                        arrayList12.add(valueOf12);
                                        builder41.append(" ");
                                        builder41.append(valueOf12);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder41.toString());
                            break;
                        }
                        break;

                    case 38:
                        int count44 = 0;
                        keyword = null;
                        for (String str59 : chamBeKeywords) {
                            if (tempContent.indexOf(str59) != -1 && str59.length() > count44) {
                                keyword = str59;
                                count44 = str59.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder42 = new StringBuilder();
                            ArrayList<String> arrayList13 = new ArrayList<>();
                            for (int i108 = 0; i108 < 5; i108++) {
                                for (int i109 = 0; i109 < 100; i109++) {
                                    String valueOf13 = String.valueOf(i109);
                                    if (valueOf13.length() == 1) {
                                        valueOf13 = RealmUtils.concat("0", valueOf13);
                                    }
                                    if (valueOf13.contains(String.valueOf(i108)) && !arrayList13.contains(valueOf13)) {
                                        arrayList13.add(valueOf13);
                                        builder42.append(" ");
                                        builder42.append(valueOf13);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder42.toString());
                            break;
                        }
                        break;

                    case 39:
                        int count45 = 0;
                        keyword = null;
                        for (String str60 : ratKeywords) {
                            if (tempContent.indexOf(str60) != -1 && str60.length() > count45) {
                                keyword = str60;
                                count45 = str60.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // Values that leave remainder 0 mod 12. The lists through case 50 step
                            // by remainders 1 to 11.
                            List<String> list6 = Arrays.asList("00", "12", "24", "36", "48", "60", "72", "84", "96");
                            StringBuilder builder43 = new StringBuilder();
                            for (String str61 : list6) {
                                builder43.append(" ");
                                builder43.append(str61);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder43.toString());
                            break;
                        }
                        break;

                    case 40:
                        keyword = null;
                        int count46 = 0;
                        for (String str62 : oxKeywords) {
                            if (tempContent.indexOf(str62) != -1 && str62.length() > count46) {
                                keyword = str62;
                                count46 = str62.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list7 = Arrays.asList("01", "13", "25", "37", "49", "61", "73", "85", "97");
                            StringBuilder builder44 = new StringBuilder();
                            for (String str63 : list7) {
                                builder44.append(" ");
                                builder44.append(str63);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder44.toString());
                            break;
                        }
                        break;

                    case 41:
                        int count47 = 0;
                        keyword = null;
                        for (String str64 : tigerKeywords) {
                            if (tempContent.indexOf(str64) != -1 && str64.length() > count47) {
                                keyword = str64;
                                count47 = str64.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list8 = Arrays.asList("02", "14", "26", "38", "50", "62", "74", "86", "98");
                            StringBuilder builder45 = new StringBuilder();
                            for (String str65 : list8) {
                                builder45.append(" ");
                                builder45.append(str65);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder45.toString());
                            break;
                        }
                        break;

                    case 42:
                        int count48 = 0;
                        keyword = null;
                        for (String str66 : catKeywords) {
                            if (tempContent.indexOf(str66) != -1 && str66.length() > count48) {
                                keyword = str66;
                                count48 = str66.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list9 = Arrays.asList("03", "15", "27", "39", "51", "63", "75", "87", "99");
                            StringBuilder builder46 = new StringBuilder();
                            for (String str67 : list9) {
                                builder46.append(" ");
                                builder46.append(str67);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder46.toString());
                            break;
                        }
                        break;

                    case 43:
                        int count49 = 0;
                        keyword = null;
                        for (String str68 : dragonKeywords) {
                            if (tempContent.indexOf(str68) != -1 && str68.length() > count49) {
                                keyword = str68;
                                count49 = str68.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            // Remainders from 4 upward fit only eight numbers below 100, while
                            // remainders 0 to 3 fit nine.
                            List<String> list10 = Arrays.asList("04", "16", "28", "40", "52", "64", "76", "88");
                            StringBuilder builder47 = new StringBuilder();
                            for (String str69 : list10) {
                                builder47.append(" ");
                                builder47.append(str69);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder47.toString());
                            break;
                        }
                        break;

                    case 44:
                        keyword = null;
                        int count50 = 0;
                        for (String str70 : snakeKeywords) {
                            if (tempContent.indexOf(str70) != -1 && str70.length() > count50) {
                                keyword = str70;
                                count50 = str70.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list11 = Arrays.asList("05", "17", "29", "41", "53", "65", "77", "89");
                            StringBuilder builder48 = new StringBuilder();
                            for (String str71 : list11) {
                                builder48.append(" ");
                                builder48.append(str71);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder48.toString());
                            break;
                        }
                        break;

                    case 45:
                        int count58 = 0;
                        keyword = null;
                        for (String str72 : horseKeywords) {
                            if (tempContent.indexOf(str72) != -1 && str72.length() > count58) {
                                keyword = str72;
                                count58 = str72.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list12 = Arrays.asList("06", "18", "30", "42", "54", "66", "78", "90");
                            StringBuilder builder49 = new StringBuilder();
                            for (String str73 : list12) {
                                builder49.append(" ");
                                builder49.append(str73);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder49.toString());
                            break;
                        }
                        break;

                    case 46:
                        int count51 = 0;
                        keyword = null;
                        for (String str74 : goatKeywords) {
                            if (tempContent.indexOf(str74) != -1 && str74.length() > count51) {
                                keyword = str74;
                                count51 = str74.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list13 = Arrays.asList("07", "19", "31", "43", "55", "67", "79", "91");
                            StringBuilder builder50 = new StringBuilder();
                            for (String str75 : list13) {
                                builder50.append(" ");
                                builder50.append(str75);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder50.toString());
                            break;
                        }
                        break;

                    case 47:
                        int count52 = 0;
                        keyword = null;
                        for (String str76 : monkeyKeywords) {
                            if (tempContent.indexOf(str76) != -1 && str76.length() > count52) {
                                keyword = str76;
                                count52 = str76.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list14 = Arrays.asList("08", "20", "32", "44", "56", "68", "80", "92");
                            StringBuilder builder51 = new StringBuilder();
                            for (String str77 : list14) {
                                builder51.append(" ");
                                builder51.append(str77);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder51.toString());
                            break;
                        }
                        break;

                    case 48:
                        keyword = null;
                        int count53 = 0;
                        for (String str78 : roosterKeywords) {
                            if (tempContent.indexOf(str78) != -1 && str78.length() > count53) {
                                keyword = str78;
                                count53 = str78.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list15 = Arrays.asList("09", "21", "33", "45", "57", "69", "81", "93");
                            StringBuilder builder52 = new StringBuilder();
                            for (String str79 : list15) {
                                builder52.append(" ");
                                builder52.append(str79);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder52.toString());
                            break;
                        }
                        break;

                    case 49:
                        int count54 = 0;
                        keyword = null;
                        for (String str80 : dogKeywords) {
                            if (tempContent.indexOf(str80) != -1 && str80.length() > count54) {
                                keyword = str80;
                                count54 = str80.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list16 = Arrays.asList("10", "22", "34", "46", "58", "70", "82", "94");
                            StringBuilder builder53 = new StringBuilder();
                            for (String str81 : list16) {
                                builder53.append(" ");
                                builder53.append(str81);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder53.toString());
                            break;
                        }
                        break;

                    case 50:
                        int count55 = 0;
                        keyword = null;
                        for (String str82 : pigKeywords) {
                            if (tempContent.indexOf(str82) != -1 && str82.length() > count55) {
                                keyword = str82;
                                count55 = str82.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            List<String> list17 = Arrays.asList("11", "23", "35", "47", "59", "71", "83", "95");
                            StringBuilder builder54 = new StringBuilder();
                            for (String str83 : list17) {
                                builder54.append(" ");
                                builder54.append(str83);
                            }
                            tempContent = tempContent.replaceAll(keyword, builder54.toString());
                            break;
                        }
                        break;

                    case 51:
                        int count56 = 0;
                        keyword = null;
                        for (String str84 : dauBigOverDitKeywords) {
                            if (tempContent.indexOf(str84) != -1 && str84.length() > count56) {
                                keyword = str84;
                                count56 = str84.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder55 = new StringBuilder();
                            for (int i110 = 0; i110 < 10; i110++) {
                                for (int i111 = 0; i111 < 10; i111++) {
                                    // Head greater than tail, giving 45 numbers. Equal digits
                                    // belong to neither this case nor the next.
                                    if (i110 > i111) {
                                        builder55.append(" " + i110 + i111);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder55.toString());
                            break;
                        }
                        break;

                    case 52:
                        int count57 = 0;
                        keyword = null;
                        for (String str85 : ditBigOverDauKeywords) {
                            if (tempContent.indexOf(str85) != -1 && str85.length() > count57) {
                                keyword = str85;
                                count57 = str85.length();
                            }
                        }
                        if (!TextUtils.isEmpty(keyword)) {
                            StringBuilder builder56 = new StringBuilder();
                            for (int i112 = 0; i112 < 10; i112++) {
                                for (int i113 = 0; i113 < 10; i113++) {
                                    if (i113 > i112) {
                                        builder56.append(" " + i112 + i113);
                                    }
                                }
                            }
                            tempContent = tempContent.replaceAll(keyword, builder56.toString());
                            break;
                        }
                        break;
                }
            }
        }

        // Only the first "bor" is handled. Its numbers go to borNumbers, and its stretch is
        // removed from the text.
        int indexOf4 = tempContent.indexOf("bor");
        if (indexOf4 != -1) {
            boolean hasError = false;
            String str94 = "";
            int i118 = indexOf4 + 3;
            int i119 = 0;
            while (true) {
                if (i118 >= tempContent.length()) {
                    i118 = i119;
                    break;
                }
                // Any letter after "bor" is an error, so "bor" and its numbers have to close the
                // message.
                String valueOf14 = String.valueOf(tempContent.charAt(i118));
                try {
                    Integer.parseInt(valueOf14);
                    str94 = str94 + valueOf14;
                } catch (Exception e2) {
                    if (!valueOf14.equals(" ")) {
                        hasError = true;
                        break;
                    } else {
                        if (!TextUtils.isEmpty(str94)) {
                            switch (str94.length()) {
                                case 2:
                                    borNumbers.add(str94);
                                    break;
                                // Three digits count as two overlapping pairs, so "123" adds "12"
                                // and "23".
                                case 3:
                                    borNumbers.add(str94.substring(0, 2));
                                    borNumbers.add(str94.substring(1));
                                    break;
                                // One digit, or four or more, is an error with the marker on the
                                // group's first digit.
                                default:
                                    hasError = true;
                                    i118 -= str94.length();
                                    break;
                            }
                            if (hasError) {
                                break;
                            }
                        }
                        // i119 keeps the position of the last space. When the text runs out, that
                        // position is where the removed stretch ends, so the final space itself
                        // stays.
                        i119 = i118;
                        str94 = "";
                    }
                }
                i118++;
            }
            if (hasError) {
                String str95 = "";
                for (int i120 = 0; i120 < tempContent.length(); i120++) {
                    if (i120 == i118) {
                        str95 = RealmUtils.concat(str95, "@");
                    }
                    str95 = RealmUtils.newBuilder(str95).append(String.valueOf(tempContent.charAt(i120))).toString();
                }
                return new KeywordGroup(str95, null);
            } else if (i118 > indexOf4) {
                // The stretch holds only "bor", digits and spaces, none of which are special to
                // replaceAll. It is removed wherever it occurs, not just at indexOf4.
                tempContent = tempContent.replaceAll(tempContent.substring(indexOf4, i118), "");
            }
        }
        // Expansions and the "bor" cut can drop the trailing space that the final scan needs to
        // close its last number.
        if (!tempContent.endsWith(" ")) {
            tempContent = RealmUtils.concat(tempContent, " ");
        }
        int i = 0;
        String str96 = "";
        int i6;
        // The text must now hold only digits and spaces. The first leftover letter is marked with
        // '@', which catches keywords the earlier passes did not expand.
        while (true) {
            if (i >= tempContent.length()) {
                i6 = 0;
                i = -1;
                break;
            }
            String valueOf15 = String.valueOf(tempContent.charAt(i));
            try {
                Integer.parseInt(valueOf15);
                str96 = str96 + valueOf15;
            } catch (Exception e3) {
                if (!valueOf15.equals(" ")) {
                    i6 = 0;
                    break;
                }
                // Only two-digit numbers, or three-digit ones of the form xyx, are accepted
                if ((!TextUtils.isEmpty(str96) && (str96.length() > 3 || str96.length() < 2)) || (!TextUtils.isEmpty(str96) && str96.length() == 3 && (str96.substring(0, 1).equals(str96.substring(1, 2)) || !str96.substring(0, 1).equals(str96.substring(2))))) {
                    // For example, "5", "1234", "111" and "123" each get the marker before their
                    // first digit, while "121" passes.
                    i6 = 0;
                    i -= str96.length();
                    break;
                }
                str96 = "";
            }
            i++;
        }
        String str97 = "";
        // i6 is 0 on every path, so the whole text is copied. i is -1 when nothing failed, and
        // then no marker is inserted.
        for (int i122 = i6; i122 < tempContent.length(); i122++) {
            String valueOf16 = String.valueOf(tempContent.charAt(i122));
            if (i122 == i) {
                str97 = RealmUtils.concat(str97, "@");
            }
            str97 = RealmUtils.concat(str97, valueOf16);
        }
        // Unlike the earlier failures, this result keeps borNumbers even when an '@' was placed,
        // so the text has to be checked for the marker as well.
        return new KeywordGroup(str97, borNumbers);
    }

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

        // compareHitCounts sets the order in which aliases are scanned for their numbers. Ranges added
        // by earlier aliases limit what later ones can add through addRangeIfFree.
        Collections.sort(aliasKeywordHits, BetParser::compareHitCounts);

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

                case 1: {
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

                    for (String term : dauDitChanKeywords) {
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

                case 5: {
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

                case 6: {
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

                case 7: {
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

                case 8: {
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

                case 9: {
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

                case 10: {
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

                case 11: {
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

    // ═══════════════════════════════════════════════ internal data types ═══════

    /**
     * Pair of integers.
     *
     * Plain mutable pair with public fields. `findFirstMatch` orders these by `second` only.
     */
    public static class IntPair {
        /**
         * Both values are public fields; each also has a getter.
         */
        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int first;
        public int second;

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }
    }

    /**
     * Keyword text with a count.
     *
     * Mutable holder pairing a text with a count. The constructor's `word` goes to `text` and
     * its `occurs` goes to `count`.
     */
    public static class KeywordHit {
        /**
         * The parameters word and occurs are stored in text and count.
         */
        public KeywordHit(String word, int occurs) {
            this.text = word;
            this.count = occurs;
        }

        public String text;
        public int count;

        public String getText() {
            return text;
        }
    }

    /**
     * Pair of integers with accessors for both values.
     */
    public static class ValuePair {
        public int first;
        public int second;

        public ValuePair(int first, int second) {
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

    /**
     * A label with a list of strings.
     */
    public static class LabeledList {
        public String label;
        public List<String> items;

        public LabeledList(String label, List<String> items) {
            this.label = label;
            this.items = items;
        }
    }

    /**
     * A string tagged with an integer index.
     */
    public static class IndexedText {
        public int index;
        public String text;

        public IndexedText(int index, String text) {
            this.index = index;
            this.text = text;
        }
    }

    /**
     * Holds a list of parsed {@link Loto} items with accompanying texts.
     */
    public static class LotoParseResult {
        /**
         * extra is not set by the constructor and stays null until assigned. The lotos initializer
         * is overwritten by the constructor argument, so lotos holds whatever list the caller
         * passed.
         */
        public String extra;
        public List<Loto> lotos = new ArrayList<>();
        public boolean valid;
        public String text;
        public String cleanedText;

        public LotoParseResult(boolean valid, List<Loto> lotos, String text, String cleanedText) {
            this.valid = valid;
            this.lotos = lotos;
            this.text = text;
            this.cleanedText = cleanedText;
        }

        public String getExtra() {
            return extra;
        }

        public String getCleanedText() {
            return cleanedText;
        }

        public boolean isValid() {
            return valid;
        }
    }

    /**
     * A typed bet entry with optional label, detail and flag.
     */
    public static class BetEntry {
        public String label;
        public String detail;
        public boolean flag;
        public List<String> parts;
        public int type;
        public String value;

        /**
         * Only type and value are set here; label, detail and parts stay null and flag stays false
         * until set. parts has no accessor and is reached only through the field.
         */
        public BetEntry(int type, String value) {
            this.type = type;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        public int getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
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

    public static class KeywordGroup {
        public String name;
        public List<String> keywords;

        public KeywordGroup(String name, List<String> keywords) {
            this.name = name;
            this.keywords = keywords;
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

    /**
     * When valid, lotos and betText are set and description is null. When invalid, lotos and
     * betText are null and description carries the marked text.
     *
     * When valid, lotos and betText are set. Otherwise only description is set, and label is
     * filled only in the combined failure result, with '@' marks in place of %...% spans.
     *
     * When valid is false, lotos is null and description holds the marked text. The constructor
     * replaces the initial list with its argument.
     */
    public static class ParseResult {
        public boolean valid;
        public List<Loto> lotos = new ArrayList<>();
        public String betText;
        public String description;
        public String label;

        /**
         * label is not set here and stays null. The lotos initializer is replaced by the argument.
         */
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
     * amount is in thousands, with -1 when a word stood where the amount belongs. failed flags an
     * entry that failed validation, category holds its label marked with '@', and display holds
     * the word found in place of the amount.
     *
     * One segment of the bet: label holds the number text, and amount is in thousands. Amount -1
     * means a word stood where the amount was expected, and 0 means trailing text with no amount.
     */
    public static class BetDetails {
        public int amount;
        public String display;
        public boolean failed;
        public String category;
        public String label;
        public List<String> tags;

        /**
         * category, display and tags stay null and failed stays false until set.
         */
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

        public boolean isFailed() {
            return failed;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setFailed(boolean failed) {
            this.failed = failed;
        }
    }
}
