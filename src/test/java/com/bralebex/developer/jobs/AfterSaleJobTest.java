/*
 * Exercises the after-sale screens: commenting on an order, complaining about it, and requesting
 * and following a refund. Each test builds an order through the ShoppingJobTestCase helpers.
 * arrivedOrderDetail registers a fresh account, adds an address and cart items, pays, and opens
 * the order detail once it reads as delivered. finishedOrderDetail then also confirms receipt.
 * Pictures are placed on the device and added through a grid's add tile, and the outcomes are
 * checked on the screens and by calling HttpRequest directly through call(). Refunds are approved
 * or refused with server.settleRefund, after which the detail screen is launched again with the
 * same intent to read the new status.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundActivity;
import com.bralebex.developer.mvp.ui.activity.order.ApplyRefundSuccActivity;
import com.bralebex.developer.mvp.ui.activity.order.ComplainSuccActivity;
import com.bralebex.developer.mvp.ui.activity.order.ComplainTypeActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderCommentActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderComplainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity;
import com.bralebex.developer.request.HttpRequest;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.junit.Test;

/** J27 commenting on an order, J28 complaining about it, J29 asking for a refund and following it. */
public class AfterSaleJobTest extends ShoppingJobTestCase {

    @Test
    public void aFinishedOrderIsCommentedWithStarsTextAndAnUploadedPhoto() throws IOException {
        OrderDetailActivity detail = finishedOrderDetail("13940300001");
        // The comment button on a finished order opens the comment screen for that order's shop.
        click(detail, R.id.ePJDDTv);
        OrderCommentActivity comment = follow(OrderCommentActivity.class);
        assertEquals("湖畔面馆", text(comment, R.id.shopNameTv));

        ((RatingBar) comment.findViewById(R.id.ratingBarATv)).setRating(5);
        ((EditText) comment.findViewById(R.id.contentEt)).setText("汤头鲜，面劲道");
        // The content has 7 characters, counting the comma, so the counter reads 7 out of a limit
        // of 100.
        assertEquals("7/100字", text(comment, R.id.numTv));
        ((RatingBar) comment.findViewById(R.id.ratingBarBTv)).setRating(4);
        ((EditText) comment.findViewById(R.id.contentPSEt)).setText("送得快");
        // The review starts anonymous, and the box shows it ticked until it is tapped.
        ImageView anonymous = comment.findViewById(R.id.hideNameIv);
        // The anonymous box starts ticked, and one tap unticks it, so the review is sent signed.
        assertEquals(R.mipmap.check_yellow_on, shadowOf(anonymous.getDrawable()).getCreatedFromResId());
        click(comment, R.id.hideNameIv);
        assertEquals(R.mipmap.check_off, shadowOf(anonymous.getDrawable()).getCreatedFromResId());
        pictureOnDevice("noodles.jpg");
        // shopPictures is needed because each goods row also holds a picture grid, and the comment
        // screen's own grid must be the one found.
        addPicture(comment, shopPictures(comment.getWindow().getDecorView()));

        click(comment, R.id.submitTv);
        // The screen finishes before the success toast is checked.
        waitFor(comment::isFinishing);
        assertEquals("评价成功", toast());

        // The shop's reviews now hold it, signed, with the picture the OSS SDK put on the stand-in.
        JSONObject review = call(cb -> HttpRequest.getShopCommentList(app(), SHOP, 1, cb))
                .getJSONArray("shopCommentList").getJSONObject(0);
        assertEquals("汤头鲜，面劲道", review.getString("comment_content"));
        // The box was unticked, so the stored review is not anonymous.
        assertEquals("n", review.getString("is_anonymous"));
        String pic = review.getString("pic");
        // A single uploaded picture gives one path with no comma separating several pictures.
        assertTrue(pic, pic.contains("/order_comment/") && !pic.contains(","));
        // The stored picture URL is fetched to prove the upload really holds bytes.
        try (InputStream in = new URL(pic).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        // Once the order is reviewed, the detail screen hides its comment button.
        waitFor(() -> !shown(detail.findViewById(R.id.ePJDDTv)));
    }

    @Test
    public void aCommentNeedsTheShopsStarsThenTheRidersStars() {
        OrderDetailActivity detail = finishedOrderDetail("13940300002");
        click(detail, R.id.ePJDDTv);
        OrderCommentActivity comment = follow(OrderCommentActivity.class);
        click(comment, R.id.submitTv);
        // Shop stars are required first, and rider stars are checked after them.
        assertEquals("请为商家服务打分", toast());
        ((RatingBar) comment.findViewById(R.id.ratingBarATv)).setRating(2);
        // A low rating of 2 switches the content hint to ask what went wrong.
        assertEquals("说哪里不满意，帮商家改进", ((EditText) comment.findViewById(R.id.contentEt)).getHint().toString());
        click(comment, R.id.submitTv);
        assertEquals("请为配送服务打分", toast());
        assertFalse(comment.isFinishing());
    }

    @Test
    public void aComplaintTakesItsTypeTextAndPhotoAndShowsOnTheOrder() {
        OrderDetailActivity detail = finishedOrderDetail("13940300003");
        click(detail, R.id.eDDTSTv);
        ComplainTypeActivity types = follow(ComplainTypeActivity.class);
        RecyclerView riderTypes = types.findViewById(R.id.bRecyclerView);
        // Picking a row finishes the type picker, and the complaint form opens with that type.
        row(riderTypes, "等待时间过长，超时配送").performClick();
        assertTrue(types.isFinishing());
        OrderComplainActivity complain = follow(OrderComplainActivity.class);
        assertEquals("等待时间过长，超时配送", text(complain, R.id.typeTv));

        // The type can be changed: the picker hands the choice back on complain_type.
        click(complain, R.id.typeView);
        // The second pick finishes the picker and updates the complaint form that is already open.
        ComplainTypeActivity again = follow(ComplainTypeActivity.class);
        row(again.findViewById(R.id.aRecyclerView), "商品破损").performClick();
        assertTrue(again.isFinishing());
        assertEquals("商品破损", text(complain, R.id.typeTv));

        click(complain, R.id.submitTv);
        // The complaint text is required. The type alone is not enough.
        assertEquals("请收入投诉内容", toast());
        ((EditText) complain.findViewById(R.id.contentEt)).setText("面碗裂了，汤洒了一半");
        pictureOnDevice("bowl.jpg");
        addPicture(complain, complain.findViewById(R.id.rv_picture));
        click(complain, R.id.submitTv);
        ComplainSuccActivity done = followReply(ComplainSuccActivity.class);
        assertEquals("提交成功", text(done, R.id.common_toolbar_title_tv));
        assertTrue(complain.isFinishing());

        // After the complaint, the order detail shows its type, text and a grid holding the one
        // picture.
        waitFor(() -> shown(detail.findViewById(R.id.orderTouSuView)));
        assertEquals("投诉类型：商品破损", text(detail, R.id.complaintTypeTv));
        assertEquals("面碗裂了，汤洒了一半", text(detail, R.id.complaintContentTv));
        assertEquals(1, ((GridView) detail.findViewById(R.id.gridView)).getAdapter().getCount());
        click(detail, R.id.eDDTSTv);
        // A second complaint on the same order is refused.
        assertEquals("您已投诉过该订单", toast());
    }

    @Test
    public void aRefundIsAskedForWithGoodsReasonAndPhotoAndFollowedToItsEnd() {
        // The order holds two units of one dish, so the refund list starts at 2, which is its
        // maximum.
        OrderDetailActivity detail = arrivedOrderDetail("13940300004", 2);
        click(detail, R.id.applyTuiKuanTv);
        ApplyRefundActivity apply = follow(ApplyRefundActivity.class);
        RecyclerView goods = apply.findViewById(R.id.mRecyclerView);
        // The goods list loads asynchronously, so the test waits for its single row before
        // touching it.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);
        assertEquals("配送费      ￥2", text(apply, R.id.sendFeeTv));
        View noodles = row(goods, "片儿川");
        assertEquals("2", text(noodles, R.id.numTv));
        tap(noodles, R.id.addIv);
        // The row already shows the full quantity, so adding is refused. One step down and a check
        // of the row leave one unit, which gives ￥15.8.
        assertEquals("已到最大可退款数", toast());
        tap(noodles, R.id.reduseIv);
        tap(noodles, R.id.checkIv);
        assertEquals("￥15.8", text(apply, R.id.refundMoneyTv));

        ((EditText) apply.findViewById(R.id.reasonTv)).setText("少了一碗");
        click(apply, R.id.refundTypeView);
        // Returning the goods yourself needs no payment, so the pay section stays hidden.
        tap(popup(), R.id.ownerTv);
        assertEquals("自行退货", text(apply, R.id.refundTypeTv));
        assertFalse(shown(apply.findViewById(R.id.payView)));
        pictureOnDevice("receipt.jpg");
        addPicture(apply, apply.findViewById(R.id.rv_picture));
        click(apply, R.id.submitTv);
        // followReply leads to the success screen once the request has answered, and the form
        // finishes.
        ApplyRefundSuccActivity done = followReply(ApplyRefundSuccActivity.class);
        assertTrue(apply.isFinishing());

        click(done, R.id.lookDetailTv);
        OrderRefundDetailActivity refund = follow(OrderRefundDetailActivity.class);
        // The refund detail loads asynchronously, so the test waits for the pending status text.
        waitFor(() -> "退款申请中".equals(text(refund, R.id.waitStatusTv)));
        assertTrue(shown(refund.findViewById(R.id.waitView)));
        assertEquals("退款金额：￥15.8", text(refund, R.id.priceTv));
        assertEquals("退款件数：1", text(refund, R.id.backNumTv));
        assertEquals("退款原因：少了一碗", text(refund, R.id.backResaonTv));
        assertEquals("退款方式：自行退货", text(refund, R.id.backTypeTv));
        assertEquals(1, ((GridView) refund.findViewById(R.id.gridView)).getAdapter().getCount());

        // The shop agrees: the refund detail shows the money back.
        assertTrue(server.settleRefund(Integer.parseInt(refund.getIntent().getStringExtra("data_id")), true, null));
        // The screen already holds the pending status, so it is launched again to load the settled
        // one.
        OrderRefundDetailActivity settled = launch(OrderRefundDetailActivity.class, refund.getIntent());
        waitFor(() -> "退款成功".equals(text(settled, R.id.succStatusTv)));
        assertTrue(shown(settled.findViewById(R.id.successView)));
        assertFalse(shown(settled.findViewById(R.id.waitView)));
        assertEquals("￥15.8", text(settled, R.id.backMoneyTv));
    }

    @Test
    public void aRefundChecksGoodsReasonAndWayInOrderAndARiderPickupMustBePaid() {
        OrderDetailActivity detail = arrivedOrderDetail("13940300005", 1);
        click(detail, R.id.applyTuiKuanTv);
        ApplyRefundActivity apply = follow(ApplyRefundActivity.class);
        RecyclerView goods = apply.findViewById(R.id.mRecyclerView);
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);

        click(apply, R.id.submitTv);
        // Goods are checked first, then the reason, then the return method.
        assertEquals("请选择退款商品", toast());
        tap(row(goods, "片儿川"), R.id.checkIv);
        tap(row(goods, "片儿川"), R.id.reduseIv);
        // With a single unit the count cannot go below 1.
        assertEquals("已到最小退款数", toast());
        click(apply, R.id.submitTv);
        assertEquals("请输入退款原因", toast());
        ((EditText) apply.findViewById(R.id.reasonTv)).setText("不想要了");
        click(apply, R.id.submitTv);
        assertEquals("请选择退款方式", toast());

        // A rider fetching the goods costs the delivery fee, paid through WeChat: with no WeChat the
        // answer is a failure and the screen stays.
        click(apply, R.id.refundTypeView);
        tap(popup(), R.id.horseManTv);
        // A rider pickup shows the pay section, because the delivery fee has to be paid.
        assertTrue(shown(apply.findViewById(R.id.payView)));
        click(apply, R.id.wechatCkIv);
        click(apply, R.id.submitTv);
        // The test waits for the progress dialog to close before delivering WeChat's answer.
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", toast());
        assertFalse(apply.isFinishing());
        // A cancelled payment records no refund, so the refund list stays empty.
        assertEquals(0, call(cb -> HttpRequest.getRefundOrderList(app(), 1, "", cb)).getJSONArray("refundOrderList").size());

        // Paid the second time, as the payment service confirms: the refund is asked for.
        click(apply, R.id.submitTv);
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // The trade number is "TK" followed by the order id, and the payment is confirmed before
        // WeChat answers with success.
        assertTrue(server.confirmPayment("TK" + detail.getIntent().getStringExtra("order_id")));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        ApplyRefundSuccActivity done = followReply(ApplyRefundSuccActivity.class);
        click(done, R.id.lookDetailTv);
        OrderRefundDetailActivity refund = follow(OrderRefundDetailActivity.class);
        waitFor(() -> "退款申请中".equals(text(refund, R.id.waitStatusTv)));
        assertEquals("退款方式：骑手上门", text(refund, R.id.backTypeTv));

        // The shop refuses it: the refund detail shows the shop's note.
        assertTrue(server.settleRefund(Integer.parseInt(refund.getIntent().getStringExtra("data_id")), false, "面已吃完，无法退款"));
        OrderRefundDetailActivity refused = launch(OrderRefundDetailActivity.class, refund.getIntent());
        waitFor(() -> "退款失败".equals(text(refused, R.id.failStatusTv)));
        assertEquals("面已吃完，无法退款", text(refused, R.id.remarkTv));
    }

