/*
 * Writes values into the layout node being emitted, as the composer's Updater does: the setter runs
 * when the node is being created or when the value differs from the one remembered for it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Called after the node's key hash is set; set above already applied every value to the node,
     * so nothing is left waiting here.
     */
    public static void syncNode(Composer composer) {
    }

    /**
     * The view model of the given class stored under key in the owner's store, made by factory
     * with extras when the store holds none yet.
     */
    public static ViewModel resolveViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        ViewModelProvider provider = ViewModelProvider.create(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }
}
