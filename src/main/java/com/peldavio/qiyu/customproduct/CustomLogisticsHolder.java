/*
 * Draws a logistics card in the chat from a CustomLogisticsAttachment and opens the logistics
 * detail when tapped. getViewHolderResId names the layout, and inflateFindView looks up its views,
 * which bindContentView needs, so it must run first. bindContentView picks between a single-item
 * row and a strip of up to three thumbnails, fills the order, carrier and status text, and stores
 * the ids that onItemClick passes to the router.
 */
package com.peldavio.qiyu.customproduct;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavio.common.bean.logistics.LogisticsSkuInfo;
import com.peldavio.qiyu.R;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

import app.common.image.GlideLoader;

import java.util.List;

import app.route.LogisticsRouter;

public class CustomLogisticsHolder extends UnicornMessageViewHolder {
    private LinearLayout lyOrdersHlistRoot;
    private ImageView ivGoodsImg_1;
    private ImageView ivGoodsImg_2;
    private ImageView ivGoodsImg_3;

    private TextView tvOrderGoodsNum;
    private TextView tvLogisticsMsg;
    private TextView tvLogisticsStatus;

    private ImageView ivGoodsImg;
    private TextView tvGoodsName;
    private TextView tvSingleGoodsNum;
    private TextView tvOrederId;
    /**
     * Set by the latest bindContentView and read by onItemClick. They are null before the first
     * bind.
     */
    private String logisticsId;
    private String  skuId;
    private String  order_id;

    @Override
    public void bindContentView(IMMessage imMessage, Context context) {
        // The cast requires the message to carry a CustomLogisticsAttachment, and orderItems must
        // be non-null. An empty list hides or clears the item views and still binds the order,
        // carrier, status and the ids used by onItemClick.
        CustomLogisticsAttachment attachment = (CustomLogisticsAttachment) imMessage.getAttachment();
        List<LogisticsSkuInfo> childOrderList = attachment.getOrderItems();
        if (childOrderList.isEmpty()) {
            lyOrdersHlistRoot.setVisibility(View.GONE);
            tvOrderGoodsNum.setVisibility(View.GONE);
            tvGoodsName.setVisibility(View.GONE);
            tvSingleGoodsNum.setText("");
            ivGoodsImg.setImageDrawable(null);
        }
        // One item: its image, its name, and "x" plus the total, e.g. "x3". The thumbnail strip
        // and the total line are hidden.
        if (childOrderList.size() == 1) {
            lyOrdersHlistRoot.setVisibility(View.GONE);
            tvOrderGoodsNum.setVisibility(View.GONE);
            LogisticsSkuInfo orderSkuInfo = childOrderList.get(0);
            GlideLoader.loadCroppedWithLauncherBackground(context, ivGoodsImg, orderSkuInfo.getSkuImg());
            tvGoodsName.setVisibility(View.VISIBLE);
            tvGoodsName.setText(orderSkuInfo.getSpuName());
            tvSingleGoodsNum.setText("x" + attachment.getTotalNum());
        } else if (childOrderList.size() > 1) {
            tvGoodsName.setVisibility(View.GONE);
            lyOrdersHlistRoot.setVisibility(View.VISIBLE);
            tvOrderGoodsNum.setVisibility(View.VISIBLE);
            GlideLoader.loadCroppedWithLauncherBackground(context, ivGoodsImg_1, childOrderList.get(0).getSkuImg());
            GlideLoader.loadCroppedWithLauncherBackground(context, ivGoodsImg_2, childOrderList.get(1).getSkuImg());
            if (childOrderList.size() == 2) {
                ivGoodsImg_3.setVisibility(View.INVISIBLE);
            } else if (childOrderList.size() >= 3) {
                ivGoodsImg_3.setVisibility(View.VISIBLE);
                GlideLoader.loadCroppedWithLauncherBackground(context, ivGoodsImg_3, childOrderList.get(2).getSkuImg());
            }
            tvOrderGoodsNum.setText(context.getString(R.string.a_total_of) + attachment.getTotalNum() + context.getString(R.string.common_jian));
        }
        // Refreshed on every bind whatever the item count, since onItemClick reads them.
        order_id=attachment.getOrderId();
        logisticsId=attachment.getLogisticsId();
        skuId=attachment.getSkuId();
        tvOrederId.setText(context.getString(R.string.order_no) + ":" + attachment.getOrderId());
        tvLogisticsMsg.setText(attachment.getLogisticCom() + ":" + attachment.getLogisticNu());
        tvLogisticsStatus.setText(attachment.getLastStateName());

        // Only the three thumbnails get this listener, and it routes their taps to onItemClick.
        View.OnClickListener goToOrdersListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        };
        this.ivGoodsImg_1.setOnClickListener(goToOrdersListener);
        this.ivGoodsImg_2.setOnClickListener(goToOrdersListener);
        this.ivGoodsImg_3.setOnClickListener(goToOrdersListener);
    }

    @Override
    public int getViewHolderResId() {
        return R.layout.custom_logistics_card;
    }


    @Override
    public void inflateFindView() {
        tvOrederId = findViewById(R.id.tv_oreder_id);
        ivGoodsImg = findViewById(R.id.iv_goods_img);
        tvGoodsName = findViewById(R.id.tv_goods_name);
        tvSingleGoodsNum = findViewById(R.id.tv_single_goods_num);

        lyOrdersHlistRoot = findViewById(R.id.ly_orders_hlist_root);
        ivGoodsImg_1 = findViewById(R.id.iv_goods_img_1);
        ivGoodsImg_2 = findViewById(R.id.iv_goods_img_2);
        ivGoodsImg_3 = findViewById(R.id.iv_goods_img_3);

        tvOrderGoodsNum = findViewById(R.id.tv_order_goods_num);
        tvLogisticsMsg = findViewById(R.id.tv_logistics_msg);
        tvLogisticsStatus = findViewById(R.id.tv_logistics_status);
    }

    @Override
    public int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        // Opens the logistics detail with the ids from the last bind, passing null as the first
        // argument.
        LogisticsRouter.openLogisticsDetail(null,logisticsId,order_id,skuId);
    }

}
