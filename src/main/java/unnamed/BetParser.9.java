package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BetParser {
    public static List<String> firstPrizeAliases = Arrays.asList("de dau giai nhat", "dedaugiainhat", "de dau giai 1", "dedaugiai1", "de dau nhat", "dedaunhat", "dau nhat", "daunhat", "dau giai nhat", "daugiainhat", "daugnhat", "dau gnhat", "dau giai 1", "daugiai1");
    public static List<String> cuaHaiKeys = Arrays.asList("2 cua", "2cua", "hai cua", "hai cua");
    public static List<String> dacBietKeywords = Arrays.asList("dee", "de", "dac biet", "dacbiet", "db");
    public static List<String> dauAliases = Arrays.asList("daudb", "dau db", "dau dac biet");
    public static List<String> firstPrizeKeywords = Arrays.asList("nhat", "giai nhat", "giainhat", "giai1", "giai 1", "gnhat");
    public static List<String> ghepDitKeys = Arrays.asList("ghepdit", "ghep dit", "ghepduoi", "ghep duoi", "ghpdit", "ghp dit", "gepduoi", "gep duoi");
    /**
     * "xi " keeps its space so it matches only where a space follows. The space appended to every
     * message lets it match at the very end too.
     */
    public static List<String> loXienAliases = Arrays.asList("loxien", "lo xien", "lo xi", "lxi", "loxi", "lo xi", "xien", "xuyen", "xi ");
    public static final List<String> sumDivisibleBy3Keys = Arrays.asList(
            "tong chia het cho 3", "tongchiahetcho3", "tong chia het 3",
            "tongchiahet3", "chiahetcho3", "chia het cho 3",
            "chia het 3", "chiahet3"
    );
    public static final List<String> sumMod3Aliases = Arrays.asList(
            "tong chia 3 du 1", "tongchia3du1", "chia3du1",
            "chia 3 du 1", "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1"
    );
    public static final List<String> sumMod3Remainder2Keywords = Arrays.asList(
            "tong chia 3 du 2", "tongchia3du2", "chia3du2",
            "chia 3 du 2", "chia3du2", "chia cho 3 du 2",
            "chiacho3du2", "chiahetcho3du2", "chia het cho 3 du 2"
    );
    public static final List<String> satKepLechKeywords = Arrays.asList("satkeplech", "sat kep lech", "skl");
    public static final List<String> satKepBangKeywords = Arrays.asList("satkepbang", "sat kep bang", "skb", "satkep", "sat kep", "sk");
    public static final List<String> kepLechKeywords = Arrays.asList("keplech", "kep lech", "keplach", "kep lach", "kl");
    /**
     * "kep" is also the start of kepLech and kepAm entries, so those longer aliases have to be
     * consumed before this list reaches them.
     */
    public static final List<String> kepBangKeywords = Arrays.asList("kepbang", "kep bang", "kep bag", "kb", "kep b", "kepban", "kepbangg", "kep");
    public static final List<String> kepAmKeywords = Arrays.asList("kepam", "kep am", "ka");
    public static final List<String> chanLeKeywords = Arrays.asList("chan le", "chanle");
    public static final List<String> leChanKeywords = Arrays.asList("le chan", "lechan");
    public static final List<String> chanChanAliases = Arrays.asList("chanchan", "chan chan");
    public static final List<String> leLeKeywords = Arrays.asList("lele", "le le");
    public static final List<String> toNhoAliases = Arrays.asList("tonho", "to nho", "lon be", "lonbe", "caothap", "cao thap", "to be", "tobe");
    public static final List<String> beLonAliases = Arrays.asList("nho to", "nho to", "belon", "be lon", "thapcao", "thap cao", "be to", "beto");
    public static final List<String> highHighTerms = Arrays.asList("toto", "to to", "lon lon", "lonlon", "cao cao", "caocao");
    public static final List<String> lowLowTerms = Arrays.asList("nhonho", "nho nho", "bebe", "be be", "thap thap", "thapthap");
    public static final List<String> sumEvenKeywords = Arrays.asList("tongchan", "tong chan", "tonchan", "ton chan");
    public static final List<String> sumOddKeywords = Arrays.asList("tongle", "tong le", "tonle", "ton le");
    public static final List<String> sumBigKeywords = Arrays.asList("tong lon", "tonglon", "tong cao", "tongcao", "tong to", "tongto");
    public static final List<String> sumLowTerms = Arrays.asList("tong be", "tongbe", "tong nho", "tongnho", "tong thap", "tongthap");
    public static final List<String> sumOver10Keywords = Arrays.asList("tongtren 10", "tongtren10", "tong> 10", "tong > 10", "tong>10", "tong tren 10", "tongtrenmuoi", "tong tren muoi");
    /**
     * "tong duoi 10" can survive the first pass intact only because a two-digit "duoi" after
     * "tong" is accepted there without being replaced.
     */
    public static final List<String> sumUnder10Keywords = Arrays.asList("tongduoimuoi", "tong duoi muoi", "tong duoi 10", "tongduoi10", "tong< 10", "tong <10", "tong < 10", "tongduoi 10");
    public static final List<String> chamLeKeywords = Arrays.asList("cham le", "chamle");
    public static final List<String> chamChanKeywords = Arrays.asList("cham chan", "chamchan");
    public static final List<String> dauDitLeKeys = Arrays.asList("dauditle", "dau dit le", "ditdaule", "dit dau le");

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
            tempContent = StringHelper.concat(content, " ");
        }
        List<String> arrayList2 = new ArrayList<>();
        List<KeywordHit> arrayList3 = new ArrayList<>();
        List<Span> arrayList4 = new ArrayList<>();
        // Hits are claimed in the order genericBetKeywords lists them. A later keyword whose hit
        // falls inside an already claimed span is dropped, so a keyword containing a shorter one
        // has to come before it.
        for (String str3 : genericBetKeywords) {
            int indexOf = tempContent.indexOf(str3);
            // A "dit" or "duoi" with "ghep" or "gep" in the five characters before it belongs to a
            // ghep-dit phrase. For "ghep dit 5" that window is "ghep ". Only the first occurrence
            // is tested, and a match skips every occurrence of the keyword. A hit at index 0 is
            // never skipped.
            if (indexOf > 0 && (str3.equals("dit") || str3.equals("duoi"))) {
                String str4 = "";
                // Near the start the window is shorter than five characters, because negative
                // indexes are skipped rather than read.
                for (int i2 = indexOf - 5; i2 < indexOf; i2++) {
                    if (i2 >= 0) {
                        str4 = str4 + tempContent.charAt(i2);
                    }
                }
                if (str4.contains("ghep") || str4.contains("gep")) {
                    continue;
                }
            }
            if (indexOf != -1) {
                if (!isInAnyRange(indexOf + 1, arrayList4)) {
                    arrayList3.add(new KeywordHit(str3, indexOf));
                    arrayList4.add(new Span(indexOf, str3.length() + indexOf));
                }
                while (true) {
                    // Searching resumes at the end of the previous hit, so hits of one keyword
                    // never overlap: "aaa" yields a single hit of "aa".
                    indexOf = tempContent.indexOf(str3, str3.length() + indexOf);
                    if (indexOf == -1) {
                        break;
                    } else if (!isInAnyRange(indexOf + 1, arrayList4)) {
                        arrayList3.add(new KeywordHit(str3, indexOf));
                        arrayList4.add(new Span(indexOf, str3.length() + indexOf));
                    }
                }
            }
        }
        // Only the keyword texts are kept, in compareHits order. That order decides which keyword
        // expands first, and each expansion rewrites tempContent and shifts later positions.
        Collections.sort(arrayList3, BetParser::compareHits);
        List<String> arrayList6 = new ArrayList<>();
        for (KeywordHit hit : arrayList3) {
            arrayList6.add(hit.getText());
        }
        // The keyword is searched again in the current text rather than at its recorded position.
        // An accepted expansion replaces the keyword together with its digits, so a keyword listed
        // twice handles its first remaining occurrence each time, which is the next one along.
        for (String str : arrayList6) {
            int indexOf3 = tempContent.indexOf(str);
            if (indexOf3 != -1 && (!str.equals("bo") || indexOf3 + 3 <= tempContent.length() || tempContent.charAt(indexOf3 + 2) != 's')) {
                StringBuilder builder = new StringBuilder();
                int endOfMatch = str.length() + indexOf3;
                List<String> dauNumbers = null;
                int lastEnd = 0;
                boolean lastGroup = false;
                String str8 = "";
                boolean invalid = false;
                // Scans forward from the end of the keyword, collecting digits in str8. A space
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
                        str8 = str8 + valueOf;
                    } catch (Exception e) {
                        // Any non-space non-digit ends the numbers belonging to this keyword. With
                        // nothing pending, endOfMatch stays on that character so it survives the
                        // replacement.
                        if (!valueOf.equals(" ")) {
                            if (TextUtils.isEmpty(str8)) {
                                break;
                            }
                            // The pending digits are still expanded below, and lastGroup then
                            // stops the scan on this character.
                            lastEnd = endOfMatch;
                            lastGroup = true;
                        }
                        if (!TextUtils.isEmpty(str8)) {
                            int length = str8.length();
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
                                                builder.append(StringHelper.startBuilder(" ", str8).append(dauNumbers.get(i3)).toString());
                                            }
                                            break;
                                        }
                                        // Head digit with every tail, so "dau 3" gives 30 to 39.
                                        for (int i4 = 0; i4 < 10; i4++) {
                                            builder.append(" " + str8 + i4);
                                        }
                                        break;
                                    case "duoi":
                                    case "dit":
                                        // Every head with the digit as tail, so "dit 3" gives 03,
                                        // 13 and so on up to 93.
                                        for (int i6 = 0; i6 < 10; i6++) {
                                            builder.append(" " + i6 + str8);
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
                                            builder.append(" " + str8 + i8);
                                            builder.append(" " + i8 + str8);
                                        }
                                        break;
                                    // "tong" followed by letters, as in "tong chan", has no
                                    // digits. Nothing is built here, and the text stays whole for
                                    // the group pass.
                                    case "tong":
                                        // Digit sums are taken modulo 10. "tong 3" matches sums 3
                                        // and 13 and gives 03 12 21 30 49 58 67 76 85 94, always
                                        // ten numbers for a digit from 0 to 9.
                                        int parseInt2 = Integer.parseInt(str8);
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
                                                valueOf2 = StringHelper.concat("0", valueOf2);
                                            }
                                            // Zero-padding comes first so that "cham 0" also finds
                                            // 00 to 09.
                                            if (valueOf2.contains(str8)) {
                                                String str9 = StringHelper.concat(" ", valueOf2);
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
                            } else if (str8.length() != 2) {
                                if (str8.length() != 3) {
                                    endOfMatch -= str8.length();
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
                                        builder.append(expandCode(str8));
                                        break;
                                    case 4:
                                    case 5:
                                        // The two digits are the lower and upper ends of a range,
                                        // as in "dan 24".
                                        int parseInt3 = Integer.parseInt(str8.substring(0, 1));
                                        int parseInt4 = Integer.parseInt(str8.substring(1));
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
                            str8 = "";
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
                            str5 = StringHelper.concat(str5, "@");
                        }
                        str5 = StringHelper.newBuilder(str5).append(String.valueOf(tempContent.charAt(i15))).toString();
                    }
                    // The null list is what separates this failure from the final result, which
                    // always carries arrayList2.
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
                        for (String str14 : dauOrDitSmallKeywords) {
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
                        for (String str18 : dauOrDitBigKeywords) {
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
                        for (String str25 : dauOrDitChanKeywords) {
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
                                        valueOf3 = StringHelper.concat("0", valueOf3);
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
                                        valueOf4 = StringHelper.concat("0", valueOf4);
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
                                        valueOf5 = StringHelper.concat("0", valueOf5);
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
                                        valueOf6 = StringHelper.concat("0", valueOf6);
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
                                            valueOf10 = StringHelper.concat("0", valueOf10);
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
                                            valueOf11 = StringHelper.concat("0", valueOf11);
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
                                        valueOf12 = StringHelper.concat("0", valueOf12);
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
                                        valueOf13 = StringHelper.concat("0", valueOf13);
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
                        for (String str84 : dauDitBigKeywords) {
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
                        for (String str85 : dauBigOverDitKeywords) {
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

        // Only the first "bor" is handled. Its numbers go to arrayList2, and its stretch is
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
                                    arrayList2.add(str94);
                                    break;
                                // Three digits count as two overlapping pairs, so "123" adds "12"
                                // and "23".
                                case 3:
                                    arrayList2.add(str94.substring(0, 2));
                                    arrayList2.add(str94.substring(1));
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
                        str95 = StringHelper.concat(str95, "@");
                    }
                    str95 = StringHelper.newBuilder(str95).append(String.valueOf(tempContent.charAt(i120))).toString();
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
            tempContent = StringHelper.concat(tempContent, " ");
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
                str97 = StringHelper.concat(str97, "@");
            }
            str97 = StringHelper.concat(str97, valueOf16);
        }
        // Unlike the earlier failures, this result keeps arrayList2 even when an '@' was placed,
        // so the text has to be checked for the marker as well.
        return new KeywordGroup(str97, arrayList2);
    }
}
