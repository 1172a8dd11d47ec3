/*
 * Lists billing records, one OrderListBean.ListDTO per row, each showing order id, payment method,
 * payment time, amount and product name. Rows arrive through setData, which replaces everything,
 * or through addAll, which appends a page and notifies only the new rows. The payment method is
 * found by looking up the record's pay type in a fixed name table.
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

import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.utils.MyTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单流水
 */
public class TopupListAdapter extends RecyclerView.Adapter<TopupListAdapter.MyViewHodel> {
    private final List<OrderListBean.ListDTO> dataList = new ArrayList<>();
    private TopupListAdapter.SetItemClickListeren mSetItemClickListeren;
    private String[] status = {"已取消", "等待付款", "已完成"};
    /**
     * Payment method names indexed by pay type minus one: type 1 is index 0 and type 2 is index 1.
     */
    private String[] payType = {"支付宝", "微信"};

    private final Context mContext;

    public TopupListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface SetItemClickListeren {
    }

    /**
     * Replaces all rows and redraws. A null list is ignored.
     */
    public void setData(List<OrderListBean.ListDTO> lists) {
        if (lists != null) {
            dataList.clear();
            dataList.addAll(lists);
            this.notifyDataSetChanged();
        }
    }

    /**
     * Appends rows after the current last one and notifies only that range, e.g. 20 rows plus 10
     * new gives notifyItemRangeInserted(20, 10). An empty list leaves the data unchanged, so no
     * notification is sent.
     */
    public void addAll(@NonNull List<OrderListBean.ListDTO> lists) {
        int lastIndex = dataList.size();
        if (dataList.addAll(lists)) {
            notifyItemRangeInserted(lastIndex, lists.size());
        }
    }

    @NonNull
    @Override
    public TopupListAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131493116, parent, false);
        return new TopupListAdapter.MyViewHodel(view);
    }

    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    @Override
    public void onBindViewHolder(@NonNull TopupListAdapter.MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        OrderListBean.ListDTO bean = dataList.get(position);
        holder.tv_order_num.setText("订单编号：" + bean.getOrderId());
        // Only pay types 1 and 2 index payType. Any other value, including 0, shows "其他", which
        // keeps the index inside the two-entry table.
        if (bean.getPayType() >= 1 && bean.getPayType() <= 2) {
            holder.tv_order_type.setText("支付方式：" + payType[bean.getPayType()-1]);
        } else {
            holder.tv_order_type.setText("支付方式： 其他");
        }
        // MyTimeUtils.getDate formats the raw pay time for display.
        holder.tv_order_time.setText("支付时间："+MyTimeUtils.getDate(bean.getPayTime()));
        holder.tv_order_price.setText("" + bean.getPayAmount());
        holder.tv_order_name.setText("商品名称："+bean.getProductName());


    }

    @Override
    public int getItemCount() {
        return dataList.size() == 0 ? 0 : dataList.size();
    }

    public void getMessageDetails(TopupListAdapter.SetItemClickListeren setItemClickListeren) {
        this.mSetItemClickListeren = setItemClickListeren;
    }

    /**
     * Holds one record's views, looked up once per inflated row.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        private final TextView tv_order_num;
        private final TextView tv_order_status;
        private final TextView tv_order_type;  //支付类型
        private final TextView tv_order_time;  //支付时间
        private final TextView tv_order_price;  //支付金额
        private final TextView tv_order_name;   //商品名称
        private final LinearLayout ll_order_list;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_order_num = itemView.findViewById(2131297937);
            tv_order_status = itemView.findViewById(2131297941);
            tv_order_type = itemView.findViewById(2131297944);
            tv_order_time = itemView.findViewById(2131297942);
            tv_order_price = itemView.findViewById(2131297938);
            tv_order_name = itemView.findViewById(2131297936);
            ll_order_list = itemView.findViewById(2131297018);
        }
    }


}
