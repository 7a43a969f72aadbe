// Stand-in for com.github.lzyzsd.circleprogress.ArcProgress (the CircleProgress library, served by
// no registry here): a small View that draws an open arc, the finished part in finishedStrokeColor
// and the rest in unfinishedStrokeColor, with the progress as "NN%" in the middle in the text
// colour. Only the members the app sets.
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcProgress extends View {
    private static final float ANGULO_ARCO = 288f;
    private static final int MAXIMO = 100;

    private final Paint pincelArco = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pincelTexto = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectangulo = new RectF();
    private int progress;
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.rgb(72, 106, 176);

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float densidad = getResources().getDisplayMetrics().density;
        pincelArco.setStyle(Paint.Style.STROKE);
        pincelArco.setStrokeCap(Paint.Cap.ROUND);
        pincelArco.setStrokeWidth(4 * densidad);
        pincelTexto.setColor(Color.WHITE);
        pincelTexto.setTextAlign(Paint.Align.CENTER);
        pincelTexto.setTextSize(24 * densidad);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, MAXIMO));
        invalidate();
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    public int getTextColor() {
        return pincelTexto.getColor();
    }

    public void setTextColor(int textColor) {
        pincelTexto.setColor(textColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float margen = pincelArco.getStrokeWidth() / 2;
        rectangulo.set(margen, margen, getWidth() - margen, getHeight() - margen);
        float inicio = 270 - ANGULO_ARCO / 2;
        float hecho = ANGULO_ARCO * progress / MAXIMO;

        pincelArco.setColor(unfinishedStrokeColor);
        canvas.drawArc(rectangulo, inicio + hecho, ANGULO_ARCO - hecho, false, pincelArco);
        pincelArco.setColor(finishedStrokeColor);
        if (hecho > 0) canvas.drawArc(rectangulo, inicio, hecho, false, pincelArco);

        float base = getHeight() / 2f - (pincelTexto.descent() + pincelTexto.ascent()) / 2;
        canvas.drawText(progress + "%", getWidth() / 2f, base, pincelTexto);
    }
}
