/*
 * The search screen's focus when it opens: a result kept from before (name) takes focus in the
 * grid; with none the keyboard takes it and the keyboard flag is set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SearchSelectionCallback implements BinaryOperation {
    public final String name;
    public final lq0 gridRequester;
    public final lq0 keyboardRequester;
    public final MutableState showKeyboard;

    public SearchSelectionCallback(String name, lq0 gridRequester, lq0 keyboardRequester, Object showKeyboard, Continuation completion) {
        this.name = name;
        this.gridRequester = gridRequester;
        this.keyboardRequester = keyboardRequester;
        this.showKeyboard = (MutableState) showKeyboard;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object combine(Object scope, Object continuation) {
        if (name != null) {
            lq0.a(gridRequester);
        } else {
            lq0.a(keyboardRequester);
            showKeyboard.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
