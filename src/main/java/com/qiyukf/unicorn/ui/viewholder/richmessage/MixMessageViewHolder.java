/*
 * Renders a mixed bot message by rebuilding one vertical container with a child view for each
 * attachment item: an image, a tappable button, an HTML rich-text block or a plain text block. For
 * each item, bindMessageContent inflates a layout and styles it from the theme first, then from
 * the UI customization, then from default resources. It then attaches click handlers and adds the
 * view with a 10dp top margin after the first one. Question buttons reach onQuestionClick only
 * while isMessageValid holds. When the fold option is on, long text or tall images are capped and
 * a "more" row opens the full text in a dialog.
 */
package com.qiyukf.unicorn.ui.viewholder.richmessage;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoaderHelper;
import com.qiyukf.uikit.session.helper.ClickMovementMethod;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.protocol.attach.bot.inbound.MixMessageAttachment;
import com.qiyukf.unicorn.theme.ThemeDrawableHelper;
import com.qiyukf.unicorn.theme.ThemeManager;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import com.qiyukf.unicorn.util.HtmlImageUtils;
import com.qiyukf.unicorn.util.RichTextHelper;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.TextMeasureUtils;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.widget.dialog.MessageMoreDialog;

import java.util.ArrayList;

public class MixMessageViewHolder extends DialogActionListener {

    private LinearLayout container;

    /**
     * Reads the fold flag from the global options and returns false when no UI customization is
     * set; only the rich-text and plain-text branches consult it.
     */
    private static boolean isRobotFoldEnabled()
    {
        UICustomization customization = UnicornCore.getOptions().uiCustomization;
        return customization != null && customization.isRobotMessageFold;
    }

    @Override
    public int getContentResId() {
        return R.layout_2.ysf_message_item_mix;
    }

    @Override
    public void inflateContentView() {
        container = (LinearLayout) findViewById(R.id_2.ysf_message_mix_container);
    }

