/*
 * Runs a top-up screen with two tabs: a grid of time products, and a membership section with a
 * horizontal tier list, a feature list for the chosen tier and a benefits list. initData builds
 * the adapters and click handlers, shows the cached user profile, and asks the activity-scoped
 * view model for time balances, products and tiers. The answers come back as LiveData events
 * observed in initViewObservable, which fill the adapters and labels. Tier clicks update shared
 * state (vpbean, sel_pos, ls_fc, fc_pos) that the buy button and description text read, while
 * vipLev from the profile decides whether buying is allowed.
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
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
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

import me.goldze.mvvmhabit.utils.Utils;

import org.json.JSONObject;

public class TopCenterFragment extends AppBaseFragment<ActivityTopupCenterBinding, TopupCenterViewModel> {
    /**
     * One list instance reused for every tier: it is cleared and refilled with the tier's explain
     * entries minus the first, then handed to fcAdapter again.
     */
    private List<VipListitemBean> ls_fc=new ArrayList<>();
    /**
     * Holds the first explain entry of each tier, in tier order, for the benefits list. It stays
     * null until the tier list arrives.
     */
    private List<VipListitemBean> ls_vip;
    private ProductAdapter adapter;
    private VipListAdapter vpAdapter;
    private VipFcAdapter fcAdapter;
    private VipQyAdapter qyAdapter;
    /**
     * The tier the buy button purchases. It is set to tier 0 when the tier list arrives and
     * replaced on each tier click.
     */
    private VipListBean vpbean;
    private DPageBase<UserInfoBean> userInfo;

    /**
     * The member level parsed from the profile's nvMember. It is compared against tier positions
     * in applyVipLevel.
     */
    private int vipLev=0;
    private int sel_pos=0;
    /**
     * The index of the last tapped feature, kept across tier switches.
     */
    private int fc_pos=0;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public TopupCenterViewModel initViewModel() {
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // The provider is scoped to the host activity, so the same view model instance outlives
        // this fragment's view and is shared with anything else in that activity that asks for it.
        return ViewModelProviders.of(getActivity(), factory).get(TopupCenterViewModel.class);
    }

    @Override
    public void initData() {
        initVp(new String[]{"时长卡", "会员"});
        // The profile saved under the key "userInfo" is shown at once, before any refresh arrives;
        // initUserInfo skips everything if this is null.
        userInfo = (DPageBase<UserInfoBean>) SpUtil.readObject("userInfo", "");
        initUserInfo(userInfo);
        // The three requests only start loading. Their results arrive through the
        // getUserTimeEvent, sc_Event and zq_Event observers.
        viewModel.getUserTime();
        viewModel.getProductList("");
        viewModel.getVipList();
    }

    private void initVp(String[] titleList) {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ProductAdapter(getActivity(), new ProductAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(ProductListBean bean) {
                // Both time and timeLimit are taken from the goods description, and the values are
                // passed to startBuy by position.
                String time =bean.getGoodsDescribe();
                String name=bean.getGoodsName();
                String label=bean.getLabel();
                String money=bean.getPayAmount();
                String old_money=bean.getOriginalPrice();
                String id=bean.getId();
                String timeLimit=bean.getGoodsDescribe();
                startBuy(id,money,name,timeLimit,label,old_money,time);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        LinearLayoutManager vpManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.relVip.setLayoutManager(vpManager);
        vpAdapter = new VipListAdapter(getActivity(), new VipListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListBean bean,int pos) {
                // The tier is stored before anything else, so a later buy tap uses this tier even
                // if a step below fails.
                vpbean=bean;
                // The benefits list stays the same; only its highlighted position moves to the
                // tapped tier.
                qyAdapter.setData(ls_vip,pos);
                List<VipListitemBean> explain = bean.getExplain();
                Log.d("vip size",explain.size()+"");
                ls_fc.clear();
                ls_fc.addAll(explain);
                // the first explain entry is shown in the benefits list, not as a feature
                ls_fc.remove(0);
                fcAdapter.setData(ls_fc);
                sel_pos=pos;
                // Runs after sel_pos is updated, so the buy button state matches the tier just
                // tapped.
                applyVipLevel();
                // fc_pos is kept when switching tiers, so the new tier shows the description at
                // the same feature index as before; a tier with no entry there shows its first one.
                if (fc_pos >= ls_fc.size()) {
                    fc_pos = 0;
                }
                String dec =ls_fc.get(fc_pos).getDec();
                binding.shm.setText(dec);

            }
        });
        binding.relVip.setAdapter(vpAdapter);

        LinearLayoutManager fcManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.relFc.setLayoutManager(fcManager);
        fcAdapter = new VipFcAdapter(getActivity(), new VipFcAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(VipListitemBean bean,int pos) {
                // Stored so that the next tier switch can show the description at this same index.
                fc_pos=pos;
                String dec=bean.getDec();
                binding.shm.setText(dec);
            }
        }, new VipFcAdapter.SetbtClickListeren() {
            @Override
            public void itemOnClick(VipListitemBean bean, int pos) {
                // Only positions 0 to 3 open a page; a tap at any other position does nothing.
                if(pos==0){
                    jumpMinProgram("pages/launch/gameBar/gameBar");
                }
                if(pos==1){
                    jumpMinProgram("pages/home/index");
                }
                if(pos==2){
                    jumpMinProgram("pages/makeMoney/makeMoney");
                }
                if(pos==3){
                    jumpMinProgram("pages/user/communityActivitie/communityActivitie");

                }
            }
        });
        binding.relFc.setAdapter(fcAdapter);

        GridLayoutManager qyManager = new GridLayoutManager(getActivity(), 1);
        binding.relQy.setLayoutManager(qyManager);
        qyAdapter = new VipQyAdapter(getActivity());
        binding.relQy.setAdapter(qyAdapter);


        binding.vipBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vpbean is only assigned once the tier list has arrived, and list2 being
                // non-empty stands in for that here. Without the check, a tap before loading would
                // dereference a null vpbean.
                if(!viewModel.list2.isEmpty()) {
                    startBuy(vpbean.getKukaDuration(), vpbean.getMoney()+"", vpbean.getName(),"","",vpbean.getMoney()+"","");
                }
            }
        });
        binding.dwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlWebActivity.startUrlWebAct(getActivity(), "https://h5download.app.example/cloudGameClientDownload", null);
            }
        });
        binding.hyXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showXzDialog(getActivity());
            }
        });

        binding.llTopupTab1.setOnClickListener(v -> {
            binding.llTopupTab1Text.setTextColor(Color.parseColor("#FD561B"));
            binding.tabLl.setBackgroundResource(R.mipmap.bg_topup_tab_sd);
            binding.llTopupTab2Text.setTextColor(Color.parseColor("#ffffff"));
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.llHy.setVisibility(View.GONE);
            // If products are already held, calling sc_Event replays them to the observer, which
            // reloads the grid from list1 with no new request. Otherwise the list is fetched
            // again.
            if (viewModel.list1 != null && !viewModel.list1.isEmpty()) {
                viewModel.sc_Event.call();
            } else {
                viewModel.getProductList("");
            }

        });

        // No request is made here: the tier list was requested in initData, so this tab only swaps
        // which section is visible.
        binding.llTopupTab2.setOnClickListener(v -> {

            binding.llTopupTab1Text.setTextColor(Color.parseColor("#ffffff"));
            binding.tabLl.setBackgroundResource(R.mipmap.bg_topup_tab_hy);
            binding.llTopupTab2Text.setTextColor(Color.parseColor("#FD561B"));
            binding.recyclerView.setVisibility(View.GONE);
            binding.llHy.setVisibility(View.VISIBLE);

        });

        // The four handlers below act as two collapsed/expanded pairs (vip and pay). A tap hides
        // the tapped view and shows its partner, so exactly one of each pair is visible.
        binding.llVipItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVipTime.setVisibility(View.VISIBLE);
                binding.llVipItem.setVisibility(View.GONE);
            }
        });

        binding.llPayItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llPayTime.setVisibility(View.VISIBLE);
                binding.llPayItem.setVisibility(View.GONE);
            }
        });

        binding.llVipTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llVipTime.setVisibility(View.GONE);
                binding.llVipItem.setVisibility(View.VISIBLE);
            }
        });

        binding.llPayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llPayTime.setVisibility(View.GONE);
                binding.llPayItem.setVisibility(View.VISIBLE);
            }
        });



    }

    /**
     * Builds a request to open the release build of a WeChat mini program at the given page path.
     * Any exception is only printed, so a failed launch gives the user no feedback.
     */
    private void jumpMinProgram(String path){
        try{
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends each argument to BuyActivity as a string extra under a fixed key, with a constant type
     * extra. Request code 21 identifies the result.
     */
    private void startBuy(String id,String money,String totalTime,String timeLimit,String label,String old_money,String name){
        Intent intent=new Intent(getActivity(), BuyActivity.class);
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
    public void onResume() {
        super.onResume();
        viewModel.getUserTime();
        viewModel.userInfo();
    }

    @Override
    public void initViewObservable() {
        // Observers are bound to this fragment's view, so they go with it while the shared view
        // model stays.
        viewModel.getUserTimeEvent.observe(getViewLifecycleOwner(), s -> {
            try {
                // All eight keys are read before any label is set. If any key is missing,
                // getString throws JSONException, the catch below handles it, and every label
                // keeps its previous text instead of showing a partial update.
                JSONObject msg=new JSONObject(s);
                String payTimeCard = msg.getString("payTimeCard");
                String payPeriodicCard = msg.getString("payPeriodicCard");
                String vipTime = msg.getString("vipTime");
                String vipUniversalTime = msg.getString("vipUniversalTime");
                String freeTime = msg.getString("freeTime");
                String timeTotal = msg.getString("timeTotal");

                String payTotal = msg.getString("payTotal");
                String vipTotal = msg.getString("vipTotal");


                binding.tvTimeRem.setText(timeTotal);
                binding.ttTime.setText("总时长："+timeTotal);
                binding.vipTotaTime.setText(vipTotal);
                binding.payTotalTime.setText(payTotal);
                binding.freeTotalTime.setText(freeTime);

                binding.vipSdTime.setText(vipTime+"(当日)");
                binding.vipTyTime.setText(vipUniversalTime);
                binding.payScTime.setText(payTimeCard);
                binding.payZqTime.setText(payPeriodicCard+"(当日)");
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        viewModel.sc_Event.observe(getViewLifecycleOwner(), new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProductListBean> bean) {
                // The event's own payload is ignored; the grid is always refilled from the view
                // model's list1.
                adapter.setData(viewModel.list1);
            }

        });
        viewModel.zq_Event.observe(getViewLifecycleOwner(), new Observer<List<VipListBean>>() {
            @Override
            public void onChanged(@Nullable List<VipListBean> bean) {
                vpAdapter.setData(viewModel.list2);
                // Selection resets to tier 0 whenever a new tier list arrives. Note that sel_pos
                // and fc_pos are not reset here.
                vpbean=viewModel.list2.get(0);
                ls_vip=new ArrayList<>();
                for (int i = 0; i < viewModel.list2.size(); i++) {
                    // Takes the first explain entry of every tier. A tier with an empty explain
                    // list makes get(0) throw.
                    VipListitemBean vipListitemBean=viewModel.list2.get(i).getExplain().get(0);
                    ls_vip.add(vipListitemBean);
                }
                qyAdapter.setData(ls_vip,0);
                List<VipListitemBean> explain = viewModel.list2.get(0).getExplain();
                ls_fc.clear();
                ls_fc.addAll(explain);
                ls_fc.remove(0);
                fcAdapter.setData(ls_fc);
                // Shows the first feature's description whatever fc_pos holds, matching the
                // freshly filled tier-0 list.
                String dec =ls_fc.get(0).getDec();
                binding.shm.setText(dec);

            }

        });
        viewModel.sd_Event.observe(getViewLifecycleOwner(), new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(@Nullable List<ProductListBean> bean) {
                // Fills the same product grid from list3 and greys both tab labels, so neither tab
                // looks selected while these results are shown.
                adapter.setData(viewModel.list3);
                binding.llTopupTab1Text.setTextColor(Color.parseColor("#8d8d8d"));
                binding.llTopupTab2Text.setTextColor(Color.parseColor("#8d8d8d"));
            }
        });
        viewModel.update_userinfor.observe(getViewLifecycleOwner(), new Observer<DPageBase<UserInfoBean>>() {
            @Override
            public void onChanged(@Nullable DPageBase<UserInfoBean> userInfoBean) {
                // The cached copy is re-read into the field, but the screen is drawn from the bean
                // the event delivered.
                userInfo = (DPageBase<UserInfoBean>) SpUtil.readObject("userInfo","");
                initUserInfo(userInfoBean);
            }
        });
    }

    private void showXzDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView = inflater.inflate(R.layout.dialog_hyxz, null);
        builder.setView(layoutView);
        ImageView close_img=layoutView.findViewById(R.id.close);
        // Back presses and outside touches do not close the dialog; only the close image below
        // does.
        builder.setCancelable(false);
        builder.create();
        final AlertDialog mAlert = builder.show();

        int width = (int) context.getResources().getDimension(R.dimen.dialog_add_xz_width);
        // The height is half the dimension-resource width, for example 600 px wide gives 300 px
        // high. setLayout is called after show() because the window must exist first.
        int height=width/2;
        mAlert.getWindow().setLayout(width, height);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlert.dismiss();
            }
        });

    }

    // A tier position below the user's level cannot be bought: the buy button turns grey and
    // stops taking clicks.
    private void applyVipLevel() {
        // sel_pos is a list position and vipLev a member level. For example, with vipLev 2,
        // tapping positions 0 or 1 turns the button grey and unclickable, while position 2 or
        // later turns it orange and clickable again.
        if (sel_pos<vipLev) {
            binding.vipBuy.setBackgroundColor(Color.parseColor("#DBDDE3"));
            // setClickable(false) is applied after the listener was attached in initVp, so it is
            // what blocks taps here. Attaching a new click listener later would make the button
            // clickable again.
            binding.vipBuy.setClickable(false);
        } else {
            binding.vipBuy.setBackgroundColor(Color.parseColor("#FD561B"));
            binding.vipBuy.setClickable(true);
        }
    }

    private void initUserInfo(DPageBase<UserInfoBean> userInfo) {
        if (userInfo!= null) {
            String avatar = userInfo.getAvatar();
            String nickName = userInfo.getNickName();
            String phone = userInfo.getMobile();
            // The return value is discarded, so this call has no effect on the screen.
            userInfo.getNvIcon();
            // The expiry time is formatted by MyTimeUtils.getDate and is only shown when the user
            // is a member.
            String date = MyTimeUtils.getDate(userInfo.getExpireTime());
            String nvMember = userInfo.getNvMember();
            // Integer.parseInt throws NumberFormatException if nvMember is not a plain decimal
            // integer, and nothing here catches it, so the rest of the profile would not be drawn.
            vipLev=Integer.parseInt(nvMember);

            // An empty avatar string shows the default photo directly; otherwise Glide shows that
            // same image as a placeholder until the avatar loads.
            if (!avatar.equals("")) {
                Glide.with(getActivity()).load(avatar).placeholder(R.mipmap.ic_defalt_photo).into(binding.cvUserPhoto);
            } else {
                binding.cvUserPhoto.setImageResource(R.mipmap.ic_defalt_photo);
            }
            if (nickName != null && !nickName.isEmpty()) {
                binding.tvUserName.setVisibility(View.VISIBLE);
                binding.tvUserName.setText(nickName);
            }else {
                binding.tvUserName.setVisibility(View.GONE);
            }

            binding.tvPhone.setText(phone);
            binding.jf.setText("我的积分："+userInfo.getIntegral());

            // Level "0" hides the expiry date and member name. Any other value shows both, with
            // the name picked below.
            if(nvMember.equals("0")){
                binding.vipDate.setVisibility(View.GONE);
                binding.vipName.setVisibility(View.GONE);
            }else{
                binding.vipDate.setVisibility(View.VISIBLE);
                binding.vipName.setVisibility(View.VISIBLE);
                binding.vipDate.setText(date+"会员到期");

                // This name is the default for level "1" and for any level not matched below, such
                // as "5".
                String nam="先锋会员";
                if(nvMember.equals("1")){

                }
                if(nvMember.equals("2")){
                    nam="领航会员";
                }
                if(nvMember.equals("3")){
                    nam="战神会员";
                }
                if(nvMember.equals("4")){
                    nam="通玩会员";
                }
                binding.vipName.setText(nam);
            }
            // Re-evaluated after every profile load, so a level change fetched in onResume
            // immediately updates the buy button for the tier already selected.
            applyVipLevel();
        }


    }


}
