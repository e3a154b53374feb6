/*
 * Renders an order card in a customer-service chat from the message's CustomOrderAttachment.
 * getViewHolderResId supplies the layout, inflateFindView looks up its views into fields, and
 * bindContentView fills them. A single item shows one image with its name and count. Two or more
 * show up to three thumbnails and a summed count. The order number, price or points, and status
 * follow. bindContentView stores the order id in order_id, which onItemClick later reads to open
 * the order details, so a click acts on the most recently bound message.
 */
package com.peldavio.qiyu.customproduct;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldavio.common.bean.order.OrderItemInfo;
import com.peldavio.qiyu.R;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import app.common.image.GlideLoader;

import app.route.OrderRouter;

import java.util.List;

public class CustomOrderHolder extends UnicornMessageViewHolder {

    private TextView tvOrederId;
    private ImageView ivGoodsImg;
    private TextView tvGoodsName;
    private TextView tvSingleGoodsNum;
    private LinearLayout lyOrdersHlistRoot;
    private ImageView ivGoodsImg1;
    private ImageView ivGoodsImg2;
    private ImageView ivGoodsImg3;
    private TextView tvOrderGoodsNum;
    private TextView tvOrderRmbPrice;
    private TextView tvOrderStatus;
    private TextView tvOrderStatusText;
    private AppCompatTextView tvOrderPoint;

    private String order_id;

    @Override
    public int getViewHolderResId() {
        return R.layout.custom_order_card;
    }

