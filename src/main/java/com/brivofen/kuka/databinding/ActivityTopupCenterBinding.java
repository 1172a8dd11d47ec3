/*
 * Collects the views of the top-up centre layout so that a screen reaches them through typed
 * fields instead of repeated lookups. Every field is final and is set once, in the constructor,
 * from the inflated root. AppBaseActivity builds an instance through reflection right after
 * setContentView. StartTopupCenter reads several of the same ids straight from the activity.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;

/**
 * The views of activity_topup_center, one field per id, looked up from the inflated layout.
 */
public class ActivityTopupCenterBinding {
    /**
     * StartTopupCenter treats recyclerView as the product list and relVip as the tier list, and
     * waits until both have rows.
     */
    public final RecyclerView recyclerView;
    public final RecyclerView relVip;
    public final RecyclerView relFc;
    public final RecyclerView relQy;
    public final View vipBuy;
    public final View dwm;
    public final View hyXz;
    /**
     * StartTopupCenter taps ll_topup_tab2 to reach the 会员 tab.
     */
    public final View llTopupTab1;
    public final View llTopupTab2;
    public final View tabLl;
    public final View llHy;
    public final View llVipItem;
    public final View llVipTime;
    public final View llPayItem;
    public final View llPayTime;
    /**
     * The text views are typed as TextView, so a layout that puts another view class under one of
     * these ids fails with a ClassCastException when the binding is built.
     */
    public final TextView llTopupTab1Text;
    public final TextView llTopupTab2Text;
    public final TextView tvTimeRem;
    public final TextView ttTime;
    public final TextView vipTotaTime;
    public final TextView payTotalTime;
    public final TextView freeTotalTime;
    public final TextView vipSdTime;
    public final TextView vipTyTime;
    public final TextView payScTime;
    public final TextView payZqTime;
    public final TextView shm;
    public final TextView tvUserName;
    public final TextView tvPhone;
    public final TextView jf;
    public final TextView vipDate;
    public final TextView vipName;
    public final ImageView cvUserPhoto;

    /**
     * AppBaseActivity.createBinding finds this constructor with getConstructor(View.class). It
     * must therefore stay public and take exactly one View. findViewById returns null for an id
     * that root does not contain, so a field for such an id stays null and fails only when it is
     * used.
     */
    public ActivityTopupCenterBinding(View root) {
        recyclerView = root.findViewById(R.id.recycler_view);
        relVip = root.findViewById(R.id.rel_vip);
        relFc = root.findViewById(R.id.rel_fc);
        relQy = root.findViewById(R.id.rel_qy);
        vipBuy = root.findViewById(R.id.vip_buy);
        dwm = root.findViewById(R.id.dwm);
        hyXz = root.findViewById(R.id.hy_xz);
        llTopupTab1 = root.findViewById(R.id.ll_topup_tab1);
        llTopupTab2 = root.findViewById(R.id.ll_topup_tab2);
        tabLl = root.findViewById(R.id.tab_ll);
        llHy = root.findViewById(R.id.ll_hy);
        llVipItem = root.findViewById(R.id.ll_vip_item);
        llVipTime = root.findViewById(R.id.ll_vip_time);
        llPayItem = root.findViewById(R.id.ll_pay_item);
        llPayTime = root.findViewById(R.id.ll_pay_time);
        llTopupTab1Text = root.findViewById(R.id.ll_topup_tab1_text);
        llTopupTab2Text = root.findViewById(R.id.ll_topup_tab2_text);
        // StartTopupCenter takes non-empty text here as the sign that the time answer has been
        // shown.
        tvTimeRem = root.findViewById(R.id.tv_time_rem);
        ttTime = root.findViewById(R.id.tt_time);
        vipTotaTime = root.findViewById(R.id.vip_tota_time);
        payTotalTime = root.findViewById(R.id.pay_total_time);
        freeTotalTime = root.findViewById(R.id.free_total_time);
        vipSdTime = root.findViewById(R.id.vip_sd_time);
        vipTyTime = root.findViewById(R.id.vip_ty_time);
        payScTime = root.findViewById(R.id.pay_sc_time);
        payZqTime = root.findViewById(R.id.pay_zq_time);
        shm = root.findViewById(R.id.shm);
        tvUserName = root.findViewById(R.id.tv_user_name);
        tvPhone = root.findViewById(R.id.tv_phone);
        jf = root.findViewById(R.id.jf);
        vipDate = root.findViewById(R.id.vip_date);
        vipName = root.findViewById(R.id.vip_name);
        cvUserPhoto = root.findViewById(R.id.cv_user_photo);
    }
}
