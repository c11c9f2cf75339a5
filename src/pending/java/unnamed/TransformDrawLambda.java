/*
 * Two drawing-related callbacks share one class, chosen by tag. Tag 0 draws an outline stroke and
 * then a slightly enlarged filled path inside a translated canvas. Tag 1 forwards each frame time
 * to MapOf.onFrame, together with the stored animation plan, progress and callback. Each
 * constructor fixes its tag, so the casts in invoke match the constructor that was used.
 */
package unnamed;

public final class TransformDrawLambda implements ResponseMapper {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * In tag 0 this sets the stroke width as scale times 2; in tag 1 it is passed to onFrame
     * unchanged.
     */
    public final float scale;
    public final Object fourth;

    public TransformDrawLambda(y51 first, float scale, AnimationPlan second, AnimationProgress third, ResponseMapper fourth) {
        this.tag = 1;
        this.first = first;
        this.scale = scale;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public TransformDrawLambda(ScopeResult first, PathOutline second, PaintBrush third, float scale, GraphicsPath fourth) {
        this.tag = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scale = scale;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg1) {
        switch(this.tag) {
            case 0: {
                ScopeResult offset = (ScopeResult)this.first;
                PathOutline outline = (PathOutline)this.second;
                PaintBrush brush = (PaintBrush)this.third;
                GraphicsPath path = (GraphicsPath)this.fourth;
                DrawingScope scope = (DrawingScope)arg1;
                // The whole drawing is shifted by the negated offset. The outer finally shifts
                // back by the same amounts even if drawing throws, so the shared transform is left
                // as it was found.
                float dx = -offset.x;
                float dy = -offset.y;
                ((CanvasTransform)scope.drawContext().transform).translate(dx, dy);
                try {
                    DrawingScope.drawPathDefault(scope, outline.path, brush, 0.0f, new StrokeStyle(this.scale * 2.0f, 0.0f, 0, 0, 30), 52);
                    // Grow the drawing by one pixel on each axis
                    float scaleX = (Float.intBitsToFloat((int)(scope.size() >> 32)) + 1.0f)
                            / Float.intBitsToFloat((int)(scope.size() >> 32));
                    // Size packs the width as float bits in the high 32 bits and the height in the
                    // low 32 bits. For a 100 by 50 area the factors are 101/100 = 1.01 and 51/50 =
                    // 1.02.
                    float scaleY = (Float.intBitsToFloat((int)(scope.size() & 0xFFFFFFFFL)) + 1.0f)
                            / Float.intBitsToFloat((int)(scope.size() & 0xFFFFFFFFL));
                    long center = scope.center();
                    JsonConfig drawContext = scope.drawContext();
                    long savedSize = drawContext.size();
                    // Saving before scaling, then restoring the canvas and the saved size in the
                    // finally, limits the scale to the fill of path, so the stroke drawn above is
                    // not affected.
                    drawContext.canvas().save();
                    try {
                        ((CanvasTransform)drawContext.transform).scale(scaleX, scaleY, center);
                        DrawingScope.drawPathDefault(scope, path, brush, 0.0f, null, 28);
                    }
                    finally {
                        drawContext.canvas().restore();
                        drawContext.setSize(savedSize);
                    }
                }
                finally {
                    ((CanvasTransform)scope.drawContext().transform).translate(-dx, -dy);
                }
                return Unit.a;
            }
            default: {
                y51 holder = (y51)this.first;
                long frameTime = (long)(((Long)arg1));
                Object run = holder.l;
                run.getClass();
                MapOf.onFrame(((AnimationRun)run), frameTime, this.scale, ((AnimationPlan)this.second), ((AnimationProgress)this.third), ((ResponseMapper)this.fourth));
                return Unit.a;
            }
        }
    }
}
