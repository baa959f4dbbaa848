package unnamed;

import com.pro.ldviet.io.models.Loto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Parser for lottery bet strings.
 */
public class BetParser {

    // ───────────────────────────────────────────────────────── keyword tables ─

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

    public static final List<String> sumDivisibleBy3Keys =
            Arrays.asList("tong chia het cho 3", "tongchiahetcho3",
                    "tong chia het 3", "tongchiahet3",
                    "chiahetcho3", "chia het cho 3",
                    "chia het 3", "chiahet3");

    /**
     * "chiahet3 du 1" and "chiahetcho3 du 1" contain entries of sumDivisibleBy3Keys.
     */
    public static final List<String> sumMod3Aliases =
            Arrays.asList("tong chia 3 du 1", "tongchia3du1", "chia3du1",
                    "chia 3 du 1", "chia3 du1", "chiahet3 du 1",
                    "chiahetcho3 du 1");

    /**
     * "chiahetcho3du2" and "chia het cho 3 du 2" contain entries of sumDivisibleBy3Keys.
     */
    public static final List<String> sumMod3Remainder2Keywords =
            Arrays.asList("tong chia 3 du 2", "tongchia3du2", "chia3du2",
                    "chia 3 du 2", "chia3du2",
                    "chia cho 3 du 2", "chiacho3du2",
                    "chiahetcho3du2", "chia het cho 3 du 2");

    public static final List<String> satKepLechKeywords =
            Arrays.asList("satkeplech", "sat kep lech", "skl");

    /**
     * "sat kep" and "satkep" are prefixes of the sat kep lech forms, and "sk" is a prefix of "skl"
     * and "skb".
     */
    public static final List<String> satKepBangKeywords =
            Arrays.asList("satkepbang", "sat kep bang", "skb", "satkep", "sat kep", "sk");

    public static final List<String> kepLechKeywords =
            Arrays.asList("keplech", "kep lech", "keplach", "kep lach", "kl");

    /**
     * "kep" is a prefix of every kepLechKeywords and kepAmKeywords entry and of "satkep..." forms.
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

    public static final List<String> toNhoAliases =
            Arrays.asList("tonho", "to nho", "lon be", "lonbe",
                    "caothap", "cao thap", "to be", "tobe");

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

    public static final List<String> sumOver10Keywords =
            Arrays.asList("tongtren 10", "tongtren10", "tong> 10", "tong > 10",
                    "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi");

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
     */
    public static final List<String> amountUnitWords =
            Arrays.asList("nghin", "trieu", "trjeu", "ngin", "ngjn", "ngan",
                    "diem", "ng", "tr", "k", "n", "d");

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

    // ═══════════════════════════════════════════════ internal data types ═══════

    /**
     * Pair of integers.
     */
    public static class IntPair {
        /**
         * Only first has a getter; second is read through the public field.
         */
        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int first;
        public int second;

        public int getFirst() {
            return first;
        }
    }

    /**
     * Keyword text with a count.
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
}
