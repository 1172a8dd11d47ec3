/*
 * Checks the rows that each adapter produces. Each adapter is placed in a RecyclerView that fills
 * a plain Activity, and the views are read back by id through the view holder at a given position.
 * On the 720x1280 dp screen all the rows a test reads are laid out at once.
 * findViewHolderForAdapterPosition returns null for a row that is not laid out, and at would then
 * throw. Background and icon checks go through Robolectric shadows, which record the resource id a
 * drawable was created from.
 */
package com.brivofen.kuka.function.details.adapter;

import static com.brivofen.kuka.TestSupport.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.VipListBean;
import com.brivofen.kuka.data.bean.VipListitemBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each adapter in a RecyclerView of a running activity, with its own row layout and literal ids. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp")
public class AdaptersTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The layout manager is set before the adapter, and the list becomes the content before idle,
     * because rows are only created during a layout pass, which idle runs.
     */
    private void show(RecyclerView.Adapter<?> adapter) {
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
    }

    /**
     * Runs pending main-looper work, including the layout pass that a notify call or a click
     * schedules; rows reflect a setData only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a view from the holder currently bound to position, so it shows the last bind rather
     * than the adapter's data.
     */
    private <T extends View> T at(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) at(position, id)).getText().toString();
    }

    /**
     * Compares the resource id the background was made from, because two drawables from the same
     * resource are separate objects with no equals of their own.
     */
    private int background(int position, int id) {
        return shadowOf(at(position, id).getBackground()).getCreatedFromResId();
    }

    /**
     * performClick runs the listener at once; the idle afterwards lets any rebind caused by the
     * tap finish before the next check.
     */
    private void click(int position, int id) {
        at(position, id).performClick();
        idle();
    }

    @Test
    public void productAdapterShowsCardsAndReportsTheTappedProduct() {
        // Three products: a 时长卡 with a label, a 时段卡 with an empty label, and one with only an id
        // and an empty type.
        List<ProductListBean> products = listOf(ProductListBean.class, "[{id:'1',payAmount:'9.9',goodsName:'10小时',"
                + "goodsDescribe:'30天',label:'新人',originalPrice:'19.9',points:10,type:'时长卡'},{id:'2',payAmount:'6.6',"
                + "goodsName:'夜间',goodsDescribe:'22点后',label:'',originalPrice:'12',points:6,type:'时段卡'},{id:'3',type:''}]");
        List<ProductListBean> tapped = new ArrayList<>();
        ProductAdapter adapter = new ProductAdapter(activity, tapped::add);
        show(adapter);
        adapter.setData(products);
        idle();
        // A non-empty label shows the tag, and an empty label makes it INVISIBLE, so it keeps its
        // space in the row.
        assertEquals(View.VISIBLE, at(0, R.id.tv_isNewUser).getVisibility());
        assertEquals(View.INVISIBLE, at(1, R.id.tv_isNewUser).getVisibility());
        assertEquals("10小时", text(0, R.id.tv_time));
        assertEquals("购买可获得10积分", text(0, R.id.mark));
        assertEquals("9.9", text(0, R.id.tv_price));
        // The old price gets a ￥ prefix and the strike-through paint flag, while the current price
        // is shown as sent.
        assertEquals("￥19.9", text(0, R.id.tv_old_price));
        assertTrue((((TextView) at(0, R.id.tv_old_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("30天", text(0, R.id.tv_timeLimit));
        // Only the 时长卡 row leaves tv_type empty; the 时段卡 row and the row with an empty type both
        // show 时段卡.
        assertEquals("", text(0, R.id.tv_type));
        assertEquals("时段卡", text(1, R.id.tv_type));
        assertEquals("时段卡", text(2, R.id.tv_type));
        assertEquals(R.mipmap.bg_ljgm, background(0, R.id.ljgm));
        click(1, R.id.ll_card);
        // ProductListBean has no equals of its own, so this passes only if the listener received
        // the very same bean.
        assertEquals(Collections.singletonList(products.get(1)), tapped);
        // Replacing the list with three references to the 时段卡 bean must rebind every row, and each
        // one then reads 时段卡.
        adapter.setData(Collections.nCopies(3, products.get(1)));
        idle();
        for (int position = 0; position < 3; position++) {
            assertEquals("时段卡", text(position, R.id.tv_type));
        }
        // setData(null) keeps the three current rows instead of clearing them.
        adapter.setData(null);
        assertEquals(3, adapter.getItemCount());
    }

    @Test
    public void vipListAdapterShowsTiersAndMovesTheSelectionOnTap() {
        // Five tiers, one more than the four type names, so the last row shows what lies past
        // them.
        List<VipListBean> tiers = listOf(VipListBean.class, "[{name:'A',money:30},{name:'B',money:88},{name:'C',money:298},"
                + "{name:'D',money:998},{name:'E',money:1}]");
        List<Object> tapped = new ArrayList<>();
        VipListAdapter adapter = new VipListAdapter(activity, (bean, position) -> tapped.addAll(Arrays.asList(bean, position)));
        adapter.setData(tiers);
        show(adapter);
        assertEquals("A", text(0, R.id.name));
        // money is a float, so a JSON value of 30 is shown as 30.0.
        assertEquals("30.0", text(0, R.id.money));
        // The type names follow the row position, not any bean field, and the fifth row gets an
        // empty one.
        String[] types = {"月卡", "季卡", "年卡", "通玩年卡", ""};
        for (int position = 0; position < types.length; position++) {
            assertEquals(types[position], text(position, R.id.type));
        }
        // Row 0 has a fixed description, while row 4, past the named tiers, gets an empty one.
        assertEquals("套餐总时长280小时\n小时单价低至￥0.07", text(0, R.id.des));
        assertEquals("", text(4, R.id.des));
        // Row 0 starts selected, with the selected card and name backgrounds.
        assertEquals(R.drawable.bg_vip_card_sel, background(0, R.id.ll_item));
        assertEquals(R.mipmap.bg_vip_name_sel, background(0, R.id.name));
        // A tap on the third card reports the bean and its position, 2, and moves both selected
        // backgrounds from row 0 to row 2.
        click(2, R.id.ll_card);
        assertEquals(Arrays.asList(tiers.get(2), 2), tapped);
        assertEquals(R.drawable.bg_vip_card_nor, background(0, R.id.ll_item));
        assertEquals(R.mipmap.bg_vip_name_nor, background(0, R.id.name));
        assertEquals(R.drawable.bg_vip_card_sel, background(2, R.id.ll_item));
    }

    @Test
    public void vipFcAdapterShowsFeaturesByPositionAndReportsCardAndButtonTaps() {
        // Only the first feature has buttonText; the tips and icons checked below depend on
        // position, not on the bean.
        List<VipListitemBean> features = listOf(VipListitemBean.class, "[{name:'a',buttonText:'去兑换'},{name:'b'},{name:'c'},{name:'d'},{name:'e'}]");
        List<Object> cards = new ArrayList<>();
        List<Object> buttons = new ArrayList<>();
        VipFcAdapter adapter = new VipFcAdapter(activity, (bean, position) -> cards.addAll(Arrays.asList(bean, position)),
                (bean, position) -> buttons.addAll(Arrays.asList(bean, position)));
        adapter.setData(features);
        show(adapter);
        assertEquals("a", text(0, R.id.name));
        assertEquals("去兑换", text(0, R.id.qty));
        String[] tips = {"积分兑换", "邀约奖励", "优先参与", "通玩年卡", "线下体验"};
        // There are four icons for five rows, so the fifth row's icon is not checked.
        int[] icons = {R.mipmap.ic_vip_fc_1, R.mipmap.ic_vip_fc_2, R.mipmap.ic_vip_fc_3, R.mipmap.ic_vip_fc_4};
        for (int position = 0; position < tips.length; position++) {
            assertEquals(tips[position], text(position, R.id.tip));
            if (position < icons.length) {
                assertEquals(icons[position], shadowOf(((ImageView) at(position, R.id.icon)).getDrawable()).getCreatedFromResId());
            }
        }
        // As with the tiers, row 0 starts selected, and a card tap moves the selection to the
        // tapped row.
        assertEquals(R.drawable.bg_vip_card_sel, background(0, R.id.ll_item));
        click(3, R.id.ll_card);
        assertEquals(Arrays.asList(features.get(3), 3), cards);
        assertEquals(R.drawable.bg_vip_card_sel, background(3, R.id.ll_item));
        assertEquals(R.drawable.bg_vip_card_nor, background(0, R.id.ll_item));
        // The qty button has its own listener, so its tap goes to the second callback and leaves
        // the card callback untouched.
        click(1, R.id.qty);
        assertEquals(Arrays.asList(features.get(1), 1), buttons);
    }

    @Test
    public void vipQyAdapterMarksTheSelectedTiersRow() {
        VipQyAdapter adapter = new VipQyAdapter(activity);
        show(adapter);
        // The data arrives after the list is shown, so the idle below is needed before row 1 is
        // bound as the selected row.
        adapter.setData(listOf(VipListitemBean.class, "[{dec:'a'},{dec:'b'},{dec:'c'}]"), 1);
        idle();
        assertEquals(3, adapter.getItemCount());
        assertEquals("b", text(1, R.id.tv_qy));
        // Row 1 carries the highlight colour and row 0 the normal one, compared as parsed colour
        // ints.
        assertEquals(Color.parseColor("#FD561B"), ((TextView) at(1, R.id.tv_qy)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) at(0, R.id.tv_qy)).getCurrentTextColor());
    }

    @Test
    public void signInAdapterPicksRowsByWidthAndLabelsTheDays() {
        // Six days of width 1, then two rows of width 2; the first wide row is signed in and has a
        // remark, and the second has neither.
        List<GetSginInInfoBean.SignInCycleListDTO> days = listOf(GetSginInInfoBean.SignInCycleListDTO.class,
                "[{viewWidth:1,oneSignPrize:10,signIn:true},{viewWidth:1,oneSignPrize:20},{viewWidth:1},{viewWidth:1},"
                        + "{viewWidth:1},{viewWidth:1},{viewWidth:2,oneSignPrize:70,signIn:true,remark:'大礼包'},{viewWidth:2}]");
        List<Integer> tapped = new ArrayList<>();
        SignInAdapter adapter = new SignInAdapter(tapped::add);
        adapter.setData(days);
        show(adapter);
        // The first seven rows are labelled by position, and the eighth gets an empty label.
        String[] labels = {"第一天", "第二天", "第三天", "第四天", "第五天", "第六天", "第七天", ""};
        for (int position = 0; position < labels.length; position++) {
            assertEquals(labels[position], text(position, R.id.tv_day));
        }
        // oneSignPrize 10 is shown as +10分钟.
        assertEquals("+10分钟", text(0, R.id.tv_duration));
        // The background follows signIn: true gives the done background, and a missing value, read
        // as false, gives the not-done one.
        assertEquals(R.drawable.bg_sign_in_done, background(0, R.id.ll_item_bg));
        assertEquals(R.drawable.bg_sign_in_not, background(1, R.id.ll_item_bg));
        // Width-2 rows use a different row layout, in which the background view is a
        // ConstraintLayout.
        assertTrue(at(6, R.id.ll_item_bg) instanceof ConstraintLayout);
        assertEquals("大礼包", text(6, R.id.tv_rmark));
        assertEquals(R.drawable.bg_sign_in_done, background(6, R.id.ll_item_bg));
        assertEquals("", text(7, R.id.tv_rmark));
        // The whole row is clickable and reports only its position, here 5.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(Collections.singletonList(5), tapped);
        // View type 3, which no viewWidth in this data produces, makes onCreateViewHolder throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> adapter.onCreateViewHolder(list, 3));
    }

    @Test
    public void topupListAdapterShowsBillsAndNotifiesOnlyTheAppendedRange() {
        TopupListAdapter adapter = new TopupListAdapter(activity);
        show(adapter);
        // The first two bills are set before the observer is registered, so only the later appends
        // are recorded.
        adapter.setData(listOf(OrderListBean.ListDTO.class, "[{orderId:'A1',payType:1,payTime:'1814356800000',"
                + "payAmount:'9.9',productName:'10小时'},{payType:2}]"));
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add(positionStart + "+" + itemCount);
            }
        });
        // Appending two bills after two existing ones gives a single inserted range starting at 2
        // with a count of 2, and the empty append gives no event.
        adapter.addAll(listOf(OrderListBean.ListDTO.class, "[{payType:0},{payType:3}]"));
        adapter.addAll(new ArrayList<>());
        assertEquals(Collections.singletonList("2+2"), events);
        idle();
        assertEquals("订单编号：A1", text(0, R.id.tv_order_num));
        assertEquals("支付方式：支付宝", text(0, R.id.tv_order_type));
        assertEquals("支付方式：微信", text(1, R.id.tv_order_type));
        // payType 0 and payType 3 both fall back to 其他, which has a space after the colon, unlike
        // the 支付宝 and 微信 rows.
        assertEquals("支付方式： 其他", text(2, R.id.tv_order_type));
        assertEquals("支付方式： 其他", text(3, R.id.tv_order_type));
        // payTime, a count of milliseconds, is shown as a yyyy-MM-dd date after the 支付时间 prefix.
        assertEquals("支付时间：2027-06-30", text(0, R.id.tv_order_time));
        assertEquals("9.9", text(0, R.id.tv_order_price));
        assertEquals("商品名称：10小时", text(0, R.id.tv_order_name));
    }
}
