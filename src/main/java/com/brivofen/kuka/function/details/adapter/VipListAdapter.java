/*
 * Shows membership plans as cards, one VipListBean each, with one card highlighted.
 * selectedPosition starts at 0 and is changed only by a tap on a card. That tap calls the listener
 * and redraws all cards so the highlight moves. The plan type label and description come from the
 * card's position, while the name and price come from the bean.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.data.bean.VipListBean;

import java.util.ArrayList;
import java.util.List;

public class VipListAdapter extends RecyclerView.Adapter<VipListAdapter.MyViewHodel> {
    private final Context mContext;
    private final List<VipListBean> dataList = new ArrayList<>();
    /**
     * Index of the highlighted card; setData does not change it.
     */
    private int selectedPosition = 0;
    private VipListAdapter.SetItemClickListeren mSetItemClickListeren;

    public VipListAdapter(Context mContext, SetItemClickListeren setItemClickListeren) {
        this.mContext = mContext;
        this.mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Replaces the plans and redraws. A null list is ignored.
     */
    public void setData(List<VipListBean> lists) {
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Receives the bound plan and the newly selected index when a card is tapped.
     */
    public interface SetItemClickListeren {
        void itemOnClick(VipListBean bean, int position);
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131493127, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        String name = dataList.get(position).getName();
        float money = dataList.get(position).getMoney();
        holder.name.setText(name);
        // Java's float formatting turns the price into text, so 30 shows as "30.0" and 19.9 as
        // "19.9".
        holder.money.setText(money + "");
        String type = "";
        String des = "";
        // The selected card changes both the card background and the name's background. Every
        // other card gets the plain pair, which also resets reused cards.
        if (position == selectedPosition) {
            holder.ll_item.setBackgroundResource(2131231440);
            holder.name.setBackgroundResource(2131558752);
        } else {
            holder.ll_item.setBackgroundResource(2131231441);
            holder.name.setBackgroundResource(2131558753);
        }
        // Positions 0 to 3 each set fixed type and description texts. Position 4 or higher keeps
        // the empty strings, which clears text left on reused cards.
        if (position == 0) {
            type = "月卡";
            des = "套餐总时长280小时\n" + "小时单价低至￥0.07";
        }
        if (position == 1) {
            type = "季卡";
            des = "套餐总时长1305小时\n" + "小时单价低至￥0.08";
        }
        if (position == 2) {
            type = "年卡";
            des = "套餐总时长6750小时\n" + "小时单价低至￥0.04";
        }
        if (position == 3) {
            type = "通玩年卡";
            des = "套餐总时长1460小时\n" + "小时单价低至￥0.68";
        }
        holder.type.setText(type);
        holder.des.setText(des);

        // 点击事件
        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // Stores the holder's current index so the redraw below highlights this card. A
                // holder that is no longer bound yields RecyclerView.NO_POSITION, and then no card
                // is highlighted.
                selectedPosition = holder.getBindingAdapterPosition();
                if (mSetItemClickListeren != null) {
                    // The bean is taken at the position captured when this card was bound.
                    mSetItemClickListeren.itemOnClick(dataList.get(position), selectedPosition);
                }
                // Full redraw so the previously selected card loses its highlight.
                notifyDataSetChanged();
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Plan count; zero before the first setData.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Views of one plan card, looked up once when the card is inflated.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView name;//名称
        private final TextView money;  //金额
        private final TextView des; //描述
        private final LinearLayout ll_card;
        private final TextView type;
        private final LinearLayout ll_item;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(2131297349);
            money = itemView.findViewById(2131297295);
            des = itemView.findViewById(2131296554);
            ll_card = itemView.findViewById(2131296984);
            type = itemView.findViewById(2131298071);
            ll_item = itemView.findViewById(2131296999);
        }
    }
}
