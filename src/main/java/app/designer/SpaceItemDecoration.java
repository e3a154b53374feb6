/*
 * RecyclerView decoration that sets only a left gap on each item. The first adapter position gets
 * 20, converted by NumberExtKt.toInt, and every other item gets 10.
 */
package app.designer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.NumberExtKt;

import org.jetbrains.annotations.NotNull;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // getChildAdapterPosition returns -1 for a view being removed, so such a view takes the 10
        // branch.
        if(parent.getChildAdapterPosition(view) == 0){
            outRect.left = NumberExtKt.toInt(20f);
        }else{
            outRect.left = NumberExtKt.toInt(10f);
        }
    }
}
