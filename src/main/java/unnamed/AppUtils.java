/*
 * Static helpers for an Android client: phone-number normalisation, number parsing, rounding and
 * formatting, UI conveniences (toasts, click debounce, keyboard, theme and drawable lookup),
 * device identification, and a local text-substitution pass over stored Dictionary rows. Most of
 * the code builds Retrofit clients that differ in default host, converter (Jackson JSON or plain
 * scalars), timeouts, optional header interceptor and TLS setup. Every client's base URL is read
 * from the "ldviet.server" system property before falling back to its own default, so setting that
 * property redirects all of them at once. The TLS-checking clients rely on defaultTrustManager and
 * the platform hostname verifier.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.pro.ldviet.R;
import com.pro.ldviet.io.AppApi;
import com.pro.ldviet.io.models.Dictionary;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppUtils {

    static {
        // Known API hosts; the list is built but not kept.
        Arrays.asList(new String[]{"https://front-one.example", "https://front-two.example", "https://front-three.example"});
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context such as an application or service can
     * start the viewer; any launch failure, such as no app handling the URI, is swallowed and
     * reported as false.
     */
    public static boolean openLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Rewrites the input into +84 international form before validating, e.g. "84912345678" and
     * "0912345678" both become "+84912345678", while "+84912345678" passes through untouched
     * because it starts with neither "84" nor "0".
     */
    public static boolean isValidPhone(Context context, String phone) {
        if (phone.startsWith("84")) {
            phone = phone.replaceFirst("84", "");
        }
        if (phone.startsWith("0")) {
            phone = phone.replaceFirst("0", "");
        }
        if (!phone.startsWith("+84")) {
            phone = "+84" + phone;
        }
        // Because the number now carries a "+" country prefix, the country comes from that prefix;
        // a parse failure is logged and treated as invalid.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            return phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(phone, "Vietnam"));
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        return false;
    }

    /**
     * Builds a new mutable list of 26 bet-type labels in a fixed order on every call, so callers
     * may change their copy freely.
     */
    public static List<String> getBetTypeNames() {
        List<String> types = new ArrayList<>();
        types.add("đề");
        types.add("kép lệch");
        types.add("kép bằng");
        types.add("chạm");
        types.add("chạm lẻ");
        types.addAll(Arrays.asList("chạm chẵn", "chạm lớn", "chạm bé", "sát kép"));
        types.addAll(Arrays.asList("sát kép lệch", "kép âm", "tổng", "bộ"));
        types.addAll(Arrays.asList("đầu db(2 số đầu db)", "tổng không chia hết cho 3", "tổng chia hết cho 3", "chia 3 dư 1"));
        types.addAll(Arrays.asList("chia 3 dư 2", "giáp tí...", "chẵn lẻ to nhỏ...", "Ba càng"));
        types.addAll(Arrays.asList("Giải nhất", "Lô", "Xiên", "Xiên quây"));
        types.add("Hai cửa(đề db và giải nhất)");
        return types;
    }

    /**
     * Strips thousands separators before parsing, e.g. "1,234.5" gives 1234.5; null, blank or
     * non-numeric input falls into the catch and yields 0.
     */
    public static double parseDouble(String value) {
        try {
            String st = value.replace(",", "");
            return Double.parseDouble(st);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Trims before removing commas; a null value throws.
     */
    public static String removeCommas(String value) {
        return value.trim().replace(",", "");
    }

    /**
     * Only numbers with a leading "0" are rewritten, e.g. "0912345678" becomes "+84912345678";
     * unlike isValidPhone, a bare "84..." prefix is left as is.
     */
    public static String toVietnamPhone(String phone) {
        if (!phone.startsWith("+84") && phone.startsWith("0")) {
            phone = "+84" + phone.replaceFirst("0", "");
        }
        return phone;
    }

    public static double roundHalfUp(double d, int decimalPlace) {
        if (decimalPlace < 0) throw new IllegalArgumentException();
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.345 rounds to
        // 2.35 at two places instead of suffering binary-representation drift.
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(decimalPlace, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public static double roundDown(double d, int decimalPlace) {
        if (decimalPlace < 0) throw new IllegalArgumentException();
        BigDecimal bd = BigDecimal.valueOf(d);
        // FLOOR rounds toward negative infinity, so 1.29 at one place gives 1.2 but -1.21 gives
        // -1.3.
        bd = bd.setScale(decimalPlace, RoundingMode.FLOOR);
        return bd.doubleValue();
    }

    public static void showNetworkError(Context context) {
        Toast.makeText(context, R.string.err_msg_network, Toast.LENGTH_LONG).show();
    }

    public static void showDataError(Context context) {
        Toast.makeText(context, R.string.err_msg_get_data, Toast.LENGTH_LONG).show();
    }

    /**
     * Applies every stored Dictionary pair as a plain substring replacement, in the order the
     * query returns them, so a later pair also sees text produced by earlier ones.
     */
    public static String applyDictionary(String from) {
        RealmInstance realm = RealmInstance.getDefaultInstance();
        // Padding with spaces lets keys that include surrounding spaces match words at the very
        // start or end; trim removes the padding afterwards.
        String xString = " " + from + " ";
        for (Dictionary dic : realm.where(Dictionary.class).findAll()) {
            StringBuilder builder = new StringBuilder();
            String key = builder.append(dic.getTextChange()).append("").toString();
            builder = new StringBuilder();
            String toReplace = builder.append(dic.getTextChanged()).append("").toString();
            xString = xString.replace(key, toReplace);
        }
        // The realm is closed only after all rows have been read; reading results after close
        // would fail.
        realm.close();
        return xString.trim();
    }

    /**
     * Disables the view for 1500 ms; a call during that window returns early, so only one
     * re-enable is ever scheduled per window.
     */
    public static void debounceClick(View v) {
        if (!v.isClickable()) {
            return;
        }
        v.setClickable(false);
        v.postDelayed(() -> v.setClickable(true), 1500);
    }

    /**
     * Unlike openLink, no new-task flag is set and launch errors propagate to the caller.
     */
    public static void openBrowser(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        try {
            String pkgName = context.getPackageName();
            // The secure setting is a list of enabled listener component names; a substring check
            // against the package name decides the result, and a null setting throws inside the
            // try and gives false.
            final String flat = Settings.Secure.getString(context.getContentResolver(),
                    "enabled_notification_listeners");
            return flat.contains(pkgName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * US locale gives comma grouping and at most three fraction digits, e.g. 1234567.891 becomes
     * "1,234,567.891".
     */
    public static String formatNumber(double number) {
        return NumberFormat.getNumberInstance(Locale.US).format(number);
    }

    public static String formatRoundedNumber(double number) {
        // Math.round rounds halves toward positive infinity, e.g. 1234.5 gives "1,235" and -2.5
        // gives "-2".
        long rounded = Math.round(number);
        return NumberFormat.getNumberInstance(Locale.US).format(rounded);
    }

    public static Spanned fromHtml(String html) {
        Spanned result;
        // The mode-taking overload exists from API 24; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            result = Html.fromHtml(html);
        }
        return result;
    }

    public static AppApi createAppApi(Retrofit baseRetrofit) {
        return baseRetrofit.create(AppApi.class);
    }

    public static int resolveThemeAttr(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references to the final value; data holds the resolved
        // raw value, such as a color int for color attributes.
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        return typedValue.data;
    }

    /**
     * Tries the telephony identifier first (IMEI from API 26, the older device id before that);
     * exceptions such as a missing permission are logged and skipped.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        String deviceId = null;
        TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tManager != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tManager.getImei();
                } else {
                    deviceId = tManager.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Falls back to ANDROID_ID when the telephony path gave null or empty, and returns "loi"
        // only if that is null too.
        if (deviceId == null || deviceId.length() == 0) {
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceId == null ? "loi" : deviceId;
    }

    // Returns the largest value of the given numeric field plus one, or 1 when there is none.
    public static long nextId(RealmInstance realm, Class clazz, String fieldName) {
        Number number = realm.where(clazz).max(fieldName);
        return number != null ? number.longValue() + 1 : 1;
    }

    /**
     * The header interceptor is added only when a context is given and the header value is
     * non-empty.
     */
    public static Retrofit createApiClient(Context context, String headerValue) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        if (context != null && !TextUtils.isEmpty(headerValue)) {
            builder.addInterceptor(new HeaderInterceptor(headerValue));
        }
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        // Jackson ignores unknown JSON properties when reading responses, and the filter provider
        // does not fail on unregistered filter ids when writing bodies; root wrapping stays off.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, false);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://games.backend.example/"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * Uses the scalars converter, so the API interface must declare raw String or primitive bodies
     * rather than JSON models; TLS and 15-second timeouts come from createVerifyingClient.
     */
    public static Retrofit createKetQua1Retrofit() {
        OkHttpClient httpClient = createVerifyingClient();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://ketqua1.net/"))
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    /**
     * Builds a scalar-body client with a logging interceptor and 15-second timeouts; any setup
     * failure, including the trust-manager cast, is rethrown unchecked.
     */
    public static Retrofit createRetrofit() {
        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(System.getProperty("ldviet.server", "http://data.ketqua1.net"));
        try {
            final TrustManager tm = new PlatformTrustManager();
            final TrustManager[] trustManagers = new TrustManager[]{tm};
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.addInterceptor((new LoggingInterceptor()));
            // OkHttp's two-argument sslSocketFactory needs the trust manager itself, hence the
            // cast of the same instance that initialised the context.
            httpClientBuilder.sslSocketFactory(socketFactory, (X509TrustManager) tm);
            httpClientBuilder.hostnameVerifier(AppUtils::verifyHostname);
            httpClientBuilder.proxy(null);
            httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS);
            httpClientBuilder.readTimeout(15, TimeUnit.SECONDS);
            final OkHttpClient httpClient = httpClientBuilder.build();
            builder.client(httpClient);
            builder.addConverterFactory(ScalarsConverterFactory.create());
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Delegates to the platform's default hostname verifier; createRetrofit passes it by method
     * reference.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trusted
     * certificates; the first X509 manager found is returned, otherwise an IllegalStateException
     * is thrown.
     */
    static X509TrustManager defaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        for (TrustManager t : tmf.getTrustManagers()) {
            if (t instanceof X509TrustManager) {
                return (X509TrustManager) t;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * Same setup as createKetQua1Retrofit, with a different default host.
     */
    public static Retrofit createXosoRetrofit() {
        OkHttpClient httpClient = createVerifyingClient();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://xoso.me"))
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
    }

    /**
     * Same as createApiClient, except that the header is added whenever the value is non-empty,
     * whatever the context; the context itself is never read.
     */
    public static Retrofit createRetrofit(Context context, String headerValue) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        if (!TextUtils.isEmpty(headerValue)) {
            builder.addInterceptor(new HeaderInterceptor(headerValue));
        }
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, false);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://front-two.example"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * JSON client with one-minute timeouts and no header interceptor.
     */
    public static Retrofit createLodeRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, false);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://results.provider.example"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * When wrap is true, serialized request bodies are nested in an object keyed by the root name,
     * e.g. {"Name":{...}} instead of {...}.
     */
    public static Retrofit createRetrofit(Context context, boolean wrap) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, wrap);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://front-two.example"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * Same as createRetrofit(Context, boolean) but aimed at the accounts host by default.
     */
    public static Retrofit createIdRetrofitWithWrap(Context context, boolean wrap) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, wrap);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://accounts.backend.example/"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * Header rule matches createApiClient: both a non-null context and a non-empty value are
     * required.
     */
    public static Retrofit createIdRetrofit(Context context, String headerValue) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        if (context != null && !TextUtils.isEmpty(headerValue)) {
            builder.addInterceptor(new HeaderInterceptor(headerValue));
        }
        builder.connectTimeout(1L, TimeUnit.MINUTES);
        builder.readTimeout(1L, TimeUnit.MINUTES);
        OkHttpClient httpClient = builder.build();
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(com.fasterxml.jackson.databind.SerializationFeature.WRAP_ROOT_VALUE, false);
        objectMapper.setFilterProvider(
                new SimpleFilterProvider()
                        .setFailOnUnknownId(false)
        );
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ldviet.server", "https://accounts.backend.example/"))
                .client(httpClient)
                .addConverterFactory(
                        JacksonConverterFactory.create(
                                objectMapper
                        )
                )
                .build();
    }

    /**
     * Uses the system trust store and platform hostname check, with 15-second timeouts; checked
     * setup exceptions come back wrapped in RuntimeException.
     */
    public static OkHttpClient createVerifyingClient() {
        try {
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            final X509TrustManager trustManager = defaultTrustManager();
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            });
            builder.connectTimeout(15, TimeUnit.SECONDS);
            builder.readTimeout(15, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Drawable getDrawableCompat(Context context, int id) {
        // Below API 23 the compat loader is used with the context theme; newer versions call
        // Context.getDrawable directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return ResourcesCompat.getDrawable(context.getResources(), id, context.getTheme());
        }
        return context.getDrawable(id);
    }

    public static void hideKeyboard(Activity context) {
        // The decor view's window token identifies the window whose soft keyboard is hidden; flag
        // 0 requests no special hide behaviour.
        View view = context.getWindow().getDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
