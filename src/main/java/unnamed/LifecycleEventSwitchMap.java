/*
 * Builds a lookup table from each LifecycleEvent ordinal to a case number from 1 to 7, so switch
 * code can branch on events through fixed integers. Slots that stay 0 match no case.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] iArr = new int[LifecycleEvent.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $SwitchMap$unnamed$LifecycleEvent = iArr;
    }
}
