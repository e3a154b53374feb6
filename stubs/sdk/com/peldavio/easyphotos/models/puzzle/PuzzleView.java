// Stand-in for EasyPhotos (the app keeps it as com.peldavio.easyphotos), which no registry serves.
package com.peldavio.easyphotos.models.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A collage: its pictures side by side in an even grid. */
public class PuzzleView extends View {

    private final List<Bitmap> pieces = new ArrayList<>();
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPiece(Bitmap bitmap) {
        if (bitmap != null) {
            pieces.add(bitmap);
            invalidate();
        }
    }

    public void clearPieces() {
        pieces.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pieces.size();
        if (count == 0) {
            return;
        }
        // This stub always lays the pieces out in an even grid and handles no touch, whereas the
        // EasyPhotos collage view follows a chosen puzzle layout and lets each piece be moved and
        // zoomed.
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (int) Math.ceil(count / (double) columns);
        int cellWidth = getWidth() / columns;
        int cellHeight = getHeight() / rows;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = pieces.get(i);
            int left = (i % columns) * cellWidth;
            int top = (i / columns) * cellHeight;
            // centre-crop the picture into its cell
            float scale = Math.max(cellWidth / (float) bitmap.getWidth(), cellHeight / (float) bitmap.getHeight());
            int w = (int) (cellWidth / scale);
            int h = (int) (cellHeight / scale);
            src.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
            dst.set(left, top, left + cellWidth, top + cellHeight);
            canvas.drawBitmap(bitmap, src, dst, null);
        }
    }
}
