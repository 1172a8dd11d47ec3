/*
 * Shows purchasable products as cards in a RecyclerView, one ProductListBean per row. setData
 * replaces the whole list and redraws. onBindViewHolder then fills each card from its bean and
 * sets a card click that hands that bean to the SetItemClickListeren given to the constructor. The
 * adapter keeps its own copy of the rows, so the caller's list can change without affecting the
 * cards until setData is called again.
 */
package com.brivofen.kuka.function.details.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hina.analytics.autotrack.annotation.AutoTrackAnnotationInstrumented;
import com.hina.analytics.autotrack.aop.ViewClickHookAop;
import com.brivofen.kuka.data.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHodel> {
    private final Context mContext;
    /**
     * Private copy of the rows. setData fills it, and every bind and click reads from it by
     * adapter position.
     */
    private final List<ProductListBean> dataList = new ArrayList<>();
    private ProductAdapter.SetItemClickListeren mSetItemClickListeren;

    public ProductAdapter(Context mContext, ProductAdapter.SetItemClickListeren setItemClickListeren) {
        this.mContext = mContext;
        this.mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Replaces the rows and redraws every card. A null list is ignored, so the old rows stay; an
     * empty list clears the adapter.
     */
    public void setData(List<ProductListBean> lists) {
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Callback for a tap on a card; it receives the bean bound to that card.
     */
    public interface SetItemClickListeren {
        void itemOnClick(ProductListBean productListBean);
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131493115, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        // A non-empty label shows the tv_isNewUser badge. Otherwise the badge is hidden with
        // INVISIBLE, which keeps its space, so cards keep the same layout either way.
        if (!TextUtils.isEmpty(dataList.get(position).getLabel())) {
            holder.tv_isNewUser.setVisibility(View.VISIBLE);
        } else {
            holder.tv_isNewUser.setVisibility(View.INVISIBLE);

        }
        dataList.get(position).getGoodsName();

        // These views get the same state on every bind, which also resets a holder reused from
        // another row.
        holder.ljgm.setBackgroundResource(2131558687);
        holder.tv_time.setVisibility(View.VISIBLE);
        holder.tv_old_price.setVisibility(View.VISIBLE);
        holder.tv_timeLimit.setTextColor(Color.WHITE);
        holder.tv_time.setText(dataList.get(position).getGoodsName());
        // Points are joined into the text, e.g. 100 points gives "购买可获得100积分".
        holder.mark.setText("购买可获得"+dataList.get(position).getPoints()+"积分");
        // tv_type is cleared for a non-empty type other than "时段卡". Otherwise it shows "时段卡"
        // again, since a recycled holder may hold a cleared label.
        if (!TextUtils.isEmpty(dataList.get(position).getType())
                && !dataList.get(position).getType().equals("时段卡")) {
            holder.tv_type.setText("");
        } else {
            holder.tv_type.setText("时段卡");
        }
        // Concatenating with "" turns the amount into a String for setText.
        holder.tv_price.setText("" + dataList.get(position).getPayAmount());
        // The strike-through below is OR'ed into the current paint flags, so other flags stay and
        // binding again leaves it set.
        holder.tv_old_price.setText("￥" + dataList.get(position).getOriginalPrice());
        //中划线
        holder.tv_old_price.setPaintFlags(holder.tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tv_timeLimit.setText("" + dataList.get(position).getGoodsDescribe());

        // The listener is replaced on each bind and reads dataList at the position of this bind. A
        // null listener skips the callback, but the tap is still passed to
        // ViewClickHookAop.trackViewOnClick.
        holder.ll_card.setOnClickListener(new View.OnClickListener() {
            @Override
            @AutoTrackAnnotationInstrumented
            public void onClick(View v) {
                if (mSetItemClickListeren != null) {
                    mSetItemClickListeren.itemOnClick(dataList.get(position));
                }
                ViewClickHookAop.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Number of rows held; zero before the first setData.
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    /**
     * Holds the views of one card, looked up once when the card is inflated so binds need no
     * lookups.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_isNewUser;
        private final TextView tv_time;
        private final TextView tv_price;
        private final TextView tv_type;
        private final TextView tv_timeLimit;
        private final TextView tv_old_price;
        private final TextView rmb;
        private final TextView ljgm;
        private final TextView mark;
        private final LinearLayout ll_card;
        private final LinearLayout lla;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(2131297996);
            tv_price = itemView.findViewById(2131297958);
            tv_isNewUser = itemView.findViewById(2131297892);
            tv_type = itemView.findViewById(2131298024);
            tv_timeLimit = itemView.findViewById(2131297999);
            tv_old_price = itemView.findViewById(2131297926);
            ljgm = itemView.findViewById(2131297701);
            rmb = itemView.findViewById(2131297970);
            mark = itemView.findViewById(2131297082);
            ll_card = itemView.findViewById(2131296984);
            lla = itemView.findViewById(2131297057);
        }
    }
}