    @Override
    public final void bindMessageContent() {
        // Clearing first keeps views from an earlier bind of this holder from piling up next to
        // the new items.
        container.removeAllViews();
        final MixMessageAttachment attach = (MixMessageAttachment) message.getAttachment();
        int idx = 0;
        for (final MixMessageAttachment.Item record : attach.getItems()) {
            View view;
            // Branch order decides the view type: image first, then any of the three button kinds,
            // then rich text, and anything else falls through to plain text.
            if (record.isImage()) {
                view = LayoutInflater.from(context).inflate(R.layout_2.ysf_message_item_bot_image, container, false);
                ImageView image = (ImageView) view;
                ImageLoaderHelper.displayImage(record.getImageUrl(), image);
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        // The preview gets a one-element list holding this item's URL, starting at
                        // index 0.
                        ArrayList<String> list = new ArrayList<>(1);
                        list.add(record.getImageUrl());
                        UrlImagePreviewActivity.start(context, list, 0);
                    }
                });
            } else if (record.isQuestionButton() || record.isLinkButton() || record.isActionButton()) {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout_2.ysf_message_item_bot_button, container, false);
                view = text;
                UICustomization uiCustomization = UnicornCore.getOptions().uiCustomization;
                // Text color priority is theme button color, then robotBtnTextColor, then the
                // white resource; a customization value of 0 counts as unset.
                if (ThemeManager.getInstance().isThemeEnabled()) {
                    text.setTextColor(Color.parseColor(ThemeManager.getInstance().getTheme().getButtonConfig()
                            .getTextColor()));
                } else if (uiCustomization != null && uiCustomization.robotBtnTextColor != 0) {
                    text.setTextColor(uiCustomization.robotBtnTextColor);
                } else {
                    text.setTextColor(context.getResources().getColor(R.color.ysf_white));
                }
                // The theme background is applied only if the inflated button already has a
                // background; otherwise the customization resource or the default drawable is
                // used.
                if (ThemeManager.getInstance().isThemeEnabled() && view.getBackground() != null) {
                    final Drawable background =
                            ThemeDrawableHelper.createBackground(ThemeManager.getInstance().getTheme().getThemeColor());
                    view.setBackground(background);
                } else if (uiCustomization != null && uiCustomization.robotBtnBack != 0) {
                    view.setBackgroundResource(uiCustomization.robotBtnBack);
                } else {
                    view.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                text.setText(record.getText());
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View v) {
                        // Question buttons need a valid message and send target, extra and text;
                        // link and action buttons pass only the target to onButtonClick, with no
                        // validity check here.
                        if (record.isQuestionButton()) {
                            if (!isMessageValid()) {
                                ToastUtils.showToast(R.string.ysf_robot_msg_invalid);
                            } else {
                                onQuestionClick(record.getTarget(), record.getExtra(), record.getText());
                            }
                        } else {
                            onButtonClick(record.getTarget());
                        }
                    }
                });

                // The enabled state reflects validity at bind time, so a rebind after the message
                // becomes invalid greys the button out.
                if (!isMessageValid()) {
                    text.setEnabled(false);
                } else {
                    text.setEnabled(true);
                }
            } else if (record.isRichText()) {
                final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout_2.ysf_message_item_bot_rich_text, container,
                        false);
                view = linearLayout;
                TextView tvRichtext = (TextView) linearLayout.findViewById(R.id_2.ysf_tv_message_item_bot_rich);
                LinearLayout tvMoreLinearRich = (LinearLayout) linearLayout.findViewById(R.id_2.ysf_tv_message_item_bot_more_linear_rich);
                // This pixel width serves both as the image width limit and as the line width for
                // the fold estimate.
                int maxWidth = (int) tvRichtext.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                if (isRobotFoldEnabled()) {
                    int imageHeight = 0;
                    String htmlToStr = null;
                    if (HtmlImageUtils.hasImage(record.getText())) {
                        imageHeight = HtmlImageUtils.getImageHeight(record.getText(), maxWidth);
                    }
                    // 计算字符串是多行的高度
                    htmlToStr = Html.fromHtml(record.getText()).toString();
                    // Width of the tag-stripped text laid out on one line, measured at 16dp and at
                    // 16sp, keeping the wider; despite the variable name it is a width, not a
                    // height.
                    int singleLineHeight = (int) TextMeasureUtils.getTextWidth(htmlToStr, ScreenUtils.dpToPx(16));
                    singleLineHeight = Math.max(singleLineHeight, (int) TextMeasureUtils.getTextWidthSp(context, htmlToStr, 16));
                    // Integer division estimates wrapped lines. For example, with maxWidth 250, a
                    // 4000px string gives 16 lines and folds, while 3999px gives 15 and does not.
                    int lineCount = singleLineHeight / maxWidth;
                    // Folds when images total more than 1200px tall or the estimate exceeds 15
                    // lines, capping the view at 900px and revealing the "more" row, which shows
                    // the full HTML in a dialog for this session.
                    if (imageHeight > 1200 || lineCount > 15) {
                        tvRichtext.setMaxHeight(900);
                        tvMoreLinearRich.setVisibility(View.VISIBLE);
                        tvMoreLinearRich.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                MessageMoreDialog.startDialog(context,
                                        record.getText(),
                                        message.getSessionId());
                            }
                        });
                    }
                }
                if (ThemeManager.getInstance().isThemeEnabled()) {
                    androidx.recyclerview.widget.ServiceThemeHelper.applyLinkColor(tvRichtext);
                }

                // Left-side link color comes from hyperLinkColorLeft when nonzero, else the blue
                // resource. It is set after the theme call, so it is the last link color applied
                // here.
                int leftLinkColor = UnicornCore.getOptions().uiCustomization != null
                        && UnicornCore.getOptions().uiCustomization.hyperLinkColorLeft != 0 ?
                        UnicornCore.getOptions().uiCustomization.hyperLinkColorLeft
                        : tvRichtext.getContext().getResources()
                        .getColor(R.color.ysf_text_link_color_blue);
                tvRichtext.setLinkTextColor(leftLinkColor);
                // The HTML is rendered with the same width limit, and the touch listener from
                // ClickMovementMethod lets links inside the text respond to taps.
                RichTextHelper.setRichText(tvRichtext, record.getText(), maxWidth, message.getSessionId());
                tvRichtext.setOnTouchListener(ClickMovementMethod.newInstance());
            } else {
                final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout_2.ysf_message_item_bot_text, container,
                        false);
                view = linearLayout;
                TextView messageTextView = (TextView) linearLayout.findViewById(R.id_2.ysf_tv_message_item_bot);
                final LinearLayout tvMoreLinear = (LinearLayout) linearLayout.findViewById(R.id_2.ysf_tv_message_item_bot_more_linear);
                // The same fold estimate as the rich-text branch, but the text below is set as the
                // raw string rather than rendered HTML.
                if (isRobotFoldEnabled()) {
                    int imageHeight = 0;
                    String htmlToStr = null;
                    int maxWidth = (int) messageTextView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                    if (HtmlImageUtils.hasImage(record.getText())) {
                        imageHeight = HtmlImageUtils.getImageHeight(record.getText(), maxWidth);
                    }
                    // 计算字符串是多行的高度
                    htmlToStr = Html.fromHtml(record.getText()).toString();
                    int singleLineHeight = (int) TextMeasureUtils.getTextWidth(htmlToStr, ScreenUtils.dpToPx(16));
                    singleLineHeight = Math.max(singleLineHeight, (int) TextMeasureUtils.getTextWidthSp(context, htmlToStr, 16));
                    int lineCount = singleLineHeight / maxWidth;
                    if (imageHeight > 1200 || lineCount > 15) {
                        messageTextView.setMaxHeight(900);
                        tvMoreLinear.setVisibility(View.VISIBLE);
                        tvMoreLinear.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                MessageMoreDialog.startDialog(context, record.getText(),
                                        message.getSessionId());
                            }
                        });
                    }
                }
                if (ThemeManager.getInstance().isThemeEnabled()) {
                    androidx.recyclerview.widget.ServiceThemeHelper.applyLinkColor(messageTextView);
                }
                messageTextView.setText(record.getText());
            }
            // Inflating with the container as parent gives LinearLayout params, so the cast holds;
            // the first item keeps its margins and each later one gets a 10dp top gap.
            ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (idx > 0) {
                layoutParams.setMargins(0, ScreenUtils.dpToPx(10), 0, 0);
            }
            container.addView(view);
            idx++;
        }
    }
}
