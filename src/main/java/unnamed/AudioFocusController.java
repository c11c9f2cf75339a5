/*
 * Tracks audio focus as a small byte state and derives a playback volume from that state.
 * requestFocus does one of three things: it abandons focus, it requests focus through
 * AudioManager, or it only reports the current state as 1, 0 or -1. On the request path, the
 * request object is built on first use and then reused. setFocusState stores each new state and
 * notifies the listener only when the derived volume switches between 1.0 and 0.2.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    public final Handler handler;
    public vl0 listener;
    /**
     * States used here: 0 after abandoning, 1 after a refused request, 2 after a granted or
     * delayed one. State 3 makes a query return 0, and state 4 lowers the volume.
     */
    public byte focusState;
    public float volume = 1.0f;
    public final r33 audioManagerSupplier;
    /**
     * While false, every requestFocus call abandons focus and resets the state to 0, whatever the
     * arguments.
     */
    public boolean focusEnabled;
    /**
     * Built by requestFocus on first need and reused afterwards. Its e field is cast to
     * AudioFocusRequest on API 26 and up, and its b field is the change listener on older
     * versions.
     */
    public hf focusRequest;
    /**
     * Must be set before the first request that builds focusRequest, because host.getClass()
     * throws NullPointerException when it is null.
     */
    public te host;

    public AudioFocusController(Context context, Looper looper, vl0 callback) {
        df supplier = new df(context, (byte) 0);
        this.audioManagerSupplier = x81.z(supplier);
        this.listener = callback;
        this.handler = new Handler(looper);
        this.focusState = 0;
    }

    /**
     * Releases focus only when a request object exists and the state is neither 0 nor the refused
     * state 1. It never changes focusState itself, so callers follow it with setFocusState(0).
     */
    public final void abandonFocus() {
        if (focusState == 1) return;
        if (focusState == 0 || focusRequest == null) return;
        AudioManager am = (AudioManager) audioManagerSupplier.get();
        hf req = focusRequest;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.O) {
            AudioFocusRequest afr = (AudioFocusRequest) req.e;
            // getClass() throws NullPointerException on a null platform request before
            // AudioManager is reached.
            afr.getClass();
            am.abandonAudioFocusRequest(afr);
        } else {
            am.abandonAudioFocus(req.b);
        }
    }

    /**
     * Returns 1 when playback may go on, -1 when focus was refused and 0 in state 3. A focusChange
     * of 1, or a disabled controller, always abandons focus, sets state 0 and returns 1.
     */
    public final int requestFocus(int focusChange, boolean shouldRequest) {
        if (focusChange == 1) {
            abandonFocus();
            setFocusState(0);
            return 1;
        }
        boolean enabled = this.focusEnabled;
        if (!enabled) {
            abandonFocus();
            setFocusState(0);
            return 1;
        }
        if (shouldRequest) {
            byte currentState = this.focusState;
            // Focus is already held, so no second request is sent.
            if (currentState == 2) return 1;
            // focusEnabled is known to be true here, so usage.l becomes true and the request is
            // built with 1.
            if (this.focusRequest == null) {
                t41 usage;
                if (this.focusRequest == null) {
                    usage = new t41();
                    te defaultAttributes = te.b;
                    usage.l = enabled;
                } else {
                    usage = new t41();
                    usage.l = this.focusRequest.a;
                }
                boolean other = usage.l;
                te host = this.host;
                host.getClass();
                cf listener = new cf(this);
                this.focusRequest = new hf(other ? 1 : 0, listener, this.handler, host, true);
            }
            AudioManager am = (AudioManager) this.audioManagerSupplier.get();
            hf holder = this.focusRequest;
            int result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest req = (AudioFocusRequest) holder.e;
                req.getClass();
                result = am.requestAudioFocus(req);
            } else {
                AudioManager.OnAudioFocusChangeListener listener = holder.b;
                te host = holder.d;
                host.getClass();
                int stream;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.O) {
                    try {
                        stream = host.a().getVolumeControlStream();
                        if (stream == Integer.MIN_VALUE) stream = 3;
                    } catch (RuntimeException runtimeException) {
                        stream = 3;
                    }
                } else {
                    stream = 3;
                }
                // Older platforms get the listener, the chosen stream and 1 or 0 from holder.a as
                // the duration hint.
                result = am.requestAudioFocus(listener, stream, holder.a ? 1 : 0);
            }
            // 1 = granted, 2 = delayed
            if (result == 1 || result == 2) {
                setFocusState(2);
                return 1;
            }
            // Any other result counts as a refusal; state 1 also makes a later abandonFocus skip
            // the release.
            setFocusState(1);
            return -1;
        } else {
            byte currentState = this.focusState;
            if (currentState == 1) return -1;
            if (currentState == 3) return 0;
            return 1;
        }
    }

    public final void setFocusState(int newState) {
        // Example: going from 2 to 4 sets the volume to 0.2 and notifies the listener once. Going
        // from 2 to 3 keeps 1.0, so nobody is notified.
        if (this.focusState == newState) return;
        this.focusState = (byte) newState;
        // state 4 plays at reduced volume
        float targetVolume;
        if (newState == 4) {
            targetVolume = 0.2f;
        } else {
            targetVolume = 1.0f;
        }
        if (this.volume == targetVolume) return;
        this.volume = targetVolume;
        vl0 listener = this.listener;
        if (listener != null) {
            listener.q.h(34);
        }
    }
}
