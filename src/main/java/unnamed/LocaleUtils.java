/*
 * Chooses the app's UI language from a fixed list of supported codes, the user's stored choice and
 * the system locales, and applies it to a Context. On API 33 and above the stored choice comes
 * from LocaleManager's per-app locales. Below that it comes from the "app_language" entry in the
 * "iptv" shared preferences. getDefaultLanguage prefers the stored choice, then the first
 * supported system language, then "en". getAppLanguage keeps that result only if it is enabled.
 * resolveLocale returns the locale to force, or null, and applyLocale writes it into the default
 * locale and the resources.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

public abstract class LocaleUtils {

    public static final List<String> supportedLanguages;

    // languages that are always enabled
    public static final List<String> defaultEnabledLanguages;

    static {
        // Order matters here: index 1 ("en") is the fallback used throughout.
        supportedLanguages = g50.A(new String[]{"tr", "en", "de", "es", "fr", "pt", "it", "nl"});
        defaultEnabledLanguages = g50.A(new String[]{"tr", "en"});
    }

    public static final void applyLocale(Context context) {
        Locale locale = resolveLocale(context);
        if (locale == null) {
            // With no locale to force, API 33 and above returns without changing anything. Older
            // versions reapply the first system locale.
            if (Build.VERSION.SDK_INT >= 33) {
                return;
            } else {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            }
        }
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy of the current configuration is edited and written back, so only the locale of
        // these resources changes.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static final String getAppLanguage(Context context) {
        String defaultLanguage = getDefaultLanguage(context);
        // Example: a default of "de" with only tr and en enabled gives "en".
        return getEnabledLanguages(context).contains(defaultLanguage) ? defaultLanguage : supportedLanguages.get(1);
    }

    public static final String getStoredLanguage(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            String languageTag = null;
            LocaleManager localeManager = (LocaleManager) context.getSystemService(LocaleManager.class);
            if (localeManager != null) {
                LocaleList applicationLocales = localeManager.getApplicationLocales();
                Locale locale = (applicationLocales != null && !applicationLocales.isEmpty()) ? applicationLocales.get(0) : null;
                // A language outside the supported list counts as no choice. An empty string
                // always means there is no usable stored language.
                if (locale != null && (languageTag = locale.getLanguage()) != null && !supportedLanguages.contains(languageTag)) {
                    languageTag = null;
                }
            }
            return languageTag == null ? "" : languageTag;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("iptv", 0);
        String stored = sharedPreferences.getString("app_language", null);
        // The same rule applies below API 33: a missing or unsupported stored value gives "".
        return (stored != null && supportedLanguages.contains(stored)) ? stored : "";
    }

    public static final ArrayList getEnabledLanguages(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("iptv", 0);
        String string = sharedPreferences.getString("enabled_languages", null);
        // The stored string goes to d23.p0 with a comma delimiter; when nothing is stored, og0.k
        // is used instead.
        List enabled = string != null ? d23.p0(string, new char[]{','}) : null;
        if (enabled == null) {
            enabled = CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        // The result follows the order of supportedLanguages, not the stored order, and unknown
        // codes are dropped. If the stored list holds fr, xx and de, the result is tr, en, de, fr.
        for (Object obj : supportedLanguages) {
            String str = (String) obj;
            if (defaultEnabledLanguages.contains(str) || enabled.contains(str)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static final String capitalizeDisplayName(Locale locale) {
        Locale root = Locale.ROOT;
        // The language name is written in its own language, so the first letter may follow that
        // language's casing rules.
        String displayLanguage = locale.getDisplayLanguage(locale);
        if (displayLanguage.length() <= 0) {
            return displayLanguage;
        }
        StringBuilder sb = new StringBuilder();
        char first = displayLanguage.charAt(0);
        String firstText = String.valueOf(first);
        String upperCase = firstText.toUpperCase(locale);
        // When the uppercase form is longer than one character, only its first character is kept
        // uppercase, and the rest is lowercased with root rules.
        if (upperCase.length() > 1) {
            // U+0149 uppercases to two characters and is left as is
            if (first != 329) {
                String upperTail = upperCase.substring(1);
                String lowerCase = upperTail.toLowerCase(root);
                upperCase = upperCase.charAt(0) + lowerCase;
            }
        } else if (upperCase.equals(String.valueOf(first).toUpperCase(root))) {
            upperCase = String.valueOf(Character.toTitleCase(first));
        }
        sb.append(upperCase);
        String rest = displayLanguage.substring(1);
        sb.append(rest);
        return sb.toString();
    }

    public static final String getDefaultLanguage(Context context) {
        String storedLanguage = getStoredLanguage(context);
        // An empty stored value becomes null, so the system locales are consulted.
        if (storedLanguage.length() <= 0) {
            storedLanguage = null;
        }
        if (storedLanguage != null) {
            return storedLanguage;
        }
        Configuration configuration = Resources.getSystem().getConfiguration();
        LocaleList locales = configuration.getLocales();
        int size = locales.size();
        // The first supported system language wins, in the user's order of preference.
        for (int i = 0; i < size; i++) {
            Locale locale = locales.get(i);
            String language = locale.getLanguage();
            if (supportedLanguages.contains(language)) {
                return language;
            }
        }
        return supportedLanguages.get(1);
    }

    public static final Locale resolveLocale(Context context) {
        boolean z = false;
        if (Build.VERSION.SDK_INT < 33) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("iptv", 0);
            String string = sharedPreferences.getString("app_language", null);
            // The flag is set only when a stored value exists and is supported; an unsupported
            // stored value is ignored.
            if (((string == null || supportedLanguages.contains(string)) ? string : null) != null) {
                z = true;
            }
        }
        String appLanguage = getAppLanguage(context);
        // Below API 33, a supported stored choice always forces the locale, even when it matches
        // the default. Otherwise a locale is forced only when the enabled-language check changed
        // the default, for example "de" falling back to "en".
        if (z || !appLanguage.equals(getDefaultLanguage(context))) {
            return Locale.forLanguageTag(appLanguage);
        }
        return null;
    }
}
