package unnamed;
import java.util.Arrays;

/**
 * Alias tables for bet names: each group holds the lowercase, unaccented spellings of one bet,
 * usually in spaced and joined forms, often with and without a leading "de" or "lo".
 */
public class LotoSettlement {

    static {
        Arrays.asList(new String[]{"dekeplech", "de kep lech", "keplech", "kep lech", "keplach", "kep lach", "kl"});
        // Besides the full spellings, this group holds the bare "kep" and "de kep", which are also
        // the leading words of spellings in the kep lech and kep am groups.
        Arrays.asList(new String[]{"dekepbang", "de kep bang", "dekb", "kepbang", "kep bang", "kep bag", "kb", "kep b", "kepban",
                "kepbangg", "de kep", "dekep", "kep"});
        Arrays.asList(new String[]{"satkepbang", "sat kep bang", "skb", "de skb", "de sat kep bang", "desatkepbang",
                "deskb", "satkep", "sat kep", "sk"});
        Arrays.asList(new String[]{"satkeplech", "sat kep lech", "skl", "de skl", "de sat kep lech", "desatkeplech",
                "deskl", "de sat kep", "desatkep"});
        Arrays.asList(new String[]{"kepam", "kep am", "ka", "de ka", "de kep am", "dekepam", "dka"});
        // Every spelling of "xien quay" starts with "xien", and "xien" is listed in the next
        // group.
        Arrays.asList(new String[]{"xien quay", "xienquay", "xq", "xquay"});
        Arrays.asList(new String[]{"xien", "lo xien", "lx", "loxien"});
        Arrays.asList(new String[]{"daudb", "dau db", "de daudb", "de dau db", "dau dac biet", "de dau dac biet"});
        Arrays.asList(new String[]{"debo", "de bo"});
        Arrays.asList(new String[]{"de giai nhat", "degiainhat", "giainhat", "giai nhat", "gn"});
        // The bare "lo" is also the first word of every lo-prefixed group below.
        Arrays.asList(new String[]{"lo"});
        Arrays.asList(new String[]{"lo truot", "lt", "lotruot"});
        Arrays.asList(new String[]{"bc", "ba cang", "bacang", "3cang", "3 cang"});
        // The bare "de" is also the first word of most spellings in the other groups.
        Arrays.asList(new String[]{"de dau", "de dit", "de"});
        Arrays.asList(new String[]{"tong", "de tong", "detong"});

        // This group and the three after it split de bets by the digit sum modulo 3: not
        // divisible, divisible, remainder 1 and remainder 2. The four lo-prefixed groups further
        // down repeat the same split.
        Arrays.asList(new String[]{
                "tong ko chia het cho 3", "tong ko chia het 3", "ko chia het 3", "kochiahetcho3",

                "ko chia het cho 3", "ko chia 3", "ko chia3", "ko chia het 3",
                "ko chiahet3", "ko chia het3",

                "khong chia het 3", "khongchiahetcho3",

                "khong chia het cho 3",
                "khong chia 3", "khong chia3", "khong chia het 3",
                "khong chiahet3", "khong chia het3",

                "de tong ko chia het cho 3", "detongkochiahetcho3", "de tong ko chia het 3",
                "de ko chia het 3", "de kochiahetcho3",

                "de ko chia het cho 3",
                "de ko chia 3", "de ko chia3", "de ko chia het 3", "de ko chiahet3",
                "de ko chia het3",

                "de khong chia het 3", "de khongchiahetcho3",

                "de khong chia het cho 3",
                "de khong chia 3", "de khong chia3", "de khong chia het 3",
                "de khong chiahet3", "de khong chia het3",

                "dekhongchiahetcho3"
        });

        // Each spelling here also appears inside a spelling of the previous group, for example
        // "chia het cho 3" inside "ko chia het cho 3". Only the "ko" or "khong" word tells them
        // apart.
        Arrays.asList(new String[]{
                "tong chia het cho 3", "tong chia het 3", "chiahetcho3",

                "chia het cho 3", "chia het 3", "chiahet 3",
                "chia het 3",

                "de tong chia het cho 3", "detongchiahetcho3",
                "de tong chia het 3",
                "de chiahetcho3", "de chia het cho 3", "de chia het 3",
                "de chiahet 3", "de chia het 3",
                "dechiahetcho3", "dechiahet 3"
        });

        // Remainder spellings such as "chiahetcho3 du 1" begin with a spelling from the divisible
        // group ("chiahetcho3"). Only the trailing "du 1" or "du 2" sets them apart.
        Arrays.asList(new String[]{

                "chia3du1", "chia 3 du 1",
                "chia3 du1", "chiahet3 du 1", "chiahetcho3 du 1",

                "de chia3du1", "de chia 3 du 1",
                "de chia3 du1", "de chiahet3 du 1", "de chiahetcho3 du 1",

                "dechia3du1", "dechia 3 du 1",
                "dechia3 du1", "dechiahet3 du 1", "dechiahetcho3 du 1",

                "de tong chia het cho 3 du 1", "detongchiahetcho3du1",
                "tong chia het cho 3 du 1", "tongchiahetcho3du1",
                "de tong chia 3 du 1", "detongchia3du1"
        });

        Arrays.asList(new String[]{

                "chia3du2", "chia 3 du 2",
                "chia3 du2", "chia cho 3 du 2", "chiahetcho3 du 2",

                "de chia3du2", "de chia 3 du 2",
                "de chia3 du2", "de chia cho 3 du 2", "de chiahetcho3 du 2",

                "dechia3du2", "dechia 3 du 2",
                "dechia3 du2", "dechia cho 3 du 2", "dechiahetcho3 du 2",

                "de tong chia het cho 3 du 2", "detongchiahetcho3du2",
                "tong chia het cho 3 du 2", "tongchiahetcho3du2",
                "de tong chia 3 du 2", "detongchia3du2"
        });

        Arrays.asList(new String[]{
                "lo tong ko chia het cho 3", "lo tong ko chia het 3", "lo ko chia het 3", "lo kochiahetcho3",

                "lo ko chia het cho 3", "lo ko chia 3", "lo ko chia3", "lo ko chia het 3",
                "lo ko chiahet3", "lo ko chia het3",

                "lo khong chia het 3", "lo khongchiahetcho3",

                "lo khong chia het cho 3",
                "lo khong chia 3", "lo khong chia3", "lo khong chia het 3",
                "lo khong chiahet3", "lo khong chia het3",

                "lokhongchiahetcho3"
        });

        Arrays.asList(new String[]{
                "lo tong chia het cho 3",
                "lo tong chia het 3", "lo chiahetcho3",
                "lo chia het cho 3", "lo chia het 3",
                "lo chiahet 3", "lo chia het 3",

                "lochiahetcho3", "lochiahet 3"
        });

        Arrays.asList(new String[]{

                "lo chia3du1", "lo chia 3 du 1",
                "lo chia3 du1", "lo chiahet3 du 1", "lo chiahetcho3 du 1",

                "lochia3du1", "lochia 3 du 1",
                "lochia3 du1", "lochiahet3 du 1", "lochiahetcho3 du 1"
        });
        Arrays.asList(new String[]{

                "lo chia3du2", "lo chia 3 du 2",
                "lo chia3 du2", "lo chia cho 3 du 2", "lo chiahetcho3 du 2",

                "lochia3du2", "lochia 3 du 2",
                "lochia3 du2", "lochia cho 3 du 2", "lochiahetcho3 du 2"
        });

        // Twelve groups follow, one per zodiac animal. Each pairs the animal word with its other
        // name, preceded by "day", "hang" or "giap", in spaced and joined forms.
        Arrays.asList(new String[]{"daychuot", "hangchuot", "day chuot", "hang chuot",
                "giap chuot", "giapchuot", "giapti", "giap ti"});

        Arrays.asList(new String[]{"daytrau", "hangsuu", "hangtrau", "day suu", "day trau", "hang suu", "hang trau", "giap trau",
                "giaptrau", "giapsuu", "giap suu"});

        Arrays.asList(new String[]{"daylon", "dayhoi", "hanglon", "hanghoi", "day lon", "day hoi", "hang lon",
                "hang hoi", "giaplon", "giap lon", "giaphoi", "giap hoi"});

        Arrays.asList(new String[]{"dayho", "daydan", "hangho", "hangdan", "day ho", "day dan", "hang ho", "hang dan",
                "giap ho", "giapho", "giapdan", "giap dan"});

        Arrays.asList(new String[]{"daymeo", "daymao", "hangmeo", "hangmao", "day meo", "day mao", "hang meo",
                "hang mao", "giap meo", "giapmeo", "giapmao", "giap mao"});

        Arrays.asList(new String[]{"dayrong", "daythin", "hangrong", "hangthin", "day rong", "day thin", "hang rong",
                "hang thin", "giap rong", "giaprong", "giapthin", "giap thin"});

        Arrays.asList(new String[]{"dayran", "hangran", "day ran", "hang ran", "giap ran", "giapran", "giap ty",
                "giapty"});

        Arrays.asList(new String[]{"dayngua", "dayngo", "hangngua", "hangngo", "day ngua", "day ngo", "hang ngua",
                "hang ngo", "giap ngua", "giapngua", "giapngo", "giap ngo"});

        Arrays.asList(new String[]{"daymui", "hangmui", "day mui", "hang mui", "giapmui", "giap mui"});

        Arrays.asList(new String[]{"daycho", "daytuat", "hangcho", "hangtuat", "day cho", "day tuat", "hang cho",
                "hang tuat", "giapcho", "giap cho", "giaptuat", "giap tuat"});

        Arrays.asList(new String[]{"daykhi", "daythan", "hangkhi", "hangthan", "day khi", "day than", "hang khi",
                "hang than", "giap khi", "giapkhi", "giapthan", "giap than"});

        Arrays.asList(new String[]{"dayga", "daydau", "hangga", "hangdau", "day ga", "day dau", "hang ga", "hang dau",
                "giap ga", "giapga", "giapdau", "giap dau"});

        // "cham" and "dinh" also begin the spellings of the four cham groups that follow, so the
        // qualifier word (le, chan, lon, be and their synonyms) is what sets those groups apart.
        Arrays.asList(new String[]{"de cham", "decham", "cham", "cha m", "c ham", "dinh", "djnh"});

        Arrays.asList(new String[]{"de cham le", "dechamle", "cham le", "chamle"});

        Arrays.asList(new String[]{"de cham chan", "dechamchan", "cham chan", "chamchan"});

        Arrays.asList(new String[]{"de cham lon", "dechamlon", "cham lon", "chamlon",
                "de cham to", "dechamto", "cham to", "chamto",
                "de cham cao", "dechamcao", "cham cao", "chamcao"
        });

        Arrays.asList(new String[]{"de cham be", "dechambe", "cham be", "chambe",
                "de cham nho", "dechamnho", "cham nho", "chamnho",
                "de cham thap", "dechamthap", "chamthap", "cham thap"
        });

        // These four groups use the same two words, chan and le. Only the word order and
        // repetition tell chan le, le chan, chan chan and le le apart.
        Arrays.asList(new String[]{"de chan le", "dechanle", "chanle", "chan le"});

        Arrays.asList(new String[]{"de le chan", "delechan", "lechan", "le chan"});

        Arrays.asList(new String[]{"de chan chan", "dechanchan", "chanchan", "chan chan"});

        Arrays.asList(new String[]{"de le le", "delele", "lele", "le le"});


        // to, lon and cao are interchangeable here, as are nho, be and thap. Across these four
        // groups, only the order of the big and small words differs.
        Arrays.asList(new String[]{"de to nho", "detonho", "tonho", "to nho",
                "de lon be", "delonbe", "lon be", "lonbe",
                "de cao thap", "decaothap", "caothap", "cao thap"
        });

        Arrays.asList(new String[]{"de nho to", "denhoto", "nho to", "nho to",
                "de be lon", "debelon", "belon", "be lon",
                "de thap cao", "dethapcao", "thapcao", "thap cao"
        });

        Arrays.asList(new String[]{"de to to", "detoto", "toto", "to to",
                "de lon lon", "delonlon", "lon lon", "lonlon",
                "decaocao", "de cao cao", "cao cao", "caocao"
        });

        Arrays.asList(new String[]{"de nho nho", "denhonho", "nhonho", "nho nho",
                "de be be", "debebe", "bebe", "be be",
                "dethapthap", "de thap thap", "thap thap", "thapthap"
        });

        Arrays.asList(new String[]{"de tong chan", "detongchan", "tongchan", "tong chan"});

        Arrays.asList(new String[]{"de tong le", "detongle", "tongle", "tong le"});

        // The lo parity and size groups list only the spaced and joined forms, with no variant
        // lacking the "lo" word.
        Arrays.asList(new String[]{"lo chan le", "lochanle"});

        Arrays.asList(new String[]{"lo le chan", "lolechan"});

        Arrays.asList(new String[]{"lo chan chan", "lochanchan"});

        Arrays.asList(new String[]{"lo le le", "lolele"});

        Arrays.asList(new String[]{"lo to nho", "lotonho",
                "lo lon be", "lolonbe",
                "lo cao thap", "locaothap"
        });

        Arrays.asList(new String[]{"lo nho to", "lonhoto",
                "lo be lon", "lobelon",
                "lo thap cao", "lothapcao"
        });

        Arrays.asList(new String[]{"lo to to", "lototo",
                "lo lon lon", "lolonlon",
                "locaocao", "lo cao cao"
        });

        Arrays.asList(new String[]{"lo nho nho", "lonhonho",
                "lo be be", "lobebe",
                "lo thap thap", "lothapthap"
        });

        Arrays.asList(new String[]{"lo tong chan", "lotongchan"});

        Arrays.asList(new String[]{"lo tong le", "lotongle"});


        // The bare "dan" has no "de" or "lo" word, unlike the two spellings before it and the lo
        // group after it.
        Arrays.asList(new String[]{"de dan", "dedan", "dan"});

        Arrays.asList(new String[]{"lo dan", "lodan"});


    }
}
