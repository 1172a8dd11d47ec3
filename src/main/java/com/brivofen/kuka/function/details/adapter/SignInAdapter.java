/*
 * Shows a sign-in cycle as day cards, each built from a SignInCycleListDTO. Each item's
 * getViewWidth value serves as its view type: onCreateViewHolder turns type 1 into a plain card
 * and type 2 into a card with an extra remark line. onBindViewHolder fills the day label from the
 * position, the reward minutes, and a background that depends on whether that day is signed in. A
 * tap reports only the position to the listener given to the constructor.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.data.bean.GetSginInInfoBean;

import java.util.ArrayList;
import java.util.List;

public class SignInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Private copy of the cycle items. setData replaces it, and all other methods read it by
     * position.
     */
    private final List<GetSginInInfoBean.SignInCycleListDTO> dataList = new ArrayList<>();
    private SetItemClickListeren mSetItemClickListeren;

    public SignInAdapter(SetItemClickListeren setItemClickListeren) {
        this.mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Replaces the items and redraws all cards. A null list is ignored and leaves the old items in
     * place.
     */
    public void setData(List<GetSginInInfoBean.SignInCycleListDTO> lists) {
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface SetItemClickListeren {
        void itemOnClick(int position);
    }

    /**
     * The item's getViewWidth value is the view type, so it must be 1 or 2; any other value makes
     * onCreateViewHolder throw.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewWidth();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Type 1 builds a Type1ViewHolder and type 2 a Type2ViewHolder from different layouts;
        // onBindViewHolder tells them apart with instanceof.
        if (viewType == 1) {
            view = inflater.inflate(2131493107, parent, false);
            vh = new Type1ViewHolder(view);
        } else if (viewType == 2) {
            view = inflater.inflate(2131493108, parent, false);
            vh = new Type2ViewHolder(view);
        } else {
            // An unknown type fails here at creation time, before any card is bound.
            throw new IllegalArgumentException("Invalid view type");
        }
        return vh;

    }


    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GetSginInInfoBean.SignInCycleListDTO bean = dataList.get(position);
        if (holder instanceof Type1ViewHolder) {
            Type1ViewHolder viewHolder = (Type1ViewHolder) holder;
            // The day label comes from the position, not from the bean, e.g. position 2 gives
            // "第三天".
            viewHolder.tv_day.setText(weekConfig(position));
            // Reward minutes are shown with a plus sign, e.g. 10 gives "+10分钟".
            viewHolder.tv_duration.setText("+" + bean.getOneSignPrize() + "分钟");
            // Both branches set a background, so a reused card never keeps the signed-in look of
            // another day.
            if (bean.getSignIn()) {
                viewHolder.ll_item_bg.setBackgroundResource(2131230839);
            } else {
                viewHolder.ll_item_bg.setBackgroundResource(2131230838);
            }
        } else if (holder instanceof Type2ViewHolder) {
            Type2ViewHolder viewHolder = (Type2ViewHolder) holder;
            viewHolder.tv_day.setText(weekConfig(position));
            viewHolder.tv_duration.setText("+" + bean.getOneSignPrize() + "分钟");
            // An empty or null remark is shown as an empty string, which also clears text left on
            // a reused card.
            viewHolder.tv_rmark.setText(TextUtils.isEmpty(bean.getRemark()) ? "" : bean.getRemark());
            if (bean.getSignIn()) {
                viewHolder.ll_item_bg.setBackgroundResource(2131230839);
            } else {
                viewHolder.ll_item_bg.setBackgroundResource(2131230838);
            }
        }


        // The listener is set on the root view for both holder types and reports the position of
        // this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    mSetItemClickListeren.itemOnClick(position);
                }
                ViewClickHookAop.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Count of items held; zero before the first setData.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * viewHoadle  1
     */
    private static class Type1ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_day;      //天
        private final TextView tv_duration; //时长
        private final LinearLayout ll_item_bg;


        public Type1ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(2131297826);
            tv_duration = itemView.findViewById(2131297842);
            ll_item_bg = itemView.findViewById(2131297001);
        }
    }

    /**
     * viewHoadle  2
     */
    private static class Type2ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_day;      //天
        private final TextView tv_duration; //时长
        /**
         * In this layout the background view under the same id is a ConstraintLayout, while
         * Type1ViewHolder finds a LinearLayout there.
         */
        private final ConstraintLayout ll_item_bg;
        private final TextView tv_rmark;


        public Type2ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_day = itemView.findViewById(2131297826);
            tv_duration = itemView.findViewById(2131297842);
            ll_item_bg = itemView.findViewById(2131297001);
            tv_rmark = itemView.findViewById(2131297969);
        }
    }

    /**
     * Maps positions 0 to 6 to the seven day labels; any other position, such as 7, gives an empty
     * label.
     */
    private String weekConfig(int position) {
        switch (position) {
            case 0:
                return "第一天";
            case 1:
                return "第二天";
            case 2:
                return "第三天";
            case 3:
                return "第四天";
            case 4:
                return "第五天";
            case 5:
                return "第六天";
            case 6:
                return "第七天";
            default:
                return "";
        }

    }

}
