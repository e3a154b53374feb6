/*
 * Holds six views of a layout (a ConstraintLayout root, an image, a RecyclerView and three text
 * views) as public final fields for subclasses and callers.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingBase extends ViewDataBinding {

	/**
	 * Passed to ViewDataBinding as the count of observable local fields; 0 means the binding
	 * tracks none.
	 */
	public static final int DEFAULT_FLAGS = 0;

	public final ConstraintLayout layoutRoot;

	public final AppCompatImageView imageView;

	public final RecyclerView recyclerView;

	public final AppCompatTextView titleView;

	public final AppCompatTextView subtitleView;

	public final AppCompatTextView noteView;

	//***********************基类************************

	public ViewBindingBase(Object bindingComponent, View view
			, ConstraintLayout conRoot
			, AppCompatImageView ivImg
			, RecyclerView rvRecommend
			, AppCompatTextView tvOoh
			, AppCompatTextView tvGoods
			, AppCompatTextView tvSizeMore) {

		super(bindingComponent, view, DEFAULT_FLAGS);
		// Each parameter goes to the field in the same position, so tvOoh becomes titleView,
		// tvGoods becomes subtitleView and tvSizeMore becomes noteView.
		this.layoutRoot = conRoot;
		this.imageView = ivImg;
		this.recyclerView = rvRecommend;
		this.titleView = tvOoh;
		this.subtitleView = tvGoods;
		this.noteView = tvSizeMore;
	}
}
