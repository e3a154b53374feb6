/*
 * Runs a swipe-to-dismiss card stack in a RecyclerView. Each left or right swipe removes the
 * swiped card from visiblePics and refreshes the adapter. While a card is dragged, the cards
 * beneath it tilt and fade in proportion to the drag distance. The first swipe of a cover image
 * not yet in CacheRegistry.exposedKeys sends a tracking exposure carrying the neighbouring index
 * in allPics, then records the key. The recyclerView, adapter, allPics and visiblePics fields must
 * be set before any swipe, and swipeEnabled is shared so onSwiped can pause the drawing in
 * onChildDraw for a short time after each removal.
 */
package app.designer.rotate;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.bean.designer.RotatePicVo;
import com.peldavio.common.tracker.CacheRegistry;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

import log.Logger;
import track.TrackEventBuilder;

public final class RotatePicTouchCallback extends ItemTouchHelper.Callback {
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    /**
     * Full picture list; it is used only to work out the neighbouring index reported in the
     * exposure event.
     */
    public ArrayList<RotatePicVo> allPics;
    /**
     * Cards currently shown, indexed by the same layout position the ViewHolder reports.
     */
    public ArrayList<RotatePicVo> visiblePics;
    /**
     * Cleared by onSwiped and restored 150 ms later; while false, onChildDraw draws nothing.
     */
    public boolean swipeEnabled = true;
    /**
     * Passed unchanged into each exposure event.
     */
    public int sourceType = 0;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // 仅允许左右滑动，不可拖拽
        return 3084;
    }

    /**
     * 设置触发删除的滑动距离比例
     */
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        // A card counts as swiped once it has moved 15% of the item width.
        return 0.15f;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (visiblePics != null && visiblePics.size() > 0) {
            final RotatePicVo removedPic = visiblePics.get(viewHolder.getLayoutPosition());
            if (removedPic != null) {
                // Exposure is sent only for cover images not already recorded, so each image is
                // reported once for as long as the key stays in the registry.
                if (!CacheRegistry.exposedKeys.containsKey(removedPic.getCoverImage())) {
                    TrackEventBuilder trackBuilder = android.support.v4.media.TrackHelper.startEvent("130124", "eventId", "130124");
                    int index = -1;
                    // LEFT reports the next index with wrap-around: with 5 pics, a removed pic at
                    // 2 gives 3 and one at 4 gives 0; a pic missing from allPics (indexOf -1)
                    // gives 0.
                    if (direction == ItemTouchHelper.LEFT) {
                        index = allPics.indexOf(removedPic) + 1 < allPics.size() ?
                                allPics.indexOf(removedPic) + 1 : 0;
                    } else if (direction == ItemTouchHelper.RIGHT) {
                        // RIGHT reports the previous index with wrap-around: with 5 pics, a pic at
                        // 3 gives 3 then 2, and a pic at 0 gives 5 then 4; any other direction
                        // keeps -1.
                        index = (allPics.indexOf(removedPic) - 1 >= 0) ? allPics.indexOf(removedPic) : allPics.size();
                        index = index - 1;
                    }

                    Logger.d("devtag", "index = " + index);
                    trackBuilder.setImageUrl(removedPic.getCoverImage());
                    trackBuilder.setAppUrl(removedPic.getAppUrl());
                    trackBuilder.setSourceType(sourceType);
                    trackBuilder.setIndex(index);
                    trackBuilder.sendExposure();
                    CacheRegistry.exposedKeys.put(removedPic.getCoverImage(), 0);
                }
            }
        }
        // Removes the card by the same layout position used above.
        visiblePics.remove(viewHolder.getLayoutPosition());
        // When the last card is gone, the reset event is posted.
        if (visiblePics.size() == 0) {
            LiveEventBus.get("designer_fragment_reset", String.class).post("");
        }
        adapter.notifyDataSetChanged();
        // The full refresh rebinds every child, so drawing is paused briefly to stop tilt and
        // alpha from being applied to the rebound views mid-layout.
        swipeEnabled = false;
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeEnabled = true;
            }
        }, 150);
    }

    /**
     * 拖拽到目标ViewHolder时始终返回true
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * 拖拽移动后的回调
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
    }

    /**
     * 根据滑动距离调整各层卡片的旋转角度和透明度
     */
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Returns before calling super, so during the pause not even the default swipe translation
        // is drawn.
        if (!swipeEnabled) {
            return;
        }
        float ratio;
        // The progress ratio is the drag distance over half the list width, capped at 1; for
        // example, width 1000 and dX 250 gives 0.5.
        final float swipValue = (float) Math.hypot(dX, dY);
        final float fullScreenSwipeValue = (float) recyclerView.getWidth() / 2f;
        if (swipValue > fullScreenSwipeValue) {
            ratio = 1;
        } else {
            ratio = swipValue / fullScreenSwipeValue;
        }
        final int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = recyclerView.getChildAt(i);
            // The depth counts down from the last of five children: child 4 is depth 0 (the
            // dragged top card), child 0 is depth 4 and is left untouched, and any sixth or later
            // child gets a negative depth and is also untouched.
            int deep = 5 - i - 1;
            if (deep == 0) {
                childView.setAlpha(1 - ratio);
            } else if (deep == 1) {
                // At ratio 0.5, the depth-1 card rotates 1.5° at alpha 0.9; the depth-2 card goes
                // from -3° to 3° and the depth-3 card from 0° to -3°.
                childView.setRotation(3f - 3f * ratio);
                childView.setAlpha((float) (0.8 + (0.2 * ratio)));
            } else if (deep == 2) {
                childView.setRotation(-3f + 6f * ratio);
                childView.setAlpha((float) (0.3 + (0.5 * ratio)));
            } else if (deep == 3) {
                childView.setRotation(0f - 3f * ratio);//0-3
                childView.setAlpha((float) (0.3 * ratio));
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
