/*
 * Two-argument actions of the live screen's overlay, by kind: 7 opens a video-on-demand item the
 * search overlay found (kind and item): the search closes, the item's tab is selected and the item
 * is handed to the media browser to open; 8 checks a PIN typed in the media browser (PIN and
 * context) against the parental PIN, unlocking the locked groups when it matches.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class TrackLambda implements tt0 {
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final byte kind;

    public TrackLambda(Object first, Object second, MutableState third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object g(Object arg1, Object arg2) {
        switch (kind) {
            case 7: {
                MutableState showControls = (MutableState) first;
                MutableState tab = (MutableState) second;
                showControls.setValue(Boolean.FALSE);
                tab.setValue(arg1 == ContentType.SERIES ? ContentTypeValues.SERIES : ContentTypeValues.MOVIES);
                third.setValue(arg2);
                return Unit.INSTANCE;
            }
            case 8: {
                LiveViewModel viewModel = (LiveViewModel) first;
                return viewModel.checkParentalPin(String.valueOf(arg1));
            }
            default:
                throw new IllegalStateException("Unknown track kind " + kind);
        }
    }
}
