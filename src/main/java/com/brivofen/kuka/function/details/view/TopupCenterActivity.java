/*
 * Shows a top-up screen with two panes: a grid of time-card products, and a member pane listing
 * tiers, each tier's perk chips and a description line. initData fills the header from the stored
 * user info and asks the view model for remaining time, products and tiers. The observers
 * registered in initViewObservable push each response into the adapters and text views. The
 * selected tier position (sel_pos) is compared with the user's member level (vipLev) to enable or
 * grey the buy button. Product and tier purchases both open BuyActivity through startBuy, chip
 * buttons launch mini-program pages, and onRestart re-queries time and user info.
 */
package com.brivofen.kuka.function.details.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.VipListBean;
import com.brivofen.kuka.data.bean.VipListitemBean;
import com.brivofen.kuka.databinding.ActivityTopupCenterBinding;
import com.brivofen.kuka.function.details.adapter.ProductAdapter;
import com.brivofen.kuka.function.details.adapter.VipFcAdapter;
import com.brivofen.kuka.function.details.adapter.VipListAdapter;
import com.brivofen.kuka.function.details.adapter.VipQyAdapter;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyTimeUtils;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TopupCenterActivity extends AppBaseActivity<ActivityTopupCenterBinding, TopupCenterViewModel> {

    private DPageBase<UserInfoBean> userInfo;
    /**
     * Member level parsed from the user info's member field in initUserInfo; tier positions below
     * it cannot be bought.
     */
    private int vipLev=0;
    /**
     * Index of the tier last picked in the tier list; starts at 0, matching the first tier shown
     * by the zq_Event observer.
     */
    private int sel_pos=0;
    /**
     * Index of the chosen perk chip within ls_fc; it is kept when switching tiers and reset to 0
     * only when the new tier has too few chips.
     */
    private int fc_pos=0;
    private ProductAdapter adapter;
    private VipListAdapter vpAdapter;
    private VipFcAdapter fcAdapter;
    private VipQyAdapter qyAdapter;
    /**
     * Holds the first explain entry of every tier, in tier order, built in the zq_Event observer
     * and handed to qyAdapter together with the selected index.
     */
    private List<VipListitemBean> ls_vip;
    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public TopupCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(TopupCenterViewModel.class);
    }
    @Override
    public void initData() {
        initVp(new String[]{"时长卡","会员"});
        // The stored user copy fills the header before any request returns; the three calls below
        // then refresh remaining time, the product grid and the tier list through the observers.
        userInfo = (DPageBase<UserInfoBean>)(SpUtil.readObject("userInfo", ""));
        initUserInfo(userInfo);
        viewModel.getUserTime();
        viewModel.getProductList("");
        viewModel.getVipList();
    }
    /**
     * Perk entries of the selected tier without its first entry; the same list instance is cleared
     * and refilled on each tier change and passed to fcAdapter.
     */
    private  List<VipListitemBean> ls_fc=new ArrayList<>();
    /**
     * Tier that the buy button purchases; set to the first tier when the list arrives and replaced
     * on each tier click.
     */
    private VipListBean vpbean;//vip中的内容
    private void initVp(String[] titleList) {
        //时长卡
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ProductAdapter(this, new ProductAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(ProductListBean bean) {
                // Product fields are passed positionally: the goods name goes in as totalTime, and
                // the goods description fills both timeLimit and name.
                startBuy(bean.getId(),bean.getPayAmount(),bean.getGoodsName(),bean.getGoodsDescribe(),bean.getLabel(),bean.getOriginalPrice(),bean.getGoodsDescribe());
            }
        });
        binding.recyclerView.setAdapter(adapter);

        //会员
        LinearLayoutManager vp_manager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.relVip.setLayoutManager(vp_manager);
        vpAdapter=new VipListAdapter(this, new VipListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListBean bean,int sel_pos) {
                vpbean=bean;
                // qyAdapter keeps the same ls_vip list and only moves its highlighted index to the
                // clicked tier.
                qyAdapter.setData(ls_vip,sel_pos);

                // Tiers at positions lower than the user's level are greyed and made unclickable;
                // e.g. with vipLev 2, positions 0 and 1 are disabled and position 2 onward is
                // enabled. initUserInfo repeats the same test when the level changes.
                if(sel_pos<vipLev){
                    binding.vipBuy.setBackgroundColor(Color.parseColor("#DBDDE3"));
                    binding.vipBuy.setClickable(false);
                }else{
                    binding.vipBuy.setBackgroundColor(Color.parseColor("#FD561B"));
                    binding.vipBuy.setClickable(true);
                }
                List<VipListitemBean> explain = bean.getExplain();
                Log.d("vip size",explain.size()+"");
                // Each tier's explain list needs at least two entries: the first is dropped here
                // because it already lives in ls_vip, and an entry of the remainder is read below.
                ls_fc.clear();
                ls_fc.addAll(explain);
                ls_fc.remove(0);
                fcAdapter.setData(ls_fc);

                // The outer reference is needed because the parameter of the same name shadows the
                // field.
                TopupCenterActivity.this.sel_pos=sel_pos;
                // fc_pos is left over from the previous tier's chip selection. A tier with no entry
                // at fc_pos shows its first one, as VipFcAdapter.setData marks it.
                if (fc_pos >= ls_fc.size()) {
                    fc_pos = 0;
                }
                // Example: chip 3 was picked on a tier with five entries (four chips); switching
                // to a tier with three entries leaves two chips, so fc_pos is reset to 0 and the
                // first chip's text is shown.
                String dec = ls_fc.get(fc_pos).getDec();
                binding.shm.setText(dec);
            }
        });
        binding.relVip.setAdapter(vpAdapter);
        //权益
        LinearLayoutManager fc_manager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.relFc.setLayoutManager(fc_manager);
        fcAdapter=new VipFcAdapter(this, new VipFcAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListitemBean bean, int pos) {
                // Recording the chip index lets a later tier switch keep the same chip selected
                // when that tier has it.
                fc_pos=pos;
                String dec = bean.getDec();

                binding.shm.setText(dec);
            }
        }, new VipFcAdapter.SetbtClickListeren() {
            @Override
            public void itemOnClick(VipListitemBean bean, int pos) {
                // The chip's button opens a mini-program page chosen by chip position; positions
                // above 3 have no page and do nothing.
                if (pos==0){
                    jumpMinProgram("pages/launch/gameBar/gameBar");
                }
                if (pos==1){
                    jumpMinProgram("pages/home/index");
                }
                if (pos==2){
                    jumpMinProgram("pages/makeMoney/makeMoney");
                }
                if (pos==3){
                    jumpMinProgram("pages/user/communityActivitie/communityActivitie");
                }
            }
        });
        binding.relFc.setAdapter(fcAdapter);
        //权益描述
        GridLayoutManager qy_manager = new GridLayoutManager(this, 1);
        binding.relQy.setLayoutManager(qy_manager);
        qyAdapter=new VipQyAdapter(this);
        binding.relQy.setAdapter(qyAdapter);

        //购买
        binding.vipBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // vpbean is set only once tiers have arrived, so the purchase starts only after
                // list2 is filled. The tier's duration value goes in as the id, its money as both
                // price and old price, and its name as totalTime.
                if (!viewModel.list2.isEmpty()){
                    startBuy(vpbean.getKukaDuration(),vpbean.getMoney()+"",vpbean.getName(),"","",vpbean.getMoney()+"","");
                }
                // Each click handler ends by reporting the view to the analytics click hook, after
                // its own action.
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

        binding.dwm.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                UrlWebActivity.startUrlWebAct(TopupCenterActivity.this,"https://h5download.app.example/cloudGameClientDownload",null);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });


        binding.hyXz.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                showXzDialog(TopupCenterActivity.this);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
        //充值和会员
        binding.llTopupTab1.setOnClickListener(v -> {
            //充值
            binding.llTopupTab1Text.setTextColor(Color.parseColor("#FD561B"));
            binding.tabLl.setBackgroundResource(R.drawable.topup_tab_lf);
            binding.llTopupTab2Text.setTextColor(Color.parseColor("#ffffff"));
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llHy.setVisibility(View.GONE);
            // Products are fetched again only when none are cached; otherwise firing sc_Event
            // makes its observer redisplay list1 without a request.
            if (viewModel.list1 == null || viewModel.list1.isEmpty()) {

                viewModel.getProductList("");
            } else {

                viewModel.sc_Event.call();
            }
            ViewClickHookAop.trackViewOnClick(v);
        });

        binding.llTopupTab2.setOnClickListener(v -> {
            //会员
            binding.llTopupTab1Text.setTextColor(Color.parseColor("#ffffff"));
            binding.tabLl.setBackgroundResource(R.drawable.topup_tab_rg);
            binding.llTopupTab2Text.setTextColor(Color.parseColor("#FD561B"));
            // The member pane's data comes from the tier request in initData, so this tab only
            // swaps visibility and makes no request.
            binding.recyclerView.setVisibility(View.GONE);
            binding.llHy.setVisibility(View.VISIBLE);
            ViewClickHookAop.trackViewOnClick(v);
        });
        
        //时长明细的展开和收起
        binding.llVipItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.llVipTime.setVisibility(View.VISIBLE);
                binding.llVipItem.setVisibility(View.GONE);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
        binding.llPayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.llPayTime.setVisibility(View.VISIBLE);
                binding.llPayItem.setVisibility(View.GONE);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
        binding.llVipTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.llVipTime.setVisibility(View.GONE);
                binding.llVipItem.setVisibility(View.VISIBLE);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

        binding.llPayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                binding.llPayTime.setVisibility(View.GONE);
                binding.llPayItem.setVisibility(View.VISIBLE);
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
    }

    //跳转小程序
    private void jumpMinProgram(String path){
        // Builds a release-type launch request for the given page path and sends it through the
        // API instance; any exception is printed and swallowed, so a failed launch leaves the
        // screen as it is.
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = path;           //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Packs the purchase into extras for BuyActivity, always tagged with the time-card type
     * whether it came from the product grid or a member tier, and waits for a result under request
     * code 21.
     */
    private void startBuy(String id, String money, String totalTime, String timeLimit, String label, String old_money,String name) {

        Intent intent=new Intent(TopupCenterActivity.this,BuyActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("money",money);
        intent.putExtra("totalTime",totalTime);
        intent.putExtra("timeLimit",timeLimit);
        intent.putExtra("label",label);
        intent.putExtra("old_money",old_money);
        intent.putExtra("name",name);

        intent.putExtra("type","时长卡");

        startActivityForResult(intent,21);
    }



    @Override
    public void initViewObservable() {
        //activity与viewModel进行绑定
        viewModel.getUserTimeEvent.observe(this, json -> {
            try {
                JSONObject jsonObject=new JSONObject(json);
                String payTimeCard=jsonObject.getString("payTimeCard");//付费-时长卡
                String payPeriodicCard=jsonObject.getString("payPeriodicCard");//付费-周期卡
                String vipTime=jsonObject.getString("vipTime");//会员-时长卡
                String vipUniversalTime=jsonObject.getString("vipUniversalTime");//会员-周期卡
                String freeTime=jsonObject.getString("freeTime");//免费-时长卡

                String timeTotal=jsonObject.getString("timeTotal");//总时长
                String payTotal=jsonObject.getString("payTotal");//付费-总时长
                String vipTotal=jsonObject.getString("vipTotal");//会员-总时长

                binding.tvTimeRem.setText(timeTotal);//剩余时长
                binding.ttTime.setText("总时长："+timeTotal);//总时长
                binding.vipTotaTime.setText(vipTotal);//会员总时长
                binding.payTotalTime.setText(payTotal);//付费总时长
                binding.freeTotalTime.setText(freeTime);//免费总时长
                // The daily marker is appended only to the member time-card value and the paid
                // periodic-card value.
                binding.vipSdTime.setText(vipTime+"(当日)");//会员时长卡
                binding.vipTyTime.setText(vipUniversalTime);//会员周期卡
                binding.payScTime.setText(payTimeCard);//付费时长卡
                binding.payZqTime.setText(payPeriodicCard+"(当日)");//付费周期卡
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.sc_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProductListBean> model) {
                // The observer ignores the emitted value and reads list1 from the view model,
                // which is why sc_Event.call() with no payload is enough to redraw.
                adapter.setData(viewModel.list1);
            }
        });

        viewModel.zq_Event.observe(this, new Observer<List<VipListBean>>() {
            @Override
            public void onChanged(@Nullable List<VipListBean> model) {
                // The first tier is selected by default: vpbean, the highlighted info and the
                // chips all start from list2 index 0, which must exist.
                vpAdapter.setData(viewModel.list2);
                vpbean=viewModel.list2.get(0);
                ls_vip=new ArrayList<>();

                // Collects the first explain entry of each tier; e.g. three tiers give three
                // entries in ls_vip.
                for (int i=0;i<viewModel.list2.size();i++){
                    VipListitemBean vipListitemBean = viewModel.list2.get(i).getExplain().get(0);
                    ls_vip.add(vipListitemBean);
                }
                qyAdapter.setData(ls_vip,0);
                List<VipListitemBean> explain = viewModel.list2.get(0).getExplain();
                ls_fc.clear();
                ls_fc.addAll(explain);
                ls_fc.remove(0);
                fcAdapter.setData(ls_fc);
                String dec = ls_fc.get(0).getDec();
                binding.shm.setText(dec);
            }
        });

        viewModel.sd_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProductListBean> model) {
                // Shows list3 in the product grid and greys both tab labels, so neither tab
                // appears selected.
                adapter.setData(viewModel.list3);

                binding.llTopupTab1Text.setTextColor(Color.parseColor("#8d8d8d"));
                binding.llTopupTab2Text.setTextColor(Color.parseColor("#8d8d8d"));
            }
        });

        viewModel.update_userinfor.observe(this, new Observer<DPageBase<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable DPageBase<UserInfoBean> bean) {
                // The field is reloaded from the stored copy, while the header is drawn from the
                // bean carried by the event.
                userInfo = (DPageBase<UserInfoBean>)(SpUtil.readObject("userInfo", ""));
                initUserInfo(bean);
            }
        });

    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example when BuyActivity closes, re-queries remaining
        // time and user info so the time fields and header are refreshed.
        viewModel.getUserTime();
        viewModel.userInfo();
    }
    private void showXzDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_xz_dialog, null);
        builder.setView(view);
        ImageView close = view.findViewById(R.id.iv_close);
        builder.setCancelable(false); //点击对话框以外的区域是否让对话框消失
