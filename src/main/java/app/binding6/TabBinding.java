/*
 * Pairs a ConstraintLayout root with a TabLayout, both passed in by the caller. getRoot returns
 * the root, and callers read tabLayout directly from its field.
 */
package app.binding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public TabBinding(ConstraintLayout rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
