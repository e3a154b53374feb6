/*
 * Builds the customer's profile and page context, sends them to the Unicorn customer-service SDK,
 * and then opens the chat page. Each public entry point first checks the network and then, while
 * QiyuUserInfoUtils.isNewProcess is true, calls Unicorn.setUserInfo(null, ...) before running its
 * private report method. A report method starts a list of QiyuUserData rows with addCommonParam
 * and appends rows for its page. It serializes the list with GsonUtils into YSFUserInfo.data and
 * sends it with Unicorn.setUserInfo. On success it calls QiyuServicePageHelper.consultService,
 * passing a ProductDetail card where one is built. The product, order, logistics and H5 reports
 * also overwrite the matching static attachment and set attaType, so these statics reflect the
 * last such report made in the process.
 */
package com.peldavio.qiyu.helper;

import log.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.click2.ToastUtils2;

import com.blankj.utilcode.util.StringUtils;
import com.peldavio.common.base.CommonActivity;
import com.peldavio.common.bean.login.LoginInfo;
import com.peldavio.common.bean.logistics.LogisticsDetailsBean;
import com.peldavio.common.bean.mall.BrandInfo;
import com.peldavio.common.bean.mall.SpuInfo;
import com.peldavio.common.bean.order.OrderDetailsBean;
import com.peldavio.common.bean.order.RefundInfo;
import com.peldavio.qiyu.R;
import com.peldavio.qiyu.customproduct.CustomH5Attachment;
import com.peldavio.qiyu.customproduct.CustomLogisticsAttachment;
import com.peldavio.qiyu.customproduct.CustomOrderAttachment;
import com.peldavio.qiyu.customproduct.CustomProductAttachment;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.ProductReslectOnclickListener;

import com.peldavio.net.bean.CommonParams;
import app.util2.SecondTicker;

import network.NetworkUtils2;

import app.util4.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 上报信息至客服系统
 */
public class QiyuReportUtil {

    /**
     * Log tag used when an SDK callback reports a failure code.
     */
    public static final String TAG = "QIYU";

    /**
     * Keys of the profile rows serialized into YSFUserInfo.data. Each QiyuUserData row pairs one
     * key with a value and, for rows shown to agents, a label.
     */
    private static final String KEY_AVATAR = "avatar";

    private static final String KEY_EMAIL = "email";

    private static final String KEY_REAL_NAME = "real_name";

    private static final String KEY_MOBILE_PHONE = "mobile_phone";

    private static final String KEY_UID = "uid";

    private static final String KEY_HEAD_IMG = "headImg";

    private static final String KEY_IS_DESIGNER = "isdesigner";

    private static final String KEY_DEVICEID = "deviceid";

    private static final String KEY_FROM = "from";

    private static final String KEY_SPUNAME = "spuName";

    private static final String KEY_ORDER_ID = "orderId";

    private static final String KEY_ORDER_TIME = "orderTime";

    private static final String KEY_CONSIGNEE = "consignee_name";

    private static final String KEY_CONSIGNEE_PHONE = "consignee_phone";

    private static final String KEY_CONSIGNEE_ADDRESS = "consignee_address";

    private static final String KEY_SUBJECT_ID = "subjectId";

    private static final String KEY_TOTAL_POINT = "totalPointPriceStr";

    private static final String KEY_TOTAL_PRICE = "totalRmbPriceStr";

    private static final String KEY_ORDER_STATUS = "orderStatus";

    private static final String KEY_PRICE = "price";

    /**
     * KEY_SKUIMG and KEY_SKU_IMG hold the same text. reportOrder suffixes the first and
     * reportLogistics the second with a 1-based index, so both produce keys such as skuImg1 and
     * skuImg2.
     */
    private static final String KEY_SKUIMG = "skuImg";

    private static final String KEY_SKU_IMG = "skuImg";

    private static final String KEY_SKU_IMG2 = "skuImg2";

    private static final String KEY_SKU_IMG3 = "skuImg3";

    private static final String KEY_SKU_SPEC2 = "skuSpecs2";

    private static final String KEY_SKU_SPEC3 = "skuSpecs3";

    private static final String KEY_SKU_SPEC = "skuSpecs";

    private static final String KEY_SKU_NUM = "skuNum";

    private static final String KEY_USER_STATE = "user_status";

    private static final String KEY_PAGE_FROM = "page_from";

    private static final int REPORT_TYPE_PRODUCT = 1;
    private static final int REPORT_TYPE_ORDER = 2;
    private static final int REPORT_TYPE_LOGISTICS = 3;
    private static final int REPORT_TYPE_REFUND = 4;

    /**
     * These attachment instances live for the whole process and are overwritten in place by each
     * report of their kind. A product report therefore replaces every field the previous product
     * report set.
     */
    public static final CustomProductAttachment productAttachment = new CustomProductAttachment();
    public static final CustomOrderAttachment orderAttachment = new CustomOrderAttachment();
    public static final CustomLogisticsAttachment logistacsAttachment = new CustomLogisticsAttachment();
    public static CustomH5Attachment h5Attachment = new CustomH5Attachment();
    /**
     * The value is -1 until a report runs. After that it is 0 for product, 1 for order, 2 for
     * logistics and 3 for H5. reportRefund, openService and reportUserInfo leave it unchanged, so
     * it keeps the kind of the last card-building report.
     */
    public static int attaType = -1;

