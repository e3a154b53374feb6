package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldavio.common.R;

import androidx.viewbinding.ViewBinding;

/**
 * Type 0 is item_designer_signature from inflate: one signature line (a dot, a connector line and
 * the text; callers name the text text, textView or signatureText). Type 1 is the inspiration card
 * (poster, its bottom shade and the title) on a ConstraintLayout root.
 */
public final class DesignerSignatureBinding implements ViewBinding {
  // Selects which layout this shared binding class was created for
  public final int bindingType;

  public final View rootView;

  public final View dot;

  public final View line;

  public final TextView text;

  public final TextView textView;

  public final TextView signatureText;

  public final AppCompatImageView posterView;

  public final AppCompatImageView posterBottomView;

  public final AppCompatTextView titleView;

  public DesignerSignatureBinding(LinearLayout rootView, View dot, View line, TextView text) {
    this.bindingType = 0;
    this.rootView = rootView;
    this.dot = dot;
    this.line = line;
    this.text = text;
    this.textView = text;
    this.signatureText = text;
    this.posterView = null;
    this.posterBottomView = null;
    this.titleView = null;
  }

  public DesignerSignatureBinding(ConstraintLayout rootView, AppCompatImageView posterView,
      AppCompatImageView posterBottomView, AppCompatTextView titleView, int bindingType) {
    this.bindingType = bindingType;
    this.rootView = rootView;
    this.posterView = posterView;
    this.posterBottomView = posterBottomView;
    this.titleView = titleView;
    this.dot = null;
    this.line = null;
    this.text = titleView;
    this.textView = titleView;
    this.signatureText = titleView;
  }

  /** Inflates one signature line; the parent gives its layout params, the caller adds it. */
  public static DesignerSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_designer_signature, parent, false);
    int id = R.id.dot;
    View dot = root.findViewById(id);
    if (dot != null) {
      id = R.id.line;
      View line = root.findViewById(id);
      if (line != null) {
        id = R.id.text;
        TextView text = root.findViewById(id);
        if (text != null) {
          return new DesignerSignatureBinding((LinearLayout) root, dot, line, text);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