    @Override
    public void inflateFindView() {
        // Each lookup resolves within the layout named by getViewHolderResId, so every id used
        // here must exist in custom_order_card; bindContentView dereferences these fields and
        // relies on this lookup having run first.
        tvOrederId = (TextView) findViewById(R.id.tv_oreder_id);
        ivGoodsImg = (ImageView) findViewById(R.id.iv_goods_img);
        tvGoodsName = (TextView) findViewById(R.id.tv_goods_name);
        tvSingleGoodsNum = (TextView) findViewById(R.id.tv_single_goods_num);
        lyOrdersHlistRoot = (LinearLayout) findViewById(R.id.ly_orders_hlist_root);
        ivGoodsImg1 = (ImageView) findViewById(R.id.iv_goods_img_1);
        ivGoodsImg2 = (ImageView) findViewById(R.id.iv_goods_img_2);
        ivGoodsImg3 = (ImageView) findViewById(R.id.iv_goods_img_3);
        tvOrderGoodsNum = (TextView) findViewById(R.id.tv_order_goods_num);
        tvOrderRmbPrice = (TextView) findViewById(R.id.tv_order_rmb_price);
        tvOrderStatus = (TextView) findViewById(R.id.tv_order_status);
        tvOrderStatusText = (TextView) findViewById(R.id.tv_order_status_text);
        tvOrderPoint = (AppCompatTextView) findViewById(R.id.tv_order_point);
    }
    // 订单item
    @Override
    public void bindContentView(IMMessage message, Context context) {

        // The cast requires the message to carry a CustomOrderAttachment, which
        // CustomProductCardParser.parse builds for JSON with type 1; any other attachment class
        // throws ClassCastException here.
        CustomOrderAttachment customOrderAttachment = (CustomOrderAttachment) message.getAttachment();
        List<OrderItemInfo> orderItemInfoList = customOrderAttachment.getOrderItems();
        // With no items the item name, thumbnail row and counts are cleared or hidden, and order_id,
        // price and status are still set below.
        if (orderItemInfoList.isEmpty()) {
            lyOrdersHlistRoot.setVisibility(View.GONE);
            tvOrderGoodsNum.setVisibility(View.GONE);
            tvGoodsName.setVisibility(View.GONE);
            tvSingleGoodsNum.setText("");
            ivGoodsImg.setImageDrawable(null);
        }
        // Exactly one item uses the large ivGoodsImg with name and quantity. Two or more items
        // switch to the thumbnail row and hide the name.
        if (orderItemInfoList.size()==1){
            //单图+文
            lyOrdersHlistRoot.setVisibility(View.GONE);
            tvOrderGoodsNum.setVisibility(View.GONE);
            GlideLoader.loadCroppedWithLauncherBackground(context,ivGoodsImg,orderItemInfoList.get(0).getSkuImg());
            tvGoodsName.setVisibility(View.VISIBLE);
            tvGoodsName.setText(orderItemInfoList.get(0).getSpuName());
            tvSingleGoodsNum.setText("x" + orderItemInfoList.get(0).getTotalNum());
        }else if (orderItemInfoList.size()>1){
            //多图
            tvGoodsName.setVisibility(View.GONE);
            lyOrdersHlistRoot.setVisibility(View.VISIBLE);
            tvOrderGoodsNum.setVisibility(View.VISIBLE);
            // Only the first two or three items get an image; with five items, items four and five
            // are counted in the total below but have no thumbnail.
            GlideLoader.loadCroppedWithLauncherBackground(context,ivGoodsImg1,orderItemInfoList.get(0).getSkuImg());
            GlideLoader.loadCroppedWithLauncherBackground(context,ivGoodsImg2,orderItemInfoList.get(1).getSkuImg());
            if (orderItemInfoList.size()==2){
                // INVISIBLE rather than GONE keeps the third slot's space, so with two items the
                // first two thumbnails stay in the same positions as with three.
                ivGoodsImg3.setVisibility(View.INVISIBLE);
            }else if (orderItemInfoList.size()>=3) {
                ivGoodsImg3.setVisibility(View.VISIBLE);
                GlideLoader.loadCroppedWithLauncherBackground(context,ivGoodsImg3,orderItemInfoList.get(2).getSkuImg());
            }
//            数量计算
            int total = 0;
            // Sums totalNum over every item, not just those shown; items with 2, 1 and 3 pieces
            // give total 6.
            for (int i = 0; i < orderItemInfoList.size(); i++) {
                total = total + orderItemInfoList.get(i).getTotalNum();
            }
            // Text is the a_total_of string, the number, then the common_jian string, with no
            // spaces added between them.
            tvOrderGoodsNum.setText(new StringBuilder().append(context.getString(R.string.a_total_of)).append(total).append(context.getString(R.string.common_jian)).toString());
        }

        // Kept in a field because onItemClick runs later, outside this method, and needs the id of
        // the bound order.
        order_id = customOrderAttachment.getOrderId();
        // A null order id is concatenated as the text "null".
        tvOrederId.setText(context.getString(R.string.order_no) +":"+ customOrderAttachment.getOrderId());
        tvOrderPoint.setText(customOrderAttachment.getOrderPoint() + "");
        tvOrderPoint.setText(customOrderAttachment.getOrderPoint());
        // Price and points are compared as strings against exactly "0". Price "0" with points
        // "120" shows points only. Points "0" with price "35" shows "<symbol> 35" only. When
        // neither is "0", both show and the price gets a trailing " + " before the points, so
        // "0.00" counts as non-zero.
        if ("0".equals(customOrderAttachment.getOrderRmbPriceStr())){
            tvOrderPoint.setVisibility(View.VISIBLE);
            tvOrderRmbPrice.setVisibility(View.GONE);
        }else if ("0".equals(customOrderAttachment.getOrderPoint())){
            tvOrderPoint.setVisibility(View.GONE);
            tvOrderRmbPrice.setVisibility(View.VISIBLE);
            tvOrderRmbPrice.setText(context.getString(R.string.money_symbol) + " " + customOrderAttachment.getOrderRmbPriceStr());
        }else {
            tvOrderPoint.setVisibility(View.VISIBLE);
            tvOrderRmbPrice.setVisibility(View.VISIBLE);
            tvOrderRmbPrice.setText(context.getString(R.string.money_symbol) + " " + customOrderAttachment.getOrderRmbPriceStr() + " + ");
        }
        // Codes 1 to 7 each select a status string; any other code leaves tvOrderStatus with
        // whatever text it already had.
        switch (customOrderAttachment.getOrderStatus()){
            case 1:
                tvOrderStatus.setText(context.getString(R.string.waiting_for_pay));
                break;
            case 2:
                tvOrderStatus.setText(context.getString(R.string.waiting_for_send));
                break;
            case 3:
                tvOrderStatus.setText(context.getString(R.string.order_cancel));
                break;
            case 4:
                tvOrderStatus.setText(context.getString(R.string.order_abnormal));
                break;
            case 5:
                tvOrderStatus.setText(context.getString(R.string.waiting_for_get));
                break;
            case 6:
                tvOrderStatus.setText(context.getString(R.string.order_completed));
                break;
            case 7:
                tvOrderStatus.setText(context.getString(R.string.order_closed));
                break;
            default:
                break;
        }
        // The listener is attached only to the three thumbnails, and routes their taps to
        // onItemClick so they behave like a tap on the card.
        View.OnClickListener orderContentLogisticsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        };

        ivGoodsImg1.setOnClickListener(orderContentLogisticsClickListener);
        ivGoodsImg2.setOnClickListener(orderContentLogisticsClickListener);
        ivGoodsImg3.setOnClickListener(orderContentLogisticsClickListener);

    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // With a null or empty order_id the tap only runs the superclass handling and opens
        // nothing.
        if (!TextUtils.isEmpty(order_id)) {
            OrderRouter.openOrderDetails(order_id, "");
        }
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
