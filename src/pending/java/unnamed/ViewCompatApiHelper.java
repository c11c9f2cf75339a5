/*
 * Wraps platform view calls that differ by API level and connects view translation to per-node
 * entries of a TranslationHost. The edge-effect helpers fall back to older EdgeEffect calls when
 * the newer ones throw. The translation helpers look up each virtual id in host.getEntries():
 * requests are built from a node's list value, and translated text is handed back to the node's
 * mapper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewCompatApiHelper {
    /**
     * The two-argument constructor is tried first. Any Throwable, such as a missing constructor on
     * an older platform, falls back to the context-only constructor.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Walks every key in the response array, and skips a key whenever its response, text, entry,
     * content, text value or mapper is missing. The long key is cast to int to index
     * host.getEntries(), so ids beyond the int range wrap. The Boolean returned by the mapper is
     * not used.
     */
    public static void applyTranslatedText(TranslationHost host, LongSparseArray response) {
        int size = response.size();
        for (int i = 0; i < size; i++) {
            long keyId = response.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) response.get(keyId);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = TranslationResponseConverter.toValue(viewTranslationResponse);
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        TranslationEntry translationEntry = (TranslationEntry) host.getEntries().get((int) keyId);
                        if (translationEntry != null) {
                            TranslationContent content = translationEntry.content;
                            if (content != null) {
                                TranslationProps properties = content.properties;
                                AccessibilityKey key = TextKeys.KEY;
                                Object value2 = properties.values.get(key);
                                if (value2 == null) {
                                    value2 = null;
                                }
                                TranslationValue translationValue = (TranslationValue) value2;
                                if (translationValue != null) {
                                    ResponseMapper translator = (ResponseMapper) translationValue.mapper;
                                    if (translator != null) {
                                        TextValue textValue = new TextValue(text.toString());
                                        Boolean invoke = (Boolean) translator.map(textValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }

    /**
     * Any Throwable from getDistance is reported as a distance of 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * Produces at most one request per id. An id is dropped silently if it has no entry, no
     * content or no list value under ListKeys.LIST_KEY. The list items are joined with newlines
     * and sent as the android:text value. Each request is keyed by the host view's autofill id and
     * the node's own virtualId.
     */
    public static void buildTranslationRequests(TranslationHost host, long[] virtualIds, Consumer consumer) {
        for (long id : virtualIds) {
            TranslationEntry translationEntry = (TranslationEntry) host.getEntries().get((int) id);
            if (translationEntry != null) {
                TranslationContent content = translationEntry.content;
                if (content != null) {
                    AutofillId autofillId = host.view.getAutofillId();
                    long virtualId = content.virtualId;
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, virtualId);
                    TranslationProps props = content.properties;
                    AccessibilityKey key = ListKeys.LIST_KEY;
                    Object obj = props.values.get(key);
                    if (obj == null) {
                        obj = null;
                    }
                    List list = (List) obj;
                    if (list != null) {
                        String joined = TextJoiner.join(list, "\n", null, 62);
                        TextValue textValue = new TextValue(joined);
                        builder.setValue("android:text", TranslationRequestValue.forText(textValue));

                        ViewTranslationRequest req = builder.build();
                        consumer.accept(req);
                    }
                }
            }
        }
    }

    /**
     * If onPullDistance throws, the older onPull is called with the same arguments and 0 is
     * returned, because that call reports no consumed distance.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
