/*
 * Drives the top-up centre under Robolectric twice, once as TopupCenterActivity and once as
 * TopCenterFragment added to a plain FragmentActivity, against the backend chosen with useBackend.
 * Each test opens the screen with open or openLoaded, then reads views by id, taps list rows
 * through their view holders and inspects started intents, dialogs and the shared
 * TopupCenterViewModel. click idles the main looper after each tap, so posted work has run before
 * an assertion. setUp stores a level-2 profile and clears recorded mini-program requests, so every
 * test starts from the same user. Where the two hosts differ (request code, resources, dialog
 * ids), assertions branch on the fragment flag.
 */
package com.brivofen.kuka.function.details.view;

import static com.brivofen.kuka.TestSupport.BACKEND_URL;
import static com.brivofen.kuka.TestSupport.fromJson;
import static com.brivofen.kuka.TestSupport.useBackend;
import static com.brivofen.kuka.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.VipListitemBean;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What the top-up centre does, each case run in TopupCenterActivity and in TopCenterFragment. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp", shadows = TopupCenterScreenTest.ShadowWXAPIFactory.class)
public class TopupCenterScreenTest {
    /**
     * Highlight colour expected on the selected tab text, the chosen feature row and an enabled
     * buy button.
     */
    private static final int ORANGE = Color.parseColor("#FD561B");

