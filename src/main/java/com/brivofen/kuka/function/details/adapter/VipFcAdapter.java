/*
 * Shows membership perk cards with one card highlighted as selected. selectedPosition is the
 * shared state: onBindViewHolder compares each position with it to pick the background, and both
 * click handlers overwrite it and redraw every card. A tap on the qty text goes to
 * SetbtClickListeren and a tap on the card to SetItemClickListeren; both pass the bean and the new
 * selected index. Icons and tip texts come from the card's position, not from the bean.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;

import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.data.bean.VipListitemBean;

import java.util.ArrayList;
import java.util.List;

public class VipFcAdapter extends RecyclerView.Adapter<VipFcAdapter.MyViewHodel> {
    private final Context mContext;
    private final List<VipListitemBean> dataList = new ArrayList<>();
    /**
     * Adapter position of the highlighted card. Clicks change it, and setData resets it when the
     * new list is too short.
     */
    private int selectedPosition = 0;
    private VipFcAdapter.SetItemClickListeren mSetItemClickListeren;
    /**
     * Listener for taps on the qty text; taps on the card body go to mSetItemClickListeren
     * instead.
     */
    private VipFcAdapter.SetbtClickListeren mSetbtClickListeren;

    public VipFcAdapter(Context mContext, SetItemClickListeren setItemClickListeren, SetbtClickListeren setbtClickListeren) {
        this.mContext = mContext;
        this.mSetItemClickListeren = setItemClickListeren;
        this.mSetbtClickListeren = setbtClickListeren;
    }

    /**
     * Replaces the cards and redraws. A null list is ignored, which keeps the old cards and
     * selection.
     */
    public void setData(List<VipListitemBean> lists) {
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
            // A selection past the end of the new list moves to the first card.
            if (selectedPosition >= dataList.size()) {
                selectedPosition = 0;
            }
            this.notifyDataSetChanged();
        }
    }

    /**
     * Called for a tap on the card body with the bound bean and the newly selected index.
     */
    public interface SetItemClickListeren {
        void itemOnClick(VipListitemBean bean, int position);
    }

    /**
     * Same shape as SetItemClickListeren, but called for a tap on the qty text.
     */
    public interface SetbtClickListeren {
        void itemOnClick(VipListitemBean bean, int position);
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131493128, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        String name = dataList.get(position).getName();
        // Adding "" turns the button text into a String; a null value would show as "null".
        String qty = dataList.get(position).getButtonText() + "";
        holder.name.setText(name);
        holder.qty.setText(qty);
        // Only the card at selectedPosition gets the highlight background. All others get the
        // plain one, which also resets reused cards.
        if (position == selectedPosition) {
            holder.ll_item.setBackgroundResource(2131231440);
        } else {
            holder.ll_item.setBackgroundResource(2131231441);
        }
        String tip = "";
        // Icon and tip are set by position. This first branch covers 0 and gives every other
        // position the fallback tip "线下体验", and the checks below override it for positions 1 to 3.
        // For example, position 2 first gets the fallback and then "优先参与" with its icon, while
        // position 5 keeps the fallback and has no icon.
        if (position == 0) {
            holder.icon.setImageResource(2131558758);
            tip = "积分兑换";
        } else {
            // Only positions 0 to 3 have an icon, so a recycled holder's icon is cleared here.
            holder.icon.setImageDrawable(null);
            tip = "线下体验";
        }
        if (position == 1) {
            holder.icon.setImageResource(2131558759);
            tip = "邀约奖励";
        }
        if (position == 2) {
            holder.icon.setImageResource(2131558760);
            tip = "优先参与";
        }
        if (position == 3) {
            holder.icon.setImageResource(2131558761);
            tip = "通玩年卡";
        }
        holder.tip.setText(tip);


        // 点击事件
        holder.qty.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // The button tap moves the selection too, so the highlight is redrawn below.
                selectedPosition = holder.getBindingAdapterPosition();
                if (mSetbtClickListeren != null) {
                    // The bean comes from the position captured at bind time, while the index
                    // passed is the one read just above.
                    mSetbtClickListeren.itemOnClick(dataList.get(position), selectedPosition);
                }
                // Redraws every card so the old highlight is removed and the new one is shown.
                notifyDataSetChanged();
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                // Same selection step as the qty tap, but here the card listener is called.
                selectedPosition = holder.getBindingAdapterPosition();
                if (mSetItemClickListeren != null) {
                    mSetItemClickListeren.itemOnClick(dataList.get(position), selectedPosition);
                }
                notifyDataSetChanged();
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Card count; zero before the first setData.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView name;//名称
        private final TextView tip;  //描述
        private final TextView qty;
        private final LinearLayout ll_card;
        private final ImageView icon;
        private final LinearLayout ll_item;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(2131297349);
            tip = itemView.findViewById(2131297716);
            qty = itemView.findViewById(2131297470);
            ll_card = itemView.findViewById(2131296984);
            // The icon view is found with the id icon from androidx.media.R, while the other views
            // use numeric ids.
            icon = itemView.findViewById(R.id.icon);
            ll_item = itemView.findViewById(2131296999);
        }
    }
}