//创建并显示对话框
        builder.create();
        // show() creates and displays the dialog, and the window is resized after it so that the
        // size applies to the shown dialog.
        AlertDialog mAlert = builder.show();
//调整弹出框大小
        int devicesWidth = (int) context.getResources().getDimension(R.dimen.dp269);
        // The height is half the width, using integer division; e.g. a resolved width of 807 px
        // gives 403 px.
        int devicesHeight = devicesWidth/2;
        mAlert.getWindow().setLayout(devicesWidth, devicesHeight);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // The close icon is the only way out, since setCancelable(false) stops both
                // outside taps and the back key from dismissing the dialog.
                mAlert.dismiss();
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
    }
    private void initUserInfo(DPageBase<UserInfoBean> userInfo) {

        // A null user leaves the header and vipLev unchanged.
        if (userInfo != null) {
            String nvicon = userInfo.getAvatar();
            String nickname = userInfo.getNickName();
            String phone = userInfo.getMobile();
            userInfo.getNvIcon();
            String expiretime = userInfo.getExpireTime();
            String formatTime = MyTimeUtils.getDate(expiretime);
            String nv_member=userInfo.getNvMember();
            // The member field must be a numeric string; its value becomes vipLev, which the
            // buy-button test below and the tier click handler both use.
            vipLev=Integer.parseInt(nv_member);
            // The avatar must be non-null; an empty string shows the default drawable, otherwise
            // Glide loads it with that drawable as placeholder.
            if (!nvicon.equals("")) {
                Glide.with(this).load(nvicon).placeholder(R.drawable.avatar).into(binding.cvUserPhoto);
            } else {
                binding.cvUserPhoto.setImageResource(R.drawable.avatar);
            }

            if (nickname != null && !nickname.isEmpty()) {
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.tvUserName.setText(nickname);
            } else {
                binding.tvUserName.setVisibility(View.GONE);
            }

            binding.tvPhone.setText(phone);

            binding.jf.setText("我的积分："+userInfo.getIntegral());

            // Level "0" hides the expiry date and member name; "1" to "4" each map to a tier name,
            // and any other nonzero value keeps the first name as default.
            if (nv_member.equals("0")){
                binding.vipDate.setVisibility(View.GONE);
                binding.vipName.setVisibility(View.GONE);
            }else{
                binding.vipDate.setVisibility(View.VISIBLE);
                binding.vipName.setVisibility(View.VISIBLE);
                binding.vipDate.setText(formatTime + "会员到期");
                String vip_nm="先锋会员";
                if (nv_member.equals("1")){
                    vip_nm="先锋会员";
                }
                if (nv_member.equals("2")){
                    vip_nm="领航会员";
                }
                if (nv_member.equals("3")){
                    vip_nm="战神会员";
                }
                if (nv_member.equals("4")){
                    vip_nm="通玩会员";
                }
                binding.vipName.setText(vip_nm);
            }

            // Re-applies the tier click's buy-button rule with the new level, so a level change
            // updates the button for the currently selected tier.
            if (sel_pos<vipLev){
                binding.vipBuy.setBackgroundColor(Color.parseColor("#DBDDE3"));
                binding.vipBuy.setClickable(false);
            }else{
                binding.vipBuy.setBackgroundColor(Color.parseColor("#FD561B"));
                binding.vipBuy.setClickable(true);
            }

        }

    }
}
