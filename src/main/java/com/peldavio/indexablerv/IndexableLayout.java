/*
 * Builds one flat list of rows and shows it in a RecyclerView beside a vertical bar of index
 * letters. The rows are header adapter rows, then the entities of an IndexableAdapter grouped by
 * letter, then footer adapter rows. Every change (new entities, a header or footer change, a new
 * mode or letter setting) goes through rebuild. Rebuild refills rows and indexLetters, redraws the
 * bar, then tells RealAdapter to redraw everything. RealAdapter reads only rows and sends each
 * row's holder creation and binding to the adapter that owns it. The bar's touch listener turns
 * the touch height into a letter and scrolls to the first row carrying that letter as its index.
 */
package com.peldavio.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.indexablerv.database.DataObserver;
import com.peldavio.indexablerv.database.HeaderFooterDataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A list filed under index letters, with a letter bar at the right edge: touching a letter scrolls
 * to its group. The entities come from an IndexableAdapter, the rows above and below them from
 * header and footer adapters.
 */
public class IndexableLayout extends FrameLayout {
    /** Groups sorted by letter; entities keep their order inside a group. */
    public static final int MODE_FAST = 0;
    /** Groups sorted by letter; entities sorted by their whole index field. */
    public static final int MODE_ALL_LETTERS = 1;
    /** Groups in the order their first entity comes. */
    public static final int MODE_NONE = 2;

    /**
     * Index for entities whose field is blank or does not start with a Latin letter; it sorts
     * after Z and ends the full letter bar.
     */
    private static final String INDEX_SIGN = "#";

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlayView;
    /**
     * The only adapter given to the RecyclerView; it reads rows, so rows must be complete before
     * it is notified.
     */
    private final RealAdapter realAdapter = new RealAdapter();
    /**
     * Kept in adding order: header rows come first in this order, footer rows come last.
     */
    private final List<AbstractHeaderFooterAdapter<?>> headerAdapters = new ArrayList<>();
    private final List<AbstractHeaderFooterAdapter<?>> footerAdapters = new ArrayList<>();
    /**
     * Flat list of all shown rows, refilled by each rebuild; a row's place here is its
     * RecyclerView position.
     */
    private final List<Row> rows = new ArrayList<>();
    /**
     * Letters drawn in the bar, top to bottom; the touch listener picks from it by slice of the
     * bar's height.
     */
    private final List<String> indexLetters = new ArrayList<>();
    /**
     * Null until setAdapter; RealAdapter calls it to create and bind title rows and entity rows.
     */
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;
    private int compareMode = MODE_FAST;

    /**
     * A new list and an in-place change both cause a full rebuild.
     */
    private final DataObserver dataObserver = new DataObserver() {
        @Override
        public void onInited() {
            rebuild();
        }

        @Override
        public void onChanged() {
            rebuild();
        }
    };

    /**
     * Registered on each header and footer adapter that is added, so a change to any of them
     * rebuilds the rows.
     */
    private final HeaderFooterDataObserver<Object> headerFooterObserver = new HeaderFooterDataObserver<Object>() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Added first, so the index bar and, if made, the overlay are drawn over the list.
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sits at the end edge (the right in left-to-right layouts), centred vertically, sized to
        // its letters.
        barParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(indexBar, barParams);
        indexBar.setOnTouchListener(new IndexBarTouchListener());
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        // Moves the observer from the old adapter to the new one, so only the current adapter's
        // changes trigger rebuilds.
        if (this.adapter != null) {
            this.adapter.unregisterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerDataObserver(dataObserver);
        // A linear layout is set only when none exists; a manager set earlier through
        // setLayoutManager is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        recyclerView.setAdapter(realAdapter);
        // Builds rows at once, since a setDatas call made before the observer was registered did
        // not reach this layout.
        rebuild();
    }

    /**
     * Shows the touched letter large in the middle of the list.
     */
    public void setOverlayStyle_Center() {
        // Made once, so repeat calls do nothing; until it is called, touches on the bar only
        // scroll.
        if (overlayView == null) {
            overlayView = new TextView(getContext());
            overlayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
            overlayView.setTextColor(Color.WHITE);
            overlayView.setGravity(Gravity.CENTER);
            overlayView.setBackgroundColor(0x99000000);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            LayoutParams params = new LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            // Hidden until the bar is touched; ACTION_UP or ACTION_CANCEL hides it again.
            overlayView.setVisibility(View.GONE);
            addView(overlayView, params);
        }
    }

    /**
     * true: the bar shows A to Z and #; false: only the letters that have rows.
     */
    public void showAllLetter(boolean show) {
        showAllLetter = show;
        rebuild();
    }

