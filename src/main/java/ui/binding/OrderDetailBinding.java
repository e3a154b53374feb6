/*
 * Holds the views of an order detail screen, all supplied through a single constructor. It
 * inflates nothing and looks nothing up, so the caller must find and pass every view. getRoot
 * returns the CustomConstrainLayout root with its concrete type. The fields cover header and
 * footer layouts, two buttons, content blocks, two input fields, two icons, list containers, a
 * scroll view, a RecyclerView, two status switches and many text views.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldavio.common.view.GoodsStatusSwitchButton;
import com.peldavio.mall.order.view.CustomConstrainLayout;

public final class OrderDetailBinding implements ViewBinding {

  public final CustomConstrainLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * Five ConstraintLayout fields, E through I, share one type, so only their argument position
   * tells them apart.
   */
  public final ConstraintLayout contentLayoutE;

  public final ConstraintLayout contentLayoutF;

  public final ConstraintLayout contentLayoutG;

  public final ConstraintLayout contentLayoutH;

  public final ConstraintLayout contentLayoutI;

  /**
   * inputField is an AppCompatEditText while plainInputField is a framework EditText; each is a
   * separate constructor argument.
   */
  public final AppCompatEditText inputField;

  public final EditText plainInputField;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final ConstraintLayout footerLayout;

  /**
   * Four LinearLayout fields, O through R, are stored in argument order, and again only position
   * separates them.
   */
  public final LinearLayout listLayoutO;

  public final LinearLayout listLayoutP;

  public final LinearLayout listLayoutQ;

  public final LinearLayout listLayoutR;

  public final NestedScrollView scrollView;

  public final RecyclerView itemRecyclerView;

  /**
   * Two GoodsStatusSwitchButton fields, U and V, are passed as separate arguments in that order.
   */
  public final GoodsStatusSwitchButton statusSwitchU;

  public final GoodsStatusSwitchButton statusSwitchV;

  /**
   * titleY is typed AppCompatTextView while titleW, titleX and titleZ are plain TextViews; an
   * AppCompatTextView fits a TextView parameter, but not the reverse.
   */
  public final TextView titleW;

  public final TextView titleX;

  public final AppCompatTextView titleY;

  public final TextView titleZ;

  /**
   * priceText, originalPriceText, remarkText and timeText are plain TextViews, while the coupon,
   * discount, total and pay texts are AppCompatTextViews.
   */
  public final TextView priceText;

  public final TextView originalPriceText;

  public final AppCompatTextView couponText;

  public final AppCompatTextView discountText;

  public final TextView remarkText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView payText;

  public final TextView timeText;

  public final AppCompatTextView statusText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView nameText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView footnoteText;

  /**
   * Takes 41 views in the same order as the fields are declared; because many neighbors share a
   * type, swapping two same-typed arguments still compiles but binds the wrong views.
   */
  public OrderDetailBinding(CustomConstrainLayout rootLayout, ConstraintLayout headerLayout,
      Button primaryButton, Button secondaryButton, ConstraintLayout contentLayoutE,
      ConstraintLayout contentLayoutF, ConstraintLayout contentLayoutG,
      ConstraintLayout contentLayoutH, ConstraintLayout contentLayoutI,
      AppCompatEditText inputField, EditText plainInputField, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout footerLayout, LinearLayout listLayoutO,
      LinearLayout listLayoutP, LinearLayout listLayoutQ, LinearLayout listLayoutR,
      NestedScrollView scrollView, RecyclerView itemRecyclerView,
      GoodsStatusSwitchButton statusSwitchU, GoodsStatusSwitchButton statusSwitchV,
      TextView titleW, TextView titleX, AppCompatTextView titleY, TextView titleZ,
      TextView priceText, TextView originalPriceText, AppCompatTextView couponText,
      AppCompatTextView discountText, TextView remarkText, AppCompatTextView totalText,
      AppCompatTextView payText, TextView timeText, AppCompatTextView statusText,
      TextView addressText, TextView phoneText, TextView nameText, AppCompatTextView hintText,
      AppCompatTextView noteText, AppCompatTextView footnoteText) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayoutE = contentLayoutE;
    this.contentLayoutF = contentLayoutF;
    this.contentLayoutG = contentLayoutG;
    this.contentLayoutH = contentLayoutH;
    this.contentLayoutI = contentLayoutI;
    this.inputField = inputField;
    this.plainInputField = plainInputField;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.footerLayout = footerLayout;
    this.listLayoutO = listLayoutO;
    this.listLayoutP = listLayoutP;
    this.listLayoutQ = listLayoutQ;
    this.listLayoutR = listLayoutR;
    this.scrollView = scrollView;
    this.itemRecyclerView = itemRecyclerView;
    this.statusSwitchU = statusSwitchU;
    this.statusSwitchV = statusSwitchV;
    this.titleW = titleW;
    this.titleX = titleX;
    this.titleY = titleY;
    this.titleZ = titleZ;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.couponText = couponText;
    this.discountText = discountText;
    this.remarkText = remarkText;
    this.totalText = totalText;
    this.payText = payText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.footnoteText = footnoteText;
  }

  /**
   * The return type is narrowed to CustomConstrainLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public CustomConstrainLayout getRoot() {
    return rootLayout;
  }
}
