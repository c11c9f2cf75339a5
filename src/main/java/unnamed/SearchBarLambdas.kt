/*
 * The search bar's key actions and key content. The key handler takes a query edit (a function from
 * the query to the new query): KeyPressLambda adds its character, ConsumerLambda kind 6 a space,
 * kind 7 deletes the last character and kind 8 clears the query; KeyEventLambda (kind 1) does the
 * same for the remote's keys (letters and digits, space, delete, clear). TextLambda (kind 1) is a
 * key's label, centred in the key's content colour.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

class KeyPressLambda(@JvmField val key: Char, @JvmField val onKey: Consumer2) : Callback {
    override fun invoke(): Any? = onKey.invoke({ query: String -> query + key })
}

class ConsumerLambda(@JvmField val onKey: Consumer2, @JvmField val kind: Byte) : Callback {
    override fun invoke(): Any? = onKey.invoke(
        when (kind.toInt()) {
            6 -> { query: String -> "$query " }
            7 -> { query: String -> query.dropLast(1) }
            else -> { _: String -> "" }
        }
    )
}

class KeyEventLambda(@JvmField val onKey: Consumer2, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? {
        val key = event as KeyEvent
        if (key.type != KeyEventType.KeyDown) return false
        val native = key.nativeKeyEvent
        val edit: ((String) -> String)? = when (native.keyCode) {
            android.view.KeyEvent.KEYCODE_DEL -> { query -> query.dropLast(1) }
            android.view.KeyEvent.KEYCODE_CLEAR -> { _ -> "" }
            android.view.KeyEvent.KEYCODE_SPACE -> { query -> "$query " }
            in android.view.KeyEvent.KEYCODE_A..android.view.KeyEvent.KEYCODE_Z ->
                { query -> query + ('a' + (native.keyCode - android.view.KeyEvent.KEYCODE_A)) }
            in android.view.KeyEvent.KEYCODE_0..android.view.KeyEvent.KEYCODE_9 ->
                { query -> query + ('0' + (native.keyCode - android.view.KeyEvent.KEYCODE_0)) }
            else -> null
        }
        if (edit == null) return false
        onKey.invoke(edit)
        return true
    }
}

class TextLambda(@JvmField val text: String, @JvmField val kind: Byte) : ComposableFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label: @Composable () -> kotlin.Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val color = Color(ContentColorLocal.a.current.a.toULong())
                BasicText(text, style = TextStyle(color = color, fontSize = 18.sp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> kotlin.Unit).invoke(composer as Composer, 0)
        return kotlin.Unit
    }
}
