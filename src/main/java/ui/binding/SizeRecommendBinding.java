/*
 * Binds a size recommendation page whose root is a NestedScrollView and hands 48 of its views to
 * MainPageBinding. The static block gives each view id a slot from 1 to 57, and mapBindings fills
 * a 58-slot array by those slots. The private constructor then casts chosen slots into the
 * superclass in that constructor's parameter order, not in slot order. After tagging the root,
 * construction marks the binding dirty and calls invalidateAll, which requests a rebind;
 * executeBindings only clears the dirty flags, since setVariable and onFieldChange accept nothing.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.peldavio.common.view.scrollbar.SmartScrollBar;
import com.peldavio.mall.R;

public final class SizeRecommendBinding extends MainPageBinding {

	/**
	 * Maps each view id in the page layout to its slot in the array that mapBindings returns;
	 * every slot number must stay below the 58 passed to mapBindings, or filling the array would
	 * go out of bounds.
	 */
	public static final SparseIntArray viewIdIndexMap;
	// 记录装订项的改变情况
	public long dirtyFlags = -1L;

	static {
		// Slots 1, 10, 11, 14, 25, 29, 32, 56 and 57 (cl_top, line, tv_my_size_title,
		// ll_tv_my_size_list, cl_report, tv_title, tv_table_prompt_top, tv_item_prompt,
		// tv_content) are mapped but never passed to the superclass, so this binding keeps no
		// reference to those views.
		viewIdIndexMap = new SparseIntArray();
		viewIdIndexMap.put( R.id.cl_top, 1 );
		viewIdIndexMap.put( R.id.iv_goods, 2 );
		viewIdIndexMap.put( R.id.tv_style_point, 3 );
		viewIdIndexMap.put( R.id.tv_style, 4 );
		viewIdIndexMap.put( R.id.tv_lining_point, 5 );
		viewIdIndexMap.put( R.id.tv_lining, 6 );
		viewIdIndexMap.put( R.id.tv_model_point, 7 );
		viewIdIndexMap.put( R.id.tv_model, 8 );
		viewIdIndexMap.put( R.id.tv_suit_prompt, 9 );
		viewIdIndexMap.put( R.id.line, 10 );
		viewIdIndexMap.put( R.id.tv_my_size_title, 11 );
		viewIdIndexMap.put( R.id.tv_edit_size, 12 );
		viewIdIndexMap.put( R.id.tv_my_size_prompt, 13 );
		viewIdIndexMap.put( R.id.ll_tv_my_size_list, 14 );
		viewIdIndexMap.put( R.id.ll_tv_my_size_list_input, 15 );
		viewIdIndexMap.put( R.id.tv_height, 16 );
		viewIdIndexMap.put( R.id.tv_weight, 17 );
		viewIdIndexMap.put( R.id.tv_chest, 18 );
		viewIdIndexMap.put( R.id.tv_waist, 19 );
		viewIdIndexMap.put( R.id.tv_hip, 20 );
		viewIdIndexMap.put( R.id.tv_recommend_title, 21 );
		viewIdIndexMap.put( R.id.tv_table1_prompt, 22 );
		viewIdIndexMap.put( R.id.iv_size_recommend, 23 );
		viewIdIndexMap.put( R.id.tv_report_title, 24 );
		viewIdIndexMap.put( R.id.cl_report, 25 );
		viewIdIndexMap.put( R.id.iv_report, 26 );
		viewIdIndexMap.put( R.id.rv_report, 27 );
		viewIdIndexMap.put( R.id.rv_report_horizontal, 28 );
		viewIdIndexMap.put( R.id.tv_title, 29 );
		viewIdIndexMap.put( R.id.tv_measure_guide, 30 );
		viewIdIndexMap.put( R.id.cl_table1, 31 );
		viewIdIndexMap.put( R.id.tv_table_prompt_top, 32 );
		viewIdIndexMap.put( R.id.rv_list, 33 );
		viewIdIndexMap.put( R.id.cl_long_size_layout1, 34 );
		viewIdIndexMap.put( R.id.rv_long_list_title_select, 35 );
		viewIdIndexMap.put( R.id.rv_long_list_title, 36 );
		viewIdIndexMap.put( R.id.rv_long_list, 37 );
		viewIdIndexMap.put( R.id.scroll_bar1, 38 );
		viewIdIndexMap.put( R.id.cl_table2, 39 );
		viewIdIndexMap.put( R.id.tv_table2_prompt, 40 );
		viewIdIndexMap.put( R.id.rv_list_table2, 41 );
		viewIdIndexMap.put( R.id.cl_long_size_layout2, 42 );
		viewIdIndexMap.put( R.id.rv_long_list_title_select2, 43 );
		viewIdIndexMap.put( R.id.rv_long_list_title2, 44 );
		viewIdIndexMap.put( R.id.rv_long_list_table2, 45 );
		viewIdIndexMap.put( R.id.scroll_bar2, 46 );
		viewIdIndexMap.put( R.id.cl_table3, 47 );
		viewIdIndexMap.put( R.id.tv_table3_prompt, 48 );
		viewIdIndexMap.put( R.id.rv_list_table3, 49 );
		viewIdIndexMap.put( R.id.cl_long_size_layout3, 50 );
		viewIdIndexMap.put( R.id.rv_long_list_title_select3, 51 );
		viewIdIndexMap.put( R.id.rv_long_list_title3, 52 );
		viewIdIndexMap.put( R.id.rv_long_list_table3, 53 );
		viewIdIndexMap.put( R.id.scroll_bar3, 54 );
		viewIdIndexMap.put( R.id.cl_item_prompt, 55 );
		viewIdIndexMap.put( R.id.tv_item_prompt, 56 );
		viewIdIndexMap.put( R.id.tv_content, 57 );
	}

	public SizeRecommendBinding(DataBindingComponent bindingComponent, View root) {
		// 58 is the root at slot 0 plus the 57 mapped slots; adding an id to the map means raising
		// this count to match.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 58, null, viewIdIndexMap));
	}

	// Receives the views found in the layout, indexed as in viewIdIndexMap
	private SizeRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows MainPageBinding's parameters rather than slot numbers: slot
		// 55 (cl_item_prompt) comes first and slot 17 (tv_weight) comes last. Each cast must match
		// the view's type in the layout, and slots 3, 5 and 7 (the *_point ids) are cast to
		// AppCompatImageView, so those views must be image views.
		super(bindingComponent, root,
                (ConstraintLayout) bindings[55],
                (ConstraintLayout) bindings[34],
                (ConstraintLayout) bindings[42],
                (ConstraintLayout) bindings[50],
                (ConstraintLayout) bindings[31],
                (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[47],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[23],
                (LinearLayout) bindings[15],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[41],
                (RecyclerView) bindings[49],
                (RecyclerView) bindings[37],
                (RecyclerView) bindings[45],
                (RecyclerView) bindings[53],
                (RecyclerView) bindings[36],
                (RecyclerView) bindings[44],
                (RecyclerView) bindings[52],
                (RecyclerView) bindings[35],
                (RecyclerView) bindings[43],
                (RecyclerView) bindings[51],
                (RecyclerView) bindings[27],
                (RecyclerView) bindings[28],
                (SmartScrollBar) bindings[38],
                (SmartScrollBar) bindings[46],
                (SmartScrollBar) bindings[54],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[48],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[17]
        );
		((NestedScrollView) bindings[0]).setTag(null);
		// Registers this binding on the root view under the library's dataBinding tag.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// dirtyFlags is read and written only under this object's lock, here and in
		// hasPendingBindings() and executeBindings().
		synchronized (this) {
			// The field starts with every bit set (-1). Narrowing it to 1 still leaves
			// hasPendingBindings() reporting a pending change.
			dirtyFlags = 1L;
		}
		// Sets the flags to 1 again and requests a rebind, which schedules a pending-bindings pass
		// that reaches executeBindings and clears the flags.
		this.invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		// Nonzero means a rebind is still owed, so after construction this stays true until
		// executeBindings runs.
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	/**
	 * Clears every dirty bit at once. hasPendingBindings() then returns false until the flags are
	 * set again.
	 */
	@Override
	protected final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/**
	 * Marks the binding dirty and asks for a rebind; the page has no variables to bind.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	/**
	 * Returns false for every variable id, which tells the library that this layout does not use
	 * the variable.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	/**
	 * No observable fields are registered, so no change is reported and nothing is marked dirty
	 * from here.
	 */
	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