    /** A fresh account's order of 片儿川 ×2, delivered and received; its detail screen. */
    private OrderDetailActivity finishedOrderDetail(String phone) {
        OrderDetailActivity detail = arrivedOrderDetail(phone, 2);
        click(detail, R.id.fQRSHTv);
        // Receipt is confirmed through a dialog that has this text, and the order then shows as
        // finished.
        confirm("确认收货后无法退换货，7天内未确认收货系统自动默认收货");
        waitFor(() -> "订单已完成".equals(text(detail, R.id.common_toolbar_title_tv)));
        return detail;
    }

    private OrderDetailActivity arrivedOrderDetail(String phone, int units) {
        locate();
        registerAndSignIn(phone);
        String address = addAddress("林小雨");
        addToCart(SHOP, NOODLES, units);
        // The order is paid here, and the detail is opened with both its row id and its order
        // number.
        JSONObject order = paidOrder(SHOP, address, 3);
        Intent intent = new Intent(app(), OrderDetailActivity.class);
        intent.putExtra("data_id", order.getString("id"));
        intent.putExtra("order_id", order.getString("order_id"));
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        // The detail loads asynchronously, so the test waits for the delivered title.
        waitFor(() -> "订单已送达".equals(text(detail, R.id.common_toolbar_title_tv)));
        return detail;
    }

    /** The comment screen's own picture grid (each goods row below has one too). */
    private static GridView shopPictures(View view) {
        // The search is depth-first and returns the first GridView with this id, or null if none
        // is found.
        if (view.getId() == R.id.rv_picture) {
            return (GridView) view;
        }
        // RecyclerViews are not searched, so the picture grids inside goods rows are never
        // returned.
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                GridView found = shopPictures(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the grid's add tile and picks the picture there is. */
    private void addPicture(Activity screen, GridView grid) {
        // Laying out the grid creates its children, and the last child is the add tile.
        layout(grid);
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.picIv).performClick();
        // Idling lets the picker that the tap opened come up before a picture is chosen from it.
        idle();
        pickFirstPicture(screen);
        layout(grid);
        // A count of 2 is the added picture plus the add tile.
        assertEquals(2, grid.getAdapter().getCount());
    }
}
