/*
 * Two callbacks chosen by which constructor ran. Opcode 0 draws into the be0 receiver a path inset
 * by a float argument, using brush, and caches the last inset in cornerSize.k and the path in
 * pathRef.l. Opcode 1 forwards its seven stored values to MediaUiComponents.mediaCard, with the
 * receiver as the composer.
 */
package unnamed;

import java.io.Serializable;

public final /* synthetic */ class MultiArgAction implements tt0 {
    public final /* synthetic */ byte opcode;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Serializable second;
    public final /* synthetic */ Serializable third;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object fifth;
    public final /* synthetic */ Object sixth;
    public final /* synthetic */ Object seventh;

    public /* synthetic */ MultiArgAction(gl source, cj2 value, ek2 cornerSize, y51 pathRef, x7 path, x7 path2, wn2 roundRect, gy2 brush) {
        this.opcode = 0;
        this.first = value;
        this.second = cornerSize;
        this.third = pathRef;
        this.fourth = path;
        this.fifth = path2;
        this.sixth = roundRect;
        this.seventh = brush;
    }

    @Override
    public final Object g(Object receiver, Object argument) {
        switch (opcode) {
            case 0: {
                cj2 value = (cj2) this.first;
                ek2 cornerSize = (ek2) this.second;
                y51 pathRef = (y51) this.third;
                x7 path = (x7) this.fourth;
                x7 path2 = (x7) this.fifth;
                wn2 roundRect = (wn2) this.sixth;
                gy2 brush = (gy2) this.seventh;
                float f = ((Float) argument).floatValue();
                // When value.f() is true, nothing is built or drawn.
                if (!value.f()) {
                    // The inset is the argument rounded up and clamped between 0 and half of
                    // value.b() rounded up, so argument 3.4 with b() 5 gives min(4, 3) = 3; a
                    // negative argument gives 0.
                    float f2 = Math.min((float) Math.ceil(f < 0.0f ? 0.0f : f), (float) Math.ceil(value.b() / 2.0f));
                    if (f2 < 0.0f) {
                        f2 = 0.0f;
                    }
                    // bl is true when twice the inset exceeds b(), as 3*2 > 5 in that example;
                    // then only the outer roundRect is added and no inner path is made.
                    boolean bl = f2 * 2.0f > value.b();
                    // The path is only rebuilt when the inset changes.
                    if (cornerSize.k != f2) {
                        path.f();
                        x7.b(path, roundRect);
                        if (!bl) {
                            path2.f();
                            // The inner rectangle moves each edge inward by the inset, and z71.b0
                            // adjusts each corner value e to h by it.
                            x7.b(path2, new wn2(roundRect.a + f2, roundRect.b + f2, roundRect.c - f2, roundRect.d - f2, z71.b0(f2, roundRect.e), z71.b0(f2, roundRect.f), z71.b0(f2, roundRect.g), z71.b0(f2, roundRect.h)));
                            path.e(path, path2, 0);
                        }
                        // pathRef.l keeps the built path, so later calls with the same inset draw
                        // it again without rebuilding.
                        pathRef.l = path;
                        cornerSize.k = f2;
                    }
                    be0.q0((be0) receiver, (x7) pathRef.l, brush, 0.0f, null, 60);
                }
                return gf3.a;
            }
            default: {
                mu0 composer = (mu0) receiver;
                MediaUiComponents.mediaCard((String) this.first, (String) this.second, (Float) this.third, (dt0) this.fourth, (dt0) this.fifth, (mv1) this.sixth, (String) this.seventh, composer, mb1.E(1));
                return gf3.a;
            }
        }
    }

    public /* synthetic */ MultiArgAction(String first, String second, Float third, dt0 fourth, dt0 fifth, mv1 sixth, String seventh, int flags) {
        this.opcode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