    /**
     * Any int is taken: every value except MODE_NONE sorts the groups, and only MODE_ALL_LETTERS
     * also sorts inside a group.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        addHeaderFooter(headerAdapters, headerAdapter);
    }

    public <T> void removeHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        removeHeaderFooter(headerAdapters, headerAdapter);
    }

    public <T> void addFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        addHeaderFooter(footerAdapters, footerAdapter);
    }

    public <T> void removeFooterAdapter(IndexableFooterAdapter<T> footerAdapter) {
        removeHeaderFooter(footerAdapters, footerAdapter);
    }

    private void addHeaderFooter(List<AbstractHeaderFooterAdapter<?>> list, AbstractHeaderFooterAdapter<?> item) {
        // Adding the same adapter twice puts it in the list twice, so its rows show twice.
        list.add(item);
        item.registerDataObserver(headerFooterObserver);
        rebuild();
    }

    private void removeHeaderFooter(List<AbstractHeaderFooterAdapter<?>> list, AbstractHeaderFooterAdapter<?> item) {
        // An adapter that is not in the list causes no unregistering and no rebuild.
        if (list.remove(item)) {
            item.unregisterDataObserver(headerFooterObserver);
            rebuild();
        }
    }

    /** The letter an entity is filed under: its first Latin letter, else #. */
    private static String letterOf(IndexableEntity entity) {
        // Examples: " bob" trims and upper-cases to B; "9lives", or a field whose first character
        // is not Latin, gives #; null or blank also gives #.
        String field = entity.getFieldIndexBy();
        if (field == null || field.trim().isEmpty()) {
            return INDEX_SIGN;
        }
        char first = Character.toUpperCase(field.trim().charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_SIGN;
    }

    /**
     * Appends the rows of each header or footer adapter: an optional title row, then one row per
     * item. Every row carries the adapter's index, so the bar can jump to it. A non-blank index
     * not yet collected is added to letters in order.
     */
    private void addHeaderFooterRows(List<AbstractHeaderFooterAdapter<?>> list, List<String> letters) {
        for (AbstractHeaderFooterAdapter<?> item : list) {
            String index = item.getIndex();
            if (index != null && !index.trim().isEmpty() && !letters.contains(index)) {
                letters.add(index);
            }
            // No title row is made without an IndexableAdapter, because title holders are created
            // and bound only by it.
            if (item.getIndexTitle() != null && !item.getIndexTitle().isEmpty() && adapter != null) {
                rows.add(Row.title(item.getIndexTitle(), index));
            }
            List<?> items = item.getItems();
            for (int i = 0; i < items.size(); i++) {
                // The position here is the item's place in its own adapter's list; it is passed
                // back to that adapter's bind.
                rows.add(Row.owned(item, items.get(i), i, index));
            }
        }
    }

    /**
     * Order matters: headers, then entities, then footers fill rows and letters in display order.
     * The bar and RealAdapter are refreshed only after rows is complete.
     */
    private void rebuild() {
        rows.clear();
        List<String> letters = new ArrayList<>();
        addHeaderFooterRows(headerAdapters, letters);
        List<? extends IndexableEntity> datas = adapter == null ? null : adapter.getItems();
        if (datas != null) {
            // LinkedHashMap keeps letters in first-seen order, which MODE_NONE shows unchanged;
            // each group holds positions in the entity list.
            Map<String, List<Integer>> groups = new LinkedHashMap<>();
            for (int i = 0; i < datas.size(); i++) {
                String letter = letterOf(datas.get(i));
                List<Integer> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                group.add(i);
            }
            List<String> groupLetters = new ArrayList<>(groups.keySet());
            // Example: fields "bob", "Ann", "ben", "42" give groups B:[0,2], A:[1], #:[3], which
            // sort to A, B, #. MODE_FAST keeps bob before ben; MODE_ALL_LETTERS puts ben first.
            if (compareMode != MODE_NONE) {
                // # is filed after Z.
                Collections.sort(groupLetters, (a, b) -> {
                    // Keys are single A–Z characters or #, so compareTo gives alphabetical order
                    // for the letters.
                    if (a.equals(b)) return 0;
                    if (INDEX_SIGN.equals(a)) return 1;
                    if (INDEX_SIGN.equals(b)) return -1;
                    return a.compareTo(b);
                });
            }
            for (String letter : groupLetters) {
                List<Integer> group = groups.get(letter);
                if (compareMode == MODE_ALL_LETTERS) {
                    // Sorts by the whole field, lower-cased with the root locale so the order does
                    // not depend on the device language; a null field sorts as empty, before any
                    // text.
                    Collections.sort(group, (a, b) -> {
                        String fa = datas.get(a).getFieldIndexBy();
                        String fb = datas.get(b).getFieldIndexBy();
                        return (fa == null ? "" : fa.toLowerCase(Locale.ROOT)).compareTo(fb == null ? "" : fb.toLowerCase(Locale.ROOT));
                    });
                }
                // A letter already given by a header keeps its earlier place.
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
                // Each group starts with a title row whose index is its letter, so scrollToLetter
                // lands on the title.
                rows.add(Row.title(letter, letter));
                for (int position : group) {
                    // The position is the entity's index in getItems(); a click reports it as
                    // originalPosition.
                    rows.add(Row.entity(datas.get(position), position, letter));
                }
            }
        }
        addHeaderFooterRows(footerAdapters, letters);
        indexLetters.clear();
        // With showAllLetter the bar is always A–Z then #, even for letters without rows.
        // Otherwise it shows the collected letters, including header and footer indexes.
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                indexLetters.add(String.valueOf(c));
            }
            indexLetters.add(INDEX_SIGN);
        } else {
            indexLetters.addAll(letters);
        }
        buildIndexBar();
        // A full refresh, since rows may have changed anywhere.
        realAdapter.notifyDataSetChanged();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        // 6dp left and right of each letter, converted to pixels for this display.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (String letter : indexLetters) {
            TextView letterView = new TextView(getContext());
            letterView.setText(letter);
            letterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            letterView.setTextColor(0xFF999999);
            letterView.setGravity(Gravity.CENTER);
            letterView.setPadding(padding, 0, padding, 0);
            indexBar.addView(letterView);
        }
    }

    /** Scrolls to the first row filed under letter; a letter without rows does nothing. */
    private void scrollToLetter(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (letter.equals(rows.get(i).index)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private class IndexBarTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int count = indexLetters.size();
            // Returns false, so nothing is consumed, when there are no letters or the bar has no
            // height yet; this also avoids dividing by zero.
            if (count == 0 || v.getHeight() == 0) {
                return false;
            }
            switch (event.getAction()) {
                // DOWN and MOVE share the lookup, so sliding along the bar keeps scrolling.
                // Consuming ACTION_DOWN is what lets the bar receive the later MOVE and UP events.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // The bar is split into count equal slices. With 27 letters and a 540px bar, a
                    // touch at y=100 gives 100/540*27 = 5, the sixth letter, F.
                    int position = (int) (event.getY() / v.getHeight() * count);
                    // Clamps touches dragged above or below the bar to the first or last letter.
                    position = Math.max(0, Math.min(count - 1, position));
                    String letter = indexLetters.get(position);
                    if (overlayView != null) {
                        overlayView.setText(letter);
                        overlayView.setVisibility(View.VISIBLE);
                    }
                    scrollToLetter(letter);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (overlayView != null) {
                        overlayView.setVisibility(View.GONE);
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    /** One shown row: an index title, an entity of the adapter, or a row of a header/footer. */
    private static final class Row {
        /**
         * viewType is TYPE_TITLE, TYPE_CONTENT or a header/footer adapter's own type. owner is set
         * only for header and footer item rows, and binding uses it to pick the adapter.
         */
        int viewType;
        String title;
        Object entity;
        int position;
        String index;
        AbstractHeaderFooterAdapter<?> owner;

        static Row title(String title, String index) {
            Row row = new Row();
            row.viewType = IndexableAdapter.TYPE_TITLE;
            row.title = title;
            row.index = index;
            return row;
        }

        static Row entity(Object entity, int position, String index) {
            Row row = new Row();
            row.viewType = IndexableAdapter.TYPE_CONTENT;
            row.entity = entity;
            row.position = position;
            row.index = index;
            return row;
        }

        static Row owned(AbstractHeaderFooterAdapter<?> owner, Object entity, int position, String index) {
            Row row = entity(entity, position, index);
            // Takes the owner's view type, which may equal TYPE_CONTENT, as it does for
            // SimpleFooterAdapter.
            row.viewType = owner.getItemViewType();
            row.owner = owner;
            return row;
        }
    }

    /**
     * Raw types are used because rows hold items as Object; the casts rely on each row's item
     * belonging to the adapter it is bound through.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Title holders always come from the entity adapter, including those for header and
            // footer titles.
            if (viewType == IndexableAdapter.TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            for (Row row : rows) {
                // For any type other than TYPE_CONTENT, the first owned row with that type decides
                // which header or footer adapter creates the holder.
                if (viewType != IndexableAdapter.TYPE_CONTENT && row.viewType == viewType && row.owner != null) {
                    return row.owner.onCreateContentViewHolder(parent);
                }
            }
            // TYPE_CONTENT, and any type no owned row has, falls through to the entity adapter,
            // whose holders get the click listener. Owned rows of TYPE_CONTENT also use these
            // holders.
            final RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, as the holder may have been rebound since
                // creation; -1 or an index beyond rows is ignored.
                int current = holder.getAdapterPosition();
                IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                if (listener != null && current >= 0 && current < rows.size()) {
                    Row row = rows.get(current);
                    // For a footer row of TYPE_CONTENT, row.position is the index in the footer's
                    // list and entity is the footer's item.
                    listener.onItemClick(v, row.position, current, row.entity);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Titles bind through the entity adapter; rows with an owner bind through it with
            // their own-list position; the rest are entities.
            Row row = rows.get(position);
            if (row.viewType == IndexableAdapter.TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.owner != null) {
                ((AbstractHeaderFooterAdapter) row.owner).onBindContentViewHolder(holder, row.entity, row.position);
            } else {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.entity, row.position);
            }
        }
    }
}
