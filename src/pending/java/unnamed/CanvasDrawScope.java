/*
 * Carries out DrawScope drawing on the canvas held in drawContext. Each shape call unpacks longs
 * that hold two floats as raw bits, x in the high 32 bits and y in the low. It then gets a paint
 * from selectPaint, configurePaint or applyPaint before calling the canvas. One fill paint and one
 * stroke paint are created lazily and reused by every call. Each paint property is written only
 * when it differs, so every call must set all the properties it depends on. Until
 * drawContext.canvas is replaced, draws go to EmptyCanvas.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope {
	/**
	 * Returned by getDrawContext; it is built around this scope.
	 */
	public final JsonConfig canvasWrapper;
	public final DrawSettings drawContext;
	/**
	 * Null until first needed, then shared by all fill draws; strokePaint is likewise shared by
	 * stroke draws and drawLine.
	 */
	public PaintWrapper fillPaint;
	public PaintWrapper strokePaint;

	public CanvasDrawScope() {
		Density j = DrawStyle.DEFAULT_DENSITY;
		DrawSettings drawContext = new DrawSettings();
		drawContext.density = j;
		drawContext.layoutDirection = LayoutDirection.Ltr;
		drawContext.canvas = EmptyCanvas.INSTANCE;
		drawContext.size = 0L;
		this.drawContext = drawContext;
		this.canvasWrapper = new JsonConfig(this);
	}

	/**
	 * Sets up a paint for a solid colour. It sets the colour, clears any shader and colour filter
	 * left by an earlier brush draw, applies the blend mode and turns bitmap filtering on.
	 */
	public static PaintWrapper configurePaint(CanvasDrawScope canvasDrawScope, long color, DrawStyle drawStyle,
																						int blendMode) {
		PaintWrapper selectPaint = canvasDrawScope.selectPaint(drawStyle);
		Paint paint = (Paint)selectPaint.nativePaint;
		if (!LongResult.equals(selectPaint.getColor(), color)) {
			selectPaint.setColor(color);
		}
		if ((Shader)selectPaint.shader != null) {
			selectPaint.setShader(null);
		}
		if (!HandlerFactory.equal((ColorFilter)selectPaint.colorFilter, null)) {
			selectPaint.setColorFilter(null);
		}
		if (selectPaint.blendMode != blendMode) {
			selectPaint.setBlendMode(blendMode);
		}
		if (!paint.isFilterBitmap()) {
			paint.setFilterBitmap(true);
		}
		return selectPaint;
	}

	@Override
	public final void drawImage(Brush image, long j, long j2, float alpha, DrawStyle style) {
		// j is the top-left and j2 the size, so right = x + width. For example, x 10 and y 20 with
		// size 30 by 40 give the rect (10, 20, 40, 60). The brush is applied with blend mode 3 and
		// filtering on.
		this.drawContext.canvas.drawRect(Float.intBitsToFloat((int)(j >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j >> 32)) + Float.intBitsToFloat((int)(j2 >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)), applyPaint(image, style, alpha, null, 3, 1));
	}

	@Override
	public final void drawRect(long j, long j2, long j3, int i) {
		Fill j4 = Fill.DEFAULT;
		// j is the colour, j2 the top-left, j3 the size and i the blend mode. The style is always
		// Fill.
		this.drawContext.canvas.drawRect(Float.intBitsToFloat((int)(j2 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j2 >> 32)) + Float.intBitsToFloat((int)(j3 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(j3 & 0xFFFFFFFFL)), configurePaint(this, j, j4, i));
	}

	@Override
	public final void drawImageRect(ImageBitmap image, long j, long j2, long j3, float alpha, ColorFilter colorFilter, int blendMode) {
		Fill j4 = Fill.DEFAULT;
		// With no brush, applyPaint falls back to its default colour and the given alpha. The
		// three packed positions pass to the canvas unchanged.
		this.drawContext.canvas.drawImageRect(image, j, j2, j3, applyPaint(null, j4, alpha, colorFilter, blendMode, 1));
	}

	@Override
	public final void drawArc(long j, long j2, long j3, DrawStyle drawStyle) {
		// The bounds come from j2 and j3 as in drawRect; j is the colour and the blend mode is
		// fixed at 3.
		this.drawContext.canvas.drawArc(Float.intBitsToFloat((int)(j2 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j2 >> 32)) + Float.intBitsToFloat((int)(j3 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(j3 & 0xFFFFFFFFL)), configurePaint(this, j, drawStyle, 3));
	}

	@Override
	public final void fillPath(Path path, long j) {
		Fill j2 = Fill.DEFAULT;
		this.drawContext.canvas.drawPath(path, configurePaint(this, j, j2, 3));
	}

	/**
	 * A brush sets colour, shader and alpha itself, using the current size. Without one, the
	 * shader is cleared and colour and alpha are set here. has__bitmap 1 turns filtering on and 0
	 * turns it off.
	 */
	public final PaintWrapper applyPaint(Brush brush, DrawStyle drawStyle, float alpha, ColorFilter colorFilter, int blendMode, int has__bitmap) {
		PaintWrapper selectPaint = selectPaint(drawStyle);
		Paint paint = (Paint)selectPaint.nativePaint;
		if (brush != null) {
			brush.applyTo(alpha, getSize(), selectPaint);
		}
		else {
			if ((Shader)selectPaint.shader != null) {
				selectPaint.setShader(null);
			}
			// no brush: fall back to the fixed default color
			if (!LongResult.equals(selectPaint.getColor(), -72057594037927936L)) {
				selectPaint.setColor(-72057594037927936L);
			}
			// Native alpha is 0 to 255, so it is scaled before comparing. A stored 128 reads as
			// about 0.502, which differs from 0.5, so setAlpha still runs.
			if ((((float)paint.getAlpha()) / 255.0f) != alpha) {
				selectPaint.setAlpha(alpha);
			}
		}
		if (!HandlerFactory.equal((ColorFilter)selectPaint.colorFilter, colorFilter)) {
			selectPaint.setColorFilter(colorFilter);
		}
		if (selectPaint.blendMode != blendMode) {
			selectPaint.setBlendMode(blendMode);
		}
		// The boolean is turned into 0 or 1 so it can be compared with the int flag.
		if ((paint.isFilterBitmap() ? 1 : 0) != has__bitmap) {
			paint.setFilterBitmap(has__bitmap != 0);
		}
		return selectPaint;
	}

	@Override
	public final float getDensity() {
		return this.drawContext.density.getDensity();
	}

	@Override
	public final LayoutDirection getLayoutDirection() {
		return this.drawContext.layoutDirection;
	}

	@Override
	public final float getFontScale() {
		return this.drawContext.density.getFontScale();
	}

	@Override
	public final void drawRoundRect(Brush image, long j, long j2, long j3, float alpha, DrawStyle style) {
        // As drawImage, but j3 also carries the corner radii: x radius high, y radius low.
        this.drawContext.canvas.drawRoundRect(Float.intBitsToFloat((int)(j >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j >> 32)) + Float.intBitsToFloat((int)(j2 >> 32)), Float.intBitsToFloat((int)(j & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j3 >> 32)), Float.intBitsToFloat((int)(j3 & 0xFFFFFFFFL)), applyPaint(image, style, alpha, null, 3, 1));
    }

	@Override
	public final void drawPath(Path path, Brush image, float alpha, DrawStyle style, int blendMode) {
        this.drawContext.canvas.drawPath(path, applyPaint(image, style, alpha, null, blendMode, 1));
	}

	@Override
	public final void drawLine(float f, long j, long j2, long j3) {
		// Sets the stroke paint by hand instead of through selectPaint: width f, miter 4, cap 1
		// and join 0. These values stay until a later Stroke draw replaces them.
		CanvasWrapper canvas = this.drawContext.canvas;
		int defaultStrokeWidth = 4;
		int i3 = 0;
		int i4 = 1;
		PaintWrapper strokePaint = this.strokePaint;
		if (strokePaint == null) {
			PaintWrapper wrapperCreate = Brush.create();
			// A newly created stroke paint gets style 1, as in selectPaint, so both paths can
			// share it.
			wrapperCreate.setStyle(i4);
			this.strokePaint = wrapperCreate;
			strokePaint = wrapperCreate;
		}
		Paint nativePaint = (Paint)strokePaint.nativePaint;
		if (!LongResult.equals(strokePaint.getColor(), j)) {
			strokePaint.setColor(j);
		}
		if ((Shader)strokePaint.shader != null) {
			strokePaint.setShader(null);
		}
		if (!HandlerFactory.equal((ColorFilter)strokePaint.colorFilter, null)) {
			strokePaint.setColorFilter(null);
		}
		if (strokePaint.blendMode != 3) {
			strokePaint.setBlendMode(3);
		}
		if (nativePaint.getStrokeWidth() != f) {
			nativePaint.setStrokeWidth(f);
		}
		if (nativePaint.getStrokeMiter() != ((float)defaultStrokeWidth)) {
			nativePaint.setStrokeMiter(((float)defaultStrokeWidth));
		}
		if (strokePaint.strokeCapType() != i4) {
			strokePaint.setStrokeCap(i4);
		}
		if (strokePaint.strokeJoinType() != i3) {
			strokePaint.setStrokeJoin(i3);
		}
		if (!nativePaint.isFilterBitmap()) {
			nativePaint.setFilterBitmap(true);
		}
		// j2 and j3 are the two end points, passed packed to the canvas.
		canvas.drawLine(j2, j3, strokePaint);
	}

	@Override
	public final void fillRoundRect(long j, long j2, long j3, long j4) {
		Fill j5 = Fill.DEFAULT;
		// j is the colour, j2 and j3 the bounds, j4 the packed corner radii; always Fill with
		// blend mode 3.
		this.drawContext.canvas.drawRoundRect(Float.intBitsToFloat((int)(j2 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j2 >> 32)) + Float.intBitsToFloat((int)(j3 >> 32)), Float.intBitsToFloat((int)(j2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(j3 & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(j4 >> 32)), Float.intBitsToFloat((int)(j4 & 0xFFFFFFFFL)), configurePaint(this, j, j5, 3));
    }

	@Override
	public final JsonConfig getDrawContext() {
		return this.canvasWrapper;
	}

	@Override
	public final void drawCircle(long j, float f, long j2, DrawStyle drawStyle) {
		// f and the packed j2 pass straight to the canvas; j is the colour.
		this.drawContext.canvas.drawCircle(f, j2, configurePaint(this, j, drawStyle, 3));
	}

	/**
	 * Fill maps to the fill paint with style 0. A Stroke maps to the stroke paint with style 1,
	 * with its width, cap, miter and join copied over. Any other style goes to
	 * Validation.unreachable and yields null.
	 */
	public final PaintWrapper selectPaint(DrawStyle drawStyle) {
		if (HandlerFactory.equal(drawStyle, Fill.DEFAULT)) {
			PaintWrapper paintWrapper = this.fillPaint;
			if (paintWrapper == null) {
				paintWrapper = Brush.create();
				paintWrapper.setStyle(0);
				this.fillPaint = paintWrapper;
			}
			return paintWrapper;
		}
		boolean z = drawStyle instanceof Stroke;
		if (z) {
			PaintWrapper strokePaint = this.strokePaint;
			if (strokePaint == null) {
				PaintWrapper paintWrapper2 = Brush.create();
				paintWrapper2.setStyle(1);
				this.strokePaint = paintWrapper2;
				strokePaint = paintWrapper2;
			}
			Paint paint = (Paint)strokePaint.nativePaint;
			if (paint.getStrokeWidth() != ((Stroke)drawStyle).width) {
				paint.setStrokeWidth(((Stroke)drawStyle).width);
			}
			if (strokePaint.strokeCapType() != ((Stroke)drawStyle).cap) {
				strokePaint.setStrokeCap(((Stroke)drawStyle).cap);
			}
			if (paint.getStrokeMiter() != ((Stroke)drawStyle).miter) {
				paint.setStrokeMiter(((Stroke)drawStyle).miter);
			}
			if (strokePaint.strokeJoinType() != ((Stroke)drawStyle).join) {
				strokePaint.setStrokeJoin(((Stroke)drawStyle).join);
			}
			return strokePaint;
		}
		else {
			Validation.unreachable();
			return null;
		}
	}
}