    /**
     * 添加公共的参数
     * @param data 集合
     */
    private static void addCommonParam(List<QiyuUserData> data) {
        // Rows are appended to the caller's list in a fixed order, so the page-specific rows the
        // caller adds afterwards always follow the common ones.
        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_REAL_NAME);
        userData.setValue(LoginInfo.getInstance().getNickname());
        data.add(userData);

        // The mobile and email rows get only a key and the hidden flag; no value is set for them.
        userData = new QiyuUserData();
        userData.setKey(KEY_MOBILE_PHONE);
        userData.setHidden(true);
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_EMAIL);
        userData.setHidden(true);
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_AVATAR);
        userData.setValue(LoginInfo.getInstance().getAvatar());
        data.add(userData);

        // This uid row has a label; the crm_param row added near the end carries the same key and
        // value under a different type.
        userData = new QiyuUserData();
        userData.setKey(KEY_UID);
        userData.setValue(LoginInfo.getInstance().getUid());
        userData.setLabel(KEY_UID);
        data.add(userData);

        // The avatar URL is used as both value and href, so the row is shown under the portrait
        // label with a link to the image.
        userData = new QiyuUserData();
        userData.setKey(KEY_HEAD_IMG);
        userData.setValue(LoginInfo.getInstance().getAvatar());
        userData.setHref(LoginInfo.getInstance().getAvatar());
        userData.setLabel(StringUtils.getString(R.string.portrait));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_IS_DESIGNER);
        // Only getIsDesigner() == 1 gives the "yes" text. Any other value, 0 or 2 for example,
        // gives "no".
        userData.setValue(StringUtils.getString(LoginInfo.getInstance()
                .getIsDesigner() == 1 ? R.string.common_yes : R.string.common_no));
        userData.setLabel(StringUtils.getString(R.string.is_designer));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_DEVICEID);
        // The deviceid entry carries the device id that the app's requests carry.
        userData.setValue(CommonParams.getDeviceId());
        userData.setLabel(StringUtils.getString(R.string.device_id));
        data.add(userData);

        // This row repeats the uid as a typed crm_param entry, separate from the labelled uid row
        // above.
        userData = new QiyuUserData();
        userData.setType("crm_param");
        userData.setKey(KEY_UID);
        userData.setValue(LoginInfo.getInstance().getUid());
        data.add(userData);

        // The client marker is the fixed text "android".
        userData = new QiyuUserData();
        userData.setType("crm_param");
        userData.setKey(KEY_FROM);
        userData.setValue("android");
        userData.setLabel(StringUtils.getString(R.string.client_from));
        data.add(userData);
    }

    /**
     * 客服通用入口
     * @param context 上下文
     */
    public static void commonService(Context context) {
        // When offline, a toast is shown and the method returns before any SDK call is made.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        // While the new-process flag is set, a null user info is sent before the profile. The flag
        // is cleared only in onSuccess, so after a failure or exception the next call repeats the
        // null step.
        if (QiyuUserInfoUtils.isNewProcess) {
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){

                @Override
                public void onSuccess(Void param) {
                    openService(context);
                    QiyuUserInfoUtils.isNewProcess = false;
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        }else {
            // When the flag is already clear, the profile is sent and the page opened directly.
            openService(context);
        }
    }

    /**
     * 设置用户信息
     */
    public static void sendUserInfo() {
        // Runs the same null-first sequence as the entry points, but without a network check and
        // without opening a page. reportUserInfo then sends the profile only for a logged-in user.
        Unicorn.setUserInfo(null, new RequestCallback<Void>(){

            @Override
            public void onSuccess(Void param) {
                reportUserInfo();
                QiyuUserInfoUtils.isNewProcess = false;
            }

            @Override
            public void onFailed(int code) {
                Logger.d(TAG, "onFailed : " + code);
            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    /**
     * 退出七鱼登录信息
     */
    public static void logout() {
        // Ends the SDK session by delegating to Unicorn.logout().
        Unicorn.logout();
    }

    /**
     * Sends the common rows plus a ban-status row, then opens the general consultation page with
     * no product card.
     */
    public static void openService(Context context) {
        YSFUserInfo info = new YSFUserInfo();
        info.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);
        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_USER_STATE);
        // A user status of 0 is reported as "no" under the is-banned label, and any non-zero
        // status as "yes".
        userData.setValue(StringUtils.getString(LoginInfo.getInstance()
                .getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
        userData.setLabel(StringUtils.getString(R.string.is_banned));
        data.add(userData);
        info.data = GsonUtils.toJson(data);

        Unicorn.setUserInfo(info, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // The empty first argument and the null card open the plain consultation page,
                // titled with the daily-consult string.
                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.daily_consult),
                        StringUtils.getString(R.string.common_service), null);
            }

            @Override
            public void onFailed(int code) {
                // Code 414 shows the authentication-failed toast; every other code, including the
                // 0 passed from onException, shows the generic set-user-info failure toast.
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                // Exceptions go through onFailed(0), so they show the generic failure toast.
                onFailed(0);
            }
        });
    }

    /**
     * 商品详情页上报信息至客服系统
     * @param context 上下文
     * @param goodsDetail 商品详情信息
     */
    public static void productService(Context context, SpuInfo goodsDetail) {
        // The goods detail is used without a null check, unlike the order, refund, logistics and
        // H5 entry points.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        if (QiyuUserInfoUtils.isNewProcess) {
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){

                @Override
                public void onSuccess(Void param) {
                    // The flag is cleared after the report is started. reportSetChannelProduct
                    // sends its own setUserInfo call asynchronously.
                    reportSetChannelProduct(context, goodsDetail);
                    QiyuUserInfoUtils.isNewProcess = false;
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " +  code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        }else {
            reportSetChannelProduct(context, goodsDetail);
        }
    }

    /**
     * 订单详情页上报信息至客服系统
     * @param context 上下文
     * @param orderDetailInfo 商品信息
     */
    public static void orderService(Context context, OrderDetailsBean.OrderDetailInfo orderDetailInfo) {
        // The network check runs before the null check, so a null order while offline still shows
        // the network toast.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        // A null order returns silently, with no toast and no SDK call.
        if (orderDetailInfo == null) {
            return;
        }
        if (QiyuUserInfoUtils.isNewProcess) {
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){
                @Override
                public void onSuccess(Void param) {
                    // This path never clears isNewProcess, so every order call made while the flag
                    // is true repeats the null step first.
                    reportOrder(context, orderDetailInfo);
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " +  code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            reportOrder(context, orderDetailInfo);
        }
    }

    /**
     * H5上报
     * @param context 上下文
     * @param jsonObject object
     */
    public static void h5Service(Context context, JSONObject jsonObject) {
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        // A null JSON object returns silently, after the network check.
        if (jsonObject == null) {
            return;
        }
        if (QiyuUserInfoUtils.isNewProcess) {
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){
                @Override
                public void onSuccess(Void param) {
                    // Unlike the order, refund and logistics paths, this one clears the flag once
                    // the null step succeeds.
                    reportH5(context, jsonObject);
                    QiyuUserInfoUtils.isNewProcess = false;
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " +  code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            reportH5(context, jsonObject);
        }
    }

    /**
     * 售后列表/详情页上报信息至客服系统
     * @param context 上下文
     * @param refundInfo 退换货信息
     */
    public static void refundService(Context context, RefundInfo refundInfo) {
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        // A null refund returns silently, after the network check.
        if (refundInfo == null) {
            return;
        }
        if (QiyuUserInfoUtils.isNewProcess) {
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){
                @Override
                public void onSuccess(Void param) {
                    // The flag is not cleared here, so later calls repeat the null step while it
                    // stays true.
                    reportRefund(context, refundInfo);
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " +  code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            reportRefund(context, refundInfo);
        }
    }

    /**
     * 物流列表/详情页上报信息至客服系统
     * @param context 上下文
     * @param logisticsDetailInfo 物流信息
     * @param sourceFrom 来源
     * @param logisticsId logisticsId
     * @param skuId skuId
     */
    public static void logisticsService(Context context, LogisticsDetailsBean.LogisticsDetailInfo logisticsDetailInfo, int sourceFrom, String logisticsId, String skuId) {
        // sourceFrom, logisticsId and skuId are passed unchanged to reportLogistics. Only
        // sourceFrom affects the profile rows; the two ids go into the logistics attachment.
        if (!NetworkUtils2.isConnected(context)) {
            ToastUtils2.show(context, context.getString(R.string.common_network));
            return;
        }
        if (logisticsDetailInfo == null) {
            return;
        }
        if (QiyuUserInfoUtils.isNewProcess) {
            // As in the order and refund paths, the flag stays set after the null step succeeds.
            Unicorn.setUserInfo(null, new RequestCallback<Void>(){
                @Override
                public void onSuccess(Void param) {
                    reportLogistics(context, logisticsDetailInfo, sourceFrom, logisticsId, skuId);
                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        } else {
            reportLogistics(context, logisticsDetailInfo, sourceFrom, logisticsId, skuId);
        }
    }

    /**
     * 商详上报
     */
    private static void reportSetChannelProduct(Context context, SpuInfo goodsDetail) {
        ((CommonActivity) context).showDialog();
        // The showDialog cast above requires context to be a CommonActivity, or a
        // ClassCastException is thrown. onSuccess and onFailed hide the dialog, and onException
        // reaches onFailed.
        YSFUserInfo qyUserInfo = new YSFUserInfo();
        qyUserInfo.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);

        // The image row is added only when the list has at least one entry. The first image is
        // used as both value and href.
        if (goodsDetail.getSpuImagesUrlList() != null && goodsDetail.getSpuImagesUrlList().size() > 0 ) {
            QiyuUserData userData = new QiyuUserData();
            userData.setKey(KEY_SKUIMG);
            userData.setValue(goodsDetail.getSpuImagesUrlList().get(0));
            userData.setHref(goodsDetail.getSpuImagesUrlList().get(0));
            userData.setLabel(context.getString(R.string.goods_img));
            data.add(userData);
        }

        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_SPUNAME);
        userData.setValue(goodsDetail.getSpuName());
        userData.setLabel(context.getString(R.string.goods_name));
        data.add(userData);

        // Holds the money symbol, a space and the minimum SKU price string, giving "<symbol>
        // 99.00" for a price string of "99.00". The same text is the price row and the card note.
        String finalPrice = context.getString(R.string.money_symbol) + " " + goodsDetail.getMinSkuPriceStr();
        userData = new QiyuUserData();
        userData.setKey(KEY_PRICE);
        userData.setValue(finalPrice);
        userData.setLabel(context.getString(R.string.goods_price));
        data.add(userData);

        // The subject id row carries no label.
        userData = new QiyuUserData();
        userData.setKey(KEY_SUBJECT_ID);
        userData.setValue(goodsDetail.getSubjectId());
        data.add(userData);

        BrandInfo goodsBrand = goodsDetail.getGoodsBrandVo();

        ProductDetail.Builder builder = new ProductDetail.Builder()
                .setTitle(goodsDetail.getSpuName())
                .setNote(finalPrice)
                .setShow(0)
                .setUrl("goods_detail://" + goodsDetail.getSpuId())
                .setAlwaysSend(true)
                .setProductReslectOnclickListener(new ProductReslectOnclickListener() {
                    @Override
                    public void onClick(Context context, String tag) {

                    }
                });
        // The brand text becomes the card description only when brand info is present; otherwise
        // no description is set.
        if (goodsBrand != null) {
            builder.setDesc(goodsDetail.getGoodsBrandVo().getSpuBrand());
        }
        // The card picture follows the same non-empty rule as the image row above.
        if (goodsDetail.getSpuImagesUrlList() != null && goodsDetail.getSpuImagesUrlList().size() > 0 ) {
            builder.setPicture(goodsDetail.getSpuImagesUrlList().get(0));
        }
        final ProductDetail productDetail = builder.build();
        // Marks the product attachment as the last one filled. It is set whether or not the
        // product has images.
        attaType = 0;
        // The image is the first one, or null when there are no images. Spu id, name, price,
        // preview and subject id are copied always.
        if (goodsDetail.getSpuImagesUrlList() != null && goodsDetail.getSpuImagesUrlList().size() > 0) {
            productAttachment.setSkuImg(goodsDetail.getSpuImagesUrlList().get(0));
        } else {
            productAttachment.setSkuImg(null);
        }
        // These fields are copied from the goods detail on every call, whether or not images
        // exist.
        productAttachment.setSpuId(goodsDetail.getSpuId());
        productAttachment.setSpuName(goodsDetail.getSpuName());
        productAttachment.setRangePriceMoney(goodsDetail.getMinSkuPriceStr());

        productAttachment.setPreview(goodsDetail.isPreview());
        productAttachment.setSubjectId(goodsDetail.getSubjectId());

        // The ban-status row goes last, after all product rows.
        userData = new QiyuUserData();
        userData.setKey(KEY_USER_STATE);
        userData.setValue(StringUtils.getString(LoginInfo.getInstance().getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
        userData.setLabel(StringUtils.getString(R.string.is_banned));
        data.add(userData);

        // The whole list, common rows included, is serialized to JSON as the profile data.
        qyUserInfo.data = GsonUtils.toJson(data);

        Unicorn.setUserInfo(qyUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ((CommonActivity) context).hideDialog();

                // The dialog is hidden before the consultation page opens with the goods-detail
                // title and the product card.
                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.goods_detail),
                        StringUtils.getString(R.string.common_service), productDetail);

            }

            @Override
            public void onFailed(int code) {
                ((CommonActivity) context).hideDialog();
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(0);
            }
        });
    }

    /**
     * Builds the same common rows and ban-status row as openService, but sends them only when
     * LoginInfo reports a logged-in user. When logged out, nothing is sent.
     */
    private static void reportUserInfo() {
        YSFUserInfo info = new YSFUserInfo();
        info.userId = LoginInfo.getInstance().getUid();
        if (LoginInfo.getInstance().isLogin()) {
            List<QiyuUserData> data = new ArrayList<>();
            addCommonParam(data);
            QiyuUserData userData = new QiyuUserData();
            userData.setKey(KEY_USER_STATE);
            userData.setValue(StringUtils.getString(LoginInfo.getInstance().getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
            userData.setLabel(StringUtils.getString(R.string.is_banned));
            data.add(userData);

            info.data = GsonUtils.toJson(data);
            // Success needs no action because this path opens no page.
            Unicorn.setUserInfo(info, new RequestCallback<Void>(){
                @Override
                public void onSuccess(Void param) {

                }

                @Override
                public void onFailed(int code) {
                    Logger.d(TAG, "onFailed : " + code);
                }

                @Override
                public void onException(Throwable exception) {
                    exception.printStackTrace();
                }
            });
        }
    }

    /**
     * 售后上报
     */
    private static void reportRefund(Context context, RefundInfo refundInfo) {
        // Unlike the product, order and logistics reports, this one shows no dialog, builds no
        // card, and does not touch the attachments or attaType.
        YSFUserInfo info = new YSFUserInfo();
        info.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);

        String pageFrom = "";
        // Maps the refund status to a page-origin text. Statuses 5 to 7 are further split on
        // getType(): 1 picks the refund-only text and any other value the return-and-refund text.
        // Status 6 with type 2 gives the return-refund-failed text. A status outside 1 to 7 leaves
        // pageFrom empty.
        switch (refundInfo.getRefundStatus()) {
            case 1:
                pageFrom = StringUtils.getString(R.string.return_auditing_detail_page);
                break;
            case 2:
                pageFrom = StringUtils.getString(R.string.user_return_detail_page);
                break;
            case 3:
                pageFrom = StringUtils.getString(R.string.warehouse_receive_detail_page);
                break;
            case 4:
                pageFrom = StringUtils.getString(R.string.refunding_detail_page);
                break;
            case 5:
                if (refundInfo.getType() == 1) {
                    pageFrom = StringUtils.getString(R.string.refund_success_detail_page);
                } else {
                    pageFrom = StringUtils.getString(R.string.return_refund_success_detail_page);
                }
                break;
            case 6:
                if (refundInfo.getType() == 1) {
                    pageFrom = StringUtils.getString(R.string.refund_fail_detail_page);
                } else {
                    pageFrom = StringUtils.getString(R.string.return_refund_fail_detail_page);
                }
                break;
            case 7:
                if (refundInfo.getType() == 1) {
                    pageFrom = StringUtils.getString(R.string.refund_close_detail_page);
                } else {
                    pageFrom = StringUtils.getString(R.string.return_refund_close_detail_page);
                }
                break;
        }
        // The page-origin row is added even when pageFrom stayed empty.
        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_PAGE_FROM);
        userData.setValue(pageFrom);
        userData.setLabel(StringUtils.getString(R.string.page_from));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_USER_STATE);
        userData.setValue(StringUtils.getString(LoginInfo.getInstance().getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
        userData.setLabel(StringUtils.getString(R.string.is_banned));
        data.add(userData);

        info.data = GsonUtils.toJson(data);
        Unicorn.setUserInfo(info, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Opens the consultation page titled with the refund-detail string, with no card.
                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.refund_detail),
                        StringUtils.getString(R.string.common_service), null);
            }

            @Override
            public void onFailed(int code) {
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(0);
            }
        });
    }

    /**
     * 订单详情页上报
     */
    private static void reportOrder(Context context, OrderDetailsBean.OrderDetailInfo orderDetailInfo) {
        ((CommonActivity) context).showDialog();
        // Copies the items of every group into getOrderItems(), skipping any item already present
        // as judged by contains() and so equals(). This changes the passed order object, and a
        // repeated call adds no duplicates. The add call has no null check, so it relies on
        // getOrderItems() being non-null whenever groups exist.
        if (orderDetailInfo.getOrderItemsGroup() != null && orderDetailInfo.getOrderItemsGroup().size() > 0) {
            for (int i = 0; i < orderDetailInfo.getOrderItemsGroup().size(); i++) {
                for (int j = 0; j < orderDetailInfo.getOrderItemsGroup().get(i).getOrderItems().size(); j++) {
                    if (!orderDetailInfo.getOrderItems().contains(orderDetailInfo.getOrderItemsGroup().get(i).getOrderItems().get(j))) {
                        orderDetailInfo.getOrderItems().add(orderDetailInfo.getOrderItemsGroup().get(i).getOrderItems().get(j));
                    }
                }
            }
        }
        YSFUserInfo qyUserInfo = new YSFUserInfo();
        qyUserInfo.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);

        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_ORDER_ID);
        userData.setValue(orderDetailInfo.getOrderId());
        userData.setLabel(StringUtils.getString(R.string.order_no));
        data.add(userData);

        // getOrderTime() must be a numeric string. Long.parseLong throws NumberFormatException on
        // null or non-numeric text, and unlike reportLogistics there is no emptiness check here.
        userData = new QiyuUserData();
        userData.setKey(KEY_ORDER_TIME);
        userData.setValue(SecondTicker.formatTime(Long.parseLong(orderDetailInfo.getOrderTime())));
        userData.setLabel(StringUtils.getString(R.string.order_time_title));
        data.add(userData);

        // Each item adds an image row and a spec row with 1-based suffixes. Item 0 gives skuImg1,
        // with the image label plus "1", and skuSpecs1.
        if (orderDetailInfo.getOrderItems() != null && orderDetailInfo.getOrderItems().size() > 0) {
            for (int i = 0; i < orderDetailInfo.getOrderItems().size(); i++) {
                userData = new QiyuUserData();
                userData.setKey(KEY_SKUIMG + (i + 1));
                userData.setValue(orderDetailInfo.getOrderItems().get(i).getSkuImg());
                userData.setHref(orderDetailInfo.getOrderItems().get(i).getSkuImg());
                userData.setLabel(StringUtils.getString(R.string.goods_img) + (i + 1));
                data.add(userData);

                userData = new QiyuUserData();
                userData.setKey(KEY_SKU_SPEC + (i + 1));
                userData.setValue(orderDetailInfo.getOrderItems().get(i).getSkuSpecs());
                userData.setLabel(StringUtils.getString(R.string.goods_spec) + (i + 1));
                data.add(userData);
            }
        }

        // Sums getTotalNum() over all items after the merge. Items with counts 2 and 3 give a
        // skuNum value of "5".
        if (orderDetailInfo.getOrderItems() != null && orderDetailInfo.getOrderItems().size() > 0) {
            int num = 0;
            for (int i = 0; i < orderDetailInfo.getOrderItems().size(); i++) {
                num = orderDetailInfo.getOrderItems().get(i).getTotalNum() + num;
            }
            userData = new QiyuUserData();
            userData.setKey(KEY_SKU_NUM);
            userData.setValue(num + "");
            userData.setLabel(StringUtils.getString(R.string.goods_num));
            data.add(userData);
        }

        userData = new QiyuUserData();
        userData.setKey(KEY_TOTAL_PRICE);
        // Builds the currency label, ":", the money symbol and the paid amount, then adds " + ",
        // the points and the points word. An amount of 12.50 with 300 points gives
        // "<rmb>:<symbol>12.50 + 300<points>". The same text becomes the card note.
        String moneyInfo = StringUtils.getString(R.string.rmb) + ":" + StringUtils.getString(R.string.money_symbol) + orderDetailInfo.getRealPayMoneyStr();
        moneyInfo = moneyInfo + " + " + orderDetailInfo.getRealPayPoint() + StringUtils.getString(R.string.common_integral);
        userData.setValue(moneyInfo);
        userData.setLabel(StringUtils.getString(R.string.total_order));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_ORDER_STATUS);
        String orderState = "";
        // Status codes 1 to 7 map to the pending-payment, pending-shipment, cancelled, abnormal,
        // pending-receipt, completed and closed texts. Any other code leaves the value empty, but
        // the row is still added.
        switch (orderDetailInfo.getOrderStatus()) {
            case 1:
                orderState = StringUtils.getString(R.string.waiting_for_pay);
                break;
            case 2:
                orderState =  StringUtils.getString(R.string.waiting_for_send);
                break;
            case 3:
                orderState =  StringUtils.getString(R.string.order_cancel);
                break;
            case 4:
                orderState =  StringUtils.getString(R.string.order_abnormal);
                break;
            case 5:
                orderState =  StringUtils.getString(R.string.waiting_for_get);
                break;
            case 6:
                orderState =  StringUtils.getString(R.string.order_completed);
                break;
            case 7:
                orderState =  StringUtils.getString(R.string.order_closed);
                break;
        }
        userData.setValue(orderState);
        userData.setLabel(StringUtils.getString(R.string.order_state));
        data.add(userData);

        String name = "";
        String desc = "";
        String url = "";
        // The card shows the first item's spu name, specs and image. The ternaries in the builder
        // turn a null field, or the no-item case, into "".
        if (orderDetailInfo.getOrderItems() != null && orderDetailInfo.getOrderItems().size() > 0 && orderDetailInfo.getOrderItems().get(0) != null) {
            name = orderDetailInfo.getOrderItems().get(0).getSpuName();
            desc = orderDetailInfo.getOrderItems().get(0).getSkuSpecs();
            url = orderDetailInfo.getOrderItems().get(0).getSkuImg();
        }
        // The page-origin row is added only when the order carries a non-empty page origin.
        if (!TextUtils.isEmpty(orderDetailInfo.getPageFrom())) {
            userData = new QiyuUserData();
            userData.setKey(KEY_PAGE_FROM);
            userData.setValue(orderDetailInfo.getPageFrom());
            userData.setLabel(StringUtils.getString(R.string.page_from));
            data.add(userData);
        }

        final ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(name == null ? "" : name)
                .setDesc(desc == null ? "" : desc)
                .setPicture(url == null ? "" : url)
                .setNote(moneyInfo)
                .setShow(0)
                .setUrl("order_details://" + orderDetailInfo.getOrderId())
                .setAlwaysSend(true)
                .setProductReslectOnclickListener(new ProductReslectOnclickListener() {
                    @Override
                    public void onClick(Context context, String tag) {

                    }
                })
                .build();
        // Order attachment state is set after the group merge, so its item list includes items
        // taken from groups.
        attaType = 1;
        orderAttachment.setOrderId(orderDetailInfo.getOrderId());
        orderAttachment.setOrderStatus(orderDetailInfo.getOrderStatus());
        orderAttachment.setOrderItems(orderDetailInfo.getOrderItems());
        orderAttachment.setOrderRmbPriceStr(orderDetailInfo.getRealPayMoneyStr());
        orderAttachment.setOrderPoint(orderDetailInfo.getRealPayPoint() + "");

        userData = new QiyuUserData();
        userData.setKey(KEY_USER_STATE);
        userData.setValue(StringUtils.getString(LoginInfo.getInstance().getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
        userData.setLabel(StringUtils.getString(R.string.is_banned));
        data.add(userData);

        qyUserInfo.data = GsonUtils.toJson(data);

        // The dialog is hidden before the page opens with the order-detail title and the order
        // card.
        Unicorn.setUserInfo(qyUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ((CommonActivity) context).hideDialog();

                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.order_detail),
                        StringUtils.getString(R.string.common_service), productDetail);

            }

            @Override
            public void onFailed(int code) {
                ((CommonActivity) context).hideDialog();
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(0);
            }
        });
    }

    /**
     * 物流上报
     */
    private static void reportLogistics(Context context, LogisticsDetailsBean.LogisticsDetailInfo logisticsDetailInfo,
                                        int sourceFrom, String logisticsId, String skuId) {
        ((CommonActivity) context).showDialog();
        YSFUserInfo qyUserInfo = new YSFUserInfo();
        qyUserInfo.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);

        // Unlike reportOrder, the order id here comes from the logistics detail, and no spec rows
        // are added for the items.
        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_ORDER_ID);
        userData.setValue(logisticsDetailInfo.getOrderId());
        userData.setLabel(StringUtils.getString(R.string.order_no));
        data.add(userData);

        // Image keys run skuImg1, skuImg2 and so on, one per item, each with the image as href.
        if (logisticsDetailInfo.getOrderItems() != null && logisticsDetailInfo.getOrderItems().size() > 0) {
            for (int i = 0; i < logisticsDetailInfo.getOrderItems().size(); i++) {
                userData = new QiyuUserData();
                userData.setKey(KEY_SKU_IMG + (i + 1));
                userData.setValue(logisticsDetailInfo.getOrderItems().get(i).getSkuImg());
                userData.setHref(logisticsDetailInfo.getOrderItems().get(i).getSkuImg());
                userData.setLabel(StringUtils.getString(R.string.goods_img) + (i + 1));
                data.add(userData);
            }
        }

        // The item count comes straight from getTotalNum() on the logistics detail, not from a sum
        // over items.
        userData = new QiyuUserData();
        userData.setKey(KEY_SKU_NUM);
        userData.setValue(logisticsDetailInfo.getTotalNum() + "");
        userData.setLabel(StringUtils.getString(R.string.goods_num));
        data.add(userData);

        // The order-time row is skipped when the time is null or empty. Non-empty text must still
        // parse as a long.
        if (!TextUtils.isEmpty(logisticsDetailInfo.getOrderTime())) {
            userData = new QiyuUserData();
            userData.setKey(KEY_ORDER_TIME);
            userData.setValue(SecondTicker.formatTime(Long.parseLong(logisticsDetailInfo.getOrderTime())));
            userData.setLabel(StringUtils.getString(R.string.order_time_title));
            data.add(userData);
        }

        userData = new QiyuUserData();
        userData.setKey(KEY_CONSIGNEE);
        userData.setValue(logisticsDetailInfo.getConsigneeName());
        userData.setLabel(StringUtils.getString(R.string.consignee2));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_CONSIGNEE_PHONE);
        // The country code and phone are joined with a space, so code 44 and number 7000 give "44
        // 7000". A null part becomes the text "null" through string concatenation.
        userData.setValue(logisticsDetailInfo.getCountryCode() + " " + logisticsDetailInfo.getConsigneePhone());
        userData.setLabel(StringUtils.getString(R.string.consignee_mobile));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_CONSIGNEE_ADDRESS);
        userData.setValue(logisticsDetailInfo.getDetailAddress());
        userData.setLabel(StringUtils.getString(R.string.consignee_address));
        data.add(userData);

        userData = new QiyuUserData();
        userData.setKey(KEY_PAGE_FROM);
        // A sourceFrom of 1 selects the return-logistics origin text; any other value selects the
        // order-logistics text.
        if ( sourceFrom == 1 ) {
            userData.setValue(StringUtils.getString(R.string.return_logistics));
        } else {
            userData.setValue(StringUtils.getString(R.string.order_logistics));
        }
        userData.setLabel(StringUtils.getString(R.string.page_from));
        data.add(userData);

        String name = "";
        String desc = "";
        String url = "";
        // Both the card title and the description take the first item's spu name, and the picture
        // takes its image.
        if (logisticsDetailInfo.getOrderItems() != null && logisticsDetailInfo.getOrderItems().size() > 0 && logisticsDetailInfo.getOrderItems().get(0) != null) {
            name = logisticsDetailInfo.getOrderItems().get(0).getSpuName();
            desc = logisticsDetailInfo.getOrderItems().get(0).getSpuName();
            url = logisticsDetailInfo.getOrderItems().get(0).getSkuImg();
        }

        final ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(name)
                .setDesc(desc)
                .setPicture(url)
                .setNote(TextUtils.isEmpty(logisticsDetailInfo.getLastStateName()) ? "" : logisticsDetailInfo.getLastStateName())
                .setShow(0)
                .setUrl("logistics_details://" + logisticsDetailInfo.getOrderId())
                .setAlwaysSend(true)
                .setProductReslectOnclickListener(new ProductReslectOnclickListener() {
                    @Override
                    public void onClick(Context context, String tag) {

                    }
                })
                .build();
        // logisticsId and skuId are stored only in the attachment, not in the profile rows.
        attaType = 2;
        logistacsAttachment.setOrderId(logisticsDetailInfo.getOrderId());
        logistacsAttachment.setLastStateName(logisticsDetailInfo.getLastStateName());
        logistacsAttachment.setLogisticCom(logisticsDetailInfo.getLogisticCom());
        logistacsAttachment.setLogisticNu(logisticsDetailInfo.getLogisticNu());
        logistacsAttachment.setOrderItems(logisticsDetailInfo.getOrderItems());
        logistacsAttachment.setTotalNum(logisticsDetailInfo.getTotalNum());
        logistacsAttachment.setLogisticsId(logisticsId);
        logistacsAttachment.setSkuId(skuId);

        userData = new QiyuUserData();
        userData.setKey(KEY_USER_STATE);
        userData.setValue(StringUtils.getString(LoginInfo.getInstance().getUserStatus() == 0 ? R.string.common_no : R.string.common_yes));
        userData.setLabel(StringUtils.getString(R.string.is_banned));
        data.add(userData);

        qyUserInfo.data = GsonUtils.toJson(data);

        Unicorn.setUserInfo(qyUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ((CommonActivity) context).hideDialog();

                // The page opens with the order-detail title, the same title reportOrder uses.
                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.order_detail),
                        StringUtils.getString(R.string.common_service), productDetail);

            }

            @Override
            public void onFailed(int code) {
                ((CommonActivity) context).hideDialog();
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(0);
            }
        });
    }

    /**
     * No dialog is shown here, but both callbacks cast context to CommonActivity to hide one, so
     * context must still be a CommonActivity.
     */
    private static void reportH5(Context context, JSONObject jsonObject) {
        YSFUserInfo qyUserInfo = new YSFUserInfo();
        qyUserInfo.userId = LoginInfo.getInstance().getUid();
        List<QiyuUserData> data = new ArrayList<>();
        addCommonParam(data);

        // optString returns "" for an absent key, so the image row is added only when "picture"
        // holds non-empty text.
        if (!TextUtils.isEmpty(jsonObject.optString("picture"))) {
            QiyuUserData userData = new QiyuUserData();
            userData.setKey(KEY_SKU_IMG);
            userData.setValue(jsonObject.optString("picture"));
            userData.setHref(jsonObject.optString("picture"));
            userData.setLabel(context.getString(R.string.goods_img));
            data.add(userData);
        }

        // The name row is always added, with an empty value when "title" is absent.
        QiyuUserData userData = new QiyuUserData();
        userData.setKey(KEY_SPUNAME);
        userData.setValue(jsonObject.optString("title"));
        userData.setLabel(context.getString(R.string.goods_name));
        data.add(userData);

        // The card fields come straight from the JSON keys title, desc, picture, note and appUrl,
        // each "" when missing. The listener only logs the tag it receives.
        final ProductDetail productDetail = new ProductDetail.Builder()
                .setTitle(jsonObject.optString("title"))
                .setDesc(jsonObject.optString("desc"))
                .setPicture(jsonObject.optString("picture"))
                .setNote(jsonObject.optString("note"))
                .setShow(0)
                .setUrl(jsonObject.optString("appUrl"))
                .setAlwaysSend(true)
                .setProductReslectOnclickListener(new ProductReslectOnclickListener() {
                    @Override
                    public void onClick(Context context, String tag) {
                        Logger.d("debugtag", "handlerTag = " + tag);
                    }
                })
                .build();

        // The H5 attachment takes the same five JSON values that the card uses.
        attaType = 3;
        h5Attachment.setDesc(jsonObject.optString("desc"));
        h5Attachment.setPicture(jsonObject.optString("picture"));
        h5Attachment.setNote(jsonObject.optString("note"));
        h5Attachment.setAppUrl(jsonObject.optString("appUrl"));
        h5Attachment.setTitle(jsonObject.optString("title"));

        // Unlike the other reports, no ban-status row is appended before serializing.
        qyUserInfo.data = GsonUtils.toJson(data);

        Unicorn.setUserInfo(qyUserInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                ((CommonActivity) context).hideDialog();
                // The page opens with the exchange-detail title and the card built from the JSON.
                QiyuServicePageHelper.consultService(context, "",
                        StringUtils.getString(R.string.exchange_detail),
                        StringUtils.getString(R.string.common_service), productDetail);
            }

            @Override
            public void onFailed(int code) {
                ((CommonActivity) context).hideDialog();
                if (code == 414) {
                    Toast.makeText(context, StringUtils.getString(R.string.auth_failed),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, StringUtils.getString(R.string.set_user_info_fail),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(0);
            }
        });
    }
}