    /** Hands the app an IWXAPI that records each request; WeChat itself is a host app not here. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class ShadowWXAPIFactory {
        /**
         * Static, so requests sent through the proxy the app obtains land where the test can read
         * them; setUp clears the list so one test's requests never reach the next.
         */
        static final List<WXLaunchMiniProgram.Req> SENT = new ArrayList<>();

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            // The handler records the argument of sendReq and answers true; for any other method
            // the short-circuit skips recording and returns false.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                    (proxy, method, args) -> method.getName().equals("sendReq") && SENT.add((WXLaunchMiniProgram.Req) args[0]));
        }
    }

    /**
     * The "{0}" name labels each run "activity" or "fragment".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[]{"activity"}, new Object[]{"fragment"});
    }

    /**
     * Chosen by the constructor argument; picks the host in open and the host-specific expected
     * resources, ids and start call.
     */
    private final boolean fragment;
    /**
     * Kept so tests can recreate the activity or drive it through pause, stop, restart and resume.
     */
    private ActivityController<? extends FragmentActivity> controller;
    private FragmentActivity activity;
    /**
     * Tests write this model's lists and LiveData and then check the views, so they rely on it
     * being the instance the screen observes.
     */
    private TopupCenterViewModel viewModel;

    public TopupCenterScreenTest(String screen) {
        fragment = screen.equals("fragment");
    }

    @Before
    public void setUp() {
        // Reset each time because the no-backend test points the app at a closed port.
        useBackend(BACKEND_URL);
        ShadowWXAPIFactory.SENT.clear();
        // Level "2" is the profile the expected tier name and the buy-button rule below are based
        // on.
        SpUtil.saveObject("userInfo", profile("2", "酷玩家", ""));
    }

    /**
     * Builds the profile by parsing a JSON snippet; a null nickName becomes the bare JSON literal,
     * giving nickName:null, while any other value is quoted.
     */
    private static DPageBase<UserInfoBean> profile(String level, String nickName, String avatar) {
        return fromJson("{avatar:'" + avatar + "',nickName:" + (nickName == null ? null : "'" + nickName + "'")
                + ",mobile:'138****0000',expireTime:'1814356800000',nvMember:'" + level + "',integral:120}", DPageBase.class);
    }

    /**
     * In the fragment case commitNow adds the fragment synchronously, so its views exist when this
     * returns; setup takes either host through resume.
     */
    private void open() {
        if (fragment) {
            controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TopCenterFragment()).commitNow();
        } else {
            controller = Robolectric.buildActivity(TopupCenterActivity.class).setup();
        }
        activity = controller.get();
        viewModel = new ViewModelProvider(activity).get(TopupCenterViewModel.class);
    }

    /** Opens the screen and waits for every answer that opening asks the backend for. */
    private void openLoaded() {
        open();
        // Opening issues several backend requests; this waits for four tiers, four products and a
        // filled time label, and in the fragment host also for the profile LiveData to hold a
        // value.
        waitFor(() -> count(R.id.rel_vip) == 4 && count(R.id.recycler_view) == 4 && !text(R.id.tv_time_rem).isEmpty()
                && (!fragment || viewModel.update_userinfor.getValue() != null));
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int count(int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private <T extends View> T row(int list, int position, int id) {
        // Only rows already bound have a holder; for any other position
        // findViewHolderForAdapterPosition gives null and this throws.
        return ((RecyclerView) view(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        // Idling runs whatever the click handler posted to the main looper before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int list, int position, int id) {
        click(row(list, position, id));
    }

    private Intent started() {
        // The activity host starts BuyActivity for a result and the fragment host starts it
        // plainly, so the intent sits in a different shadow queue for each.
        return fragment ? shadowOf(activity).getNextStartedActivity() : shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private String shownBy(Intent order) {
        // Launches BuyActivity with the order and returns the text of the first child of its
        // content view.
        return ((TextView) ((ViewGroup) Robolectric.buildActivity(BuyActivity.class, order).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private int backgroundColor(int id) {
        // Assumes the background is a plain ColorDrawable.
        return ((ColorDrawable) view(id).getBackground()).getColor();
    }

    /**
     * The total appears twice: alone in tv_time_rem and with a prefix in tt_time.
     */
    private void assertTimeLabels(String total, String vip, String pay, String free) {
        assertEquals(total, text(R.id.tv_time_rem));
        assertEquals("总时长：" + total, text(R.id.tt_time));
        assertEquals(vip, text(R.id.vip_tota_time));
        assertEquals(pay, text(R.id.pay_total_time));
        assertEquals(free, text(R.id.free_total_time));
    }

    @Test
    public void openShowsProfileTimeProductsAndTiers() {
        openLoaded();
        assertEquals("酷玩家", text(R.id.tv_user_name));
        assertEquals("138****0000", text(R.id.tv_phone));
        assertEquals("我的积分：120", text(R.id.jf));
        assertEquals("领航会员", text(R.id.vip_name));
        assertEquals("2027-06-30会员到期", text(R.id.vip_date));
        // With an empty avatar the default image stays; the expected resource differs between
        // hosts.
        assertEquals(fragment ? R.mipmap.ic_defalt_photo : R.drawable.avatar,
                shadowOf(((ImageView) view(R.id.cv_user_photo)).getDrawable()).getCreatedFromResId());
        // Totals are sums of the parts shown below: vip 240 + 300 = 540, pay 600 + 120 = 720, and
        // overall 540 + 720 + 60 = 1320.
        assertTimeLabels("1320", "540", "720", "60");
        assertEquals("240(当日)", text(R.id.vip_sd_time));
        assertEquals("300", text(R.id.vip_ty_time));
        assertEquals("600", text(R.id.pay_sc_time));
        assertEquals("120(当日)", text(R.id.pay_zq_time));
        assertEquals("10小时", ((TextView) row(R.id.recycler_view, 0, R.id.tv_time)).getText().toString());
        // Opening the membership tab puts feature row 0 in the highlight colour and shows the
        // first tier's first feature text.
        click(view(R.id.ll_topup_tab2));
        assertEquals(4, count(R.id.rel_qy));
        assertEquals(ORANGE, ((TextView) row(R.id.rel_qy, 0, R.id.tv_qy)).getCurrentTextColor());
        assertEquals("领航会员：每日赠送3小时", ((TextView) row(R.id.rel_qy, 1, R.id.tv_qy)).getText().toString());
        assertEquals(5, count(R.id.rel_fc));
        assertEquals("积分兑换", ((TextView) row(R.id.rel_fc, 0, R.id.name)).getText().toString());
        assertEquals("先锋会员：积分可兑换游戏时长与周边", text(R.id.shm));
    }

    @Test
    public void vipAndPayRowsExpandAndCollapse() {
        // Needs no backend data, so open is enough.
        open();
        // Each pair is a collapsed row and its expanded body: tapping the collapsed row hides it
        // and shows the body, and tapping the body restores the collapsed row.
        for (int[] rows : new int[][]{{R.id.ll_vip_item, R.id.ll_vip_time}, {R.id.ll_pay_item, R.id.ll_pay_time}}) {
            click(view(rows[0]));
            assertEquals(View.GONE, view(rows[0]).getVisibility());
            assertEquals(View.VISIBLE, view(rows[1]).getVisibility());
            click(view(rows[1]));
            assertEquals(View.VISIBLE, view(rows[0]).getVisibility());
            assertEquals(View.GONE, view(rows[1]).getVisibility());
        }
    }

    @Test
    public void tabsSwitchBetweenGridAndMembership() {
        openLoaded();
        click(view(R.id.ll_topup_tab2));
        assertEquals(View.GONE, view(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_hy).getVisibility());
        assertEquals(ORANGE, ((TextView) view(R.id.ll_topup_tab2_text)).getCurrentTextColor());
        // Host-specific tab background resources, checked again after switching back.
        assertEquals(fragment ? R.mipmap.bg_topup_tab_hy : R.drawable.topup_tab_rg,
                shadowOf(view(R.id.tab_ll).getBackground()).getCreatedFromResId());
        click(view(R.id.ll_topup_tab1));
        assertEquals(View.VISIBLE, view(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, view(R.id.ll_hy).getVisibility());
        assertEquals(Color.WHITE, ((TextView) view(R.id.ll_topup_tab2_text)).getCurrentTextColor());
        assertEquals(fragment ? R.mipmap.bg_topup_tab_sd : R.drawable.topup_tab_lf,
                shadowOf(view(R.id.tab_ll).getBackground()).getCreatedFromResId());
        assertEquals(4, count(R.id.recycler_view));
    }

    @Test
    public void rechargeTabReusesAFilledListAndFetchesAnEmptyOne() {
        openLoaded();
        // A non-empty list1 is shown as is when tab 1 is tapped, here with one row; an empty list1
        // makes the screen fetch again, back to four rows.
        viewModel.list1 = viewModel.list1.subList(0, 1);
        click(view(R.id.ll_topup_tab1));
        assertEquals(1, count(R.id.recycler_view));
        viewModel.list1 = new ArrayList<>();
        click(view(R.id.ll_topup_tab1));
        waitFor(() -> count(R.id.recycler_view) == 4);
    }

    @Test
    public void productTapOpensBuyActivityWithTheOrder() {
        openLoaded();
        tap(R.id.recycler_view, 0, R.id.ll_card);
        if (!fragment) {
            // Only the activity host starts BuyActivity for a result, with request code 21.
            assertEquals(21, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        }
        Intent order = started();
        assertEquals(BuyActivity.class.getName(), order.getComponent().getClassName());
        // Extras the order must carry; name and timeLimit both hold the validity text.
        String[][] extras = {{"id", "101"}, {"money", "9.9"}, {"totalTime", "10小时"}, {"timeLimit", "有效期30天"},
                {"label", "新人专享"}, {"old_money", "19.9"}, {"name", "有效期30天"}, {"type", "时长卡"}};
        for (String[] extra : extras) {
            assertEquals(extra[1], order.getStringExtra(extra[0]));
        }
        String shown = shownBy(order);
        assertTrue(shown, shown.contains("商品：10小时") && shown.contains("价格：9.9") && shown.contains("原价：19.9"));
    }

    @Test
    public void pickingATierMarksItsRowShowsItsFeaturesAndAppliesTheLevelRule() {
        openLoaded();
        click(view(R.id.ll_topup_tab2));
        // Feature index 2 is picked before tier 1; the expected result is feature row 1
        // highlighted instead of row 0, and tier 1's description in shm.
        tap(R.id.rel_fc, 2, R.id.ll_card);
        tap(R.id.rel_vip, 1, R.id.ll_card);
        assertEquals(ORANGE, ((TextView) row(R.id.rel_qy, 1, R.id.tv_qy)).getCurrentTextColor());
        assertFalse(ORANGE == ((TextView) row(R.id.rel_qy, 0, R.id.tv_qy)).getCurrentTextColor());
        assertEquals("领航会员：新活动优先报名", text(R.id.shm));
        // With the stored level 2, tier row 1 leaves buy grey and unclickable while tier row 2
        // below enables it in orange.
        assertFalse(view(R.id.vip_buy).isClickable());
        assertEquals(Color.parseColor("#DBDDE3"), backgroundColor(R.id.vip_buy));
        tap(R.id.rel_vip, 2, R.id.ll_card);
        assertTrue(view(R.id.vip_buy).isClickable());
        assertEquals(ORANGE, backgroundColor(R.id.vip_buy));
    }

    @Test
    public void aTierWithFewerFeaturesThanTheChosenIndexShowsItsFirstFeature() {
        openLoaded();
        click(view(R.id.ll_topup_tab2));
        tap(R.id.rel_fc, 4, R.id.ll_card);
        List<VipListitemBean> explain = viewModel.list2.get(1).getExplain();
        // Trims tier 1's explain list to three entries, so the earlier chosen index 4 is out of
        // range for that tier.
        explain.subList(3, explain.size()).clear();
        tap(R.id.rel_vip, 1, R.id.ll_card);
        // Expected afterwards: two feature rows, the description of explain entry 1, and row 0
        // drawn as selected.
        assertEquals(2, count(R.id.rel_fc));
        assertEquals(explain.get(1).getDec(), text(R.id.shm));
        assertEquals(R.drawable.bg_vip_card_sel, shadowOf(row(R.id.rel_fc, 0, R.id.ll_item).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aNewScreenInTheSameHostLoadsIntoItsOwnViews() {
        openLoaded();
        if (fragment) {
            // Replacing the fragment or recreating the activity must fill the new views, not only
            // the old ones.
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new TopCenterFragment()).commitNow();
        } else {
            activity = controller.recreate().get();
        }
        waitFor(() -> count(R.id.rel_vip) == 4 && count(R.id.recycler_view) == 4 && text(R.id.tv_time_rem).equals("1320"));
    }

    @Test
    public void buyButtonOpensBuyActivityWithTheSelectedTier() {
        openLoaded();
        click(view(R.id.ll_topup_tab2));
        // Tier row 3 is bought; its id, prices and name must travel in the order.
        tap(R.id.rel_vip, 3, R.id.ll_card);
        click(view(R.id.vip_buy));
        Intent order = started();
        assertEquals(BuyActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("365", order.getStringExtra("id"));
        assertEquals("998.0", order.getStringExtra("money"));
        assertEquals("998.0", order.getStringExtra("old_money"));
        assertEquals("通玩会员", order.getStringExtra("totalTime"));
        assertTrue(shownBy(order).contains("商品：通玩会员"));
    }

    @Test
    public void withoutTheBackendNothingLoadsAndBuyDoesNothing() throws IOException {
        // Binding a free loopback port and closing it right away leaves a port with no listener,
        // so every request fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            useBackend("http://127.0.0.1:" + closed.getLocalPort());
        }
        open();
        // Buy before any tier has loaded starts nothing.
        click(view(R.id.vip_buy));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, count(R.id.recycler_view));
        assertEquals("", text(R.id.tv_time_rem));
    }

    @Test
    public void featureTapShowsItsDescriptionAndButtonsLaunchMiniPrograms() {
        openLoaded();
        click(view(R.id.ll_topup_tab2));
        tap(R.id.rel_fc, 1, R.id.ll_card);
        assertEquals("先锋会员：邀请好友各得时长奖励", text(R.id.shm));
        // Taps the button in each of the five feature rows; four requests are expected, so one row
        // sends none.
        for (int position = 0; position < 5; position++) {
            tap(R.id.rel_fc, position, R.id.qty);
        }
        List<String> paths = new ArrayList<>();
        for (WXLaunchMiniProgram.Req req : ShadowWXAPIFactory.SENT) {
            assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);
            paths.add(req.path);
        }
        assertEquals(Arrays.asList("pages/launch/gameBar/gameBar", "pages/home/index", "pages/makeMoney/makeMoney",
                "pages/user/communityActivitie/communityActivitie"), paths);
    }

    @Test
    public void downloadLinkOpensTheClientDownloadPage() {
        open();
        // The link must open UrlWebActivity, whose WebView loads the client download page.
        click(view(R.id.dwm));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlWebActivity.class.getName(), intent.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(UrlWebActivity.class, intent).setup().get().findViewById(android.R.id.content);
        assertEquals("https://h5download.app.example/cloudGameClientDownload",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void noticeDialogStaysUntilItsCloseImageIsTapped() {
        open();
        click(view(R.id.hy_xz));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // Width comes from a host-specific dimension; the height is expected to be half of it, and
        // the dialog not cancelable.
        int width = (int) activity.getResources().getDimension(fragment ? R.dimen.dialog_add_xz_width : R.dimen.dp269);
        WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
        assertEquals(width, size.width);
        assertEquals(width / 2, size.height);
        click(dialog.findViewById(fragment ? R.id.close : R.id.iv_close));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void comingBackRefetchesTimeAndProfileAndAppliesTheLevelAgain() {
        openLoaded();
        // Puts a stale level-0 profile in storage and LiveData and clears the time label, which
        // makes buy clickable for the selected tier.
        DPageBase<UserInfoBean> old = profile("0", "旧名", "");
        SpUtil.saveObject("userInfo", old);
        viewModel.update_userinfor.setValue(old);
        ((TextView) view(R.id.tv_time_rem)).setText("");
        assertTrue(view(R.id.vip_buy).isClickable());
        // Returning to the screen must fetch time and profile again, store the fresh profile and
        // reapply the level-2 buy rule.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> text(R.id.tv_user_name).equals("酷玩家") && text(R.id.tv_time_rem).equals("1320"));
        assertEquals("酷玩家", ((DPageBase<?>) SpUtil.readObject("userInfo", "")).getNickName());
        assertEquals("领航会员", text(R.id.vip_name));
        assertFalse(view(R.id.vip_buy).isClickable());
    }

    @Test
    public void periodCardListFillsTheGridAndGreysBothTabs() {
        openLoaded();
        // Requesting the period-card type fills list3 and the grid with two items and greys the
        // text of both tabs.
        viewModel.getProductList("时段卡");
        waitFor(() -> count(R.id.recycler_view) == 2);
        assertEquals(2, viewModel.list3.size());
        assertEquals("夜间畅玩", ((TextView) row(R.id.recycler_view, 0, R.id.tv_time)).getText().toString());
        int grey = Color.parseColor("#8d8d8d");
        assertEquals(grey, ((TextView) view(R.id.ll_topup_tab1_text)).getCurrentTextColor());
        assertEquals(grey, ((TextView) view(R.id.ll_topup_tab2_text)).getCurrentTextColor());
    }

    @Test
    public void profileDrawsMemberNamesByLevelAndHidesWhatIsMissing() {
        openLoaded();
        // Indexed by level; level 5 is expected to show the level-1 name, and level 0 is sent with
        // a null nickname.
        String[] names = {null, "先锋会员", "领航会员", "战神会员", "通玩会员", "先锋会员"};
        for (int level = 0; level < names.length; level++) {
            viewModel.update_userinfor.setValue(profile(String.valueOf(level), level == 0 ? null : "玩家", BACKEND_URL + "/avatar.png"));
            // Level 0 hides name, tier name and expiry; every other level shows them.
            int shown = level == 0 ? View.GONE : View.VISIBLE;
            assertEquals(shown, view(R.id.tv_user_name).getVisibility());
            assertEquals(shown, view(R.id.vip_name).getVisibility());
            assertEquals(shown, view(R.id.vip_date).getVisibility());
            if (names[level] != null) {
                assertEquals(names[level], text(R.id.vip_name));
            }
        }
        // A backend avatar URL still leaves the default image resource.
        assertEquals(fragment ? R.mipmap.ic_defalt_photo : R.drawable.avatar,
                shadowOf(((ImageView) view(R.id.cv_user_photo)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void timeAnswerMissingAKeyLeavesEveryTimeLabel() {
        openLoaded();
        // This answer lacks vipTotal, so none of the time labels may change.
        viewModel.getUserTimeEvent.setValue("{payTimeCard:1,payPeriodicCard:1,vipTime:1,vipUniversalTime:1,freeTime:1,timeTotal:5,payTotal:2}");
        assertTimeLabels("1320", "540", "720", "60");
        assertEquals("240(当日)", text(R.id.vip_sd_time));
    }
}
